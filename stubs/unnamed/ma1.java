// Stand-in for a restored list of tt1 values.
package unnamed;

import java.util.List;

public final class ma1 {
    public final List<?> items;

    public ma1(List<?> items) {
        this.items = items;
    }
}
