/*
 * Stand-in for the app's web backend, which cannot be had here: a small HTTP server on 127.0.0.1
 * that answers the "API/..." calls the app makes, computing each answer from the request and the
 * data files in stubs/backend/data. Tests and the start command run it in their own JVM.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Backend {

    /** What a handler gets: the query parameters and, for a POST, the JSON body. */
    public static class Request {
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();

        public String param(String name) {
            return query.getOrDefault(name, "");
        }

        public int intParam(String name) {
            return Integer.parseInt(param(name));
        }
    }

    static final Path DIR = Paths.get(System.getProperty("backend.dir", "stubs/backend"));

    private final HttpServer server;
    private final Map<String, Function<Request, JsonElement>> routes = new HashMap<>();
    private final String url;

    private Backend(HttpServer server) {
        this.server = server;
        this.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the stand-in on a free port of 127.0.0.1 with every endpoint the app calls. */
    public static Backend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Backend backend = new Backend(server);
        server.createContext("/", backend::handle);
        server.start();
        Shell.register(backend);
        FoodList.register(backend);
        Recipes.register(backend);
        Resources.register(backend);
        Restaurants.register(backend);
        Dietary.register(backend);
        About.register(backend);
        Products.register(backend);
        return backend;
    }

    /** The base URL the app's settings point at, ending in "/". */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers "API/<name>" with the handler's JSON. */
    public void route(String name, Function<Request, JsonElement> handler) {
        routes.put("/API/" + name, handler);
    }

    /** The JSON data file of one area, with "{base}" in its strings set to this server's URL. */
    public JsonObject data(String area) {
        try {
            String text = new String(Files.readAllBytes(DIR.resolve("data").resolve(area + ".json")), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{base}", url)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The usual answer: success flag, message, status code and the data. */
    public static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", "Success");
        answer.addProperty("StatusCode", 200);
        answer.add("Data", data);
        return answer;
    }

    /**
     * The page the request asks for ("page" from 1, "PageSize" items a page), as the paged answers
     * carry it: the items under "Data", with the page numbers beside them.
     */
    public static JsonObject page(JsonArray items, Request request) {
        int page = request.body.get("page").getAsInt();
        int pageSize = request.body.get("PageSize").getAsInt();
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(items.size(), page * pageSize); i++) {
            slice.add(items.get(i));
        }
        JsonObject grid = new JsonObject();
        grid.add("Data", slice);
        grid.addProperty("CurrentPage", page);
        grid.addProperty("PageSize", pageSize);
        grid.addProperty("NumberOfPages", (items.size() + pageSize - 1) / pageSize);
        return grid;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] answer;
        String type = "application/json";
        int status = 200;
        try {
            Function<Request, JsonElement> handler = routes.get(path);
            if (handler != null) {
                Request request = new Request();
                parseQuery(exchange.getRequestURI().getRawQuery(), request.query);
                if ("POST".equals(exchange.getRequestMethod())) {
                    String body = read(exchange.getRequestBody());
                    if (!body.trim().isEmpty()) {
                        request.body = JsonParser.parseString(body).getAsJsonObject();
                    }
                }
                answer = new Gson().toJson(handler.apply(request)).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/files/") && Files.isRegularFile(DIR.resolve(path.substring(1)))) {
                answer = Files.readAllBytes(DIR.resolve(path.substring(1)));
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".pdf") ? "application/pdf"
                        : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            } else {
                status = 404;
                answer = "{}".getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = "{}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void parseQuery(String raw, Map<String, String> query) throws UnsupportedEncodingException {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }
}
