// Stand-in for the app's verification (licence) and config server, which is not part of this
// build: an HTTP server on this machine that reads each request and refuses it.
package verifyserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class VerifyServerStandIn {
    public final HttpServer server;

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public VerifyServerStandIn(int port) throws IOException {
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Every request, on any path, is answered with 403 and the body "refused".
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // The request body is read to its end before the response is sent.
                in.readAllBytes();
            }
            byte[] body = "refused".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(403, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address that the client's setting points at. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for exchanges still in progress.
        server.stop(0);
    }
}
