/*
 * Registers every handler with the server in the constructor, and all of them read and change the
 * one State object taken from it. Cart totals are recomputed from the current offer prices each
 * time they are asked for. Placing an order copies those totals, groups the lines into one seller
 * order per vendor, lowers offer stock, takes the applied store credit from the customer, rewards
 * any referral advocate and deactivates the cart. Returns need a seller order in the complete
 * status, which advance sets when it ships, and the order must still be within the return_days
 * period. Tickets are matched to customers by e-mail address, ignoring case, not by customer id.
 */
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shop.ShopServer.*;
import static shop.State.t;

/*
 * The selling side of the shop server's replacement (see ShopServer), standing in for the
 * store's carts, checkout, orders, returns and help desk: the customer's cart (items with options
 * and seller, quantities, totals with subtotal, shipping, discount, referral, store credit and
 * grand total segments, coupons, store credit), wish list <-> cart moves, shipping methods for an
 * address, payment methods, placing an order (and the quote "rf-carts" variant), orders with
 * paging, details, cancel, reorder, invoices and shipments, returns with comments, and support
 * tickets with attachments.
 */
final class Orders {
    private final ShopServer srv;
    private final State st;

    Orders(ShopServer srv) {
        this.srv = srv;
        st = srv.state;
        srv.on("POST", "carts/mine", r -> active(r.auth(), true).id);
        srv.on("GET", "carts/mine/totals", r -> totalsJson(mine(r), r.auth(), r.store));
        srv.on("POST", "cartitems/mine/items", this::addItem);
        srv.on("PUT", "carts/mine/items/{item}", this::updateItem);
        srv.on("DELETE", "carts/mine/items/{item}", this::removeItem);
        srv.on("PUT", "carts/mine/coupons/{code}", this::applyCoupon);
        srv.on("DELETE", "carts/mine/coupons", r -> {
            mine(r).coupon = null;
            return true;
        });
        srv.on("POST", "carts/mine/add-storecredit", this::addCredit);
        srv.on("POST", "carts/mine/remove-storecredit", this::removeCredit);
        srv.on("POST", "carts/mine/display-storecredit", this::showCredit);
        srv.on("PUT", "awRafQuote", this::referral);
        srv.on("POST", "wishlist/move-to-cart", this::wishToCart);
        srv.on("POST", "wishlist/move-to-wishlist", this::cartToWish);
        srv.on("POST", "carts/mine/estimate-shipping-methods-by-address-id", r -> estimate(r, mine(r)));
        srv.on("GET", "carts/mine/shipping-methods", this::cartShippingMethods);
        srv.on("POST", "carts/{cart}/shipping-information-by-id", this::shippingById);
        srv.on("GET", "carts/mine/payment-methods", r -> {
            mine(r);
            return st.store.get("payment_methods");
        });
        srv.on("PUT", "carts/mine/order", this::placeOrder);
        srv.on("POST", "rf-carts/{cart}/estimate-shipping-methods-by-address-id", r -> estimate(r, owned(r)));
        srv.on("POST", "rf-carts/{cart}/shipping-information", this::quoteShipping);
        srv.on("POST", "rf-carts/{cart}/set-payment-information", this::quotePayment);
        srv.on("PUT", "rf-carts/{cart}/order", r -> {
            State.Cart k = owned(r);
            return String.valueOf(place(r.auth(), k, k.payMethod, "", false, r.store).id);
        });
        srv.on("GET", "orders/mine/list", this::list);
        srv.on("GET", "self-orders/{id}", r -> orderJson(order(r.auth(), r.p("id")), r.store));
        srv.on("GET", "orders/cancelreason", r -> reasons());
        srv.on("POST", "orders/cancelorderitem", this::cancel);
        srv.on("POST", "reorder/{order}/vendor_id/{vendor}/item_id/{item}", this::reorder);
        srv.on("GET", "self/invoices", r -> documents(r, true));
        srv.on("GET", "self/shipments", r -> documents(r, false));
        srv.on("POST", "prepareCreateReturnData", this::prepareReturn);
        srv.on("POST", "createReturn", this::createReturn);
        srv.on("GET", "returnsList", this::returns);
        srv.on("GET", "return/{id}", this::returnView);
        srv.on("POST", "return/comments", this::returnComment);
        srv.on("POST", "helpdesk/tickets", this::createTicket);
        srv.on("GET", "helpdesk/tickets", this::tickets);
        srv.on("GET", "helpdesk/tickets/{id}", this::ticket);
        srv.on("POST", "helpdesk/tickets/message", this::ticketMessage);
    }

    // ---- carts ----

    /** The customer's active cart; a new one when create is set, else null when there is none. */
    State.Cart active(State.Customer c, boolean create) {
        State.Cart k = c.cart == null ? null : st.carts.get(c.cart);
        if ((k == null || !k.active) && create) {
            k = new State.Cart();
            k.id = st.next();
            k.customer = c.id;
            k.created_at = now();
            st.carts.put(k.id, k);
            c.cart = k.id;
        }
        return k != null && k.active ? k : null;
    }

    private State.Cart mine(Req r) {
        State.Customer c = r.auth();
        State.Cart k = active(c, false);
        if (k == null) throw new Api(404, "No such entity with customerId = " + c.id);
        return k;
    }

    /** The cart named in the path, which must be the customer's open cart. */
    private State.Cart owned(Req r) {
        State.Customer c = r.auth();
        State.Cart k = st.carts.get(toInt(r.p("cart"), -1));
        if (k == null || k.customer != c.id || !k.active) throw new Api(404, "No such entity with cartId = " + r.p("cart"));
        return k;
    }

    private State.Line line(State.Cart k, String id) {
        for (State.Line l : k.lines) if (String.valueOf(l.id).equals(id)) return l;
        throw new Api(404, "The " + k.id + " Cart doesn't contain the " + id + " item.");
    }

    private State.Prod item(State.Line l) {
        return st.prods.get(l.child != 0 ? l.child : l.product);
    }

    /** Adds a simple product or a configurable child, from the seller asked for or the best one. */
    State.Line addLine(State.Cart k, State.Prod item, int vendor, int qty) {
        if (qty < 1) throw new Api(400, "The quantity must be greater than 0.");
        if (item.configurable()) throw new Api(400, "You need to choose options for your item.");
        State.Offer of = st.offer(item, vendor);
        if (of == null || of.qty <= 0) {
            of = null;
            for (State.Offer x : item.offers) if (x.qty > 0 && (of == null || x.eff() < of.eff())) of = x;
        }
        if (of == null) throw new Api(400, "Product that you are trying to add is not available.");
        State.Line line = null;
        for (State.Line l : k.lines) if (item(l) == item && l.vendor == of.vendor) line = l;
        int total = qty + (line == null ? 0 : line.qty);
        if (total > of.qty) throw new Api(400, "The requested qty is not available");
        if (line == null) {
            line = new State.Line();
            line.id = st.next();
            line.product = State.top(item).id;
            line.child = item.parent == null ? 0 : item.id;
            line.vendor = of.vendor;
            k.lines.add(line);
        }
        line.qty = total;
        return line;
    }

