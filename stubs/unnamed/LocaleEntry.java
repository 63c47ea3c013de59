// Stand-in for Compose UI's Locale: a java.util.Locale.
package unnamed;

public final class LocaleEntry {
    public final java.util.Locale locale;

    public LocaleEntry(java.util.Locale locale) { this.locale = locale; }
}
