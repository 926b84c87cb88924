/*
 * Stand-in for the app's back-office server (which can't be had here): a small HTTP server on 127.0.0.1 that
 * answers the app's /api/ routes from a seed (classpath resource /seed.json) and keeps every change in memory.
 * Built from the app's own controllers and models only; JSON keys are the models' field names.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackOfficeServer {
    static final String[] SYNC = {"Accs", "Curs", "Branchs", "Mats", "MatRemarks", "MatCats", "MatColors", "MatMeasures",
            "CostCenters", "Stores", "BillTypes", "EntryTypes", "Settings", "SeLevels", "SePrivileges", "SeRolePrivileges",
            "FinalAccs", "AccSubAnalysiss", "AccAnalysiss", "Assets", "Salesmans"};
    static final String[] ACC_LISTS = {"AccSubAnalysiss", "AccSubs", "AccBranchBudgets"};
    static final Map<String, String> WHOLE = Map.ofEntries(Map.entry("accanalysis", "AccAnalysiss"),
            Map.entry("accsubanalysis", "AccSubAnalysiss"), Map.entry("asset", "Assets"), Map.entry("billtype", "BillTypes"),
            Map.entry("branch", "Branchs"), Map.entry("cur", "Curs"), Map.entry("entrytype", "EntryTypes"),
            Map.entry("matcat", "MatCats"), Map.entry("matcolor", "MatColors"), Map.entry("matmeasure", "MatMeasures"),
            Map.entry("selevels", "SeLevels"), Map.entry("store", "Stores"));
    static final Map<String, String> LOOKUP = Map.of("acc", "Accs", "agent", "Agents", "costcenter", "CostCenters",
            "finalacc", "FinalAccs", "mat", "Mats", "salesman", "Salesmans");
    /** Document kinds: table, type field (null = none), items list, item's back-reference. */
    record Doc(String table, String typeKey, String items, String parentKey) {}
    static final Map<String, Doc> DOCS = Map.of("bill", new Doc("Bills", "BillType_ID", "BillItems", "Bill_ID"),
            "entry", new Doc("Entries", null, "EntryItems", "Entry_ID"),
            "centry", new Doc("CEntries", "EntryType_ID", "CEntryItems", "Entry_ID"));

    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final Map<String, LinkedHashMap<String, JsonObject>> db = new HashMap<>();
    private final JsonObject server;
    private final String token;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private long lastStamp;

    private BackOfficeServer(JsonObject seed, int port) throws IOException {
        server = seed.getAsJsonObject("Server");
        token = str(server, "ServerAndDataBaseName");
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray())
                for (JsonElement r : e.getValue().getAsJsonArray()) table(e.getKey()).put(str(r.getAsJsonObject(), "ID"), r.getAsJsonObject());
        for (JsonObject a : table("Accs").values()) fixAcc(a);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackOfficeServer start(int port) throws IOException {
        try (InputStream in = BackOfficeServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new FileNotFoundException("classpath resource /seed.json");
            return new BackOfficeServer(JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject(), port);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        BackOfficeServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 50100);
        System.out.println("stand-in server on http://127.0.0.1:" + s.getPort() + "/api/");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void handle(HttpExchange x) throws IOException {
        int code = 200;
        String out;
        boolean json = true;
        try {
            String raw = x.getRequestURI().getRawPath();
            if (!raw.regionMatches(true, 0, "/api/", 0, 5)) throw new Fail(404, "no such path: " + raw);
            List<String> seg = new ArrayList<>();
            for (String p : raw.substring(5).split("/")) seg.add(URLDecoder.decode(p, UTF_8).trim());
            if (seg.isEmpty() || seg.get(0).isEmpty()) throw new Fail(404, "no resource given");
            Object r = route(x.getRequestMethod().toUpperCase(Locale.ROOT), seg, x);
            if (r instanceof String s) { out = s; json = false; } else out = gson.toJson((JsonElement) r);
        } catch (Fail f) {
            code = f.code; out = f.getMessage(); json = false;
        } catch (RuntimeException e) {
            code = 400; out = "bad request: " + e; json = false;
        }
        byte[] b = out.getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", (json ? "application/json" : "text/plain") + "; charset=utf-8");
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = x.getResponseBody()) { os.write(b); }
    }

    private Object route(String method, List<String> s, HttpExchange x) throws IOException {
        String res = s.get(0).toLowerCase(Locale.ROOT);
        int n = s.size();
        switch (res) { // routes without auth
            case "check", "checkresult" -> {
                need(method, "GET");
                JsonObject o = new JsonObject();
                o.addProperty("reslut", true);
                o.addProperty("Reslut", true);
                o.add("HighMizanVersion", server.get("HighMizanVersion"));
                o.add("MinMizanVersion", server.get("MinMizanVersion"));
                return o;
            }
            case "smartdeviceprofile" -> {
                need(method, "GET");
                JsonArray a = new JsonArray();
                for (JsonObject p : table("Profiles").values()) a.add(pick(p, "ID", "NameA", "NameE"));
                return a;
            }
            case "login" -> {
                need(method, "POST");
                JsonObject in = body(x), p = table("Profiles").get(str(in, "Profile_ID"));
                boolean ok = p != null && Objects.equals(str(p, "Password"), str(in, "Password"))
                        && token.equals(str(in, "ServerAndDataBaseName"));
                JsonObject o = pick(in, "Profile_ID", "Password", "ServerAndDataBaseName");
                o.addProperty("reslut", ok);
                o.addProperty("Reslut", ok);
                return o;
            }
            case "basesession" -> {
                need(method, "POST");
                JsonObject in = body(x), p = table("Profiles").get(str(in, "Profile_ID"));
                if (p == null || !Objects.equals(str(p, "Password"), str(in, "Password")))
                    throw new Fail(401, "Wrong user name or password");
                JsonObject o = new JsonObject();
                o.add("IsRoot", p.get("IsRoot"));
                o.add("Profile_ID", p.get("ID"));
                o.add("Password", in.get("Password"));
                o.addProperty("PosSession_ID", UUID.randomUUID().toString());
                o.add("PosType_ID", server.get("PosType_ID"));
                o.addProperty("ServerAndDataBaseName", token);
                return o;
            }
            default -> { }
        }
        if (!authorized(x)) throw new Fail(401, "Authorization has been denied for this request; log in again");
        if (res.equals("androiddatasync2")) {
            need(method, "GET");
            if (n != 2) throw new Fail(404, "use AndroidDataSync2/{Profile_ID}");
            JsonObject p = table("Profiles").get(s.get(1));
            if (p == null) throw new Fail(404, "unknown profile " + s.get(1));
            JsonObject o = new JsonObject();
            for (String t : SYNC) {
                JsonArray a = new JsonArray();
                for (JsonObject r : table(t).values())
                    if (!t.equals("SeRolePrivileges") || Objects.equals(str(r, "Roles_ID"), str(p, "Roles_ID")))
                        a.add(t.equals("Accs") ? acc(r) : r);
                o.add(t, a);
            }
            return o;
        }
        if (WHOLE.containsKey(res) && n == 1) {
            need(method, "GET");
            return arr(table(WHOLE.get(res)).values());
        }
        if (res.equals("entryitem") && n == 1) {
            need(method, "GET");
            JsonArray a = new JsonArray();
            for (JsonObject e : table("Entries").values())
                for (JsonElement i : items(e, "EntryItems")) {
                    JsonObject c = i.getAsJsonObject().deepCopy();
                    c.add("Entry_ID", e.get("ID"));
                    link(c, "acc", "Accs", "Acc_ID");
                    link(c, "cur", "Curs", "Cur_ID");
                    a.add(c);
                }
            return a;
        }
        if (DOCS.containsKey(res)) return doc(DOCS.get(res), method, s, x);
        if (res.equals("billmatinfo") && n == 1) {
            need(method, "POST");
            return billMatInfo(body(x));
        }
        if (LOOKUP.containsKey(res)) {
            String t = LOOKUP.get(res);
            if (method.equals("POST") && n == 1 && !res.equals("costcenter") && !res.equals("mat") && !res.equals("salesman"))
                return upsertMaster(t, body(x));
            need(method, "GET");
            if (n == 3) return lookup(t, s.get(1), s.get(2));
            if (res.equals("acc") && n <= 2) { // account tree: roots, or the children of one account
                String parent = n == 1 ? null : s.get(1);
                return arr(table("Accs").values().stream().filter(a -> Objects.equals(blankNull(str(a, "ParentAcc_ID")), parent))
                        .map(this::acc).collect(Collectors.toList()));
            }
            if (res.equals("agent") && n == 2) return lookup(t, s.get(1), "0");
        }
        throw new Fail(404, "no route for " + method + " /api/" + String.join("/", s));
    }

    // ---------------------------------------------------------------- master data

    private JsonArray lookup(String t, String filter, String mode) {
        String f = filter.toLowerCase(Locale.ROOT);
        List<String> keys = new ArrayList<>(List.of("NameA", "NameE", "Code"));
        if (t.equals("Mats")) keys.addAll(List.of("Barcode", "Barcode2", "Barcode3"));
        Set<String> agentAccs = table("Agents").values().stream().map(g -> str(g, "Acc_ID")).filter(Objects::nonNull).collect(Collectors.toSet());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(t).values()) {
            boolean hit = switch (mode) {
                case "0" -> filter.equals(str(r, "ID"));
                case "1", "3" -> (f.isEmpty() || keys.stream().anyMatch(k -> str(r, k) != null && str(r, k).toLowerCase(Locale.ROOT).contains(f)))
                        && !(mode.equals("3") && t.equals("Accs") && !agentAccs.contains(str(r, "ID")));
                default -> throw new Fail(400, "unknown lookup mode " + mode);
            };
            if (hit) out.add(t.equals("Accs") ? acc(r) : r);
        }
        return arr(out);
    }

    private JsonObject upsertMaster(String t, JsonObject o) {
        ensureId(o);
        o.addProperty("TimeStamp", stamp());
        if (t.equals("Accs")) fixAcc(o);
        if (t.equals("Agents") && !table("Accs").containsKey(str(o, "Acc_ID"))) throw new Fail(400, "unknown Acc_ID: " + str(o, "Acc_ID"));
        table(t).put(str(o, "ID"), o);
        return t.equals("Accs") ? acc(o) : o;
    }

    /** Copy of an account with Childs recomputed. */
    private JsonObject acc(JsonObject a) {
        JsonObject c = a.deepCopy();
        String id = str(a, "ID");
        c.addProperty("Childs", table("Accs").values().stream().filter(x -> Objects.equals(id, str(x, "ParentAcc_ID"))).count());
        return c;
    }

    private static void fixAcc(JsonObject a) {
        for (String k : ACC_LISTS) if (!(a.get(k) instanceof JsonArray)) a.add(k, new JsonArray());
        if (!(a.get("IsMaster") instanceof JsonPrimitive)) a.addProperty("IsMaster", false); // the lookups unbox it
    }

    // ---------------------------------------------------------------- documents (Bill, Entry, CEntry)

    /** A document is refused when a line names an unknown material or account, or an entry's lines don't balance. */
    private void refuseUnsound(Doc d, JsonArray items) {
        String ref = d.items().equals("BillItems") ? "Mat_ID" : "Acc_ID";
        double balance = 0;
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            if (!table(ref.equals("Mat_ID") ? "Mats" : "Accs").containsKey(str(i, ref))) throw new Fail(400, "unknown " + ref + ": " + str(i, ref));
            balance += num(i, "Debit") - num(i, "Credit");
        }
        if (d.items().equals("EntryItems") && Math.abs(balance) > 0.005) throw new Fail(400, "The entry does not balance: debit - credit = " + balance);
    }

    private Object doc(Doc d, String method, List<String> s, HttpExchange x) throws IOException {
        Map<String, JsonObject> t = table(d.table());
        int n = s.size();
        switch (method) {
            case "POST" -> {
                if (n != 1) break;
                JsonObject o = body(x), old = t.get(ensureId(o));
                String id = str(o, "ID");
                if (num(o, "Code") == 0) {
                    long code = old != null && num(old, "Code") != 0 ? (long) num(old, "Code")
                            : 1 + (long) t.values().stream().filter(e -> !id.equals(str(e, "ID")) && sameType(d, e, o))
                            .mapToDouble(e -> num(e, "Code")).max().orElse(0);
                    o.addProperty("Code", code);
                }
                o.addProperty("TimeStamp", stamp());
                JsonArray items = items(o, d.items());
                for (JsonElement i : items)
                    if (i.isJsonObject()) { ensureId(i.getAsJsonObject()); i.getAsJsonObject().addProperty(d.parentKey(), id); }
                o.add(d.items(), items);
                refuseUnsound(d, items);
                t.put(id, o);
                return enrich(d, o);
            }
            case "DELETE" -> {
                if (n != 2 && n != 3) break;
                JsonObject old = t.get(s.get(1));
                if (old == null) throw new Fail(404, "not found: " + s.get(1));
                String ts = n == 3 ? s.get(2) : "null";
                if (!ts.equals("null") && !ts.equals(String.valueOf((long) num(old, "TimeStamp"))))
                    throw new Fail(409, "The document was changed on the server since it was fetched; fetch it again");
                t.remove(s.get(1));
                return "OK";
            }
            case "GET" -> {
                if (n == 1) return arr(t.values().stream().map(o -> enrich(d, o)).collect(Collectors.toList()));
                if (n == 2) {
                    JsonObject o = t.get(s.get(1));
                    if (o == null) throw new Fail(404, "not found: " + s.get(1));
                    return enrich(d, o);
                }
                if (n == 3) { // multi-fetch {id1,..,idN}/{N}
                    String[] ids = s.get(1).split(",");
                    if (Integer.parseInt(s.get(2)) != ids.length) throw new Fail(400, "count does not match the IDs given");
                    return arr(Arrays.stream(ids).map(String::trim).map(t::get).filter(Objects::nonNull).map(o -> enrich(d, o)).collect(Collectors.toList()));
                }
                if (n == 5) return page(d, s);
            }
            default -> throw new Fail(405, "method not allowed: " + method);
        }
        throw new Fail(404, "no route for " + method + " /api/" + String.join("/", s));
    }

    /** Keyset page: {cursor}[,{typeID}]/{n}/{orderBy}/{desc}; rows after the cursor row, at most n. */
    private JsonArray page(Doc d, List<String> s) {
        String[] c = s.get(1).split(",", -1);
        String cursor = c[0].trim(), type = c.length > 1 ? blankNull(c[1].trim()) : null;
        int size = Integer.parseInt(s.get(2));
        String by = s.get(3);
        Comparator<JsonObject> cmp = (a, b) -> {
            int r = compare(a.get(by), b.get(by));
            return r != 0 ? r : String.valueOf(str(a, "ID")).compareTo(String.valueOf(str(b, "ID")));
        };
        if (Boolean.parseBoolean(s.get(4))) cmp = cmp.reversed();
        List<JsonObject> rows = table(d.table()).values().stream()
                .filter(o -> d.typeKey() == null || type == null || type.equals("null") || type.equals(str(o, d.typeKey())))
                .sorted(cmp).collect(Collectors.toList());
        int from = 0;
        if (!cursor.equalsIgnoreCase("NoID")) {
            from = rows.stream().map(o -> str(o, "ID")).collect(Collectors.toList()).indexOf(cursor) + 1;
            if (from == 0) return new JsonArray(); // cursor row unknown (e.g. deleted): end the scrolling
        }
        return arr(rows.subList(from, Math.min(rows.size(), from + Math.max(0, size))).stream().map(o -> enrich(d, o)).collect(Collectors.toList()));
    }

    private boolean sameType(Doc d, JsonObject a, JsonObject b) {
        return d.typeKey() == null || Objects.equals(str(a, d.typeKey()), str(b, d.typeKey()));
    }

    /** Copy of a document with the nested objects the header lists display, when the sender left them out. */
    private JsonObject enrich(Doc d, JsonObject o) {
        JsonObject c = o.deepCopy();
        link(c, "cur", "Curs", "Cur_ID");
        if (d.table().equals("Bills")) {
            link(c, "billType", "BillTypes", "BillType_ID");
            link(c, "AgentAcc", "Accs", "AgentAcc_ID");
        } else {
            link(c, "branch", "Branchs", "Branch_ID");
            link(c, "entryType", "EntryTypes", "EntryType_ID");
            if (d.table().equals("CEntries")) link(c, "acc", "Accs", "Acc_ID");
        }
        return c;
    }

    private void link(JsonObject c, String key, String t, String idKey) {
        JsonObject r = str(c, idKey) == null ? null : table(t).get(str(c, idKey));
        if ((c.get(key) == null || c.get(key).isJsonNull()) && r != null) c.add(key, t.equals("Accs") ? acc(r) : r.deepCopy());
    }

    // ---------------------------------------------------------------- bill line price lookup

    private JsonObject billMatInfo(JsonObject f) {
        JsonObject mat = str(f, "Mat_ID") == null ? null : table("Mats").get(str(f, "Mat_ID"));
        int barcodeUnit = 0;
        String bc = blankNull(str(f, "Barcode"));
        if (mat == null && bc != null)
            for (JsonObject m : table("Mats").values())
                for (int u = 1; u <= 3 && mat == null; u++)
                    if (bc.equals(str(m, u == 1 ? "Barcode" : "Barcode" + u))) { mat = m; barcodeUnit = u; }
        if (mat == null) throw new Fail(404, "material not found");
        JsonObject bt = str(f, "BillType_ID") == null ? null : table("BillTypes").get(str(f, "BillType_ID"));
        if (bt == null) throw new Fail(404, "bill type not found");
        int unit = num(f, "Unit") > 0 ? (int) num(f, "Unit") : barcodeUnit > 0 ? barcodeUnit : Math.max(1, (int) num(mat, "DefaultUnit"));
        int priceNo = num(f, "SpecifiedPrice") > 0 ? (int) num(f, "SpecifiedPrice") : (int) num(bt, "DefaultPrice");
        double price = num(mat, "PriceType" + priceNo) == 1 ? num(mat, "U" + unit + "Price" + priceNo) : 0;
        String billCur = str(f, "Cur_ID");
        JsonObject matCur = str(mat, "Cur_ID") == null ? null : table("Curs").get(str(mat, "Cur_ID"));
        if (billCur != null && matCur != null && !billCur.equals(str(mat, "Cur_ID"))) { // as the app's local fallback
            JsonObject bc2 = table("Curs").get(billCur);
            double rate = num(f, "CurRate") > 0 ? num(f, "CurRate") : bc2 != null && num(bc2, "Rate") > 0 ? num(bc2, "Rate") : 1;
            price = num(matCur, "Rate") * price / rate;
        }
        double vat = num(mat, "VAT");
        JsonObject agent = table("Agents").values().stream().filter(g -> str(f, "AgentAcc_ID") != null && str(f, "AgentAcc_ID").equals(str(g, "Acc_ID")))
                .findFirst().orElse(new JsonObject());
        JsonObject o = new JsonObject();
        o.add("Mat_ID", mat.get("ID"));
        o.addProperty("DefaultUnit", unit);
        if (str(mat, "U" + unit + "NameA") != null) o.add("DefaultUnitName", mat.get("U" + unit + "NameA"));
        o.addProperty("UnitPrice", Math.round(price * 1e6) / 1e6);
        o.addProperty("UnitPriceTTC", Math.round(price * (1 + vat / 100) * 1e6) / 1e6);
        o.addProperty("VATRate", vat);
        o.addProperty("Qty", bool(bt, "OptSetDefaultQtyToOne") ? 1 : 0);
        for (String k : List.of("MatWeight", "MatSize", "MatArea", "MatDiscRate", "MatAddRate", "IsService")) o.addProperty(k, 0);
        o.addProperty("AgentDiscRate", num(agent, "Discount"));
        o.addProperty("AgentAddRate", num(agent, "AddRate"));
        o.addProperty("DiscRate", num(agent, "Discount"));
        o.addProperty("AddRate", num(agent, "AddRate"));
        o.addProperty("OptHandleTTC", bool(bt, "OptHandleTTC"));
        o.addProperty("OptHandleVAT", (int) num(bt, "OptHandleVAT"));
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private boolean authorized(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Basic", 0, 5)) return false;
        try {
            String c = new String(Base64.getDecoder().decode(h.substring(5).replaceAll("\\s", "")), UTF_8);
            int i = c.indexOf(':');
            return i > 0 && table("Profiles").containsKey(c.substring(0, i)) && token.equals(c.substring(i + 1));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private LinkedHashMap<String, JsonObject> table(String name) { return db.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

    private static void need(String method, String want) {
        if (!method.equals(want)) throw new Fail(405, "method not allowed: " + method);
    }

    private static JsonObject body(HttpExchange x) throws IOException {
        JsonElement e = JsonParser.parseString(new String(x.getRequestBody().readAllBytes(), UTF_8));
        if (!e.isJsonObject()) throw new Fail(400, "a JSON object is expected");
        return e.getAsJsonObject();
    }

    private static String ensureId(JsonObject o) {
        if (blankNull(str(o, "ID")) == null) o.addProperty("ID", UUID.randomUUID().toString());
        return str(o, "ID");
    }

    private long stamp() { return lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1); }

    private static JsonArray items(JsonObject o, String key) {
        return o.get(key) instanceof JsonArray a ? a : new JsonArray();
    }

    private static JsonArray arr(Collection<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k));
        return c;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e instanceof JsonPrimitive p && p.isNumber() ? p.getAsDouble() : 0;
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e instanceof JsonPrimitive p && (p.isBoolean() ? p.getAsBoolean() : p.isNumber() && p.getAsDouble() != 0);
    }

    private static String blankNull(String s) { return s == null || s.isBlank() ? null : s; }

    private static int compare(JsonElement a, JsonElement b) {
        boolean na = a == null || a.isJsonNull(), nb = b == null || b.isJsonNull();
        if (na || nb) return na == nb ? 0 : na ? -1 : 1;
        if (a instanceof JsonPrimitive p && b instanceof JsonPrimitive q && p.isNumber() && q.isNumber())
            return Double.compare(p.getAsDouble(), q.getAsDouble());
        return (a.isJsonPrimitive() ? a.getAsString() : a.toString()).compareToIgnoreCase(b.isJsonPrimitive() ? b.getAsString() : b.toString());
    }
}
