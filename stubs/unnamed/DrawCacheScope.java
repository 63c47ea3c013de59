// Stand-in for Compose UI's CacheDrawScope: the density and the target being drawn (size, layout direction); drawWith keeps the draw block.
package unnamed;

public final class DrawCacheScope implements DensityInfo {
    private final DensityScale density;
    public final Target target;
    public DrawOps drawResult;

    /** What the cache scope draws for: its packed Size and layout direction. */
    public static final class Target {
        private final long size;
        private final LayoutDir layoutDirection;

        public Target(long size, LayoutDir layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long size() {
            return size;
        }

        public LayoutDir getLayoutDirection() {
            return layoutDirection;
        }
    }

    public DrawCacheScope(DensityScale density, long size, LayoutDir layoutDirection) {
        this.density = density;
        this.target = new Target(size, layoutDirection);
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public float density() {
        return getDensity();
    }

    public DrawOps drawWith(Object block) {
        this.drawResult = new DrawOps(block);
        return drawResult;
    }
}
