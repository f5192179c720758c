/*
 * Tests the product lists no in-app path starts: all products of a home slider, the deal zones and
 * the category listing header. It also tests the recently viewed list, reached from the drawer
 * menu of MainActivity. Each activity is built with the extras its screen reads, and some of them
 * are built from the server's own REST replies. The lists are then checked for their "N of N"
 * count, wishlist toast, and tap target. Tiles and texts come from ReviewJobsTest.text and tile.
 * row and has find a drawer entry by the exact text of any TextView inside it, searching the view
 * tree recursively.
 */
package com.torravo.retail.app.view.ui;

import static com.torravo.retail.app.view.ui.ReviewJobsTest.text;
import static com.torravo.retail.app.view.ui.ReviewJobsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "view all" product lists and the category listing shell. */
@RunWith(RobolectricTestRunner.class)
public class ProductListJobsTest extends ShopTest {

    /** Nothing starts it; its extra holds one home slider as the slider service sends it; a heart. */
    @Test
    public void showsAllProductsOfAHomeSlider() throws Exception {
        ShopRun.signIn();
        // Takes the first slider exactly as the slider service returns it.
        JsonObject slider = ShopRun.rest("GET", "productslider/sliders-new", null).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject();
        JsonArray products = slider.getAsJsonObject("slider_products").getAsJsonArray("items");
        // Wraps that slider as {"items":[slider]}, the shape the screen expects in its
        // category_name extra.
        JsonObject extra = new JsonObject();
        extra.add("items", new JsonArray());
        extra.getAsJsonArray("items").add(slider);
        Activity all = Robolectric.buildActivity(ViewAllHomeProducts.class, new Intent()
                .putExtra("category_name", extra.toString())).setup().get();
        // The count label reads "N of N" for the N products of the slider, so 6 products would
        // show "6 of 6".
        ShopRun.waitFor(() -> (products.size() + " of " + products.size()).equals(text(all, R.id.textviewNumberOfProduct)));
        assertEquals(slider.get("title").getAsString(), text(all, R.id.textviewHeading));
        ShopRun.click(tile(all.findViewById(R.id.recycleviewProduct), 0).findViewById(R.id.imageviewWishList));
        // String.valueOf turns a missing toast into "null", which keeps endsWith from throwing
        // while the test waits.
        ShopRun.waitFor(() -> String.valueOf(ShopRun.toast()).endsWith(" " + all.getString(R.string.has_been_added_to_wishlist)));
        String id = products.get(0).getAsJsonObject().get("id").getAsString();
        ShopRun.click(tile(all.findViewById(R.id.recycleviewProduct), 0));
        assertEquals(id, shadowOf(all).getNextStartedActivity().getStringExtra("product_id"));
        // Opening a product also records it in RECENTLY_VIEWED_DATA, stored as JSON with the id as
        // a quoted string.
        assertTrue(RBSharedPrefersec.getData("RECENTLY_VIEWED_DATA").contains("\"productId\":\"" + id + "\""));
    }

    /** Nothing starts it; the deal zones from the replacement, a tap opens that zone's listing. */
    @Test
    public void showsDealZones() throws Exception {
        // Reads the deal zones for store 2 without signing in, to compare with the screen.
        JsonArray deals = ShopRun.rest("GET", "dealszone/deals/?storeId=2", null).getAsJsonObject().getAsJsonArray("items");
        Activity zones = Robolectric.buildActivity(ViewAllDealZoneProducts.class, new Intent()
                .putExtra("category_name", "Deals")).setup().get();
        ShopRun.waitFor(() -> (deals.size() + " of " + deals.size()).equals(text(zones, R.id.textviewNumberOfProduct)));
        JsonObject first = deals.get(0).getAsJsonObject();
        View row = tile(zones.findViewById(R.id.recycleviewProduct), 0);
        assertTrue(ShopRun.texts(row).contains(first.get("name").getAsString()));
        ShopRun.click(row);
        Intent listing = shadowOf(zones).getNextStartedActivity();
        assertEquals(Products.class.getName(), listing.getComponent().getClassName());
        // A deal zone opens the Products screen, and its entity_id travels as the product_id
        // extra.
        assertEquals(first.get("entity_id").getAsString(), listing.getStringExtra("product_id"));
    }

    /** Products opened from the home tab, then the drawer's "recently viewed": the last one first; a heart. */
    @Test
    public void showsRecentlyViewedProducts() throws Exception {
        Activity home = ShopRun.launch();
        ShopRun.waitFor(() -> home.findViewById(R.id.recycleviewHomeProducts) != null);
        ShopRun.click(tile(home.findViewById(R.id.recycleviewHomeProducts), 1));
        String first = shadowOf(home).getNextStartedActivity().getStringExtra("product_id");
        ShopRun.click(tile(home.findViewById(R.id.recycleviewHomeProducts), 0));
        String last = shadowOf(home).getNextStartedActivity().getStringExtra("product_id");
        ShopRun.signIn();
        // The recently viewed entry is reached through a freshly built MainActivity's menu list,
        // not through the home activity launched above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopRun.click(row(main.findViewById(R.id.recycleviewMenu), main.getString(R.string.menu_recently_viewed)));
        Activity viewed = ShopRun.next(main);
        assertTrue(viewed instanceof ViewAllRecentlyViewedProducts);
        RecyclerView grid = viewed.findViewById(R.id.recycleviewProduct);
        // Two products were opened, so the grid holds two, and the empty-list message stays
        // hidden.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, viewed.findViewById(R.id.textviewWeAreSorry).getVisibility());
        ShopRun.click(tile(grid, 0).findViewById(R.id.imageviewWishList));
        ShopRun.waitFor(() -> String.valueOf(ShopRun.toast()).endsWith(" " + viewed.getString(R.string.has_been_added_to_wishlist)));
        ShopRun.click(tile(grid, 0));
        assertEquals(last, shadowOf(viewed).getNextStartedActivity().getStringExtra("product_id"));
        ShopRun.click(tile(grid, 1));
        assertEquals(first, shadowOf(viewed).getNextStartedActivity().getStringExtra("product_id"));
    }

    /** Nothing starts it; the header with the category's name, search and the cart tab. */
    @Test
    public void categoryListingShowsItsHeader() throws Exception {
        Activity listing = Robolectric.buildActivity(CategoryListing.class, new Intent()
                .putExtra("category_name", "Electronics")).setup().get();
        assertEquals("Electronics", text(listing, R.id.textviewHeading));
        ShopRun.click(listing.findViewById(R.id.imageviewSearch));
        assertEquals(SearchProduct.class.getName(), shadowOf(listing).getNextStartedActivity().getComponent().getClassName());
        ShopRun.click(listing.findViewById(R.id.frame_cart));
        Intent cart = shadowOf(listing).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), cart.getComponent().getClassName());
        // The cart icon opens the home screen flagged to show the cart, rather than a separate
        // cart screen.
        assertTrue(cart.getBooleanExtra("isFromCart", false));
    }

    /** The row of a list with the text (drawn or not: the drawer can't slide open here), scrolled into view. */
    static View row(RecyclerView list, String text) throws Exception {
        // The loop has no upper bound of its own: it ends only by returning a matching row or by
        // an exception from tile.
        for (int i = 0; ; i++) {
            View row = tile(list, i);
            if (has(row, text))
                return row;
        }
    }

    /**
     * Depth-first search that matches a TextView's whole text exactly, not a substring. The loop
     * condition stops at once for a view that is not a ViewGroup, so leaves without a match return
     * false.
     */
    private static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (has(((ViewGroup) view).getChildAt(i), text))
                return true;
        return false;
    }
}
