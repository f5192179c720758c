package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import static shop.ShopServer.*;
import static shop.State.t;

/*
 * The catalogue side of the shop server's replacement (see ShopServer), standing in for the
 * store's catalogue, search, seller and content services: start-up settings (mobileinit),
 * countries and cities, the home page, the category listings and search over GraphQL (paging,
 * sorting, price and attribute filters, aggregations), product details, related products and
 * product reviews, type-ahead and search terms, seller microsites, seller reviews and directory,
 * the deal zone, pickup points, content pages, and Google's reverse geocoding of a
 * latitude/longitude to the nearest seeded place.
 */
final class Catalog {
    private static final Map<String, String[]> SORT_LABELS = new HashMap<>();

    static {
        SORT_LABELS.put("position", new String[]{"Position", "الموضع"});
        SORT_LABELS.put("name", new String[]{"Product Name", "اسم المنتج"});
        SORT_LABELS.put("price", new String[]{"Price", "السعر"});
        SORT_LABELS.put("most_viewed", new String[]{"Most Viewed", "الأكثر مشاهدة"});
        SORT_LABELS.put("new", new String[]{"Newest", "الأحدث"});
        SORT_LABELS.put("relevance", new String[]{"Relevance", "الصلة"});
    }

    private final ShopServer srv;
    private final State st;

    Catalog(ShopServer srv) {
        this.srv = srv;
        st = srv.state;
        srv.on("GET", "mobileinit", this::mobileInit);
        srv.on("GET", "directory/countries", this::countries);
        srv.on("GET", "citydropdown/city/getcity/{country}", this::cities);
        srv.on("GET", "home-page", this::home);
        srv.on("GET", "topcategory/getlist", r -> topCategories(store(r)));
        srv.on("GET", "bannermanagement/slider/getlist", r -> banners(store(r)));
        srv.on("GET", "productslider/sliders-new", this::slidersNew);
        srv.on("GET", "promocallouts/vendors", r -> partners());
        srv.on("GET", "dealszone/deals", this::deals);
        srv.on("POST", "/graphql", this::graphql);
        srv.on("GET", "getproduct/{id}", this::product);
        srv.on("GET", "md-rule-related-products/{id}/{type}", this::related);
        srv.on("GET", "review/reviews/{id}", this::productReviews);
        srv.on("GET", "review/ratingCodes", r -> ratingCodes(r.q("entityCode", "product")));
        srv.on("GET", "ktpl/recentlyviewproduct", this::viewed);
        srv.on("GET", "autosearch", this::autosearch);
        srv.on("GET", "searchtermdata", this::searchTerm);
        srv.on("GET", "catalogsearch/result", this::searchResult);
        srv.on("GET", "mdcategories/products", r -> restListing(r, false, null));
        srv.on("GET", "mdsearch", r -> restListing(r, true, null));
        srv.on("GET", "brand/view", r -> restListing(r, false, r.q("id", "")));
        srv.on("GET", "microsite/{vendor}/{storeId}", this::microsite);
        srv.on("GET", "vendor/reviews", this::vendorReviews);
        srv.on("GET", "seller/latestSuppliers", r -> suppliers());
        srv.on("GET", "pickuppoints/list", r -> pickupPoints());
        srv.on("GET", "cmsPageRB/{key}", this::cms);
        srv.on("GET", "cmsPage/{key}", this::cms);
        srv.on("GET", "/maps/api/geocode/json", this::geocode);
    }

    /** The store of a request: its storeId parameter when it names one, else the path's code. */
    private String store(Req r) {
        return st.codeOf(r.q("storeId"), r.store);
    }

    // ---- start-up, countries, cities ----

    private Object mobileInit(Req r) {
        State.Customer c = r.customer();
        String device = r.q("device_token", "");
        if (!device.isEmpty()) {
            st.devices.add(o("device_type", r.q("device_type", ""), "device_token", device, "status", "1",
                    "user_id", c == null ? "" : String.valueOf(c.id), "updated_at", now()));
        }
        State.Lang sel = st.lang(store(r));
        State.Cart cart = c == null ? null : srv.orders.active(c, false);
        int qty = 0;
        if (cart != null) for (State.Line l : cart.lines) qty += l.qty;
        JsonArray langs = new JsonArray();
        for (State.Lang l : st.langs) langs.add(o("id", l.id, "label", l.label, "code", l.code, "isSelected", l == sel));
        int deal = st.store.get("deal_zone_category").getAsInt();
        String precision = s(st.store, "price_precision");
        return o("store_id", sel.id, "store_code", sel.code, "website_id", st.store.get("website_id").getAsInt(),
                "current_currency", st.currency, "current_currency_symbol", st.currency, "current_language", sel.label,
                "price_format", arrOf(o("pattern", st.currency + " %s", "precision", precision, "requiredPrecision", precision,
                        "decimalSymbol", ".", "groupSymbol", ",", "groupLength", 3, "integerRequired", true)),
                "is_allowed_guest_checkout", false, "is_allowed_guest_review", false, "is_allowed_guest_referral", false,
                "cart_items", qty, "cart_items_quantity", cart == null ? 0 : cart.lines.size(),
                "customer_id", c == null ? null : c.id,
                "config_modules", arrOf(o("code", "store_credit", "status", true), o("code", "social_login", "status", true),
                        o("code", "referral", "status", true), o("code", "gift_card", "status", true),
                        o("code", "multi_shipping", "status", false)),
                "available_languages", langs, "category_items", menu(st.roots, sel.code, 1),
                "deal_zone_cat_id", String.valueOf(deal), "deal_zone_cat_title", t(st.cats.get(deal).name, sel.code));
    }

    private JsonArray menu(List<State.Category> list, String code, int level) {
        JsonArray a = new JsonArray();
        for (State.Category c : list) {
            a.add(o("id", c.id, "label", t(c.name, code), "level", level, "position", c.position, "is_active", true,
                    "product_count", count(c.id), "category_icon", icon(c),
                    "mobile_category_banner", st.media("catalog/category/" + c.id + "-banner.png"),
                    "mobile_category_image", st.media("catalog/category/" + c.id + "-image.png"),
                    "children_data", menu(c.children, code, level + 1)));
        }
        return a;
    }

