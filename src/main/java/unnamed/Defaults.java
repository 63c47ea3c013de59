package unnamed;

public abstract class Defaults {
   public static final ne2 defaultInsets;
   public static final SemanticsBlock defaultTheme;
   public static final Object policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

   static {
      defaultInsets = FactoryCalls.tweenSpec(0, 7, null);
      defaultTheme = new SemanticsBlock((byte)0);
      Math.abs(0.1F);
   }
}
