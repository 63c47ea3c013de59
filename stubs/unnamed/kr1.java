// Stand-in for Compose foundation's RoundedCornerShape factories and CircleShape under their short name.
package unnamed;

public final class kr1 {
    /** CircleShape. */
    public static final RoundedShape a = RoundedShape.CIRCLE;

    private kr1() {
    }

    public static RoundedShape a(float radius) { return RoundedShape.of(radius); }

    public static RoundedShape b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedShape(topStart, topEnd, bottomEnd, bottomStart, false);
    }
}