    private String icon(State.Category c) {
        return st.media("catalog/category/" + c.id + "-icon.svg");
    }

    private int count(int category) {
        int n = 0;
        for (State.Prod p : st.products) if (st.inCategory(p, category)) n++;
        return n;
    }

    private Object countries(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.store.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject j = o("id", s(c, "id"), "two_letter_abbreviation", s(c, "id"), "three_letter_abbreviation", s(c, "iso3"),
                    "full_name_locale", t(c.get("name"), r.store), "full_name_english", t(c.get("name"), "en"));
            if (c.has("regions")) j.add("available_regions", c.get("regions"));
            a.add(j);
        }
        return a;
    }

    private Object cities(Req r) {
        String country = r.p("country").toUpperCase(Locale.ROOT);
        JsonArray names = obj(st.store, "cities").getAsJsonArray(country);
        JsonArray a = new JsonArray();
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                a.add(o("id", String.valueOf(i + 1), "city", names.get(i).getAsString(), "country_id", country));
            }
        }
        return a;
    }

    // ---- home page ----

    private Object home(Req r) {
        String code = store(r);
        State.Customer c = r.customer();
        JsonArray sliders = new JsonArray();
        for (JsonElement e : st.store.getAsJsonObject("home").getAsJsonArray("sliders")) {
            JsonObject d = e.getAsJsonObject();
            JsonArray statics = new JsonArray();
            for (JsonElement x : d.getAsJsonArray("static")) {
                JsonObject b = x.getAsJsonObject();
                statics.add(o("image_path", st.media("banner/" + s(b, "image")), "category_id", s(b, "id"),
                        "page_type", s(b, "page_type")));
            }
            JsonArray products = new JsonArray();
            for (State.Prod p : sliderProducts(d)) products.add(summary(p, code, c, 0));
            List<String> ids = new ArrayList<>();
            for (JsonElement x : d.getAsJsonArray("categories")) ids.add(x.getAsString());
            sliders.add(o("title", t(d.get("title"), code), "categories_ids", String.join(",", ids),
                    "media_path", st.img(""), "products", products, "categories", statics));
        }
        return o("banners", banners(code), "top_categories", topCategories(code), "product_sliders", sliders);
    }

    private List<State.Prod> sliderProducts(JsonObject d) {
        List<State.Prod> list = new ArrayList<>();
        for (State.Prod p : st.products) {
            for (JsonElement id : d.getAsJsonArray("categories")) {
                if (st.inCategory(p, id.getAsInt())) {
                    list.add(p);
                    break;
                }
            }
        }
        String source = s(d, "source", "category");
        Comparator<State.Prod> cmp;
        if (source.equals("new")) cmp = Comparator.comparing((State.Prod p) -> p.created_at).reversed();
        else if (source.equals("best")) cmp = Comparator.comparingInt((State.Prod p) -> p.sold).reversed();
        else cmp = Comparator.comparingInt((State.Prod p) -> p.position);
        list.sort(cmp);
        return list.subList(0, Math.min(10, list.size()));
    }

    private JsonArray banners(String code) {
        JsonArray a = new JsonArray();
        int id = 0;
        for (JsonElement e : st.store.getAsJsonObject("home").getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            a.add(o("banner_id", ++id, "image", st.media("banner/" + s(b, "image")), "banner_text", t(b.get("text"), code),
                    "page_type", s(b, "page_type"), "data_id", s(b, "data_id")));
        }
        return a;
    }

    private JsonArray topCategories(String code) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.store.getAsJsonObject("home").getAsJsonArray("top_categories")) {
            State.Category c = st.cats.get(e.getAsInt());
            a.add(o("entity_id", c.id, "name", t(c.name, code), "thumbnail", icon(c),
                    "image", st.media("catalog/category/" + c.id + "-image.png"), "product_count", count(c.id)));
        }
        return a;
    }

    /** The sliders in the shape the "view all" screen reads (items[].slider_products.items[]). */
    private Object slidersNew(Req r) {
        String code = store(r);
        JsonArray items = new JsonArray();
        int id = 0;
        for (JsonElement e : st.store.getAsJsonObject("home").getAsJsonArray("sliders")) {
            JsonObject d = e.getAsJsonObject();
            JsonArray products = new JsonArray();
            for (State.Prod p : sliderProducts(d)) products.add(summary(p, code, r.customer(), 0));
            items.add(o("slider_id", ++id, "title", t(d.get("title"), code), "media_path", st.img(""),
                    "slider_products", o("items", products, "total_count", products.size())));
        }
        return o("items", items, "total_count", items.size());
    }

    private Object partners() {
        JsonArray a = new JsonArray();
        for (State.Vendor v : st.vendors.values()) {
            String logo = st.media("seller/" + v.logo);
            a.add(o("vendor_id", v.id, "business_name", v.name, "logo", logo,
                    "brand_id", String.valueOf(v.id), "brand_name", v.name, "brand_image_path", logo));
        }
        return a;
    }

    private Object deals(Req r) {
        String code = store(r);
        State.Category deal = st.cats.get(st.store.get("deal_zone_category").getAsInt());
        JsonArray items = new JsonArray();
        for (State.Category k : deal.children) {
            long best = 0;
            for (State.Prod p : st.products) {
                State.Offer of = st.best(p);
                if (st.inCategory(p, k.id) && of != null && of.eff() < of.price) {
                    best = Math.max(best, Math.round((of.price - of.eff()) * 100 / of.price));
                }
            }
            boolean ar = code.equals("ar");
            String label = best > 0 ? (ar ? "خصم حتى <b>" + best + "%</b>" : "Up to <b>" + best + "%</b> off")
                    : (ar ? "<b>أفضل الأسعار</b>" : "<b>Best prices</b>");
            items.add(o("entity_id", k.id, "name", t(k.name, code), "dealzone_image", st.media("catalog/category/" + k.id + "-deal.png"),
                    "discount_label", label, "product_count", count(k.id)));
        }
        return o("items", items, "total_count", items.size());
    }

    /** A product as the home sliders, related products, seller pages and "view all" read it. */
    JsonObject summary(State.Prod p, String code, State.Customer c, int vendor) {
        State.Offer of = null;
        if (vendor > 0) {
            for (State.Offer x : st.offers(p)) {
                if (x.vendor == vendor && (of == null || (x.qty > 0 && (of.qty <= 0 || x.eff() < of.eff())))) of = x;
            }
        }
        if (of == null) of = st.best(p);
        double price = of == null ? 0 : of.price, special = of == null ? 0 : of.eff();
        int[] rt = st.rating(p);
        boolean wish = st.wished(c, p);
        JsonArray labels = labels(of);
        JsonArray gallery = new JsonArray();
        for (String f : p.images) gallery.add(o("file", f));
        String img = st.img(p.images.isEmpty() ? "placeholder.png" : p.images.get(0));
        JsonArray vendorData = of == null ? new JsonArray()
                : arrOf(o("vendor_id", of.vendor, "price", of.price, "special_price", special < price ? special : null, "qty", of.qty));
        return o("id", p.id, "sku", p.sku, "name", st.name(p, code), "type_id", p.type, "price", price,
                "vendor_price", price, "vendor_special_price", special, "vendor_id", of == null ? 0 : of.vendor,
                "image_url", img, "small_image", img, "media_path", st.img(""), "media_gallery_entries", gallery,
                "rating_summary", rt[0], "review_count", rt[1], "wishlist_flag", wish, "is_in_stock", st.stock(p) > 0,
                "product_labels", labels,
                "extension_attributes", o("product_labels", labels, "appended_data", o("wishlist_flag", wish,
                        "rating_summary", rt[0], "default_vendor_data", vendorData)));
    }

    private JsonArray labels(State.Offer of) {
        if (of == null || of.eff() >= of.price) return new JsonArray();
        return arrOf(o("product_label_id", 1, "label", "Sale", "product_label_image", "sale.png"));
    }

    // ---- GraphQL: products, search, giftcard ----

    private Object graphql(Req r) {
        JsonObject b = r.body();
        String q = s(b, "query", "");
        JsonElement ve = b.get("variables");
        JsonObject v = ve == null || ve.isJsonNull() ? new JsonObject()
                : ve.isJsonObject() ? ve.getAsJsonObject() : JsonParser.parseString(ve.getAsString()).getAsJsonObject();
        // Unlike a GraphQL server, which parses the query and returns only the fields it selects,
        // this stub reads the query only as text. A gift-card redeem is spotted by its operation
        // name or its gift_card_code variable. A products or search query goes to listing, which
        // returns its whole fixed field set whatever the selection asked for.
        if (q.contains("redeemGiftCardBalanceAsStoreCredit") || v.has("gift_card_code")) {
            return srv.customers.redeemGiftCard(r, s(v, "gift_card_code", ""));
        }
        boolean search = v.has("search") || Pattern.compile("products\\s*\\([^)]*search").matcher(q).find();
        // A GraphQL server checks the query against its schema and reports each field it does not
        // know. Here, any non-empty query that mentions neither products nor a search argument
        // gets a single generic error with null data.
        if (!search && !q.isEmpty() && !q.contains("products")) {
            return o("errors", arrOf(o("message", "Only the products, search and giftcard operations are served here.")),
                    "data", null);
        }
        return listing(v, search, r.store, r.customer());
    }

    /** The products query (a category listing) or the search query, from their variables. */
    JsonObject listing(JsonObject v, boolean search, String code, State.Customer c) {
        int page = Math.max(1, toInt(s(v, "currentPage"), 1));
        int size = Math.min(100, Math.max(1, toInt(s(v, "pageSize"), 20)));
        JsonObject filter = obj(v, "filter"), sort = obj(v, "sort");
        String text = search ? s(v, "search", "").trim() : null;
        Set<String> catValues = values(obj(filter, "category_id"));
        String catId = !catValues.isEmpty() ? catValues.iterator().next() : search ? null : s(v, "id");
        State.Category cat = null;
        if (catId != null && !catId.isEmpty()) {
            cat = st.cats.get(toInt(catId, -1));
            if (cat == null) {
                return o("errors", arrOf(o("message", "Category doesn't exist", "extensions", o("category", "graphql-no-such-entity"))),
                        "data", o("category", null, "products", null));
            }
        }
        Map<State.Prod, Integer> score = new HashMap<>();
        List<State.Prod> base = new ArrayList<>();
        for (State.Prod p : st.products) {
            if (cat != null && !st.inCategory(p, cat.id)) continue;
            if (text != null) {
                int sc = score(p, text);
                if (sc <= 0) continue;
                score.put(p, sc);
            }
            base.add(p);
        }
        if (text != null && !text.isEmpty() && page == 1) st.searches.merge(text.toLowerCase(Locale.ROOT), 1, Integer::sum);
        Map<String, Set<String>> attrFilters = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
            if (e.getKey().equals("category_id") || e.getKey().equals("price") || !e.getValue().isJsonObject()) continue;
            Set<String> vals = values(e.getValue().getAsJsonObject());
            if (!vals.isEmpty()) attrFilters.put(e.getKey(), vals);
        }
        JsonObject pf = obj(filter, "price");
        double from = toDouble(s(pf, "from"), 0), to = toDouble(s(pf, "to"), Double.MAX_VALUE);
        List<State.Prod> noPrice = filter(base, attrFilters, null);
        List<State.Prod> result = new ArrayList<>();
        for (State.Prod p : noPrice) if (finalPrice(p) >= from && finalPrice(p) <= to) result.add(p);
        result.sort(comparator(sort, search, code, score));

        boolean ar = code.equals("ar");
        JsonArray aggs = new JsonArray();
        aggs.add(priceAggregation(noPrice, ar));
        JsonArray catOptions = new JsonArray();
        for (State.Category k : cat != null ? cat.children : st.roots) {
            int n = 0;
            for (State.Prod p : result) if (st.inCategory(p, k.id)) n++;
            if (n > 0) catOptions.add(o("label", t(k.name, code), "value", String.valueOf(k.id), "count", n));
        }
        if (catOptions.size() > 0) {
            aggs.add(o("attribute_code", "category_id", "label", ar ? "الفئة" : "Category", "count", catOptions.size(), "options", catOptions));
        }
        for (State.Attr a : st.attrs.values()) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (State.Prod p : filter(base, attrFilters, a.code)) {
                if (finalPrice(p) < from || finalPrice(p) > to) continue;
                for (String opt : optionsOf(p, a.code)) counts.merge(opt, 1, Integer::sum);
            }
            JsonArray opts = new JsonArray();
            for (State.Opt op : a.options) {
                if (counts.containsKey(op.id)) opts.add(o("label", t(op.label, code), "value", op.id, "count", counts.get(op.id)));
            }
            if (opts.size() > 0) {
                aggs.add(o("attribute_code", a.code, "label", t(a.label, code), "count", opts.size(), "options", opts));
            }
        }
        double min = Double.MAX_VALUE, max = 0;
        for (State.Prod p : noPrice) {
            min = Math.min(min, finalPrice(p));
            max = Math.max(max, finalPrice(p));
        }
        if (noPrice.isEmpty()) min = 0;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(result.size(), page * size); i++) items.add(item(result.get(i), code, c));
        JsonObject products = o("total_count", result.size(), "max_price", (long) Math.ceil(max), "min_price", (long) Math.floor(min),
                "items", items, "aggregations", aggs, "sort_fields", sortFields(search, code),
                "page_info", o("current_page", page, "page_size", size, "total_pages", (result.size() + size - 1) / size));
        JsonObject data = new JsonObject();
        if (cat != null && !search) {
            JsonArray children = new JsonArray();
            for (State.Category k : cat.children) children.add(o("id", k.id, "name", t(k.name, code)));
            data.add("category", o("id", cat.id, "name", t(cat.name, code), "children", children));
        }
        data.add("products", products);
        return o("data", data);
    }

    private static Set<String> values(JsonObject f) {
        Set<String> vals = new LinkedHashSet<>();
        for (String k : new String[]{"eq", "in"}) {
            JsonElement e = f.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) vals.add(x.getAsString());
            } else if (e.isJsonPrimitive()) {
                vals.add(e.getAsString());
            }
        }
        vals.remove("");
        return vals;
    }

    private static double toDouble(String s, double def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private List<State.Prod> filter(List<State.Prod> list, Map<String, Set<String>> filters, String except) {
        List<State.Prod> out = new ArrayList<>();
        next:
        for (State.Prod p : list) {
            for (Map.Entry<String, Set<String>> f : filters.entrySet()) {
                if (f.getKey().equals(except)) continue;
                if (Collections.disjoint(optionsOf(p, f.getKey()), f.getValue())) continue next;
            }
            out.add(p);
        }
        return out;
    }

    private static Set<String> optionsOf(State.Prod p, String attr) {
        Set<String> s = new LinkedHashSet<>();
        if (p.attributes.containsKey(attr)) s.add(p.attributes.get(attr));
        for (State.Prod c : p.children) if (c.attributes.containsKey(attr)) s.add(c.attributes.get(attr));
        return s;
    }

    private double finalPrice(State.Prod p) {
        State.Offer of = st.best(p);
        return of == null ? 0 : of.eff();
    }

    /** Search relevance: every word must occur; words in the name weigh more. 0 = no match. */
    private int score(State.Prod p, String text) {
        StringBuilder names = new StringBuilder();
        for (State.Lang l : st.langs) names.append(st.name(p, l.code)).append(' ');
        StringBuilder other = new StringBuilder(p.sku).append(' ').append(t(p.description, "en"));
        for (Map.Entry<String, String> a : p.attributes.entrySet()) {
            for (State.Lang l : st.langs) other.append(' ').append(st.optionLabel(a.getKey(), a.getValue(), l.code));
        }
        for (int c : p.categories) {
            for (State.Category k = st.cats.get(c); k != null; k = k.parent) {
                for (State.Lang l : st.langs) other.append(' ').append(t(k.name, l.code));
            }
        }
        String n = names.toString().toLowerCase(Locale.ROOT), o = other.toString().toLowerCase(Locale.ROOT);
        int score = 1;
        for (String w : text.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (w.isEmpty()) continue;
            if (n.contains(w)) score += 3;
            else if (o.contains(w)) score += 1;
            else return 0;
        }
        return score;
    }

    private Comparator<State.Prod> comparator(JsonObject sort, boolean search, String code, Map<State.Prod, Integer> score) {
        String field = search ? "relevance" : "position", dir = search ? "DESC" : "ASC";
        for (Map.Entry<String, JsonElement> e : sort.entrySet()) {
            field = e.getKey();
            dir = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "ASC";
            break;
        }
        Comparator<State.Prod> cmp;
        switch (field) {
            case "name":
                cmp = Comparator.comparing(p -> st.name(p, code).toLowerCase(Locale.ROOT));
                break;
            case "price":
                cmp = Comparator.comparingDouble(this::finalPrice);
                break;
            case "most_viewed":
                cmp = Comparator.comparingInt(p -> p.views);
                break;
            case "new":
                // "Newest" in ascending order (the order the app asks for) lists the newest first
                cmp = Comparator.comparing((State.Prod p) -> p.created_at).reversed();
                break;
            case "created_at":
                cmp = Comparator.comparing(p -> p.created_at);
                break;
            case "rating":
                cmp = Comparator.comparingInt(p -> st.rating(p)[0]);
                break;
            case "relevance":
                cmp = Comparator.comparingInt(p -> score.getOrDefault(p, 0));
                break;
            default:
                cmp = Comparator.comparingInt(p -> p.position);
        }
        if ("DESC".equalsIgnoreCase(dir)) cmp = cmp.reversed();
        return cmp.thenComparingInt(p -> p.position);
    }

    private JsonObject sortFields(boolean search, String code) {
        String[] keys = search ? new String[]{"relevance", "name", "price", "most_viewed"}
                : new String[]{"position", "name", "price", "most_viewed", "new"};
        JsonArray options = new JsonArray();
        for (String k : keys) options.add(o("label", SORT_LABELS.get(k)[code.equals("ar") ? 1 : 0], "value", k));
        return o("default", keys[0], "options", options);
    }

    private JsonObject priceAggregation(List<State.Prod> list, boolean ar) {
        long[] edges = {0, 50000, 100000, 250000, 500000, 1000000};
        JsonArray opts = new JsonArray();
        for (int i = 0; i < edges.length; i++) {
            long lo = edges[i], hi = i + 1 < edges.length ? edges[i + 1] : Long.MAX_VALUE;
            int n = 0;
            for (State.Prod p : list) if (finalPrice(p) >= lo && finalPrice(p) < hi) n++;
            if (n == 0) continue;
            String label = hi == Long.MAX_VALUE ? String.format(Locale.ENGLISH, "%,d+", lo)
                    : String.format(Locale.ENGLISH, "%,d - %,d", lo, hi - 1);
            opts.add(o("label", label, "value", lo + "_" + (hi == Long.MAX_VALUE ? "*" : String.valueOf(hi)), "count", n));
        }
        return o("attribute_code", "price", "label", ar ? "السعر" : "Price", "count", opts.size(), "options", opts);
    }

    /** A listing item, with the fields the category, deal and search screens read. */
    private JsonObject item(State.Prod p, String code, State.Customer c) {
        State.Offer of = st.best(p);
        double reg = of == null ? 0 : of.price, fin = of == null ? 0 : of.eff();
        int[] rt = st.rating(p);
        int stock = st.stock(p);
        String name = st.name(p, code), img = st.img(p.images.isEmpty() ? "placeholder.png" : p.images.get(0));
        JsonObject price = o("regular_price", o("value", reg, "currency", st.currency),
                "final_price", o("value", fin, "currency", st.currency),
                "discount", o("amount_off", reg - fin, "percent_off", reg == 0 ? 0 : Math.round((reg - fin) * 100 / reg)));
        JsonObject j = o("id", p.id, "sku", p.sku, "name", name, "type_id", p.type, "url_key", urlKey(p),
                "image", o("url", img, "resized_url", img, "label", name), "small_image", o("url", img, "label", name),
                "added_to_wishlist", st.wished(c, p),
                "sale_offer_url", fin < reg ? st.media("ktpl_productlabel/imagelabel/sale.png") : "",
                "reviews", State.stars(rt[0]), "rating_summary", rt[0], "review_count", rt[1],
                "stock_status", stock > 0 ? "IN_STOCK" : "OUT_OF_STOCK",
                "price_range", o("minimum_price", price, "maximum_price", price));
        if (stock > 0 && stock <= 5) j.addProperty("only_x_left", String.valueOf(stock));
        return j;
    }

    private static String urlKey(State.Prod p) {
        return t(State.top(p).name, "en").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "")
                + (p.parent == null ? "" : "-" + p.id);
    }

    // ---- product details, related products, reviews, recently viewed ----

    private Object product(Req r) {
        State.Prod p = st.prod(r.p("id"));
        if (p == null) return false;
        String code = store(r);
        State.Customer c = r.customer();
        int wanted = toInt(r.q("v"), 0);
        List<State.Offer> offers = shelfOffers(p);
        State.Offer def = null;
        for (State.Offer of : offers) {
            if (of.qty > 0 && (def == null || of.vendor == wanted)) def = of;
            if (def != null && def.vendor == wanted) break;
        }
        JsonArray defaults = new JsonArray(), others = new JsonArray();
        if (def != null) {
            State.Vendor v = st.vendors.get(def.vendor);
            JsonObject d = o("vendor_id", def.vendor, "business_name", v.name, "show_microsite", v.microsite, "qty", def.qty,
                    "price", def.price, "special_price", def.eff() < def.price ? def.special : null,
                    "vendor_rating", st.vendorRating(def.vendor));
            if (def.qty <= 5) d.addProperty("only_x_left", String.valueOf(def.qty));
            defaults.add(d);
        }
        for (State.Offer of : offers) {
            if (of.qty <= 0 || of == def) continue;
            others.add(o("vendor_id", of.vendor, "business_name", st.vendors.get(of.vendor).name,
                    "rating_avg", vendorStars(of.vendor), "price", String.valueOf(num(of.price)),
                    "special_price", of.eff() < of.price ? String.valueOf(num(of.special)) : null, "qty", of.qty));
        }
        String name = st.name(p, code);
        JsonArray gallery = new JsonArray();
        for (int i = 0; i < p.images.size(); i++) {
            gallery.add(o("id", i + 1, "media_type", "image", "label", name, "position", i + 1, "disabled", false,
                    "types", i == 0 ? arrOf("image", "small_image", "thumbnail") : new JsonArray(), "file", p.images.get(i)));
        }
        State.Prod top = State.top(p);
        JsonArray info = new JsonArray();
        for (Map.Entry<String, String> a : p.attributes.entrySet()) {
            State.Attr at = st.attrs.get(a.getKey());
            if (at != null) info.add(o("label", t(at.label, code), "value", st.optionLabel(a.getKey(), a.getValue(), code), "code", a.getKey()));
        }
        for (Map<String, String> sp : top.specs) info.add(o("label", sp.get("label"), "value", sp.get("value"), "code", ""));
        JsonArray custom = arrOf(o("attribute_code", "description", "value", t(top.description, code)),
                o("attribute_code", "short_description", "value", t(top.short_description, code)),
                o("attribute_code", "url_key", "value", urlKey(p)),
                o("attribute_code", "is_returnable", "value", p.returnable ? "1" : "0"));
        for (Map.Entry<String, String> a : p.attributes.entrySet()) custom.add(o("attribute_code", a.getKey(), "value", a.getValue()));
        State.Offer shown = def != null ? def : st.best(p);
        double saving = shown == null ? 0 : shown.price - shown.eff();
        int[] rt = st.rating(p);
        JsonObject appended = o("media_path", st.img(""), "wishlist_flag", st.wished(c, p), "additional_information", info,
                "review_count", rt[1], "rating_summary", rt[0], "default_vendor_data", defaults, "other_vendor_data", others);
        JsonObject ext = o("saving_price", saving > 0 ? String.valueOf(num(saving)) : "", "product_offer", "",
                "product_offer_link", "", "product_labels", labels(shown), "appended_data", appended);
        if (p.configurable()) ext.add("configurable_data", configurable(p, code));
        return o("id", p.id, "sku", p.sku, "name", name, "attribute_set_id", 4, "price", shown == null ? 0 : shown.price,
                "status", 1, "visibility", p.parent == null ? 4 : 1, "type_id", p.type, "created_at", p.created_at,
                "updated_at", p.created_at, "inStock", def != null, "cartButton", true, "extension_attributes", ext,
                "product_links", new JsonArray(), "options", new JsonArray(), "media_gallery_entries", gallery,
                "tier_prices", new JsonArray(), "custom_attributes", custom);
    }

    /** A seller's average rating on the five-star scale the product page shows ("4.5"), or null. */
    private String vendorStars(int vendor) {
        String avg = st.vendorRating(vendor);
        return avg == null ? null : State.stars(Integer.parseInt(avg));
    }

    /** One offer per seller, cheapest first; a configurable product shows each seller's best child. */
    private List<State.Offer> shelfOffers(State.Prod p) {
        Map<Integer, State.Offer> byVendor = new LinkedHashMap<>();
        for (State.Offer of : st.offers(p)) {
            State.Offer cur = byVendor.get(of.vendor);
            if (!p.configurable()) {
                byVendor.put(of.vendor, of);
                continue;
            }
            State.Offer agg = new State.Offer();
            agg.vendor = of.vendor;
            boolean better = cur == null || (of.qty > 0 && cur.qty <= 0) || ((of.qty > 0) == (cur.qty > 0) && of.eff() < cur.eff());
            State.Offer src = better ? of : cur;
            agg.price = src.price;
            agg.special = src.special;
            agg.qty = Math.max(0, of.qty) + (cur == null ? 0 : cur.qty);
            byVendor.put(of.vendor, agg);
        }
        List<State.Offer> list = new ArrayList<>(byVendor.values());
        list.sort(Comparator.comparingDouble(State.Offer::eff));
        return list;
    }

    private JsonObject configurable(State.Prod p, String code) {
        JsonArray attributes = new JsonArray();
        for (String attr : p.options) {
            State.Attr a = st.attrs.get(attr);
            JsonArray opts = new JsonArray();
            for (State.Opt op : a.options) {
                for (State.Prod ch : p.children) {
                    if (op.id.equals(ch.attributes.get(attr))) {
                        opts.add(o("id", op.id, "label", t(op.label, code), "swatch", op.swatch));
                        break;
                    }
                }
            }
            attributes.add(o("id", a.id, "label", t(a.label, code), "code", a.code, "frontend_input", a.input, "options", opts));
        }
        JsonObject index = new JsonObject();
        JsonArray inStock = new JsonArray();
        for (State.Prod ch : p.children) {
            JsonObject m = new JsonObject();
            for (String attr : p.options) m.addProperty(String.valueOf(st.attrs.get(attr).id), ch.attributes.get(attr));
            index.add(String.valueOf(ch.id), m);
            if (st.stock(ch) > 0) inStock.add(ch.id);
        }
        return o("in_stock_ids", inStock, "mobile_attributes", attributes, "index", arrOf(index));
    }

    private Object related(Req r) {
        State.Prod p = st.prod(r.p("id"));
        JsonArray a = new JsonArray();
        if (p == null) return a;
        State.Prod top = State.top(p);
        State.Customer c = r.customer();
        for (State.Prod q : st.products) {
            if (q == top || Collections.disjoint(q.categories, top.categories) || a.size() >= 8) continue;
            a.add(summary(q, r.store, c, 0));
        }
        return a;
    }

    private Object productReviews(Req r) {
        State.Prod p = st.prod(r.p("id"));
        if (p == null) throw new Api(404, "The product that was requested doesn't exist. Verify the product and try again.");
        int page = Math.max(1, r.qi("currPage", 1)), size = Math.max(1, r.qi("limit", 20));
        List<State.PReview> list = new ArrayList<>();
        for (State.PReview rv : st.reviews) if (rv.product == State.top(p).id) list.add(rv);
        list.sort(Comparator.comparing((State.PReview rv) -> rv.created_at).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) items.add(review(list.get(i)));
        return o("items", items, "total_count", list.size(), "has_more", page * size < list.size(),
                "rating_summary", st.rating(p)[0]);
    }

    JsonObject review(State.PReview rv) {
        JsonArray ratings = new JsonArray();
        for (Map.Entry<String, Integer> e : rv.ratings.entrySet()) {
            ratings.add(o("rating_id", toInt(e.getKey(), 0), "rating_code", ratingCode(e.getKey()), "rating_value", e.getValue()));
        }
        return o("review_id", rv.id, "product_id", rv.product, "title", rv.title, "review_detail", rv.detail,
                "review_date", rv.created_at, "nickname", rv.nickname, "customer_id", rv.customer == 0 ? null : rv.customer,
                "rating_avg", rv.avg(), "rating_data", ratings);
    }

    private String ratingCode(String id) {
        for (String entity : new String[]{"product", "vendor"}) {
            for (JsonElement e : ratingCodes(entity)) {
                if (s(e.getAsJsonObject(), "rating_id").equals(id)) return s(e.getAsJsonObject(), "rating_code");
            }
        }
        return id;
    }

    JsonArray ratingCodes(String entity) {
        JsonArray a = obj(st.store, "rating_codes").getAsJsonArray(entity);
        return a == null ? new JsonArray() : a;
    }

    private Object viewed(Req r) {
        State.Prod p = st.prod(r.q("productId"));
        if (p == null) throw new Api(404, "The product that was requested doesn't exist. Verify the product and try again.");
        State.Prod top = State.top(p);
        top.views++;
        State.Customer c = r.customer();
        String device = r.q("deviceTokenId", "");
        LinkedList<Integer> list = c != null ? c.viewed
                : device.isEmpty() ? new LinkedList<>() : st.deviceViews.computeIfAbsent(device, k -> new LinkedList<>());
        list.remove((Integer) top.id);
        list.addFirst(top.id);
        while (list.size() > 20) list.removeLast();
        JsonArray a = new JsonArray();
        for (int id : list) a.add(summary(st.prods.get(id), r.store, c, 0));
        return a;
    }

    // ---- search helpers ----

    private Object autosearch(Req r) {
        String q = r.q("q", "").trim().toLowerCase(Locale.ROOT);
        Map<String, Integer> titles = new LinkedHashMap<>();
        if (q.isEmpty()) return new JsonArray();
        List<Map.Entry<String, Integer>> popular = new ArrayList<>(st.searches.entrySet());
        popular.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        for (Map.Entry<String, Integer> e : popular) {
            if (e.getKey().startsWith(q)) titles.put(e.getKey(), matches(e.getKey()));
        }
        for (State.Category k : st.cats.values()) {
            String n = t(k.name, r.store);
            if (n.toLowerCase(Locale.ROOT).contains(q)) titles.putIfAbsent(n, count(k.id));
        }
        for (State.Prod p : st.products) {
            String n = st.name(p, r.store);
            if (n.toLowerCase(Locale.ROOT).contains(q)) titles.putIfAbsent(n, 1);
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : titles.entrySet()) {
            if (a.size() < 10) a.add(o("title", e.getKey(), "num_results", e.getValue()));
        }
        return a;
    }

    private int matches(String text) {
        int n = 0;
        for (State.Prod p : st.products) if (score(p, text) > 0) n++;
        return n;
    }

    private Object searchTerm(Req r) {
        String term = r.q("search_term", "").trim();
        if (!term.isEmpty()) {
            for (JsonElement e : st.store.getAsJsonArray("search_terms")) {
                JsonObject s = e.getAsJsonObject();
                if (s(s, "term").equalsIgnoreCase(term)) return terms(s(s, "type"), s(s, "type_id"), term);
            }
            for (State.Category k : st.cats.values()) {
                for (State.Lang l : st.langs) if (t(k.name, l.code).equalsIgnoreCase(term)) return terms("category", String.valueOf(k.id), term);
            }
            for (State.Prod p : st.products) {
                for (State.Lang l : st.langs) if (st.name(p, l.code).equalsIgnoreCase(term)) return terms("product", String.valueOf(p.id), term);
            }
        }
        return o("status", false, "terms", new JsonArray());
    }

    private static JsonObject terms(String type, String id, String term) {
        return o("status", true, "terms", arrOf(o("term", term, "type", type, "type_id", id)));
    }

    private Object searchResult(Req r) {
        String q = r.q("q", "").trim();
        if (!q.isEmpty()) st.searches.merge(q.toLowerCase(Locale.ROOT), 1, Integer::sum);
        return o("query_text", q, "num_results", q.isEmpty() ? 0 : matches(q), "popularity", st.searches.getOrDefault(q.toLowerCase(Locale.ROOT), 0));
    }

    /** The older REST listings (category, search, brand), answered by the same listing engine. */
    private Object restListing(Req r, boolean search, String brand) {
        JsonObject v = new JsonObject();
        v.addProperty("currentPage", r.q("currentPage", r.q("page", r.q("searchCriteria[currentPage]", "1"))));
        v.addProperty("pageSize", r.q("pageSize", r.q("limit", r.q("searchCriteria[pageSize]", "20"))));
        JsonObject filter = new JsonObject();
        String cat = r.q("categoryId", r.q("category_id", brand == null ? r.q("id") : null));
        if (cat != null && !cat.isEmpty()) filter.add("category_id", o("eq", cat));
        if (brand != null) filter.add("brand", o("eq", brand));
        v.add("filter", filter);
        String sort = r.q("sort", r.q("order", r.q("product_list_order", "")));
        if (!sort.isEmpty()) v.add("sort", o(sort, r.q("dir", sort.equals("most_viewed") ? "DESC" : "ASC")));
        if (search) v.addProperty("search", r.q("q", r.q("search", "")));
        JsonObject res = listing(v, search, store(r), r.customer());
        if (res.has("errors")) throw new Api(404, "The category that was requested doesn't exist.");
        return res.getAsJsonObject("data").get("products");
    }

    // ---- sellers ----

    private Object microsite(Req r) {
        State.Vendor v = st.vendors.get(toInt(r.p("vendor"), -1));
        if (v == null) throw new Api(404, "The seller that was requested doesn't exist.");
        String code = st.codeOf(r.p("storeId"), r.store);
        State.Customer c = r.customer();
        int page = Math.max(1, r.qi("searchCriteria[currentPage]", 1)), size = Math.max(1, r.qi("searchCriteria[pageSize]", 20));
        String cat = r.q("categoryId", r.q("searchCriteria[filter_groups][0][filters][0][value]", ""));
        List<State.Prod> list = new ArrayList<>();
        Set<Integer> vendorCats = new LinkedHashSet<>();
        for (State.Prod p : st.products) {
            boolean sells = false;
            for (State.Offer of : st.offers(p)) sells |= of.vendor == v.id;
            if (!sells) continue;
            vendorCats.addAll(p.categories);
            if (cat.isEmpty() || st.inCategory(p, toInt(cat, -1))) list.add(p);
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) items.add(summary(list.get(i), code, c, v.id));
        List<State.Category> tree = new ArrayList<>();
        for (State.Category root : st.roots) {
            for (int id : vendorCats) {
                if (st.cats.get(id).parent == root || id == root.id) {
                    tree.add(root);
                    break;
                }
            }
        }
        boolean productsOnly = yes(r.q("loadProductsOnly"));
        return o("microsite_data", productsOnly || !v.microsite ? null : o("banner", st.media("seller/" + v.banner), "page_title", v.name,
                        "extension_attributes", o("microsite_custom_data", o(
                                "promo_banner1", v.promo1.isEmpty() ? "" : st.media("seller/" + v.promo1),
                                "promo_banner2", v.promo2.isEmpty() ? "" : st.media("seller/" + v.promo2)))),
                "vendor_data", o("vendor_id", v.id, "business_name", v.name, "logo", st.media("seller/" + v.logo),
                        "email", v.email, "country_id", v.country, "category_items", menu(tree, code, 1)),
                "rating_data", survey(v),
                "products_data", o("total_count", list.size(), "items", items));
    }

    /** A seller's rating summary, as the seller survey screen reads it (counts as text). */
    JsonObject survey(State.Vendor v) {
        int[] stars = new int[6];
        List<State.VReview> list = vendorReviewList(v.id);
        for (State.VReview rv : list) stars[Math.max(1, Math.min(5, Math.round(rv.rating / 20f)))]++;
        int total = list.size(), positive = stars[4] + stars[5], neutral = stars[3], negative = stars[1] + stars[2];
        JsonArray top = new JsonArray();
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), out = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        for (State.VReview rv : list.subList(0, Math.min(5, list.size()))) {
            String date = rv.created_at;
            try {
                date = out.format(in.parse(rv.created_at));
            } catch (Exception ignored) {
                // keep the stored text
            }
            top.add(o("rating", "\u2605 " + num(rv.rating * 5 / 100.0), "customerName", rv.customer_name,
                    "reviewsummary", rv.comment, "reviewDate", date, "orderId", rv.order_ref, "vendorName", v.name,
                    "rating_avg", String.valueOf(rv.rating), "customer_name", rv.customer_name, "comment", rv.comment,
                    "created_at", rv.created_at));
        }
        return o("vendor_id", v.id, "positive_reviews_count", String.valueOf(positive), "neutral_reviews_count", String.valueOf(neutral),
                "negative_reviews_count", String.valueOf(negative), "positive_ratio", String.valueOf(total == 0 ? 0 : positive * 100 / total),
                "one_star_count", String.valueOf(stars[1]), "two_star_count", String.valueOf(stars[2]),
                "three_star_count", String.valueOf(stars[3]), "four_star_count", String.valueOf(stars[4]),
                "five_star_count", String.valueOf(stars[5]), "totalVendorRatingCount", String.valueOf(total),
                "rating_avg", st.vendorRating(v.id), "top_reviews", top);
    }

    List<State.VReview> vendorReviewList(int vendor) {
        List<State.VReview> list = new ArrayList<>();
        for (State.VReview rv : st.vreviews) if (rv.vendor == vendor) list.add(rv);
        list.sort(Comparator.comparing((State.VReview rv) -> rv.created_at).reversed());
        return list;
    }

    private Object vendorReviews(Req r) {
        State.Vendor v = st.vendors.get(r.qi("vendorId", -1));
        if (v == null) throw new Api(404, "The seller that was requested doesn't exist.");
        int page = Math.max(1, r.qi("currPage", 1)), size = Math.max(1, r.qi("limit", 20));
        List<State.VReview> list = vendorReviewList(v.id);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            State.VReview rv = list.get(i);
            items.add(o("review_id", rv.id, "vendor_id", v.id, "rating_avg", String.valueOf(rv.rating),
                    "customer_name", rv.customer_name, "comment", rv.comment, "created_at", rv.created_at,
                    "vendor_order_id", rv.vendor_order_id));
        }
        return o("total_reviews", list.size(), "has_more", page * size < list.size(), "items", items);
    }

    private Object suppliers() {
        List<State.Vendor> list = new ArrayList<>(st.vendors.values());
        list.sort(Comparator.comparing((State.Vendor v) -> v.created_at).reversed());
        JsonArray a = new JsonArray();
        for (State.Vendor v : list) {
            a.add(o("vendor_id", String.valueOf(v.id), "business_name", v.name, "logo", st.media("seller/" + v.logo),
                    "email", v.email, "contry", v.country, "created_at", v.created_at));
        }
        return arrOf(a);
    }

    // ---- pickup points, content pages, reverse geocoding ----

    private Object pickupPoints() {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.store.getAsJsonArray("pickup_points")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("country_id", "IQ");
            a.add(p);
        }
        if (a.size() == 0) throw new Api(404, "No pickup points are available.");
        return o("pickup_points", a, "pickupPoints", a, "total_count", a.size());
    }

    private Object cms(Req r) {
        String key = r.p("key");
        JsonObject found = null;
        for (JsonElement e : st.store.getAsJsonArray("cms")) {
            JsonObject page = e.getAsJsonObject();
            if (key.equals(s(page, "id"))) found = page;
            else if (key.equals(s(page, "identifier")) && (found == null || r.store.equals(s(page, "store")))) found = page;
        }
        if (found == null) throw new Api(404, "The CMS page with the \"" + key + "\" ID doesn't exist. Verify the ID and try again.");
        return o("id", found.get("id").getAsInt(), "identifier", s(found, "identifier"), "title", s(found, "title"),
                "content_heading", s(found, "title"), "content", s(found, "content"), "active", true,
                "store_code", s(found, "store"));
    }

    /**
     * Unlike Google's Geocoding API, which reverse-geocodes points anywhere and usually returns
     * several results from street to country level, this stub reads only the latlng parameter;
     * key, language and any other parameters are ignored. It returns at most one result: the
     * nearest seeded place, with location_type fixed to APPROXIMATE and types fixed to route.
     */
    private Object geocode(Req r) {
        String[] ll = r.q("latlng", "").split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(ll[0].trim());
            lng = Double.parseDouble(ll[1].trim());
        } catch (RuntimeException e) {
            return o("results", new JsonArray(), "status", "INVALID_REQUEST",
                    "error_message", "Invalid request. Invalid 'latlng' parameter.");
        }
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        int index = 0, bestIndex = 0;
        for (JsonElement e : st.store.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double km = km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (km < bestKm) {
                bestKm = km;
                best = p;
                bestIndex = index;
            }
            index++;
        }
        // Google's API answers for points anywhere it has map data. Here, a point more than 100 km
        // from every seeded place, or an empty places list, gives ZERO_RESULTS.
        if (best == null || bestKm > 100) return o("results", new JsonArray(), "status", "ZERO_RESULTS");
        String street = s(best, "street"), district = s(best, "district"), city = s(best, "city"), country = s(best, "country");
        JsonArray parts = arrOf(part(street, street, "route"), part(district, district, "sublocality", "political"),
                part(city, city, "locality", "political"), part(s(best, "region"), s(best, "region"), "administrative_area_level_1", "political"),
                part(country, s(best, "country_code"), "country", "political"), part(s(best, "postcode"), s(best, "postcode"), "postal_code"));
        JsonObject location = new JsonObject();
        location.add("lat", new JsonPrimitive(best.get("lat").getAsDouble()));
        location.add("lng", new JsonPrimitive(best.get("lng").getAsDouble()));
        // Google composes formatted_address from the address components. Here the street,
        // district, city and country fields are simply joined with commas. The place_id is built
        // from the place's position in the seed list, so it is not an identifier other Google
        // services would recognise.
        JsonObject result = o("formatted_address", street + ", " + district + ", " + city + ", " + country,
                "address_components", parts, "geometry", o("location", location, "location_type", "APPROXIMATE"),
                "place_id", "seed-place-" + (bestIndex + 1), "types", arrOf("route"));
        return o("results", arrOf(result), "status", "OK");
    }

    private static JsonObject part(String longName, String shortName, String... types) {
        return o("long_name", longName, "short_name", shortName, "types", arrOf((Object[]) types));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
