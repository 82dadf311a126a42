// Stand-in for the app's backend host (the ApiService base URLs), the NetEase IM cloud and Qiniu uploads:
// a small in-memory HTTP server on 127.0.0.1 (JDK HttpServer + Gson), used by tests and the README command.
package lewan.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {

    /** A route handler: its return value becomes the envelope's {@code data}. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** An error answered as {@code {"code":code,"error":message}}. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply sent as is (file downloads). */
    public static class Raw {
        public final int status;
        public final String contentType;
        public final byte[] bytes;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One uploaded multipart file. */
    public static class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A request as seen by a route. */
    public class Req {
        private final HttpExchange ex;
        private final Map<String, String> params;
        private final Map<String, String> query;
        private final byte[] raw;
        private final Map<String, Part> files = new LinkedHashMap<>();
        private JsonObject body;

        Req(HttpExchange ex, Map<String, String> params, byte[] raw) {
            this.ex = ex;
            this.params = params;
            this.raw = raw;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        public String method() {
            return ex.getRequestMethod();
        }

        public String path(String name) {
            return params.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public byte[] raw() {
            return raw;
        }

        /** The JSON body, or the form / multipart fields as a JsonObject (never null). */
        public synchronized JsonObject body() {
            if (body == null) {
                body = new JsonObject();
                String type = header("Content-Type");
                type = type == null ? "" : type.toLowerCase();
                if (type.startsWith("multipart/")) {
                    parseMultipart(header("Content-Type"));
                } else if (type.contains("x-www-form-urlencoded")) {
                    parseForm(new String(raw, StandardCharsets.UTF_8)).forEach(body::addProperty);
                } else if (raw.length > 0) {
                    try {
                        JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                        if (e.isJsonObject()) {
                            body = e.getAsJsonObject();
                        }
                    } catch (RuntimeException ignored) {
                        // not JSON: the body stays empty, raw() still has it
                    }
                }
            }
            return body;
        }

        /** A file part of a multipart body, or null. */
        public Part file(String name) {
            body();
            return files.get(name);
        }

        public Map<String, Part> files() {
            body();
            return files;
        }

        /** The uid of the Bearer access token, or null. */
        public String user() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
            return tokens.get(token);
        }

        /** The uid of the Bearer access token; throws 401 when absent. */
        public String requireUser() {
            String uid = user();
            if (uid == null) {
                throw new ApiError(401, "unauthorized");
            }
            return uid;
        }

        private void parseMultipart(String contentType) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = contentType.substring(b + 9).trim();
            if (boundary.startsWith("\"")) {
                boundary = boundary.substring(1, boundary.indexOf('"', 1));
            }
            int semi = boundary.indexOf(';');
            if (semi >= 0) {
                boundary = boundary.substring(0, semi);
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) {
                    break;
                }
                String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(raw, delim, headerEnd + 4);
                if (next < 0) {
                    break;
                }
                int end = next - 2; // CRLF before the delimiter
                byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(raw, headerEnd + 4, content, 0, content.length);
                String name = null;
                String fileName = null;
                String partType = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition")) {
                        name = headerParam(line, "name");
                        fileName = headerParam(line, "filename");
                    } else if (lower.startsWith("content-type")) {
                        partType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, new Part(fileName, partType, content));
                    } else {
                        body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static final class Entry {
        final String method;
        final String[] parts;
        final Route route;

        Entry(String method, String pattern, Route route) {
            this.method = method.toUpperCase();
            this.parts = split(pattern);
            this.route = route;
        }

        Map<String, String> match(String method, String[] path) {
            boolean rest = parts.length > 0 && parts[parts.length - 1].endsWith("...}");
            if (!this.method.equals(method) || (rest ? path.length < parts.length : path.length != parts.length)) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (rest && i == parts.length - 1) {
                    params.put(p.substring(1, p.length() - 4), String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                } else if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), path[i]);
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        /** Literal segments count more, so "/wallet/statistics/{uid}" beats "/wallet/{a}/{b}". */
        int literals() {
            int n = 0;
            for (String p : parts) {
                if (!p.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
        }
        return out.toArray(new String[0]);
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private HttpServer http;
    private final int port;
    private final List<Entry> routes = Collections.synchronizedList(new ArrayList<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final ImCloud im;
    private final Backend backend;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        this.port = http.getAddress().getPort();
        im = new ImCloud(this);
        backend = new Backend(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() {
        return port;
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Stops listening (clients get "connection refused", as with the network down) until {@link #resume()}; state is kept. */
    public synchronized void pause() {
        http.stop(0);
    }

    /** Listens again on the same port after {@link #pause()}. */
    public synchronized void resume() {
        try {
            HttpServer again = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
            again.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            again.createContext("/", this::serve);
            again.start();
            http = again;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen again on port " + port(), e);
        }
    }

    /** Lines the server logged (e.g. "sms <phone> <code>"), oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[stand-in] " + line);
    }

    public ImCloud im() {
        return im;
    }

    public Backend backend() {
        return backend;
    }

    /** Binds an access token to a uid, so that {@link Req#user()} finds it. */
    public void token(String token, String uid) {
        tokens.put(token, uid);
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }

    /** Adds a route; "{name}" matches one path segment, a final "{name...}" the rest of the path. */
    public void route(String method, String pattern, Route r) {
        routes.add(new Entry(method, pattern, r));
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] raw = readAll(ex.getRequestBody());
            String method = ex.getRequestMethod().toUpperCase();
            String[] path = split(ex.getRequestURI().getRawPath());
            Entry best = null;
            Map<String, String> params = null;
            synchronized (routes) {
                for (Entry e : routes) {
                    Map<String, String> m = e.match(method, path);
                    if (m != null && (best == null || e.literals() > best.literals())) {
                        best = e;
                        params = m;
                    }
                }
            }
            if (best == null) {
                log("404 " + method + " " + ex.getRequestURI());
                JsonObject env = new JsonObject();
                env.addProperty("code", 404);
                env.addProperty("error", "no such endpoint");
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env = new JsonObject();
            try {
                Object data = best.route.handle(new Req(ex, params, raw));
                if (data instanceof Raw) {
                    Raw r = (Raw) data;
                    send(ex, r.status, r.contentType, r.bytes);
                    return;
                }
                env.addProperty("code", 1);
                env.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("error", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                env.addProperty("code", 500);
                env.addProperty("error", String.valueOf(e));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StandInServer s = start(port);
        System.out.println("stand-in server listening on " + s.url() + " (set -Dlewan.server=" + s.url() + ")");
        Thread.currentThread().join();
    }
}
