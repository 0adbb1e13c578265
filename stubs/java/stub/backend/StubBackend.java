// Stand-in for the app's backend server: an HTTP server on this machine answering every ApiService endpoint,
// the photo upload, the document pages and the APK download, with its data kept in memory.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The stand-in backend. Every ApiService call is a form POST answered with a JSON envelope (RES or RLRES);
 * the Bearer token names the user. Besides the API it serves:
 * <ul>
 * <li>{@code POST /api/sys/upload}: multipart {@code module} + {@code file}; keeps the file and answers
 * {@code {"code":"0","msg":"SUCCESS","data":["<url>"]}}; {@code module=avatar} also sets the user's avatar;</li>
 * <li>{@code GET /files/<name>}: an uploaded file;</li>
 * <li>{@code GET /h5/agreement.html}, {@code privacy.html}, {@code personal.html}, {@code share.html}: documents;</li>
 * <li>{@code GET /download/<name>.apk}: the package offered by the upgrade answer.</li>
 * </ul>
 */
public final class StubBackend {

    /** Path of the photo upload (Constants.UPLOAD_PHOTO_URL). */
    public static final String UPLOAD_PATH = "/api/sys/upload";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Api api = new Api(store);

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    /** Starts a backend on 127.0.0.1 at the port (0 picks a free one). */
    public static StubBackend start(int port) {
        try {
            StubBackend backend = new StubBackend(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** Stops the server. */
    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The port the server listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to a phone (any backend in this JVM), or null. */
    public static String lastCode(String phone) {
        return LAST_CODES.get(phone);
    }

    /** Records and prints an SMS code as {@code SMS <phone> <code>}. */
    static void sms(String phone, String code) {
        LAST_CODES.put(phone, code);
        System.out.println("SMS " + phone + " " + code);
    }

    /** Starts on the port of system property {@code scm.port} (default 18080) and blocks. */
    public static void main(String[] args) throws InterruptedException {
        StubBackend backend = start(Integer.getInteger("scm.port", 18080));
        System.out.println("stub backend on http://127.0.0.1:" + backend.port() + "/");
        Thread.currentThread().join();
    }

    /** A failed request: answered with this code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API request: its decoded form fields (without sign), bearer token and the base URL it came in on. */
    static final class Req {
        final Map<String, String> form;
        final String token;
        final String base;
        Store.User user;

        Req(Map<String, String> form, String token, String base) {
            this.form = form;
            this.token = token;
            this.base = base;
        }

        /** A form field, "" when absent. */
        String f(String name) {
            String v = form.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals(UPLOAD_PATH)) {
                upload(ex, body, base);
            } else if (path.startsWith("/files/")) {
                byte[] data;
                synchronized (store) {
                    data = store.files.get(path.substring(7));
                }
                send(ex, data == null ? 404 : 200, contentType(path), data == null ? new byte[0] : data);
            } else if (path.startsWith("/h5/")) {
                String page = Docs.page(path.substring(4));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "" : page).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk(path.substring(10)));
            } else if (path.startsWith("/api/")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> form = type != null && type.startsWith("multipart/")
                        ? new HashMap<>() : decodeForm(new String(body, StandardCharsets.UTF_8));
                form.remove("sign");
                JsonObject answer;
                synchronized (store) {
                    answer = api.call(path, new Req(form, token, base));
                }
                send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
                        GSON.toJson(answer == null ? Api.fail("404", "接口不存在") : answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(Api.fail("500", "服务器错误")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The photo upload: keeps the file under a new name and answers its URL. */
    private void upload(HttpExchange ex, byte[] body, String base) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        Multipart.parse(type, body, parts, names);
        byte[] file = parts.get("file");
        JsonObject answer = new JsonObject();
        if (file == null) {
            answer.addProperty("code", "1");
            answer.addProperty("msg", "请选择文件");
        } else {
            String module = parts.containsKey("module") ? new String(parts.get("module"), StandardCharsets.UTF_8).trim() : "";
            String original = names.getOrDefault("file", "file.jpg");
            String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg";
            String url;
            synchronized (store) {
                String name = (module.isEmpty() ? "file" : module) + "-" + store.nextId() + ext;
                store.files.put(name, file);
                url = base + "/files/" + name;
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                Store.User user = store.users.get(store.tokens.getOrDefault(token, ""));
                if (user != null && module.equals("avatar")) user.avatar = url;
            }
            answer.addProperty("code", "0");
            answer.addProperty("msg", "SUCCESS");
            com.google.gson.JsonArray data = new com.google.gson.JsonArray();
            data.add(url);
            answer.add("data", data);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The offered package: a small zip archive naming its version. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/release.txt"));
            zip.write(("stand-in package " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /** Ordinary form decoding of {@code a=1&b=2}. */
    static Map<String, String> decodeForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
