/*
 * Stand-in for the app's PHP server, on this machine. It answers the app's form POSTs from the
 * data file it reads (users and passwords, states, sites, vendors, sub vendors, reassigned times
 * and master data), in the replies the app parses: fields joined by "XCX", lists as JSON arrays
 * whose keys are the entities' field names. Who is logged in on which device is kept in memory.
 *
 * Run on its own: java -cp <classes> com.daldedor.foodoc.server.StandInServer [port] [data file]
 */
package com.daldedor.foodoc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    public static final int PORT = 8089;
    public static final String DATA = "stubs/server/data.json";

    private final JsonObject data;
    private final HttpServer server;

    public StandInServer(int port, String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on the port and with the data file that the app's strings and the repo name. */
    public static StandInServer start() throws IOException {
        StandInServer standIn = new StandInServer(PORT, DATA);
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT,
                args.length > 1 ? args[1] : DATA);
        standIn.server.start();
        System.out.println("Server stand-in listening on http://localhost:" + standIn.server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        String reply;
        switch (path) {
            case "/login.php":
                reply = login(form, true);
                break;
            case "/login_test.php":
                reply = login(form, false);
                break;
            case "/sync.php":
                JsonObject user = findUser(form.get("unique_user_name"));
                reply = user == null ? "userNotFound" : userReply(user);
                break;
            case "/check_reassign_time.php":
                reply = checkReassignTime(form);
                break;
            case "/master_data.php":
                reply = masterData();
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(readAll(in), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private JsonObject findUser(String uniqueUserName) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("unique_user_name").getAsString().equals(uniqueUserName)) {
                return user;
            }
        }
        return null;
    }

    private synchronized String login(Map<String, String> form, boolean checkDevice) {
        JsonObject user = findUser(form.get("unique_user_name"));
        if (user == null) return "userNotFound";
        if (!user.get("password").getAsString().equals(form.get("user_password"))) return "passwordError";
        String status = user.get("status").getAsString();
        if (status.equals("notAllowed")) return "notAllowed";
        if (status.equals("deactive")) return "deactive";
        if (checkDevice) {
            String token = form.get("fcm_token");
            JsonElement loggedIn = user.get("logged_in_token");
            if (loggedIn != null && !loggedIn.isJsonNull() && !loggedIn.getAsString().equals(token)) {
                return "alreadyLoggedIn";
            }
            user.addProperty("logged_in_token", token);
        }
        return userReply(user);
    }

    /** id XCX name XCX unique name XCX contact XCX sites XCX vendors XCX sub vendors (or null). */
    private String userReply(JsonObject user) {
        JsonArray userSites = user.getAsJsonArray("sites");
        JsonArray sites = new JsonArray();
        for (JsonElement site : data.getAsJsonArray("sites")) {
            if (userSites.contains(site.getAsJsonObject().get("s_id"))) sites.add(site);
        }
        JsonArray vendors = new JsonArray();
        JsonArray vendorIds = new JsonArray();
        for (JsonElement vendor : data.getAsJsonArray("vendors")) {
            if (userSites.contains(vendor.getAsJsonObject().get("s_id"))) {
                vendors.add(vendor);
                vendorIds.add(vendor.getAsJsonObject().get("v_id").getAsString());
            }
        }
        JsonArray subVendors = new JsonArray();
        for (JsonElement subVendor : data.getAsJsonArray("sub_vendors")) {
            if (vendorIds.contains(subVendor.getAsJsonObject().get("vendor_id"))) subVendors.add(subVendor);
        }
        return user.get("u_id").getAsString() + "XCX" + user.get("u_name").getAsString() + "XCX"
                + user.get("unique_user_name").getAsString() + "XCX" + user.get("contact").getAsString() + "XCX"
                + sites + "XCX" + vendors + "XCX" + (subVendors.size() == 0 ? "null" : subVendors.toString());
    }

    /**
     * noDataFound when no time was reassigned for this user, site, vendor, sub vendor and period;
     * true while the reassigned time (today, HH:mm:ss) has not passed; else false XCX that time.
     */
    private String checkReassignTime(Map<String, String> form) {
        String[] keys = {"user_id", "s_id", "v_id", "sv_id", "meal_period"};
        for (JsonElement element : data.getAsJsonArray("reassigned_times")) {
            JsonObject entry = element.getAsJsonObject();
            boolean matches = true;
            for (String key : keys) {
                matches &= entry.get(key).getAsString().equals(form.get(key));
            }
            if (matches) {
                LocalDateTime until = LocalDate.now().atTime(LocalTime.parse(entry.get("until").getAsString()));
                return LocalDateTime.now().isBefore(until) ? "true"
                        : "falseXCX" + until.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            }
        }
        return "noDataFound";
    }

    /** users XCX dishes XCX daily questions XCX dining facilities checklist. */
    private String masterData() {
        JsonArray users = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = new JsonObject();
            user.add("u_id", element.getAsJsonObject().get("u_id"));
            user.add("u_name", element.getAsJsonObject().get("u_name"));
            users.add(user);
        }
        return users + "XCX" + data.get("dishes") + "XCX" + data.get("daily_questions") + "XCX" + data.get("dining_checklist");
    }
}
