// Stand-in for zxing-android-embedded's ScanOptions: the formats and extra settings a scan intent carries.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScanOptions {
    public List<String> desiredBarcodeFormats;
    public final Map<String, Object> moreExtras = new LinkedHashMap<>();
}
