package unnamed;

/** What the UI shows of the profile: name, version, last refresh and expiry (epoch millis or null). */
public final class ProfileInfo {
    public final String name;
    public final Long version;
    public final Long refreshedAt;
    public final Long expiresAt;

    public ProfileInfo(String name, Long version, Long refreshedAt, Long expiresAt) {
        this.name = name;
        this.version = version;
        this.refreshedAt = refreshedAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public String toString() {
        return "ProfileInfo(name=" + name + ", version=" + version + ", refreshedAt=" + refreshedAt + ", expiresAt="
                + expiresAt + ")";
    }

    /** "Valid until" the expiry date, or "expired" once it has passed; null without an expiry. */
    public static String expiryText(android.content.Context context, Long expiresAt) {
        if (expiresAt == null) {
            return null;
        }
        // The date uses the device's locale date format and is the one format argument of both
        // strings.
        String date = android.text.format.DateFormat.getDateFormat(context).format(new java.util.Date(expiresAt));
        // An expiry equal to the current time still reads as valid; only a strictly earlier
        // instant counts as expired.
        return context.getString(expiresAt < System.currentTimeMillis() ? ru.garvedex.vpn.R.string.profile_expired
                : ru.garvedex.vpn.R.string.profile_valid_until, date);
    }
}
