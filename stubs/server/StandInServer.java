/* Stand-in for the app's backends (the mall API http://www.mall.example/shopxx, the forum API
   http://bbs.mall.example:8080/bbs3, the notes API https://www.records.example/shopxx, the VIP-consult
   host, the image hosts), none of which can be had here: one local HTTP server on the JDK's
   com.sun.net.httpserver with an in-memory store seeded from stubs/server/data.json.
   The setting: start() makes the server the JVM's http proxy (http.proxyHost/http.proxyPort), so
   every http:// request of the app arrives here with its absolute URL and the URLs in the code stay
   as written; while it runs (standin.httpsAsHttp=true), the app's senders send an https:// URL as http://. */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    /** An endpoint: answers one request with the object to send as JSON. */
    interface Endpoint {
        Object answer(Request request);
    }

    /** Host (with its port when not 80) → API name; each API's paths start with its prefix. */
    private static final Map<String, String> HOSTS = new HashMap<>();
    private static final Map<String, String> PREFIX = new HashMap<>();

    static {
        HOSTS.put("www.mall.example", "mall");
        HOSTS.put("www.shop.example", "mall");
        HOSTS.put("www.records.example", "mall");
        HOSTS.put("www.consult-service.example", "mall");
        HOSTS.put("bbs.mall.example:8080", "forum");
        HOSTS.put("bbs.example:8080", "forum");
        HOSTS.put("forum.example:8080", "forum");
        HOSTS.put("images.example", "images");
        PREFIX.put("mall", "/shopxx");
        PREFIX.put("forum", "/bbs3");
    }

    private static final String[] PROXY_PROPERTIES = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts", "standin.httpsAsHttp"};

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, String> previousProperties = new HashMap<>();

    private StandInServer(Store store) throws IOException {
        this.store = store;
        new AccountApi(store).register(this);
        new MallApi(store).register(this);
        new OrderApi(store).register(this);
        new ForumApi(store).register(this);
        new HealthApi(store).register(this);
        new RecordApi(store).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "StandInServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
    }

    /**
     * Binds 127.0.0.1 on a free port, loads the data file (the system property server.data, else
     * stubs/server/data.json from the working directory) and makes the server this JVM's http proxy.
     */
    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer(Store.load());
            server.http.start();
            for (String key : PROXY_PROPERTIES) {
                server.previousProperties.put(key, System.getProperty(key));
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            System.setProperty("http.nonProxyHosts", "");
            System.setProperty("standin.httpsAsHttp", "true");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Stops serving and gives the proxy properties back their values from before start(). */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        for (String key : PROXY_PROPERTIES) {
            String value = previousProperties.get(key);
            if (value == null) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, value);
            }
        }
    }

    /** Runs the server by hand: prints the port to use as http proxy and serves until killed. */
    public static void main(String[] args) {
        StandInServer server = start();
        System.out.println("stand-in server on 127.0.0.1:" + server.getPort()
                + " (use it as http proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.getPort() + ")");
    }

    /** Registers an endpoint of one API ("mall" or "forum") under its path without the API prefix. */
    void on(String api, String path, Endpoint endpoint) {
        endpoints.put(api + PREFIX.get(api) + path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null
                    ? uri.getHost() + (uri.getPort() > 0 && uri.getPort() != 80 ? ":" + uri.getPort() : "")
                    : hostHeader(exchange);
            String path = uri.getPath() == null ? "" : uri.getPath();
            String api = HOSTS.get(host);
            if ("images".equals(api) || isImagePath(path)) {
                byte[] image;
                synchronized (store) {
                    image = store.upload(path);
                }
                status = send(exchange, 200, "image/png", image != null ? image : Placeholder.png());
            } else {
                Endpoint endpoint = api == null ? null : endpoints.get(api + path);
                if (endpoint == null) {
                    Map<String, Object> error = new LinkedHashMap<>();
                    error.put("success", false);
                    error.put("message", "no such endpoint: " + host + path);
                    status = sendJson(exchange, 404, error);
                } else {
                    Request request = Request.read(exchange);
                    Object answer;
                    synchronized (store) {
                        answer = endpoint.answer(request);
                    }
                    status = sendJson(exchange, 200, answer);
                }
            }
        } catch (RuntimeException e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("success", false);
            error.put("message", "stand-in server error: " + e);
            status = sendJson(exchange, 500, error);
        }
        if (System.getProperty("server.log") != null) {
            System.err.println("[server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        }
    }

    private static String hostHeader(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            return "";
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.endsWith(":80") ? host.substring(0, host.length() - 3) : host;
    }

    private static boolean isImagePath(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png") || p.endsWith(".gif");
    }

    private static int sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        return send(exchange, status, "application/json;charset=UTF-8",
                new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return status;
    }
}
