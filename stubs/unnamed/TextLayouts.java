// Stand-in for Compose UI's TextLayoutResult.getBidiRunDirection: the View stand-in lays text out left to right.
package unnamed;

public final class TextLayouts {
    /**
     * Always "Ltr", unlike Compose, which gives each offset's bidi direction.
     */
    public static Object directionAt(TextLayoutResult layout, int offset) { return "Ltr"; }
}
