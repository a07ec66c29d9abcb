// Stand-in for the shop's backend server: answers app.php?c=C&a=A with the file DATA/C/A.json and any other
// path with the file DATA/<path>, from the data folder it is given, and serves the map web API's stand-in (MapApi)
// on DATA/map/places.tsv. Nothing more.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ShopServer {

    private final HttpServer server;

    public ShopServer(File data, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        MapApi.serve(server, new File(data, "map/places.tsv"));
    }

    public ShopServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The file a request is answered with. */
    static File fileFor(File data, String path, String query) {
        if (path.endsWith("/app.php")) {
            return new File(data, param(query, "c") + "/" + param(query, "a") + ".json");
        }
        return new File(data, path);
    }

    static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, File data) throws IOException {
        exchange.getRequestBody().readAllBytes();
        File file = fileFor(data, exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery());
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        String type = file.getName().endsWith(".json") ? "application/json; charset=utf-8"
                : "application/octet-stream";
        send(exchange, type, body);
    }

    /** Answers with the body, or with 404 when there is none. */
    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Usage: ShopServer DATA_FOLDER [PORT] */
    public static void main(String[] args) throws IOException {
        ShopServer shop = new ShopServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080).start();
        System.out.println("shop stand-in serving " + args[0] + " at " + shop.url());
    }
}