    private Object addItem(Req r) {
        State.Customer c = r.auth();
        State.Prod p = st.prod(r.q("cartItem[product_id]"));
        if (p == null) for (State.Prod x : st.prods.values()) if (x.sku.equals(r.q("cartItem[sku]"))) p = x;
        if (p == null) throw new Api(404, "The product that was requested doesn't exist. Verify the product and try again.");
        State.Prod item = p;
        if (p.configurable()) {
            Map<String, String> chosen = new HashMap<>();
            String prefix = "cartItem[product_option][extension_attributes][configurable_item_options][";
            for (int i = 0; r.q(prefix + i + "][option_id]") != null; i++) {
                chosen.put(r.q(prefix + i + "][option_id]"), r.q(prefix + i + "][option_value]"));
            }
            item = null;
            for (State.Prod ch : p.children) {
                boolean match = true;
                for (String attr : p.options) {
                    match &= ch.attributes.get(attr).equals(chosen.get(String.valueOf(st.attrs.get(attr).id)));
                }
                if (match) item = ch;
            }
            if (item == null) throw new Api(400, "You need to choose options for your item.");
        }
        State.Cart k = active(c, true);
        State.Line l = addLine(k, item, r.qi("cartItem[vendor_id]", 0), r.qi("cartItem[qty]", 1));
        return o("status", true, "message", st.name(p, r.store) + " was added to your shopping cart.",
                "item_id", l.id, "quote_id", String.valueOf(k.id), "items_qty", qty(k));
    }

    private static int qty(State.Cart k) {
        int n = 0;
        for (State.Line l : k.lines) n += l.qty;
        return n;
    }

    private Object updateItem(Req r) {
        State.Cart k = mine(r);
        State.Line l = line(k, r.p("item"));
        int qty = r.qi("cartItem[qty]", 0);
        if (qty < 1) throw new Api(400, "The quantity must be greater than 0.");
        State.Offer of = st.offer(item(l), l.vendor);
        if (of == null || qty > of.qty) throw new Api(400, "The requested qty is not available");
        l.qty = qty;
        return o("item_id", l.id, "sku", item(l).sku, "qty", l.qty, "name", st.name(st.prods.get(l.product), r.store),
                "price", of.eff(), "product_type", item(l).type, "quote_id", String.valueOf(k.id));
    }

    private Object removeItem(Req r) {
        State.Cart k = mine(r);
        k.lines.remove(line(k, r.p("item")));
        return true;
    }

