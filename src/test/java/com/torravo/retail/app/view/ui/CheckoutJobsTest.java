/*
 * Robolectric tests drive both checkout paths with a signed-in customer whose addresses, store
 * credit and cart CartJobsTest's signIn sets up. shippingStep launches the app, signs in, and goes
 * from the cart tab to Checkout1. The two-step tests then move from Checkout1 to Checkout2 to the
 * success screen, checking the order through the API. The three-step path builds CheckOut
 * directly, hands it the address MyAddresses returns, and runs shipping, payment, confirmation and
 * the order, once with a quote id stored.
 */
package com.torravo.retail.app.view.ui;

import static com.torravo.retail.app.view.ui.CartJobsTest.BELT;
import static com.torravo.retail.app.view.ui.CartJobsTest.api;
import static com.torravo.retail.app.view.ui.CartJobsTest.shows;
import static com.torravo.retail.app.view.ui.CartJobsTest.signIn;
import static com.torravo.retail.app.view.ui.CartJobsTest.text;
import static com.torravo.retail.app.view.ui.CartJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The two-step checkout (Checkout1, Checkout2), the success screen and the three-step CheckOut. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest extends ShopTest {

    /**
     * The generic findViewById returns the view typed as a RecyclerView.
     */
    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** From the app's start: a customer with a belt (and a home and a pickup address, some credit) goes from the cart tab to Checkout1. */
    static Activity shippingStep(int addresses, int credit) throws Exception {
        Activity home = ShopRun.launch();
        // The counts passed in set how many addresses and how much store credit the customer has
        // before the cart tab is opened.
        signIn(addresses, credit, "108:1");
        ShopRun.click(home.findViewById(R.id.tab_cart));
        // The cart tab fills asynchronously, so the button is clicked only once the belt shows.
        ShopRun.waitFor(() -> shows(home, BELT));
        ShopRun.click(home.findViewById(R.id.buttonPlaceOrder));
        Activity step1 = ShopRun.next(home);
        // The default address loads its two shipping methods before Checkout1 is handed back.
        ShopRun.waitFor(() -> list(step1, R.id.recycleviewShippingMethod).getChildCount() == 2);
        return step1;
    }

    /** The default address comes chosen with its two methods (one must be picked); the pickup point has one, preselected. */
    @Test
    public void chooseAddressAndShipping() throws Exception {
        Activity step1 = shippingStep(2, 0);
        assertTrue(shows(step1, "Express delivery") && shows(step1, "Standard delivery"));
        // With two methods and none picked, placing the order stops with a toast.
        ShopRun.click(step1.findViewById(R.id.buttonPlaceOrder));
        assertEquals("Please select your shipping method", toast());
        // The second address is the pickup point, and choosing it reloads the methods.
        ShopRun.click(list(step1, R.id.recycleviewMyAddresses).getChildAt(1));
        // The pickup point has one method, already selected, so the next place-order goes through
        // without a pick.
        ShopRun.waitFor(() -> list(step1, R.id.recycleviewShippingMethod).getChildCount() == 1 && shows(step1, "Pickup point"));
        ShopRun.click(step1.findViewById(R.id.buttonPlaceOrder));
        ShopRun.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(Checkout2.class.getName(), next.getComponent().getClassName());
        // The grand-total extra is a text that carries the chosen method's name.
        assertTrue(next.getStringExtra("SHOPPING_CART_GRAND_TOTAL").contains("Pickup point"));
        // The chosen address travels as a serializable Model_Address, and Checkout1 finishes
        // behind Checkout2.
        assertEquals("Pickup Point Karrada", ((Model_Address) next.getSerializableExtra("Model_Address")).getAddressLine1());
        assertTrue(step1.isFinishing());
    }

    /**
     * Checkout2 shows the address, totals and payment methods, takes a
     * coupon (applied, removed, applied again) and store credit, places the order with the ticked
     * method; the success screen shows its number, tracks it and goes on shopping.
     */
    @Test
    public void payAndPlaceOrder() throws Exception {
        // One address and 10,000 of store credit, so the shipping method is picked by hand below.
        Activity step1 = shippingStep(1, 10000);
        ShopRun.click(list(step1, R.id.recycleviewShippingMethod).getChildAt(0));
        ShopRun.click(step1.findViewById(R.id.buttonPlaceOrder));
        ShopRun.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Activity step2 = ShopRun.next(step1);
        ShopRun.waitFor(() -> list(step2, R.id.recycleviewPaymentMethod).getChildCount() == 2 && shows(step2, "Current balance: 10000"));
        assertTrue(ShopRun.texts(step2.getWindow().getDecorView()).toString().contains("12 Palm Street"));
        assertTrue(shows(step2, "Cash On Delivery"));
        // The grand total starts at 25,000.
        assertEquals("IQD 25,000", text(step2, R.id.textViewGrandTotalFooter));
        ((TextView) step2.findViewById(R.id.edittextCouponCode)).setText("SAVE10");
        ShopRun.click(step2.findViewById(R.id.textviewApply));
        // The SAVE10 coupon takes 2,000 off, 25,000 to 23,000, and the Apply link turns into
        // Remove.
        ShopRun.waitFor(() -> "IQD 23,000".equals(text(step2, R.id.textViewGrandTotalFooter)) && "Remove".equals(text(step2, R.id.textviewApply)));
        ShopRun.click(step2.findViewById(R.id.textviewApply));
        // Removing restores 25,000 and the link reads Apply again, so a second apply is possible.
        ShopRun.waitFor(() -> "IQD 25,000".equals(text(step2, R.id.textViewGrandTotalFooter)) && "Apply".equals(text(step2, R.id.textviewApply)));
        ((TextView) step2.findViewById(R.id.edittextCouponCode)).setText("SAVE10");
        ShopRun.click(step2.findViewById(R.id.textviewApply));
        ShopRun.waitFor(() -> "IQD 23,000".equals(text(step2, R.id.textViewGrandTotalFooter)));
        ShopRun.click(step2.findViewById(R.id.textviewApplyStoreCredit));
        // Store credit of 10,000 then brings 23,000 to 13,000.
        ShopRun.waitFor(() -> "IQD 13,000".equals(text(step2, R.id.textViewGrandTotalFooter)));
        // The second payment method is the one the order records as banktransfer.
        ShopRun.click(list(step2, R.id.recycleviewPaymentMethod).getChildAt(1));
        ShopRun.click(step2.findViewById(R.id.buttonPlaceOrder));
        ShopRun.waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null);
        Activity done = ShopRun.next(step2);
        assertTrue(done instanceof OrderSuccessScreen && step2.isFinishing());
        String number = text(done, R.id.textviewOrdernumber);
        String order = api("GET", "self-orders/" + done.getIntent().getStringExtra("order_id"), null);
        // The order number shown, with its "Order ID #" prefix removed, must equal the order's
        // increment id, and the stored total must be 13000.
        assertTrue(order, order.contains("\"increment_id\":\"" + number.replace("Order ID #", "") + "\"") && order.contains("\"grand_total\":13000")
                && order.contains("\"method\":\"banktransfer\""));

        ShopRun.click(done.findViewById(R.id.buttonTrackOrder));
        Intent track = shadowOf(done).getNextStartedActivity();
        assertEquals(OrderDetails.class.getName(), track.getComponent().getClassName());
        // Tracking passes on the same order id the success screen was given.
        assertEquals(done.getIntent().getStringExtra("order_id"), track.getStringExtra("order_id"));
        ShopRun.click(done.findViewById(R.id.buttonContinueShopping));
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * CheckOut (started by nothing in the app, so by its own intent): the address comes back
     * from MyAddresses, then shipping, payment, confirmation and the order; with a stored quote id
     * ("rfqquoteid", written by nothing in the app) the same steps go through the quote calls.
     */
    static void checkOut(boolean quote) throws Exception {
        ShopRun.launch();
        signIn(1, 0, "108:1");
        if (quote)
            RBSharedPrefersec.setData("rfqquoteid", RBSharedPrefersec.getData("cart_id"));
        // Creating CheckOut starts MyAddresses for a result, taken next to be answered by hand.
        Activity checkout = Robolectric.buildActivity(CheckOut.class).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(checkout).getNextStartedActivityForResult();
        // Removes the start already queued during creation, so the wait below sees only the start
        // that follows the order.
        shadowOf(checkout).getNextStartedActivity();
        // MyAddresses is built from the requesting intent, so clicking an address sets a result
        // instead of opening it.
        Activity addresses = Robolectric.buildActivity(MyAddresses.class, asked.intent).setup().get();
        ShopRun.waitFor(() -> shows(addresses, "Sara Ali"));
        ShopRun.click(addresses.findViewById(R.id.linearlayoutDefaultAddress));
        // The address result is delivered to CheckOut by hand, and that loads the shipping
        // methods.
        shadowOf(checkout).receiveResult(asked.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        ShopRun.waitFor(() -> list(checkout, R.id.recycleviewShippingMethod).getChildCount() == 2);
        ShopRun.click(checkout.findViewById(R.id.layoutContinuePayment));
        assertEquals("Please select your shipping method", toast());
        // The second method is the one the stored order later shows as Express delivery.
        ShopRun.click(list(checkout, R.id.recycleviewShippingMethod).getChildAt(1));
        ShopRun.click(checkout.findViewById(R.id.layoutContinuePayment));
        ShopRun.waitFor(() -> list(checkout, R.id.recycleviewPaymentMethod).getChildCount() == 2);
        ShopRun.click(list(checkout, R.id.recycleviewPaymentMethod).getChildAt(0));
        CartJobsTest.look(); // the confirmation reads the cart's totals again
        ShopRun.click(checkout.findViewById(R.id.layoutContinueToConfirmation));
        // The confirmation shows the cart's item and a total of 30,000 before ordering.
        ShopRun.waitFor(() -> shows(checkout, BELT) && shows(checkout, "IQD 30,000"));
        ShopRun.click(checkout.findViewById(R.id.layoutOrderNow));
        ShopRun.waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Activity done = ShopRun.next(checkout);
        assertTrue(done instanceof OrderSuccessScreen && checkout.isFinishing());
        // The number shown comes from CheckOut's static ORDER_NUMER, which the API call below also
        // uses.
        assertEquals("Order ID #" + CheckOut.ORDER_NUMER, text(done, R.id.textviewOrdernumber));
        assertTrue(api("GET", "self-orders/" + CheckOut.ORDER_NUMER, null).contains("Express delivery"));
        // After ordering, the quote key reads empty, and both variants check it.
        assertEquals("", RBSharedPrefersec.getData("rfqquoteid"));
    }

    @Test
    public void threeStepCheckout() throws Exception {
        // The plain cart path, with no quote id stored.
        checkOut(false);
    }

    @Test
    public void threeStepCheckoutForQuote() throws Exception {
        // The same steps, with the cart id stored as the quote id.
        checkOut(true);
    }
}
