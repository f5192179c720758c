package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static shop.ShopServer.*;

/*
 * The customer side of the shop server's replacement (see ShopServer), standing in for the
 * store's customer accounts: registration, log-in with a token (by password or by a social
 * account), the customer record and its addresses, password change, forgotten and reset
 * passwords, the wish list, product reviews and seller reviews written by the customer, the
 * referral link, gift cards redeemed into store credit (GraphQL giftcard), notifications and
 * device tokens. It also loads the demo customers (customers.json) with their orders.
 */
final class Customers {
    private final ShopServer srv;
    private final State st;

    Customers(ShopServer srv) {
        this.srv = srv;
        st = srv.state;
        srv.on("POST", "customers", this::register);
        srv.on("POST", "integration/customer/token", this::token);
        srv.on("POST", "authenticateCustomerWithSocialLoginWithApi", this::social);
        srv.on("GET", "customers/me", r -> customerJson(r.auth()));
        srv.on("PUT", "customers/me", this::update);
        srv.on("PUT", "customers/me/password", this::changePassword);
        srv.on("PUT", "customers/password", this::forgotPassword);
        srv.on("PUT", "customers/resetPassword", this::resetPassword);
        srv.on("GET", "customer/logout", this::logout);
        srv.on("POST", "customers/mine/address", this::saveAddress);
        srv.on("DELETE", "customers/mine/addresses/{id}", this::deleteAddress);
        srv.on("GET", "customerAddress/form/customer_address_edit", r -> addressForm());
        srv.on("POST", "wishlist/add", this::wishAdd);
        srv.on("DELETE", "wishlist/removeProductWise/{product}", this::wishRemoveProduct);
        srv.on("DELETE", "wishlist/remove/{item}", this::wishRemove);
        srv.on("DELETE", "wishlist/removeAll", r -> {
            r.auth().wishlist.clear();
            return true;
        });
        srv.on("GET", "wishlist/items", this::wishItems);
        srv.on("POST", "review/mine/post", this::postReview);
        srv.on("GET", "review/reviews", this::myReviews);
        srv.on("POST", "vendor/saveReview", this::saveVendorReview);
        srv.on("GET", "vendor/review/getByCustomerId", this::myVendorReviews);
        srv.on("POST", "awRafAdvocate", this::advocate);
        srv.on("GET", "awRafAdvocate/getReferralUrl", r -> referralLink(r.auth()));
        srv.on("GET", "ktpl/notificationlist", this::notifications);
        srv.on("GET", "getUnreadListForCustomer", this::unreadList);
        srv.on("GET", "getUnreadCountForCustomer", r -> unread(r.auth()).size());
        srv.on("POST", "updateCustomerNotificationStatus", this::markRead);
        srv.on("POST", "ktpl/savedevicetoken", this::saveDeviceToken);
    }

    // ---- accounts ----

    private Object register(Req r) {
        JsonObject b = r.body(), in = obj(b, "customer");
        String email = s(in, "email", "").trim(), first = s(in, "firstname", "").trim(), last = s(in, "lastname", "").trim();
        String password = s(b, "password", "");
        if (email.isEmpty() || first.isEmpty() || last.isEmpty()) {
            throw new Api(400, "\"firstname\", \"lastname\" and \"email\" are required. Enter and try again.");
        }
        checkEmail(email);
        checkPassword(password);
        if (st.byEmail(email) != null) {
            throw new Api(400, "A customer with the same email address already exists in an associated website.");
        }
        return customerJson(create(first, last, email, password, st.codeOf(s(in, "storeId"), r.store)));
    }

