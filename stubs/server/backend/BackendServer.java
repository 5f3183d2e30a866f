/*
 * Stand-in for the app's backend and for the Places web service: a plain JDK HTTP server on
 * 127.0.0.1 that answers from the files under stubs/server/data (the system property
 * backend.data names another folder). Paths:
 *   POST /awstart                      app config (awstart.json)
 *   GET  /categories                   drawing tutorials (categories.json)
 *   POST /catalogue  start, count      one page of catalogue.json: {status, total, items}
 *   GET|POST /feed/                    RSS feed (feed.xml)
 *   POST /crash_store                  crash report form, kept in a list (getCrashes)
 *   GET  /maps/api/place/nearbysearch/json?location=lat,lng&radius=m   studios of places.json
 *        within radius metres, nearest first
 *   GET  /maps/api/place/details/json?reference=r                     one studio
 *   GET  /maps/api/place/photo?photoreference=p                      photos/p.png
 *   GET  /maps/api/distancematrix/json?origins=lat,lng&destinations=lat,lng
 *   GET|HEAD /packs/name.zip           the zip of the folder packs/name (or a file of that name)
 *   GET|HEAD anything else             the file at that path, with Content-Length
 * "{server}" in the files named above is replaced by this server's address. Each start() call sets the
 * system property server.url to that address, which the app's e2.ApiUrls prefers to its string
 * resource server_url. setStatus overrides the status of the config, catalogue and tutorials.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Each request goes through handle, which merges the query and body form fields into one map,
 * picks a reply by exact path and answers once through send, which closes the exchange; getPort
 * and getUrl read the running server, so start has to come first.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8089;

    private static HttpServer server;
    private static File dataDir = new File(System.getProperty("backend.data", "stubs/server/data"));
    private static volatile Integer status;
    private static final List<Map<String, String>> crashes = Collections.synchronizedList(new ArrayList<>());

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("backend.port", DEFAULT_PORT));
        System.out.println("Backend stand-in at " + getUrl() + " serving " + dataDir.getAbsolutePath());
    }

    /** Starts the server on the port (0: a free one) unless it runs already; returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        // Set on every call: each Robolectric sandbox holds its own copy of this class and server.
        System.setProperty("server.url", getUrl());
        return getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("server.url");
        }
    }

    public static int getPort() {
        return server.getAddress().getPort();
    }

    public static String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The status to send instead of the data's (0 none, 1 ok, 2 ok with ads off, 3 down); null: the data's. */
    public static void setStatus(Integer newStatus) {
        status = newStatus;
    }

    public static void setDataDir(File dir) {
        dataDir = dir;
    }

    /** The crash reports received so far, each as its form fields. */
    public static List<Map<String, String>> getCrashes() {
        return new ArrayList<>(crashes);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            params.putAll(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (path.equals("/awstart")) {
                sendJson(exchange, withStatus(readJson("awstart.json"), "statuscode"));
            } else if (path.equals("/categories")) {
                sendJson(exchange, withStatus(readJson("categories.json"), "status"));
            } else if (path.equals("/catalogue")) {
                sendJson(exchange, cataloguePage(params));
            } else if (path.equals("/feed") || path.equals("/feed/")) {
                send(exchange, 200, "application/rss+xml; charset=UTF-8", readText("feed.xml").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/crash_store")) {
                crashes.add(params);
                send(exchange, 200, "text/plain", new byte[0]);
            } else if (path.equals("/maps/api/place/nearbysearch/json")) {
                // Unlike the Places service, this ignores any key or type parameter, returns every
                // studio in range in one reply with no next page token, and orders the results by
                // distance rather than by prominence.
                sendJson(exchange, nearbySearch(params));
            } else if (path.equals("/maps/api/place/details/json")) {
                sendJson(exchange, placeDetails(params.get("reference")));
            } else if (path.equals("/maps/api/place/photo")) {
                // Sends the stored PNG directly and ignores maxwidth and maxheight, where the
                // Places photo service answers with a redirect to a sized image.
                sendFile(exchange, new File(dataDir, "photos/" + params.get("photoreference") + ".png"));
            } else if (path.equals("/maps/api/distancematrix/json")) {
                sendJson(exchange, distanceMatrix(params));
            } else if (path.startsWith("/packs/") && path.endsWith(".zip") && new File(dataDir, path.substring(0, path.length() - 4)).isDirectory()) {
                send(exchange, 200, "application/zip", zipFolder(new File(dataDir, path.substring(0, path.length() - 4))));
            } else {
                sendFile(exchange, new File(dataDir, path));
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject cataloguePage(Map<String, String> params) throws IOException {
        JsonObject catalogue = withStatus(readJson("catalogue.json"), "status");
        JsonArray all = catalogue.getAsJsonArray("items");
        int start = Integer.parseInt(params.getOrDefault("start", "0"));
        int count = Integer.parseInt(params.getOrDefault("count", "" + all.size()));
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(start + count, all.size()); i++) {
            page.add(all.get(i));
        }
        catalogue.addProperty("total", "" + all.size());
        catalogue.add("items", page);
        return catalogue;
    }

    private static JsonObject nearbySearch(Map<String, String> params) throws IOException {
        String[] location = params.get("location").split(",");
        double lat = Double.parseDouble(location[0]);
        double lng = Double.parseDouble(location[1]);
        double radius = Double.parseDouble(params.get("radius"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement studio : readJson("places.json").getAsJsonArray("studios")) {
            if (distanceTo(studio.getAsJsonObject(), lat, lng) <= radius) {
                found.add(studio.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingDouble(studio -> distanceTo(studio, lat, lng)));
        JsonArray results = new JsonArray();
        found.forEach(results::add);
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.addProperty("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    private static JsonObject placeDetails(String reference) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "NOT_FOUND");
        for (JsonElement studio : readJson("places.json").getAsJsonArray("studios")) {
            if (studio.getAsJsonObject().get("reference").getAsString().equals(reference)) {
                answer.add("result", studio);
                answer.addProperty("status", "OK");
            }
        }
        return answer;
    }

    /**
     * Reads only the first origin and the first destination, so the reply always has one row with
     * one element, and gives the straight great-circle distance with no duration, where the
     * Distance Matrix service takes lists separated by | and reports travel distance and duration
     * along roads.
     */
    private static JsonObject distanceMatrix(Map<String, String> params) {
        String[] from = params.get("origins").split(",");
        String[] to = params.get("destinations").split(",");
        long metres = Math.round(haversine(Double.parseDouble(from[0]), Double.parseDouble(from[1]),
                Double.parseDouble(to[0]), Double.parseDouble(to[1])));
        JsonObject distance = new JsonObject();
        distance.addProperty("value", metres);
        distance.addProperty("text", String.format(Locale.US, "%.1f km", metres / 1000.0));
        JsonObject element = new JsonObject();
        element.add("distance", distance);
        element.addProperty("status", "OK");
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject row = new JsonObject();
        row.add("elements", elements);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject answer = new JsonObject();
        answer.add("rows", rows);
        answer.addProperty("status", "OK");
        return answer;
    }

    private static double distanceTo(JsonObject studio, double lat, double lng) {
        JsonObject location = studio.getAsJsonObject("geometry").getAsJsonObject("location");
        return haversine(lat, lng, location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
    }

    /** Great-circle distance in metres. */
    private static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static byte[] zipFolder(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File folder, String prefix) throws IOException {
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                zip.putNextEntry(new ZipEntry(prefix + file.getName() + "/"));
                zip.closeEntry();
                addToZip(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }

    private static JsonObject withStatus(JsonObject answer, String field) {
        if (status != null) {
            answer.addProperty(field, status);
        }
        return answer;
    }

    private static String readText(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8)
                .replace("{server}", getUrl());
    }

    private static JsonObject readJson(String name) throws IOException {
        return JsonParser.parseString(readText(name)).getAsJsonObject();
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", ("not found: " + file.getName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", "" + body.length);
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
