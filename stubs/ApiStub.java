package stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's API server, which is not part of this code: the three calls of ApiService,
 * users and cards in memory, the events from stubs/events.json. The README tells how to start it alone.
 */
public class ApiStub implements HttpHandler {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, JsonObject> events = new HashMap<>();
    /** The cards registered, each with alias, cardNumber, the user's email and the eventId. */
    public final List<JsonObject> cards = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ApiStub(int port) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/events.json")), UTF_8);
        for (JsonElement event : new JsonParser().parse(json).getAsJsonArray()) {
            events.put(event.getAsJsonObject().get("id").getAsString(), event.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new ApiStub(8080);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        // "/register", "/events/{id}" or "/events/{id}/cards"
        String[] path = exchange.getRequestURI().getPath().split("/");
        boolean post = exchange.getRequestMethod().equals("POST");
        JsonObject body = post ? new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), UTF_8)).getAsJsonObject() : null;
        JsonObject answer = new JsonObject();
        int status = 404;
        if (post && path.length == 2 && path[1].equals("register")) {
            String email = text(body, "email");
            status = !email.isEmpty() && passwords.putIfAbsent(email, text(body, "password")) == null ? 201 : 409;
        } else if (path.length >= 3 && path[1].equals("events")) {
            String user = user(exchange);
            JsonObject event = events.get(path[2]);
            if (user == null) {
                status = 401;
            } else if (event == null) {
                status = 404;
            } else if (!post && path.length == 3) {
                status = 200;
                JsonObject payload = new JsonObject();
                payload.add("event", event);
                answer.add("payload", payload);
            } else if (post && path.length == 4 && path[3].equals("cards")) {
                status = text(body, "cardNumber").isEmpty() ? 400 : 201;
                if (status == 201) {
                    body.addProperty("email", user);
                    body.addProperty("eventId", path[2]);
                    cards.add(body);
                }
            }
        }
        answer.addProperty("status", String.valueOf(status));
        byte[] bytes = answer.toString().getBytes(UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) ? body.get(name).getAsString() : "";
    }

    // the e-mail of the user whose HTTP basic credentials the request carries, or null
    private String user(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), UTF_8).split(":", 2);
        return credentials.length == 2 && credentials[1].equals(passwords.get(credentials[0])) ? credentials[0] : null;
    }
}
