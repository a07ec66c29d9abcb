// Stand-in for the Baidu map web API that the app calls (PublicController.getAddressByWord and getBaiduAddress):
// answers place search (/place/v2/search: query, region, page_size) and reverse geocoding (/geocoder/v2/: location
// "lat,lng", pois, callback) from a data file of places, one a line, fields separated by tabs: name, address,
// province, city, district, lat, lng. ShopServer serves it, and so does the tests' server. Nothing more.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.StringJoiner;

public class MapApi implements HttpHandler {

    private static final int NAME = 0, ADDRESS = 1, PROVINCE = 2, CITY = 3, DISTRICT = 4, LAT = 5, LNG = 6;
    /** How far from the point reverse geocoding lists places, in metres. */
    private static final double NEAR = 1000;
    private static final String INVALID = "{\"status\":2,\"message\":\"Parameter Invalid\"}";

    private final File data;

    private MapApi(File data) {
        this.data = data;
    }

    /** Serves the API's two paths on this server, from the places in the data file. */
    public static void serve(HttpServer server, File data) {
        MapApi api = new MapApi(data);
        server.createContext("/place/v2/search", api);
        server.createContext("/geocoder/v2/", api);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        List<String[]> places = new ArrayList<>();
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) {
                places.add(line.split("\t"));
            }
        }
        String query = exchange.getRequestURI().getRawQuery();
        String reply = exchange.getRequestURI().getPath().startsWith("/place/") ? search(places, query) : reverse(places, query);
        ShopServer.send(exchange, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    /** The places in the region (a city or province) whose name or address holds the query, at most page_size. */
    private static String search(List<String[]> places, String query) {
        String word = ShopServer.param(query, "query"), region = ShopServer.param(query, "region");
        String size = ShopServer.param(query, "page_size");
        if (word.isEmpty() || region.isEmpty()) {
            return INVALID;
        }
        int most = size.isEmpty() ? 10 : Integer.parseInt(size);
        StringJoiner results = new StringJoiner(",");
        int total = 0;
        for (String[] p : places) {
            if ((p[NAME].contains(word) || p[ADDRESS].contains(word)) && (p[CITY].contains(region) || p[PROVINCE].contains(region))
                    && total++ < most) {
                results.add("{\"name\":" + text(p[NAME]) + ",\"location\":{\"lat\":" + p[LAT] + ",\"lng\":" + p[LNG]
                        + "},\"address\":" + text(p[ADDRESS]) + ",\"province\":" + text(p[PROVINCE]) + ",\"city\":"
                        + text(p[CITY]) + ",\"area\":" + text(p[DISTRICT]) + "}");
            }
        }
        return "{\"status\":0,\"message\":\"ok\",\"total\":" + total + ",\"results\":[" + results + "]}";
    }

    /** The address of the place nearest the point and, with pois=1, the places within NEAR of it, nearest first. */
    private static String reverse(List<String[]> places, String query) {
        String[] at = ShopServer.param(query, "location").split(",");
        String callback = ShopServer.param(query, "callback");
        double lat, lng;
        try {
            lat = Double.parseDouble(at[0]);
            lng = Double.parseDouble(at[1]);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return INVALID;
        }
        places.sort(Comparator.comparingDouble(p -> metres(lat, lng, p)));
        String[] first = places.get(0);
        StringJoiner pois = new StringJoiner(",");
        boolean listed = "1".equals(ShopServer.param(query, "pois"));
        for (String[] p : places) {
            if (listed && metres(lat, lng, p) <= NEAR) {
                pois.add("{\"name\":" + text(p[NAME]) + ",\"addr\":" + text(p[ADDRESS]) + ",\"point\":{\"x\":" + p[LNG]
                        + ",\"y\":" + p[LAT] + "},\"distance\":\"" + Math.round(metres(lat, lng, p)) + "\"}");
            }
        }
        String json = "{\"status\":0,\"result\":{\"location\":{\"lng\":" + lng + ",\"lat\":" + lat + "},\"formatted_address\":"
                + text(first[PROVINCE] + first[CITY] + first[ADDRESS]) + ",\"addressComponent\":{\"province\":"
                + text(first[PROVINCE]) + ",\"city\":" + text(first[CITY]) + ",\"district\":" + text(first[DISTRICT])
                + "},\"pois\":[" + pois + "]}}";
        return callback.isEmpty() ? json : callback + "&&" + callback + "(" + json + ")";
    }

    /** Metres from the point to the place, on a sphere of the earth's radius (close enough for short distances). */
    private static double metres(double lat, double lng, String[] p) {
        double y = Math.toRadians(Double.parseDouble(p[LAT]) - lat);
        double x = Math.toRadians(Double.parseDouble(p[LNG]) - lng) * Math.cos(Math.toRadians(lat));
        return Math.hypot(x, y) * 6371000;
    }

    private static String text(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
