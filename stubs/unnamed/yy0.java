// Stand-in for Compose UI text's LinkAnnotation.Url: a url and its link styles.
package unnamed;

public final class yy0 implements ad {
    public final String url;
    public final na2 styles;

    public yy0(String url, na2 styles) {
        this.url = url;
        this.styles = styles;
    }
}
