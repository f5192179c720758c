/*
 * A Robolectric test checks that the launched home tab fills from the shop data. It waits until a
 * known section title appears among the window's texts. Then it counts the slider's distinct
 * banners through InfinitePagerAdapter.getRealCount and the top categories in their RecyclerView.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.util.infiniteviewpager.InfinitePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends ShopTest {

    /** The home tab shows the replacement's banners, top categories and slider products. */
    @Test
    public void showsBannersCategoriesAndSliderProducts() throws Exception {
        Activity home = ShopRun.launch();
        // The wait ends only once the data has been drawn, so the counts below are read after the
        // lists are filled.
        ShopRun.waitFor(() -> ShopRun.texts(home.getWindow().getDecorView()).contains("وصل حديثاً"));

        ViewPager slider = home.findViewById(R.id.slider);
        // The infinite adapter is asked for its real count, the number of distinct banners, rather
        // than its own page count.
        assertEquals(3, ((InfinitePagerAdapter) slider.getAdapter()).getRealCount());
        RecyclerView categories = home.findViewById(R.id.recycleviewCategory);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertTrue(ShopRun.texts(home.getWindow().getDecorView()).contains("أفضل الهواتف والإكسسوارات"));
    }
}
