/*
 * Stand-in for the facility-feedback web API (Urls.BASE_URL_STAGING), which cannot be reached
 * here. It serves each call of ApiInterface on 127.0.0.1, answering from the records in
 * stubs/feedback-data.json filtered by the query; it keeps and prints each complaint posted to
 * it, and serves the placeholder images of stubs/images. Run alone, it prints its address.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackApiServer {
    /** Endpoint: the table it lists, then pairs of query parameter and the record field it must match. */
    private static final Map<String, String[]> LISTS = Map.ofEntries(
            Map.entry("CompanyDetails", new String[]{"Companies", "UserId", "UserID"}),
            Map.entry("LocationDetails", new String[]{"Locations", "UserId", "UserID", "CompanyId", "CompanyID"}),
            Map.entry("BuildingDetails", new String[]{"Buildings", "UserId", "UserID", "LocationId", "LocationID"}),
            Map.entry("FloorDetails", new String[]{"Floors", "BuildingId", "BuildingID"}),
            Map.entry("WingsDetails", new String[]{"Wings", "FloorId", "FloorID"}),
            Map.entry("GetZone", new String[]{"Zones", "LocationId", "LocationID"}),
            Map.entry("GetState", new String[]{"States", "LocationId", "LocationID"}),
            Map.entry("GetCategory", new String[]{"Categories", "UserId", "UserID"}),
            Map.entry("GetField", new String[]{"Fields", "UserId", "UserID"}),
            Map.entry("GetCategoryById", new String[]{"Categories", "CategoryId", "CategoryId"}),
            Map.entry("GetScore", new String[]{"Scores", "UserId", "UserID"}),
            Map.entry("GetSubCategory", new String[]{"SubCategories", "Category", "CategoryId"}),
            Map.entry("GetFieldById", new String[]{"Fields", "FieldId", "FieldID"}));
    /** A record without a field takes it from the record it belongs to: a location from its company. */
    private static final String[][] PARENTS = {{"CompanyID", "Companies"}, {"LocationID", "Locations"}};
    private static final String[] COMPLAINT_IDS = {"FeedbackID", "CompanyId", "LocationId", "BuildingId", "CategoryId", "ScoreId", "CUid"};

    private final JsonObject data;
    private final HttpServer server;
    private final List<JsonObject> complaints = new ArrayList<>();

    private FeedbackApiServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(Paths.get("stubs", "feedback-data.json")), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::answer);
        server.createContext("/images/", this::image);
        server.start();
    }

    public static FeedbackApiServer start(int port) throws IOException {
        return new FeedbackApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        FeedbackApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Facility feedback stand-in API at " + server.baseUrl());
    }

    /** What the app takes as its base URL. */
    public String baseUrl() {
        return origin() + "/api/";
    }

    /** The complaints posted so far, oldest first. */
    public synchronized List<JsonObject> complaints() {
        return new ArrayList<>(complaints);
    }

    public void stop() {
        server.stop(0);
    }

    private String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject reply;
        if (endpoint.equals("Login") && exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply = login(form.get("UserName"), form.get("Password"));
        } else if (endpoint.equals("ForgotPassword")) {
            reply = forgotPassword(query.get("username"));
        } else if (endpoint.equals("InsertUpdateComplaint") && exchange.getRequestMethod().equals("POST")) {
            try {
                reply = complaint(JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } catch (JsonParseException e) {
                send(exchange, 400, "text/plain", "The body is not JSON".getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (LISTS.containsKey(endpoint)) {
            reply = list(LISTS.get(endpoint), query);
        } else {
            send(exchange, 404, "text/plain", ("No endpoint " + endpoint).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject list(String[] endpoint, Map<String, String> query) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(endpoint[0])) {
            boolean matches = true;
            for (int i = 1; i < endpoint.length; i += 2) {
                String wanted = query.getOrDefault(endpoint[i], "");
                matches &= Arrays.asList(wanted.split(",")).contains(field(element.getAsJsonObject(), endpoint[i + 1]));
            }
            if (matches) {
                rows.add(withImageUrls(element.getAsJsonObject()));
            }
        }
        return rows.size() > 0 ? reply(true, rows.size() + " found", rows)
                : reply(false, "No " + endpoint[0].toLowerCase() + " found", rows);
    }

    private String field(JsonObject record, String name) {
        if (record.has(name)) {
            return record.get(name).getAsString();
        }
        for (String[] parent : PARENTS) {
            if (record.has(parent[0])) {
                JsonObject owner = find(parent[1], parent[0], record.get(parent[0]).getAsString());
                return owner == null ? null : field(owner, name);
            }
        }
        return null;
    }

    private JsonObject find(String table, String name, String value) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get(name).getAsString().equalsIgnoreCase(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject withImageUrls(JsonObject record) {
        JsonObject copy = record.deepCopy();
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsString().startsWith("/images/")) {
                copy.addProperty(entry.getKey(), origin() + entry.getValue().getAsString());
            }
        }
        return copy;
    }

    private JsonObject login(String userName, String password) {
        JsonObject user = userName == null ? null : find("Users", "UserName", userName);
        JsonArray rows = new JsonArray();
        if (user == null || !user.get("Password").getAsString().equals(password)) {
            return reply(false, "Invalid user name or password", rows);
        }
        JsonObject row = new JsonObject();
        for (String name : new String[]{"UserID", "UserName", "CountryID"}) {
            row.add(name, user.get(name));
        }
        rows.add(row);
        return reply(true, "Welcome " + user.get("UserName").getAsString(), rows);
    }

    private JsonObject forgotPassword(String nameOrEmail) {
        JsonObject user = nameOrEmail == null ? null : find("Users", "UserName", nameOrEmail);
        if (user == null && nameOrEmail != null) {
            user = find("Users", "Email", nameOrEmail);
        }
        return user == null ? reply(false, "No user is registered as " + nameOrEmail, new JsonArray())
                : reply(true, "Your password has been sent to " + user.get("Email").getAsString(), new JsonArray());
    }

    private synchronized JsonObject complaint(JsonElement body) {
        if (!body.isJsonObject()) {
            return reply(false, "The complaint must be a JSON object", new JsonArray());
        }
        JsonObject complaint = body.getAsJsonObject();
        for (String id : COMPLAINT_IDS) {
            if (!complaint.has(id) || complaint.get(id).isJsonNull()) {
                return reply(false, "The complaint has no " + id, new JsonArray());
            }
        }
        complaints.add(complaint);
        System.out.println("Complaint " + complaints.size() + " received: " + complaint);
        JsonObject saved = new JsonObject();
        saved.addProperty("FeedbackID", complaints.size());
        JsonArray rows = new JsonArray();
        rows.add(saved);
        return reply(true, "Thank you for your feedback", rows);
    }

    private static JsonObject reply(boolean status, String message, JsonArray rows) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", status);
        reply.addProperty("Message", message);
        reply.add("ReturnData", rows);
        return reply;
    }

    private void image(HttpExchange exchange) throws IOException {
        Path file = Paths.get("stubs", "images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "No such image".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