    private JsonObject coupon(String code) {
        for (JsonElement e : st.store.getAsJsonArray("coupons")) {
            if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private Object applyCoupon(Req r) {
        State.Customer c = r.auth();
        State.Cart k = mine(r);
        if (k.lines.isEmpty()) throw new Api(404, "The \"" + k.id + "\" Cart doesn't contain products.");
        JsonObject cp = coupon(r.p("code"));
        if (cp == null) throw new Api(404, "The coupon code isn't valid. Verify the code and try again.");
        double min = cp.get("min_subtotal").getAsDouble();
        if (totals(k, c).subtotal < min) {
            throw new Api(404, "The coupon code \"" + s(cp, "code") + "\" needs a subtotal of at least " + num(min) + " " + st.currency + ".");
        }
        k.coupon = s(cp, "code");
        return true;
    }

    // ---- totals ----

    static final class Totals {
        double subtotal, shipping, discount, raf, credit, grand;
        int qty;
        String shipTitle;
    }

    private double unit(State.Line l) {
        State.Offer of = st.offer(item(l), l.vendor);
        return of == null ? 0 : of.eff();
    }

    Totals totals(State.Cart k, State.Customer c) {
        Totals t = new Totals();
        for (State.Line l : k.lines) {
            t.subtotal += unit(l) * l.qty;
            t.qty += l.qty;
        }
        JsonObject cp = k.coupon == null ? null : coupon(k.coupon);
        if (cp != null && t.subtotal >= cp.get("min_subtotal").getAsDouble() && !k.lines.isEmpty()) {
            double amount = cp.get("amount").getAsDouble();
            t.discount = Math.round(s(cp, "type").equals("percent") ? t.subtotal * amount / 100 : Math.min(amount, t.subtotal));
        } else {
            k.coupon = null;
        }
        if (k.referral != null) t.raf = Math.round(t.subtotal * st.store.getAsJsonObject("referral").get("discount_percent").getAsDouble() / 100);
        JsonObject m = method(k.shipMethod);
        if (m != null && !k.lines.isEmpty()) {
            t.shipping = shippingAmount(m, k, t.subtotal);
            t.shipTitle = s(m, "carrier_title") + " - " + s(m, "method_title");
        }
        double before = Math.max(0, t.subtotal - t.discount - t.raf + t.shipping);
        t.credit = Math.max(0, Math.min(k.credit, Math.min(c.credit, before)));
        t.grand = before - t.credit;
        return t;
    }

    private static JsonObject seg(String code, String title, double value) {
        return o("code", code, "title", title, "value", value);
    }

    private JsonArray segments(State.Cart k, State.Customer c, Totals t) {
        JsonArray a = arrOf(seg("subtotal", "Subtotal", t.subtotal));
        if (t.shipTitle != null) a.add(seg("shipping", "Shipping & Handling (" + t.shipTitle + ")", t.shipping));
        if (k.coupon != null) a.add(seg("discount", "Discount (" + k.coupon + ")", -t.discount));
        if (k.referral != null) a.add(seg("aw_raf", "Referral discount", -t.raf));
        a.add(seg("customerbalance", "Store Credit", -t.credit));
        a.add(seg("store_credit", "Store Credit Balance", c.credit));
        a.add(seg("tax", "Tax", 0));
        a.add(seg("grand_total", "Grand Total", t.grand));
        return a;
    }

    JsonObject totalsJson(State.Cart k, State.Customer c, String code) {
        Totals t = totals(k, c);
        JsonArray items = new JsonArray();
        for (State.Line l : k.lines) {
            State.Prod item = item(l), top = st.prods.get(l.product);
            State.Offer of = st.offer(item, l.vendor);
            double price = unit(l);
            items.add(o("item_id", l.id, "price", price, "base_price", price, "qty", l.qty, "row_total", price * l.qty,
                    "name", st.name(top, code), "product_type", item.type, "options", options(item, code).toString(),
                    "extension_attributes", o("image", st.img(item.images.isEmpty() ? "placeholder.png" : item.images.get(0)),
                            "sku", item.sku, "product_id", String.valueOf(top.id), "child_id", l.child == 0 ? null : String.valueOf(l.child),
                            "is_in_stock", of != null && of.qty >= l.qty ? "1" : "0", "vendor_id", String.valueOf(l.vendor),
                            "vendor_name", st.vendors.get(l.vendor).name, "max_qty", of == null ? 0 : of.qty)));
        }
        JsonObject j = o("grand_total", t.grand, "base_grand_total", t.grand, "subtotal", t.subtotal, "base_subtotal", t.subtotal,
                "discount_amount", -(t.discount + t.raf), "base_discount_amount", -(t.discount + t.raf),
                "subtotal_with_discount", t.subtotal - t.discount - t.raf, "shipping_amount", t.shipping,
                "base_shipping_amount", t.shipping, "tax_amount", 0, "base_tax_amount", 0, "base_currency_code", st.currency,
                "quote_currency_code", st.currency, "items_qty", t.qty, "items_count", k.lines.size(), "items", items,
                "total_segments", segments(k, c, t),
                "extension_attributes", o("cart_id", k.id, "store_credit_applied", t.credit, "store_credit_balance", c.credit));
        if (k.coupon != null) j.addProperty("coupon_code", k.coupon);
        return j;
    }

    /** The chosen options of a configurable child: [{label, value, option_id, option_value}]. */
    private JsonArray options(State.Prod item, String code) {
        JsonArray a = new JsonArray();
        if (item.parent == null) return a;
        for (String attr : item.parent.options) {
            State.Attr at = st.attrs.get(attr);
            a.add(o("label", t(at.label, code), "value", st.optionLabel(attr, item.attributes.get(attr), code),
                    "option_id", String.valueOf(at.id), "option_value", item.attributes.get(attr)));
        }
        return a;
    }

    // ---- store credit, referral, wish list moves ----

    private Object addCredit(Req r) {
        State.Customer c = r.auth();
        State.Cart k = active(c, false);
        if (k == null || k.lines.isEmpty()) return o("status", false, "message", "Your cart is empty.");
        if (c.credit <= 0) return o("status", false, "message", "You have no store credit.");
        k.credit = 0;
        double limit = totals(k, c).grand, want;
        String amount = r.q("credit_amount", "").trim();
        try {
            want = amount.isEmpty() ? Math.min(c.credit, limit) : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return o("status", false, "message", "Enter a valid amount.");
        }
        if (want <= 0) return o("status", false, "message", "Enter an amount greater than 0.");
        if (want > c.credit) {
            return o("status", false, "message", "The amount is more than your store credit of " + num(c.credit) + " " + st.currency + ".");
        }
        k.credit = Math.min(want, limit);
        Totals t = totals(k, c);
        return o("status", true, "message", "Store credit of " + num(t.credit) + " " + st.currency + " was applied.",
                "credit_available", true, "store_ credit", String.valueOf(Math.round(c.credit)), "total_segments", segments(k, c, t));
    }

    private Object removeCredit(Req r) {
        State.Customer c = r.auth();
        State.Cart k = active(c, false);
        if (k == null) return o("status", false, "message", "Your cart is empty.");
        k.credit = 0;
        return o("status", true, "message", "The store credit was removed from your cart.", "credit_available", false,
                "store_ credit", String.valueOf(Math.round(c.credit)), "total_segments", segments(k, c, totals(k, c)));
    }

    /** The balance under "store_ credit" (the key the screens read, with its space) and the cart's segments. */
    private Object showCredit(Req r) {
        State.Customer c = r.auth();
        State.Cart k = active(c, false);
        Totals t = k == null ? new Totals() : totals(k, c);
        JsonArray segments = k == null ? arrOf(seg("customerbalance", "Store Credit", 0), seg("store_credit", "Store Credit Balance", c.credit))
                : segments(k, c, t);
        return o("status", c.credit > 0, "credit_available", t.credit > 0, "store_ credit", String.valueOf(Math.round(c.credit)),
                "store_credit", c.credit, "applied_credit", t.credit, "total_segments", segments);
    }

    /** Applies another customer's referral code (or link with awraf=) to a first order's cart. */
    private Object referral(Req r) {
        State.Customer c = r.auth();
        State.Cart k = st.carts.get(r.qi("quoteId", -1));
        if (k == null || k.customer != c.id || !k.active) k = active(c, false);
        if (k == null) throw new Api(404, "No such entity with cartId = " + r.q("quoteId"));
        String code = r.q("referralLink", "").trim();
        int at = code.indexOf("awraf=");
        if (at >= 0) code = code.substring(at + 6).split("&")[0];
        State.Customer advocate = null;
        for (State.Customer x : st.customers.values()) if (x.referral_code.equalsIgnoreCase(code)) advocate = x;
        if (advocate == null) throw new Api(404, "The referral link isn't valid.");
        if (advocate == c) throw new Api(400, "You can't use your own referral link.");
        for (State.Order o : st.orders.values()) {
            if (o.customer == c.id) throw new Api(400, "The referral discount is for a first order only.");
        }
        k.referral = advocate.referral_code;
        c.referred_by = advocate.referral_code;
        return true;
    }

    private Object wishToCart(Req r) {
        State.Customer c = r.auth();
        State.Wish w = null;
        for (State.Wish x : c.wishlist) if (String.valueOf(x.id).equals(r.q("itemId"))) w = x;
        if (w == null) throw new Api(404, "The wish list item with ID \"" + r.q("itemId") + "\" doesn't exist.");
        addLine(active(c, true), st.prods.get(w.product), w.vendor, Math.max(1, r.qi("qty", w.qty)));
        c.wishlist.remove(w);
        return true;
    }

    private Object cartToWish(Req r) {
        State.Customer c = r.auth();
        State.Cart k = mine(r);
        State.Line l = line(k, r.q("itemId", ""));
        srv.customers.addWish(c, st.prods.get(l.product), l.vendor);
        k.lines.remove(l);
        return true;
    }

    // ---- shipping, payment, placing the order ----

    private JsonObject method(String code) {
        if (code == null) return null;
        for (JsonElement e : st.store.getAsJsonArray("shipping_methods")) {
            if (s(e.getAsJsonObject(), "carrier_code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean pickup(JsonObject address) {
        JsonElement attrs = address.get("custom_attributes");
        if (attrs == null || !attrs.isJsonArray()) return false;
        for (JsonElement e : attrs.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if ("is_pickup_address".equals(s(a, "attribute_code")) && yes(s(a, "value"))) return true;
        }
        return false;
    }

    private double shippingAmount(JsonObject m, State.Cart k, double subtotal) {
        if (m.has("free_over") && subtotal >= m.get("free_over").getAsDouble()) return 0;
        Set<Integer> vendors = new LinkedHashSet<>();
        for (State.Line l : k.lines) vendors.add(l.vendor);
        return m.get("per_vendor").getAsDouble() * vendors.size();
    }

    /** The methods for an address: the pickup method for a pickup address, the others otherwise. */
    private List<JsonObject> methods(State.Cart k, JsonObject address) {
        double subtotal = 0;
        for (State.Line l : k.lines) subtotal += unit(l) * l.qty;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.store.getAsJsonArray("shipping_methods")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("pickup") != pickup(address)) continue;
            double amount = shippingAmount(m, k, subtotal);
            list.add(o("carrier_code", s(m, "carrier_code"), "method_code", s(m, "method_code"), "carrier_title", s(m, "carrier_title"),
                    "method_title", s(m, "method_title"), "amount", amount, "base_amount", amount, "available", true,
                    "error_message", "", "price_excl_tax", amount, "price_incl_tax", amount,
                    "formatedPrice", st.currency + " " + num(amount)));
        }
        return list;
    }

    private JsonObject address(State.Customer c, String id) {
        JsonObject a = st.address(c, toInt(id, -1));
        if (a == null) throw new Api(404, "No such entity with addressId = " + id);
        return a;
    }

    private Object estimate(Req r, State.Cart k) {
        return methods(k, address(r.auth(), s(r.body(), "addressId")));
    }

    private Object cartShippingMethods(Req r) {
        State.Customer c = r.auth();
        State.Cart k = mine(r);
        JsonObject a = k.shipAddress != null ? k.shipAddress
                : st.address(c, k.shipAddressId != null ? k.shipAddressId : c.default_shipping == null ? -1 : c.default_shipping);
        return a == null ? new JsonArray() : methods(k, a);
    }

    /** Picks a method by its method and carrier codes (either one alone is enough). */
    private JsonObject pick(State.Cart k, JsonObject address, String method, String carrier) {
        List<JsonObject> list = methods(k, address);
        for (JsonObject m : list) {
            boolean byMethod = !method.isEmpty() && (method.equals(s(m, "method_code")) || method.equals(s(m, "carrier_code")));
            boolean byCarrier = !carrier.isEmpty() && carrier.equals(s(m, "carrier_code"));
            if ((byMethod && (carrier.isEmpty() || byCarrier)) || (method.isEmpty() && byCarrier)) return m;
        }
        if (method.isEmpty() && carrier.isEmpty() && list.size() == 1) return list.get(0);
        throw new Api(400, "The shipping method is missing. Select the shipping method and try again.");
    }

    private Object shippingById(Req r) {
        State.Customer c = r.auth();
        State.Cart k = owned(r);
        JsonObject a = address(c, r.q("addressId", ""));
        JsonObject m = pick(k, a, r.q("method", ""), r.q("carrier", ""));
        k.shipAddressId = a.get("id").getAsInt();
        k.shipAddress = null;
        k.shipMethod = s(m, "carrier_code");
        JsonObject totals = totalsJson(k, c, r.store);
        return o("payment_methods", st.store.get("payment_methods"), "totals", totals, "total", totals);
    }

    private Object quoteShipping(Req r) {
        State.Customer c = r.auth();
        State.Cart k = owned(r);
        JsonObject info = obj(r.body(), "addressInformation"), in = obj(info, "shipping_address");
        JsonArray street = new JsonArray();
        if (in.has("street") && in.get("street").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("street")) if (!e.isJsonNull() && !e.getAsString().isEmpty()) street.add(e.getAsString());
        }
        JsonObject a = o("firstname", s(in, "firstname", ""), "lastname", s(in, "lastname", ""), "street", street,
                "city", s(in, "city", ""), "country_id", s(in, "countryId", s(in, "country_id", "")), "telephone", s(in, "telephone", ""),
                "postcode", s(in, "postcode", ""), "company", s(in, "company", ""),
                "region", o("region", s(in, "region", ""), "region_code", "", "region_id", 0), "custom_attributes", new JsonArray());
        for (String f : new String[]{"firstname", "lastname", "city", "country_id", "telephone"}) {
            if (s(a, f).isEmpty()) throw new Api(400, "The shipping address is missing \"" + f + "\". Set the address and try again.");
        }
        if (street.size() == 0) throw new Api(400, "The shipping address is missing \"street\". Set the address and try again.");
        JsonObject m = pick(k, a, s(info, "shipping_method_code", ""), s(info, "shipping_carrier_code", ""));
        k.shipAddress = a;
        k.shipAddressId = null;
        k.shipMethod = s(m, "carrier_code");
        return o("payment_methods", st.store.get("payment_methods"), "totals", totalsJson(k, c, r.store));
    }

    private JsonObject payment(String code) {
        for (JsonElement e : st.store.getAsJsonArray("payment_methods")) {
            if (s(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private Object quotePayment(Req r) {
        State.Cart k = owned(r);
        String code = s(obj(r.body(), "paymentMethod"), "method", "");
        if (payment(code) == null) throw new Api(400, "The requested Payment Method is not available.");
        k.payMethod = code;
        return true;
    }

    private Object placeOrder(Req r) {
        State.Customer c = r.auth();
        State.Cart k = mine(r);
        JsonObject b = r.body();
        State.Order o = place(c, k, s(obj(b, "paymentMethod"), "method", k.payMethod), s(b, "comment", ""),
                yes(s(b, "get_it_together")), r.store);
        return String.valueOf(o.id);
    }

    State.Order place(State.Customer c, State.Cart k, String pay, String comment, boolean together, String code) {
        if (k.lines.isEmpty()) throw new Api(400, "The cart is empty. Add products before you place the order.");
        JsonObject address = k.shipAddress != null ? k.shipAddress : k.shipAddressId == null ? null : st.address(c, k.shipAddressId);
        if (address == null) throw new Api(400, "The shipping address is missing. Set the address and try again.");
        JsonObject m = method(k.shipMethod);
        if (m == null || m.has("pickup") != pickup(address)) {
            throw new Api(400, "The shipping method is missing. Select the shipping method and try again.");
        }
        JsonObject pm = payment(pay);
        if (pm == null) throw new Api(400, "The requested Payment Method is not available.");
        for (State.Line l : k.lines) {
            State.Offer of = st.offer(item(l), l.vendor);
            if (of == null || of.qty < l.qty) {
                throw new Api(400, "Not all of your products are available in the requested quantity: " + st.name(item(l), code));
            }
        }
        Totals t = totals(k, c);
        State.Order o = new State.Order();
        o.id = st.next();
        o.increment = String.valueOf(++st.orderSeq);
        o.customer = c.id;
        o.created_at = o.updated_at = now();
        o.email = c.email;
        o.firstname = c.firstname;
        o.lastname = c.lastname;
        o.store = code;
        o.address = address.deepCopy();
        o.shipCode = s(m, "carrier_code");
        o.shipTitle = t.shipTitle;
        o.payCode = pay;
        o.payTitle = s(pm, "title");
        o.coupon = k.coupon;
        o.referral = k.referral;
        o.comment = comment == null || comment.equals("null") ? "" : comment;
        o.together = together;
        o.subtotal = t.subtotal;
        o.shipping = t.shipping;
        o.discount = t.discount;
        o.raf = t.raf;
        o.credit = t.credit;
        o.grand = t.grand;
        o.confirm = String.format("%04d", (o.id * 7919L) % 10000);
        Map<Integer, State.Sub> subs = new LinkedHashMap<>();
        for (State.Line l : k.lines) {
            State.Sub sub = subs.get(l.vendor);
            if (sub == null) {
                sub = new State.Sub();
                sub.id = st.next();
                sub.vendor = l.vendor;
                sub.increment = o.increment + "-" + (subs.size() + 1);
                subs.put(l.vendor, sub);
                o.subs.add(sub);
            }
            State.Prod item = item(l), top = st.prods.get(l.product);
            State.OLine ol = new State.OLine();
            ol.id = st.next();
            ol.child_item = l.child == 0 ? 0 : st.next();
            ol.product = l.product;
            ol.child = l.child;
            ol.vendor = l.vendor;
            ol.sub = sub.id;
            ol.qty = l.qty;
            ol.name = st.name(top, code);
            ol.sku = item.sku;
            ol.image = st.img(item.images.isEmpty() ? "placeholder.png" : item.images.get(0));
            ol.price = unit(l);
            o.lines.add(ol);
            st.offer(item, l.vendor).qty -= l.qty;
            top.sold += l.qty;
        }
        c.credit -= t.credit;
        if (k.referral != null) {
            for (State.Customer a : st.customers.values()) {
                if (a.referral_code.equals(k.referral)) {
                    a.credit += st.store.getAsJsonObject("referral").get("advocate_reward").getAsDouble();
                }
            }
        }
        k.active = false;
        c.cart = null;
        st.orders.put(o.id, o);
        st.note(c.id, "order_placed", String.valueOf(o.id), "Order #" + o.increment + " placed",
                "We have received your order #" + o.increment + ".", "");
        return o;
    }

    // ---- orders ----

    /** An order by entity id (or increment id); it must be the customer's unless c is null. */
    State.Order order(State.Customer c, String id) {
        for (State.Order o : st.orders.values()) {
            if ((String.valueOf(o.id).equals(id) || o.increment.equals(id)) && (c == null || o.customer == c.id)) return o;
        }
        throw new Api(404, "The entity that was requested doesn't exist. Verify the entity and try again.");
    }

    private static String status(State.Order o) {
        boolean allCanceled = true, allDone = true, started = false;
        for (State.Sub s : o.subs) {
            allCanceled &= s.status.equals("canceled");
            allDone &= s.status.equals("complete") || s.status.equals("canceled");
            started |= !s.status.equals("pending") && !s.status.equals("canceled");
        }
        return allCanceled ? "canceled" : allDone ? "complete" : started ? "processing" : "pending";
    }

    private static String label(String status) {
        return status.substring(0, 1).toUpperCase() + status.substring(1);
    }

    private Object list(Req r) {
        State.Customer c = r.auth();
        int page = Math.max(1, r.qi("currPage", 1)), size = Math.max(1, r.qi("limit", 20));
        List<State.Order> list = new ArrayList<>();
        for (State.Order o : st.orders.values()) if (o.customer == c.id) list.add(o);
        list.sort(Comparator.comparing((State.Order o) -> o.created_at).thenComparingInt(o -> o.id).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            State.Order o = list.get(i);
            JsonArray lines = new JsonArray();
            int qty = 0;
            for (State.OLine l : o.lines) {
                lines.add(o("item_id", l.id, "name", name(l, r.store), "sku", l.sku, "qty_ordered", l.qty, "price", l.price));
                qty += l.qty;
            }
            items.add(o("entity_id", o.id, "increment_id", o.increment, "created_at", o.created_at, "grand_total", o.grand,
                    "status", status(o), "customer_firstname", o.firstname, "customer_lastname", o.lastname,
                    "total_qty_ordered", qty, "order_currency_code", st.currency, "items", lines));
        }
        return o("items", items, "total_count", list.size(), "search_criteria", o("current_page", page, "page_size", size));
    }

    private State.Sub sub(State.Order o, int id) {
        for (State.Sub s : o.subs) if (s.id == id) return s;
        return null;
    }

    private boolean returnable(State.Order o) {
        long days = st.store.get("return_days").getAsLong();
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return System.currentTimeMillis() - f.parse(o.created_at).getTime() <= days * 86400000L;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    private JsonObject billing(State.Order o) {
        JsonObject a = o.address;
        return o("firstname", s(a, "firstname"), "lastname", s(a, "lastname"), "street", a.get("street"), "city", s(a, "city"),
                "region", s(obj(a, "region"), "region", ""), "region_id", s(obj(a, "region"), "region_id", "0"),
                "postcode", s(a, "postcode", ""), "country_id", s(a, "country_id"), "telephone", s(a, "telephone"),
                "email", o.email, "address_type", "billing");
    }

    /** An order line's product name in the store of the request. */
    private String name(State.OLine l, String code) {
        return st.name(st.prods.get(l.product), code);
    }

    /** The chosen options of a line as the order screens read them: [{label, value}]. */
    private JsonArray info(State.OLine l, String code) {
        JsonArray a = new JsonArray();
        if (l.child != 0) {
            for (JsonElement e : options(st.prods.get(l.child), code)) {
                a.add(o("label", s(e.getAsJsonObject(), "label"), "value", s(e.getAsJsonObject(), "value")));
            }
        }
        return a;
    }

    JsonObject orderJson(State.Order o, String code) {
        JsonArray items = new JsonArray();
        int qty = 0;
        for (State.OLine l : o.lines) {
            State.Prod top = st.prods.get(l.product);
            JsonObject ext = o("product_rma_flag", top.returnable ? "1" : "0", "product_rma_validity", returnable(o) ? "1" : "0",
                    "vendor_data", o("vendor_name", st.vendors.get(l.vendor).name, "vendor_id", String.valueOf(l.vendor),
                            "vendor_order_id", String.valueOf(l.sub)),
                    "attributes_info", info(l, code), "order_item_image_data", o("image_url", l.image), "cancel_reason", l.cancel_reason);
            JsonObject row = o("item_id", l.id, "order_id", o.id, "product_id", l.product,
                    "product_type", l.child != 0 ? "configurable" : "simple", "sku", l.sku, "name", name(l, code), "price", l.price,
                    "base_price", l.price, "row_total", l.price * l.qty, "qty_ordered", l.qty, "qty_invoiced", l.invoiced,
                    "qty_shipped", l.shipped, "qty_canceled", l.canceled, "qty_refunded", 0, "qty_returned", l.returned,
                    "extension_attributes", ext);
            items.add(row);
            if (l.child != 0) {
                State.Prod ch = st.prods.get(l.child);
                items.add(o("item_id", l.child_item, "order_id", o.id, "product_id", ch.id, "product_type", "simple", "sku", ch.sku,
                        "name", st.name(ch, code), "price", 0, "qty_ordered", l.qty, "qty_invoiced", l.invoiced,
                        "qty_shipped", l.shipped, "qty_canceled", l.canceled, "parent_item_id", l.id, "parent_item", row,
                        "extension_attributes", ext));
            }
            qty += l.qty;
        }
        JsonArray subs = new JsonArray();
        for (State.Sub s : o.subs) {
            boolean reviewed = false;
            for (State.VReview rv : st.vreviews) reviewed |= rv.vendor_order_id.equals(String.valueOf(s.id));
            subs.add(o("vendor_order_id", String.valueOf(s.id), "vendor_id", String.valueOf(s.vendor),
                    "vendor_name", st.vendors.get(s.vendor).name, "increment_id", s.increment, "status", s.status,
                    "status_label", label(s.status), "is_customer_review_exists", reviewed,
                    "invoice_id", s.invoice, "shipment_id", s.shipment));
        }
        JsonObject bill = billing(o);
        String status = status(o);
        return o("entity_id", o.id, "increment_id", o.increment, "created_at", o.created_at, "updated_at", o.updated_at,
                "status", status, "state", status.equals("pending") ? "new" : status, "customer_id", o.customer,
                "customer_email", o.email, "customer_firstname", o.firstname, "customer_lastname", o.lastname,
                "base_currency_code", st.currency, "order_currency_code", st.currency, "subtotal", o.subtotal, "base_subtotal", o.subtotal,
                "shipping_amount", o.shipping, "base_shipping_amount", o.shipping, "discount_amount", -(o.discount + o.raf),
                "base_discount_amount", -(o.discount + o.raf), "tax_amount", 0, "base_tax_amount", 0, "grand_total", o.grand,
                "base_grand_total", o.grand, "total_qty_ordered", qty, "shipping_description", o.shipTitle, "coupon_code", o.coupon,
                "billing_address", bill, "payment", o("method", o.payCode, "additional_information", arrOf(o.payTitle)),
                "items", items,
                "extension_attributes", o("order_comment", o.comment, "vendor_orders", o("sub_orders", subs),
                        "customer_balance_amount", o.credit, "order_confirm_code", o.confirm, "get_it_together", o.together,
                        "shipping_assignments", arrOf(o("shipping", o("address", bill, "method", o.shipCode)))));
    }

    private Object reasons() {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.store.getAsJsonArray("cancel_reasons")) a.add(o("order_cancel_reasons", e.getAsString()));
        return a;
    }

    /** Cancels one order item (by item id) or a whole seller order (by its vendor_order_id). */
    private Object cancel(Req r) {
        State.Customer c = r.auth();
        State.Order o = order(c, r.q("orderId", ""));
        String id = r.q("orderItemId", ""), reason = r.q("cancelOrderReason", "").trim();
        List<State.OLine> lines = new ArrayList<>();
        for (State.OLine l : o.lines) {
            if (String.valueOf(l.id).equals(id) || String.valueOf(l.child_item).equals(id) || String.valueOf(l.sub).equals(id)) lines.add(l);
        }
        if (lines.isEmpty()) return o("status", false, "message", "The item \"" + id + "\" isn't in order #" + o.increment + ".");
        if (reason.isEmpty()) return o("status", false, "message", "Choose a reason for the cancellation.");
        int canceled = 0;
        for (State.OLine l : lines) {
            if (l.invoiced > 0 || l.shipped > 0) {
                return o("status", false, "message", l.name + " has already been invoiced and can't be canceled.");
            }
        }
        for (State.OLine l : lines) {
            if (l.canceled >= l.qty) continue;
            l.canceled = l.qty;
            l.cancel_reason = reason + (r.q("cancelOrderComment", "").isEmpty() ? "" : ": " + r.q("cancelOrderComment"));
            State.Offer of = st.offer(st.prods.get(l.child != 0 ? l.child : l.product), l.vendor);
            if (of != null) of.qty += l.qty;
            canceled++;
        }
        if (canceled == 0) return o("status", false, "message", "This item has already been canceled.");
        for (State.Sub s : o.subs) {
            boolean all = true;
            for (State.OLine l : o.lines) if (l.sub == s.id) all &= l.canceled >= l.qty;
            if (all) s.status = "canceled";
        }
        o.updated_at = now();
        st.note(c.id, "order_status_changed", String.valueOf(o.id), "Order #" + o.increment + " updated",
                canceled + " item(s) of your order #" + o.increment + " were canceled.", String.valueOf(lines.get(0).vendor));
        return o("status", true, "message", canceled == 1 ? lines.get(0).name + " has been canceled." : "The seller order has been canceled.");
    }

    private Object reorder(Req r) {
        State.Customer c = r.auth();
        State.Order o = order(c, r.p("order"));
        for (State.OLine l : o.lines) {
            boolean same = String.valueOf(l.id).equals(r.p("item")) || String.valueOf(l.child_item).equals(r.p("item"));
            if (!same || !String.valueOf(l.vendor).equals(r.p("vendor"))) continue;
            try {
                addLine(active(c, true), st.prods.get(l.child != 0 ? l.child : l.product), l.vendor, l.qty);
            } catch (Api e) {
                return o("status", false, "message", e.getMessage());
            }
            return o("status", true, "message", l.name + " was added to your shopping cart.");
        }
        return o("status", false, "message", "The item wasn't found in order #" + o.increment + ".");
    }

    /** Invoices or shipments of an order, one per seller order that has one. */
    private Object documents(Req r, boolean invoices) {
        State.Customer c = r.auth();
        State.Order o = order(c, r.q("searchCriteria[filter_groups][0][filters][0][value]", ""));
        JsonArray items = new JsonArray();
        for (State.Sub s : o.subs) {
            String number = invoices ? s.invoice : s.shipment;
            if (number == null) continue;
            JsonArray lines = new JsonArray();
            double total = 0;
            for (State.OLine l : o.lines) {
                int q = invoices ? l.invoiced : l.shipped;
                if (l.sub != s.id || q == 0) continue;
                lines.add(o("order_item_id", l.id, "product_id", l.product, "sku", l.sku, "name", name(l, r.store), "price", l.price,
                        "qty", q, "row_total", l.price * q));
                total += l.price * q;
            }
            items.add(o("entity_id", Integer.parseInt(number), "increment_id", number, "order_id", o.id,
                    "vendor_order_id", String.valueOf(s.id), "created_at", invoices ? s.invoiced_at : s.shipped_at,
                    "subtotal", total, "grand_total", total, "items", lines));
        }
        return o("items", items, "total_count", items.size());
    }

    /** What the sellers do: "invoice" invoices every open seller order, "ship" also ships it. */
    void advance(State.Order o, String action) {
        boolean ship = action.equals("ship") || action.equals("complete") || action.equals("deliver");
        if (!ship && !action.equals("invoice")) throw new Api(400, "Unknown action \"" + action + "\": use invoice or ship.");
        boolean invoiced = false, shipped = false;
        for (State.Sub s : o.subs) {
            if (s.status.equals("canceled")) continue;
            if (s.invoice == null) {
                for (State.OLine l : o.lines) if (l.sub == s.id) l.invoiced = l.qty - l.canceled;
                s.invoice = String.valueOf(++st.docSeq);
                s.invoiced_at = now();
                s.status = "processing";
                invoiced = true;
            }
            if (ship && s.shipment == null) {
                for (State.OLine l : o.lines) if (l.sub == s.id) l.shipped = l.invoiced;
                s.shipment = String.valueOf(++st.docSeq);
                s.shipped_at = now();
                s.status = "complete";
                shipped = true;
            }
        }
        o.updated_at = now();
        if (invoiced) st.note(o.customer, "order_invoiced", String.valueOf(o.id), "Order #" + o.increment + " invoiced",
                "Your order #" + o.increment + " has been invoiced.", "");
        if (shipped) st.note(o.customer, "order_shipped", String.valueOf(o.id), "Order #" + o.increment + " shipped",
                "Your order #" + o.increment + " is on its way.", "");
    }

    // ---- returns ----

    private State.Sub returnableSub(State.Order o, String vendor) {
        for (State.Sub s : o.subs) {
            if (!String.valueOf(s.vendor).equals(vendor)) continue;
            if (!s.status.equals("complete")) throw new Api(400, "Only delivered orders can be returned.");
            if (!returnable(o)) throw new Api(400, "The return period of order #" + o.increment + " has ended.");
            return s;
        }
        throw new Api(404, "Seller \"" + vendor + "\" has no part in order #" + o.increment + ".");
    }

    private int available(State.OLine l) {
        return st.prods.get(l.product).returnable ? l.shipped - l.returned : 0;
    }

    private JsonObject options(String attribute) {
        return o("label", attribute, "options", st.store.getAsJsonObject("return_attributes").get(attribute));
    }

    private Object prepareReturn(Req r) {
        State.Customer c = r.auth();
        JsonObject b = r.body();
        State.Order o = order(c, s(b, "orderId", ""));
        State.Sub sub = returnableSub(o, s(b, "vendorId", ""));
        JsonArray items = new JsonArray();
        for (State.OLine l : o.lines) {
            if (l.sub == sub.id && available(l) > 0) {
                items.add(o("item_id", String.valueOf(l.id), "name", name(l, r.store), "sku", l.sku, "qty_ordered", l.qty,
                        "available_qty", available(l), "price", l.price));
            }
        }
        if (items.size() == 0) throw new Api(400, "Nothing is left to return from this seller in order #" + o.increment + ".");
        JsonObject a = o.address;
        JsonArray street = a.getAsJsonArray("street");
        List<String> lines = new ArrayList<>();
        for (JsonElement e : street) lines.add(e.getAsString());
        return arrOf(o("order_data", o("order_id", o.id, "increment_id", o.increment, "customer_fullname", o.firstname + " " + o.lastname,
                        "customer_email", o.email, "supplier_name", st.vendors.get(sub.vendor).name, "vendor_id", sub.vendor),
                "shipping_info", o("firstname", s(a, "firstname"), "lastname", s(a, "lastname"),
                        "company", empty(s(a, "company")), "street", String.join(", ", lines),
                        "region", empty(s(obj(a, "region"), "region")), "postcode", empty(s(a, "postcode")),
                        "country_id", s(a, "country_id"), "telephone", s(a, "telephone")),
                "item_collection", items,
                "attribute_data", o("reason", options("reason"), "condition", options("condition"), "resolution", options("resolution"))));
    }

    private static String empty(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private String optionLabel(String attribute, String value) {
        for (JsonElement e : st.store.getAsJsonObject("return_attributes").getAsJsonArray(attribute)) {
            if (s(e.getAsJsonObject(), "value").equals(value)) return s(e.getAsJsonObject(), "label");
        }
        return null;
    }

    private Object createReturn(Req r) {
        State.Customer c = r.auth();
        JsonObject in = obj(r.body(), "rmaData");
        State.Order o = order(c, s(in, "order_id", ""));
        State.Sub sub = returnableSub(o, s(in, "vendor_id", ""));
        JsonElement items = in.get("items");
        if (items != null && items.isJsonPrimitive()) items = com.google.gson.JsonParser.parseString(items.getAsString());
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new Api(400, "Select at least one item to return.");
        State.Rma m = new State.Rma();
        Map<State.OLine, Integer> wanted = new LinkedHashMap<>();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            State.OLine line = null;
            for (State.OLine l : o.lines) if (l.sub == sub.id && String.valueOf(l.id).equals(s(x, "order_item_id"))) line = l;
            if (line == null) throw new Api(400, "Item \"" + s(x, "order_item_id") + "\" isn't part of this seller's order.");
            int qty = toInt(s(x, "qty_requested"), 0);
            if (qty < 1 || qty > available(line)) throw new Api(400, "Enter a quantity from 1 to " + available(line) + " for " + line.name + ".");
            State.RmaItem it = new State.RmaItem();
            it.line = line.id;
            it.qty = qty;
            it.reason = optionLabel("reason", s(x, "reason", ""));
            it.condition = optionLabel("condition", s(x, "condition", ""));
            it.resolution = optionLabel("resolution", s(x, "resolution", ""));
            if (it.reason == null || it.condition == null || it.resolution == null) {
                throw new Api(400, "Choose a reason, a condition and a resolution for " + line.name + ".");
            }
            m.items.add(it);
            wanted.put(line, qty);
        }
        wanted.forEach((l, q) -> l.returned += q);
        m.id = st.next();
        m.increment = String.format("%09d", ++st.rmaSeq);
        m.order = o.id;
        m.vendor = sub.vendor;
        m.customer = c.id;
        m.created_at = now();
        m.email = s(in, "customer_custom_email", o.email);
        String text = s(in, "rma_comment", "");
        if (!text.isEmpty()) m.comments.add(comment(text, "", Customers.name(c)));
        m.comments.add(comment("We have received your return request #" + m.increment + ". The seller will contact you.", "0",
                "Customer Service"));
        st.rmas.put(m.id, m);
        return Raw.text("Your return request #" + m.increment + " has been submitted.");
    }

    private static JsonObject comment(String text, String vendor, String name) {
        return o("comment", text, "vendor_id", vendor, "vendor_name", name, "created_at", now());
    }

    private Object returns(Req r) {
        State.Customer c = r.auth();
        int page = Math.max(1, r.qi("currPage", 1)), size = Math.max(1, r.qi("limit", 20));
        List<State.Rma> list = new ArrayList<>();
        for (State.Rma m : st.rmas.values()) if (m.customer == c.id) list.add(m);
        list.sort(Comparator.comparingInt((State.Rma m) -> m.id).reversed());
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            State.Rma m = list.get(i);
            State.Order o = st.orders.get(m.order);
            data.add(o("entity_id", String.valueOf(m.id), "increment_id", m.increment, "order_id", o.increment,
                    "order_entity_id", o.id, "date_requested", m.created_at, "status", m.status,
                    "shipfrom", o.firstname + " " + o.lastname + ", " + s(o.address, "city")));
        }
        return arrOf(o("data", data, "total_count", list.size()));
    }

    private State.Rma rma(State.Customer c, String id) {
        State.Rma m = st.rmas.get(toInt(id, -1));
        if (m == null || m.customer != c.id) throw new Api(404, "The return \"" + id + "\" doesn't exist.");
        return m;
    }

    private Object returnView(Req r) {
        State.Rma m = rma(r.auth(), r.p("id"));
        State.Order o = st.orders.get(m.order);
        JsonArray street = o.address.getAsJsonArray("street");
        String country = s(o.address, "country_id");
        for (JsonElement e : st.store.getAsJsonArray("countries")) {
            if (s(e.getAsJsonObject(), "id").equals(country)) country = t(e.getAsJsonObject().get("name"), r.store);
        }
        JsonArray items = new JsonArray();
        for (State.RmaItem it : m.items) {
            State.OLine line = null;
            for (State.OLine l : o.lines) if (l.id == it.line) line = l;
            items.add(o("item_id", it.line, "product_name", name(line, r.store), "product_sku", line.sku, "qty_authorized", null,
                    "qty_requested", it.qty, "reason", it.reason, "condition", it.condition, "resolution", it.resolution,
                    "status", it.status));
        }
        return arrOf(o("request_info", o("entity_id", m.id, "increment_id", m.increment, "status", m.status,
                        "order_increment_id", o.increment, "order_id", o.id, "date_requested", m.created_at,
                        "vendor_name", st.vendors.get(m.vendor).name, "customer_email", m.email),
                "shipping_info", o("company", empty(s(o.address, "company")), "street1", street.size() > 0 ? street.get(0).getAsString() : null,
                        "street2", street.size() > 1 ? street.get(1).getAsString() : null, "region", empty(s(obj(o.address, "region"), "region")),
                        "postcode", empty(s(o.address, "postcode")), "country", country, "telephone", s(o.address, "telephone")),
                "item_collection", items, "comment_collection", m.comments));
    }

    private Object returnComment(Req r) {
        State.Customer c = r.auth();
        JsonObject d = obj(r.body(), "data");
        State.Rma m = rma(c, s(d, "rma_entity_id", ""));
        String text = s(d, "comment", "").trim();
        if (text.isEmpty()) throw new Api(400, "Enter a comment.");
        m.comments.add(comment(text, "", Customers.name(c)));
        return true;
    }

    // ---- support tickets ----

    /** Text fields and files of a multipart form (a JSON body is read as fields too). */
    private Map<String, String> form(Req r, List<Part> files) {
        Map<String, String> fields = new HashMap<>();
        List<Part> parts = r.parts();
        for (Part p : parts) {
            if (p.filename != null) {
                if (p.data.length > 0) files.add(p);
            } else {
                fields.put(p.name, p.text().trim());
            }
        }
        if (parts.isEmpty() && r.body.length > 0 && r.text().trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) fields.put(e.getKey(), s(r.body(), e.getKey(), ""));
        }
        return fields;
    }

    private State.Msg message(State.Ticket t, String from, String text, List<Part> files) {
        State.Msg m = new State.Msg();
        m.date = now();
        m.from = from;
        m.message = text;
        for (Part p : files) {
            String name = p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "media/helpdesk/" + t.id + "/" + (t.history.size() + 1) + "-" + name;
            State.Upload u = new State.Upload();
            u.type = p.type;
            u.data = p.data;
            st.uploads.put(path, u);
            m.files.add(new String[]{p.filename, st.url + path});
        }
        t.history.add(m);
        t.updated_at = m.date;
        return m;
    }

    /** Contact us: no token is sent, so the e-mail address links the ticket to its customer. */
    private Object createTicket(Req r) {
        List<Part> files = new ArrayList<>();
        Map<String, String> f = form(r, files);
        for (String k : new String[]{"customerName", "customerEmail", "subject", "description"}) {
            if (f.getOrDefault(k, "").isEmpty()) throw new Api(400, "\"" + k + "\" is required. Enter and try again.");
        }
        if (!f.get("customerEmail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Api(400, "\"" + f.get("customerEmail") + "\" is not a valid email address.");
        }
        State.Ticket t = new State.Ticket();
        t.id = st.next();
        t.code = String.format("TKT-%05d", ++st.ticketSeq);
        t.subject = f.get("subject");
        t.name = f.get("customerName");
        t.email = f.get("customerEmail");
        t.phone = f.getOrDefault("telephone", "");
        t.created_at = now();
        message(t, t.name, f.get("description"), files);
        st.tickets.put(t.id, t);
        return "Thank you, your request " + t.code + " has been received. We will answer you soon.";
    }

    private Object tickets(Req r) {
        State.Customer c = r.auth();
        int page = Math.max(1, r.qi("searchCriteria[currentPage]", 1)), size = Math.max(1, r.qi("searchCriteria[pageSize]", 20));
        List<State.Ticket> list = new ArrayList<>();
        for (State.Ticket t : st.tickets.values()) if (t.email.equalsIgnoreCase(c.email)) list.add(t);
        list.sort(Comparator.comparing((State.Ticket t) -> t.updated_at).thenComparingInt(t -> t.id).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            State.Ticket t = list.get(i);
            State.Msg last = t.history.get(t.history.size() - 1);
            items.add(o("ticket_id", String.valueOf(t.id), "code", t.code, "subject", t.subject, "department_name", t.department,
                    "status_title", t.status, "priority_id", t.priority, "order_id", t.order_id, "created_at", t.created_at,
                    "last_reply_name", last.from, "last_reply_at", last.date));
        }
        return o("items", items, "total_count", list.size());
    }

    private State.Ticket ticket(State.Customer c, String id) {
        State.Ticket t = st.tickets.get(toInt(id, -1));
        if (t == null || !t.email.equalsIgnoreCase(c.email)) throw new Api(404, "The ticket \"" + id + "\" doesn't exist.");
        return t;
    }

    private Object ticket(Req r) {
        State.Ticket t = ticket(r.auth(), r.p("id"));
        JsonArray history = new JsonArray();
        for (State.Msg m : t.history) {
            JsonArray files = new JsonArray();
            for (String[] f : m.files) files.add(o("name", f[0], "link", f[1]));
            history.add(o("date", m.date, "department_name", t.department, "from", m.from, "message", m.message, "attachments", files));
        }
        return o("ticket_id", String.valueOf(t.id), "code", t.code, "subject", t.subject, "status_title", t.status,
                "order_id", t.order_id, "priority_id", t.priority, "department_name", t.department, "customer_name", t.name,
                "customer_email", t.email, "created_at", t.created_at, "history", history);
    }

    /** Reply (close "0"), close (close "1", message optional), reopen (close "0" on a closed ticket). */
    private Object ticketMessage(Req r) {
        State.Customer c = r.auth();
        List<Part> files = new ArrayList<>();
        Map<String, String> f = form(r, files);
        State.Ticket t = ticket(c, f.getOrDefault("ticketId", ""));
        String text = f.getOrDefault("message", "");
        boolean close = yes(f.get("close")), wasClosed = t.status.equals("Closed");
        if (!close && !wasClosed && text.isEmpty() && files.isEmpty()) throw new Api(400, "Enter your message.");
        if (!text.isEmpty() || !files.isEmpty()) message(t, Customers.name(c), text, files);
        t.status = close ? "Closed" : "Open";
        t.updated_at = now();
        return close ? "Ticket " + t.code + " has been closed." : wasClosed ? "Ticket " + t.code + " has been reopened."
                : "Your message has been added to ticket " + t.code + ".";
    }
}
