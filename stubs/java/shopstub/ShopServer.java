/*
 * Stand-in for the shop's HTTP API (the real shop server can't be had here): a JDK HttpServer on a free
 * loopback port over stubs/resources/shop/products.json. It serves
 *   GET /api/products/<id>                          the product object (404 for an unknown id)
 *   GET /products.json?ids=<id,...>&response=summary a JSON array of {name, major_pic, discount}
 *   GET /<an image path that the data names>        a placeholder PNG
 * Requests that reach it through an HTTP proxy setting (absolute URLs) are served by their path.
 */
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShopServer {
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Set<String> images = new HashSet<>();
    private final byte[] placeholder;
    private final HttpServer server;

    public ShopServer() throws IOException {
        try (InputStream data = ShopServer.class.getResourceAsStream("/shop/products.json");
             InputStream png = ShopServer.class.getResourceAsStream("/shop/placeholder.png")) {
            for (JsonElement element : JsonParser.parseReader(new InputStreamReader(data, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject product = element.getAsJsonObject();
                products.put(product.get("id").getAsString(), product);
                for (JsonElement image : product.getAsJsonObject("master").getAsJsonArray("images")) {
                    images.add("/" + image.getAsJsonObject().get("large_url").getAsString());
                }
                if (product.has("country")) {
                    images.add("/" + product.getAsJsonObject("country").get("country_flag").getAsString());
                }
            }
            placeholder = png.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The shop host, as initChat's website: "http://127.0.0.1:<port>/". */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.startsWith("/api/products/") && products.containsKey(path.substring("/api/products/".length()))) {
            send(exchange, 200, "application/json; charset=utf-8",
                    products.get(path.substring("/api/products/".length())).toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/products.json") && query != null && query.contains("response=summary")) {
            send(exchange, 200, "application/json; charset=utf-8", summary(query).toString().getBytes(StandardCharsets.UTF_8));
        } else if (images.contains(path)) {
            send(exchange, 200, "image/png", placeholder);
        } else {
            send(exchange, 404, "application/json; charset=utf-8", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonArray summary(String query) {
        JsonArray summary = new JsonArray();
        for (String param : query.split("&")) {
            if (param.startsWith("ids=")) {
                for (String id : param.substring(4).split("(,|%2C)")) {
                    JsonObject product = products.get(id);
                    if (product != null) {
                        JsonObject item = new JsonObject();
                        item.add("name", product.get("name"));
                        item.add("major_pic", product.getAsJsonObject("master").getAsJsonArray("images").get(0)
                                .getAsJsonObject().get("large_url"));
                        item.add("discount", product.get("discount"));
                        summary.add(item);
                    }
                }
            }
        }
        return summary;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
