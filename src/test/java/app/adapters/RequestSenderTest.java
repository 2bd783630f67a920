/*
 * Runs `RequestSender.send` against a local JDK `HttpServer` to check what goes over the wire and
 * how replies map to `BackendClient.Response`. `serve` registers one handler per path on a server
 * started on first use. The handler gunzips the request body, logs method, API key header and body
 * into `received`, and answers with a given code, an optional Location header and an optional gzip
 * JSON body. Tests assert on the response code, the parsed wait, the redirect URL and the logged
 * request, and `stop` shuts the server after each test.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import json.EncoderConfig;
import json.JsonEncoder;
import json.ObjectEncoder;
import model.LogBatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.BackendClient;

@RunWith(RobolectricTestRunner.class)
public class RequestSenderTest {
    private final List<String> received = new ArrayList<>();
    /**
     * Created by the first `serve` call and reused, so several paths in one test share one port.
     */
    private HttpServer server;

    private URL serve(String path, int code, String location, String reply) throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, which `getAddress` reports when the URL is
            // built.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        server.createContext(path, exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is read as gzip, so a successful read also confirms that the sender
            // compressed what it posted.
            try (GZIPInputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                in.transferTo(body);
            }
            // Each request becomes one line such as "POST key-1 {...}"; a missing key header
            // appears as the text null.
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + " " + body.toString("UTF-8"));
            if (location != null) exchange.getResponseHeaders().add("Location", location);
            byte[] bytes = new byte[0];
            if (reply != null) {
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(reply.getBytes(StandardCharsets.UTF_8));
                }
                bytes = zipped.toByteArray();
            }
            // A length of -1 tells `HttpServer` there is no body, used when no reply is given;
            // otherwise the exact gzip length is declared.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private static RequestSender sender() {
        EncoderConfig config = new EncoderConfig();
        // Only `LogBatch` gets an encoder here, writing its requests under "logRequest"; a bare
        // `Object` has none, which the last test relies on.
        config.objectEncoders.put(LogBatch.class, (ObjectEncoder<LogBatch>) (batch, writer) -> writer.add("logRequest", batch.logRequests));
        return new RequestSender(new BackendClient(new JsonEncoder(config), 5000), 0);
    }

    private static LogBatch batch(Object request) {
        return new LogBatch(Collections.singletonList(request));
    }

    @Test
    public void postsGzipJsonAndReadsTheWait() throws Exception {
        // The wait arrives as the string "42" yet is read as the long 42, while the last test
        // sends it as a plain number.
        URL url = serve("/log", 200, null, "{\"nextRequestWaitMillis\":\"42\"}");
        BackendClient.Response response = sender().send(new BackendClient.Request(url, batch(Collections.singletonMap("source", 7)), "key-1"));
        assertEquals(200, response.code);
        assertEquals(42L, response.nextRequestMillis);
        assertEquals(Collections.singletonList("POST key-1 {\"logRequest\":[{\"source\":7}]}"), received);
    }

    @Test
    public void redirectsAndErrorsComeBackAsCodes() throws Exception {
        URL url = serve("/moved", 302, "http://127.0.0.1/other", null);
        BackendClient.Response redirect = sender().send(new BackendClient.Request(url, batch("a"), null));
        assertEquals(302, redirect.code);
        assertEquals(new URL("http://127.0.0.1/other"), redirect.redirectUrl);
        // A null API key is logged as null, and the redirect URL is taken from the Location
        // header.
        assertEquals("POST null {\"logRequest\":[\"a\"]}", received.get(0));
        url = serve("/busy", 503, null, null);
        BackendClient.Response unavailable = sender().send(new BackendClient.Request(url, batch("b"), null));
        assertEquals(503, unavailable.code);
        assertNull(unavailable.redirectUrl);
    }

    @Test
    public void failedWritesMapTo500And400() throws Exception {
        int port;
        // Binding port 0 and closing the socket right away leaves a port with nothing listening,
        // so the send cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        URL closed = new URL("http://127.0.0.1:" + port + "/log");
        // A connection failure maps to 500, while an encoding failure against a reachable server
        // maps to 400.
        assertEquals(500, sender().send(new BackendClient.Request(closed, batch("a"), null)).code);
        URL url = serve("/log", 200, null, "{\"nextRequestWaitMillis\":1}");
        // An object with no encoder cannot be written.
        assertEquals(400, sender().send(new BackendClient.Request(url, batch(new Object()), null)).code);
    }
}
