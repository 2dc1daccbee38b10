/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on a loopback port that
 * answers each request from a folder of JSON replies, one file per endpoint path (GET /api/v20/startup_page
 * is answered from <folder>/api/v20/startup_page.json), and answers the app's own error envelope
 * {"code":404,"msg":...,"data":null} with HTTP 404 for a path it has no reply for. It prints each request.
 * The app is pointed at it by the system property goddess.baseUrl (see MyApp).
 * Beside it, on its own loopback port started on first use, a WebSocket endpoint /websocket (Java-WebSocket's server) for the
 * app's two socket clients, which take its address from goddess.socketUrl: it answers each message by its
 * "action" from <folder>/websocket/<action>.json, when there is one, and prints each message.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplyServer {
    private final HttpServer server;
    private final File replies;
    /** Each request as "METHOD /path?query", in the order received. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Each request as "METHOD /path?query" and, after a space, the body it carried, in the order received. */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    /** Each text message received on /websocket, in the order received. */
    public final List<String> messages = new CopyOnWriteArrayList<>();
    private Sockets sockets; // started on the first socketUrl(): only the socket tests and the start use it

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

    /** The WebSocket address to hand to the app, e.g. ws://127.0.0.1:40124; the clients add /websocket. */
    public synchronized String socketUrl() {
        if (sockets == null) {
            sockets = new Sockets();
            sockets.start();
            try {
                sockets.started.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return "ws://" + sockets.getAddress().getAddress().getHostAddress() + ":" + sockets.getPort();
    }

    public void stop() {
        server.stop(0);
        if (sockets != null) try {
            sockets.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private final class Sockets extends WebSocketServer {
        private final Pattern action = Pattern.compile("\"action\"\\s*:\\s*\"([\\w-]+)\"");
        final CountDownLatch started = new CountDownLatch(1);

        Sockets() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            setReuseAddr(true);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            System.out.println("[appserver] WS open " + handshake.getResourceDescriptor());
            if (!"/websocket".equals(handshake.getResourceDescriptor())) conn.close(1008, "no endpoint");
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            messages.add(message);
            Matcher m = action.matcher(message);
            File reply = new File(replies, "websocket/" + (m.find() ? m.group(1) : "") + ".json");
            System.out.println("[appserver] WS " + message + " -> " + (reply.isFile() ? reply.getName() : "no reply"));
            try {
                if (reply.isFile()) conn.send(new String(Files.readAllBytes(reply.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
            started.countDown();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String line = exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query);
        // the body first: a caller that sees the request may read its body
        bodies.add(line + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(line);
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
