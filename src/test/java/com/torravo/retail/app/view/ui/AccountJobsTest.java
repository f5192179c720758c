/*
 * Runs the account tab's screens end to end on Robolectric against the replacement shop: reviews
 * with paging, the wish list, referral sharing, gift card redemption and its checks, the language
 * switch and the standalone account home. Shared helpers open the account tab for a customer
 * signed in after launch, cast the next started screen, read the app's custom toast view and find
 * shown text. Server state is seeded through ShopRun.rest with the customer's session before a
 * screen opens. After the screen acts, the same calls read the state back, so both the UI and the
 * shop are checked.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.ui.addonsActivity.ReturnOrderList;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The account tab's own screens (reviews, wish list, referral, gift card, language) and the account home. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ShopTest {

    /** The account tab of the home shell, for a customer who just logged in. */
    static Activity accountTab() throws Exception {
        // Home launches first, then sign-in; the account tab is opened only afterwards, so it is
        // built for the logged-in customer.
        Activity home = ShopRun.launch();
        ShopRun.signIn();
        ShopRun.click(home.findViewById(R.id.tab_account));
        // Runs the main looper's queued work so the tab's fragment and views exist by the time
        // this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The screen the activity opened, started (screens that load after a short delay get it). */
    static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        // The cast fails if the activity opened a different screen than the one asked for.
        T to = screen.cast(ShopRun.next(from));
        // Advances the main looper's clock by 200 ms, so posts delayed within that window run too,
        // not only the queued ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return to;
    }

    /** The text of the last toast (the app's toasts are a custom view); null when none was shown. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads textviewToastMessage inside the toast's custom view rather than a plain toast
        // text.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.textviewToastMessage)).getText().toString();
    }

    /** The shown view whose text is the given one. */
    static View findText(View view, String text) {
        // Only shown TextViews match, so hidden copies with the same text are passed over; the
        // first match in depth-first order wins.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The account tab's "my reviews" lists the customer's reviews from the replacement. */
    @Test
    public void myReviewsListsTheCustomersReviews() throws Exception {
        Activity home = accountTab();
        // The review is posted to the replacement before the screen opens, so the screen's first
        // load already lists it.
        ShopRun.rest("POST", "review/mine/post", "{\"reviewData\":{\"productId\":\"109\",\"nickname\":\"Sara\",\"title\":\"Good\","
                + "\"reviewDetail\":\"Works well\",\"ratingData\":[{\"rating_id\":\"1\",\"rating_value\":\"4\"}]}}");
        ShopRun.click(home.findViewById(R.id.myReviewsOpt));
        MyReview reviews = open(home, MyReview.class);
        RecyclerView list = reviews.findViewById(R.id.recycleviewMyreviews);
        ShopRun.waitFor(() -> list.getChildCount() == 1);
        List<String> texts = ShopRun.texts(reviews.getWindow().getDecorView());
        // The collected texts are the failure message. The counter is built from R.string.of, so
        // it follows the app's current language.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1 " + reviews.getString(R.string.of) + " 1", "خلاط برو 600", "Good", "Works well")));
    }

    /** The next page of reviews loads when the list is scrolled to its end (20 a page). */
    @Test
    public void myReviewsLoadTheNextPageOnScroll() throws Exception {
        Activity home = accountTab();
        // Posting 21 reviews, one more than a page of 20, makes the first load show "20 of 21",
        // and only a scroll can fetch the rest.
        for (int i = 1; i <= 21; i++)
            ShopRun.rest("POST", "review/mine/post", "{\"reviewData\":{\"productId\":\"110\",\"nickname\":\"Sara\",\"title\":\"Review "
                    + i + "\",\"reviewDetail\":\"Fine\",\"ratingData\":[{\"rating_id\":\"2\",\"rating_value\":\"5\"}]}}");
        ShopRun.click(home.findViewById(R.id.myReviewsOpt));
        MyReview reviews = open(home, MyReview.class);
        RecyclerView list = reviews.findViewById(R.id.recycleviewMyreviews);
        TextView count = reviews.findViewById(R.id.textviewNumberOfProduct);
        String of = " " + reviews.getString(R.string.of) + " ";
        ShopRun.waitFor(() -> count.getText().toString().equals("20" + of + "21"));
        // Scrolling far beyond the end reaches the last row, which triggers the next-page load.
        list.scrollBy(0, 100000);
        ShopRun.waitFor(() -> count.getText().toString().equals("21" + of + "21"));
        // Position 20 is the twenty-first row, and the test expects the earliest posted review,
        // "Review 1", there.
        list.scrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Review 1", ((TextView) list.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.textviewTitle)).getText().toString());
    }

    /** The wish list opens as a grid, switches to a list, removes one item and moves one to the bag. */
    @Test
    public void wishListRemovesOneAndMovesOneToTheBag() throws Exception {
        Activity home = accountTab();
        // Both products are added to the wish list on the server before the screen opens, which
        // gives two rows.
        ShopRun.rest("POST", "wishlist/add?productId=109", "");
        ShopRun.rest("POST", "wishlist/add?productId=110", "");
        ShopRun.click(home.findViewById(R.id.myWishlistOpt));
        WishList wishList = open(home, WishList.class);
        RecyclerView list = wishList.findViewById(R.id.recycleviewWishList);
        ShopRun.waitFor(() -> list.getChildCount() == 2);
        // The wish list starts as a grid; after the list-view switch and an idle, the layout
        // manager is no longer a GridLayoutManager.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        ShopRun.click(wishList.findViewById(R.id.layoutListView));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        // Removing the first row shows a toast of the product name plus
        // has_been_removed_from_wishlist and leaves one item.
        ShopRun.click(list.getChildAt(0).findViewById(R.id.imageviewRemoveProduct));
        ShopRun.waitFor(() -> toast() != null);
        assertEquals("خلاط برو 600 " + wishList.getString(R.string.has_been_removed_from_wishlist), toast());
        assertEquals(1, list.getAdapter().getItemCount());

        // Moving the remaining product to the bag empties the wish list on the server and leaves
        // one item in the cart totals.
        ShopRun.click(list.getChildAt(0).findViewById(R.id.texviewMoveToBag));
        String moved = "صانعة قهوة بالتقطير " + wishList.getString(R.string.has_been_moved_to_shopping_cart);
        ShopRun.waitFor(() -> moved.equals(toast()));
        assertEquals(0, ShopRun.rest("GET", "wishlist/items", null).getAsJsonArray().size());
        assertEquals(1, ShopRun.rest("GET", "carts/mine/totals", null).getAsJsonObject().get("items_qty").getAsInt());
    }

    /** Moving a configurable item opens its product page; "clear all" (confirmed) empties the list. */
    @Test
    public void wishListOpensOptionsOfConfigurableItemAndClearsAll() throws Exception {
        Activity home = accountTab();
        ShopRun.rest("POST", "wishlist/add?productId=106", "");
        ShopRun.click(home.findViewById(R.id.myWishlistOpt));
        WishList wishList = open(home, WishList.class);
        RecyclerView list = wishList.findViewById(R.id.recycleviewWishList);
        ShopRun.waitFor(() -> list.getChildCount() == 1);
        // Product 106 is configurable, so moving it to the bag opens ProductDetails for 106 to
        // pick options instead of adding it.
        ShopRun.click(list.getChildAt(0).findViewById(R.id.textviewMoveTobag));
        Intent product = shadowOf(wishList).getNextStartedActivity();
        assertEquals(ProductDetails.class.getName(), product.getComponent().getClassName());
        assertEquals("106", product.getStringExtra("product_id"));

        // Clear all asks for confirmation first. The yes button of the latest dialog confirms,
        // after which the empty view shows and the server list is empty.
        ShopRun.click(wishList.findViewById(R.id.layoutClearAll));
        ShopRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.textViewYes));
        ShopRun.waitFor(() -> wishList.findViewById(R.id.layoutNoProducts).isShown());
        assertEquals(0, ShopRun.rest("GET", "wishlist/items", null).getAsJsonArray().size());
    }

    /** "refer a friend" shows the customer's code and shares it with the link through the chooser. */
    @Test
    public void referFriendSharesTheReferralCode() throws Exception {
        Activity home = accountTab();
        String code = RBSharedPrefersec.getData("customer_referral_code");
        // The referral code is read from the preferences of the signed-in session and starts with
        // REF.
        assertTrue(code.startsWith("REF"));
        ShopRun.click(home.findViewById(R.id.referFriendOpt));
        ReferFriendActivity refer = open(home, ReferFriendActivity.class);
        assertEquals(code, ((TextView) refer.findViewById(R.id.tvReferralCode1)).getText().toString());
        ShopRun.click(refer.findViewById(R.id.imvReferToFriend));
        // A one-slot array lets the polling lambda keep the intent it found, since a captured
        // local must be effectively final.
        Intent[] chooser = new Intent[1];
        ShopRun.waitFor(() -> (chooser[0] = shadowOf(refer).getNextStartedActivity()) != null);
        // The started intent is the chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the discount_code string with the code, then a newline, then the
        // stored referral link, which ends in ?awraf= followed by the code.
        assertEquals(refer.getString(R.string.discount_code, code) + "\n" + RBSharedPrefersec.getData("REFERRAL_LINK"), send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(RBSharedPrefersec.getData("REFERRAL_LINK").endsWith("?awraf=" + code));
    }

    /** A gift card code redeemed from the account tab becomes store credit shown there. */
    @Test
    public void giftCardBecomesStoreCredit() throws Exception {
        Activity home = accountTab();
        // issueGiftCard creates a card worth 25000 on the replacement and returns its code.
        String card = ShopRun.server().issueGiftCard(25000);
        ShopRun.click(home.findViewById(R.id.layoutGiftCard));
        GiftCardRedemptionActivity redeem = open(home, GiftCardRedemptionActivity.class);
        ((TextView) redeem.findViewById(R.id.edittextGiftCard)).setText(card);
        ShopRun.click(redeem.findViewById(R.id.buttonGiftCard));
        ShopRun.waitFor(() -> toast() != null);
        assertEquals(redeem.getString(R.string.applied_gift_cards), toast());
        // The account tab behind the redemption screen is refreshed, and its store credit ends
        // with 25,000.
        assertTrue(((TextView) home.findViewById(R.id.store_credit)).getText().toString().endsWith("25,000"));
    }

    /** An empty code is refused on the screen; an expired card gets the shop's message. */
    @Test
    public void giftCardCodeIsChecked() throws Exception {
        Activity home = accountTab();
        ShopRun.click(home.findViewById(R.id.layoutGiftCard));
        GiftCardRedemptionActivity redeem = open(home, GiftCardRedemptionActivity.class);
        ShopRun.click(redeem.findViewById(R.id.buttonGiftCard));
        // With the field empty, the screen refuses at once with a toast and no server call is
        // awaited.
        assertEquals(redeem.getString(R.string.please_enter_your_giftcard_code), toast());
        ((TextView) redeem.findViewById(R.id.edittextGiftCard)).setText("GIFT-OLD");
        ShopRun.click(redeem.findViewById(R.id.buttonGiftCard));
        // The shop's answer for GIFT-OLD names the code, which is what the wait watches for before
        // the exact expiry message is compared.
        ShopRun.waitFor(() -> toast().contains("GIFT-OLD"));
        assertEquals("The gift card \"GIFT-OLD\" has expired.", toast());
    }

    /** The language picked and saved reloads the store settings and reopens home in that language; saved unchanged, it stays. */
    @Test
    public void changedLanguageReopensHomeInIt() throws Exception {
        Activity home = ShopRun.launch();
        ShopRun.click(home.findViewById(R.id.tab_account));
        shadowOf(Looper.getMainLooper()).idle();
        ShopRun.click(home.findViewById(R.id.languageOpt));
        ChangeLanguageActivity language = open(home, ChangeLanguageActivity.class);
        // The language screen starts on Arabic.
        assertEquals("Arabic", ((TextView) language.findViewById(R.id.textViewLanguage)).getText().toString());
        ShopRun.click(language.findViewById(R.id.layoutLanguage));
        // The picker is a dialog whose rows sit in a layout; findText picks the row shown as
        // English.
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.linearlayout);
        ShopRun.click(findText(rows, "English"));
        ShopRun.click(language.findViewById(R.id.textviewSave));
        // Saving finishes both the language screen and the old home before a new home is started.
        ShopRun.waitFor(() -> home.isFinishing() && language.isFinishing());
        // The English store is recorded as store code en and locale english.
        assertEquals("en", RBSharedPrefersec.getData("STORE_CODE"));
        assertEquals("english", RBSharedPrefersec.getData("locale"));
        // The new home is the next activity started from the language screen, and its English
        // heading shows it loaded in the new language.
        Activity english = open(language, HomeActivity.class);
        ShopRun.waitFor(() -> ShopRun.texts(english.getWindow().getDecorView()).contains("New arrivals"));

        // saving again without picking a row keeps the store in use
        String storeId = RBSharedPrefersec.getData("storeid");
        // A fresh language screen shows the saved language, and saving it without picking a row
        // keeps both the store code and the store id.
        ChangeLanguageActivity again = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        assertEquals("English", ((TextView) again.findViewById(R.id.textViewLanguage)).getText().toString());
        ShopRun.click(again.findViewById(R.id.textviewSave));
        ShopRun.waitFor(again::isFinishing);
        assertEquals("en", RBSharedPrefersec.getData("STORE_CODE"));
        assertEquals(storeId, RBSharedPrefersec.getData("storeid"));
    }

    /**
     * The account home (its starter, the old drawer MainActivity, is started by nothing and can't host
     * the home fragment, so it is opened by its own intent): its rows open their screens, logout ends the session.
     */
    @Test
    public void accountHomeOpensEachScreenAndLogsOut() throws Exception {
        ShopRun.launch();
        ShopRun.signIn();
        // Built directly after sign-in, so the name and email fields are filled from the session.
        MyAccountHome account = Robolectric.buildActivity(MyAccountHome.class).setup().get();
        assertEquals("Sara Ali", ((TextView) account.findViewById(R.id.textviewName)).getText().toString());
        assertEquals(RBSharedPrefersec.getData("useremail"), ((TextView) account.findViewById(R.id.textviewEmail)).getText().toString());
        // rows and screens are parallel arrays, so rows[i] must open screens[i]; for example, the
        // wallet cards row opens gift card redemption.
        int[] rows = {R.id.layout_account_information, R.id.layout_my_orders, R.id.layout_my_returns, R.id.layout_my_support_tickets,
                R.id.layout_my_address, R.id.layout_my_wallet_cards, R.id.layout_my_venor_reviews, R.id.layout_Reviews, R.id.referralLinkLL};
        Class<?>[] screens = {EditInformation.class, MyOrder.class, ReturnOrderList.class, MySupportTicket.class, MyAddresses.class,
                GiftCardRedemptionActivity.class, MyVendorReview.class, MyReview.class, ReferFriendActivity.class};
        for (int i = 0; i < rows.length; i++) {
            ShopRun.click(account.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        }
        ShopRun.click(account.findViewById(R.id.layout_logout));
        // Idling runs the logout work still queued on the main looper before the flag, the toast
        // and the finishing state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", RBSharedPrefersec.getData("islogged"));
        assertEquals(account.getString(R.string.logout_completed), toast());
        assertTrue(account.isFinishing());
    }
}
