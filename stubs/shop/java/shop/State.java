/*
 * Builds an in-memory shop from seed JSON read off the class path under /shop/ and keeps the
 * records the server creates while it runs. The constructor loads the store and catalogue files
 * first, indexes the category tree with parent links and 1-based positions, and links each
 * configurable product's children to their parent, copying the parent's categories, returnable
 * flag, creation time, attributes and, when a child has none, its images. Seller reviews,
 * catalogue reviews and notes created through note() draw ids from one counter starting after
 * 2000. Promotions from the store file become notes for customer 0. Login tokens are 32 hex
 * characters from 16 random bytes, mapped to customer ids.
 */
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shop.ShopServer.Api;
import static shop.ShopServer.GSON;
import static shop.ShopServer.now;
import static shop.ShopServer.s;

/*
 * The memory of the shop server's replacement (see ShopServer), standing in for the store's
 * database: the catalogue, sellers, demo customers and store settings read from the seed JSON
 * under /shop/ (store, catalog, sellers, customers), and everything the app creates while it runs
 * (customers, tokens, carts, orders, reviews, returns, tickets, notifications, uploads).
 */
final class State {
    final String url;
    final JsonObject store;
    final String defaultStore, currency;
    final List<Lang> langs;
    final Map<String, Attr> attrs = new LinkedHashMap<>();
    final List<Category> roots;
    final Map<Integer, Category> cats = new LinkedHashMap<>();
    final List<Prod> products = new ArrayList<>();
    final Map<Integer, Prod> prods = new HashMap<>();
    final Map<Integer, Vendor> vendors = new LinkedHashMap<>();
    final List<VReview> vreviews = new ArrayList<>();
    final List<PReview> reviews = new ArrayList<>();
    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Cart> carts = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Rma> rmas = new LinkedHashMap<>();
    final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Set<String> usedGiftCards = new HashSet<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();
    final Map<String, LinkedList<Integer>> deviceViews = new HashMap<>();
    final List<JsonObject> devices = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 2000;
    int orderSeq = 100000000, rmaSeq = 0, ticketSeq = 0, docSeq = 300000000;

    State(String url) {
        this.url = url;
        store = load("store");
        JsonObject catalog = load("catalog");
        defaultStore = s(store, "default_store");
        currency = s(store, "currency");
        langs = list(store.get("languages"), new TypeToken<List<Lang>>() {});
        for (Attr a : list(catalog.get("attributes"), new TypeToken<List<Attr>>() {})) attrs.put(a.code, a);
        roots = list(catalog.get("categories"), new TypeToken<List<Category>>() {});
        index(roots, null);
        for (Prod p : list(catalog.get("products"), new TypeToken<List<Prod>>() {})) {
            products.add(p);
            prods.put(p.id, p);
            for (Prod c : p.children) {
                c.parent = p;
                c.categories = p.categories;
                if (c.images.isEmpty()) c.images = p.images;
                c.returnable = p.returnable;
                c.created_at = p.created_at;
                c.attributes.putAll(p.attributes);
                prods.put(c.id, c);
            }
        }
        for (Vendor v : list(load("sellers").get("vendors"), new TypeToken<List<Vendor>>() {})) {
            vendors.put(v.id, v);
            for (VReview r : v.reviews) {
                r.id = next();
                r.vendor = v.id;
                vreviews.add(r);
            }
        }
        for (PReview r : list(catalog.get("reviews"), new TypeToken<List<PReview>>() {})) {
            r.id = next();
            reviews.add(r);
        }
        for (JsonElement e : store.getAsJsonArray("promotions")) {
            JsonObject p = e.getAsJsonObject();
            Note n = note(0, s(p, "type"), s(p, "typeid"), s(p, "title"), s(p, "description"), "");
            n.image = media("notification/" + s(p, "image"));
            n.created_at = s(p, "created_at");
        }
    }

