// Stand-in for Compose UI's Constraints packing under its short name: createConstraints (focus bits, then min/max width and height) and its size error.
package unnamed;

public final class tw {
    private tw() { }

    private static int bitsFor(int size) { return size < 8191 ? 13 : size < 32767 ? 15 : size < 65535 ? 16 : size < 262143 ? 18 : 255; }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthValue = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int heightValue = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int widthBits = bitsFor(widthValue);
        if (widthBits + bitsFor(heightValue) > 31) { k(Math.max(widthValue, heightValue)); }
        long focus = widthBits == 13 ? 0 : widthBits == 15 ? 1 : widthBits == 16 ? 2 : 3;
        long maxWidthValue = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        long maxHeightValue = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1;
        int minHeightOffset = 2 + widthBits;
        return focus | ((long) minWidth << 2) | ((long) minHeight << minHeightOffset) | (maxWidthValue << 33)
                | (maxHeightValue << (minHeightOffset + 31));
    }

    public static void k(int size) { throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints"); }
}
