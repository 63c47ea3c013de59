package unnamed;

/** An app update the profile offers: version name and code, https APK url and its sha256. */
public final class AndroidUpdate {
    public final String version;
    public final int versionCode;
    public final String url;
    public final String sha256;

    public AndroidUpdate(String version, int versionCode, String url, String sha256) {
        this.version = version;
        this.versionCode = versionCode;
        this.url = url;
        this.sha256 = sha256;
    }

    @Override
    public String toString() {
        // sha256 is left out, so logs show only version, code and url.
        return "AndroidUpdate(version=" + version + ", versionCode=" + versionCode + ", url=" + url + ")";
    }
}
