package com.quaviren.dldp;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tests' local shop server: answers app.php?c=C&a=A with the reply a test set for "C/A", else with the stand-in's
 * data file stubs/data/C/A.json (A empty when the request names no action), and records every request; serves the
 * map web API's stand-in on stubs/data/map/places.tsv.
 */
public class TestServer {

    public static class Request {
        public final String c, a;
        public final Map<String, String> form;

        Request(String c, String a, Map<String, String> form) {
            this.c = c;
            this.a = a;
            this.form = form;
        }
    }

    private static TestServer instance;
    private final HttpServer server;
    private final Map<String, List<String>> replies = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    /** One server for the whole run: the app's URLs are built once, from the dldp.* properties set here. */
    public static synchronized TestServer get() throws IOException {
        if (instance == null) {
            instance = new TestServer();
            String url = "http://127.0.0.1:" + instance.server.getAddress().getPort();
            System.setProperty("dldp.server", url);
            System.setProperty("dldp.static", url);
            System.setProperty("dldp.web", url);
            System.setProperty("dldp.map", url);
            System.setProperty("dldp.wxpay", url + "/pay/unifiedorder");
        }
        instance.replies.clear();
        instance.requests.clear();
        return instance;
    }

    private TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> form = parse(query);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.startsWith("--")) {
                form.putAll(parse(body));
            }
            String path = exchange.getRequestURI().getPath();
            // a request without an action (e.g. c=coupon alone) is "c/", as the stand-in server reads it
            String a = form.containsKey("a") ? form.get("a") : "";
            String key = path.endsWith("/app.php") ? form.get("c") + "/" + a : path.substring(1);
            requests.add(new Request(form.get("c"), a, form));
            List<String> queue = replies.get(key);
            String reply = queue == null ? null : queue.size() > 1 ? queue.remove(0) : queue.get(0);
            File file = new File("stubs/data", path.endsWith("/app.php") ? key + ".json" : key);
            byte[] bytes = reply != null ? reply.getBytes(StandardCharsets.UTF_8)
                    : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            if (bytes != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        shopserver.MapApi.serve(server, new File("stubs/data/map/places.tsv"));
        server.start();
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    /** Answers "c/a" (or a static path such as "location/list.json") with these bodies in turn, the last from then on. */
    public TestServer reply(String key, String... bodies) {
        replies.put(key, Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(bodies))));
        return this;
    }

    /** The requests made to c/a so far, oldest first. */
    public List<Request> requests(String c, String a) {
        List<Request> list = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) {
                if (c.equals(r.c) && a.equals(r.a)) {
                    list.add(r);
                }
            }
        }
        return list;
    }
}
