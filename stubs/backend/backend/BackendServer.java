// Stand-in for the app's REST backend: an HTTP server on this machine's loopback answering the app's paths.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (tests, in the same JVM) or {@link #main(String[])}; the seed file
 * (admin accounts and master lists) is stubs/backend/seed.json, or the file the system property
 * backend.seed names.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 8089;

    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    private static HttpServer server;
    private static ExecutorService pool;
    private static Store store;
    private static final Map<String, Handler> routes = new HashMap<>();
    /** Admins whose plan is paid: the licence server confirms no payment, so none is; only a test may add one. */
    public static final Set<String> paidPlans = ConcurrentHashMap.newKeySet();

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1:port with a fresh store from the seed; returns the port in use. */
    public static synchronized int start(int port) throws IOException {
        stop();
        paidPlans.clear();
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int bound = s.getAddress().getPort();
        store = new Store(readSeed(), "http://127.0.0.1:" + bound + "/");
        routes.clear();
        AccountPaths acc = new AccountPaths(store);
        acc.register(routes);
        FieldPaths field = new FieldPaths(store, acc);
        TradePaths trade = new TradePaths(store, acc);
        TaskPaths tasks = new TaskPaths(store, acc, trade);
        for (Paths p : new Paths[]{field, trade, new DistributorPaths(store, acc, trade), tasks,
                new ReportPaths(store, acc, field, trade, tasks), new TeamPaths(store, acc)})
            p.register(routes);
        s.createContext("/", BackendServer::serve);
        pool = Executors.newFixedThreadPool(4, run -> {
            Thread t = new Thread(run, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.start();
        server = s;
        return bound;
    }

    public static synchronized int start() throws IOException {
        return start(DEFAULT_PORT);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /** The base URL the server answers under, e.g. http://127.0.0.1:8089/. */
    public static synchronized String baseUrl() {
        return store == null ? null : store.baseUrl;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private static JsonObject readSeed() throws IOException {
        File f = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        return new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").substring(1);
            byte[] raw = readAll(ex.getRequestBody());
            int status = 200;
            byte[] out;
            String type = "application/json; charset=utf-8";
            synchronized (BackendServer.class) {
                Handler h = routes.get(path);
                if (path.startsWith("files/") && store.files.containsKey(path.substring(6))) {
                    out = store.files.get(path.substring(6));
                    type = guessType(path);
                } else if (path.matches("tracker_app/users/(emp|admin|sub_admin)_faq")) {
                    // The FAQ screen's pages (setting faq_url): a plain page per role.
                    out = ("<html><body><h1>FAQs</h1><p>Questions and answers for " + path.substring(18, path.length() - 4)
                            + " users.</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else if (h == null) {
                    status = 404;
                    out = J.fail("Unknown path: " + path).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    Req r = new Req(path, ex.getRequestURI().getRawQuery(),
                            ex.getRequestHeaders().getFirst("Content-Type"), raw);
                    JsonElement reply;
                    try {
                        reply = h.handle(r);
                    } catch (Exception e) {
                        e.printStackTrace();
                        status = 500;
                        reply = J.fail(String.valueOf(e));
                    }
                    out = reply.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".xls")) return "application/vnd.ms-excel";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }
}
