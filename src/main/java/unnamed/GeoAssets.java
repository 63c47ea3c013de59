package unnamed;

import java.util.Arrays;
import java.util.List;

/** The geo databases the xray config's geoip:/geosite: rules read, shipped in assets/geo/. */
public final class GeoAssets {
    /**
     * Fixed size: add and remove throw UnsupportedOperationException.
     */
    public static final List<String> FILES = Arrays.asList("geoip.dat", "geosite.dat");

    private GeoAssets() {
    }
}
