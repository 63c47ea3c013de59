/*
 * Keeps the values on either side of a drag offset and sets state.b to one of them once the offset
 * has moved at least half the gap between them. updateValueFromFloat stores the new offset in
 * state.e and resets state.f to 0. When the previous offset is NaN it stops there; otherwise it
 * recomputes start, end and rangeSize from draggable.a().
 */
package unnamed;

public final class RangeSliderState {
   public Object start;
   public Object end;
   public final mv0 state;
   /**
    * This is NaN until the first update that has a previous offset. After that it holds the
    * absolute gap between the positions c gives for start and end.
    */
   public float rangeSize;

   public RangeSliderState(mv0 state) {
      this.state = state;
      this.rangeSize = Float.NaN;
   }

   public static void updateValueFromFloat(RangeSliderState slider, float offset) {
      mv0 draggable = slider.state;
      yf1 current = (yf1)draggable.b;
      uf1 position = (uf1)draggable.e;
      float previous = position.g();
      position.h(offset);
      ((uf1)draggable.f).h(0.0F);
      // Without a previous offset no direction can be derived, so start, end and rangeSize keep
      // their old values.
      if (!Float.isNaN(previous)) {
         boolean forward;
         // An unchanged offset counts as forward, so snapping then targets end.
         if (offset >= previous) {
            forward = true;
         } else {
            forward = false;
         }

         float anchor = draggable.a().c(current.getValue());
         if (position.g() == anchor) {
            float target = position.g() + (forward ? 1.0F : -1.0F);
            Object next = draggable.a().b(target, forward);
            if (next == null) {
               next = current.getValue();
            }

            if (forward) {
               slider.start = current.getValue();
               slider.end = next;
            } else {
               slider.start = next;
               slider.end = current.getValue();
            }
         } else {
            Object lower = draggable.a().b(position.g(), false);
            Object lowerOrCurrent = lower == null ? current.getValue() : lower;
            Object upper = draggable.a().b(position.g(), true);
            Object upperOrCurrent = upper == null ? current.getValue() : upper;
            slider.start = lowerOrCurrent;
            slider.end = upperOrCurrent;
         }

         t10 anchors = draggable.a();
         Object startValue = slider.start;
         startValue.getClass();
         float startPosition = anchors.c(startValue);
         t10 endAnchors = draggable.a();
         Object endValue = slider.end;
         endValue.getClass();
         slider.rangeSize = Math.abs(startPosition - endAnchors.c(endValue));
         // past the halfway point the value snaps to the neighbour in the drag direction
         if (Math.abs(position.g() - draggable.a().c(current.getValue())) >= slider.rangeSize / 2.0F) {
            Object snapTo;
            if (forward) {
               snapTo = slider.end;
            } else {
               snapTo = slider.start;
            }

            current.setValue(snapTo == null ? current.getValue() : snapTo);
         }
      }

   }
}
