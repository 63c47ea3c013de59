// Stand-in for Compose UI's Modifier companion (the empty Modifier): a chain without elements; every empty modifier equals every other.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    EmptyModifier() {
    }

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier && ((Modifier) other).elements().isEmpty();
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
