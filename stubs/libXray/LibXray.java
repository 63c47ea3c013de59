// Stand-in for libXray (Xray core bindings): JSON calls in base64; runXray opens the config's local inbounds as a direct proxy.
package libXray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every call takes and returns base64 text of JSON; a result is {"success", "data"} or {"success": false, "error"}.
 * runXray listens on each socks/http inbound of the config (127.0.0.1) with its accounts. A connection is sent to the
 * outbound its inbound's routing rule names: blackhole drops it, a proxy outbound must accept a TCP connection at its
 * server address (the stand-in cannot speak the protocol), and then the target is reached directly. Outgoing sockets
 * go through the registered dialer controller. The DNS server set by setDNS is kept, never contacted.
 */
public final class LibXray {
    private static final List<ServerSocket> listeners = new ArrayList<>();
    private static final List<Thread> acceptors = new ArrayList<>();
    private static DialerController controller;
    private static String dnsServer;
    /** The config the running instance was started with, null while stopped (tests read the routing back). */
    public static volatile String config;

    private LibXray() {
    }

    public static synchronized String runXray(String request) {
        try {
            JSONObject config = new JSONObject(decode(request).getString("xrayJson"));
            Map<String, JSONObject> outbounds = new HashMap<>();
            JSONArray list = config.getJSONArray("outbounds");
            for (int i = 0; i < list.length(); i++) {
                outbounds.put(list.getJSONObject(i).getString("tag"), list.getJSONObject(i));
            }
            JSONArray rules = config.getJSONObject("routing").getJSONArray("rules");
            JSONArray inbounds = config.getJSONArray("inbounds");
            stop();
            for (int i = 0; i < inbounds.length(); i++) {
                JSONObject inbound = inbounds.getJSONObject(i);
                String tag = inbound.getString("tag");
                JSONObject outbound = null;
                for (int r = 0; r < rules.length() && outbound == null; r++) {
                    JSONArray tags = rules.getJSONObject(r).optJSONArray("inboundTag");
                    for (int t = 0; tags != null && t < tags.length(); t++) {
                        if (tags.getString(t).equals(tag)) {
                            outbound = outbounds.get(rules.getJSONObject(r).getString("outboundTag"));
                        }
                    }
                }
                if (outbound == null) {
                    throw new IllegalArgumentException("inbound " + tag + ": no outbound");
                }
                ServerSocket server = new ServerSocket();
                listeners.add(server);
                server.bind(new InetSocketAddress(InetAddress.getByName(inbound.getString("listen")), inbound.getInt("port")));
                Inbound handler = new Inbound(server, inbound, outbound);
                Thread thread = new Thread(handler::acceptLoop, "xray-" + tag);
                thread.setDaemon(true);
                thread.start();
                acceptors.add(thread);
            }
            LibXray.config = config.toString();
            return ok(null, null);
        } catch (Exception e) {
            stop();
            return fail(e);
        }
    }

    public static synchronized String stopXray() {
        stop();
        return ok(null, null);
    }

    public static synchronized String getXrayState() {
        return ok("running", !listeners.isEmpty());
    }

    public static String xrayVersion() {
        // This is a fixed text. The real binding reports the version of the Xray core it was built
        // with.
        return ok("version", "stand-in");
    }

