/*
 * Static values built once when the class loads: a tween spec, a SemanticsBlock made with byte 0,
 * and a structural-equality policy.
 */
package unnamed;

public abstract class Defaults {
   public static final ne2 defaultTween;
   public static final SemanticsBlock defaultSemantics;
   public static final Object policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

   static {
      defaultTween = FactoryCalls.tweenSpec(0, 7, null);
      defaultSemantics = new SemanticsBlock((byte)0);
      Math.abs(0.1F);
   }
}
