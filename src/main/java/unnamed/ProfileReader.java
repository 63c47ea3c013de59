package unnamed;

/** Profile JSON to Profile (= parseProfile in UiHelpersKt.kt). */
public final class ProfileReader {
    private ProfileReader() {
    }

    /** Throws when the text is no usable profile. */
    public static Profile parse(String text) {
        Profile profile = AppUtils.parseProfile(text);
        // A null from the parser becomes an exception, so callers never receive a null profile.
        if (profile == null) {
            throw new IllegalArgumentException("профиль не разобран");
        }
        return profile;
    }
}
