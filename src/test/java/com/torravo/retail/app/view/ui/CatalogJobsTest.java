/*
 * Robolectric tests drive the catalogue screens from the launched home activity, much as a user
 * would: category tiles and sliders, listings with sort and filter, search, product details,
 * wishlist, cart, sellers, gallery and share. Each test reaches its screen through the private
 * helpers, which chain: phones() launches home and opens the first category's listing, and phone()
 * opens one of its tiles. Each move to a new screen goes through open(), which waits for the
 * recorded start and returns the started activity. Checks read the visible texts of a window or
 * view through ShopRun.texts and wait on them with ShopRun.waitFor.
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
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The catalogue jobs: listings, sort, filter, search, product details, sellers. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest extends ShopTest {

    /** The screen the activity opened, started from its intent, with its first posted work run. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        // Waits until the source activity has recorded a start before asking ShopRun.next for the
        // started screen, since the click that causes it may only post that work.
        ShopRun.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity to = ShopRun.next(from);
        // Fails at once if a different screen opened, so the unchecked cast below only ever
        // returns an instance of the requested class.
        assertEquals(screen, to.getClass());
        // Runs the main-looper tasks due within the next 200 ms, so work the new screen posts
        // while starting has happened before callers touch its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return (T) to;
    }

    /** The row of a list that shows the text, once it is laid out. */
    private static View row(RecyclerView list, String text) throws Exception {
        // A one-slot array lets the lambda hand the found row out, since a lambda cannot assign a
        // local variable.
        View[] found = new View[1];
        // Rows only exist once the adapter has data and the list has laid them out, so the scan
        // repeats until a child's texts contain the wanted text.
        ShopRun.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (ShopRun.texts(list.getChildAt(i)).contains(text))
                    return (found[0] = list.getChildAt(i)) != null;
            return false;
        });
        return found[0];
    }

    /**
     * Looks the list up by id on the screen, then searches it as above.
     */
    private static View row(Activity screen, int list, String text) throws Exception {
        return row((RecyclerView) screen.findViewById(list), text);
    }

    private static List<String> texts(Activity screen) {
        // Reads every text in the activity's whole window, so checks see toolbars, lists and
        // footers alike.
        return ShopRun.texts(screen.getWindow().getDecorView());
    }

    /** From the start, the home page's first top-category tile: the mobile phones listing. */
    private static Products phones() throws Exception {
        // The home page's category strip fills from loaded data, so the test waits for all four
        // tiles before clicking the first.
        Activity home = ShopRun.launch();
        RecyclerView categories = home.findViewById(R.id.recycleviewCategory);
        ShopRun.waitFor(() -> categories.getChildCount() == 4);
        ShopRun.click(categories.getChildAt(0));
        Products list = open(home, Products.class);
        // The "2 of 2" count only shows once the listing has loaded its products, so callers
        // receive a filled list.
        ShopRun.waitFor(() -> texts(list).contains("2 of 2"));
        return list;
    }

    /** A phone's details, opened from its tile in the phones listing. */
    private static ProductDetails phone(String name) throws Exception {
        // Each call launches the app again from home, so every details test starts from a fresh
        // listing.
        Products list = phones();
        ShopRun.click(row(list, R.id.recycleviewProduct, name));
        ProductDetails details = open(list, ProductDetails.class);
        // The seller name marks that the details request has answered.
        ShopRun.waitFor(() -> texts(details).contains("Baghdad Mobiles"));
        return details;
    }

    private static SearchProduct searchScreen() throws Exception {
        Activity home = ShopRun.launch();
        ShopRun.click(home.findViewById(R.id.searchIcon));
        // The search icon on home is the only way in, and the screen comes back already idled by
        // open().
        return open(home, SearchProduct.class);
    }

    private static void submit(SearchProduct search, String term) {
        EditText field = search.findViewById(R.id.edittextSearch);
        // Sets the text and then fires the IME search action, as a keyboard's search key would, so
        // the screen's editor-action listener runs the search.
        field.setText(term);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Ticks an option in the filter screen, applies, and hands the result back as Android does. */
    private static void filter(Activity listing, ProductFilter filter, String attribute, String option) throws Exception {
        // The attribute list on the left must be clicked first, because it decides which options
        // the right-hand list shows.
        ShopRun.click(row(filter, R.id.recycleviewFilterMain, attribute));
        // The click goes to the row's checkbox rather than the row itself, matching where the
        // option toggles.
        ShopRun.click(row(filter, R.id.recycleviewFilterSub, option).findViewById(R.id.checkboxsubfilter));
        ShopRun.click(filter.findViewById(R.id.buttonApplyFilter));
        // Applying must finish the filter screen; the result code and data it set are read below.
        assertTrue(filter.isFinishing());
        // Robolectric does not pass a result back on its own, so the listing's pending
        // start-for-result intent is taken and the filter's result code and intent are delivered
        // to it.
        shadowOf(listing).receiveResult(shadowOf(listing).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /**
     * Finds the option's row in the right-hand list and reads its checkbox, so callers must first
     * have clicked the attribute that lists it.
     */
    private static boolean ticked(ProductFilter filter, String option) throws Exception {
        return ((CompoundButton) row(filter, R.id.recycleviewFilterSub, option).findViewById(R.id.checkboxsubfilter)).isChecked();
    }

    private static int icon(ImageView view) {
        // Robolectric's drawable shadow records the resource id a drawable was created from, which
        // lets tests compare an icon with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** A home slider's "view all" opens its category: grid, list, back to top, a sub-category chip. */
    @Test
    public void browsesCategory() throws Exception {
        // The home sections load their products after launch, so the test waits for the section's
        // title before searching for it.
        Activity home = ShopRun.launch();
        ShopRun.waitFor(() -> texts(home).contains("وصل حديثاً"));
        ViewGroup sections = home.findViewById(R.id.layoutProduts);
        // Each home section is a child of layoutProduts; only the one whose texts contain that
        // title gets its view-all link clicked.
        for (int i = 0; i < sections.getChildCount(); i++)
            if (ShopRun.texts(sections.getChildAt(i)).contains("وصل حديثاً"))
                ShopRun.click(sections.getChildAt(i).findViewById(R.id.textviewHomeViewAll));
        Products list = open(home, Products.class);
        // The count "5 of 5" matches the "(5)" shown in the category header asserted below.
        ShopRun.waitFor(() -> texts(list).contains("5 of 5"));
        assertTrue(texts(list).containsAll(Arrays.asList("الإلكترونيات (5)", "هاتف نوفا إكس 1", "IQD 420,000")));

        RecyclerView products = list.findViewById(R.id.recycleviewProduct);
        // Switching to list mode is checked by waiting for a row and by the layout manager's
        // vertical orientation.
        ShopRun.click(list.findViewById(R.id.layoutListView));
        row(products, "هاتف أوريون 5");
        assertEquals(RecyclerView.VERTICAL, ((androidx.recyclerview.widget.LinearLayoutManager) products.getLayoutManager()).getOrientation());
        // Scrolls down so that the first visible row is past position 0, which the assertion below
        // requires.
        products.scrollBy(0, 300);
        // back to top shows from the sixth row at the top, which five rows never reach
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) products.getLayoutManager();
        // With only five products, the back-to-top link stays hidden even after the scroll, as the
        // next assertion checks.
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        assertEquals(View.GONE, list.findViewById(R.id.textviewbacktotop).getVisibility());
        ShopRun.click(list.findViewById(R.id.textviewbacktotop));
        // Clicking back to top returns the list to its first row.
        ShopRun.until(() -> rows.findFirstVisibleItemPosition() == 0);

        // The sub-category chips come in this order, matching the category's children.
        assertEquals(Arrays.asList("الهواتف المحمولة", "الحواسيب المحمولة", "الإكسسوارات"),
                ShopRun.texts(list.findViewById(R.id.rv_subcategory)));
        // Tapping a chip opens a new listing for that sub-category, with its own two products.
        ShopRun.click(row(list, R.id.rv_subcategory, "الإكسسوارات"));
        Products sub = open(list, Products.class);
        ShopRun.waitFor(() -> texts(sub).contains("2 of 2"));
        assertTrue(texts(sub).containsAll(Arrays.asList("سماعات بالس اللاسلكية", "شاحن بالس السريع 30 واط")));
    }

    /** The sort sheet orders the listing by price, by position and newest first. */
    @Test
    public void sortsListing() throws Exception {
        Products list = phones();
        // By position the first phone comes before the second; the default order is the reference
        // for the sorts below.
        assertTrue(texts(list).indexOf("هاتف نوفا إكس 1") < texts(list).indexOf("هاتف أوريون 5"));
        ShopRun.click(list.findViewById(R.id.layoutSorting));
        ShopRun.click(row(list, R.id.recycleviewSorting, "السعر"));
        // Sorting by price puts the 299,000 phone before the 420,000 one, reversing the default
        // order while the count stays at two.
        ShopRun.waitFor(() -> texts(list).indexOf("هاتف أوريون 5") < texts(list).indexOf("هاتف نوفا إكس 1"));
        assertTrue(texts(list).contains("2 of 2"));
        ShopRun.click(list.findViewById(R.id.layoutSorting));
        // Choosing position again brings back the default order, which shows the sort is applied
        // each time rather than toggled.
        ShopRun.click(row(list, R.id.recycleviewSorting, "الموضع"));
        ShopRun.waitFor(() -> texts(list).indexOf("هاتف نوفا إكس 1") < texts(list).indexOf("هاتف أوريون 5"));
        ShopRun.click(list.findViewById(R.id.layoutSorting));
        // Newest first matches the price order here, so only the second phone moving ahead is
        // checked.
        ShopRun.click(row(list, R.id.recycleviewSorting, "الأحدث"));
        ShopRun.waitFor(() -> texts(list).indexOf("هاتف أوريون 5") < texts(list).indexOf("هاتف نوفا إكس 1"));
    }

    /** A colour filter narrows the listing; reopened, the choice is still ticked; "Clear all" drops it. */
    @Test
    public void filtersListing() throws Exception {
        Products list = phones();
        ShopRun.click(list.findViewById(R.id.layoutFilter));
        // Filtering on one colour leaves one of the two phones, hence "1 of 1" and the other phone
        // gone.
        filter(list, open(list, ProductFilter.class), "اللون", "أسود");
        ShopRun.waitFor(() -> texts(list).contains("1 of 1"));
        assertFalse(texts(list).contains("هاتف أوريون 5"));

        ShopRun.click(list.findViewById(R.id.layoutFilter));
        ProductFilter again = open(list, ProductFilter.class);
        // The filter screen opens again with the earlier choice, so the colour attribute has to be
        // clicked to show its options and their ticks.
        ShopRun.click(row(again, R.id.recycleviewFilterMain, "اللون"));
        assertTrue(ticked(again, "أسود"));
        // Clear all drops the tick; the attribute is clicked again so the option list is drawn
        // afresh before it is checked.
        ShopRun.click(again.findViewById(R.id.textviewClearAll));
        ShopRun.click(row(again, R.id.recycleviewFilterMain, "اللون"));
        assertFalse(ticked(again, "أسود"));
    }

    /** Type-ahead and a suggestion's results; cleared, a typed search, sorted and filtered; a new term. */
    @Test
    public void searches() throws Exception {
        SearchProduct search = searchScreen();
        ((EditText) search.findViewById(R.id.edittextSearch)).setText("هاتف");
        ShopRun.click(row(search, R.id.recycleviewSearch, "هاتف أوريون 5"));
        // A suggestion shows the matching product's results inside the search screen itself, with
        // one hit at 299,000.
        ShopRun.waitFor(() -> texts(search).contains("1 of 1"));
        assertTrue(texts(search).contains("IQD 299,000"));

        // The remove icon clears the field and the results before the typed search.
        ShopRun.click(search.findViewById(R.id.imageviewRemove));
        submit(search, "pulse");
        ShopRun.waitFor(() -> texts(search).contains("2 of 2"));
        ShopRun.click(search.findViewById(R.id.layoutSorting));
        ShopRun.click(row(search, R.id.recycleviewSorting, "السعر"));
        ShopRun.waitFor(() -> texts(search).contains("2 of 2"));
        // By price the headphones come before the charger, with the count unchanged.
        assertTrue(texts(search).indexOf("سماعات بالس اللاسلكية") < texts(search).indexOf("شاحن بالس السريع 30 واط"));

        ShopRun.click(search.findViewById(R.id.layoutFilter));
        // The category filter on search results uses the same filter screen and result hand-back
        // as the listing.
        filter(search, open(search, ProductFilter.class), "الفئة", "منطقة العروض");
        ShopRun.waitFor(() -> texts(search).contains("1 of 1"));
        assertTrue(texts(search).contains("سماعات بالس اللاسلكية"));

        // a new term typed over the last one: neither the last filter nor its filter list stays
        submit(search, "coffee");
        // Both conditions are awaited together, so the old filtered count of 1 cannot satisfy the
        // wait before the new results arrive.
        ShopRun.waitFor(() -> texts(search).contains("صانعة قهوة بالتقطير") && texts(search).contains("1 of 1"));
        ShopRun.click(search.findViewById(R.id.layoutFilter));
        ProductFilter filters = open(search, ProductFilter.class);
        ShopRun.click(row(filters, R.id.recycleviewFilterMain, "الفئة"));
        // The filter list now offers the coffee result's own category, which the earlier search
        // never had, so the list was rebuilt for the new term.
        row(filters, R.id.recycleviewFilterSub, "المنزل والمطبخ");
    }

    /** Search rules: an empty term, no match, and terms that route to a category or to a product. */
    @Test
    public void searchTermsRoute() throws Exception {
        SearchProduct search = searchScreen();
        // An empty term is refused with a toast, read straight after submit because no request is
        // awaited.
        submit(search, "");
        assertEquals("Please enter a keyword", ShopRun.toast());
        submit(search, "zzzz");
        // An unmatched term gives a message that quotes the term back.
        ShopRun.waitFor(() -> texts(search).contains("We are sorry, we cannot find any matches for 'zzzz'"));

        submit(search, "mobile");
        // A term matching a category name opens that category's listing rather than results in
        // place.
        Products list = open(search, Products.class);
        ShopRun.waitFor(() -> texts(list).contains("الهواتف المحمولة (2)"));
        submit(search, "Reading Desk Lamp");
        // A term matching a product's name opens its details directly; the search screen is still
        // the one submitting.
        ProductDetails lamp = open(search, ProductDetails.class);
        ShopRun.waitFor(() -> texts(lamp).contains("مصباح مكتب للقراءة"));
        // That product is out of stock, so the label shows and the add-to-cart button is not
        // shown.
        assertEquals(View.VISIBLE, lamp.findViewById(R.id.textViewOutOfStock).getVisibility());
        assertFalse(lamp.findViewById(R.id.ButtonAddtoCartInner).isShown());
    }

    /** A tile opens the details: images, prices, seller, description, specifications, reviews, related products. */
    @Test
    public void showsDetails() throws Exception {
        ProductDetails details = phone("هاتف أوريون 5");
        // All the detail sections are awaited at once because they fill from separate data. The
        // discount is (320,000 − 299,000) / 320,000 = 6.56%, shown rounded as "7% OFF".
        ShopRun.waitFor(() -> texts(details).containsAll(Arrays.asList("View All 3 Reviews", "هاتف أوريون 5", "IQD 299,000",
                "IQD 320,000", "7% OFF", "Baghdad Mobiles", "Screen", "6.1 inch", "Good phone", "Nice screen",
                "Related products", "هاتف نوفا إكس 1")));
        // The image slider holds one page per product image; two for this phone.
        assertEquals(2, ((ViewPager) details.findViewById(R.id.slider)).getAdapter().getCount());
    }

    /** A configurable phone: nothing is added before every option is chosen; the choice loads the variant. */
    @Test
    public void choosesOptions() throws Exception {
        // Signs in first, so adding goes straight to the cart instead of the login.
        ShopRun.signIn();
        ProductDetails details = phone("هاتف نوفا إكس 1");
        RecyclerView options = details.findViewById(R.id.recycleviewOption);
        // The phone has two configurable options, one list row each, and they must be laid out
        // before the add.
        ShopRun.waitFor(() -> options.getChildCount() == 2);
        ShopRun.click(details.findViewById(R.id.ButtonAddtoCartInner));
        // Adding with no option chosen shows a toast and adds nothing.
        ShopRun.waitFor(() -> "Please select an option".equals(ShopRun.toast()));

        // The first option's values are laid out inline, and its second value is clicked.
        ShopRun.click(((ViewGroup) options.getChildAt(0).findViewById(R.id.linearlayout)).getChildAt(1));
        ShopRun.click(options.getChildAt(1).findViewById(R.id.layoutDropDown));
        // The second option's values come in a dialog, read from the most recently shown one.
        ViewGroup storage = ShadowDialog.getLatestDialog().findViewById(R.id.linearlayout);
        assertEquals(Arrays.asList("64 GB", "128 GB"), ShopRun.texts(storage));
        ShopRun.click(storage.getChildAt(0));
        // Picking a value for the last option loads the matching variant, whose seller name is
        // awaited as the sign of the load.
        ShopRun.waitFor(() -> texts(details).contains("Tigris Electronics"));
        // The chosen values and the variant's price of 450,000 are now shown.
        assertTrue(texts(details).containsAll(Arrays.asList(" أزرق", "64 GB", "IQD 450,000")));
        ShopRun.click(details.findViewById(R.id.ButtonAddtoCartInner));
        // With every option chosen, the same button adds the variant to the cart.
        ShopRun.waitFor(() -> "هاتف نوفا إكس 1 has been added to the cart".equals(ShopRun.toast()));
    }

    /** A guest's add goes through the login, then two of the phone go in the cart, and on to the cart. */
    @Test
    public void addsToCart() throws Exception {
        ProductDetails details = phone("هاتف أوريون 5");
        // One tap on plus raises the quantity from 1 to 2, which the cart total checks below.
        ShopRun.click(details.findViewById(R.id.textViewQtyPlusInner));
        ShopRun.click(details.findViewById(R.id.ButtonAddtoCartInner));
        // As a guest, add starts the login screen for a result instead of adding.
        assertEquals(RBLogin.class.getName(), shadowOf(details).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        ShopRun.signIn();
        // After signing in, the login's OK result is delivered by hand, and the details screen
        // carries on with the pending add.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        ShopRun.waitFor(() -> "هاتف أوريون 5 has been added to the cart".equals(ShopRun.toast()));
        // The server's cart totals confirm the quantity of 2 from the plus tap.
        assertEquals(2, ShopRun.rest("GET", "carts/mine/totals", null).getAsJsonObject().get("items_qty").getAsInt());

        // This button starts the home activity with the isFromCart extra set, which is how the
        // cart is reached.
        ShopRun.click(details.findViewById(R.id.btRateNow));
        Intent cart = shadowOf(details).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getBooleanExtra("isFromCart", false));
    }

    /** The heart on a listing: a guest's heart opens the login; signed in, the heart adds and then removes. */
    @Test
    public void wishListFromListing() throws Exception {
        Products list = phones();
        // A guest's heart click starts the login and carries the product's id so the wish can go
        // through after sign-in.
        ShopRun.click(row(list, R.id.recycleviewProduct, "هاتف أوريون 5").findViewById(R.id.imageviewWishList));
        Intent login = shadowOf(list).getNextStartedActivity();
        assertEquals(RBLogin.class.getName(), login.getComponent().getClassName());
        // Id 102 is the same product id that appears in the share link below.
        assertEquals("102", login.getStringExtra("product_id"));

        ShopRun.signIn();
        // The row is looked up again on each click, because the list can rebind its rows after a
        // change.
        ShopRun.click(row(list, R.id.recycleviewProduct, "هاتف أوريون 5").findViewById(R.id.imageviewWishList));
        ShopRun.waitFor(() -> "هاتف أوريون 5 has been added to your wishlist".equals(ShopRun.toast()));
        // A second click on a wished product removes it, with its own toast.
        ShopRun.click(row(list, R.id.recycleviewProduct, "هاتف أوريون 5").findViewById(R.id.imageviewWishList));
        ShopRun.waitFor(() -> "هاتف أوريون 5 has been removed from your wishlist".equals(ShopRun.toast()));
    }

    /** The heart on the details: the heart adds, and stays filled when the screen comes back. */
    @Test
    public void wishListFromDetails() throws Exception {
        ShopRun.signIn();
        ProductDetails details = phone("هاتف أوريون 5");
        ImageView heart = details.findViewById(R.id.imageviewWishList);
        ShopRun.click(heart);
        ShopRun.waitFor(() -> "هاتف أوريون 5 has been added to your wishlist".equals(ShopRun.toast()));
        // Pausing and resuming makes the screen run its resume work again, so the check below
        // shows the filled heart survives that refresh.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(details);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        // icon() compares drawable resource ids: the filled heart means wished.
        assertEquals(R.drawable.ic_wishlist, icon(heart));
        ShopRun.click(heart);
        ShopRun.waitFor(() -> "هاتف أوريون 5 has been removed from your wishlist".equals(ShopRun.toast()));
        // Removing brings back the empty heart.
        assertEquals(R.drawable.ic_wishlist_empty, icon(heart));
    }

    /** Another seller of the phone, with its price, is picked from the details' seller list. */
    @Test
    public void picksAnotherSeller() throws Exception {
        ProductDetails details = phone("هاتف أوريون 5");
        // The other sellers list gives each seller's own rating and price.
        View gadget = row(details, R.id.recycleviewAllVendors, "Gadget Corner");
        assertTrue(ShopRun.texts(gadget).containsAll(Arrays.asList("★ 5.0", "IQD 310,000")));
        // Selecting a seller makes it the default seller shown at the top, with its price as the
        // special price.
        ShopRun.click(gadget.findViewById(R.id.textviewSelectVendor));
        ShopRun.waitFor(() -> ShopRun.texts(details.findViewById(R.id.textviewDefaultVendorname)).contains("Gadget Corner"));
        assertEquals("IQD 310,000", ShopRun.texts(details.findViewById(R.id.textViewSpecialPrice)).get(0));
        // The earlier default seller now appears in the other sellers list.
        row(details, R.id.recycleviewAllVendors, "Baghdad Mobiles");
    }

    /** The seller's name opens the seller's page and its products; a tile opens a product. */
    @Test
    public void opensSellerPage() throws Exception {
        ProductDetails details = phone("هاتف أوريون 5");
        ShopRun.click(details.findViewById(R.id.layout_Vendor));
        SellerLanding seller = open(details, SellerLanding.class);
        // The seller page lists that seller's three products, including ones outside the phones
        // listing.
        ShopRun.waitFor(() -> texts(seller).contains("3 of 3"));
        assertTrue(texts(seller).containsAll(Arrays.asList("Baghdad Mobiles", "هاتف نوفا إكس 1", "حاسوب إيرو 14")));
        ShopRun.click(row(seller, R.id.recycleviewSellerProduct, "حاسوب إيرو 14"));
        // A seller's tile opens the same details screen as a listing's tile.
        ProductDetails laptop = open(seller, ProductDetails.class);
        ShopRun.waitFor(() -> texts(laptop).contains("IQD 1,250,000"));
    }

    /** A slider image opens the full-screen gallery, with its pages and thumbnail strip. */
    @Test
    public void opensGallery() throws Exception {
        ProductDetails details = phone("هاتف أوريون 5");
        ViewPager slider = details.findViewById(R.id.slider);
        // Clicking the image of the slider's first page opens the gallery.
        ShopRun.click(slider.getChildAt(0).findViewById(R.id.image));
        ProductImageGallery gallery = open(details, ProductImageGallery.class);
        // The gallery holds the same two images as the slider, with one thumbnail each.
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.slider)).getAdapter().getCount());
        RecyclerView thumbs = gallery.findViewById(R.id.recycleviewImages);
        ShopRun.waitFor(() -> thumbs.getChildCount() == 2);
        ShopRun.click(gallery.findViewById(R.id.imageviewClose));
        // The close icon finishes the gallery.
        assertTrue(gallery.isFinishing());
    }

    /** Share opens the chooser with the product's dynamic link. */
    @Test
    public void sharesProduct() throws Exception {
        ProductDetails details = phone("هاتف أوريون 5");
        ShopRun.click(details.findViewById(R.id.imageviewShare));
        // The share link is built before the chooser starts, so the test waits for the start.
        ShopRun.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, and that intent's text is the link.
        String link = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
        // The product's page address is encoded twice inside the link, so its "?productId=102"
        // shows as "%253FproductId%253D102".
        assertTrue(link, link.startsWith("https://share-links.example") && link.contains("orion-5-smartphone.html%253FproductId%253D102"));
    }
}
