package Cav.ML.Utility.OkhttpConnection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OkhttpConnectionsTest {

    private HttpServer server;
    private String base;
    private String receivedBody;
    private String receivedType;

    @BeforeEach
    void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            receivedBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            receivedType = exchange.getRequestHeaders().getFirst("Content-Type");
            String path = exchange.getRequestURI().getPath();
            byte[] answer = ("answer for " + path).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    @Test
    void getReturnsBodyForPath() {
        assertEquals("answer for /graph", OkhttpConnections.sendGetRequest(base + "/graph", 5, 5, 5, null));
    }

    @Test
    void postSendsJsonBodyAndReturnsAnswer() {
        String json = "{\"graphVal\":1.5,\"name\":\"é\"}";
        assertEquals("answer for /data", OkhttpConnections.sendPostRequest(base + "/data", json, 5, 5, 5, null));
        assertEquals(json, receivedBody);
        assertEquals("application/json; charset=utf-8", receivedType);
    }

    @Test
    void nonSuccessStatusStillReturnsBody() {
        assertEquals("answer for /missing", OkhttpConnections.sendGetRequest(base + "/missing", 5, 5, 5, null));
    }

    @Test
    void closedPortGivesEmptyString() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertEquals("", OkhttpConnections.sendGetRequest("http://127.0.0.1:" + port + "/", 2, 2, 2, null));
    }
}
