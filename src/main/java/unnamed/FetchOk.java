package unnamed;

/** A profile that downloaded, verified and parsed: its payload text, the profile and where it came from. */
public final class FetchOk extends FetchResult {
    public final String text;
    public final Profile profile;
    public final WebUrl url;

    public FetchOk(String text, Profile profile, WebUrl url) {
        this.text = text;
        this.profile = profile;
        this.url = url;
    }

    @Override
    public String toString() {
        // Only the URL is printed; the payload text and the profile stay out of toString.
        return "FetchOk(" + url + ")";
    }
}
