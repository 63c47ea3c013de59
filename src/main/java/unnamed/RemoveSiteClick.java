// The direct-sites list's click lambda (compiler-made): removes that site (VpnManager.removeDirectSite).
package unnamed;

public final class RemoveSiteClick implements ih0 {
    private final String site;

    public RemoveSiteClick(String site) {
        this.site = site;
    }

    @Override
    public Object a() {
        // Removes by the site string captured at construction, not by list position.
        VpnManager.INSTANCE.removeDirectSite(site);
        return kotlin.Unit.INSTANCE;
    }
}
