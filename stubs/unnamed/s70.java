// Stand-in for Compose UI's DrawScope under its short name: d() the size, z(dp) to px; l and c0 draw a rectangle with their defaults.
package unnamed;

public interface s70 extends DrawingScope {
    default long d() {
        return getSize();
    }

    default float z(float dp) {
        return toPx(dp);
    }

    /** drawRect(brush, topLeft, size, alpha, style): bit 1 of defaults = topLeft 0, bit 2 = the scope's size, bit 8 = fill. */
    static void l(s70 scope, BrushSpec brush, long topLeft, long size, float alpha, ComposeUtils style, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        long area = (defaults & 4) != 0 ? scope.getSize() : size;
        // alpha is ignored here, whereas Compose's drawRect applies it and shrinks a defaulted
        // size by topLeft.
        scope.drawRect(brush, origin, area, (defaults & 16) != 0 ? null : style);
    }

    /** drawRect(color, size, alpha) at the origin. */
    static void c0(s70 scope, long color, long size, float alpha, int defaults) {
        scope.drawRect(new SolidBrush(color), 0L, size, null);
    }
}
