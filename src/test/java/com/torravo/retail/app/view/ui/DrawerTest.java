/*
 * Robolectric tests cover MainActivity's side menu: a RecyclerView of entries, an
 * ExpandableListView for subcategories, the cart button and its badge. row scrolls an adapter
 * position into view and waits until its holder is bound. tap clicks a view and reports which
 * activity the main activity started next. Each test launches the app with ShopRun.launch, builds
 * MainActivity from a plain explicit intent, and then clicks rows by position. The second test
 * posts messages to the static MainActivity.handler, after signing in or storing a cart count, to
 * make the menu and the badge refresh.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends ShopTest {

    /** The drawer row at an adapter position, scrolled into view. */
    private static View row(RecyclerView menu, int position) throws Exception {
        // RecyclerView binds holders only for rows on screen, and findViewHolderForAdapterPosition
        // returns null until layout has placed the row, hence the scroll and the poll.
        menu.scrollToPosition(position);
        ShopRun.waitFor(() -> menu.findViewHolderForAdapterPosition(position) != null);
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * getNextStartedActivity also removes the intent it returns, so each tap sees only what its
     * own click started; null means the click started nothing.
     */
    private static String tap(Activity main, View view) {
        ShopRun.click(view);
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The drawer lists the stored categories and the fixed entries; each opens its screen, as a notification opens its target. */
    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        ShopRun.launch();
        // The explicit intent has no extras, so this is the plain start with no notification
        // target.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().get();
        RecyclerView menu = main.findViewById(R.id.recycleviewMenu);
        // Home, the four stored categories, then recently viewed, orders, cart, wish list, login, language, service
        assertEquals(12, menu.getAdapter().getItemCount());
        // Position 2 is the second stored category, because position 0 is Home.
        assertEquals("الأزياء", ((TextView) row(menu, 2).findViewById(R.id.title)).getText().toString());

        // a category with children opens them inside the drawer; one of them opens its listing
        ShopRun.click(row(menu, 1));
        // Idling 300 ms of main-looper time lets delayed work from the click run before the
        // subcategory panel is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ExpandableListView inner = main.findViewById(R.id.expCategory);
        ShopRun.waitFor(() -> main.findViewById(R.id.layoutExapandebleListiew).getVisibility() == View.VISIBLE
                && inner.getChildCount() > 0);
        // Child 0 is the first subcategory, whose id reaches the listing as the product_id extra.
        inner.performItemClick(inner.getChildAt(0), 0, 0);
        Intent listing = shadowOf(main).getNextStartedActivity();
        assertEquals(Products.class.getName(), listing.getComponent().getClassName());
        assertEquals("11", listing.getStringExtra("product_id"));
        // The back arrow hides the subcategory panel and shows the main list again.
        ShopRun.click(main.findViewById(R.id.imageviewcategoryBack));
        assertEquals(View.VISIBLE, menu.getVisibility());

        assertEquals(ViewAllRecentlyViewedProducts.class.getName(), tap(main, row(menu, 5)));
        // While signed out, the orders, wish list and login entries all lead to RBLogin.
        assertEquals(RBLogin.class.getName(), tap(main, row(menu, 6)));
        assertEquals(ShoppingCart.class.getName(), tap(main, row(menu, 7)));
        assertEquals(RBLogin.class.getName(), tap(main, row(menu, 8)));
        assertEquals(RBLogin.class.getName(), tap(main, row(menu, 9)));
        assertEquals(ChangeLanguageActivity.class.getName(), tap(main, row(menu, 10)));
        assertEquals(ContactUs.class.getName(), tap(main, row(menu, 11)));
        assertEquals(ShoppingCart.class.getName(), tap(main, main.findViewById(R.id.frame_cart)));

        // a notification delivered while the drawer runs opens its own target
        ((MainActivity) main).onNewIntent(new Intent(main, MainActivity.class).putExtra("type", "product").putExtra("id", "104"));
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetails.class.getName(), product.getComponent().getClassName());
        assertEquals("104", product.getStringExtra("product_id"));
    }

    /** Handler messages 333 (after login: the customer's entries) and 999 (the cart badge). */
    @Test
    public void handlerMessagesRefreshMenuAndBadge() throws Exception {
        ShopRun.launch();
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().get();
        RecyclerView menu = main.findViewById(R.id.recycleviewMenu);
        // ShopRun.signIn stores the session, but the menu is told only by message 333, which is
        // sent by hand here.
        ShopRun.signIn();
        MainActivity.handler.sendMessage(Message.obtain(null, 333));
        // Row 9, the login entry while signed out, then shows the customer's name.
        ShopRun.waitFor(() -> ((TextView) row(menu, 9).findViewById(R.id.title)).getText().toString().equals("Sara Ali"));
        // Once signed in, rows 9, 6 and 8 open the account home, the orders and the wish list
        // instead of RBLogin.
        assertEquals(MyAccountHome.class.getName(), tap(main, row(menu, 9)));
        assertEquals(MyOrder.class.getName(), tap(main, row(menu, 6)));
        assertEquals(WishList.class.getName(), tap(main, row(menu, 8)));

        // The badge shows the stored cart_items value, so the value is stored before message 999
        // is sent.
        RBSharedPrefersec.setData("cart_items", "3");
        MainActivity.handler.sendMessage(Message.obtain(null, 999));
        TextView badge = main.findViewById(R.id.texrviewCartItem);
        ShopRun.waitFor(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("3"));
    }
}
