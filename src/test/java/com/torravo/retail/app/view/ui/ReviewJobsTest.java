/*
 * Robolectric tests that drive the product review screens and the description tabs. Each test
 * either reaches an activity by tapping through from the home tab, using productFromHome and tile,
 * or builds ProductReview, RateAndReview or ProductDescription directly with the intent extras it
 * is given. It then checks the view texts against what ShopRun.rest reads back from the shop's
 * REST API. The package-visible helpers tile, rateAll, type, text and toast are also imported by
 * SellerJobsTest, so changing their signatures or behaviour affects both files.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A product's reviews, writing one, and the description tabs. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest extends ShopTest {

    /** Home, a slider product (the Orion 5 has three reviews or more), "view all" lists them. */
    @Test
    public void readsAllReviewsOfAProduct() throws Exception {
        Activity details = productFromHome(1, "102", "هاتف أوريون 5");
        // The expected count and the first review title come from the API rather than constants,
        // so the test follows whatever reviews the server holds for product 102.
        JsonObject page = ShopRun.rest("GET", "review/reviews/102", null).getAsJsonObject();
        int total = page.get("total_count").getAsInt();
        View viewAll = details.findViewById(R.id.textviewViewAllReview);
        ShopRun.waitFor(() -> viewAll.getVisibility() == View.VISIBLE);
        ShopRun.click(viewAll);
        Activity reviews = ShopRun.next(details);
        // The counter is expected to read "total of total", e.g. "3 of 3" for three reviews, which
        // shows the whole list loaded without any further paging.
        ShopRun.waitFor(() -> (total + " of " + total).equals(text(reviews, R.id.textviewNumberOfProduct)));
        String first = page.getAsJsonArray("items").get(0).getAsJsonObject().get("title").getAsString();
        // Only the first item of the API's list is checked, by its title, anywhere among the
        // recycler's texts.
        assertTrue(ShopRun.texts(reviews.findViewById(R.id.recycleviewCustomerReview)).contains(first));
    }

    /** Review paging: past 20 reviews, scrolling to the end loads the next page. */
    @Test
    public void reviewsLoadTheNextPageOnScroll() throws Exception {
        ShopRun.signIn();
        int total = 0;
        // Posts reviews until the product has more than 20, so that a second page must exist; with
        // 18 existing reviews the loop runs three times and ends at 21. The count is re-read from
        // the API after each post rather than counted locally.
        while (total <= 20) {
            ShopRun.rest("POST", "review/mine/post?customerId=" + RBSharedPrefersec.getData("userid"), "{\"reviewData\":{"
                    + "\"productId\":\"111\",\"nickname\":\"Sara\",\"title\":\"Solid\",\"reviewDetail\":\"Sturdy.\",\"storeId\":\"2\","
                    + "\"ratingData\":[{\"rating_id\":\"1\",\"rating_value\":\"4.0\"}]}}");
            total = ShopRun.rest("GET", "review/reviews/111", null).getAsJsonObject().get("total_count").getAsInt();
        }
        // Only the id is set on the Product, which is passed as Gson JSON in the "product_data"
        // extra.
        Product table = new Product();
        table.setProductId("111");
        Activity reviews = Robolectric.buildActivity(ProductReview.class, new Intent()
                .putExtra("product_data", new Gson().toJson(table))).setup().get();
        // Before any scrolling, the expected reading is "20 of 20" even though the product holds
        // more than 20 reviews.
        ShopRun.waitFor(() -> "20 of 20".equals(text(reviews, R.id.textviewNumberOfProduct)));
        RecyclerView list = reviews.findViewById(R.id.recycleviewCustomerReview);
        // Scrolling far past the end reaches the last row whatever the row height is.
        list.scrollBy(0, 100000);
        // After the next page loads, the counter should show the full count, e.g. "21 of 21".
        String all = total + " of " + total;
        ShopRun.waitFor(() -> all.equals(text(reviews, R.id.textviewNumberOfProduct)));
    }

    /**
     * Signed in, a product without reviews opened from a related tile of one with reviews:
     * none of those shown, "no reviews yet" and "write a review", stars and texts, sent for moderation.
     */
    @Test
    public void writesAProductReview() throws Exception {
        ShopRun.signIn();
        // Tile 2 of the home slider is product 103, which has a review titled "Good sound";
        // waiting for it proves the review list was filled before navigating away.
        Activity details = productFromHome(2, "103", "سماعات بالس اللاسلكية");
        ShopRun.waitFor(() -> ShopRun.texts(details.findViewById(R.id.recycleviewProductReview)).contains("Good sound"));
        // The related tile is expected to reload the same details activity rather than start a new
        // one, so the checks that follow keep reading the details instance.
        ShopRun.click(tile(details.findViewById(R.id.recycleviewRelatedProduct), 1));
        // Both conditions are needed: the new name shows the new product loaded, and the related
        // list now naming the first product shows the rest of the screen refreshed too.
        ShopRun.until(() -> "شاحن بالس السريع 30 واط".equals(text(details, R.id.textViewProductName))
                && ShopRun.texts(details.findViewById(R.id.recycleviewRelatedProduct)).contains("سماعات بالس اللاسلكية"));
        // The previous product's review must not linger anywhere in the window after the switch.
        assertFalse(ShopRun.texts(details.getWindow().getDecorView()).contains("Good sound"));
        assertFalse(details.findViewById(R.id.textviewHomeViewAll).isShown());
        assertTrue(details.findViewById(R.id.textViewProductNoReviewText).isShown());
        assertTrue(details.findViewById(R.id.textviewWriteReview).isShown());
        ShopRun.click(details.findViewById(R.id.textviewWriteReview));
        Activity form = ShopRun.next(details);
        rateAll(form.findViewById(R.id.recycleviewProductRaiting), 3);
        type(form, R.id.edittextNickName, "Sara");
        type(form, R.id.edittextSummary, "Charges fast");
        type(form, R.id.edittextReview, "Full in an hour.");
        ShopRun.click(form.findViewById(R.id.buttonSubmitReview));
        // The form finishes on a successful submit, and only then is the toast read.
        ShopRun.waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.you_submitted_your_review_for_moderation), toast());
        // The posted summary is looked up under id 105, the id the related product opened above is
        // expected to have.
        assertTrue(ShopRun.rest("GET", "review/reviews/105", null).toString().contains("Charges fast"));
    }

    /** The review form's checks, in its order: every criterion rated, then a nickname. */
    @Test
    public void reviewFormAsksForStarsThenNickname() throws Exception {
        ShopRun.signIn();
        // Built directly with only a product id and name, without going through product details.
        Activity form = Robolectric.buildActivity(RateAndReview.class, new Intent().putExtra("product_id", "102")
                .putExtra("product_name", "Orion 5")).setup().get();
        RecyclerView rows = form.findViewById(R.id.recycleviewProductRaiting);
        // Product 102 is expected to have three rating criteria, the first of them named Quality.
        ShopRun.waitFor(() -> rows.getChildCount() == 3);
        ShopRun.click(form.findViewById(R.id.buttonSubmitReview));
        // With no stars given, the please_rate text is followed by the name of the first
        // criterion, Quality.
        assertEquals(form.getString(R.string.please_rate) + " Quality", toast());
        rateAll(rows, 3);
        ShopRun.click(form.findViewById(R.id.buttonSubmitReview));
        // Once every criterion is rated, the nickname check comes next, and the form stays open
        // because nothing was sent.
        assertEquals(form.getString(R.string.please_enter_your_nick_name), toast());
        assertTrue(!form.isFinishing());
    }

    /** The description screen (nothing starts it) with a product's texts: the two tabs, kept when the screen turns. */
    @Test
    public void showsDescriptionTabs() throws Exception {
        // Both texts start empty and stay empty if the product lacks that attribute.
        String shortText = "", longText = "";
        // The short and long descriptions are picked from the product's custom_attributes by
        // attribute_code.
        for (JsonElement e : ShopRun.rest("GET", "getproduct/102", null).getAsJsonObject().getAsJsonArray("custom_attributes")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("attribute_code").getAsString().equals("short_description"))
                shortText = a.get("value").getAsString();
            if (a.get("attribute_code").getAsString().equals("description"))
                longText = a.get("value").getAsString();
        }
        // The controller is kept so that the activity can be recreated below.
        ActivityController<ProductDescription> screen = Robolectric.buildActivity(ProductDescription.class, new Intent()
                .putExtra("short_desc", shortText).putExtra("more_info", longText)).setup();
        Activity tabs = screen.get();
        ViewPager pager = tabs.findViewById(R.id.viewpager_icon_tabs);
        // Two pager children means both tab pages exist, so their text views can be found from the
        // activity.
        ShopRun.waitFor(() -> pager.getChildCount() == 2);
        // The short text is expected to be rendered from HTML and the long one with its tags
        // stripped, so each assertion applies the matching conversion to the raw value.
        assertEquals(android.text.Html.fromHtml(shortText).toString(), text(tabs, R.id.textviewDeatilsMore));
        assertEquals(org.jsoup.Jsoup.parse(longText).text(), text(tabs, R.id.textviewMoreDescription));
        assertTrue(ShopRun.texts(tabs.findViewById(R.id.tabs)).contains(tabs.getString(R.string.tab_more_information)));
        // turning the screen rebuilds both tabs with their texts
        Activity turned = screen.recreate().get();
        ShopRun.waitFor(() -> ((ViewPager) turned.findViewById(R.id.viewpager_icon_tabs)).getChildCount() == 2);
        assertEquals(android.text.Html.fromHtml(shortText).toString(), text(turned, R.id.textviewDeatilsMore));
        assertEquals(org.jsoup.Jsoup.parse(longText).text(), text(turned, R.id.textviewMoreDescription));

        // Without any extras, the short tab shows no_more_details and the no-data view is visible.
        Activity empty = Robolectric.buildActivity(ProductDescription.class, new Intent()).setup().get();
        ShopRun.waitFor(() -> ((ViewPager) empty.findViewById(R.id.viewpager_icon_tabs)).getChildCount() == 2);
        assertEquals(empty.getString(R.string.no_more_details), text(empty, R.id.textviewDeatilsMore));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.textViewNoDataFound).getVisibility());
    }

    /** The home tab's first product slider, a tile of it, opened as a shopper taps it. */
    private static Activity productFromHome(int tile, String id, String name) throws Exception {
        // tile is the adapter position in recycleviewHomeProducts; these tests use 1 for product
        // 102 and 2 for product 103.
        Activity home = ShopRun.launch();
        ShopRun.waitFor(() -> home.findViewById(R.id.recycleviewHomeProducts) != null);
        ShopRun.click(tile(home.findViewById(R.id.recycleviewHomeProducts), tile));
        Activity details = ShopRun.next(home);
        // The intent's product_id confirms which product the tile opened before the test waits for
        // the name to load.
        assertEquals(id, details.getIntent().getStringExtra("product_id"));
        ShopRun.waitFor(() -> name.equals(text(details, R.id.textViewProductName)));
        return details;
    }

    /** A row of a list, scrolled into view as a shopper would. */
    static View tile(RecyclerView list, int position) throws Exception {
        // Waits until the adapter holds more than position items, because scrolling or looking up
        // a holder before the data arrives would find nothing.
        ShopRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout, so the holder is awaited before it is used.
        ShopRun.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the last star of every criterion row. */
    static void rateAll(RecyclerView rows, int count) throws Exception {
        // Every row must be bound before it is tapped; count has to equal the number of criteria
        // or the wait is not met.
        ShopRun.waitFor(() -> rows.getChildCount() == count);
        for (int i = 0; i < count; i++) {
            View bar = ((ViewGroup) rows.getChildAt(i)).findViewById(R.id.ratingbar);
            // x = width - 1, y = 1 lands the touch inside the bar's last star, and the down and up
            // events share one timestamp.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
                bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                        bar.getWidth() - 1, 1, 0));
        }
    }

    /**
     * Sets the text directly, with no key events, so only the final text reaches the form.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // Returns null when the view is absent, so conditions like "x".equals(text(...)) are
        // simply false instead of throwing.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The text of the app's last toast (a custom view: BaseActivity.showToast). */
    static String toast() {
        // Null while no toast has been shown; otherwise the message is read from
        // textviewToastMessage inside the toast's own view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textviewToastMessage)).getText().toString();
    }
}
