/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on a loopback port that
 * answers each request from a folder of JSON replies, one file per endpoint path (GET /api/v20/startup_page
 * is answered from <folder>/api/v20/startup_page.json), and answers the app's own error envelope
 * {"code":404,"msg":...,"data":null} with HTTP 404 for a path it has no reply for. It prints each request.
 * The app is pointed at it by the system property goddess.baseUrl (see MyApp).
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReplyServer {
    private final HttpServer server;
    private final File replies;
    /** Each request as "METHOD /path?query", in the order received. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private ReplyServer(File replies) throws IOException {
        this.replies = replies;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a server on a free loopback port answering from the given folder. */
    public static ReplyServer start(File replies) throws IOException {
        return new ReplyServer(replies);
    }

    /** The base URL to hand to the app, e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String line = exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query);
        requests.add(line);
        exchange.getRequestBody().readAllBytes();
        String name = path.replaceAll("^/+|/+$", "");
        File reply = new File(replies, name + ".json");
        int status;
        byte[] body;
        if (!name.isEmpty() && !name.contains("..") && reply.isFile()) {
            status = 200;
            body = Files.readAllBytes(reply.toPath());
        } else {
            status = 404;
            body = ("{\"code\":404,\"msg\":\"no reply for " + path.replace("\"", "") + "\",\"data\":null}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[appserver] " + line + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
