// Stand-in for the app's backend (REST API, web pages, live server): answers from JSON files in a data folder;
// started with the socket.io stand-in (SocketServers) on the next port.
package com.alratix.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request path (without the leading "/") is answered, in this order, by:
 * 1. an answer set at run time with {@link #answer(String, String)};
 * 2. a route added with {@link #route(String, Route)} (the parts' routes, ShopRoutes, BlockPuzzleCaptcha,
 *    SocketServers' live chat, are installed at the start and after each reset);
 * 3. the file data/PATH (served as is; a name without extension is a web page), a file kept with
 *    {@link #file(String, byte[])}, or data/PATH.json, its lists paged by the request (see {@link #page}).
 * A POST to a path named in data/_routes.json (or a part's data/_routes_PART.json) first changes a store (see
 * {@link #store(String)}); a "$store:NAME" string anywhere in an answer is replaced by that store's items. Stores
 * start from data/_stores.json and the parts' data/_stores_PART.json. Anything else gets HTTP 404 with {"error":..,"status":404}.
 * Every request is recorded ({@link #requests(String)}).
 */
public class StubServer {

    /** A per-path handler: returns the answer's JSON text (a text that starts with %PDF is served as a PDF), or null to fall through to the files. */
    public interface Route {
        String answer(Request request, StubServer server);
    }

    /** One request as it reached the server. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        /** The body as it came (an upload's file bytes). */
        public final byte[] bytes;
        public final Map<String, List<String>> headers;

        Request(String method, String path, String query, byte[] bytes, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
            this.headers = headers;
        }

        /** First value of a request header (names as the app sends them, e.g. "token"), or null. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** The "data" object of the app's request envelope ({"data":{..},"reqSn":..}), or the whole JSON body. */
        public JsonObject data() {
            try {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject() && json.getAsJsonObject().get("data") != null
                        && json.getAsJsonObject().get("data").isJsonObject()) {
                    return json.getAsJsonObject().getAsJsonObject("data");
                }
                return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    private final File dataDir;
    private HttpServer http;
    SocketServers sockets;
    private final Map<String, String> answers = new LinkedHashMap<>();
    private final Map<String, Integer> statuses = new LinkedHashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, JsonArray> stores = new LinkedHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int nextId = 1000;

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
        reset();
    }

    /** Starts on 127.0.0.1 at the port (0: a free one), the socket.io servers on the next port. */
    public StubServer start(int port) throws IOException {
        for (int tries = 1; sockets == null; tries++) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            try {
                sockets = new SocketServers(this, http.getAddress().getPort() + 1);
            } catch (Exception e) { // the next port is taken: another pair, when the port is free to choose
                http.stop(0);
                if (port != 0 || tries == 10) {
                    throw new IOException(e);
                }
            }
        }
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            sockets.stop();
            sockets = null;
        }
    }

    public HttpServer http() {
        return http;
    }

    /** The base to give the app (system property alratix.server), e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Forgets run-time answers, added routes and requests, loads the stores again and installs the parts' Java routes. */
    public synchronized void reset() {
        answers.clear();
        statuses.clear();
        routes.clear();
        requests.clear();
        files.clear();
        stores.clear();
        for (String name : dataFiles("_stores")) {
            for (Map.Entry<String, JsonElement> e : readJson(name).getAsJsonObject().entrySet()) {
                stores.put(e.getKey(), e.getValue().getAsJsonArray().deepCopy());
            }
        }
        ShopRoutes.install(this);
        BlockPuzzleCaptcha.install(this);
        HomeRoutes.install(this);
        AccountRoutes.install(this);
        PlanRoutes.install(this);
        CourseRoutes.install(this);
        ExamRoutes.install(this);
        SocketServers.install(this);
        if (sockets != null) {
            sockets.forget();
        }
    }

    /** Answers the path with this JSON until reset. */
    public synchronized StubServer answer(String path, String json) {
        return answer(path, 200, json);
    }

    /** Answers the path with this HTTP status and body until reset. */
    public synchronized StubServer answer(String path, int status, String json) {
        answers.put(strip(path), json);
        statuses.put(strip(path), status);
        return this;
    }

    public synchronized StubServer route(String path, Route route) {
        routes.put(strip(path), route);
        return this;
    }

    /** Serves these bytes (a file posted to the stand-in) at the path until reset. */
    public synchronized StubServer file(String path, byte[] bytes) {
        files.put(strip(path), bytes);
        return this;
    }

    /** The items kept under this name (created empty when missing). */
    public synchronized JsonArray store(String name) {
        return stores.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The signed-in user the request's "token" header names (store "users"), or null. */
    public synchronized JsonObject user(Request request) {
        String token = request.header("token");
        for (JsonElement e : store("users")) {
            if (token != null && !token.isEmpty() && token.equals(e.getAsJsonObject().get("token").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The items of the store kept for the signed-in user (their "userId" is the user's id); none when signed out. */
    public synchronized JsonArray mine(String name, Request request) {
        JsonObject user = user(request);
        JsonArray mine = new JsonArray();
        for (JsonElement e : store(name)) {
            JsonElement owner = e.getAsJsonObject().get("userId");
            if (user != null && owner != null && owner.getAsInt() == user.get("id").getAsInt()) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** What the stand-in answers to the path for this request data (run-time answer, route or file), unrecorded, asked with the headers of the request from. */
    public synchronized JsonElement ask(String path, JsonObject data, Request from) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        Route route = routes.get(strip(path));
        String json = answers.containsKey(strip(path)) || route == null ? answers.get(strip(path))
                : route.answer(new Request("POST", strip(path), null, body.toString().getBytes(StandardCharsets.UTF_8), from.headers), this);
        JsonElement answer = json != null ? JsonParser.parseString(json) : readJson(strip(path) + ".json");
        return answer == null ? null : page(fill(answer), data);
    }

    /** Requests whose path ends with the given path, oldest first. */
    public synchronized List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request r : requests) {
            if (r.path.endsWith(strip(path))) {
                found.add(r);
            }
        }
        return found;
    }

    /** The envelope the app's subscribers read: {"message":{"errcode":..,"errinfo":..},"data":..}. */
    public static String envelope(int errcode, String errinfo, Object data) {
        JsonObject message = new JsonObject();
        message.addProperty("errcode", errcode);
        message.addProperty("errinfo", errinfo);
        JsonObject json = new JsonObject();
        json.add("message", message);
        json.add("data", new Gson().toJsonTree(data));
        return json.toString();
    }

    /** A one-page PDF showing these lines (ASCII): the certificates, tickets and invoices the routes hand out. */
    public static String pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 60 780 Td 20 TL");
        for (String line : lines) {
            text.append(" (").append(line).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        return pdf.toString() + xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + pdf.length() + "\n%%EOF\n";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = strip(exchange.getRequestURI().getPath());
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), readAll(exchange.getRequestBody()),
                new LinkedHashMap<>(exchange.getRequestHeaders()));
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String json = answer(request);
            status = statusOf(path);
            File file = new File(dataDir, path);
            if (json == null && !path.isEmpty() && file.isFile()) {
                out = Files.readAllBytes(file.toPath());
                type = contentType(path);
            } else if (json == null && kept(path) != null) {
                out = kept(path);
                type = contentType(path);
            } else if (json == null) {
                System.err.println("StubServer: no answer for " + path);
                status = 404;
                out = ("{\"error\":\"no answer for " + path + "\",\"status\":404}").getBytes(StandardCharsets.UTF_8);
            } else {
                out = json.getBytes(StandardCharsets.UTF_8);
                type = json.startsWith("%PDF") ? "application/pdf" : json.startsWith("<?xml") ? "application/xml; charset=utf-8" : type;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = ("{\"error\":\"" + e + "\",\"status\":500}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        String range = request.header("Range");
        if (status == 200 && range != null && range.matches("bytes=\\d+-\\d*")) { // the rest of a broken download
            int from = Math.min(out.length, Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1")));
            int to = range.endsWith("-") ? out.length : Math.min(out.length, Integer.parseInt(range.replaceAll(".*-", "")) + 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (to - 1) + "/" + out.length);
            out = java.util.Arrays.copyOfRange(out, from, Math.max(from, to));
            status = 206;
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized byte[] kept(String path) {
        return files.get(path);
    }

    private synchronized int statusOf(String path) {
        return statuses.getOrDefault(path, 200);
    }

    private synchronized String answer(Request request) {
        requests.add(request);
        String path = request.path;
        if (answers.containsKey(path)) {
            return answers.get(path);
        }
        Route route = routes.get(path);
        String json = route == null ? null : route.answer(request, this);
        if (json != null) {
            return json;
        }
        boolean changed = applyStoreRoute(request);
        JsonElement file = readJson(path + ".json");
        if (file != null) {
            return page(fill(file), request.data()).toString();
        }
        return changed ? envelope(200, "操作成功", null) : null;
    }

    /**
     * data/_routes.json: {"PATH": {"store": NAME, "op": "add" | "remove" | "update" | "clear", "key": FIELD}}.
     * add appends the request's data object (with a new "id" when it has none); remove drops the items whose
     * key equals the data's key value (or one of its values when that is a list); update merges the data
     * into the item with the same key; clear empties the store.
     */
    private boolean applyStoreRoute(Request request) {
        JsonObject rule = null;
        for (String name : dataFiles("_routes")) {
            JsonObject table = readJson(name).getAsJsonObject();
            rule = table.has(request.path) ? table.getAsJsonObject(request.path) : rule;
        }
        if (rule == null) {
            return false;
        }
        JsonArray items = store(rule.get("store").getAsString());
        String op = rule.get("op").getAsString();
        String key = rule.has("key") ? rule.get("key").getAsString() : "id";
        JsonObject data = request.data();
        if ("add".equals(op)) {
            JsonObject item = data.deepCopy();
            if (!item.has(key)) {
                item.addProperty(key, nextId++);
            }
            items.add(item);
        } else if ("clear".equals(op)) {
            while (items.size() > 0) {
                items.remove(0);
            }
        } else if ("remove".equals(op) || "update".equals(op)) {
            JsonElement wanted = data.get(key);
            List<String> values = new ArrayList<>();
            if (wanted != null && wanted.isJsonArray()) {
                for (JsonElement e : wanted.getAsJsonArray()) {
                    values.add(e.getAsString());
                }
            } else if (wanted != null && wanted.isJsonPrimitive()) {
                for (String s : wanted.getAsString().split(",")) {
                    values.add(s.trim());
                }
            }
            for (int i = items.size() - 1; i >= 0; i--) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (item.has(key) && values.contains(item.get(key).getAsString())) {
                    if ("remove".equals(op)) {
                        items.remove(i);
                    } else {
                        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                            item.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Pages the answer by the request's pageNum and pageSize (10 when not sent), when it sends pageNum: every
     * "list" array keeps the slice asked, and its object's total, pageNum, pages and isLastPage are computed.
     */
    public static JsonElement page(JsonElement answer, JsonObject asked) {
        if (!asked.has("pageNum") || !asked.get("pageNum").isJsonPrimitive()) {
            return answer;
        }
        int pageNum = Math.max(1, asked.get("pageNum").getAsInt());
        int pageSize = asked.has("pageSize") && asked.get("pageSize").getAsInt() > 0 ? asked.get("pageSize").getAsInt() : 10;
        pageLists(answer, pageNum, pageSize);
        return answer;
    }

    private static void pageLists(JsonElement element, int pageNum, int pageSize) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                pageLists(e, pageNum, pageSize);
            }
        }
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has("list") && object.get("list").isJsonArray()) {
            JsonArray all = object.getAsJsonArray("list");
            JsonArray slice = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
                slice.add(all.get(i));
            }
            int pages = (all.size() + pageSize - 1) / pageSize;
            object.add("list", slice);
            object.addProperty("total", all.size());
            object.addProperty("pageNum", pageNum);
            object.addProperty("pages", pages);
            object.addProperty("isLastPage", pageNum >= pages);
            return;
        }
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            pageLists(e.getValue(), pageNum, pageSize);
        }
    }

    private JsonElement fill(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("$store:")) {
            return store(element.getAsString().substring("$store:".length())).deepCopy();
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), fill(e.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(fill(e));
            }
            return copy;
        }
        return element;
    }

    /** The data folder's files PREFIX.json and PREFIX_PART.json (one a part), sorted by name. */
    private List<String> dataFiles(String prefix) {
        List<String> names = new ArrayList<>();
        String[] all = dataDir.list();
        for (String name : all == null ? new String[0] : all) {
            if (name.matches(prefix + "(_\\w+)?\\.json")) {
                names.add(name);
            }
        }
        java.util.Collections.sort(names);
        return names;
    }

    private JsonElement readJson(String name) {
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String strip(String path) {
        return path.replaceAll("^/+", "");
    }

    private static String contentType(String path) {
        if (path.endsWith(".html") || !path.substring(path.lastIndexOf('/') + 1).contains(".")) return "text/html; charset=utf-8";
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in alone: java ... StubServer [port] [data folder]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer server = new StubServer(data).start(port);
        System.out.println("StubServer: " + server.url() + " (data " + data.getAbsolutePath() + "; socket.io on the next port)");
    }
}
