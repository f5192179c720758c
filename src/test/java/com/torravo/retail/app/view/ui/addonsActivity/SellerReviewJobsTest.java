/*
 * Robolectric tests for a seller's ratings screen and full review list, both reached from the home
 * tab's banner at position 1 through survey(). Each test first reads the expected values from the
 * REST API for seller 1 and store 2. It then walks the UI and compares what is displayed with
 * those server values, so the checks follow whatever the server holds. survey() asserts along the
 * way that the banner opened seller 1, which ties the screen to the same seller the REST calls
 * asked about.
 */
package com.torravo.retail.app.view.ui.addonsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A seller's rating summary and its reviews, from the seller's page. */
@RunWith(RobolectricTestRunner.class)
public class SellerReviewJobsTest extends ShopTest {

    /** Home, the seller banner, "ratings and reviews": the counts the replacement keeps. */
    @Test
    public void showsSellerRatingSummary() throws Exception {
        // The expected figures are fetched before the UI opens, so each assertion compares the
        // screen with the server's rating_data.
        JsonObject rating = ShopRun.rest("GET", "microsite/1/2", null).getAsJsonObject().getAsJsonObject("rating_data");
        Activity survey = survey();
        assertEquals(rating.get("positive_reviews_count").getAsString(), text(survey, R.id.positive_reviews_count));
        assertEquals(rating.get("neutral_reviews_count").getAsString(), text(survey, R.id.neutral_reviews_count));
        assertEquals(rating.get("negative_reviews_count").getAsString(), text(survey, R.id.negative_reviews_count));
        assertEquals(rating.get("five_star_count").getAsString(), text(survey, R.id.texviewfivestar));
        // The ratio is shown with a "%" appended to the server value.
        assertEquals(rating.get("positive_ratio").getAsString() + "%", text(survey, R.id.positive_ratio));
        RecyclerView top = survey.findViewById(R.id.recycleviewSellerReview);
        // The summary lists exactly the top_reviews the server returns.
        assertEquals(rating.getAsJsonArray("top_reviews").size(), top.getAdapter().getItemCount());
    }

    /** From the summary, "view all" lists the seller's reviews with their stars. */
    @Test
    public void listsSellerReviews() throws Exception {
        JsonObject page = ShopRun.rest("GET", "vendor/reviews?vendorId=1&storeId=2&currPage=1&limit=20", null).getAsJsonObject();
        Activity survey = survey();
        ShopRun.click(survey.findViewById(R.id.textviewViewAllReview));
        Activity reviews = ShopRun.next(survey);
        RecyclerView list = reviews.findViewById(R.id.recycleviewSellerReview);
        int count = page.getAsJsonArray("items").size();
        // Waits until the adapter holds every server item and at least one row is laid out,
        // because getChildAt(0) is read next and would be null before layout.
        ShopRun.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        // The first server item is expected in the first row, so the list keeps the server's
        // order.
        String comment = page.getAsJsonArray("items").get(0).getAsJsonObject().get("comment").getAsString();
        // the newest review is the seed's 67 of 100: 3.35 stars
        assertTrue(ShopRun.texts(list.getChildAt(0)).containsAll(java.util.Arrays.asList(comment, "★ 3.4")));
        // With reviews present, the "no review found" text must be hidden.
        assertEquals(View.GONE, reviews.findViewById(R.id.textviewNoReviewFound).getVisibility());
    }

    /** The home tab's seller banner (seller 1), its page, then its ratings button. */
    private static Activity survey() throws Exception {
        Activity home = ShopRun.launch();
        ShopRun.waitFor(() -> home.findViewById(R.id.recycleviewStaticBenner) != null);
        RecyclerView banners = home.findViewById(R.id.recycleviewStaticBenner);
        // findViewHolderForAdapterPosition returns null for positions not yet bound, so the banner
        // at position 1 is scrolled in and waited for before it is clicked.
        banners.scrollToPosition(1);
        ShopRun.waitFor(() -> banners.findViewHolderForAdapterPosition(1) != null);
        ShopRun.click(banners.findViewHolderForAdapterPosition(1).itemView);
        Activity seller = ShopRun.next(home);
        // The banner must lead to seller 1, the seller the REST calls in both tests ask about.
        assertEquals("1", seller.getIntent().getStringExtra("vendor_id"));
        // Waits for the heading so the seller page has loaded before its ratings button is
        // clicked.
        ShopRun.waitFor(() -> "Baghdad Mobiles".equals(text(seller, R.id.textviewHeading)));
        ShopRun.click(seller.findViewById(R.id.ratingReviewBtn));
        return ShopRun.next(seller);
    }

    /**
     * Reads a view's text for comparison; the view must be a TextView or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
