/*
 * A Robolectric test drives the home activity's Category tab: it waits for the tab's lists,
 * selects a top category, and checks the intent that a subcategory header starts for its listing.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest extends ShopTest {

    /** The Category tab shows the stored tree; a top category shows its subcategories, one opens its listing. */
    @Test
    public void categoryTreeOpensListing() throws Exception {
        Activity home = ShopRun.launch();
        ShopRun.click(home.findViewById(R.id.tab_category));
        // The tab's content is attached after the click, so the list is looked up only once it
        // exists.
        ShopRun.waitFor(() -> home.findViewById(R.id.mainCategoryRV) != null);
        RecyclerView main = home.findViewById(R.id.mainCategoryRV);
        // Waits for the adapter to hold all four top categories, not just for it to be set.
        ShopRun.waitFor(() -> main.getAdapter() != null && main.getAdapter().getItemCount() == 4);
        View panel = home.findViewById(R.id.subCategoryListView);
        // Before any selection, the panel shows the subcategories of the first top category.
        assertTrue(ShopRun.texts(panel).contains("الهواتف المحمولة"));

        // Selecting the second top category replaces the panel's subcategories and sets the title
        // to that category's name.
        ShopRun.click(main.getChildAt(1).findViewById(R.id.catBackground));
        ShopRun.waitFor(() -> ShopRun.texts(panel).contains("رجال"));
        assertEquals("الأزياء", ((android.widget.TextView) home.findViewById(R.id.subCategoryTitleTV)).getText().toString());

        RecyclerView sections = (RecyclerView) panel;
        ShopRun.click(sections.getChildAt(0).findViewById(R.id.lblListHeader));
        // The header click starts Products, and the intent is taken from the home activity's
        // queue.
        Intent listing = shadowOf(home).getNextStartedActivity();
        assertEquals(Products.class.getName(), listing.getComponent().getClassName());
        // The category id travels in the extra named product_id, together with the category's
        // name.
        assertEquals("21", listing.getStringExtra("product_id"));
        assertEquals("رجال", listing.getStringExtra("category_name"));
    }
}
