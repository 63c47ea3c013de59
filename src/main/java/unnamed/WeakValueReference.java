/*
 * Weak reference to an owner that also keeps a strong reference to an associated value.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {

    public final Object value;

    public WeakValueReference(ReferenceOwner referent, Object obj) {
        super(referent);
        this.value = obj;
    }
}
