package unnamed;

/** Helpers for the location list: the text variant for a title and a flag for a location id. */
public final class LocationUtils {
    private LocationUtils() {
    }

    /** 0 for a single server's title, 1 for a region's (as Regions.messageIndex). */
    public static int nameIndex(String name) {
        return Regions.messageIndex(name);
    }

    /** The flag emoji of an id that starts with a two-letter country code ("nl", "de-2"), or null. */
    public static String iconFor(String id) {
        // Takes the letters before the first non-letter; "1nl" gives an empty code and therefore
        // null.
        String code = id.split("[^A-Za-z]", 2)[0].toUpperCase(java.util.Locale.ROOT);
        if (code.length() != 2) {
            return null;
        }
        // Regional indicators counted from 0x1F1E6: "nl" gives U+1F1F3 ('N' is 13) and U+1F1F1
        // ('L' is 11).
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A'));
    }
}
