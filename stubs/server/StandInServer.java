// Stand-in for the profile and support server: HTTPS on 127.0.0.1 with the certificate in stubs/server/server.p12; serves profiles and APKs from a folder, stores support messages, answers support replies from a folder.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage: java -cp CLASSES server.StandInServer [port] [data folder] (from the checkout; defaults
 * 8443 and target/server-data). The data folder holds:
 * p/HEX.json: profiles, GET .../p/HEX.json (404 when the file is absent: access revoked);
 * apk/NAME.apk: updates, GET .../apk/NAME.apk;
 * support/TOKEN/: the support messages posted to .../support, one file each, as they were sent;
 * replies/TOKEN/*.json: the operator's replies, one object {"id": n, "text": "...", "ts":
 * "2025-01-01T12:00:00+03:00"} a file, answered to .../support/replies when id > after.
 * A token is a profile's file name without ".json"; posts for a token without a profile get 403.
 */
public final class StandInServer {
    static final Pattern PROFILE = Pattern.compile("(?:.*/)?p/([0-9a-f]+\\.json)");
    static final Pattern APK = Pattern.compile("(?:.*/)?apk/([A-Za-z0-9._-]+\\.apk)");
    static final Pattern TOKEN = Pattern.compile("[0-9a-f]+");

    final File data;

    StandInServer(File data) {
        this.data = data;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        File data = new File(args.length > 1 ? args[1] : "target/server-data");
        start(port, data);
    }

    /** Starts serving {@code data} on 127.0.0.1:{@code port} (0 picks a free port); stop() ends it. */
    public static HttpsServer start(int port, File data) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/server/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        StandInServer server = new StandInServer(data);
        https.createContext("/", exchange -> {
            try {
                server.handle(exchange);
            } catch (Exception e) {
                System.err.println(exchange.getRequestURI() + ": " + e);
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();

        Certificate certificate = keys.getCertificate("server");
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
        System.out.println("stand-in server on https://127.0.0.1:" + https.getAddress().getPort() + "/, data in " + data.getAbsolutePath());
        System.out.println("pin sha256/" + Base64.getEncoder().encodeToString(hash));
        return https;
    }

    void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        System.out.println(method + " " + path);
        Matcher profile = PROFILE.matcher(path);
        Matcher apk = APK.matcher(path);
        if (method.equals("GET") && profile.matches()) {
            sendFile(exchange, new File(data, "p/" + profile.group(1)), "application/json");
        } else if (method.equals("GET") && apk.matches()) {
            sendFile(exchange, new File(data, "apk/" + apk.group(1)), "application/vnd.android.package-archive");
        } else if (method.equals("POST") && path.endsWith("/support/replies")) {
            replies(exchange);
        } else if (method.equals("POST") && path.endsWith("/support")) {
            support(exchange);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
    }

    void sendFile(HttpExchange exchange, File file, String type) throws IOException {
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    // Stores the posted message as it came: {token, message, contact, log, app, device, client_id}.
    void support(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> request = parseObject(exchange, body);
        if (request == null) {
            return;
        }
        String token = knownToken(exchange, request);
        if (token == null) {
            return;
        }
        if (!(request.get("message") instanceof String)) {
            exchange.sendResponseHeaders(400, -1);
            return;
        }
        File folder = new File(data, "support/" + token);
        folder.mkdirs();
        String clientId = String.valueOf(request.get("client_id")).replaceAll("[^A-Za-z0-9_-]", "_");
        Files.write(new File(folder, System.currentTimeMillis() + "-" + clientId + ".json").toPath(),
                body.getBytes(StandardCharsets.UTF_8));
        send(exchange, "{\"ok\":true}");
    }

    // Answers {token, after} with {"replies": [...]}: the operator's replies for the token with id > after.
    void replies(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> request = parseObject(exchange, body);
        if (request == null) {
            return;
        }
        String token = knownToken(exchange, request);
        if (token == null) {
            return;
        }
        long after = request.get("after") instanceof Number ? ((Number) request.get("after")).longValue() : 0L;
        TreeMap<Long, String> found = new TreeMap<>();
        File[] files = new File(data, "replies/" + token).listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
                Object reply = new Json(text).value();
                if (reply instanceof Map && ((Map<?, ?>) reply).get("id") instanceof Number) {
                    long id = ((Number) ((Map<?, ?>) reply).get("id")).longValue();
                    if (id > after) {
                        found.put(id, text);
                    }
                }
            }
        }
        send(exchange, "{\"replies\":[" + String.join(",", found.values()) + "]}");
    }

    // The request as a JSON object, or null after answering 400.
    Map<String, Object> parseObject(HttpExchange exchange, String body) throws IOException {
        Object value;
        try {
            value = new Json(body).value();
        } catch (IllegalArgumentException e) {
            value = null;
        }
        if (!(value instanceof Map)) {
            exchange.sendResponseHeaders(400, -1);
            return null;
        }
        return (Map<String, Object>) value;
    }

    // The request's token when a profile holds it, or null after answering 400 (no token) or 403.
    String knownToken(HttpExchange exchange, Map<String, Object> request) throws IOException {
        Object token = request.get("token");
        if (!(token instanceof String) || !TOKEN.matcher((String) token).matches()) {
            exchange.sendResponseHeaders(400, -1);
            return null;
        }
        if (!new File(data, "p/" + token + ".json").isFile()) {
            exchange.sendResponseHeaders(403, -1);
            return null;
        }
        return (String) token;
    }

    void send(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader: objects as Map, arrays as List, numbers as Long or Double. */
    static final class Json {
        final String text;
        int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            Object value = read();
            skipSpace();
            if (at != text.length()) {
                throw new IllegalArgumentException("text after JSON at " + at);
            }
            return value;
        }

        Object read() {
            skipSpace();
            if (at >= text.length()) {
                throw new IllegalArgumentException("JSON ends early");
            }
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new TreeMap<>();
                at++;
                skipSpace();
                if (peek('}')) {
                    return map;
                }
                do {
                    skipSpace();
                    expect('"');
                    String key = string();
                    skipSpace();
                    expect(':');
                    map.put(key, read());
                    skipSpace();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                skipSpace();
                if (peek(']')) {
                    return list;
                }
                do {
                    list.add(read());
                    skipSpace();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') {
                at++;
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            String number = text.substring(start, at);
            try {
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad JSON value at " + start);
            }
        }

        // Reads the rest of a string whose opening quote was read.
        String string() {
            StringBuilder out = new StringBuilder();
            while (true) {
                if (at >= text.length()) {
                    throw new IllegalArgumentException("unterminated string");
                }
                char c = text.charAt(at++);
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (at >= text.length()) {
                    throw new IllegalArgumentException("unterminated string");
                }
                char e = text.charAt(at++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        if (at + 4 > text.length()) {
                            throw new IllegalArgumentException("bad escape");
                        }
                        try {
                            out.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw new IllegalArgumentException("bad escape");
                        }
                        at += 4;
                        break;
                    default: out.append(e);
                }
            }
        }

        void skipSpace() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        boolean peek(char c) {
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        void expect(char c) {
            if (!peek(c)) {
                throw new IllegalArgumentException("expected " + c + " at " + at);
            }
        }
    }
}
