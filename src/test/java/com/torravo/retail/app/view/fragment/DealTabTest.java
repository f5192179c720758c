/*
 * Exercises the home screen's deal tab against the replacement shop: the listing, the grid/list
 * switch, sorting through the bottom sheet, opening a product, the filter round trip and the
 * wish-list heart. Each test starts from deals(), which waits until the counter reads "3 of 3",
 * the deal zone's three products, so later steps act on a loaded list. The filter screen's answer
 * is fed in with receiveResult. Started screens are read as intents from the shadow activity's
 * queue rather than run.
 */
package com.torravo.retail.app.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.service.CacheHelper;
import com.torravo.retail.app.view.adpter.ProductGridAdapter;
import com.torravo.retail.app.view.adpter.ProductListAdapter;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.ProductFilter;
import com.torravo.retail.app.view.ui.RBLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DealTabTest extends ShopTest {

    /**
     * Polls until the counter view exists and its text contains "3 of 3"; the null check is needed
     * because the tab's views appear only after it loads.
     */
    private static Activity deals() throws Exception {
        Activity home = ShopRun.launch();
        ShopRun.click(home.findViewById(R.id.tab_deal));
        ShopRun.waitFor(() -> home.findViewById(R.id.textviewNumberOfProduct) != null
                && ShopRun.texts(home.findViewById(R.id.textviewNumberOfProduct)).contains("3 of 3"));
        return home;
    }

    /**
     * Turns a row's special price into a number by dropping every non-digit, so a currency prefix
     * and separators go away; for example, "IQD 45,000" gives 45000.
     */
    private static int price(RecyclerView list, int row) {
        return Integer.parseInt(((TextView) list.getChildAt(row).findViewById(R.id.textViewSpecialPrice))
                .getText().toString().replaceAll("\\D", ""));
    }

    /** The deal zone lists its products; grid/list toggle; the sort sheet reorders; a row opens the product. */
    @Test
    public void dealZoneListsSortsAndOpens() throws Exception {
        Activity home = deals();
        RecyclerView list = home.findViewById(R.id.recycleviewProduct);
        assertEquals("منطقة العروض", ((TextView) home.findViewById(R.id.dealTitleTV)).getText().toString());
        // The listing opens as a grid, and tapping the list-view control swaps in a different
        // adapter class.
        assertTrue(list.getAdapter() instanceof ProductGridAdapter);
        ShopRun.click(home.findViewById(R.id.layoutListView));
        assertTrue(list.getAdapter() instanceof ProductListAdapter);

        ShopRun.waitFor(() -> list.getChildCount() > 0);
        // The first row's price under the default order, kept for comparison after sorting.
        int first = price(list, 0);
        ShopRun.click(home.findViewById(R.id.layoutSorting));
        // The sort sheet's rows are looked up only once its behaviour reports the sheet expanded.
        ShopRun.waitFor(() -> BottomSheetBehavior.from(home.findViewById(R.id.layoutSortingBottomSheet)).getState()
                == BottomSheetBehavior.STATE_EXPANDED);
        RecyclerView sorts = home.findViewById(R.id.recycleviewSorting);
        // Index of the sort row whose texts contain the price label; if several rows match, the
        // last one wins.
        int byPrice = -1;
        for (int i = 0; i < sorts.getChildCount(); i++)
            if (ShopRun.texts(sorts.getChildAt(i)).contains("السعر"))
                byPrice = i;
        ShopRun.click(sorts.getChildAt(byPrice));
        // by position the first deal is the dearest; by price the cheapest comes first
        ShopRun.waitFor(() -> list.getChildCount() > 0 && price(list, 0) < first);

        // A row click starts ProductDetails, which is checked through the started intent.
        ShopRun.click(list.getChildAt(0));
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetails.class.getName(), product.getComponent().getClassName());
    }

    /** The filter screen gets the listing's filters; its answer reloads the listing filtered, the filters kept. */
    @Test
    public void filterReloadsTheListing() throws Exception {
        Activity home = deals();
        ShopRun.click(home.findViewById(R.id.layoutFilter));
        Intent filter = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductFilter.class.getName(), filter.getComponent().getClassName());
        // The deal zone is category 40; the filter screen also receives the listing's filter
        // groups and its highest price.
        assertEquals("40", filter.getStringExtra("category_id"));
        assertTrue(filter.getStringExtra("filter_data").contains("attribute_code"));
        long max = filter.getLongExtra("max_price", 0);
        assertTrue(max > 0);

        // The answer imitates the filter screen. It carries a price range of 0 to 90000 as the
        // chosen filter, and returns the original groups as filter_json_data so they can be
        // offered again.
        Intent answer = new Intent().putExtra("filter_data", "[{\"attribute_code\":\"price\",\"from\":\"0\",\"to\":\"90000\"}]")
                .putExtra("filter_json_data", filter.getStringExtra("filter_data"));
        shadowOf(home).receiveResult(filter, Activity.RESULT_OK, answer);
        TextView count = home.findViewById(R.id.textviewNumberOfProduct);
        // Waits until the counter leaves "3 of 3" and is not empty, which means the filtered
        // reload has been drawn; one or two products must remain.
        ShopRun.waitFor(() -> !count.getText().toString().equals("3 of 3") && count.getText().length() > 0);
        assertTrue(count.getText().toString().matches("[12] of [12]"));
        // the next open first shows the deal zone's own first page, not this filtered answer
        assertTrue(CacheHelper.getInstance().persistStorageData().getValue("40").contains("\"total_count\":3"));
        // reopened after the reload, the filter still offers the colours
        ShopRun.click(home.findViewById(R.id.layoutFilter));
        boolean colours = false;
        // Parses the filter_data of the reopened filter screen and looks for a color group with at
        // least one option; |= keeps the flag true once any group matches.
        for (JsonElement group : JsonParser.parseString(shadowOf(home).getNextStartedActivity().getStringExtra("filter_data")).getAsJsonArray())
            colours |= group.getAsJsonObject().get("attribute_code").getAsString().equals("color")
                    && group.getAsJsonObject().getAsJsonArray("options").size() > 0;
        assertTrue(colours);
    }

    /** The heart adds a deal product to the customer's wish list and removes it again; a guest is sent to log in. */
    @Test
    public void heartTogglesTheWishList() throws Exception {
        Activity home = deals();
        RecyclerView list = home.findViewById(R.id.recycleviewProduct);
        ShopRun.click(list.getChildAt(0).findViewById(R.id.imageviewWishList));
        // As a guest, the heart opens RBLogin instead of touching the wish list.
        assertEquals(RBLogin.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Sign-in happens while the same activity stays open, and the same row's heart then works
        // without a relaunch.
        ShopRun.signIn();
        ShopRun.click(list.getChildAt(0).findViewById(R.id.imageviewWishList));
        // The latest toast is null until one has been shown, so it is checked before its text is
        // read.
        ShopRun.waitFor(() -> ShadowToast.getLatestToast() != null && ShopRun.toast().endsWith("has been added to your wishlist"));
        ShopRun.click(list.getChildAt(0).findViewById(R.id.imageviewWishList));
        ShopRun.waitFor(() -> ShopRun.toast().endsWith("has been removed from your wishlist"));
    }
}
