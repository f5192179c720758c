/*
 * Robolectric tests for seller screens: a product's seller list, the supplier directory with and
 * without a country filter, the seller rating form, and the customer's seller reviews. Most
 * screens are built directly with the extras they are given. Expected sizes, names and ids are
 * read through ShopRun.rest so the tests follow the API's data. Row, rating, typing, text and
 * toast handling reuse the ReviewJobsTest helpers, and the drawer row uses
 * ProductListJobsTest.row. The rating and listing tests place an order first, since a seller
 * review carries a vendor order id.
 */
package com.torravo.retail.app.view.ui;

import static com.torravo.retail.app.view.ui.ReviewJobsTest.rateAll;
import static com.torravo.retail.app.view.ui.ReviewJobsTest.text;
import static com.torravo.retail.app.view.ui.ReviewJobsTest.tile;
import static com.torravo.retail.app.view.ui.ReviewJobsTest.toast;
import static com.torravo.retail.app.view.ui.ReviewJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A product's sellers, the supplier directory, rating a seller, my seller reviews. */
@RunWith(RobolectricTestRunner.class)
public class SellerJobsTest extends ShopTest {

    /** Nothing starts it; a product and its other sellers as product details holds them; one is chosen. */
    @Test
    public void listsAllSellersOfAProduct() throws Exception {
        JsonObject phone = ShopRun.rest("GET", "getproduct/102", null).getAsJsonObject();
        // The other sellers come from extension_attributes.appended_data.other_vendor_data and are
        // passed on as a raw JSON string in "allvendordata".
        JsonArray others = phone.getAsJsonObject("extension_attributes").getAsJsonObject("appended_data")
                .getAsJsonArray("other_vendor_data");
        // Only the id, name and regular price are set on the Product; the screen's title is
        // expected to show that name.
        Product product = new Product();
        product.setProductId("102");
        product.setProductname(phone.get("name").getAsString());
        product.setProductRegularPrice(phone.get("price").getAsString());
        Activity sellers = Robolectric.buildActivity(ProductAllVendor.class, new Intent()
                .putExtra("product_data", new Gson().toJson(product)).putExtra("allvendordata", others.toString())).setup().get();
        assertEquals(product.getProductname(), text(sellers, R.id.textviewProductName));
        RecyclerView list = sellers.findViewById(R.id.recycleviewAllVendors);
        // Each seller in the array must get exactly one row.
        assertEquals(others.size(), list.getAdapter().getItemCount());
        String name = others.get(0).getAsJsonObject().get("business_name").getAsString();
        // The first row must show both the seller's business_name and its price.
        assertTrue(ShopRun.texts(tile(list, 0)).containsAll(java.util.Arrays.asList(name,
                others.get(0).getAsJsonObject().get("price").getAsString())));
        // "select" opens the product with that seller's offer
        ShopRun.click(tile(list, 0).findViewById(R.id.textviewSelectVendor));
        Activity chosen = ShopRun.next(sellers);
        // The product opened by "select" is expected to name the chosen seller as its default
        // vendor.
        ShopRun.waitFor(() -> name.equals(text(chosen, R.id.textviewDefaultVendorname)));
    }

