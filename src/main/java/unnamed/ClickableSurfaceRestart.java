/*
 * Stores every argument of one s41.a call plus a changed-bits word, so that calling g with a
 * Composer repeats that call with the same arguments. The constructor sets the fields once, and g
 * is the only method that reads them.
 */
package unnamed;

public final class ClickableSurfaceRestart implements xh0 {
   public final ih0 $header;
   public final Modifier $modifier;
   public final pz1 $shape;
   public final float $elevation;
   public final boolean $enabled;
   public final yy1 $colors;
   public final long $contentColor;
   public final long $borderColor;
   public final long $disabledColor;
   public final xh0 $leading;
   public final xh0 $trailing;
   public final t41 $interaction;
   public final ContentLambda $textStyle;
   /**
    * g ORs in bit 1 and passes the result through ns0.w before handing it to s41.a; the stored
    * value itself is never changed.
    */
   public final int $changed;

   public ClickableSurfaceRestart(ih0 $header, Modifier modifier, pz1 shape, float elevation, boolean enabled, yy1 colors, long contentColor, long borderColor, long disabledColor, xh0 $leading, xh0 $trailing, t41 $interaction, ContentLambda $textStyle, int $changed) {
      this.$header = $header;
      this.$modifier = modifier;
      this.$shape = shape;
      this.$elevation = elevation;
      this.$enabled = enabled;
      this.$colors = colors;
      this.$contentColor = contentColor;
      this.$borderColor = borderColor;
      this.$disabledColor = disabledColor;
      this.$leading = $leading;
      this.$trailing = $trailing;
      this.$interaction = $interaction;
      this.$textStyle = $textStyle;
      this.$changed = $changed;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int updatedChanged = ns0.w(this.$changed | 1);
      s41.a(this.$header, this.$modifier, this.$shape, this.$elevation, this.$enabled, this.$colors, this.$contentColor, this.$borderColor, this.$disabledColor, this.$leading, this.$trailing, this.$interaction, this.$textStyle, composer, updatedChanged);
      return rf2.a;
   }
}
