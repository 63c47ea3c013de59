// Stand-in for material3's Shapes: the theme's corner shapes (the local's value is a ShapeDefaults).
package unnamed;

public final class ShapeDefaults {
    public static final RoundedShape extraSmall = RoundedShape.of(4f);
    public static final RoundedShape small = RoundedShape.of(8f);
    public static final RoundedShape medium = RoundedShape.of(12f);
    public static final RoundedShape large = RoundedShape.of(16f);
    public static final RoundedShape extraLarge = RoundedShape.of(28f);
    public static final RoundedShape full = RoundedShape.CIRCLE;
}
