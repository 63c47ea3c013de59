// Stand-in for Compose UI text's AnnotatedString: the text (value) and its styled ranges.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ed {
    public final String value;
    public final List<?> spanStyles;

    public ed(List<?> spanStyles, String value) {
        this.value = value;
        this.spanStyles = spanStyles != null ? spanStyles : Collections.emptyList();
    }

    @Override
    public String toString() {
        return value;
    }
}
