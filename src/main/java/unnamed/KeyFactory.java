package unnamed;

import java.util.UUID;

/** A fresh registry key for the launcher (rememberSaveable keeps it across recreation). */
public final class KeyFactory implements ValueProvider {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Returns a new value on every call; kind is never read.
        return UUID.randomUUID().toString();
    }
}
