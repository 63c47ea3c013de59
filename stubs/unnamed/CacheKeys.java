// Stand-in for an image loader's cache-key helper: one key from size, density and transition.
package unnamed;

import java.util.Objects;

public final class CacheKeys {
    private CacheKeys() {
    }

    public static long compute(SizeSpec size, DensityScale target, TransitionSpec transition) {
        return ((long) Objects.hashCode(size) * 31L + Objects.hashCode(target)) * 31L + Objects.hashCode(transition);
    }
}