    /** Turns a vless:// share link into an outbound object: data {"outbounds": [outbound]}. */
    public static String convertShareLinks(String request) {
        try {
            // Only vless links are handled here. libXray also converts other share link schemes,
            // such as vmess, trojan and shadowsocks; with those, vless() throws and the call
            // fails.
            return ok("outbounds", new JSONArray().put(vless(URI.create(decode(request).getString("link").trim()))));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public static synchronized void registerDialerController(DialerController dialer) {
        controller = dialer;
    }

    public static synchronized void setDNS(DialerController dialer, String server) {
        controller = dialer;
        dnsServer = server;
    }

    public static synchronized void resetDNS() {
        dnsServer = null;
    }

    private static JSONObject vless(URI uri) throws JSONException {
        if (!"vless".equals(uri.getScheme()) || uri.getUserInfo() == null || uri.getHost() == null || uri.getPort() <= 0) {
            throw new IllegalArgumentException("not a vless link: " + uri);
        }
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String part : uri.getRawQuery().split("&")) {
                String[] pair = part.split("=", 2);
                query.put(pair[0], pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
            }
        }
        JSONObject user = new JSONObject().put("id", uri.getUserInfo())
                .put("encryption", query.getOrDefault("encryption", "none")).put("flow", query.getOrDefault("flow", ""));
        JSONObject server = new JSONObject().put("address", uri.getHost()).put("port", uri.getPort())
                .put("users", new JSONArray().put(user));
        String security = query.getOrDefault("security", "none");
        // Only the network name, the security type and the listed TLS/REALITY keys are carried
        // over. Transport query parameters such as path, host or serviceName are dropped, so ws or
        // grpc links lose their settings here.
        JSONObject stream = new JSONObject().put("network", query.getOrDefault("type", "tcp")).put("security", security);
        if (!security.equals("none")) {
            stream.put(security + "Settings", new JSONObject().put("serverName", query.getOrDefault("sni", ""))
                    .put("fingerprint", query.getOrDefault("fp", "")).put("publicKey", query.getOrDefault("pbk", ""))
                    .put("shortId", query.getOrDefault("sid", "")));
        }
        return new JSONObject().put("protocol", "vless")
                .put("settings", new JSONObject().put("vnext", new JSONArray().put(server))).put("streamSettings", stream);
    }

    private static void stop() {
        config = null;
        for (ServerSocket server : listeners) {
            try {
                server.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        listeners.clear();
        // the port is free only once the accepting thread has left accept()
        for (Thread thread : acceptors) {
            try {
                thread.join(2000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        acceptors.clear();
    }

    private static JSONObject decode(String base64) throws JSONException {
        return new JSONObject(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8));
    }

    /** {"success": true, "data": {key: value}}, or no data for a null key. */
    private static String ok(String key, Object value) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", true);
        if (key != null) {
            result.put("data", new JSONObject(Map.of(key, value)));
        }
        return encode(new JSONObject(result));
    }

    private static String fail(Exception e) {
        return encode(new JSONObject(Map.of("success", false, "error", String.valueOf(e.getMessage()))));
    }

    private static String encode(JSONObject result) {
        return Base64.getEncoder().encodeToString(result.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An outgoing socket kept out of the tunnel (and past any default proxy), connected within 10 s. */
    static Socket dial(String host, int port) throws IOException {
        Socket socket = new Socket(Proxy.NO_PROXY);
        DialerController dialer;
        synchronized (LibXray.class) {
            dialer = controller;
        }
        if (dialer != null && !dialer.protect(socket)) {
            socket.close();
            throw new IOException("protect failed");
        }
        socket.connect(new InetSocketAddress(host, port), 10000);
        return socket;
    }

    /** One listening inbound: socks5 or http proxy with user/password accounts. */
    private static final class Inbound {
        final ServerSocket server;
        final boolean socks;
        final List<String> accounts = new ArrayList<>();
        final JSONObject outbound;

        Inbound(ServerSocket server, JSONObject inbound, JSONObject outbound) throws JSONException {
            this.server = server;
            this.socks = inbound.getString("protocol").equals("socks");
            this.outbound = outbound;
            JSONArray list = inbound.getJSONObject("settings").optJSONArray("accounts");
            for (int i = 0; list != null && i < list.length(); i++) {
                accounts.add(list.getJSONObject(i).getString("user") + ":" + list.getJSONObject(i).getString("pass"));
            }
        }

        void acceptLoop() {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread thread = new Thread(() -> serve(client), "xray-conn");
                    thread.setDaemon(true);
                    thread.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }

        void serve(Socket client) {
            try (Socket c = client) {
                InputStream in = c.getInputStream();
                OutputStream out = c.getOutputStream();
                if (socks) {
                    serveSocks(in, out);
                } else {
                    serveHttp(in, out);
                }
            } catch (IOException | JSONException | RuntimeException dropped) {
                // the connection is dropped, as xray does
            }
        }

        /** The route check and then the direct connection to the target. */
        Socket open(String host, int port) throws IOException, JSONException {
            String protocol = outbound.getString("protocol");
            if (protocol.equals("blackhole")) {
                throw new IOException("blocked");
            }
            JSONArray vnext = outbound.optJSONObject("settings") == null ? null
                    : outbound.getJSONObject("settings").optJSONArray("vnext");
            // Outbounds whose servers sit under "servers" rather than "vnext" (trojan,
            // shadowsocks, socks, http in Xray) get no server check here and behave like a direct
            // outbound. Only the first vnext entry is ever tried.
            if (vnext != null) {
                JSONObject server = vnext.getJSONObject(0);
                dial(server.getString("address"), server.getInt("port")).close();
            }
            return dial(host, port);
        }

        void serveSocks(InputStream in, OutputStream out) throws IOException, JSONException {
            byte[] greeting = read(in, 2);
            byte[] methods = read(in, greeting[1] & 0xff);
            boolean password = new String(methods, StandardCharsets.ISO_8859_1).indexOf(2) >= 0;
            if (greeting[0] != 5 || (!accounts.isEmpty() && !password)) {
                out.write(new byte[]{5, (byte) 0xff});
                return;
            }
            out.write(new byte[]{5, (byte) (accounts.isEmpty() ? 0 : 2)});
            if (!accounts.isEmpty()) {
                read(in, 1);
                String user = new String(read(in, read(in, 1)[0] & 0xff), StandardCharsets.UTF_8);
                String pass = new String(read(in, read(in, 1)[0] & 0xff), StandardCharsets.UTF_8);
                boolean valid = accounts.contains(user + ":" + pass);
                out.write(new byte[]{1, (byte) (valid ? 0 : 1)});
                if (!valid) {
                    return;
                }
            }
            byte[] head = read(in, 4);
            String host;
            if (head[3] == 1) {
                host = InetAddress.getByAddress(read(in, 4)).getHostAddress();
            } else if (head[3] == 4) {
                host = InetAddress.getByAddress(read(in, 16)).getHostAddress();
            } else {
                host = new String(read(in, read(in, 1)[0] & 0xff), StandardCharsets.UTF_8);
            }
            byte[] portBytes = read(in, 2);
            int port = ((portBytes[0] & 0xff) << 8) | (portBytes[1] & 0xff);
            if (head[1] != 1) {
                // only CONNECT: "command not supported"
                out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            Socket target;
            try {
                target = open(host, port);
            } catch (IOException e) {
                out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            pipe(in, out, target);
        }

        void serveHttp(InputStream in, OutputStream out) throws IOException, JSONException {
            List<String> headers = new ArrayList<>();
            String line;
            while (!(line = readLine(in)).isEmpty()) {
                headers.add(line);
            }
            String[] request = headers.get(0).split(" ");
            String credentials = null;
            for (String header : headers) {
                if (header.toLowerCase().startsWith("proxy-authorization: basic ")) {
                    credentials = new String(Base64.getDecoder().decode(header.substring(27).trim()), StandardCharsets.UTF_8);
                }
            }
            if (!accounts.isEmpty() && !accounts.contains(credentials)) {
                out.write(("HTTP/1.1 407 Proxy Authentication Required\r\nProxy-Authenticate: Basic realm=\"proxy\"\r\n"
                        + "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            if (request[0].equals("CONNECT")) {
                int colon = request[1].lastIndexOf(':');
                Socket target = open(request[1].substring(0, colon), Integer.parseInt(request[1].substring(colon + 1)));
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                pipe(in, out, target);
                return;
            }
            URI uri = URI.create(request[1]);
            Socket target = open(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 80);
            StringBuilder head = new StringBuilder(request[0]).append(' ').append(uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                    .append(uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "").append(' ').append(request[2]).append("\r\n");
            for (String header : headers.subList(1, headers.size())) {
                if (!header.toLowerCase().startsWith("proxy-")) {
                    head.append(header).append("\r\n");
                }
            }
            target.getOutputStream().write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            pipe(in, out, target);
        }

        /** Copies both ways until either side closes. */
        static void pipe(InputStream in, OutputStream out, Socket target) throws IOException {
            try (Socket t = target) {
                Thread up = new Thread(() -> {
                    try {
                        in.transferTo(t.getOutputStream());
                        t.shutdownOutput();
                    } catch (IOException ignored) {
                        // either side closed
                    }
                }, "xray-up");
                up.setDaemon(true);
                up.start();
                t.getInputStream().transferTo(out);
            }
        }

        static byte[] read(InputStream in, int count) throws IOException {
            byte[] bytes = in.readNBytes(count);
            if (bytes.length < count) {
                throw new IOException("closed");
            }
            return bytes;
        }

        static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != '\n') {
                if (b < 0) {
                    throw new IOException("closed");
                }
                if (b != '\r') {
                    line.write(b);
                }
            }
            return line.toString(StandardCharsets.ISO_8859_1);
        }
    }
}
