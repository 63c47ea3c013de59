// Stand-in for Kotlin's AbstractCollection: the base of read-only collections (toString marks a collection that holds itself).
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection<Object> {
}
