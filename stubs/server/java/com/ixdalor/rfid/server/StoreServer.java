/*
 * StoreServer: a stand-in for the plasma store app's REST server (the calls of CoreService and
 * UserService), kept in memory. It is not the real server: it runs on the JDK's HttpServer at
 * 127.0.0.1 for the Robolectric tests and the start command, and each start() begins from the
 * same seed data (two users, inventories, countries, trolleys with drawers, slots).
 *
 * Replies are {"Value": ..., "Errors": [{"ErrorMessage": "..."}]} with Errors always
 * present ([] on success), except login, which answers {"Token", "LangId", "RolesId"} or HTTP 401.
 * Business refusals are HTTP 200 with Errors filled and Value false or null. Every call but login
 * and ForgotPassword needs "Authorization: Bearer <token>", else 401. Each stored object carries a
 * "rowversion" that changes on every write; a write that sends a stale one is refused. Printing is
 * a device: print jobs are only recorded (printJobs()) and logged.
 */
package com.ixdalor.rfid.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StoreServer {

    // Seed users. The passwords meet the app's rule (digit, lower, upper, one of @#$%^&+=, no space).
    public static final String ADMIN_USER = "admin";
    public static final String ADMIN_PASSWORD = "Admin@123";
    public static final String ADMIN_EMAIL = "admin@plasma.test";
    public static final String USER_USER = "user";
    public static final String USER_PASSWORD = "User@123";
    public static final String USER_EMAIL = "user@plasma.test";
    public static final int ADMIN_ROLE = 2, USER_ROLE = 1;

    // Seed lookups. Ids count from 1 in the order below.
    public static final int INVENTORY_CENTRAL_ID = 1, INVENTORY_NORTH_ID = 2;
    public static final int COUNTRY_JORDAN_ID = 1, COUNTRY_EGYPT_ID = 2;
    /** Trolley 1 (inventory 1) has drawers 1-3 of 10 places; trolley 2 (inventory 2) drawers 4-5 of 3. */
    public static final String TROLLEY_1_BARCODE = "TRL-1", TROLLEY_2_BARCODE = "TRL-2";
    public static final int TROLLEY_1_DRAWER_CAPACITY = 10, TROLLEY_2_DRAWER_CAPACITY = 3;
    public static final String DRAWER_1_1_BARCODE = "DRW-1-1", DRAWER_1_2_BARCODE = "DRW-1-2",
            DRAWER_1_3_BARCODE = "DRW-1-3", DRAWER_2_1_BARCODE = "DRW-2-1", DRAWER_2_2_BARCODE = "DRW-2-2";
    /** Slots 1-3: names, B-1. */
    public static final String SLOT_A1_BARCODE = "SLT-A1", SLOT_A2_BARCODE = "SLT-A2", SLOT_B1_BARCODE = "SLT-B1";
    /** Boxes are numbered 1, 2, ... as they are made; box n has the barcode BOX_BARCODE_PREFIX + n. */
    public static final String BOX_BARCODE_PREFIX = "BOX-";
    public static final int BOX_CAPACITY = 24;

    /** One recorded print job: the plasma labels of a box's bags, or one box's RFID label. */
    public enum PrintKind { PLASMA_LABELS, RFID_LABEL }
    public record PrintJob(PrintKind kind, int inventoryId, List<String> codes) { }

    private static final Pattern PASSWORD_RULE =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$");

    // ---- stored objects; every one has an id and a rowversion that touch() renews on each write
    private abstract static class Row { int id; String rowversion; }
    private static final class User extends Row { String name, email, password, langId = "1"; List<Integer> roles; }
    private static final class Named extends Row { String nameEn, nameAr; }
    private static final class Trolley extends Row { int inventoryId, number, drawerCapacity; String barcode; }
    private static final class Drawer extends Row { int trolleyId, number, capacity; String barcode; }
    private static final class Slot extends Row { String name, barcode; int column, shelf, stand; }
    private static final class Box extends Row { int number, inventoryId; String barcode, notes; Integer slotId, palletId; }
    private static final class Bag extends Row { String barcode; Integer boxId, drawerId; }
    private static final class Pallet extends Row { int inventoryId, shippedToId; String notes; }

    /** A business refusal: HTTP 200, Errors filled, Value false or null. */
    private static final class Refusal extends RuntimeException {
        Refusal(String message) { super(message, null, false, false); }
    }
    /** An HTTP-level failure (400, 401, 404, 405). */
    private static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String message) { super(message, null, false, false); this.status = status; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private long clock = 2000;                 // rowversion source
    private int nextBagId = 1001, nextBoxId = 501, nextPalletId = 1;   // ids of objects the calls make
    private boolean verbose;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Named> inventories = new ArrayList<>(), countries = new ArrayList<>();
    private final Map<Integer, Trolley> trolleys = new LinkedHashMap<>();
    private final Map<Integer, Drawer> drawers = new LinkedHashMap<>();
    private final Map<Integer, Slot> slots = new LinkedHashMap<>();
    private final Map<Integer, Box> boxes = new LinkedHashMap<>();
    private final Map<Integer, Bag> bags = new LinkedHashMap<>();
    private final Map<Integer, Pallet> pallets = new LinkedHashMap<>();
    private final List<PrintJob> printJobs = new ArrayList<>();

    // ---- lifecycle

    private StoreServer() throws IOException {
        seed();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
    }

    /** Starts a freshly seeded server on a free loopback port. */
    public static StoreServer start() {
        try {
            StoreServer server = new StoreServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the store server", e);
        }
    }

    /** The Retrofit base URL, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server by hand until killed; logs each request. */
    public static void main(String[] args) throws InterruptedException {
        StoreServer server = start();
        server.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    // ---- accessors for tests

    /** The print jobs received so far, oldest first. */
    public synchronized List<PrintJob> printJobs() { return List.copyOf(printJobs); }

    /** The language id ("1" English, "2" Arabic) last stored for a user by ChangeLanguage. */
    public synchronized String languageOf(String userName) { return users.get(userName).langId; }

    /** Gives a user these role ids, in this order, from the next login on. */
    public synchronized void setRoles(String userName, Integer... roles) { users.get(userName).roles = List.of(roles); }

    /** Ends every session: the tokens handed out so far get 401 from now on. */
    public synchronized void revokeTokens() { tokens.clear(); }

    // ---- seed

    private <T extends Row> T touch(T row) {
        row.rowversion = Base64.getEncoder().encodeToString(ByteBuffer.allocate(8).putLong(++clock).array());
        return row;
    }

    private void seed() {
        addUser(ADMIN_USER, ADMIN_EMAIL, ADMIN_PASSWORD, ADMIN_ROLE);
        addUser(USER_USER, USER_EMAIL, USER_PASSWORD, USER_ROLE);
        inventories.add(named(INVENTORY_CENTRAL_ID, "Central Store", "المخزن المركزي"));
        inventories.add(named(INVENTORY_NORTH_ID, "North Store", "المخزن الشمالي"));
        countries.add(named(COUNTRY_JORDAN_ID, "Jordan", "الأردن"));
        countries.add(named(COUNTRY_EGYPT_ID, "Egypt", "مصر"));
        addTrolley(1, INVENTORY_CENTRAL_ID, TROLLEY_1_BARCODE, TROLLEY_1_DRAWER_CAPACITY, 3);
        addTrolley(2, INVENTORY_NORTH_ID, TROLLEY_2_BARCODE, TROLLEY_2_DRAWER_CAPACITY, 2);
        addSlot("A-1", SLOT_A1_BARCODE, 1, 1, 1);
        addSlot("A-2", SLOT_A2_BARCODE, 2, 1, 1);
        addSlot("B-1", SLOT_B1_BARCODE, 1, 1, 2);
    }

    private void addUser(String name, String email, String password, int role) {
        User u = touch(new User());
        u.id = users.size() + 1; u.name = name; u.email = email; u.password = password; u.roles = List.of(role);
        users.put(name, u);
    }

    private Named named(int id, String en, String ar) {
        Named n = touch(new Named());
        n.id = id; n.nameEn = en; n.nameAr = ar;
        return n;
    }

    private void addTrolley(int number, int inventoryId, String barcode, int capacity, int drawerCount) {
        Trolley t = touch(new Trolley());
        t.id = number; t.number = number; t.inventoryId = inventoryId; t.barcode = barcode; t.drawerCapacity = capacity;
        trolleys.put(t.id, t);
        for (int n = 1; n <= drawerCount; n++) {
            Drawer d = touch(new Drawer());
            d.id = drawers.size() + 1; d.trolleyId = t.id; d.number = n; d.capacity = capacity;
            d.barcode = "DRW-" + number + "-" + n;
            drawers.put(d.id, d);
        }
    }

    private void addSlot(String name, String barcode, int column, int shelf, int stand) {
        Slot s = touch(new Slot());
        s.id = slots.size() + 1; s.name = name; s.barcode = barcode; s.column = column; s.shelf = shelf; s.stand = stand;
        slots.put(s.id, s);
    }

    // ---- HTTP plumbing

    /** What a handler sees of a request. extra holds top-level keys beside Value and Errors. */
    private final class Req {
        final HttpExchange ex;
        final Map<String, String> query;
        final String body;
        final JsonObject extra = new JsonObject();
        User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.query = decodePairs(ex.getRequestURI().getRawQuery());
            this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String query(String name) { return query.get(name.toLowerCase()); }

        int queryInt(String name) {
            String v = query(name);
            try {
                return Integer.parseInt(v.trim());
            } catch (RuntimeException e) {
                throw new HttpError(400, "The query parameter " + name + " must be a number, got " + v);
            }
        }

        JsonElement json() {
            try {
                JsonElement e = new JsonParser().parse(body);
                if (e.isJsonNull()) throw new HttpError(400, "A JSON body is required");
                return e;
            } catch (JsonParseException e) {
                throw new HttpError(400, "The body is not valid JSON");
            }
        }

        JsonObject object() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new HttpError(400, "The body must be a JSON object");
            return e.getAsJsonObject();
        }

        JsonArray array() {
            JsonElement e = json();
            if (!e.isJsonArray()) throw new HttpError(400, "The body must be a JSON array");
            return e.getAsJsonArray();
        }
    }

    private interface Handler { JsonElement handle(Req r); }
    /** fail is the Value sent with a refusal; null marks a raw reply (login) with no envelope. */
    private record Route(Handler handler, JsonElement fail, boolean open) { }

    private static final JsonElement FALSE = new JsonPrimitive(false), NONE = JsonNull.INSTANCE;
    private final Map<String, Route> routes = routes();

    private Map<String, Route> routes() {
        Map<String, Route> m = new HashMap<>();
        m.put("POST api/user/login", new Route(this::login, null, true));
        m.put("POST api/user/forgotpassword", new Route(this::forgotPassword, FALSE, true));
        m.put("POST api/user/changelanguage", new Route(this::changeLanguage, NONE, false));
        m.put("POST api/user/changepassword", new Route(this::changePassword, FALSE, false));
        m.put("GET api/lookup/getall", new Route(r -> lookups(), NONE, false));
        m.put("GET api/drawer/get", new Route(this::drawerGet, NONE, false));
        m.put("POST api/drawer/addbags", new Route(this::drawerAddBags, FALSE, false));
        m.put("GET api/bloodbag/get", new Route(this::bagGet, NONE, false));
        m.put("POST api/bloodbag/recall", new Route(this::bagRecall, FALSE, false));
        m.put("POST api/box/add", new Route(this::boxAdd, NONE, false));
        m.put("GET api/box/getbybarcode", new Route(this::boxGetByBarcode, NONE, false));
        m.put("POST api/box/addbags", new Route(this::boxAddBags, FALSE, false));
        m.put("POST api/box/getlist", new Route(this::boxGetList, NONE, false));
        m.put("POST api/box/getpaged", new Route(this::boxGetPaged, NONE, false));
        m.put("POST api/box/assigntoslot", new Route(this::assignToSlot, FALSE, false));
        m.put("GET api/slot/getbybarcode", new Route(this::slotGetByBarcode, NONE, false));
        m.put("POST api/pallet/add", new Route(this::palletAdd, NONE, false));
        m.put("POST api/rfidprint/addlistnonrfid", new Route(this::printLabels, FALSE, false));
        m.put("GET api/rfidprint/add", new Route(this::printRfid, FALSE, false));
        return m;
    }

    private synchronized void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement reply;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").toLowerCase();
        try {
            Req r = new Req(ex);
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                throw new HttpError(known ? 405 : 404, (known ? "Method not allowed: " : "No such endpoint: ") + path);
            }
            if (!route.open()) {
                String auth = r.header("Authorization");
                r.user = auth == null || !auth.startsWith("Bearer ") ? null : tokens.get(auth.substring(7).trim());
                if (r.user == null) throw new HttpError(401, "Authorization has been denied for this request.");
            }
            try {
                JsonElement value = route.handler().handle(r);
                reply = route.fail() == null ? value : envelope(value, null, r.extra);
            } catch (Refusal e) {
                reply = envelope(route.fail(), e.getMessage(), new JsonObject());
            }
        } catch (HttpError e) {
            status = e.status;
            reply = obj("Message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = obj("Message", String.valueOf(e));
            e.printStackTrace();
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status + " " + gson.toJson(reply));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject envelope(JsonElement value, String error, JsonObject extra) {
        JsonObject o = new JsonObject();
        o.add("Value", value);
        extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonArray errors = new JsonArray();
        if (error != null) errors.add(obj("ErrorMessage", error));
        o.add("Errors", errors);
        return o;
    }

    private static Map<String, String> decodePairs(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8).toLowerCase(), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A JsonObject from key, value pairs; values go through Gson (null becomes JSON null). */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private static <T> JsonArray array(Iterable<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    /** A member of a request object, keys matched regardless of case; null when absent or null. */
    private static JsonElement field(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue();
        return null;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = field(o, key);
        return e == null ? null : e.getAsString();
    }

    private static int integer(JsonObject o, String key) {
        JsonElement e = field(o, key);
        if (e == null) throw new Refusal(key + " is required");
        try {
            return e.getAsInt();
        } catch (RuntimeException x) {
            throw new Refusal(key + " must be a number");
        }
    }

    /** The Barcodes list of a request: non-empty, no blank and no repeated barcode. */
    private static List<String> barcodes(JsonObject o) {
        JsonElement e = field(o, "Barcodes");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new Refusal("No bag barcodes were sent");
        List<String> list = new ArrayList<>();
        for (JsonElement b : e.getAsJsonArray()) {
            String code = b.isJsonNull() ? "" : b.getAsString().trim();
            if (code.isEmpty()) throw new Refusal("A bag barcode is empty");
            if (list.contains(code)) throw new Refusal("Bag " + code + " is listed twice");
            list.add(code);
        }
        return list;
    }

    private static void checkRowversion(Row row, String sent, String what) {
        if (sent == null || !sent.equals(row.rowversion))
            throw new Refusal(what + " was changed by someone else; reload it and try again");
    }

    // ---- lookups of stored objects

    private <T> T find(Map<Integer, T> map, int id, String what) {
        T t = map.get(id);
        if (t == null) throw new Refusal(what + " " + id + " was not found");
        return t;
    }

    private Named findNamed(List<Named> list, int id, String what) {
        return list.stream().filter(n -> n.id == id).findFirst().orElseThrow(() -> new Refusal(what + " " + id + " was not found"));
    }

    private Bag bagByBarcode(String barcode) {
        return bags.values().stream().filter(b -> b.barcode.equals(barcode)).findFirst().orElse(null);
    }

    private List<Bag> bagsIn(Box box) {
        return bags.values().stream().filter(b -> b.boxId != null && b.boxId == box.id).collect(Collectors.toList());
    }

    private List<Bag> bagsIn(Drawer d) {
        return bags.values().stream().filter(b -> b.drawerId != null && b.drawerId == d.id).collect(Collectors.toList());
    }

    private String drawerName(Drawer d) { return "Drawer " + d.number + " of trolley " + trolleys.get(d.trolleyId).number; }

    private int space(Box box) { return BOX_CAPACITY - bagsIn(box).size(); }

    private int space(Drawer d) { return d.capacity - bagsIn(d).size(); }

    /** Puts a bag (found or new) into a box or a drawer, freeing the drawer it leaves. */
    private void place(String barcode, Integer boxId, Integer drawerId) {
        Bag bag = bagByBarcode(barcode);
        if (bag == null) {
            bag = new Bag();
            bag.id = nextBagId++;
            bag.barcode = barcode;
            bags.put(bag.id, bag);
        } else if (bag.drawerId != null) {
            touch(drawers.get(bag.drawerId));
        }
        bag.boxId = boxId;
        bag.drawerId = drawerId;
        touch(bag);
    }

    // ---- JSON shapes

    private JsonObject namedJson(Named n) { return obj("Id", n.id, "NameEn", n.nameEn, "NameAr", n.nameAr); }

    private JsonObject trolleyJson(Trolley t, boolean withDrawers) {
        List<Drawer> own = drawers.values().stream().filter(d -> d.trolleyId == t.id).collect(Collectors.toList());
        JsonObject o = obj("Id", t.id, "InventoryId", t.inventoryId, "Number", t.number, "Barcode", t.barcode,
                "Notes", null, "DrawersCount", own.size(), "DrawerCapacity", t.drawerCapacity, "rowversion", t.rowversion);
        if (withDrawers) o.add("Drawers", array(own, d -> drawerJson(d, false)));
        return o;
    }

    private JsonObject drawerJson(Drawer d, boolean withTrolley) {
        return obj("Id", d.id, "TrolleyId", d.trolleyId, "Number", d.number, "Capacity", d.capacity,
                "AvailableSpace", space(d), "Barcode", d.barcode, "rowversion", d.rowversion,
                "Trolley", withTrolley ? trolleyJson(trolleys.get(d.trolleyId), false) : null);
    }

    private JsonObject slotJson(Slot s, boolean withBoxes) {
        JsonObject o = obj("Id", s.id, "Name", s.name, "Barcode", s.barcode, "ColumnNumber", s.column,
                "ShelfNumber", s.shelf, "StandId", s.stand, "rowversion", s.rowversion);
        if (withBoxes) o.add("Boxes", array(boxes.values().stream()
                .filter(b -> b.slotId != null && b.slotId == s.id).collect(Collectors.toList()), b -> boxJson(b, false)));
        return o;
    }

    /** A box; full adds its Slot and BloodBags (the shape of Box/Add, GetByBarcode, GetList, GetPaged). */
    private JsonObject boxJson(Box b, boolean full) {
        JsonObject o = obj("Id", b.id, "Number", b.number, "Barcode", b.barcode, "Capacity", BOX_CAPACITY,
                "AvailableSpace", space(b), "InventoryId", b.inventoryId, "Notes", b.notes, "SlotId", b.slotId,
                "PalletId", b.palletId, "rowversion", b.rowversion);
        if (full) {
            o.add("Slot", b.slotId == null ? NONE : slotJson(slots.get(b.slotId), false));
            o.add("BloodBags", array(bagsIn(b), bag -> obj("Id", bag.id, "Barcode", bag.barcode,
                    "BoxId", bag.boxId, "DrawerId", bag.drawerId, "rowversion", bag.rowversion)));
        }
        return o;
    }

    /** A bag as BloodBag/Get gives it: ids as strings, its box or drawer, and their barcodes. */
    private JsonObject bagJson(Bag bag) {
        Box box = bag.boxId == null ? null : boxes.get(bag.boxId);
        Drawer d = bag.drawerId == null ? null : drawers.get(bag.drawerId);
        Slot slot = box == null || box.slotId == null ? null : slots.get(box.slotId);
        return obj("Id", bag.id, "rowversion", bag.rowversion, "Barcode", bag.barcode,
                "BoxId", box == null ? null : String.valueOf(box.id),
                "DrawerId", d == null ? null : String.valueOf(d.id),
                "Box", box == null ? NONE : boxJson(box, false),
                "Drawer", d == null ? NONE : drawerJson(d, true),
                "BoxBarcode", box == null ? null : box.barcode,
                "SlotBarcode", slot == null ? null : slot.barcode,
                "DrawerBarcode", d == null ? null : d.barcode,
                "TrolleyBarcode", d == null ? null : trolleys.get(d.trolleyId).barcode);
    }

    private JsonObject lookups() {
        return obj("Inventories", array(inventories, this::namedJson),
                "Countries", array(countries, this::namedJson),
                "Trolleys", array(trolleys.values(), t -> trolleyJson(t, true)),
                "Drawers", array(drawers.values(), d -> drawerJson(d, true)));
    }

    // ---- User

    private JsonElement login(Req r) {
        Map<String, String> form = decodePairs(r.body);
        User u = users.get(form.getOrDefault("username", ""));
        if (u == null || !u.password.equals(form.get("password")))
            throw new HttpError(401, "The user name or password is incorrect.");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        String lang = r.header("langId");
        return obj("Token", token, "LangId", lang == null || lang.isBlank() ? u.langId : lang, "RolesId", u.roles);
    }

    private JsonElement changeLanguage(Req r) {
        String lang = r.header("langId");
        if (!"1".equals(lang) && !"2".equals(lang)) throw new Refusal("Unknown language id " + lang);
        r.user.langId = lang;
        touch(r.user);
        return lookups();
    }

    private JsonElement forgotPassword(Req r) {
        String email = r.query("email");
        if (email == null || email.isBlank()) throw new Refusal("An email address is required");
        boolean known = users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email.trim()));
        if (known && verbose) System.out.println("password reset mail sent to " + email);
        return new JsonPrimitive(known);
    }

    private JsonElement changePassword(Req r) {
        JsonObject body = r.object();
        String oldPassword = string(body, "OldPassword"), newPassword = string(body, "NewPassword");
        if (!r.user.password.equals(oldPassword)) throw new Refusal("The old password is wrong");
        if (newPassword == null || !PASSWORD_RULE.matcher(newPassword).matches())
            throw new Refusal("The new password needs a digit, a lower and an upper case letter and one of @#$%^&+=");
        if (newPassword.equals(oldPassword)) throw new Refusal("The new password is the same as the old one");
        r.user.password = newPassword;
        touch(r.user);
        return new JsonPrimitive(true);
    }

    // ---- Drawer and BloodBag

    private JsonElement drawerGet(Req r) {
        Drawer d = find(drawers, r.queryInt("id"), "Drawer");
        JsonObject o = drawerJson(d, true);
        o.add("BloodBags", array(bagsIn(d), bag -> obj("Id", bag.id, "Barcode", bag.barcode, "rowversion", bag.rowversion)));
        return o;
    }

    private JsonElement drawerAddBags(Req r) {
        JsonObject body = r.object();
        Drawer d = find(drawers, integer(body, "DrawerId"), "Drawer");
        checkRowversion(d, string(body, "rowversion"), drawerName(d));
        List<String> codes = barcodes(body);
        if (codes.size() > space(d))
            throw new Refusal(drawerName(d) + " has " + space(d) + " free place(s), " + codes.size() + " bags were sent");
        for (String code : codes) {
            Bag bag = bagByBarcode(code);
            if (bag != null && (bag.boxId != null || bag.drawerId != null))
                throw new Refusal("Bag " + code + " is already stored");
        }
        codes.forEach(code -> place(code, null, d.id));
        touch(d);
        return new JsonPrimitive(true);
    }

    private JsonElement bagGet(Req r) {
        String barcode = r.query("barcode");
        Bag bag = barcode == null ? null : bagByBarcode(barcode.trim());
        if (bag == null) throw new Refusal("Bag " + barcode + " was not found");
        return bagJson(bag);
    }

    private JsonElement bagRecall(Req r) {
        JsonObject body = r.object();
        Bag bag = find(bags, integer(body, "Id"), "Bag");
        checkRowversion(bag, string(body, "rowversion"), "Bag " + bag.barcode);
        if (bag.boxId == null && bag.drawerId == null) throw new Refusal("Bag " + bag.barcode + " is not in a box or a drawer");
        if (bag.boxId != null) touch(boxes.get(bag.boxId));
        if (bag.drawerId != null) touch(drawers.get(bag.drawerId));
        bag.boxId = null;
        bag.drawerId = null;
        touch(bag);
        return new JsonPrimitive(true);
    }

    // ---- Box, Slot, Pallet

    private void checkNotBoxed(List<String> codes) {
        for (String code : codes) {
            Bag bag = bagByBarcode(code);
            if (bag != null && bag.boxId != null)
                throw new Refusal("Bag " + code + " is already in box " + boxes.get(bag.boxId).number);
        }
    }

    private JsonElement boxAdd(Req r) {
        JsonObject body = r.object();
        int inventoryId = integer(body, "InventoryId");
        findNamed(inventories, inventoryId, "Inventory");
        List<String> codes = barcodes(body);
        if (codes.size() != BOX_CAPACITY) throw new Refusal("A box takes exactly " + BOX_CAPACITY + " bags, not " + codes.size());
        checkNotBoxed(codes);
        Box box = touch(new Box());
        box.id = nextBoxId++;
        box.number = boxes.size() + 1;
        box.barcode = BOX_BARCODE_PREFIX + box.number;
        box.inventoryId = inventoryId;
        box.notes = string(body, "Notes");
        boxes.put(box.id, box);
        codes.forEach(code -> place(code, box.id, null));
        return boxJson(box, true);
    }

    private JsonElement boxGetByBarcode(Req r) {
        String barcode = r.query("barcode");
        Box box = boxes.values().stream().filter(b -> b.barcode.equals(barcode == null ? "" : barcode.trim()))
                .findFirst().orElseThrow(() -> new Refusal("Box " + barcode + " was not found"));
        return boxJson(box, true);
    }

    private JsonElement boxAddBags(Req r) {
        JsonObject body = r.object();
        Box box = find(boxes, integer(body, "BoxId"), "Box");
        checkRowversion(box, string(body, "rowversion"), "Box " + box.number);
        List<String> codes = barcodes(body);
        if (codes.size() > space(box))
            throw new Refusal("Box " + box.number + " has " + space(box) + " free place(s), " + codes.size() + " bags were sent");
        checkNotBoxed(codes);
        codes.forEach(code -> place(code, box.id, null));
        String notes = string(body, "Notes");
        if (notes != null && !notes.isBlank()) box.notes = notes;
        touch(box);
        return new JsonPrimitive(true);
    }

    private JsonElement boxGetList(Req r) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement e : r.array()) {
            try {
                ids.add(e.getAsInt());
            } catch (RuntimeException x) {
                throw new HttpError(400, "Box ids must be numbers");
            }
        }
        List<Box> list = new ArrayList<>();
        for (int id : ids) list.add(find(boxes, id, "Box"));
        return array(list, b -> boxJson(b, true));
    }

    private JsonElement boxGetPaged(Req r) {
        int page = r.queryInt("currentPage"), size = r.queryInt("pageSize");
        if (page < 1 || size < 1) throw new Refusal("currentPage and pageSize start at 1");
        List<Box> all = new ArrayList<>(boxes.values());
        List<Box> slice = all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
        r.extra.add("Pager", obj("CurrentPage", page, "PageSize", size, "TotalCount", all.size()));
        return array(slice, b -> boxJson(b, true));
    }

    private JsonElement slotGetByBarcode(Req r) {
        String barcode = r.query("barcode");
        Slot slot = slots.values().stream().filter(s -> s.barcode.equals(barcode == null ? "" : barcode.trim()))
                .findFirst().orElseThrow(() -> new Refusal("Slot " + barcode + " was not found"));
        return slotJson(slot, true);
    }

    /** The boxes a request names as [{idKey, rowversion}], checked (exist, fresh, once) before any write. */
    private List<Box> boxesOf(JsonArray items, String idKey) {
        if (items == null || items.size() == 0) throw new Refusal("No boxes were sent");
        List<Box> list = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) throw new HttpError(400, "Each box must be a JSON object");
            Box box = find(boxes, integer(e.getAsJsonObject(), idKey), "Box");
            if (!seen.add(box.id)) throw new Refusal("Box " + box.number + " is listed twice");
            checkRowversion(box, string(e.getAsJsonObject(), "rowversion"), "Box " + box.number);
            list.add(box);
        }
        return list;
    }

    private JsonElement assignToSlot(Req r) {
        Slot slot = find(slots, r.queryInt("slotId"), "Slot");
        for (Box box : boxesOf(r.array(), "BoxId")) {
            box.slotId = slot.id;
            touch(box);
        }
        touch(slot);
        return new JsonPrimitive(true);
    }

    private JsonElement palletAdd(Req r) {
        JsonObject body = r.object();
        int inventoryId = integer(body, "InventoryId"), countryId = integer(body, "ShippedToId");
        findNamed(inventories, inventoryId, "Inventory");
        findNamed(countries, countryId, "Country");
        JsonElement items = field(body, "Boxes");
        List<Box> list = boxesOf(items != null && items.isJsonArray() ? items.getAsJsonArray() : null, "Id");
        for (Box box : list)
            if (box.palletId != null) throw new Refusal("Box " + box.number + " is already on pallet " + pallets.get(box.palletId).id);
        Pallet p = touch(new Pallet());
        p.id = nextPalletId++;
        p.inventoryId = inventoryId;
        p.shippedToId = countryId;
        p.notes = string(body, "Notes");
        pallets.put(p.id, p);
        for (Box box : list) {
            box.palletId = p.id;
            touch(box);
        }
        return obj("Id", p.id, "InventoryId", p.inventoryId, "ShippedToId", p.shippedToId, "Notes", p.notes,
                "rowversion", p.rowversion, "Boxes", array(list, b -> boxJson(b, true)));
    }

    // ---- RFIDPrint: the printer is a device, so jobs are recorded and logged; bad input is a 400

    private int printInventory(Req r) {
        int id = r.queryInt("inventoryID");
        if (inventories.stream().noneMatch(n -> n.id == id)) throw new HttpError(400, "Unknown inventory " + id);
        return id;
    }

    private JsonElement printLabels(Req r) {
        int inventoryId = printInventory(r);
        List<String> codes = new ArrayList<>();
        for (JsonElement e : r.array()) if (!e.isJsonNull() && !e.getAsString().isBlank()) codes.add(e.getAsString());
        if (codes.isEmpty()) throw new HttpError(400, "No barcodes to print");
        return record(new PrintJob(PrintKind.PLASMA_LABELS, inventoryId, List.copyOf(codes)));
    }

    private JsonElement printRfid(Req r) {
        int inventoryId = printInventory(r);
        String code = r.query("rFIDCode");
        if (code == null || code.isBlank()) throw new HttpError(400, "No RFID code to print");
        return record(new PrintJob(PrintKind.RFID_LABEL, inventoryId, List.of(code)));
    }

    private JsonElement record(PrintJob job) {
        printJobs.add(job);
        System.out.println("[StoreServer] print " + job.kind() + " inventory " + job.inventoryId() + ": " + job.codes());
        return new JsonPrimitive(true);
    }
}
