package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/*
 * Stand-in for the store's server, which can't be had here: a small working replacement that the
 * app's tests and its start command talk to instead. It answers
 *   - the REST calls under rest/<store code>/V1/ (service/ApiInterFace.java),
 *   - the GraphQL posts to graphql (queries products, search and giftcard),
 *   - the content pages (cmsPageRB/<id>), the images under media/,
 *   - and Google's reverse geocoding, under maps/api/geocode/json.
 * It runs on the JDK's com.sun.net.httpserver with Gson, on 127.0.0.1 and a free port. Everything
 * it knows lives in memory (State), seeded from the JSON files under /shop/ on the class path; the
 * handlers are grouped in Catalog, Customers and Orders, and every answer is computed from that
 * state and the request. This file holds the HTTP side: routing, requests, replies, auth, media.
 */
public class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern REST = Pattern.compile("rest/(?:([^/]*)/)?V1(?:/(.*))?");

    final State state;
    final Catalog catalog;
    final Customers customers;
    final Orders orders;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    /** Starts a fresh server (fresh state) on 127.0.0.1 and a free port. */
    public static ShopServer start() {
        try {
            return new ShopServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        catalog = new Catalog(this);
        customers = new Customers(this);
        orders = new Orders(this);
        // Moves an order on as the sellers would (invoice, ship); for tests and manual runs.
        on("POST", "/stub/orders/{id}/{action}", r -> {
            orders.advance(orders.order(null, r.p("id")), r.p("action"));
            return true;
        });
        customers.seed();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** The app's base URL: REST is url()+"rest/<code>/V1/", GraphQL url()+"graphql". */
    public String url() {
        return state.url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Invoices ("invoice") or ships ("ship") every open sub-order of an order, by entity id. */
    public void advanceOrder(String orderId, String action) {
        synchronized (state) {
            orders.advance(orders.order(null, orderId), action);
        }
    }

    /** Issues a new gift card of the amount, as the store's staff would (cards redeem once); returns its code. */
    public String issueGiftCard(int amount) {
        synchronized (state) {
            String code = "GIFT-N" + state.next();
            state.store.getAsJsonArray("gift_cards").add(o("code", code, "amount", amount, "expires", "2099-12-31"));
            return code;
        }
    }

    /** The link of the last reset e-mail Forgot password sent the customer (its e-mail and token); null if none is open. */
    public String resetLink(String email) {
        synchronized (state) {
            State.Customer c = state.byEmail(email);
            return c == null || c.reset_token == null ? null : state.url + "customer/account/createPassword/?email="
                    + URLEncoder.encode(c.email, StandardCharsets.UTF_8) + "&token=" + c.reset_token;
        }
    }

    /** The push devices registered so far (savedevicetoken and mobileinit), as JSON. */
    public String devices() {
        synchronized (state) {
            return GSON.toJson(state.devices);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ShopServer server = start();
        System.out.println("Shop server replacement running at " + server.url());
        System.out.println("REST: " + server.url() + "rest/en/V1/   GraphQL: " + server.url() + "graphql");
        System.out.println("Demo customer: demo@shop.example / Demo@1234");
        new CountDownLatch(1).await();
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final boolean rest;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, boolean rest, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.rest = rest;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    /** A path without a leading slash is under rest/<code>/V1/; "/x" is at the server's root. */
    void on(String method, String path, Handler handler) {
        boolean rest = !path.startsWith("/");
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(trim(path));
        List<String> names = new ArrayList<>();
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        routes.add(new Route(method, rest, Pattern.compile(regex.toString()), names, handler));
    }

    private static String trim(String path) {
        int a = 0, b = path.length();
        while (a < b && path.charAt(a) == '/') a++;
        while (b > a && path.charAt(b - 1) == '/') b--;
        return path.substring(a, b);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        try {
            Req r = new Req(this, ex);
            synchronized (state) {
                result = dispatch(r);
            }
        } catch (Api e) {
            status = e.status;
            result = o("message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = o("message", "Internal error: " + e);
        }
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            status = raw.status;
            type = raw.type;
            bytes = raw.bytes;
        } else {
            bytes = GSON.toJson(el(result)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // The app builds a new HTTP client, with its own pool, for every call: connections kept
        // open would pile up for the pools' five minutes, so each one ends with its reply.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Req r) throws Exception {
        boolean otherMethod = false;
        for (Route rt : routes) {
            if (rt.rest != r.rest) continue;
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            if (!rt.method.equals(r.method)) {
                otherMethod = true;
                continue;
            }
            for (int i = 0; i < rt.names.size(); i++) r.params.put(rt.names.get(i), m.group(i + 1));
            return rt.handler.handle(r);
        }
        if (!r.rest && r.method.equals("GET") && r.path.startsWith("media/")) return media(r.path);
        throw new Api(otherMethod ? 405 : 404, "Request does not match any route.");
    }

    // ---- requests ----

    /** One request: method, path (below rest/<code>/V1/ for REST), store code, query, body. */
    static final class Req {
        final ShopServer server;
        final String method, path, store;
        final boolean rest;
        final Headers headers;
        final byte[] body;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> params = new HashMap<>();
        private JsonObject json;

        Req(ShopServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod().toUpperCase();
            headers = ex.getRequestHeaders();
            body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
                }
            }
            String p = trim(ex.getRequestURI().getPath());
            Matcher m = REST.matcher(p);
            rest = m.matches();
            path = rest ? trim(m.group(2) == null ? "" : m.group(2)) : p;
            String code = rest ? m.group(1) : header("Store");
            store = server.state.storeCode(code, rest);
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        /** Query parameter, or null when absent. */
        String q(String name) {
            return query.get(name);
        }

        String q(String name, String def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int qi(String name, int def) {
            return toInt(query.get(name), def);
        }

        /** Path parameter. */
        String p(String name) {
            return params.get(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty body is an empty object. */
        JsonObject body() {
            if (json == null) {
                String t = text().trim();
                try {
                    JsonElement e = t.isEmpty() ? new JsonObject() : JsonParser.parseString(t);
                    if (!e.isJsonObject()) throw new Api(400, "Decoding error: a JSON object is expected.");
                    json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    if (e instanceof Api) throw e;
                    throw new Api(400, "Decoding error: " + e.getMessage());
                }
            }
            return json;
        }

        /** The customer the Authorization header names, or null for a guest. */
        State.Customer customer() {
            return server.state.byToken(header("Authorization"));
        }

        /** The customer the Authorization header names; 401 when missing or unknown. */
        State.Customer auth() {
            State.Customer c = customer();
            if (c == null) throw new Api(401, "The consumer isn't authorized to access %resources.");
            return c;
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(header("Content-Type"));
            if (!bm.find()) return parts;
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.name = attr(head, "name");
                part.filename = attr(head, "filename");
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                part.type = ct.find() ? ct.group(1) : "application/octet-stream";
                part.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                parts.add(part);
                pos = next;
            }
            return parts;
        }

        private static String attr(String head, String name) {
            Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static final class Part {
        String name, filename, type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** An error answered as {"message": ...} with its HTTP status. */
    static final class Api extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Api(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply that is not JSON (text, images, files) or needs its own status. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Raw text(String text) {
            return new Raw(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonArray arrOf(Object... items) {
        return arr(Arrays.asList(items));
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Double || v instanceof Float) return new JsonPrimitive(num(((Number) v).doubleValue()));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Map) {
            JsonObject j = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) j.add(String.valueOf(e.getKey()), el(e.getValue()));
            return j;
        }
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An amount rounded to 2 decimals, whole amounts as integers (so 1500.0 is written 1500). */
    static Number num(double d) {
        double r = Math.round(d * 100) / 100.0;
        return r == Math.rint(r) ? (Number) (long) r : (Number) r;
    }

    /** A member as text (null when missing or null; objects and arrays as their JSON). */
    static String s(JsonObject j, String key) {
        JsonElement e = j == null ? null : j.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject j, String key, String def) {
        String v = s(j, key);
        return v == null ? def : v;
    }

    static JsonObject obj(JsonObject j, String key) {
        JsonElement e = j == null ? null : j.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static int toInt(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean yes(String s) {
        return s != null && (s.equals("1") || s.equalsIgnoreCase("true"));
    }

    static String stamp(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String now() {
        return stamp(System.currentTimeMillis());
    }

    // ---- media: generated images, or the files uploaded with tickets ----

    private Object media(String path) {
        State.Upload file = state.uploads.get(path);
        if (file != null) return new Raw(200, file.type, file.data);
        int h = path.hashCode();
        int rgb = 0x303030 | (h & 0xafafaf);
        if (path.endsWith(".svg")) {
            String svg = String.format("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\">"
                    + "<rect width=\"48\" height=\"48\" rx=\"8\" fill=\"#%06x\"/></svg>", rgb);
            return new Raw(200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, "image/png", png(rgb));
    }

    /** A small solid-colour PNG, written by hand. */
    static byte[] png(int rgb) {
        int size = 32;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                pixels.write(rgb >> 16 & 255);
                pixels.write(rgb >> 8 & 255);
                pixels.write(rgb & 255);
            }
        }
        try {
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
                z.write(pixels.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(head);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(d, "IHDR", head.toByteArray());
            chunk(d, "IDAT", packed.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
