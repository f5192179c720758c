package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The cart tab (CartFragment) and the ShoppingCart screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest extends ShopTest {

    static final String CHARGER = "شاحن بالس السريع 30 واط";
    static final String BELT = "حزام جلد";

    private static String token;

    /** A call to the replacement as the customer being set up (what other screens or devices did). */
    static String api(String method, String path, String body) throws Exception {
        Request.Builder b = new Request.Builder().header("Authorization", token == null ? "" : token)
                .url(ShopRun.server().url() + (path.startsWith("/") ? path.substring(1) : "rest/ar/V1/" + path));
        b.method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body));
        return new OkHttpClient().newCall(b.build()).execute().body().string();
    }

    /**
     * A new customer whose cart (products "id:qty"), address and store credit (a redeemed gift
     * card) were set before this app logs in, as on another device. (The app keeps GET replies for
     * 5 s, so the cart is filled before the app's first look at it.) Returns the e-mail address.
     */
    static String customer(int addresses, int credit, String... products) throws Exception {
        String email = "cart" + System.nanoTime() + "@shop.example";
        token = null;
        api("POST", "customers", "{\"customer\":{\"email\":\"" + email + "\",\"firstname\":\"Sara\",\"lastname\":\"Ali\"},"
                + "\"password\":\"Secret@123\"}");
        token = "Bearer " + api("POST", "integration/customer/token?username=" + email + "&password=Secret@123", "{}").replace("\"", "");
        for (String p : products)
            api("POST", "cartitems/mine/items?cartItem[product_id]=" + p.replace(":", "&cartItem[qty]="), "{}");
        for (int i = 0; i < addresses; i++) // a home address, then a pickup point
            api("POST", "customers/mine/address", "{\"address\":{\"firstname\":\"Sara\",\"lastname\":\"Ali\",\"telephone\":\"07701234567\","
                    + "\"city\":\"Baghdad\",\"country_id\":\"IQ\",\"street\":[\"" + (i == 0 ? "12 Palm Street" : "Pickup Point Karrada")
                    + "\"],\"custom_attributes\":[{\"attribute_code\":\"is_pickup_address\",\"value\":\"" + i + "\"}]}}");
        if (credit > 0)
            api("POST", "/graphql", "{\"variables\":{\"gift_card_code\":\"" + ShopRun.server().issueGiftCard(credit) + "\"}}");
        return email;
    }

    /** Logs in on the given login screen as a person does (typing, tapping). */
    static void login(Activity login, String email) throws Exception {
        ((TextView) login.findViewById(R.id.edittextEmail)).setText(email);
        ((TextView) login.findViewById(R.id.edittextPassword)).setText("Secret@123");
        ShopRun.click(login.findViewById(R.id.textviewSignIn));
        ShopRun.waitFor(() -> login.isFinishing() && "1".equals(RBSharedPrefersec.getData("islogged")));
    }

    static void signIn(int addresses, int credit, String... products) throws Exception {
        login(Robolectric.buildActivity(RBLogin.class).setup().get(), customer(addresses, credit, products));
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textviewToastMessage)).getText().toString();
    }

    static boolean shows(Activity activity, String text) {
        return ShopRun.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** From the app's start: a customer with these products (default: 2 chargers, a belt) opens the cart tab. */
    static Activity cartTab(int credit, String... products) throws Exception {
        Activity home = ShopRun.launch();
        signIn(0, credit, products.length == 0 ? new String[]{"105:2", "108:1"} : products);
        ShopRun.click(home.findViewById(R.id.tab_cart));
        int rows = Math.max(2, products.length);
        ShopRun.waitFor(() -> home.findViewById(R.id.recycleviewAllCartItems) != null
                && ((RecyclerView) home.findViewById(R.id.recycleviewAllCartItems)).getChildCount() == rows);
        look();
        return home;
    }

    /** The app keeps GET replies for 5 s (DataService), so a customer who changes the cart has looked at it that long. */
    static void look() throws InterruptedException {
        Thread.sleep(5100);
    }

    static View row(Activity activity, int index, int id) {
        return ((RecyclerView) activity.findViewById(R.id.recycleviewAllCartItems)).getChildAt(index).findViewById(id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The cart tab shows the items, the totals and the count. */
    @Test
    public void viewCart() throws Exception {
        Activity home = cartTab(0);
        assertTrue(shows(home, CHARGER) && shows(home, BELT) && shows(home, "Subtotal"));
        assertEquals("IQD 70,000", text(home, R.id.textViewGrandTotalFooter));
        assertEquals("3", RBSharedPrefersec.getData("cart_items"));
    }

    /** A new quantity from the row's spinner changes the cart; more than the stock is refused and undone. */
    @Test
    public void changeQuantity() throws Exception {
        Activity home = cartTab(0, "108:1", "104:1");
        ((Spinner) row(home, 0, R.id.spinnerqty)).setSelection(2);
        ShopRun.waitFor(() -> shows(home, "IQD 1,310,000"));
        look();
        ((Spinner) row(home, 1, R.id.spinnerqty)).setSelection(9);
        ShopRun.waitFor(() -> "The requested qty is not available".equals(toast()));
        ShopRun.waitFor(() -> ((Spinner) row(home, 1, R.id.spinnerqty)).getSelectedItemPosition() == 0);
        assertTrue(api("GET", "carts/mine/totals", null).contains("\"items_qty\":4"));
    }

    /** Quantities above ten are shown as they are, and showing them changes no quantity. */
    @Test
    public void quantitiesAboveTenStay() throws Exception {
        Activity home = cartTab(0, "105:13", "108:11");
        assertEquals("11", ((Spinner) row(home, 1, R.id.spinnerqty)).getSelectedItem());
        ShopRun.pause();
        assertTrue(api("GET", "carts/mine/totals", null).contains("\"items_qty\":24"));
    }

    /** Remove an item; with the last one gone the cart shows its empty state, whose button goes back to the home tab. */
    @Test
    public void removeItem() throws Exception {
        Activity home = cartTab(0);
        ShopRun.click(row(home, 1, R.id.layoutRemoveItems));
        ShopRun.waitFor(() -> !shows(home, BELT));
        assertEquals("Item removed", toast());
        assertEquals("IQD 50,000", text(home, R.id.textViewGrandTotalFooter));
        look();
        ShopRun.click(row(home, 0, R.id.layoutRemoveItems));
        ShopRun.waitFor(() -> home.findViewById(R.id.layoutNoProducts).isShown());
        assertEquals("0", RBSharedPrefersec.getData("cart_items"));
        ShopRun.click(home.findViewById(R.id.textviewContinueShopping));
        assertEquals(R.id.tab_home, ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    /** Move an item to the wish list. */
    @Test
    public void moveToWishList() throws Exception {
        Activity home = cartTab(0);
        ShopRun.click(row(home, 0, R.id.layoutMoveToWishList));
        ShopRun.waitFor(() -> !shows(home, CHARGER));
        assertEquals(CHARGER + " has been moved to your wishlist", toast());
        assertTrue(api("GET", "wishlist/items", null).contains("PULSE-CHG30"));
    }

    /** A product's name opens its details. */
    @Test
    public void openProduct() throws Exception {
        Activity home = cartTab(0);
        ShopRun.click(row(home, 1, R.id.textviewProductName));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("108", next.getStringExtra("product_id"));
    }

    /** An empty field and a bad code are refused; a good coupon is applied, then removed. */
    @Test
    public void applyAndRemoveCoupon() throws Exception {
        Activity home = cartTab(0);
        TextView field = home.findViewById(R.id.edittextCouponCode);
        ShopRun.click(home.findViewById(R.id.textviewApply));
        assertEquals("Please enter your coupon code", toast());
        field.setText("NOPE");
        ShopRun.click(home.findViewById(R.id.textviewApply));
        ShopRun.waitFor(() -> "The coupon code is not valid".equals(toast()));

        field.setText("SAVE10");
        ShopRun.click(home.findViewById(R.id.textviewApply));
        ShopRun.waitFor(() -> shows(home, "Discount (SAVE10)"));
        assertEquals("Coupon code applied successfully", toast());
        assertEquals("IQD 63,000", text(home, R.id.textViewGrandTotalFooter));
        assertEquals("Remove", text(home, R.id.textviewApply));
        look();
        ShopRun.click(home.findViewById(R.id.textviewApply));
        ShopRun.waitFor(() -> !shows(home, "Discount (SAVE10)") && shows(home, "IQD 70,000"));
        assertEquals("Coupon code has been removed successfully", toast());
    }

    /** Store credit is offered; more than the balance is refused; an amount is applied (the total drops), then removed. */
    @Test
    public void applyAndRemoveStoreCredit() throws Exception {
        Activity home = cartTab(30000);
        ShopRun.waitFor(() -> home.findViewById(R.id.cardViewStoreCredit).isShown());
        assertEquals("30000", text(home, R.id.txtStoreCredit));
        ((TextView) home.findViewById(R.id.txtStoreCredit)).setText("40000");
        ShopRun.click(home.findViewById(R.id.textviewApplyStoreCredit));
        ShopRun.waitFor(() -> "The amount is more than your store credit of 30000 IQD.".equals(toast()));
        ((TextView) home.findViewById(R.id.txtStoreCredit)).setText("20000");
        ShopRun.click(home.findViewById(R.id.textviewApplyStoreCredit));
        ShopRun.waitFor(() -> shows(home, "IQD 50,000") && shows(home, "-IQD 20,000"));
        assertEquals("Remove", text(home, R.id.textviewApplyStoreCredit));
        ShopRun.click(home.findViewById(R.id.textviewApplyStoreCredit));
        ShopRun.waitFor(() -> shows(home, "IQD 70,000") && !shows(home, "-IQD 20,000"));
        assertEquals("Apply", text(home, R.id.textviewApplyStoreCredit));
    }

    /** A guest signs in from the cart tab and comes back to their cart. */
    @Test
    public void signInFromCart() throws Exception {
        String email = customer(0, 0, "108:1");
        Activity home = ShopRun.launch();
        ShopRun.click(home.findViewById(R.id.tab_cart));
        ShopRun.waitFor(() -> home.findViewById(R.id.textviewLogin) != null && home.findViewById(R.id.textviewLogin).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.layoutMain).getVisibility());
        ShopRun.click(home.findViewById(R.id.textviewLogin));
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        Activity login = Robolectric.buildActivity(RBLogin.class, asked.intent).setup().get();
        login(login, email);
        shadowOf(home).receiveResult(asked.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        ShopRun.waitFor(() -> shows(home, BELT));
        assertFalse(home.findViewById(R.id.layoutNoLogin).isShown());
    }

    /** Checkout opens the shipping step (Checkout1), which asks a customer without an address to add one. */
    @Test
    public void goToCheckout() throws Exception {
        Activity home = cartTab(0);
        ShopRun.click(home.findViewById(R.id.buttonPlaceOrder));
        Activity step1 = ShopRun.next(home);
        assertTrue(step1 instanceof Checkout1);
        ShopRun.waitFor(() -> RBSharedPrefersec.getData("Address_Response").contains("addresses"));
        ShopRun.click(step1.findViewById(R.id.buttonPlaceOrder));
        assertEquals("Please add your address", toast());
    }

    /** The cart jobs on the ShoppingCart screen (a "cart" push): store credit (all of it), coupon, remove, checkout. */
    @Test
    public void shoppingCartScreen() throws Exception {
        ShopRun.launch();
        signIn(0, 30000, "105:2", "108:1");
        Activity cart = ShopRun.next(Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("type", "cart")).setup().get());
        ShopRun.waitFor(() -> shows(cart, BELT) && cart.findViewById(R.id.cardViewStoreCredit).isShown());
        assertEquals("30000", text(cart, R.id.txtStoreCredit));
        look();
        ShopRun.click(cart.findViewById(R.id.textviewApplyStoreCredit));
        ShopRun.waitFor(() -> "IQD 40,000".equals(text(cart, R.id.textViewGrandTotalFooter)));
        assertFalse(cart.findViewById(R.id.cardViewStoreCredit).isShown());
        ((TextView) cart.findViewById(R.id.edittextCouponCode)).setText("SAVE10");
        ShopRun.click(cart.findViewById(R.id.textviewApply));
        ShopRun.waitFor(() -> shows(cart, "Discount (SAVE10)") && "IQD 33,000".equals(text(cart, R.id.textViewGrandTotalFooter)));
        look();
        ShopRun.click(row(cart, 1, R.id.layoutRemoveItems));
        ShopRun.waitFor(() -> !shows(cart, BELT));
        ShopRun.click(cart.findViewById(R.id.buttonPlaceOrder));
        assertEquals(Checkout1.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }
}
