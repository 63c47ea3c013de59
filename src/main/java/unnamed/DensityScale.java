/*
 * Converts between dp, sp and px using the density and font scale that the implementer supplies.
 * Dp to px multiplies by density, and px to dp divides by it. Sp conversions go through the font
 * scale: at scales of 1.03 or more, the converter qf0.a returns for that scale is used, with plain
 * multiplication or division as the fallback. Two-float sizes are packed in a long, with the first
 * value in the high 32 bits.
 */
package unnamed;

public interface DensityScale {
   float getDensity();

   float getFontScale();

   default int roundToPx(float value) {
      float scaledPx = this.toPx(value);
      // Both infinities map to Integer.MAX_VALUE. Otherwise the value is rounded; for example,
      // density 2.5 and value 10 give 25.
      return Float.isInfinite(scaledPx) ? Integer.MAX_VALUE : Math.round(scaledPx);
   }

   default float toPx(float dp) {
      return this.getDensity() * dp;
   }

   default float dpToPx(float dp) {
      return this.toPx(dp);
   }

   default float toPx(long sp) {
      if (!cb2.a(bb2.b(sp), 4294967296L)) {
         yo0.b("Only Sp can convert to Px");
      }

      return this.toPx(this.toDp(sp));
   }

   default long toPxSize(long size) {
      if (size == 9205357640488583168L) {
         return 9205357640488583168L;
      } else {
         float width = this.toPx(w50.b(size));
         float height = this.toPx(w50.a(size));
         return (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
      }
   }

   default float toDp(long sp) {
      if (!cb2.a(bb2.b(sp), 4294967296L)) {
         yo0.b("Only Sp can convert to Px");
      }

      // touches the shared converter table so qf0 is initialised
      float[] table = qf0.a;
      // larger font scales use a lookup converter when one exists
      if (this.getFontScale() >= 1.03F) {
         pf0 converter = qf0.a(this.getFontScale());
         if (converter == null) {
            float value = bb2.c(sp);
            return this.getFontScale() * value;
         }

         return converter.b(bb2.c(sp));
      }

      float value = bb2.c(sp);
      return this.getFontScale() * value;
   }

   default long pxToSp(float px) {
      return this.dpToSp(this.pxToDp(px));
   }

   default float pxToDp(float px) {
      return px / this.getDensity();
   }

   default float pxToDp(int px) {
      return (float)px / this.getDensity();
   }

   default long dpToSp(float dp) {
      // touches the shared converter table so qf0 is initialised
      float[] table = qf0.a;
      if (this.getFontScale() >= 1.03F) {
         pf0 converter = qf0.a(this.getFontScale());
         return h21.B(4294967296L, converter != null ? converter.a(dp) : dp / this.getFontScale());
      }

      return h21.B(4294967296L, dp / this.getFontScale());
   }

   default long pxToDp(long size) {
      // Reverses toPxSize: the high 32 bits are read as the first float and the low bits as the
      // second, each divided by density. The special packed value passes through unchanged.
      return size == 9205357640488583168L ? 9205357640488583168L : xq0.c(this.pxToDp(Float.intBitsToFloat((int)(size >> 32))), this.pxToDp(Float.intBitsToFloat((int)(size & 4294967295L))));
   }
}
