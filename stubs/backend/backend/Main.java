// Backend replacement written for this project (stands in for the app's server and the outside APIs it calls).
// Serves on one loopback port: /MerchApp/ (the app's API), /amazon/ (item lookup), /ig-api/, /ig-graph/,
// /steemconnect/, /steem/ and the stored media files. Start: Main.start(port) or `java backend.Main [port]`.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Main {
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final AppApi api;
    private final Outside outside;

    private Main(int port) throws IOException {
        store = Store.load();
        api = new AppApi(store);
        outside = new Outside(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-" + server.getAddress().getPort());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server with fresh storage from the seed on 127.0.0.1:port (0 = any free port). */
    public static Main start(int port) {
        try {
            return new Main(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The base URL for one of the prefixes, e.g. url("MerchApp") = http://127.0.0.1:port/MerchApp/ */
    public String url(String prefix) { return "http://127.0.0.1:" + port() + "/" + prefix + "/"; }

    public Store store() { return store; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        Main m = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend listening on http://127.0.0.1:" + m.port() + "/");
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            String path = r.path;
            if (path.startsWith("/MerchApp/link/")) {
                String landing;
                synchronized (store) { landing = store.tokens.get("link:" + path.substring("/MerchApp/link/".length())); }
                if (landing == null) r.notFound(); else r.redirect(landing);
            } else if (path.startsWith("/MerchApp/") || path.startsWith("/amazon/")) {
                String name = path.substring(path.indexOf('/', 1) + 1);
                if (name.startsWith("web/")) name = name.substring(4);
                if (name.endsWith(".php")) name = name.substring(0, name.length() - 4);
                if (name.contains("/")) file(r); else api.handle(r, name);
            } else if (path.startsWith("/ig-api/") || path.startsWith("/ig-graph/") || path.startsWith("/steemconnect/")
                    || path.equals("/steem") || path.startsWith("/steem/")) {
                outside.handle(r);
            } else {
                file(r);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                byte[] msg = ("server error: " + t).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, msg.length);
                ex.getResponseBody().write(msg);
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    static void putFile(Store store, String name, byte[] data, String type) {
        store.files.put(name, data);
        store.fileTypes.put(name, type);
    }

    /**
     * Stored media by file name (the last path segment, under any folder such as /images/ or
     * /images/video_thumbnail/). A picture named in the seed but never uploaded is drawn as a plain tile.
     */
    private void file(Req r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        byte[] data;
        String type;
        synchronized (store) {
            data = store.files.get(name);
            type = store.fileTypes.get(name);
        }
        if (data != null) { r.send(200, type, data); return; }
        String lower = name.toLowerCase();
        boolean png = lower.endsWith(".png");
        if (name.isEmpty() || !(png || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) || !store.seedText.contains(name)) {
            r.notFound();
            return;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x606060 | (name.hashCode() & 0x9F9F9F)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, png ? "png" : "jpg", out);
        r.send(200, png ? "image/png" : "image/jpeg", out.toByteArray());
    }
}
