/*
 * Checks what the home tab's banners and lists open, and how recently viewed products are kept.
 * home() waits until a heading of the home feed is drawn, so the sections exist before lookups
 * start. Home sections repeat view ids, so list() walks the whole view tree and picks the n-th
 * RecyclerView with an id. tap() clicks and returns the intent started, whose target class and
 * extras are asserted. Recently viewed lives as a JSON array under RECENTLY_VIEWED_DATA; the last
 * test seeds it before launch and reads it back after a tap.
 */
package com.torravo.retail.app.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.databinding.RowSliderImageBinding;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.Products;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ShopTest {

    private static Activity home() throws Exception {
        Activity home = ShopRun.launch();
        // Searches every text under the window's decor view, because the heading sits inside a
        // nested home section.
        ShopRun.waitFor(() -> ShopRun.texts(home.getWindow().getDecorView()).contains("وصل حديثاً"));
        return home;
    }

    /** The rows of the n-th RecyclerView with this id, in view order. */
    private static RecyclerView list(View root, int id, int n) {
        List<RecyclerView> found = new ArrayList<>();
        collect(root, id, found);
        // n counts from 0 in depth-first order. findViewById would return only the first match,
        // and the home sections reuse ids.
        return found.get(n);
    }

    private static void collect(View v, int id, List<RecyclerView> found) {
        // A match is added before its children are visited, so a parent list precedes any nested
        // one.
        if (v.getId() == id)
            found.add((RecyclerView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), id, found);
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, so each tap returns only
     * what its own click started, or null if it started nothing.
     */
    private static Intent tap(Activity home, View view) {
        ShopRun.click(view);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Banners, top-category tiles, slider products and static banners open their screens. */
    @Test
    public void homeOpensCategoryProductAndSeller() throws Exception {
        Activity home = home();
        View root = home.getWindow().getDecorView();

        // the banners as the slider pages through them
        ViewPager slider = home.findViewById(R.id.slider);
        Map<String, Intent> byType = new HashMap<>();
        // Runs three turns. Each turn taps the first attached page of every page_type not yet
        // seen, then advances the ViewPager one page so that later banners get attached as
        // children.
        for (int turn = 0; turn < 3; turn++, slider.setCurrentItem(slider.getCurrentItem() + 1))
            for (int i = 0; i < slider.getChildCount(); i++) {
                // Each page was inflated with data binding, so its binding yields the banner item
                // and its page_type.
                RowSliderImageBinding page = DataBindingUtil.getBinding(slider.getChildAt(i));
                if (!byType.containsKey(page.getItem().getPage_type()))
                    byType.put(page.getItem().getPage_type(), tap(home, slider.getChildAt(i)));
            }
        assertEquals(Products.class.getName(), byType.get("category").getComponent().getClassName());
        // Category banners pass the category id in the product_id extra.
        assertEquals("11", byType.get("category").getStringExtra("product_id"));
        assertEquals("102", byType.get("product").getStringExtra("product_id"));
        assertEquals(ProductDetails.class.getName(), byType.get("product").getComponent().getClassName());
        assertEquals(SellerLanding.class.getName(), byType.get("microsite").getComponent().getClassName());
        assertEquals("1", byType.get("microsite").getStringExtra("vendor_id"));

        // The first top-category tile opens Products just as a category banner does, and it also
        // passes the category name.
        Intent tile = tap(home, list(root, R.id.recycleviewCategory, 0).getChildAt(0));
        assertEquals(Products.class.getName(), tile.getComponent().getClassName());
        assertEquals("11", tile.getStringExtra("product_id"));
        assertNotNull(tile.getStringExtra("category_name"));

        Intent product = tap(home, list(root, R.id.recycleviewHomeProducts, 0).getChildAt(0));
        assertEquals(ProductDetails.class.getName(), product.getComponent().getClassName());
        // The product_payload extra holds the product's data, which must include the id passed
        // alongside it.
        assertTrue(product.getStringExtra("product_payload").contains(product.getStringExtra("product_id")));

        // There are two static banner lists: the second banner of the first opens a seller, and
        // the first banner of the second opens product 109.
        Intent seller = tap(home, list(root, R.id.recycleviewStaticBenner, 0).getChildAt(1));
        assertEquals(SellerLanding.class.getName(), seller.getComponent().getClassName());
        assertEquals("1", seller.getStringExtra("vendor_id"));
        Intent blender = tap(home, list(root, R.id.recycleviewStaticBenner, 1).getChildAt(0));
        assertEquals("109", blender.getStringExtra("product_id"));
    }

    /** An opened slider product is kept in recently viewed and shown on the home tab. */
    @Test
    public void openedProductIsShownAsRecentlyViewed() throws Exception {
        Activity home = home();
        View root = home.getWindow().getDecorView();
        // This time the first product of the second home products list is opened.
        Intent product = tap(home, list(root, R.id.recycleviewHomeProducts, 1).getChildAt(0));
        String id = product.getStringExtra("product_id");

        // back on the home tab (from another tab): the row is built with the product
        ShopRun.click(home.findViewById(R.id.tab_category));
        ShopRun.click(home.findViewById(R.id.tab_home));
        // The row is looked up only after its list view exists on the rebuilt tab.
        ShopRun.waitFor(() -> home.findViewById(R.id.recycleviewRecentlyViewedProducts) != null);
        RecyclerView viewed = home.findViewById(R.id.recycleviewRecentlyViewedProducts);
        // Only the product just opened has been stored, so the row has exactly one item.
        assertEquals(1, viewed.getAdapter().getItemCount());
        Intent again = tap(home, viewed.getChildAt(0));
        assertEquals(id, again.getStringExtra("product_id"));
    }

    /** The list keeps at most 20 products; the oldest goes first. */
    @Test
    public void recentlyViewedKeepsTwenty() throws Exception {
        // Seeds twenty entries with ids "91" to "920", stored from oldest to newest.
        JSONArray twenty = new JSONArray();
        for (int i = 1; i <= 20; i++)
            twenty.put(new JSONObject().put("productId", "9" + i).put("productname", "p" + i));
        // Written before launch, so the home tab starts with a full list of twenty.
        RBSharedPrefersec.setData("RECENTLY_VIEWED_DATA", twenty.toString());
        Activity home = home();
        View root = home.getWindow().getDecorView();
        RecyclerView products = list(root, R.id.recycleviewHomeProducts, 0);
        String id = tap(home, products.getChildAt(0)).getStringExtra("product_id");

        JSONArray kept = new JSONArray(RBSharedPrefersec.getData("RECENTLY_VIEWED_DATA"));
        assertEquals(20, kept.length());
        // Opening a twenty-first product drops the oldest entry, "91", so "92" now leads and the
        // new id is last, at index 19.
        assertEquals("92", kept.getJSONObject(0).getString("productId"));
        assertEquals(id, kept.getJSONObject(19).getString("productId"));
    }
}
