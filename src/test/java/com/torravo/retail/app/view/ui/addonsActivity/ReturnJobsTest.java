/*
 * Robolectric UI tests for product returns: creating one from an order's details screen, listing
 * the customer's returns from the account tab, and opening a return to read its details and post a
 * comment. Each test signs in first. The list and details tests seed a return through the REST API
 * with returnByRest. Screen text is then checked against values read back from the server with
 * returnOf, which takes the first row of the first page of returnsList.
 */
package com.torravo.retail.app.view.ui.addonsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.ui.OrderJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReturnJobsTest extends ShopTest {

    /** A return for a delivered item from its order: item, quantity, reason, condition, resolution. */
    @Test
    public void createsAReturn() throws Exception {
        ShopRun.signIn();
        String id = ShopRun.placeOrder("PULSE-CHG30", 1);
        ShopRun.server().advanceOrder(id, "ship");
        Activity details = OrderJobsTest.details(id);
        ShopRun.click(ShopRun.view(details, "Return"));
        Activity ret = ShopRun.next(details);
        ShopRun.shown(ret, "New Return for Order " + OrderJobsTest.increment(id));
        ShopRun.shown(ret, OrderJobsTest.CHARGER);

        // Submitting with no item checked must be refused before any other check runs.
        ShopRun.click(ret.findViewById(R.id.textviewSubmit));
        assertEquals("Please select at least one item", ShopRun.toast());
        ShopRun.click(ret.findViewById(R.id.checkboxSelectItem));
        ((TextView) ret.findViewById(R.id.edittextQty)).setText("3");
        assertEquals("1", ((TextView) ret.findViewById(R.id.edittextQty)).getText().toString());
        ShopRun.click(ret.findViewById(R.id.textviewSubmit));
        // With an item checked, the next check is the reason, and its message names the item.
        assertEquals("Please select the return reason for " + OrderJobsTest.CHARGER, ShopRun.toast());

        // Each drop-down opens a dialog; choose clicks the matching row in it.
        choose(ret, R.id.layoutReason, "Item is damaged");
        choose(ret, R.id.layoutCondition, "Opened");
        choose(ret, R.id.layoutResolution, "Refund");
        // Confirms the reason pick took effect, since choose does not fail when no row matches.
        ShopRun.shown(ret, "Item is damaged");
        ((TextView) ret.findViewById(R.id.edittextMessage)).setText("The box was crushed");
        ShopRun.click(ret.findViewById(R.id.textviewSubmit));
        // Waits for the screen to finish so the return exists on the server before returnOf reads
        // it; returnOf(id) also asserts the row belongs to this order.
        ShopRun.until(ret::isFinishing);
        assertEquals("Your return request #" + returnOf(id).get("increment_id").getAsString() + " has been submitted.", ShopRun.toast());
    }

    /** My returns from the account tab; a row opens the return's details. */
    @Test
    public void listsMyReturns() throws Exception {
        ShopRun.signIn();
        // rma holds the return's entity_id, which the details Intent must carry, while the list
        // shows its increment_id.
        String rma = returnByRest();
        Activity list = ShopRun.fromAccountTab(R.id.myReturnsOpt);
        JsonObject row = returnOf(null);
        ShopRun.shown(list, "Return #" + row.get("increment_id").getAsString());
        List<String> texts = ShopRun.texts(list.getWindow().getDecorView());
        // "1 of 1" shows that only the seeded return is listed.
        assertTrue(texts.toString(), texts.contains("1 of 1") && texts.contains("Pending"));
        ShopRun.click(((RecyclerView) list.findViewById(R.id.recycleviewAllReturnsOrder)).getChildAt(0));
        // Reads the started Intent instead of the opened screen, so the extra passed to
        // ReturnOrderDetails can be checked.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReturnOrderDetails.class.getName(), next.getComponent().getClassName());
        assertEquals(rma, next.getStringExtra("return_order_id"));
    }

    /** A return's items and messages; a comment (not an empty one) is sent and shown. */
    @Test
    public void showsAReturnAndTakesAComment() throws Exception {
        ShopRun.signIn();
        returnByRest();
        Activity list = ShopRun.fromAccountTab(R.id.myReturnsOpt);
        ShopRun.shown(list, "1 of 1");
        ShopRun.click(((RecyclerView) list.findViewById(R.id.recycleviewAllReturnsOrder)).getChildAt(0));
        Activity details = ShopRun.next(list);
        ShopRun.shown(details, OrderJobsTest.CHARGER);
        List<String> texts = ShopRun.texts(details.getWindow().getDecorView());
        // Condition and resolution come from the seeded return; the message quotes the return's
        // increment_id.
        assertTrue(texts.toString(), texts.contains("Opened") && texts.contains("Refund")
                && texts.contains("We have received your return request #" + returnOf(null).get("increment_id").getAsString()
                + ". The seller will contact you."));

        // An empty comment is refused with a toast and nothing is sent.
        ShopRun.click(details.findViewById(R.id.textviewSubmitComments));
        assertEquals("Please enter a comment", ShopRun.toast());
        ShopRun.pause();
        ((TextView) details.findViewById(R.id.edittextReview)).setText("When will you collect it?");
        ShopRun.click(details.findViewById(R.id.textviewSubmitComments));
        // The posted comment must then appear among the return's messages.
        ShopRun.shown(details, "When will you collect it?");
    }

    /** Picks an option in the return's drop-down dialog. */
    private static void choose(Activity screen, int dropDown, String option) {
        ShopRun.click(screen.findViewById(dropDown));
        // The click above opened this dialog, so it is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup options = dialog.findViewById(R.id.linearlayout);
        // Every row whose text equals option is clicked; if none matches, nothing happens here.
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView item = options.getChildAt(i).findViewById(R.id.textviewItem);
            if (option.equals(item.getText().toString()))
                ShopRun.click(item);
        }
    }

    /** Setup: a delivered order and a return of its item, through the REST API; returns the return's id. */
    private static String returnByRest() throws Exception {
        String id = ShopRun.placeOrder("PULSE-CHG30", 1);
        ShopRun.server().advanceOrder(id, "ship");
        // The return needs the order line's item_id, not the product SKU, so the order is fetched
        // first.
        String item = ShopRun.rest("GET", "self-orders/" + id, null).getAsJsonObject().getAsJsonArray("items").get(0)
                .getAsJsonObject().get("item_id").getAsString();
        // Requests a quantity of 1 of that single item, which matches the ordered quantity.
        ShopRun.rest("POST", "createReturn", "{\"rmaData\":{\"order_id\":\"" + id + "\",\"vendor_id\":\"3\",\"items\":[{\"order_item_id\":\""
                + item + "\",\"qty_requested\":\"1\",\"reason\":\"2\",\"condition\":\"5\",\"resolution\":\"7\"}]}}");
        // Reads the return back because the create call's response is not used for its id.
        return returnOf(null).get("entity_id").getAsString();
    }

    /** The customer's newest return (of the order, when given), from the replacement. */
    private static JsonObject returnOf(String orderId) throws Exception {
        // The response is an array whose first element holds a "data" array; the first row of that
        // array is taken.
        JsonObject row = ShopRun.rest("GET", "returnsList?limit=20&currPage=1", null).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // A null orderId skips the order check, as the seeding tests already know which order the
        // return is for.
        assertTrue(orderId == null || row.get("order_entity_id").getAsString().equals(orderId));
        return row;
    }
}
