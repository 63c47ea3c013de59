package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import libXray.LibXray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** libXray's JSON API (also named XrayApi, and LinkParser for share links): arguments and results travel as base64 JSON. */
public final class XrayCalls {
    private XrayCalls() {
    }

    /** Calls one libXray function; returns the result object ({"success", "data"}), or throws with its error. */
    public static JSONObject call(String method, JSONObject args) throws JSONException {
        // Null args send a null request; only runXray and convertShareLinks pass the request on.
        String request = args == null ? null
                : Base64.getEncoder().encodeToString(args.toString().getBytes(StandardCharsets.UTF_8));
        String response;
        switch (method) {
            case "runXray":
                response = LibXray.runXray(request);
                break;
            case "stopXray":
                response = LibXray.stopXray();
                break;
            case "getXrayState":
                response = LibXray.getXrayState();
                break;
            case "xrayVersion":
                response = LibXray.xrayVersion();
                break;
            case "convertShareLinks":
                response = LibXray.convertShareLinks(request);
                break;
            // Each libXray function used needs its own case here; any other name throws.
            default:
                throw new IllegalArgumentException("unknown libXray call " + method);
        }
        // A response that is not valid base64 throws IllegalArgumentException here.
        JSONObject result = new JSONObject(new String(Base64.getDecoder().decode(response), StandardCharsets.UTF_8));
        // A missing success field counts as failure; a missing error gives an empty message.
        if (!result.optBoolean("success")) {
            throw new IllegalStateException(method + ": " + result.optString("error"));
        }
        return result;
    }

    /** The outbounds of a vless:// share link; throws when the link does not parse. */
    public static JSONArray parseLink(String link) throws JSONException {
        // Throws JSONException when data or outbounds is missing from the result.
        return call("convertShareLinks", new JSONObject().put("link", link)).getJSONObject("data").getJSONArray("outbounds");
    }
}
