package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Pieces of the xray config the service builds. */
public final class XrayConfig {
    private XrayConfig() {
    }

    /** A local inbound on 127.0.0.1. */
    public static JSONObject inbound(String tag, String protocol, int port, JSONObject settings) throws JSONException {
        // Listens on loopback only, so the inbound cannot be reached from other devices.
        return new JSONObject().put("tag", tag).put("protocol", protocol).put("listen", "127.0.0.1").put("port", port)
                .put("settings", settings);
    }

    /** An empty routing rule; callers add its matches and outboundTag. */
    public static JSONObject rule() throws JSONException {
        // "field" is xray's routing rule type.
        return new JSONObject().put("type", "field");
    }
}
