// Stand-in for Compose UI's Color(red, green, blue, alpha, colorSpace) factory: hands on to Colors.create.
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long create(float red, float green, float blue, float alpha, int colorSpace) {
        return Colors.create(red, green, blue, alpha, colorSpace);
    }
}