    private static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Api(400, "\"" + email + "\" is not a valid email address.");
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6) {
            throw new Api(400, "The password needs at least 6 characters. Create a new password and try again.");
        }
    }

    State.Customer create(String first, String last, String email, String password, String store) {
        State.Customer c = new State.Customer();
        c.id = st.next();
        c.firstname = first;
        c.lastname = last;
        c.email = email;
        c.password = password;
        c.store_id = st.lang(store).id;
        c.created_at = now();
        c.referral_code = "REF" + c.id;
        st.customers.put(c.id, c);
        return c;
    }

    private Object token(Req r) {
        State.Customer c = st.byEmail(r.q("username", ""));
        if (c == null || c.password == null || !c.password.equals(r.q("password", ""))) {
            throw new Api(401, "The account sign-in was incorrect or your account is disabled temporarily. "
                    + "Please wait and try again later.");
        }
        return st.login(c);
    }

    private Object social(Req r) {
        JsonObject b = r.body();
        String type = s(b, "socialLoginType", "").toLowerCase(Locale.ROOT), id = s(b, "socialId", "").trim();
        String email = s(b, "email", "").trim();
        if (id.isEmpty() || !(type.equals("facebook") || type.equals("google"))) {
            throw new Api(400, "\"socialId\" and \"socialLoginType\" (facebook or google) are required.");
        }
        State.Customer c = null;
        for (State.Customer x : st.customers.values()) if (id.equals(x.social_id) && type.equals(x.social_type)) c = x;
        if (c == null && !email.isEmpty()) c = st.byEmail(email);
        if (c == null) {
            if (email.isEmpty()) email = type + "-" + id + "@social.shop.example";
            c = create(s(b, "firstname", type), s(b, "lastname", "User"), email, null, r.store);
        }
        c.social_id = id;
        c.social_type = type;
        return st.login(c);
    }

    JsonObject customerJson(State.Customer c) {
        JsonArray addresses = new JsonArray();
        for (JsonObject a : c.addresses) addresses.add(addressJson(c, a));
        // In this stub, updated_at always repeats created_at, even after update changes the name
        // or email or a new password is set, and is_subscribed is fixed at false whatever the
        // customer chose. The store's own customer record reports when it last changed and the
        // customer's actual subscription state.
        JsonObject j = o("id", c.id, "group_id", c.group_id, "created_at", c.created_at, "updated_at", c.created_at,
                "created_in", st.lang(st.codeOf(String.valueOf(c.store_id), st.defaultStore)).label, "email", c.email,
                "firstname", c.firstname, "lastname", c.lastname, "store_id", c.store_id, "website_id", c.website_id,
                "addresses", addresses, "disable_auto_group_change", 0,
                "custom_attributes", arrOf(o("attribute_code", "customer_referral_code", "value", c.referral_code)),
                "extension_attributes", o("is_subscribed", false, "store_credit", c.credit));
        if (c.default_shipping != null) j.addProperty("default_shipping", String.valueOf(c.default_shipping));
        if (c.default_billing != null) j.addProperty("default_billing", String.valueOf(c.default_billing));
        return j;
    }

    private JsonObject addressJson(State.Customer c, JsonObject a) {
        JsonObject x = a.deepCopy();
        int id = a.get("id").getAsInt();
        // as the store answers: the flags only on the default addresses (the app reads has(key))
        if (c.default_shipping != null && c.default_shipping == id) x.addProperty("default_shipping", true);
        if (c.default_billing != null && c.default_billing == id) x.addProperty("default_billing", true);
        return x;
    }

    private Object update(Req r) {
        State.Customer c = r.auth();
        JsonObject in = obj(r.body(), "customer");
        String first = s(in, "firstname", "").trim(), last = s(in, "lastname", "").trim(), email = s(in, "email", "").trim();
        if (first.isEmpty() || last.isEmpty()) throw new Api(400, "\"firstname\" and \"lastname\" are required. Enter and try again.");
        if (!email.isEmpty() && !email.equalsIgnoreCase(c.email)) {
            checkEmail(email);
            if (st.byEmail(email) != null) throw new Api(400, "A customer with the same email address already exists in an associated website.");
            c.email = email;
        }
        c.firstname = first;
        c.lastname = last;
        return customerJson(c);
    }

    private Object changePassword(Req r) {
        State.Customer c = r.auth();
        JsonObject b = r.body();
        if (c.password == null || !c.password.equals(s(b, "currentPassword", ""))) {
            throw new Api(400, "The password doesn't match this account. Verify the password and try again.");
        }
        checkPassword(s(b, "newPassword"));
        c.password = s(b, "newPassword");
        return true;
    }

    private Object forgotPassword(Req r) {
        String email = s(r.body(), "email", "").trim();
        State.Customer c = st.byEmail(email);
        if (c == null) throw new Api(404, "No such entity with email = " + email + ", websiteId = 1");
        c.reset_token = st.token();
        return true;
    }

    /** Only by the token e-mailed for that address (the reset link, ShopServer.resetLink). */
    private Object resetPassword(Req r) {
        JsonObject b = r.body();
        State.Customer c = st.byEmail(s(b, "email", ""));
        if (c == null || c.reset_token == null || !c.reset_token.equals(s(b, "resetToken"))) {
            throw new Api(400, "The password token is mismatched. Reset and try again.");
        }
        checkPassword(s(b, "newPassword"));
        c.password = s(b, "newPassword");
        c.reset_token = null;
        return true;
    }

    private Object logout(Req r) {
        State.Customer c = st.customers.get(toInt(r.header("userId"), -1));
        if (c == null) c = r.auth();
        int id = c.id;
        st.tokens.values().removeIf(v -> v == id);
        return true;
    }

    // ---- addresses ----

    private Object saveAddress(Req r) {
        State.Customer c = r.auth();
        JsonObject b = r.body(), a = b.has("address") && b.get("address").isJsonObject() ? b.getAsJsonObject("address") : b;
        for (String f : new String[]{"firstname", "lastname", "telephone", "city", "country_id"}) {
            if (s(a, f, "").trim().isEmpty()) throw new Api(400, "\"" + f + "\" is required. Enter and try again.");
        }
        JsonArray street = new JsonArray();
        if (a.has("street") && a.get("street").isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray("street")) if (!e.isJsonNull() && !e.getAsString().trim().isEmpty()) street.add(e.getAsString());
        } else if (!s(a, "street", "").isEmpty()) {
            street.add(s(a, "street"));
        }
        if (street.size() == 0) throw new Api(400, "\"street\" is required. Enter and try again.");
        int id = toInt(s(a, "id"), -1);
        JsonObject stored;
        if (id > 0) {
            stored = st.address(c, id);
            if (stored == null) throw new Api(404, "No such entity with addressId = " + id);
        } else {
            id = st.next();
            stored = o("id", id);
            c.addresses.add(stored);
        }
        JsonObject region = a.has("region") && a.get("region").isJsonObject() ? a.getAsJsonObject("region")
                : o("region_code", "", "region", s(a, "region", ""), "region_id", 0);
        for (String f : new String[]{"firstname", "lastname", "telephone", "city", "country_id", "postcode", "company"}) {
            stored.addProperty(f, s(a, f, "").trim());
        }
        stored.addProperty("customer_id", c.id);
        stored.add("street", street);
        stored.add("region", region);
        stored.addProperty("region_id", toInt(s(region, "region_id"), 0));
        stored.add("custom_attributes", a.has("custom_attributes") && a.get("custom_attributes").isJsonArray()
                ? a.get("custom_attributes") : new JsonArray());
        if (yes(s(a, "default_shipping")) || c.default_shipping == null) c.default_shipping = id;
        if (yes(s(a, "default_billing")) || c.default_billing == null) c.default_billing = id;
        return addressJson(c, stored);
    }

    private Object deleteAddress(Req r) {
        State.Customer c = r.auth();
        JsonObject a = st.address(c, toInt(r.p("id"), -1));
        if (a == null) throw new Api(404, "No such entity with addressId = " + r.p("id"));
        c.addresses.remove(a);
        Integer first = c.addresses.isEmpty() ? null : c.addresses.get(0).get("id").getAsInt();
        if (c.default_shipping != null && c.default_shipping == a.get("id").getAsInt()) c.default_shipping = first;
        if (c.default_billing != null && c.default_billing == a.get("id").getAsInt()) c.default_billing = first;
        return true;
    }

    private Object addressForm() {
        JsonArray a = new JsonArray();
        for (String f : new String[]{"firstname", "lastname", "telephone", "street", "city", "country_id", "postcode"}) {
            a.add(o("attribute_code", f, "frontend_input", "text", "is_required", !f.equals("postcode")));
        }
        a.add(o("attribute_code", "addresstype", "frontend_input", "select", "frontend_label", "Address type", "is_required", true,
                "options", st.store.get("address_types")));
        return a;
    }

    // ---- wish list ----

    private Object wishAdd(Req r) {
        State.Customer c = r.auth();
        State.Prod p = st.prod(r.q("productId"));
        if (p == null) throw new Api(404, "The product that was requested doesn't exist. Verify the product and try again.");
        addWish(c, State.top(p), 0);
        return true;
    }

    void addWish(State.Customer c, State.Prod p, int vendor) {
        if (st.wished(c, p)) return;
        State.Wish w = new State.Wish();
        w.id = st.next();
        w.product = p.id;
        State.Offer best = st.best(p);
        w.vendor = vendor > 0 ? vendor : best == null ? 0 : best.vendor;
        w.added_at = now();
        c.wishlist.add(w);
    }

    private Object wishRemoveProduct(Req r) {
        State.Customer c = r.auth();
        State.Prod p = st.prod(r.p("product"));
        if (p == null || !c.wishlist.removeIf(w -> w.product == State.top(p).id)) {
            throw new Api(404, "The product isn't in the wish list.");
        }
        return true;
    }

    private Object wishRemove(Req r) {
        State.Customer c = r.auth();
        int id = toInt(r.p("item"), -1);
        if (!c.wishlist.removeIf(w -> w.id == id)) throw new Api(404, "The wish list item with ID \"" + r.p("item") + "\" doesn't exist.");
        return true;
    }

    private Object wishItems(Req r) {
        State.Customer c = r.auth();
        JsonArray a = new JsonArray();
        for (State.Wish w : c.wishlist) {
            State.Prod p = st.prods.get(w.product);
            State.Offer of = st.best(p);
            String img = st.img(p.images.isEmpty() ? "placeholder.png" : p.images.get(0));
            a.add(o("wishlist_item_id", w.id, "wishlist_id", c.id, "product_id", p.id, "qty", w.qty, "added_at", w.added_at,
                    "store_id", c.store_id, "default_vendor", String.valueOf(w.vendor),
                    "product", o("id", p.id, "name", st.name(p, r.store), "sku", p.sku, "type_id", p.type, "small_image", img,
                            "thumbnail", img, "price", of == null ? null : of.eff(), "regular_price", of == null ? null : of.price,
                            "is_in_stock", st.stock(p) > 0)));
        }
        return a;
    }

    // ---- reviews written by the customer ----

    private Object postReview(Req r) {
        State.Customer c = r.auth();
        JsonObject d = obj(r.body(), "reviewData");
        State.Prod p = st.prod(s(d, "productId"));
        if (p == null) throw new Api(404, "The product that was requested doesn't exist. Verify the product and try again.");
        State.PReview rv = new State.PReview();
        rv.nickname = s(d, "nickname", "").trim();
        rv.title = s(d, "title", "").trim();
        rv.detail = s(d, "reviewDetail", "").trim();
        if (rv.nickname.isEmpty() || rv.title.isEmpty() || rv.detail.isEmpty()) {
            throw new Api(400, "Enter a nickname, a summary and the review, then try again.");
        }
        JsonArray codes = srv.catalog.ratingCodes("product");
        JsonElement ratings = d.get("ratingData");
        if (ratings != null && ratings.isJsonPrimitive()) ratings = com.google.gson.JsonParser.parseString(ratings.getAsString());
        if (ratings == null || !ratings.isJsonArray() || ratings.getAsJsonArray().size() == 0) {
            throw new Api(400, "Rate the product before you submit the review.");
        }
        for (JsonElement e : ratings.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            String id = s(x, "rating_id", s(x, "option_id", ""));
            double stars = Double.parseDouble(s(x, "rating_value", "0"));
            boolean known = false;
            for (JsonElement k : codes) known |= s(k.getAsJsonObject(), "rating_id").equals(id);
            if (!known || stars < 1 || stars > 5) throw new Api(400, "The rating " + id + " = " + stars + " isn't valid.");
            rv.ratings.put(id, (int) Math.round(stars * 20));
        }
        rv.id = st.next();
        rv.product = State.top(p).id;
        rv.customer = c.id;
        rv.store = st.lang(st.codeOf(s(d, "storeId"), r.store)).id;
        rv.created_at = now();
        st.reviews.add(rv);
        return true;
    }

    private Object myReviews(Req r) {
        State.Customer c = r.auth();
        String code = st.codeOf(r.q("storeId"), r.store);
        int page = Math.max(1, r.qi("currPage", 1)), size = Math.max(1, r.qi("limit", 20));
        List<State.PReview> list = new ArrayList<>();
        for (State.PReview rv : st.reviews) if (rv.customer == c.id) list.add(rv);
        list.sort(Comparator.comparing((State.PReview rv) -> rv.created_at).thenComparingInt(rv -> rv.id).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            State.PReview rv = list.get(i);
            State.Prod p = st.prods.get(rv.product);
            JsonObject j = srv.catalog.review(rv);
            j.addProperty("product_name", st.name(p, code));
            j.addProperty("product_image", st.img(p.images.isEmpty() ? "placeholder.png" : p.images.get(0)));
            items.add(j);
        }
        return o("items", items, "total_reviews", list.size(), "has_more", page * size < list.size());
    }

    private Object saveVendorReview(Req r) {
        State.Customer c = r.auth();
        JsonObject in = obj(r.body(), "vendorReview");
        String subId = s(in, "vendor_order_id", "");
        State.Order order = null;
        State.Sub sub = null;
        for (State.Order o : st.orders.values()) {
            for (State.Sub s : o.subs) {
                if (o.customer == c.id && (String.valueOf(s.id).equals(subId) || s.increment.equals(subId))) {
                    order = o;
                    sub = s;
                }
            }
        }
        if (sub == null || sub.vendor != toInt(s(in, "vendor_id"), sub.vendor)) {
            throw new Api(404, "The seller order \"" + subId + "\" wasn't found for this customer.");
        }
        for (State.VReview rv : st.vreviews) {
            if (rv.customer == c.id && rv.vendor_order_id.equals(String.valueOf(sub.id))) {
                throw new Api(400, "You have already reviewed the seller for this order.");
            }
        }
        JsonElement options = in.get("rating_options");
        if (options != null && options.isJsonPrimitive()) options = com.google.gson.JsonParser.parseString(options.getAsString());
        if (options == null || !options.isJsonArray() || options.getAsJsonArray().size() == 0) {
            throw new Api(400, "Rate the seller before you submit the review.");
        }
        double sum = 0;
        for (JsonElement e : options.getAsJsonArray()) {
            double stars = Double.parseDouble(s(e.getAsJsonObject(), "rating_value", "0"));
            if (stars < 1 || stars > 5) throw new Api(400, "A rating must be between 1 and 5.");
            sum += stars;
        }
        State.VReview rv = new State.VReview();
        rv.id = st.next();
        rv.vendor = sub.vendor;
        rv.customer = c.id;
        rv.rating = (int) Math.round(sum / options.getAsJsonArray().size() * 20);
        rv.comment = s(in, "comment", "");
        rv.customer_name = c.firstname + " " + c.lastname.charAt(0) + ".";
        rv.vendor_order_id = String.valueOf(sub.id);
        rv.order_ref = sub.increment;
        rv.created_at = now();
        st.vreviews.add(rv);
        return o("status", true, "message", "Thank you, your review of " + st.vendors.get(sub.vendor).name + " was saved.",
                "review_id", rv.id, "order_id", order.id);
    }

    private Object myVendorReviews(Req r) {
        State.Customer c = r.auth();
        int page = Math.max(1, r.qi("currPage", 1)), size = Math.max(1, r.qi("limit", 20));
        List<State.VReview> list = new ArrayList<>();
        for (State.VReview rv : st.vreviews) if (rv.customer == c.id) list.add(rv);
        list.sort(Comparator.comparing((State.VReview rv) -> rv.created_at).thenComparingInt(rv -> rv.id).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            State.VReview rv = list.get(i);
            items.add(o("review_id", rv.id, "vendor_id", rv.vendor, "vendor_order_id", rv.order_ref,
                    "business_name", st.vendors.get(rv.vendor).name, "comment", rv.comment, "created_at", rv.created_at,
                    "rating_avg", rv.rating));
        }
        return o("items", items, "total_reviews", list.size(), "has_more", page * size < list.size());
    }

    // ---- referral, gift cards ----

    /** Right after sign-up the app calls this with no token yet, so the customerId names the advocate. */
    private Object advocate(Req r) {
        State.Customer c = r.customer();
        if (c == null) c = st.customers.get(r.qi("customerId", -1));
        if (c == null) throw new Api(401, "The consumer isn't authorized to access %resources.");
        return o("customer_id", c.id, "referral_code", c.referral_code, "referral_link", referralLink(c));
    }

    private String referralLink(State.Customer c) {
        return st.url + "?awraf=" + c.referral_code;
    }

    /** GraphQL giftcard: the card's amount goes into the customer's store credit, once. */
    JsonObject redeemGiftCard(Req r, String code) {
        State.Customer c = r.customer();
        if (c == null) return gqlError("The current customer isn't authorized.", "graphql-authorization");
        JsonObject card = null;
        for (JsonElement e : st.store.getAsJsonArray("gift_cards")) {
            if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) card = e.getAsJsonObject();
        }
        if (card == null) return gqlError("The gift card code \"" + code + "\" isn't valid.", "graphql-input");
        String key = s(card, "code");
        if (st.usedGiftCards.contains(key)) return gqlError("The gift card \"" + key + "\" has already been redeemed.", "graphql-input");
        if (LocalDate.parse(s(card, "expires")).isBefore(LocalDate.now())) {
            return gqlError("The gift card \"" + key + "\" has expired.", "graphql-input");
        }
        st.usedGiftCards.add(key);
        c.credit += card.get("amount").getAsDouble();
        return o("data", o("redeemGiftCardBalanceAsStoreCredit", o("code", key, "expiration_date", s(card, "expires"),
                "store_credit", String.valueOf(Math.round(c.credit)), "balance", o("currency", st.currency, "value", 0))));
    }

    private static JsonObject gqlError(String message, String category) {
        return o("errors", arrOf(o("message", message, "extensions", o("category", category))), "data", null);
    }

    // ---- notifications and devices ----

    private Object notifications(Req r) {
        State.Customer c = r.customer();
        List<State.Note> list = new ArrayList<>();
        for (State.Note n : st.notes) if (n.customer == 0 || (c != null && n.customer == c.id)) list.add(n);
        list.sort(Comparator.comparing((State.Note n) -> n.created_at).thenComparingInt(n -> n.id).reversed());
        JsonArray a = new JsonArray();
        for (State.Note n : list) {
            a.add(o("notification_id", String.valueOf(n.id), "notification_title", n.title, "notification_description", n.description,
                    "notification_type", n.type, "redirection_typeid", n.typeId, "notification_img_url", n.image,
                    "notification_created_at", n.created_at, "is_read", n.read));
        }
        return o("notifications", a, "total_count", a.size());
    }

    private List<State.Note> unread(State.Customer c) {
        List<State.Note> list = new ArrayList<>();
        for (State.Note n : st.notes) if (n.customer == c.id && !n.read) list.add(n);
        list.sort(Comparator.comparingInt((State.Note n) -> n.id).reversed());
        return list;
    }

    /** The seller-side names of the order events the unread list answers with. */
    private static String eventType(String type) {
        switch (type) {
            case "order_placed":
                return "customer_order_placed";
            case "order_invoiced":
                return "customer_invoice_generate";
            case "order_shipped":
                return "customer_shipment_generate";
            default:
                return "admin_order_cancel_customer";
        }
    }

    private Object unreadList(Req r) {
        JsonArray a = new JsonArray();
        for (State.Note n : unread(r.auth())) {
            a.add(o("notification_id", String.valueOf(n.id), "notification_title", n.title, "notification_description", n.description,
                    "notification_type", eventType(n.type), "event_id", n.typeId, "vendor_id", n.vendor, "created_at", n.created_at,
                    "is_read", false));
        }
        return a;
    }

    private Object markRead(Req r) {
        State.Customer c = r.auth();
        for (State.Note n : st.notes) {
            if (String.valueOf(n.id).equals(r.q("notification_id")) && (n.customer == c.id || n.customer == 0)) {
                n.read = true;
                return true;
            }
        }
        throw new Api(404, "The notification \"" + r.q("notification_id") + "\" doesn't exist.");
    }

    private Object saveDeviceToken(Req r) {
        String token = r.q("device_token", "");
        if (token.isEmpty()) throw new Api(400, "\"device_token\" is required.");
        State.Customer c = r.customer();
        st.devices.removeIf(d -> token.equals(s(d, "device_token")));
        st.devices.add(o("device_type", r.q("device_type", ""), "device_token", token, "status", r.q("status", "1"),
                "user_id", r.q("user_id", c == null ? "" : String.valueOf(c.id)), "updated_at", now()));
        return true;
    }

    // ---- demo customers ----

    /** Loads customers.json: customers with their addresses, store credit and past orders. */
    void seed() {
        for (JsonElement e : State.load("customers").getAsJsonArray("customers")) {
            JsonObject in = e.getAsJsonObject();
            State.Customer c = create(s(in, "firstname"), s(in, "lastname"), s(in, "email"), s(in, "password"), st.defaultStore);
            c.credit = in.has("credit") ? in.get("credit").getAsDouble() : 0;
            for (JsonElement a : in.getAsJsonArray("addresses")) {
                JsonObject stored = a.getAsJsonObject().deepCopy();
                int id = st.next();
                stored.addProperty("id", id);
                stored.addProperty("customer_id", c.id);
                c.addresses.add(stored);
                if (c.default_shipping == null) c.default_shipping = c.default_billing = id;
            }
            if (!in.has("orders")) continue;
            for (JsonElement x : in.getAsJsonArray("orders")) {
                JsonObject spec = x.getAsJsonObject();
                State.Cart cart = srv.orders.active(c, true);
                for (JsonElement l : spec.getAsJsonArray("lines")) {
                    JsonObject line = l.getAsJsonObject();
                    srv.orders.addLine(cart, st.prods.get(line.get("product").getAsInt()), line.get("vendor").getAsInt(),
                            line.get("qty").getAsInt());
                }
                cart.shipAddressId = c.default_shipping;
                cart.shipMethod = "flatrate";
                State.Order order = srv.orders.place(c, cart, "cashondelivery", "", false, st.defaultStore);
                long days = spec.has("days_ago") ? spec.get("days_ago").getAsLong() : 0;
                order.created_at = order.updated_at = stamp(System.currentTimeMillis() - days * 86400000L);
                for (State.Note n : st.notes) {
                    if (n.customer == c.id && n.typeId.equals(String.valueOf(order.id))) n.created_at = order.created_at;
                }
                if (spec.has("advance")) srv.orders.advance(order, s(spec, "advance"));
            }
        }
    }

    static String name(State.Customer c) {
        return c.firstname + " " + c.lastname;
    }
}
