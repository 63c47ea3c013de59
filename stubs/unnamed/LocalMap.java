// Stand-in for Compose runtime's CompositionLocalMap as the files hold it: wraps the real map of the current group.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalMap {
    public final CompositionLocalMap real;

    public LocalMap(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap && ((LocalMap) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