    /** Nothing starts it; every supplier of the replacement, a tap opens the seller's page. */
    @Test
    public void showsSupplierDirectory() throws Exception {
        // The directory's expected contents are element 0 of the latestSuppliers response, which
        // is itself the array of suppliers.
        JsonArray all = ShopRun.rest("GET", "seller/latestSuppliers", null).getAsJsonArray().get(0).getAsJsonArray();
        Activity directory = Robolectric.buildActivity(AllSupplierList.class).setup().get();
        RecyclerView grid = directory.findViewById(R.id.recycleviewTopBrandListActivity);
        // Waiting for the exact count ensures the whole list is bound before any tile is read.
        ShopRun.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == all.size());
        JsonObject first = all.get(0).getAsJsonObject();
        View tile = tile(grid, 0);
        // The tile is matched by the supplier's email.
        assertTrue(ShopRun.texts(tile).contains(first.get("email").getAsString()));
        ShopRun.click(tile);
        // The seller page is not built; only the started intent's class and its vendor_id are
        // checked against the tapped supplier.
        Intent seller = shadowOf(directory).getNextStartedActivity();
        assertEquals(SellerLanding.class.getName(), seller.getComponent().getClassName());
        assertEquals(first.get("vendor_id").getAsString(), seller.getStringExtra("vendor_id"));
    }

    /** The supplier directory by country: only that country's suppliers; none shows the empty view. */
    @Test
    public void supplierDirectoryFiltersByCountry() throws Exception {
        // Counts suppliers whose contry field is AE; e.g. five suppliers with two in AE makes
        // expected 2.
        int emirates = 0;
        for (com.google.gson.JsonElement e : ShopRun.rest("GET", "seller/latestSuppliers", null).getAsJsonArray().get(0).getAsJsonArray())
            emirates += e.getAsJsonObject().get("contry").getAsString().equals("AE") ? 1 : 0;
        // A final copy is needed because the lambda below can't capture the mutable counter.
        int expected = emirates;
        Activity ae = Robolectric.buildActivity(AllSupplierList.class, new Intent().putExtra("country_id", "AE")).setup().get();
        RecyclerView grid = ae.findViewById(R.id.recycleviewTopBrandListActivity);
        ShopRun.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == expected);
        // JO is expected to have no suppliers, so the empty layout shows and the grid is gone.
        Activity none = Robolectric.buildActivity(AllSupplierList.class, new Intent().putExtra("country_id", "JO")).setup().get();
        ShopRun.waitFor(() -> none.findViewById(R.id.layoutNoProducts).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.recycleviewTopBrandListActivity).getVisibility());
    }

    /** An order's details, "review the seller", stars and a comment, sent for moderation. */
    @Test
    public void ratesASellerForAnOrder() throws Exception {
        ShopRun.signIn();
        // A fresh order supplies a vendor order to review; its id is passed to OrderDetails as
        // order_id.
        String order = ShopRun.placeOrder("BELT-LEATHER", 1);
        Activity details = Robolectric.buildActivity(OrderDetails.class, new Intent().putExtra("order_id", order)).setup().get();
        // Advances the main looper by 100 ms so that tasks posted while the details load can run
        // before the review link is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShopRun.waitFor(() -> details.findViewById(R.id.textviewReviewVendor) != null);
        ShopRun.click(details.findViewById(R.id.textviewReviewVendor));
        Activity form = ShopRun.next(details);
        // The link must open the seller form, not the product review form.
        assertTrue(form instanceof VendorRateAndReview);
        // The seller form is expected to show three criteria rows.
        rateAll(form.findViewById(R.id.recycleviewVendorRaiting), 3);
        type(form, R.id.edittextReview, "Arrived on time.");
        ShopRun.click(form.findViewById(R.id.textviewSubmitReview));
        ShopRun.waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.you_submitted_your_review_for_moderation), toast());
        // The comment must then appear in the customer's seller reviews, read from the API's first
        // page of 20.
        assertTrue(ShopRun.rest("GET", "vendor/review/getByCustomerId?limit=20&currPage=1", null).toString()
                .contains("Arrived on time."));
    }

    /** Seller rating checks: the form closes without its extras, and asks for every criterion's stars. */
    @Test
    public void sellerReviewNeedsItsOrderAndStars() throws Exception {
        // Built with no extras at all, the form is expected to finish itself during setup.
        assertTrue(Robolectric.buildActivity(VendorRateAndReview.class).setup().get().isFinishing());
        Activity form = Robolectric.buildActivity(VendorRateAndReview.class, new Intent().putExtra("vendorId", "4")
                .putExtra("vendorOrderId", "1").putExtra("vendorOrderName", "Erbil Fashion House")).setup().get();
        RecyclerView rows = form.findViewById(R.id.recycleviewVendorRaiting);
        ShopRun.waitFor(() -> rows.getChildCount() == 3);
        ShopRun.click(form.findViewById(R.id.textviewSubmitReview));
        // With no stars given, the message names the first criterion, Delivery, and the form stays
        // open.
        assertEquals(form.getString(R.string.please_rate) + " Delivery", toast());
        assertFalse(form.isFinishing());
    }

    /** After rating a seller, the drawer's account page, "my seller reviews" lists it. */
    @Test
    public void listsMySellerReviews() throws Exception {
        ShopRun.launch();
        ShopRun.signIn();
        String order = ShopRun.placeOrder("BELT-LEATHER", 1);
        // The vendor order id is taken from the order's first item
        // (extension_attributes.vendor_data) and used to post a review for vendor 4 straight to
        // the API.
        JsonObject vendor = ShopRun.rest("GET", "self-orders/" + order, null).getAsJsonObject().getAsJsonArray("items").get(0)
                .getAsJsonObject().getAsJsonObject("extension_attributes").getAsJsonObject("vendor_data");
        ShopRun.rest("POST", "vendor/saveReview", "{\"vendorReview\":{\"vendor_id\":\"4\",\"comment\":\"Nice belt.\",\"vendor_order_id\":\""
                + vendor.get("vendor_order_id").getAsString() + "\",\"rating_options\":[{\"option_id\":\"4\",\"rating_value\":\"4.0\"}]}}");
        // MainActivity is built after the review exists, so the account page opened from it has
        // that review to list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer row labelled with the customer's name opens the account page.
        ShopRun.click(ProductListJobsTest.row(main.findViewById(R.id.recycleviewMenu), "Sara Ali"));
        Activity account = ShopRun.next(main);
        ShopRun.click(account.findViewById(R.id.layout_my_venor_reviews));
        Activity mine = ShopRun.next(account);
        // Exactly one seller review is expected, so the counter reads "1 of 1".
        ShopRun.waitFor(() -> "1 of 1".equals(text(mine, R.id.textviewNumberOfProduct)));
        View row = tile(mine.findViewById(R.id.recycleviewMyVendorreviews), 0);
        // The row labels the seller with the vendor_coma text followed by the vendor's name.
        assertTrue(ShopRun.texts(row).contains(mine.getString(R.string.vendor_coma) + " Erbil Fashion House"));
        assertTrue(ShopRun.texts(row).contains("Nice belt."));
    }

    /** My seller reviews for a customer who rated no seller: the empty view. */
    @Test
    public void mySellerReviewsEmpty() throws Exception {
        ShopRun.signIn();
        // A signed-in customer with no seller reviews gets the no-data text and a hidden list.
        Activity empty = Robolectric.buildActivity(MyVendorReview.class).setup().get();
        ShopRun.waitFor(() -> empty.findViewById(R.id.textViewNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.recycleviewMyVendorreviews).getVisibility());
    }
}
