package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the server of the com.vellaFen app (online pharmacy + lab-test booking). It serves every
 * path of com.vellaFen.retrofit.ApiInterface (POST, form fields or multipart) on 127.0.0.1 with the
 * envelope {"status","msg","result",...}, keeps users, carts, orders, lab bookings, ... in memory
 * ({@link State}, seeded from server/seed.json) and serves the images, pages and documents (PNG, HTML,
 * PDF, ZIP) its answers link to under GET /media/... and /pages/....
 * <p>
 * Start from the project root: {@code java -cp <classes + gson> server.StandInServer [port]}; without a
 * port it listens on the port of the base_url string in src/main/res/values/strings.xml.
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Map<String, Object> handle(Req r);
    }

    /** Status "0" with msg: a request the shop refuses. */
    static final class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    /** HTTP 401: the auth_token is not the named user's. */
    static final class Denied extends RuntimeException {
    }

    static final class Upload {
        final String fileName, contentType;
        final byte[] data;

        Upload(String fileName, String contentType, byte[] data) { this.fileName = fileName; this.contentType = contentType; this.data = data; }
    }

    /** One API request: its fields, uploads, token and the state it works on. */
    static final class Req {
        final State st;
        final String base, token;
        final Map<String, String> f = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        State.User user;

        Req(State st, String base, String token) { this.st = st; this.base = base; this.token = token == null ? "" : token; }

        String s(String key) { String v = f.get(key); return v == null ? "" : v.trim(); }

        int i(String key, int fallback) {
            try { return Integer.parseInt(s(key)); } catch (NumberFormatException e) { return fallback; }
        }

        boolean yes(String key) { String v = s(key); return v.equals("true") || v.equals("1") || v.equalsIgnoreCase("yes"); }

        int page() { return Math.max(0, i("page", 0)); }

        /** The signed-in user the request names, or a refusal for a guest. */
        State.User needUser() {
            if (user == null) throw new Fail("Please sign in first.");
            return user;
        }

        /** For calls keyed by an order / address id: the token must be the owner's. */
        void own(String userId) {
            if (!userId.equals(st.tokens.get(token))) throw new Denied();
        }

        String img(String name) { return base + "media/img/" + name + ".png"; }
    }

    private final int requestedPort;
    private final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();

    public StandInServer(int port) {
        requestedPort = port;
        state = new State();
        Account.register(routes);
        Shop.register(routes);
        Labs.register(routes);
    }

    public State state() { return state; }

    public synchronized StandInServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4, task -> { Thread t = new Thread(task, "stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int getPort() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    /** Requests being answered right now. */
    public int busy() { return busy.get(); }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : portOfBaseUrl();
        StandInServer server = new StandInServer(port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        State.User demo = server.state.demoUser();
        System.out.println("vellaFen server stand-in at " + server.baseUrl() + " (demo user " + demo.email + ")");
        Thread.currentThread().join();
    }

    public static int portOfBaseUrl() {
        try {
            String xml = Files.readString(Path.of("src/main/res/values/strings.xml"));
            Matcher m = Pattern.compile("name=\"base_url\"[^>]*>([^<]+)<").matcher(xml);
            if (m.find()) return URI.create(m.group(1).trim()).getPort();
        } catch (IOException ignored) {
            // not run from the project root
        }
        return 8089;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (state.dropping(path)) {
            // headers of a chunked answer, then the server closes the connection (no ex.close(): no last chunk)
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, 0);
            throw new IOException("dropped " + path);
        }
        busy.incrementAndGet();
        try {
            if (!ex.getRequestMethod().equals("POST")) {
                Docs.Doc doc;
                synchronized (state) { doc = Docs.serve(state, baseUrl(), path); }
                if (doc == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, doc.type, ex.getRequestMethod().equals("HEAD") ? new byte[0] : doc.data);
                return;
            }
            Handler h = routes.get(path);
            if (h == null) { json(ex, 404, envelope("0", "Unknown path " + path, null)); return; }
            Req r = new Req(state, baseUrl(), ex.getRequestHeaders().getFirst("auth_token"));
            parseBody(ex, r);
            Map<String, Object> out;
            synchronized (state) {
                state.calls.add(path);
                String uid = r.s("user_id");
                if (!uid.isEmpty()) {
                    r.user = state.users.get(uid);
                    if (r.user == null || !uid.equals(state.tokens.get(r.token))) throw new Denied();
                }
                out = h.handle(r);
            }
            json(ex, 200, out);
        } catch (Denied d) {
            json(ex, 401, envelope("0", "auth_token_mismatch", null));
        } catch (Fail f) {
            json(ex, 200, envelope("0", f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 200, envelope("0", "Something went wrong on our side. Please try again.", null));
        } finally {
            ex.close();
            busy.decrementAndGet();
        }
    }

    static Map<String, Object> envelope(String status, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("result", result == null ? "" : result);
        return m;
    }

    /** Status "1" answer; extra = further top-level key/value pairs. */
    static Map<String, Object> ok(String msg, Object result, Object... extra) {
        Map<String, Object> m = envelope("1", msg, result);
        for (int i = 0; i < extra.length; i += 2) m.put((String) extra[i], extra[i + 1]);
        return m;
    }

    /** An ordered JSON object from key/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r);
        else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) multipart(body, m.group(1), r);
        }
    }

    private static void form(String text, Req r) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            r.f.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = NAME.matcher(head), file = FILE_NAME.matcher(head), type = PART_TYPE.matcher(head);
            if (name.find()) {
                if (file.find()) r.files.put(name.group(1), new Upload(file.group(1), type.find() ? type.group(1) : "application/octet-stream", data));
                else r.f.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