    static JsonObject load(String name) {
        try (InputStream in = State.class.getResourceAsStream("/shop/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("Seed /shop/" + name + ".json is not on the class path");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> list(JsonElement json, TypeToken<List<T>> type) {
        List<T> l = GSON.fromJson(json, type.getType());
        return l == null ? new ArrayList<>() : l;
    }

    private void index(List<Category> list, Category parent) {
        int position = 0;
        for (Category c : list) {
            c.parent = parent;
            c.position = ++position;
            cats.put(c.id, c);
            index(c.children, c);
        }
    }

    int next() {
        return ++seq;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- stores and text ----

    /** The store code of a request: a known code, or the default for none; 404 for an unknown one. */
    String storeCode(String code, boolean strict) {
        if (code == null || code.isEmpty() || code.equals("default") || code.equals("all")) return defaultStore;
        for (Lang l : langs) if (l.code.equals(code)) return code;
        if (strict) throw new Api(404, "The store that was requested wasn't found. Verify the store and try again.");
        return defaultStore;
    }

    Lang lang(String code) {
        for (Lang l : langs) if (l.code.equals(code)) return l;
        return lang(defaultStore);
    }

    /** The store code for a store id such as the app's storeId parameter, or def. */
    String codeOf(String storeId, String def) {
        for (Lang l : langs) if (String.valueOf(l.id).equals(storeId)) return l.code;
        return def;
    }

    /** A seeded text: either plain, or {"en": ..., "ar": ...}. */
    static String t(JsonElement e, String code) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonObject()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        JsonElement v = o.has(code) ? o.get(code) : o.has("en") ? o.get("en") : o.entrySet().iterator().next().getValue();
        return v.getAsString();
    }

    String media(String file) {
        return url + "media/" + file;
    }

    String img(String file) {
        return url + "media/catalog/product/" + file;
    }

    // ---- catalogue ----

    String name(Prod p, String code) {
        if (p.name != null || p.parent == null) return t(p.name, code);
        StringBuilder sb = new StringBuilder(name(p.parent, code)).append(" - ");
        for (int i = 0; i < p.parent.options.size(); i++) {
            if (i > 0) sb.append(", ");
            sb.append(optionLabel(p.parent.options.get(i), p.attributes.get(p.parent.options.get(i)), code));
        }
        return sb.toString();
    }

    String optionLabel(String attr, String optionId, String code) {
        Attr a = attrs.get(attr);
        if (a != null) for (Opt o : a.options) if (o.id.equals(optionId)) return t(o.label, code);
        return optionId == null ? "" : optionId;
    }

    Prod prod(String id) {
        return prods.get(ShopServer.toInt(id, -1));
    }

    /** The product a line or review belongs to on the shelf: the parent of a configurable child. */
    static Prod top(Prod p) {
        return p.parent == null ? p : p.parent;
    }

    boolean inCategory(Prod p, int categoryId) {
        for (int c : p.categories) {
            for (Category k = cats.get(c); k != null; k = k.parent) if (k.id == categoryId) return true;
        }
        return false;
    }

    /** The offers of a product; a configurable one sells through its children. */
    List<Offer> offers(Prod p) {
        if (!p.configurable()) return p.offers;
        List<Offer> all = new ArrayList<>();
        for (Prod c : p.children) all.addAll(c.offers);
        return all;
    }

    Offer offer(Prod p, int vendor) {
        for (Offer o : p.offers) if (o.vendor == vendor) return o;
        return null;
    }

    /** The offer shown by default: the cheapest in stock, else the cheapest; null if none. */
    Offer best(Prod p) {
        Comparator<Offer> cheap = Comparator.comparingDouble(Offer::eff);
        return offers(p).stream().min(Comparator.comparing((Offer o) -> o.qty <= 0).thenComparing(cheap)).orElse(null);
    }

    int stock(Prod p) {
        int n = 0;
        for (Offer o : offers(p)) n += Math.max(0, o.qty);
        return n;
    }

    /** {rating summary 0-100, review count} of a product's reviews. */
    int[] rating(Prod p) {
        int sum = 0, n = 0;
        for (PReview r : reviews) {
            if (r.product == top(p).id) {
                sum += r.avg();
                n++;
            }
        }
        return new int[]{n == 0 ? 0 : Math.round((float) sum / n), n};
    }

    /** Stars out of 5 as text, as the listings show them: "0", "4", "4.5". */
    static String stars(int summary) {
        return String.valueOf(ShopServer.num(Math.round(summary * 5 / 10.0) / 10.0));
    }

    boolean wished(Customer c, Prod p) {
        if (c == null) return false;
        for (Wish w : c.wishlist) if (w.product == top(p).id) return true;
        return false;
    }

    String vendorRating(int vendor) {
        int sum = 0, n = 0;
        for (VReview r : vreviews) {
            if (r.vendor == vendor) {
                sum += r.rating;
                n++;
            }
        }
        return n == 0 ? null : String.valueOf(Math.round((float) sum / n));
    }

    // ---- customers ----

    Customer byToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        Integer id = tokens.get(t);
        return id == null ? null : customers.get(id);
    }

    Customer byEmail(String email) {
        for (Customer c : customers.values()) if (c.email.equalsIgnoreCase(email == null ? "" : email.trim())) return c;
        return null;
    }

    String login(Customer c) {
        String t = token();
        tokens.put(t, c.id);
        return t;
    }

    JsonObject address(Customer c, int id) {
        for (JsonObject a : c.addresses) if (a.get("id").getAsInt() == id) return a;
        return null;
    }

    Note note(int customer, String type, String typeId, String title, String description, String vendor) {
        Note n = new Note();
        n.id = next();
        n.customer = customer;
        n.type = type;
        n.typeId = typeId;
        n.title = title;
        n.description = description;
        n.vendor = vendor;
        n.created_at = now();
        n.image = media("notification/" + type + ".png");
        notes.add(n);
        return n;
    }

    // ---- the records ----

    static final class Lang {
        int id;
        String code, label;
    }

    static final class Category {
        int id;
        JsonElement name;
        List<Category> children = new ArrayList<>();
        transient Category parent;
        transient int position;
    }

    static final class Attr {
        int id;
        String code, input;
        JsonElement label;
        List<Opt> options = new ArrayList<>();
    }

    static final class Opt {
        String id, swatch;
        JsonElement label;
    }

    static final class Offer {
        int vendor, qty;
        double price;
        Double special;

        double eff() {
            return special != null && special < price ? special : price;
        }
    }

    static final class Prod {
        int id, position, views, sold;
        String sku, type = "simple", created_at = "2024-01-01 00:00:00";
        JsonElement name, description, short_description;
        List<Integer> categories = new ArrayList<>();
        List<String> images = new ArrayList<>(), options = new ArrayList<>();
        Map<String, String> attributes = new LinkedHashMap<>();
        List<Offer> offers = new ArrayList<>();
        List<Prod> children = new ArrayList<>();
        List<Map<String, String>> specs = new ArrayList<>();
        boolean returnable = true;
        transient Prod parent;

        boolean configurable() {
            return "configurable".equals(type);
        }
    }

    static final class Vendor {
        int id;
        String name, email, country, created_at, logo, banner, promo1 = "", promo2 = "";
        boolean microsite = true;
        List<VReview> reviews = new ArrayList<>();
    }

    static final class VReview {
        int id, vendor, customer, rating;
        String vendor_order_id = "", order_ref = "", customer_name, comment, created_at;
    }

    static final class PReview {
        int id, product, customer, store;
        String nickname, title, detail, created_at;
        Map<String, Integer> ratings = new LinkedHashMap<>();

        int avg() {
            if (ratings.isEmpty()) return 0;
            int sum = 0;
            for (int v : ratings.values()) sum += v;
            return Math.round((float) sum / ratings.size());
        }
    }

    static final class Customer {
        int id, group_id = 1, website_id = 1, store_id;
        String firstname, lastname, email, password, created_at, social_id, social_type, referral_code, referred_by, reset_token;
        Integer default_shipping, default_billing, cart;
        List<JsonObject> addresses = new ArrayList<>();
        double credit;
        List<Wish> wishlist = new ArrayList<>();
        LinkedList<Integer> viewed = new LinkedList<>();
        JsonArray orders;
    }

    static final class Wish {
        int id, product, qty = 1, vendor;
        String added_at;
    }

    static final class Cart {
        int id, customer;
        boolean active = true;
        String coupon, referral, shipMethod, payMethod, created_at;
        double credit;
        Integer shipAddressId;
        JsonObject shipAddress;
        List<Line> lines = new ArrayList<>();
    }

    static final class Line {
        int id, product, child, vendor, qty;
    }

    static final class Order {
        int id, customer;
        String increment, created_at, updated_at, email, firstname, lastname, store, shipCode, shipTitle, payCode, payTitle,
                coupon, comment = "", confirm, referral;
        JsonObject address;
        double subtotal, shipping, discount, raf, credit, grand;
        boolean together;
        List<Sub> subs = new ArrayList<>();
        List<OLine> lines = new ArrayList<>();
    }

    static final class Sub {
        int id, vendor;
        String increment, status = "pending", invoice, shipment, invoiced_at, shipped_at;
    }

    static final class OLine {
        int id, child_item, product, child, vendor, sub, qty, invoiced, shipped, canceled, returned;
        String name, sku, image, cancel_reason;
        double price;
    }

    static final class Rma {
        int id, order, vendor, customer;
        String increment, status = "Pending", created_at, email;
        List<RmaItem> items = new ArrayList<>();
        List<JsonObject> comments = new ArrayList<>();
    }

    static final class RmaItem {
        int line, qty;
        String reason, condition, resolution, status = "Pending";
    }

    static final class Ticket {
        int id;
        String code, subject, name, email, phone, status = "Open", priority = "Normal", department = "Customer Service",
                created_at, updated_at, order_id;
        List<Msg> history = new ArrayList<>();
    }

    static final class Msg {
        String date, from, message;
        List<String[]> files = new ArrayList<>();
    }

    static final class Note {
        int id, customer;
        String type, typeId, title, description, image, created_at, vendor = "";
        boolean read;
    }

    static final class Upload {
        String type;
        byte[] data;
    }
}
