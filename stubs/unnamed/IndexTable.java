// Stand-in for AndroidX work's id-keyed table (SettingsHolder kind 20), plain: values by int id.
package unnamed;

import java.util.HashMap;

public final class IndexTable {
    public final HashMap<Integer, Object> entries;

    public IndexTable(int capacity) {
        this.entries = new HashMap<>(capacity);
    }
}
