/*
 * Covers the customer's order screens: the paged order list, an order's details, cancelling,
 * reordering, the invoice and shipment tabs, and the links on a delivered item. Orders are placed
 * through ShopRun and moved along on the server with advanceOrder, and ids are read back with REST
 * GETs of self-orders. Screens show an order's increment_id, not the id placeOrder returns, so
 * increment converts one to the other before any row or heading is matched. The two details
 * helpers open an order from the account tab's list. open clicks a link and checks which screen
 * the next started intent targets.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.ui.addonsActivity.ReturnOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends ShopTest {

    /**
     * Name of the PULSE-CHG30 item as the details screen and the cancel and reorder toasts show
     * it.
     */
    public static final String CHARGER = "شاحن بالس السريع 30 واط";

    /** My orders from the account tab, 20 a page, the next page on scrolling; a row opens its details. */
    @Test
    public void listsMyOrdersPageByPage() throws Exception {
        ShopRun.signIn();
        // Twenty orders are placed and cancelled, then one more, so the list holds 21 and its
        // first page shows "20 of 21". Scrolling loads the last one, giving "21 of 21".
        for (int i = 0; i < 20; i++)
            cancelByRest(ShopRun.placeOrder("PULSE-CHG30", 1));
        String last = ShopRun.placeOrder("PULSE-CHG30", 1);
        Activity orders = ShopRun.fromAccountTab(R.id.myOrdersOpt);
        ShopRun.shown(orders, "Order ID #" + increment(last));
        assertTrue(ShopRun.texts(orders.getWindow().getDecorView()).contains("20 of 21"));
        RecyclerView list = orders.findViewById(R.id.recycleviewMyOrder);
        ShopRun.click(list.getChildAt(0));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetails.class.getName(), next.getComponent().getClassName());
        assertEquals(last, next.getStringExtra("order_id"));

        // Scrolls far past the end so the list reaches its last row and asks for the next page.
        list.scrollBy(0, 100000);
        ShopRun.shown(orders, "21 of 21");
    }

    /** The order's details: number, address, payment, shipping, totals and the seller's items. */
    @Test
    public void showsOrderDetails() throws Exception {
        ShopRun.signIn();
        String id = ShopRun.placeOrder("PULSE-CHG30", 1);
        List<String> texts = ShopRun.texts(details(id).getWindow().getDecorView());
        // The amounts are expected to add up as 25,000 + 5,000 = 30,000. A pending order offers
        // Cancel and Reorder, while Return is absent until delivery (compare the shipped order in
        // opensTheLinksOfADeliveredItem).
        for (String text : new String[]{CHARGER, "Sold by: Gadget Corner", "Status: Pending", "Qty: 1", "Cash On Delivery",
                "Standard delivery - 2-4 days", "IQD 25,000", "IQD 5,000", "IQD 30,000", "Sara Ali", "Cancel", "Reorder"})
            assertTrue(text + " in " + texts, texts.contains(text));
        assertFalse(texts.toString(), texts.contains("Return"));
    }

    /** An item is canceled with a reason; an invoiced seller order can't be, and the server says why. */
    @Test
    public void cancelsAnItemWithAReason() throws Exception {
        ShopRun.signIn();
        String invoiced = ShopRun.placeOrder("PULSE-CHG30", 1);
        // The invoiced order is placed first and moved to the invoice stage before the second,
        // cancellable order is placed.
        ShopRun.server().advanceOrder(invoiced, "invoice");
        String id = ShopRun.placeOrder("PULSE-CHG30", 1);
        Activity orders = ShopRun.fromAccountTab(R.id.myOrdersOpt);
        Activity details = details(orders, id);
        ShopRun.click(ShopRun.view(details, "Cancel"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner reasons = dialog.findViewById(R.id.spinnercancelreasonqery);
        // The reason list fills later, so the test waits for its four entries; index 2 picks the
        // third.
        ShopRun.until(() -> reasons.getAdapter().getCount() == 4);
        reasons.setSelection(2);
        ((TextView) dialog.findViewById(R.id.edittextComment)).setText("Too slow");
        ShopRun.pause();
        ShopRun.click(dialog.findViewById(R.id.textViewYes));
        ShopRun.shown(details, "Status: Canceled");
        assertEquals(CHARGER + " has been canceled.", ShopRun.toast());
        // After the cancel, the "Cancel" text must be gone from the details.
        assertFalse(ShopRun.texts(details.getWindow().getDecorView()).contains("Cancel"));

        // The same list activity opens the second order, so its rows must still be there.
        details = details(orders, invoiced);
        // An invoiced order offers "Cancel items" instead of "Cancel". Confirming still reaches
        // the server, whose refusal appears as a toast.
        assertFalse(ShopRun.texts(details.getWindow().getDecorView()).contains("Cancel"));
        ShopRun.click(ShopRun.view(details, "Cancel items"));
        ShopRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.textViewYes));
        ShopRun.until(() -> (CHARGER + " has already been invoiced and can't be canceled.").equals(ShopRun.toast()));
    }

    /** Reorder puts the item in the cart again. */
    @Test
    public void reordersAnItem() throws Exception {
        ShopRun.signIn();
        Activity details = details(ShopRun.placeOrder("PULSE-CHG30", 1));
        ShopRun.pause();
        ShopRun.click(ShopRun.view(details, "Reorder"));
        ShopRun.until(() -> (CHARGER + " was added to your shopping cart.").equals(ShopRun.toast()));
    }

    /** Once the seller invoiced and shipped (2 items), the invoice and shipment tabs list them; the invoice totals them. */
    @Test
    public void showsInvoicesAndShipments() throws Exception {
        ShopRun.signIn();
        String id = ShopRun.placeOrder("PULSE-CHG30", 2);
        // After the "ship" step the first vendor sub-order is expected to carry both an invoice_id
        // and a shipment_id.
        ShopRun.server().advanceOrder(id, "ship");
        Activity details = details(id);
        // Reads the sub-order ids from the server so the headings can be matched exactly.
        JsonObject sub = ShopRun.rest("GET", "self-orders/" + id, null).getAsJsonObject().getAsJsonObject("extension_attributes")
                .getAsJsonObject("vendor_orders").getAsJsonArray("sub_orders").get(0).getAsJsonObject();

        assertTrue(details.findViewById(R.id.textviewInvoice).isShown() && details.findViewById(R.id.textviewShipment).isShown());
        ShopRun.click(details.findViewById(R.id.textviewInvoice));
        ShopRun.shown(details, "Invoice #" + sub.get("invoice_id").getAsString());
        List<String> texts = ShopRun.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Qty invoiced: 2") && texts.contains("IQD 50000"));
        ShopRun.click(details.findViewById(R.id.textviewShipment));
        ShopRun.shown(details, "Shipment #" + sub.get("shipment_id").getAsString());
        assertTrue(ShopRun.texts(details.getWindow().getDecorView()).contains("Qty shipped: 2"));
        // Switching back to the items tab shows the order status, which is now "Complete".
        ShopRun.click(details.findViewById(R.id.textviewItemOrdered));
        ShopRun.shown(details, "Status: Complete");
    }

    /** A delivered item's links: rate the seller, write a review, all reviews, open the product, return it. */
    @Test
    public void opensTheLinksOfADeliveredItem() throws Exception {
        ShopRun.signIn();
        String id = ShopRun.placeOrder("ORION-5", 1);
        ShopRun.server().advanceOrder(id, "ship");
        Activity details = details(id);
        // The vendor order id sits in the first item's extension attributes, and the rate screen
        // must receive it.
        String vendorOrder = ShopRun.rest("GET", "self-orders/" + id, null).getAsJsonObject().getAsJsonArray("items").get(0)
                .getAsJsonObject().getAsJsonObject("extension_attributes").getAsJsonObject("vendor_data").get("vendor_order_id").getAsString();

        Intent rate = open(details, details.findViewById(R.id.textviewReviewVendor), VendorRateAndReview.class);
        assertEquals("1", rate.getStringExtra("vendorId"));
        assertEquals(vendorOrder, rate.getStringExtra("vendorOrderId"));
        assertEquals("Baghdad Mobiles", rate.getStringExtra("vendorOrderName"));
        assertEquals("102", open(details, ShopRun.view(details, "Write a review"), RateAndReview.class).getStringExtra("product_id"));
        assertEquals("102", open(details, ShopRun.view(details, "هاتف أوريون 5"), ProductDetails.class).getStringExtra("product_id"));
        // The "View All 3 Reviews" link appears only after the review heading is tapped.
        ShopRun.click(details.findViewById(R.id.detailsReviewHeading));
        ShopRun.shown(details, "View All 3 Reviews");
        // The product travels as a JSON string extra, so the id is matched as the quoted text
        // "102".
        assertTrue(open(details, ShopRun.view(details, "View All 3 Reviews"), ProductReview.class).getStringExtra("product_data").contains("\"102\""));
        Intent ret = open(details, ShopRun.view(details, "Return"), ReturnOrder.class);
        assertEquals(id, ret.getStringExtra("order_id"));
        assertEquals("1", ret.getStringExtra("vendor_id"));
    }

    /** From the app's start: my orders, then a tap on the order, shown once the replacement answered. */
    public static Activity details(String orderId) throws Exception {
        return details(ShopRun.fromAccountTab(R.id.myOrdersOpt), orderId);
    }

    /**
     * Finds the row whose texts include the order number and clicks it. Every matching row gets a
     * click, and the opened details must show the same number and "Write a review" before they are
     * returned.
     */
    static Activity details(Activity orders, String orderId) throws Exception {
        String number = "Order ID #" + increment(orderId);
        ShopRun.shown(orders, number);
        RecyclerView list = orders.findViewById(R.id.recycleviewMyOrder);
        for (int i = 0; i < list.getChildCount(); i++)
            if (ShopRun.texts(list.getChildAt(i)).contains(number))
                ShopRun.click(list.getChildAt(i));
        Activity details = ShopRun.next(orders);
        ShopRun.shown(details, number);
        ShopRun.shown(details, "Write a review");
        return details;
    }

    public static String increment(String orderId) throws Exception {
        // Each call is a REST round trip to the server.
        return ShopRun.rest("GET", "self-orders/" + orderId, null).getAsJsonObject().get("increment_id").getAsString();
    }

    /** Setup: the customer cancels an order through the REST API, which puts its stock back. */
    private static void cancelByRest(String orderId) throws Exception {
        // Only the first item is cancelled, which covers the whole order here because each order
        // has one line.
        String item = ShopRun.rest("GET", "self-orders/" + orderId, null).getAsJsonObject().getAsJsonArray("items").get(0)
                .getAsJsonObject().get("item_id").getAsString();
        // Order id, item id and reason go in the query string, and the body is an empty JSON
        // object.
        ShopRun.rest("POST", "orders/cancelorderitem?orderId=" + orderId + "&orderItemId=" + item + "&cancelOrderReason=Changed", "{}");
    }

    /**
     * Takes the next started intent and fails if it targets another screen class. If the click
     * started nothing, next is null and the test fails on getComponent. The intent is returned so
     * callers can check its extras.
     */
    private static Intent open(Activity from, View link, Class<?> screen) {
        ShopRun.click(link);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
