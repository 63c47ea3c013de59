package unnamed;

/** Picks the failure message (string-array region_errors) for a server title. */
public final class Regions {
    private Regions() {
    }

    /** 0 for a title that names one server (it carries a number, "NL-2"), 1 for a region ("Нидерланды"). */
    public static int messageIndex(String region) {
        // A digit anywhere qualifies; an empty title has none and gives 1.
        return region.matches(".*\\d.*") ? 0 : 1;
    }
}
