// Stand-in for Compose UI's LocaleList: the locales, iterable.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LocaleHolder implements Iterable<LocaleEntry> {
    public final List<LocaleEntry> entries;

    public LocaleHolder(List<LocaleEntry> entries) { this.entries = entries; }

    @Override
    public Iterator<LocaleEntry> iterator() { return entries.iterator(); }
}
