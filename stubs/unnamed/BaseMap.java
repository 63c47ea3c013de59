// Stand-in for Kotlin's AbstractMap: the base of read-only maps (toString marks a map that holds itself).
package unnamed;

import java.util.AbstractMap;

public abstract class BaseMap extends AbstractMap<Object, Object> {
}
