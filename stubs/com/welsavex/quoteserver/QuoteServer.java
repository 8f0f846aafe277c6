/*
 * An accept thread on the loopback address hands each connection to its own daemon thread. That
 * thread reads the request line, skips the headers, answers with the fixed body or a JSON error,
 * and closes the connection. start returns once the accept thread runs, and stop ends it by
 * closing the socket.
 */
package com.welsavex.quoteserver;

// Stand-in for the quote server https://quotesondesign.com (WordPress REST API), which can't be
// reached here. It serves GET /wp-json/wp/v2/posts/ (query ignored) on this machine with the JSON
// array of posts ({id, link, title.rendered, content.rendered, excerpt.rendered}) read from a data
// file: by default com/welsavex/quoteserver/quotes.json on the class path
// (src/main/resources/...). Point the app at it with ApiClient.baseUrl = server.getBaseUrl().

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class QuoteServer {
    public static final String POSTS_PATH = "/wp-json/wp/v2/posts/";
    public static final String DATA_RESOURCE = "com/welsavex/quoteserver/quotes.json";

    private final ServerSocket socket;
    private final byte[] body;
    private volatile int requestCount;

    private QuoteServer(ServerSocket socket, byte[] body) {
        this.socket = socket;
        this.body = body;
    }

    /** Starts serving the bundled data file on a free local port. */
    public static QuoteServer start() throws IOException {
        return start(0, readDefaultData());
    }

    /** Starts serving the given JSON array on port (0: any free port). */
    public static QuoteServer start(int port, String json) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        QuoteServer server = new QuoteServer(socket, json.getBytes(StandardCharsets.UTF_8));
        Thread thread = new Thread(server::acceptLoop, "QuoteServer:" + socket.getLocalPort());
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /** Reads a data file. */
    public static String readData(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The bundled data: the class-path resource, else the file in src/main/resources. */
    public static String readDefaultData() throws IOException {
        InputStream in = QuoteServer.class.getClassLoader().getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            return readData(new File("src/main/resources/" + DATA_RESOURCE));
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** "http://127.0.0.1:port/", the value for ApiClient.baseUrl. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Number of requests answered so far. */
    public int getRequestCount() {
        return requestCount;
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> handle(client), "QuoteServer-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                if (socket.isClosed()) {
                    return;
                }
            }
        }
    }

    private void handle(Socket client) {
        try (Socket c = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            // Skip the headers (no request body is expected).
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
            }
            String[] parts = requestLine.split(" ");
            String method = parts.length > 0 ? parts[0] : "";
            String target = parts.length > 1 ? parts[1] : "";
            int query = target.indexOf('?');
            String path = query >= 0 ? target.substring(0, query) : target;
            OutputStream out = c.getOutputStream();
            if (!method.equals("GET")) {
                respond(out, 405, "Method Not Allowed", "{\"code\":\"method_not_allowed\"}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(POSTS_PATH) || path.equals(POSTS_PATH.substring(0, POSTS_PATH.length() - 1))) {
                requestCount++;
                respond(out, 200, "OK", body);
            } else {
                respond(out, 404, "Not Found", "{\"code\":\"rest_no_route\"}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) {
        }
    }

    private static void respond(OutputStream out, int code, String reason, byte[] content) throws IOException {
        String head = "HTTP/1.1 " + code + " " + reason + "\r\n"
                + "Content-Type: application/json; charset=UTF-8\r\n"
                + "Content-Length: " + content.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(content);
        out.flush();
    }

    /** Serves until killed: java com.welsavex.quoteserver.QuoteServer [port [data.json]]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String json = args.length > 1 ? readData(new File(args[1])) : readDefaultData();
        QuoteServer server = start(port, json);
        System.out.println("Quote server stand-in at " + server.getBaseUrl() + POSTS_PATH.substring(1));
        Thread.currentThread().join();
    }
}
