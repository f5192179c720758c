/*
 * Runs the detail screen for one product. It shows whatever product payload the launching intent
 * carries, then fetches the full record and fills in the images, prices, configurable options,
 * vendor offers, descriptions, specifications, reviews and related products. A single Product held
 * in `model` is the state everything shares: getProductDetails overwrites its fields, then calls
 * setProductDetails, setSlider and setVendorData, and setProductDetails(true) starts the review
 * request, which then loads related products. Adding to the cart goes through AddtocartValidate,
 * which may first fetch a cart id or a customer token before addToCart posts the item. Choosing an
 * option, a vendor or a related product changes the ids and runs getProductDetails again.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityProductDetailsBinding;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_CustomerReview;
import com.torravo.retail.app.service.model.Model_Image;
import com.torravo.retail.app.service.model.Model_Option;
import com.torravo.retail.app.service.model.Model_Vendor;
import com.torravo.retail.app.service.model.Model_suboption;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.AllVendorAdapter;
import com.torravo.retail.app.view.adpter.ProductGridAdapter;
import com.torravo.retail.app.view.adpter.ProductOptionAdapter;
import com.torravo.retail.app.view.adpter.ProductReviewAdapter;
import com.torravo.retail.app.view.adpter.ZoomableImageAdapter;
import com.torravo.retail.app.view.customview.RBEndlessScrollView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.ui.classes.RecyclerItemClickListener;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.app_interface.EndlessScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes callbacks from the scroll view, the vendor list, the related-product grid and the option
 * list. Each callback leads back into getProductDetails, the wishlist calls or the cart badge, so
 * this one activity serves as the screen for whichever product or variant was picked last.
 */
public class ProductDetails extends BaseActivity implements EndlessScrollListener, AllVendorAdapter.onItemClick, ProductGridAdapter.ProductClickListner, ProductOptionAdapter.optionselectionListner {

    /**
     * Set true in onResume and false in onDestroy. Because it is static, other classes can read it
     * without holding a reference to this screen.
     */
    public static boolean isRuuning;
    Activity activity;
    ActivityProductDetailsBinding binding;
    private BroadcastReceiver broadcastReceiver;
    @Inject
    CartInterface cart;
    /**
     * Filled from the "description" custom attribute with CR/LF pairs removed, and rendered
     * through formattedHtml. itemClick clears it so text from a previous product is not left on
     * screen.
     */
    public String STR_MORE_INFORMATION = "";
    /**
     * Filled from the "short_description" custom attribute and shown as the highlights block. When
     * it is empty, both the highlight text and its title are hidden.
     */
    public String STR_PRODUCT_LONG_DESCRIPTION = "";
    /**
     * Request code used when starting the login screen. onActivityResult does not switch on it; it
     * resumes the pending action through the isLoginFromWriteReview and isLoginFromAddtocart
     * flags.
     */
    private final static int OPEN_LOGIN = 2;
    private final static int SEARCH_PRODUCT = 3;
    /**
     * Id of the record that getProductDetails fetches. onOptionselected replaces it with the
     * chosen variant's id, while MAIN_PRODUCT_ID keeps the parent id.
     */
    private String STR_PRODUCT_ID = "";
    /**
     * Parent id that addToCart sends as cartItem[product_id], together with the option pairs from
     * superAttributes. Only onCreate and itemClick set it, so selecting an option does not change
     * it.
     */
    private String MAIN_PRODUCT_ID = "";
    /**
     * True after an option is picked. While it is set, getProductDetails leaves the parent's name,
     * id, SKU, base price and option list alone, and setProductDetails skips the scroll back to
     * the top.
     */
    private boolean isSubProduct = false;
    /**
     * Media prefix read from appended_data.media_path. Each gallery entry's "file" is appended to
     * it to form the image URL, so it has to be read before the gallery loop.
     */
    String BASE_IMAGE_PATH = "";
    /**
     * Starts as an empty Product, is replaced by the intent payload when there is one, and after
     * that is only mutated field by field from each server response.
     */
    private Product model = new Product();
    private ViewPager slider;
    private CustomPagerAdapter sliderAdpter;
    private DividerItemDecoration verticalDecoration;
    /**
     * One debounce timestamp shared by several buttons. A click arriving within 1000 ms of the
     * last accepted click on any of them is dropped; for example, a share at 5000 ms followed by
     * add-to-cart at 5600 ms ignores the second tap.
     */
    private long mLastClickTime = 0;

    /**
     * Holds the last inflated specification row. When it is non-null, rows were added on an
     * earlier response, so setSpecificationData empties the container before adding new rows.
     */
    private View view;
    private String TAG = "PRODUCT_DETAILS";
    /**
     * JSON text of appended_data.other_vendor_data. getProductDetails parses it to count vendors,
     * and setVendorData parses it again to build the vendor rows.
     */
    private String AllvendorArrayData = "";
    /**
     * In-stock variant ids from configurable_data.in_stock_ids, handed to ProductOptionAdapter.
     * itemClick clears it before another product is loaded.
     */
    private ArrayList<String> arrayInStockId = new ArrayList<>();
    /**
     * Image list that both the pager and the thumbnail strip are built on. It starts with the
     * payload's single image and is cleared and refilled only when the response has at least one
     * gallery entry.
     */
    private ArrayList<Model_Image> arrayListSlider = new ArrayList<>();
    private boolean isMoreVendor = false;
    private ArrayList<Model_Option> arrayListOption = new ArrayList<>();
    private ArrayList<Product> arrayListRelatedProduct = new ArrayList<>();
    /**
     * Product page URL formed from the url_key attribute. shareProduct appends the product id as a
     * query parameter before wrapping it in a dynamic link.
     */
    private String strShareProduct = "";
    /**
     * Records that the write-review tap sent the user to log in, so a successful login result
     * opens the review form. openWriteAReviewScreen clears it.
     */
    private boolean isLoginFromWriteReview = false;
    /**
     * Records that add-to-cart sent the user to log in, so onActivityResult runs AddtocartValidate
     * again after a successful login.
     */
    private boolean isLoginFromAddtocart = false;
    /**
     * Set by setProductReview. While it is true, getProductReview skips its request and goes
     * straight to related products. getProductDetails clears it when the product has a non-zero
     * rating.
     */
    private boolean isProductReviewLoded = false;
    /**
     * When true, a successful add opens the cart, and enableOperations only toggles the enabled
     * state without dimming the buttons. Both add-to-cart buttons and getShoppingCart reset it to
     * false.
     */
    private boolean isFromBuyNow = false;
    /**
     * Passed to the seller screen. getProductDetails sets it to false when the default vendor's
     * show_microsite flag is true, and to true otherwise.
     */
    private boolean loadProductsOnly = false;
    /**
     * Vendor whose offer is requested and added to the cart. It comes from the intent, is
     * overwritten by the default vendor in each response, and is replaced when a row in the vendor
     * list is tapped.
     */
    private String strVendorId = "";
    /**
     * JSON text of configurable_data.index. While it is empty, getProductDetails builds the option
     * list; once it is set, later fetches (option or vendor changes) leave the options alone.
     * itemClick empties it for a new product.
     */
    private String product_option = "";
    /**
     * option_data from the selected variant. addToCart turns entry i's "key" and "value" into the
     * indexed option_id and option_value form fields.
     */
    private JSONArray superAttributes = new JSONArray();
    /**
     * Default vendor quantity parsed as a double and truncated toward zero, so "5.0000" becomes 5
     * and "4.9" becomes 4.
     */
    private int maxQuantity = 0;
    /**
     * Quantity sent to the cart as a string. The minus buttons keep it at 1 or more, and every
     * change rewrites both the inner and outer labels so they always match.
     */
    private int quantity = 1;
    /**
     * Vendor rows for the other-vendor list, cleared and rebuilt on each setVendorData call.
     */
    private ArrayList<Model_Vendor> arrayList = new ArrayList<>();
    /**
     * The strings "1" to "10", used as the items of the quantity ArrayAdapter built in initView.
     */
    List<String> arrayQTY = new ArrayList<>();

    private ProductOptionAdapter optionAdapter;
    /**
     * Screen width in pixels, read once in onCreate. Half of it is passed to ProductGridAdapter as
     * the tile width for related products.
     */
    private int screenWidth;
    private View detailsRatingDivider;


    /**
     * Thumbnail strip adapter. Page changes in the main pager call setCurruntItem on it so the
     * thumbnail for the current page is marked.
     */
    private ZoomableImageAdapter adapterSliderSmallImage;


    /**
     * Facebook and Firebase analytics loggers, created in onCreate before any event can be logged.
     */
    private AppEventsLogger fbLogger = null;
    private FirebaseAnalytics mFirebaseAnalytics = null;

    /**
     * Setup order matters: bind the layout, inject dependencies, read the intent extras, seed
     * `model` and the slider from the payload, register the close receiver, measure the screen,
     * then initView, which also starts the details request, and finally attach the click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_product_details);

        fbLogger = AppEventsLogger.newLogger(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // The returned binding is how every view in this class is reached. It has to exist before
        // initView or any listener runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        // Injection fills the `cart` field that addToCart uses to reload the shopping cart after a
        // successful add.
        App.getAppComponent().inject(this);

        STR_PRODUCT_ID = getIntent().getStringExtra("product_id");
        // ProductAllVendor names the vendor whose offer is shown first.
        if (getIntent().hasExtra("vendor_id"))
            strVendorId = getIntent().getStringExtra("vendor_id");

        // Optional Gson-serialized Product from the caller. It lets the name, prices and one image
        // appear right away, before the details request returns.
        String product_data = getIntent().getStringExtra("product_payload");

        // The payload's single image path is used for the small, thumbnail and large image alike,
        // so the pager has one slide until the gallery arrives.
        if (product_data != null && !product_data.isEmpty()) {
            model = new Gson().fromJson(product_data, Product.class);
            Model_Image modelImage = new Model_Image();
            modelImage.setSmallImage(model.getProductImagePath());
            modelImage.setThumbnails(model.getProductImagePath());
            modelImage.setBigImage(model.getProductImagePath());
            arrayListSlider.add(modelImage);
        }

        // Captured before any option can be chosen, so the parent id stays available for addToCart
        // after STR_PRODUCT_ID moves to a variant.
        MAIN_PRODUCT_ID = STR_PRODUCT_ID;

        // Closes this screen when the local "ACTION_CLOSE_ACTIVITY" broadcast arrives. The
        // receiver stays registered until onDestroy, which is why it is kept in a field.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (context != null) {
                    closeScreen();
                }
            }
        };
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver, new IntentFilter("ACTION_CLOSE_ACTIVITY"));

        // Screen width comes from the default display metrics and is later halved for the
        // related-product tiles.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        // initView needs the binding and the seeded model. It renders the seed and starts the
        // network fetch before the click handlers are attached.
        initView();
        onClickListner();

    }

    /**
     * Binds every tap on the screen. Most handlers share the mLastClickTime debounce, so a second
     * tap on any debounced button within one second is ignored.
     */
    private void onClickListner() {

        binding.productHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });


        // Scrolls down to the review card after the debounce check.
        binding.linReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                focusOnReview();
            }
        });

        // Opens the seller screen only after getProductDetails has tagged the vendor name
        // "ENABLE", so taps made before any vendor data arrives do nothing.
        binding.layoutVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The tag check and the text read are wrapped so a missing view or tag only
                    // prints a stack trace instead of crashing the tap.
                    if (binding.textviewDefaultVendorname.getTag() != null && binding.textviewDefaultVendorname.getTag().toString().equals("ENABLE")) {
                        openvendorDetailsScreen(strVendorId, binding.textviewDefaultVendorname.getText().toString());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        // Logged-in users go straight to the review form. Otherwise the flag is set and login
        // opens, and onActivityResult continues to the form after a successful login.
        binding.textviewWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Login state is the stored "islogged" value; only "1" counts as logged in.
                if (RBSharedPrefersec.getData("islogged").equals("1")) {
                    openWriteAReviewScreen();
                } else {
                    isLoginFromWriteReview = true;
                    openLoginScreen("");
                }

            }
        });

        // The "no reviews yet" text also acts as a write-review button, with the same login
        // fallback.
        binding.textViewProductNoReviewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (RBSharedPrefersec.getData("islogged").equals("1")) {
                    openWriteAReviewScreen();
                } else {
                    isLoginFromWriteReview = true;
                    openLoginScreen("");
                }

            }
        });

        // Both "view all" controls open the full review list, which receives the whole model as
        // JSON.
        binding.textviewHomeViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openCutomerReviewScreen();
            }
        });
        binding.textviewViewAllReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openCutomerReviewScreen();
            }
        });
        // Opens search for a result, using the SEARCH_PRODUCT request code.
        binding.productHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchScreen();
            }
        });
        // Hides the keyboard before switching to the cart.
        binding.productHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                openShoppingCartScreen();
            }
        });

        // Builds and shares a short dynamic link for the current product.
        binding.imageviewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                shareProduct();
            }
        });
        // Logged-in users get an immediate flip of the wishlist flag and icon, followed by the
        // matching add or remove request. Logged-out users are sent to login with this product's
        // id.
        binding.imageviewWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (RBSharedPrefersec.getData("islogged").equals("1")) {
                    // The flag is flipped before the request, so the icon shows the new state even
                    // while the call is still in flight.
                    model.setWishlisted(!model.isWishlisted());
                    if (model.isWishlisted()) {
                        binding.imageviewWishList.setImageResource(R.drawable.ic_wishlist);
                        addToWishList(model);
                    } else {
                        binding.imageviewWishList.setImageResource(R.drawable.ic_wishlist_empty);
                        removeFromWishList(model);
                    }
                } else {
                    openLoginScreen(model.getProductId());
                }
            }
        });
        // Both add-to-cart buttons (the in-page one and the bottom bar one) behave the same: clear
        // buy-now mode, log analytics with the current id, then validate and add.
        binding.ButtonAddtoCartInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // With buy-now off, a successful add shows the popup instead of opening the cart.
                isFromBuyNow = false;
                addToCartLogs(STR_PRODUCT_ID);
                AddtocartValidate();
            }
        });
        binding.ButtonAddtoCartOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                isFromBuyNow = false;
                addToCartLogs(STR_PRODUCT_ID);
                AddtocartValidate();
            }
        });
        // Minus stops at 1: from 1 nothing changes, from 3 it goes to 2 and both labels show 2.
        binding.textViewQtyMinusOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quantity > 1) {
                    quantity--;
                    binding.textViewQtyInner.setText(String.valueOf(quantity));
                    binding.textViewQtyOuter.setText(String.valueOf(quantity));
                }
            }
        });
        // Plus increments by one and keeps the outer and inner labels in step.
        binding.textViewQtyPlusOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity++;
                binding.textViewQtyInner.setText(String.valueOf(quantity));
                binding.textViewQtyOuter.setText(String.valueOf(quantity));
            }
        });

        // Same lower bound as the outer minus, since both pairs edit the one shared quantity.
        binding.textViewQtyMinusInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quantity > 1) {
                    quantity--;
                    binding.textViewQtyInner.setText(String.valueOf(quantity));
                    binding.textViewQtyOuter.setText(String.valueOf(quantity));
                }
            }
        });
        binding.textViewQtyPlusInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity++;
                binding.textViewQtyInner.setText(String.valueOf(quantity));
                binding.textViewQtyOuter.setText(String.valueOf(quantity));
            }
        });

        // Tapping a section heading collapses or expands its block.
        binding.detailsDescriptionHeading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDescriptionBlock();
            }
        });

        binding.detailsReviewHeading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleReviewListBlock();
            }
        });
    }

    /**
     * Open/closed state of the two collapsible sections. Each toggle flips the flag, the block's
     * visibility and the arrow icon together.
     */
    private boolean showDescriptionBlock = true, showReviewList = true;

    /**
     * Down arrow while collapsed, up arrow while expanded.
     */
    private void toggleDescriptionBlock() {
        if (showDescriptionBlock) {
            binding.detailsDescriptionBlock.setVisibility(View.GONE);
            showDescriptionBlock = false;
            binding.descriptionToggleIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_grey);
        } else {
            binding.detailsDescriptionBlock.setVisibility(View.VISIBLE);
            showDescriptionBlock = true;
            binding.descriptionToggleIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_grey);

        }
    }

    /**
     * Collapses or expands the review card with the same arrow convention as the description.
     */
    private void toggleReviewListBlock() {
        if (showReviewList) {
            binding.cardViewProductReview.setVisibility(View.GONE);
            showReviewList = false;
            binding.reviewToggleIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_grey);
        } else {
            binding.cardViewProductReview.setVisibility(View.VISIBLE);
            showReviewList = true;
            binding.reviewToggleIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_grey);
        }
    }

    /**
     * Checks run in this order: stock, login, cart id, option selection, then the add. An
     * out-of-stock product only gets a toast. A logged-out user is sent to login with a flag so
     * the add resumes afterwards.
     */
    private void AddtocartValidate() {
        hideKeyboard();
        if (!model.isInStock()) {
            showToast(
                    activity.getResources()
                            .getString(R.string.this_product_is_out_of_stock), Toast.LENGTH_SHORT);
            return;
        }
        if (RBSharedPrefersec.getData("islogged").equals("1")) {
            isLoginFromAddtocart = false;
            // The quantity is captured as text at validation time, and that text is what the cart
            // id and token retries eventually send.
            final String qty = String.valueOf(quantity);
            appLog(TAG, " AddtocartValidate: CART_ID " + RBSharedPrefersec.getData("cart_id"));
            // With no stored cart id, getCartId(qty) fetches one and calls addToCart itself once
            // the id is stored.
            if (TextUtils.isEmpty(RBSharedPrefersec.getData("cart_id"))) {
                getCartId(qty);
            } else {
                // For a configurable product, an empty selected_id means no variant has been
                // chosen. The option list is marked, scrolled into view and shaken, and a toast
                // asks for a selection.
                if (model.isConfigrable()) {
                    // optionAdapter stays null when the response had no configurable_data object,
                    // and in that case the add stops here without a message.
                    if (optionAdapter == null) {
                        return;
                    }
                    try {
                        if (TextUtils.isEmpty(optionAdapter.getSelectedProductId().getString("selected_id"))) {
                            optionAdapter.showSelectionError();
                            focusOnOption();
                            YoYo.with(Techniques.Shake).duration(1000).playOn(binding.recycleviewOption);
                            showToast(activity.getResources().getString(R.string.please_select_option), Toast.LENGTH_SHORT);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                addToCart(qty);

            }
        } else {
            isLoginFromAddtocart = true;
            openLoginScreen("");
        }
    }

    /**
     * Refreshes the stored cart id, called from onResume. Non-success responses, request failures
     * and exceptions leave the stored id as it was and show nothing.
     */
    private void getCartId() {
        if (isNetworkAvailable()) {
            final Call<ResponseBody> call = DataService.create().getCartId(getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        String strData = response.body().string();
                        if (strData != null) {
                            appLog(TAG, " getCartId before API call: CART_ID " + RBSharedPrefersec.getData("cart_id"));
                            // The raw response body is stored as the cart id without parsing.
                            RBSharedPrefersec.setData("cart_id", strData);
                            appLog(TAG, " getCartId after API call: CART_ID " + RBSharedPrefersec.getData("cart_id"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Cart-id fetch that continues into addToCart once the new id is stored.
     */
    private void getCartId(final String qty) {
        if (isNetworkAvailable()) {
            final Call<ResponseBody> call = DataService.create().getCartId(getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            // A 401 goes to getCustomerToken("addtocart", qty), which stores a
                            // fresh token and calls this method again with the same quantity.
                            if (response.code() == 401) {
                                getCustomerToken("addtocart", qty);
                            } else
                                showErrorToast();
                            return;
                        }
                        // The body is stored unparsed as the cart id, and addToCart then reads it
                        // back from shared preferences.
                        String strData = response.body().string();
                        if (strData != null) {
                            appLog(TAG, " getCartId before API call for addToCart: CART_ID " + RBSharedPrefersec.getData("cart_id"));
                            RBSharedPrefersec.setData("cart_id", strData);
                            appLog(TAG, " getCartId after API call for addToCart: CART_ID " + RBSharedPrefersec.getData("cart_id"));
                            appLog(TAG, strData);
                            addToCart(qty);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Logs in again with the stored email and password to get a new bearer token, then retries
     * whichever action `from` names. "addtocart" goes back through getCartId(qty), "wishlist"
     * calls addToWishList for this screen's product, and any other value only stores the token.
     */
    private void getCustomerToken(final String from, final String qty) {
        if (isNetworkAvailable()) {
            final Call<ResponseBody> call = DataService.create().getCustomerToken(RBSharedPrefersec.getData("userloginemail"),
                    RBSharedPrefersec.getData("userloginpassword"));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }
                        String strData = response.body().string();
                        if (strData != null) {
                            // The body is a JSON string with its quotes, so substring(1, length -
                            // 1) removes them: a body of "xyz" in quotes is stored as "Bearer
                            // xyz".
                            RBSharedPrefersec.setData("customer_token", "Bearer " + strData.substring(1, strData.length() - 1));
                            if (from.equals("addtocart"))
                                getCartId(qty);
                            else if (from.equals("wishlist")) {
                                addToWishList(model);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Passes the vendor id, the name shown on screen and loadProductsOnly to the seller screen.
     */
    private void openvendorDetailsScreen(String vendor_id, String vendor_name) {
        Intent intent = new Intent(activity, SellerLanding.class);
        intent.putExtra("vendor_id", vendor_id);
        intent.putExtra("vendor_name", vendor_name);
        intent.putExtra("loadProductsOnly", loadProductsOnly);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Posted to the scroll view so it runs after layout, when the option list has real bounds.
     */
    private void focusOnOption() {
        binding.scrollViewMain.post(new Runnable() {
            public void run() {
                // Scrolls to the option list's bottom plus twice its height, which is past the
                // list itself.
                binding.scrollViewMain.smoothScrollTo(0, binding.recycleviewOption.getBottom() + binding.recycleviewOption.getHeight() * 2);
            }
        });
    }

    /**
     * Hides the bottom bar before scrolling so the review card is not covered. Like the other
     * focus helpers, it runs after layout.
     */
    private void focusOnReview() {
        binding.scrollViewMain.post(new Runnable() {
            public void run() {
                binding.bottomNavigation.setVisibility(View.GONE);
                scrollToView(binding.scrollViewMain, binding.cardViewProductReview);
            }
        });
    }

    /**
     * Scrolls back to the image slider's top edge. setProductDetails calls it for main products
     * only.
     */
    private void focusOnTop() {
        binding.scrollViewMain.post(new Runnable() {
            public void run() {
                binding.scrollViewMain.smoothScrollTo(0, binding.slider.getTop());
            }
        });
    }

    /**
     * Scrolls a view into sight only when none of it is visible. getHitRect fills the rectangle
     * with the scroll view's bounds in its parent, and getLocalVisibleRect returns false when the
     * target has no visible part.
     */
    public static void scrollToView(final View scrollView, final View view) {

        // View needs a focus
        view.requestFocus();

        // Determine if scroll needs to happen
        final Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);

        if (!view.getLocalVisibleRect(scrollBounds)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Example: a target whose summed top is 2000 inside a scroll view whose summed
                    // top is 100 gives 1900, and the scroll goes to 1780, leaving 120 px above the
                    // target.
                    int scrollAmount = getRelativeTop(view) - getRelativeTop(scrollView);
                    scrollView.scrollTo(0, scrollAmount - 120);
                }
            });
        }
    }

    /**
     * Adds the view's top to each ancestor's top, stopping at the view whose parent is the root
     * view. For example, a view at 300 inside a layout at 200 whose parent is the root gives 500.
     */
    public static int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * The search screen is started for a result with SEARCH_PRODUCT.
     */
    private void openSearchScreen() {
        Intent intent = new Intent(activity, SearchProduct.class);
        startActivityForResult(intent, SEARCH_PRODUCT);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Switches to the cart by calling openCartTab with null.
     */
    private void openShoppingCartScreen() {
        List<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openCartTab(null);
    }

    /**
     * The product id is empty for review and cart logins and is the product's id for wishlist
     * logins. The current vendor id is sent in both cases.
     */
    private void openLoginScreen(String product_id) {
        Intent intent = new Intent(activity, RBLogin.class);
        intent.putExtra("product_id", product_id);
        intent.putExtra("vendor_id", strVendorId);
        activity.startActivityForResult(intent, OPEN_LOGIN);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }




    /**
     * Two steps: a long dynamic link is built around the product page URL with productId as a
     * query parameter, then a short link wrapping that long link is requested asynchronously.
     */
    private void shareProduct() {
        Uri appLinkUri = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(strShareProduct+"?productId="+STR_PRODUCT_ID))
                .setDomainUriPrefix("https://share-links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .buildDynamicLink().getUri();

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(appLinkUri)
                .setDomainUriPrefix("https://share-links.example")
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // Only a successful short-link task opens the chooser, with the short link
                        // as plain text. When the task fails, nothing is shown.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();

                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                            intent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                            startActivity(Intent.createChooser(intent, "Share via"));
                        }
                    }
                });
    }

    /**
     * Sends the large image paths in slider order to the full-screen gallery.
     */
    private void openZoomableGallary() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < arrayListSlider.size(); i++) {
            arrayList.add(arrayListSlider.get(i).getBigImage());
        }
        Intent intent = new Intent(activity, ProductImageGallery.class);
        intent.putStringArrayListExtra("imagepath", arrayList);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Clears the pending-login flag first, so a later login result does not open the form a second
     * time.
     */
    private void openWriteAReviewScreen() {
        isLoginFromWriteReview = false;
        Intent intent = new Intent(activity, RateAndReview.class);
        intent.putExtra("product_id", STR_PRODUCT_ID);
        intent.putExtra("product_name", model.getProductname());
        intent.putExtra("PRODUCT_IMAGE_PATH", model.getProductImagePath());
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * The full review list gets the whole model serialized with Gson rather than just an id.
     */
    private void openCutomerReviewScreen() {
        Intent intent = new Intent(activity, ProductReview.class);
        intent.putExtra("product_data", new Gson().toJson(model));
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Passes the raw long and short description strings, as read from the custom attributes, to
     * the description screen.
     */
    private void openMoreDetailsScreen() {
        Intent intent = new Intent(activity, ProductDescription.class);
        intent.putExtra("more_info", STR_MORE_INFORMATION);
        intent.putExtra("short_desc", STR_PRODUCT_LONG_DESCRIPTION);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * The product passed in may be this screen's product or a related product from the grid. The
     * call uses its id with the stored token and customer id.
     */
    private void addToWishList(final Product model) {
        if (isNetworkAvailable()) {

            String customerId = getCustomerId();
            final Call<ResponseBody> call = DataService.create().addToWishList(getToken(), model.getProductId(), customerId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A 401 refreshes the token through getCustomerToken("wishlist"). Other
                        // failures show an error toast, and no local state is touched on either
                        // path.
                        if (!response.isSuccessful()) {
                            if (response.code() == 401) {
                                getCustomerToken("wishlist", "");
                            } else
                                showErrorToast();
                            return;
                        }
                        String strData = response.body().string();
                        if (strData != null) {
                            appLog(TAG, strData);
                            showToast(model.getProductname() + " " + activity.getResources()
                                    .getString(R.string.has_been_added_to_wishlist), Toast.LENGTH_LONG);
                            // On success the shared state on MainActivity.mobile_init records this
                            // product as wishlisted, and onResume later reads that state back to
                            // set the icon.
                            MainActivity.mobile_init.setWishlistId(model.getProductId());
                            MainActivity.mobile_init.setWishListedProductId(model.getProductId());
                            MainActivity.mobile_init.setWishlisted(true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Same request shape as addToWishList but for removal. A 401 is not treated differently here,
     * so every non-success response shows the error toast.
     */
    private void removeFromWishList(final Product model) {
        if (isNetworkAvailable()) {

            String customerId = getCustomerId();
            final Call<ResponseBody> call = DataService.create().removeFromWishListUsingProductId(getToken(), model.getProductId(), customerId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // On success the shared wishlist state is set to this product with
                        // isWishlisted false.
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }
                        String strData = response.body().string();
                        if (strData != null) {
                            appLog(TAG, strData);
                            // The toast and the shared wishlist state use the product that was
                            // passed in.
                            showToast(model.getProductname() + " " + activity.getResources()
                                    .getString(R.string.has_been_removed_from_wishlist), Toast.LENGTH_LONG);
                            MainActivity.mobile_init.setWishlistId(model.getProductId());
                            MainActivity.mobile_init.setWishListedProductId(model.getProductId());
                            MainActivity.mobile_init.setWishlisted(false);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Configures the lists, scroll listener, quantity labels and locale mirroring, renders the
     * seed product without reviews, and then starts the cart-badge refresh and the details
     * request.
     */
    private void initView() {

        binding.productHeader.getRoot();

        // Related products scroll horizontally with a drawable divider, and the list is not
        // focusable so it does not steal focus from the scroll view.
        binding.recycleviewRelatedProduct.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        verticalDecoration = new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL);
        verticalDecoration.setDrawable(getDrawable(R.drawable.horizontal_divider));
        binding.recycleviewRelatedProduct.addItemDecoration(verticalDecoration);
        binding.recycleviewRelatedProduct.setFocusable(false);

        // Options are listed vertically and are not focusable either.
        LinearLayoutManager llManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewOption.setLayoutManager(llManager);
        binding.recycleviewOption.setFocusable(false);
        binding.scrollViewMain.setScrollViewListener(this);

        // Starts in the continue-shopping state. showPopUp sets it to false after an add, and the
        // popup's later button sets it back.
        binding.setIsContinueShopping(true);

        arrayQTY.add("1");
        arrayQTY.add("2");
        arrayQTY.add("3");
        arrayQTY.add("4");
        arrayQTY.add("5");
        arrayQTY.add("6");
        arrayQTY.add("7");
        arrayQTY.add("8");
        arrayQTY.add("9");
        arrayQTY.add("10");
        // Spinner adapter over arrayQTY, with separate layouts for the selected item and the
        // dropdown rows.
        ArrayAdapter adapterQty = new ArrayAdapter(activity, R.layout.row_list_spinner_selected_item, arrayQTY);
        adapterQty.setDropDownViewResource(R.layout.row_list_spinner_item);

        // Both quantity labels start from the field value of 1.
        binding.textViewQtyOuter.setText(String.valueOf(quantity)); // initially set 1 as  quantity
        binding.textViewQtyInner.setText(String.valueOf(quantity)); // initially set 1 as  quantity

        binding.detailsDescriptionBlock.setVisibility(View.VISIBLE);
        // The review card starts hidden and is shown once real data arrives through
        // setProductDetails(true).
        binding.cardViewProductReview.setVisibility(View.GONE);

        // Adds over-scroll bounce to the main scroll view.
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollViewMain);
        // In the Arabic locale the pager is mirrored with rotationY 180. Each page's image is
        // mirrored again in CustomPagerAdapter, so pictures read normally while the swipe
        // direction is reversed.
        if (RBSharedPrefersec.getData("locale").equals("arabic")) {
            binding.slider.setRotationY(180);
        }
        if (model != null) {
            binding.bottomNavigation.setVisibility(View.VISIBLE);
            binding.layoutInner.setVisibility(View.VISIBLE);
            // Passing false renders the seed data without starting the review request, because
            // reviews need the product id from the full response.
            setProductDetails(false);
            setSlider();
        } else
            arrayListSlider.clear();
        // The badge is set from the stored count, and then the authoritative product data is
        // requested.
        setCartItems();
        getProductDetails();
    }

    /**
     * A stored count of "0" makes the badge INVISIBLE, so it keeps its space. Any other value is
     * shown as is.
     */
    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.productHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.productHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.productHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    /**
     * With no related products the whole section is hidden. Otherwise a new adapter is built over
     * the shared list and this activity is registered as its click and wishlist listener.
     */
    private void setRelatedProducts() {
        if (arrayListRelatedProduct.size() > 0) {
            binding.linearlayoutReleatedProducts.setVisibility(View.VISIBLE);
            ProductGridAdapter productGridAdapter = new ProductGridAdapter(activity, arrayListRelatedProduct, true, screenWidth / 2);
            productGridAdapter.setListner(this);
            binding.recycleviewRelatedProduct.setAdapter(productGridAdapter);
            // Clearing the recycled view pool keeps view holders from the previous adapter from
            // being reused.
            binding.recycleviewRelatedProduct.getRecycledViewPool().clear();
            productGridAdapter.notifyDataSetChanged();
        } else {
            binding.linearlayoutReleatedProducts.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the seed render and after each details response. Each time it builds new pager
     * and thumbnail adapters over the same image list. With an empty list it does nothing.
     */
    private void setSlider() {
        if (arrayListSlider.size() > 0) {

            adapterSliderSmallImage = new ZoomableImageAdapter(arrayListSlider);
            binding.recycleviewPagerSmallImages.setAdapter(adapterSliderSmallImage);
            sliderAdpter = new CustomPagerAdapter(activity, arrayListSlider);
            binding.slider.setAdapter(sliderAdpter);

            // Dot indicators follow the pager's pages.
            binding.tabDots.setupWithViewPager(binding.slider, true);

            // Links the pager to the thumbnails. setOnPageChangeListener replaces any listener set
            // on an earlier call.
            binding.slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Marks the current thumbnail and scrolls the strip so it is in view.
                    adapterSliderSmallImage.setCurruntItem(position);

                    binding.recycleviewPagerSmallImages.getLayoutManager().scrollToPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Tapping a thumbnail moves the main pager to the same index.
            binding.recycleviewPagerSmallImages.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {

                @Override
                public void onItemClick(final View view, final int position) {
                    // Only non-negative positions are used, since a negative value is not a page.
                    if (position >= 0) {
                        binding.slider.setCurrentItem(position);
                    }
                }
            }));

        }
    }

    /**
     * Builds the other-vendor list from AllvendorArrayData. Each row gets a rating label, id,
     * name, formatted prices and a fixed "new" condition. Nothing happens when the text is empty
     * or blank.
     */
    private void setVendorData() {
        try {
            if (AllvendorArrayData != null && !AllvendorArrayData.trim().equals("")) {
                JSONArray mJsonObj = new JSONArray(AllvendorArrayData);
                // Earlier rows are dropped so switching vendors or products does not add to the
                // old list.
                arrayList.clear();
                for (int i = 0; i < mJsonObj.length(); i++) {
                    JSONObject jsonObject = mJsonObj.getJSONObject(i);
                    String vendoreRatting = "";
                    String vendorRatingAvg = "";
                    // A rating_avg that isn't a numeric string, such as JSON null, leaves the
                    // average empty, and the no-rating text is shown.
                    if (jsonObject.get("rating_avg") instanceof String) {
                        // A numeric string such as "4.5" becomes the float 4.5 and then the text
                        // "4.5". Text that is not a number leaves the average empty.
                        try {
                            Float floatRating = Float.valueOf(jsonObject.getString("rating_avg"));
                            vendorRatingAvg = String.valueOf(floatRating);
                        } catch (NumberFormatException e) {
                            vendorRatingAvg = "";
                        }
                    }

                    if (TextUtils.isEmpty(vendorRatingAvg)) {
                        vendoreRatting = getResources().getString(R.string.no_vendor_rating);
                    } else {
                        // A non-empty average is shown with a star prefix and formatted by
                        // getRaitingInFormate.
                        vendoreRatting = "★ " + getRaitingInFormate(Float.valueOf(vendorRatingAvg));
                    }

                    Model_Vendor model_vendor = new Model_Vendor();
                    model_vendor.setVendorRating(vendoreRatting);

                    // vendor_id and business_name are read with getString, so a vendor missing
                    // either one throws JSONException. That ends the loop and no adapter is set
                    // from this call.
                    model_vendor.setVendorId(jsonObject.getString("vendor_id"));
                    model_vendor.setVendorName(jsonObject.getString("business_name"));
                    // Prices are formatted only when the field holds a string. A missing key gives
                    // null from opt, and a numeric or null value is skipped the same way.
                    if (jsonObject.opt("price") instanceof String) {
                        if (jsonObject.has("price")) {
                            model_vendor.setProductRegularPrice(utils.getPriceInFormat(jsonObject.getString("price")));
                        }
                    }
                    if (jsonObject.opt("special_price") instanceof String) {
                        if (jsonObject.has("special_price")) {
                            model_vendor.setProductSpecialPrice(utils.getPriceInFormat(jsonObject.getString("special_price")));
                        }
                    }
                    // When both prices are equal the regular one is blanked, so the row shows a
                    // single price.
                    if (model_vendor.getProductRegularPrice().equals(model_vendor.getProductSpecialPrice())) {
                        model_vendor.setProductRegularPrice("");
                    }
                    model_vendor.setCondition(activity.getResources().getString(R.string.condition_new));
                    arrayList.add(model_vendor);
                }
                // The adapter is set only when at least one vendor row was built.
                if (arrayList.size() > 0) {
                    AllVendorAdapter vendorListAdapter = new AllVendorAdapter(activity, arrayList);
                    vendorListAdapter.setOnItemClickListner(this);
                    binding.recycleviewAllVendors.setAdapter(vendorListAdapter);
                    binding.recycleviewAllVendors.getRecycledViewPool().clear();
                    vendorListAdapter.notifyDataSetChanged();

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the option adapter only when options exist. It passes the in-stock ids and the index
     * JSON, and registers this activity to receive onOptionselected.
     */
    private void setOption() {
        if (arrayListOption.size() > 0) {
            optionAdapter = new ProductOptionAdapter(activity, arrayListOption, arrayInStockId, product_option);
            optionAdapter.setOptionSelectionListner(this);
            binding.recycleviewOption.setAdapter(optionAdapter);
            binding.recycleviewOption.getRecycledViewPool().clear();
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the full product and rewrites `model` and the screen from it. The request carries
     * STR_PRODUCT_ID, the stored store id and strVendorId. Main-product fields and options are
     * applied only when this is not a variant fetch, and the default vendor's data sets stock,
     * quantity and prices.
     */
    private void getProductDetails() {
        appLog(TAG, "Product_Id" + STR_PRODUCT_ID);
        if (isNetworkAvailable()) {
            // The spinner is shown only when there is no seed model; otherwise the seed stays
            // visible while the request runs.
            if (model == null)
                binding.progressbar.setVisibility(View.VISIBLE);
            final Call<ResponseBody> call = DataService.create().getProductDetails(getToken(), STR_PRODUCT_ID,
                    RBSharedPrefersec.getData("storeid"), strVendorId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The spinner is hidden first so every later outcome, including errors,
                        // leaves it off.
                        if (binding.progressbar.getVisibility() == View.VISIBLE)
                            binding.progressbar.setVisibility(View.GONE);
                        // A non-success status swaps the content for the no-product text.
                        if (!response.isSuccessful()) {
                            binding.bottomNavigation.setVisibility(View.GONE);
                            binding.scrollViewMain.setVisibility(View.GONE);
                            binding.textviewNoProductAvailable.setVisibility(View.VISIBLE);
                            return;
                        }
                        getReponsetime(response);
                        String strData = response.body().string();
                        if (strData != null) {
                            // A literal body of "false" means no product, and it gets the same
                            // no-product view.
                            if (strData.equals("false")) {
                                binding.bottomNavigation.setVisibility(View.GONE);
                                binding.scrollViewMain.setVisibility(View.GONE);
                                binding.textviewNoProductAvailable.setVisibility(View.VISIBLE);
                                return;
                            }
                            appLog("myapp", strData);
                            binding.scrollViewMain.setVisibility(View.VISIBLE);
                            binding.bottomNavigation.setVisibility(View.VISIBLE);
                            binding.textviewNoProductAvailable.setVisibility(View.GONE);
                            JSONObject jsonObject = new JSONObject(strData);
                            // Missing extension_attributes or appended_data fall back to empty
                            // objects, so the has() checks below just fail instead of throwing.
                            JSONObject jsonObject_extension_attributes = new JSONObject();
                            if (jsonObject.has("extension_attributes"))
                                jsonObject_extension_attributes = jsonObject.getJSONObject("extension_attributes");
                            if (jsonObject_extension_attributes.has("saving_price"))
                                model.setSavingPrice(jsonObject_extension_attributes.getString("saving_price"));
                            if (jsonObject_extension_attributes.has("product_offer"))
                                model.setProductLongOfferText(jsonObject_extension_attributes.getString("product_offer"));
                            if (jsonObject_extension_attributes.has("product_offer_link"))
                                model.setProductLongOfferUrl(jsonObject_extension_attributes.getString("product_offer_link"));
                            JSONObject jsonObject_appended_data = new JSONObject();
                            if (jsonObject_extension_attributes.has("appended_data"))
                                jsonObject_appended_data = jsonObject_extension_attributes.getJSONObject("appended_data");
                            if (jsonObject_appended_data.has("media_path"))
                                BASE_IMAGE_PATH = jsonObject_appended_data.getString("media_path");
                            // The gallery is replaced only when the response lists at least one
                            // entry, so an empty array keeps the seed image.
                            if (jsonObject.has("media_gallery_entries")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("media_gallery_entries");
                                if (jsonArray.length() > 0) {
                                    arrayListSlider.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        Model_Image model_image = new Model_Image();
                                        model_image.setSmallImage(BASE_IMAGE_PATH + object.getString("file"));
                                        model_image.setThumbnails(BASE_IMAGE_PATH + object.getString("file"));
                                        model_image.setBigImage(BASE_IMAGE_PATH + object.getString("file"));
                                        arrayListSlider.add(model_image);
                                    }
                                    // The first gallery image becomes the product image path,
                                    // which the review form later receives.
                                    if (arrayListSlider.size() > 0) {
                                        model.setProductImagePath(arrayListSlider.get(0).getBigImage());
                                    }
                                }
                            }
                            // This top-level stock flag can be overridden below by the default
                            // vendor data.
                            if (jsonObject.has("inStock"))
                                model.setInStock(jsonObject.getBoolean("inStock"));
                            if (jsonObject.has("type_id"))
                                model.setTypeId(jsonObject.getString("type_id"));

                            // Skipped for variant fetches, so choosing an option keeps the
                            // parent's name, id, SKU, base price and option list.
                            if (!isSubProduct) {
                                if (jsonObject.has("type_id"))
                                    model.setConfigrable(jsonObject.getString("type_id").equals("configurable"));
                                model.setProductname(jsonObject.getString("name"));
                                model.setProductId(jsonObject.getString("id"));
                                model.setProductSKU(jsonObject.getString("sku"));
                                // The top-level price is stored as the special price; the default
                                // vendor's prices below may replace it.
                                model.setProductSpecialPrice(jsonObject.getString("price"));
                                if (model.isConfigrable()) {
                                    // Options are built only while product_option is still empty.
                                    // Building them sets it, so later fetches for the same product
                                    // do not add the options a second time.
                                    if (jsonObject.has("extension_attributes") && product_option.equals("")) {
                                        binding.layoutConfigration.setVisibility(View.VISIBLE);
                                        // Without a configurable_data object no options are built
                                        // and optionAdapter stays null.
                                        if (jsonObject_extension_attributes.has("configurable_data") && jsonObject_extension_attributes.get("configurable_data") instanceof JSONObject) {
                                            JSONArray jsonArray_in_stock = jsonObject_extension_attributes.getJSONObject("configurable_data").getJSONArray("in_stock_ids");
                                            for (int i = 0; i < jsonArray_in_stock.length(); i++) {
                                                arrayInStockId.add(jsonArray_in_stock.get(i).toString());
                                            }
                                            JSONArray jsonArray = jsonObject_extension_attributes.getJSONObject("configurable_data").getJSONArray("mobile_attributes");
                                            // The raw index array is kept as text and given to
                                            // ProductOptionAdapter.
                                            product_option = jsonObject_extension_attributes.getJSONObject("configurable_data").getJSONArray("index").toString();

                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject object = jsonArray.getJSONObject(i);
                                                Model_Option option = new Model_Option();
                                                option.setLable(object.getString("label"));
                                                option.setOptionId(object.getString("id"));
                                                option.setType(object.getString("frontend_input"));
                                                // Every option from mobile_attributes is marked
                                                // required.
                                                option.setRequired(true);
                                                ArrayList<Model_suboption> list = new ArrayList<>();
                                                JSONArray jsonArray_options = object.getJSONArray("options");
                                                for (int j = 0; j < jsonArray_options.length(); j++) {
                                                    Model_suboption model_suboption = new Model_suboption();
                                                    model_suboption.setOptionId(jsonArray_options.getJSONObject(j).getString("id"));
                                                    model_suboption.setLable(jsonArray_options.getJSONObject(j).getString("label"));
                                                    model_suboption.setSwatchId(jsonArray_options.getJSONObject(j).getString("id"));
                                                    // Every sub-option takes its type from its parent
                                                    // attribute's "code".
                                                    model_suboption.setType(object.getString("code"));
                                                    // A JSON null swatch reads as the string "null", so
                                                    // those entries use the label as their value.
                                                    model_suboption.setValue(jsonArray_options.getJSONObject(j).getString("swatch").equals("null") ?
                                                            jsonArray_options.getJSONObject(j).getString("label") :
                                                            jsonArray_options.getJSONObject(j).getString("swatch"));
                                                    model_suboption.setAllowToSelect(true);
                                                    list.add(model_suboption);
                                                }
                                                option.setArrayList(list);
                                                arrayListOption.add(option);
                                            }
                                            setOption();
                                        }
                                    }
                                } else {
                                    binding.layoutConfigration.setVisibility(View.GONE);
                                }
                            }

                            // The first product label's image name is appended to the server URL's
                            // label-image folder and loaded into the sale badge with Glide.
                            if (jsonObject.has("extension_attributes")) {
                                if (jsonObject.get("extension_attributes") instanceof JSONObject) {
                                    JSONObject jsonObject_extensionAttribute = jsonObject.getJSONObject("extension_attributes");
                                    if (jsonObject_extensionAttribute.get("product_labels") instanceof JSONArray) {
                                        JSONArray product_labels = jsonObject_extensionAttribute.getJSONArray("product_labels");
                                        if (product_labels.length() > 0) {
                                            String productSaleIconPath = com.torravo.retail.app.BuildConfig.SERVER_URL + "media/ktpl_productlabel/imagelabel/" + product_labels.getJSONObject(0).getString("product_label_image");
                                            Glide.with(activity).load(productSaleIconPath).into(binding.imageviewSale);
                                        }
                                    }
                                }
                            }
                            // The wishlist flag from appended_data sets the heart icon when
                            // setProductDetails runs.
                            if (jsonObject_appended_data.has("wishlist_flag"))
                                model.setWishlisted(jsonObject_appended_data.getBoolean("wishlist_flag"));
                            if (jsonObject.has("cartButton"))
                                model.setAddtoCard(jsonObject.getBoolean("cartButton"));
                            // Only four attribute codes are used: is_returnable ("1" means
                            // returnable), short_description, description and url_key. All others
                            // are ignored.
                            if (jsonObject.has("custom_attributes")) {
                                JSONArray jsonArrayCustomAttributes = jsonObject.getJSONArray("custom_attributes");
                                for (int i = 0; i < jsonArrayCustomAttributes.length(); i++) {
                                    JSONObject jsonObjectCAttributes = jsonArrayCustomAttributes.getJSONObject(i);
                                    if (jsonObjectCAttributes.getString("attribute_code").equals("is_returnable")) {
                                        model.setCanReturn(jsonObjectCAttributes.getString("value").equals("1"));
                                    }
                                    if (jsonObjectCAttributes.getString("attribute_code").equals("short_description")) {
                                        STR_PRODUCT_LONG_DESCRIPTION = jsonObjectCAttributes.getString("value");
                                    }
                                    if (jsonObjectCAttributes.getString("attribute_code").equals("description")) {
                                        STR_MORE_INFORMATION = jsonObjectCAttributes.getString("value").replace("\r\n", "");
                                    }
                                    if (jsonObjectCAttributes.getString("attribute_code").equals("url_key")) {
                                        // The share URL is the url_key plus ".html" on a fixed
                                        // site prefix.
                                        strShareProduct = "https://shop.example/" + jsonObjectCAttributes.getString("value") + ".html";
                                    }
                                }
                            }
                            // Highlights are shown only when the short description is not empty.
                            if (!TextUtils.isEmpty(STR_PRODUCT_LONG_DESCRIPTION)) {
                                binding.textviewHightlights.setVisibility(View.VISIBLE);
                                binding.textviewHightlightTitle.setVisibility(View.VISIBLE);
                                // From Android N the two-argument Html.fromHtml with legacy mode
                                // is used; older versions use the one-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    binding.textviewHightlights.setText(Html.fromHtml(STR_PRODUCT_LONG_DESCRIPTION, Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    binding.textviewHightlights.setText(Html.fromHtml(STR_PRODUCT_LONG_DESCRIPTION));
                                }
                            } else {
                                binding.textviewHightlights.setVisibility(View.GONE);
                                binding.textviewHightlightTitle.setVisibility(View.GONE);
                            }
                            // The long description goes through formattedHtml before rendering.
                            // With no description, a placeholder string is shown.
                            if (!TextUtils.isEmpty(STR_MORE_INFORMATION)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    binding.textviewDescription.setText(Html.fromHtml(formattedHtml(STR_MORE_INFORMATION), Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    binding.textviewDescription.setText(Html.fromHtml(formattedHtml(STR_MORE_INFORMATION)));
                                }
                            } else {
                                binding.textviewDescription.setText(getResources().getString(R.string.no_description_available));
                            }
                            // In the Arabic locale the description is forced right-to-left.
                            if (RBSharedPrefersec.getData("locale").equals("arabic")) {
                                binding.textviewDescription.setTextDirection(View.TEXT_DIRECTION_RTL);
                            }
                            // additional_information is read with getJSONArray, so a response
                            // without it throws here and the catch below hides the screen.
                            JSONArray jsonArray_additional_information = jsonObject_appended_data.getJSONArray("additional_information");
                            if (jsonArray_additional_information != null && jsonArray_additional_information.length() > 0) {
                                setSpecificationData(jsonArray_additional_information);
                            } else {
                                binding.textviewSpecificationTitle.setVisibility(View.GONE);
                            }
                            // rating_summary is a percentage scaled to five stars. For example, 70
                            // becomes 3.5, which is "3.5" and is padded to "3.50"; 0 becomes
                            // "0.0", which is turned into "0" and hides the rating block.
                            if (jsonObject_appended_data.has("review_count")) {
                                String reviewText = jsonObject_appended_data.has("rating_summary") ? jsonObject_appended_data.getString("rating_summary") : "0";
                                Float rating = Float.valueOf(reviewText) * 5 / 100;
                                String ratingStr = String.valueOf(rating);

                                // Padding applies only to three-character strings such as "4.0" or
                                // "3.5". Longer ones such as "4.65" stay as they are.
                                if (ratingStr.equals("0.0")) {
                                    ratingStr = "0";
                                } else if (ratingStr.length() == 3) {
                                    ratingStr += "0";
                                }

                                if (ratingStr.equals("0")) {
                                    binding.ratingAndReviewsBlock.setVisibility(View.GONE);
                                    binding.detailsReviewHeading.setVisibility(View.GONE);
                                    binding.textViewProductRating.setVisibility(View.GONE);
                                    binding.textViewProductTotalReview.setVisibility(View.GONE);
                                    binding.textViewProductNoReviewText.setVisibility(View.VISIBLE);
                                    binding.cardViewProductReview.setVisibility(View.GONE);
                                    // The empty list makes setProductReview mark reviews as
                                    // loaded, so the getProductReview call made later by
                                    // setProductDetails(true) skips the network and goes straight
                                    // to related products.
                                    setProductReview(new ArrayList<>(), 0);
                                } else {
                                    binding.ratingAndReviewsBlock.setVisibility(View.VISIBLE);
                                    binding.detailsReviewHeading.setVisibility(View.VISIBLE);
                                    binding.textViewProductRating.setVisibility(View.VISIBLE);
                                    binding.textViewProductTotalReview.setVisibility(View.VISIBLE);
                                    binding.textViewProductNoReviewText.setVisibility(View.GONE);
                                    binding.textViewProductRating.setText(getRaitingInFormate(Float.valueOf(ratingStr)));
                                    binding.cardViewProductReview.setVisibility(View.VISIBLE);
                                    binding.textViewProductTotalReview.setText(jsonObject_appended_data.getString("review_count") + " reviews");
                                    // A non-zero rating clears the loaded flag so the review
                                    // request runs.
                                    isProductReviewLoded = false;
                                }
                            }
                            // Vendor data is used only when default_vendor_data is present and not
                            // JSON null. other_vendor_data is copied as text only when it is an
                            // array, so a response without it leaves the previous value.
                            if (jsonObject_appended_data.has("default_vendor_data") && !jsonObject_appended_data.isNull("default_vendor_data")) {
                                if (jsonObject_appended_data.has("other_vendor_data") && jsonObject_appended_data.get("other_vendor_data") instanceof JSONArray) {
                                    AllvendorArrayData = jsonObject_appended_data.getJSONArray("other_vendor_data").toString();
                                }
                                JSONArray jsonArray = jsonObject_appended_data.getJSONArray("default_vendor_data");

                                if (jsonArray.length() > 0) {
                                    // A first entry that is an object means a vendor sells the
                                    // item, so it counts as in stock, overriding the top-level
                                    // flag.
                                    if (jsonArray.get(0) instanceof JSONObject) {
                                        model.setInStock(true);
                                        JSONObject jsonObjectVendorData = jsonArray.getJSONObject(0);
                                        model.setVendorid(jsonObjectVendorData.getString("vendor_id"));
                                        model.setQuantity(jsonObjectVendorData.getString("qty"));
                                        if (jsonObjectVendorData.has("only_x_left")) {
                                            model.setOnlyLeft(jsonObjectVendorData.getString("only_x_left"));
                                            // Tells the layout whether the product is
                                            // configurable, alongside the remaining quantity.
                                            binding.setIsTypeId(model.getTypeId().equals("configurable"));
                                            String onlyLeftQty = model.getOnlyLeft();
                                            // The only_x_left value is cut at the decimal point,
                                            // so "3.0000" is shown as "3".
                                            if (onlyLeftQty.contains(".")) {
                                                binding.setQtyLeft(onlyLeftQty.split("\\.")[0]);
                                            } else {
                                                binding.setQtyLeft(onlyLeftQty);
                                            }
                                        }
                                        // Later fetches and addToCart use the default vendor's id
                                        // from here on.
                                        strVendorId = model.getVendorid();
                                        // Both branches show the vendor name and tag it "ENABLE".
                                        // They differ only in loadProductsOnly, which is false
                                        // when show_microsite is true.
                                        if (jsonObjectVendorData.has("show_microsite") &&
                                                jsonObjectVendorData.getBoolean("show_microsite")) {
                                            model.setVendorname(jsonObjectVendorData.getString("business_name"));
                                            binding.layoutVendor.setVisibility(View.VISIBLE);
                                            binding.textviewDefaultVendorname.setTag("ENABLE");
                                            binding.expandVendorIcon.setVisibility(View.VISIBLE);
                                            binding.textviewDefaultVendorname.setText(jsonObjectVendorData.getString("business_name"));
                                            loadProductsOnly = false;
                                        } else {
                                            model.setVendorname(jsonObjectVendorData.getString("business_name"));
                                            binding.textviewDefaultVendorname.setTag("ENABLE");
                                            binding.textviewDefaultVendorname.setText(jsonObjectVendorData.getString("business_name"));
                                            binding.layoutVendor.setVisibility(View.VISIBLE);
                                            binding.expandVendorIcon.setVisibility(View.VISIBLE);
                                            loadProductsOnly = true;
                                        }

                                        // The other-vendor text is parsed again here to count
                                        // entries. More than zero sets isMoreVendor and shows
                                        // offerLongBlock, but setProductDetails(true) runs
                                        // afterwards and sets that block again from the long offer
                                        // text.
                                        int vendorCount = 0;
                                        if (!TextUtils.isEmpty(AllvendorArrayData)) {
                                            JSONArray obj = new JSONArray(AllvendorArrayData);
                                            vendorCount = obj.length();
                                        }

                                        if (vendorCount > 0) {
                                            isMoreVendor = true;
                                            binding.offerLongBlock.setVisibility(View.VISIBLE);
                                        } else {
                                            isMoreVendor = false;
                                            binding.offerLongBlock.setVisibility(View.GONE);
                                        }


                                        if (model.isInStock()) {
                                            if (jsonObjectVendorData.has("price")) {
                                                // A price of "null" leaves the earlier regular price
                                                // in place, and a missing key clears it.
                                                if (!jsonObjectVendorData.getString("price").equals("null")) {
                                                    model.setProductRegularPrice(jsonObjectVendorData.getString("price"));
                                                }
                                            } else {
                                                model.setProductRegularPrice("");
                                            }

                                            // A null special price falls back to the regular price
                                            // and hides the struck-through label. A missing key
                                            // clears the special price.
                                            if (jsonObjectVendorData.has("special_price")) {
                                                if (!jsonObjectVendorData.getString("special_price").equals("null")) {
                                                    model.setProductSpecialPrice(jsonObjectVendorData.getString("special_price"));
                                                    binding.textViewRegularPrice.setVisibility(View.VISIBLE);
                                                } else {
                                                    model.setProductSpecialPrice(jsonObjectVendorData.getString("price"));
                                                    binding.textViewRegularPrice.setVisibility(View.GONE);
                                                }
                                            } else {
                                                model.setProductSpecialPrice("");
                                            }
                                            // Sets maxQuantity from the vendor's qty, truncated as
                                            // described on the field.
                                            if (jsonObjectVendorData.has("qty"))
                                                maxQuantity = (int) Double.parseDouble(jsonObjectVendorData.getString("qty"));
                                        } else {
                                            model.setProductRegularPrice("");
                                            model.setProductSpecialPrice("");
                                        }
                                    } else {
                                        // A non-object first entry, or an empty array, marks the
                                        // product out of stock.
                                        model.setInStock(false);
                                    }
                                } else {
                                    model.setInStock(false);
                                }
                            }
                            // Rendering order: details first (which starts reviews and then
                            // related products), then the slider, the vendor list, and the
                            // recently-viewed record.
                            setProductDetails(true);
                            setSlider();
                            setVendorData();
                            addToRecent();


                            // The content parameter is a one-element JSON array holding the SKU
                            // and quantity.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", model.getProductSKU());
                            map.put("quantity", model.getQuantity());
                            List<Map<String, Object>> list = new ArrayList<>();
                            list.add(map);
                            String content = new Gson().toJson(list);
                            try {
                                // The special price must parse as a number. Text such as "" or
                                // "null" throws NumberFormatException, which is caught, and the
                                // view event is skipped.
                                fbLogEvent("fb_mobile_content_view", model.getProductSKU(), Double.parseDouble(model.getProductSpecialPrice()), content);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            firbaseViewContentLog(model.getProductSKU());
                        }
                    } catch (IOException e) {
                        // Every parse or read failure ends with the content and bottom bar hidden
                        // and the no-product text shown.
                        e.printStackTrace();
                        binding.bottomNavigation.setVisibility(View.GONE);
                        binding.scrollViewMain.setVisibility(View.GONE);
                        binding.textviewNoProductAvailable.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.bottomNavigation.setVisibility(View.GONE);
                        binding.scrollViewMain.setVisibility(View.GONE);
                        binding.textviewNoProductAvailable.setVisibility(View.VISIBLE);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        binding.bottomNavigation.setVisibility(View.GONE);
                        binding.scrollViewMain.setVisibility(View.GONE);
                        binding.textviewNoProductAvailable.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.bottomNavigation.setVisibility(View.GONE);
                        binding.scrollViewMain.setVisibility(View.GONE);
                        binding.textviewNoProductAvailable.setVisibility(View.VISIBLE);
                    }
                }

                // A transport failure hides the content and spinner but does not show the
                // no-product text.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    binding.scrollViewMain.setVisibility(View.GONE);
                    if (binding.progressbar.getVisibility() == View.VISIBLE)
                        binding.progressbar.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, the connection message is shown and the content stays hidden.
            showNoInternetConnection();
            binding.scrollViewMain.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one label/value row per specification entry. Each entry must be an object with both
     * keys, otherwise JSONException reaches the caller's catch.
     */
    private void setSpecificationData(JSONArray jsonArray) throws JSONException {
        // `view` is non-null only after rows have been inflated before, so that is when the old
        // rows are removed.
        if (view != null)
            binding.specificationBlocks1.removeAllViews();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = (JSONObject) jsonArray.get(i);
            String lable = object.getString("label");
            String value = object.getString("value");
            // Inflating with a null parent means the layout_ attributes on the row's root are not
            // applied.
            view = LayoutInflater.from(this).inflate(R.layout.row_product_specification, null);
            LinearLayout specificationBlock = view.findViewById(R.id.specificationBlock);

            // Odd-indexed rows get a white background and even rows keep the layout's own, which
            // gives alternating stripes.
            if (i % 2 != 0)
                specificationBlock.setBackgroundColor(Color.parseColor("#ffffff"));

            RBRegularTextView specificationLabel = view.findViewById(R.id.specificationLabel);
            RBRegularTextView specificationValue = view.findViewById(R.id.specificationValue);
            specificationLabel.setText(lable);
            specificationValue.setText(value);
            binding.specificationBlocks1.addView(view);
        }
    }

    /**
     * Loads the first page of reviews, shows up to two rated ones, and then loads related
     * products. It skips straight to related products when reviews are already marked loaded.
     */
    private void getProductReview() {
        if (isProductReviewLoded) {
            getRuleRelatedProduct();
            return;
        }
        if (isNetworkAvailable()) {
            // Page "1" for the current product id and the stored store id.
            final Call<ResponseBody> call = DataService.create().getProductCustomerReview(model.getProductId(),
                    "1", RBSharedPrefersec.getData("storeid"));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        if (!response.isSuccessful()) {
                            // A 401 calls utils.loadCustomerToken, and other failures show a
                            // toast. Both return before related products are requested.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else
                                showErrorToast();
                            return;
                        }
                        String strData = response.body().string();
                        if (strData != null) {
                            appLog(TAG, strData);
                            JSONObject jsonObject = new JSONObject(strData);
                            // items is required, and its length is the total shown in "view all".
                            JSONArray jsonArray = jsonObject.getJSONArray("items");

                            ArrayList<Model_CustomerReview> list = new ArrayList<>();
                            // The count covers every item on the page, including those without
                            // ratings that are left out of the list.
                            int totalCOunt = jsonArray.length();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Stops after two reviews have been added. Only reviews with a
                                // non-empty rating_data array are added.
                                if (list.size() == 2)
                                    break;
                                JSONObject object = jsonArray.getJSONObject(i);
                                Model_CustomerReview model_customerReview = new Model_CustomerReview();
                                model_customerReview.setTitle(object.getString("title"));
                                model_customerReview.setDetails(object.getString("review_detail"));
                                model_customerReview.setDate(object.getString("review_date"));
                                model_customerReview.setCustomerName(object.has("nickname") ? object.getString("nickname") : "");
                                // Each rating_value is a percentage. The mean is scaled to five
                                // stars: values 80 and 100 average 90, which gives 4.5.
                                if (object.has("rating_data")) {
                                    JSONArray rating_data_jsonArray = object.getJSONArray("rating_data");
                                    if (rating_data_jsonArray.length() != 0) {
                                        double total = 0;
                                        for (int j = 0; j < rating_data_jsonArray.length(); j++) {
                                            total += Double.parseDouble(rating_data_jsonArray.getJSONObject(j).getString("rating_value"));
                                        }
                                        total = total / (rating_data_jsonArray.length());

                                        // A mean of zero shows the no-rating text instead of a
                                        // star value.
                                        if (total > 0) {
                                            model_customerReview.setAvgRating(("★ " + getRaitingInFormate((float) (total * 5 / 100))));
                                        } else {
                                            model_customerReview.setAvgRating(getResources().getString(R.string.no_vendor_rating));
                                        }
                                        list.add(model_customerReview);
                                    }
                                }
                            }
                            setProductReview(list, totalCOunt);


                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Related products load after a success or a parse error, but not after the
                    // early returns above.
                    getRuleRelatedProduct();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Replaces the review adapter with the given list, shows a "view all" link only when there are
     * more than two reviews, and marks reviews as loaded.
     */
    private void setProductReview(ArrayList<Model_CustomerReview> list, int count) {

        ProductReviewAdapter productReviewAdapter = new ProductReviewAdapter(list);
        binding.recycleviewProductReview.setAdapter(productReviewAdapter);
        binding.recycleviewProductReview.getRecycledViewPool().clear();
        productReviewAdapter.notifyDataSetChanged();

        binding.recycleviewProductReview.getRecycledViewPool().clear();
        productReviewAdapter.notifyDataSetChanged();

        // For example, a count of 7 shows the view-all text followed by 7 and the reviews label,
        // while 2 or fewer hides the link.
        if (count > 2) {
            binding.textviewViewAllReview.setVisibility(View.VISIBLE);
            binding.textviewViewAllReview.setText(
                    getResources().getString(R.string.view_all) + " " + count +
                            " " + getResources().getString(R.string.reviews));
        } else {
            binding.textviewViewAllReview.setVisibility(View.GONE);
        }
        isProductReviewLoded = true;
    }

    /**
     * Fetches related products for the current id and rebuilds the grid. The type is sent as
     * "configurable" or "simple" from the model's flag.
     */
    private void getRuleRelatedProduct() {
        if (isNetworkAvailable()) {
            String type_id = model.isConfigrable() ? "configurable" : "simple";
            final Call<ResponseBody> call = DataService.create().getProductRelatedProducts(getToken(),
                    model.getProductId(), type_id);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // Retrofit leaves body() null for non-success responses, so those end
                        // without changing the grid.
                        if (response.body() != null) {
                            String strData = response.body().string();
                            if (strData != null) {
                                JSONArray jsonArray = new JSONArray(strData);
                                // The shared list is cleared before parsing. If parsing then
                                // throws, setRelatedProducts is not called and the grid keeps its
                                // old adapter.
                                arrayListRelatedProduct.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    Product product = new Product();
                                    product.setProductId(object.getString("id"));
                                    product.setProductname(object.getString("name"));
                                    // Any type other than "simple" counts as configurable.
                                    product.setConfigrable(!object.getString("type_id").equals("simple"));
                                    String productImagePath = object.getString("image_url");
                                    String specialPrice = object.getString("vendor_special_price");
                                    String price = object.getString("vendor_price");
                                    String vendor_id = object.getString("vendor_id");
                                    // Vendor prices of "null" or "0" are treated as missing.
                                    if (specialPrice.equals("null"))
                                        specialPrice = "";
                                    if (specialPrice.equals("0"))
                                        specialPrice = "";
                                    if (price.equals("null"))
                                        price = "";
                                    if (price.equals("0"))
                                        price = "";
                                    product.setProductImagePath(productImagePath);
                                    product.setVendorid(vendor_id);

                                    // product_labels is required. The first label's image builds
                                    // the sale icon URL in the same way as on the main product.
                                    if (object.getJSONArray("product_labels").length() > 0) {
                                        String productSaleIconPath = com.torravo.retail.app.BuildConfig.SERVER_URL + "media/ktpl_productlabel/imagelabel/" + object.getJSONArray("product_labels").getJSONObject(0).getString("product_label_image");
                                        product.setProductSaleIconPath(productSaleIconPath);
                                    }
                                    // Uses the same percentage-to-five-star conversion as the main
                                    // product. A zero rating gives empty review text.
                                    if (object.has("rating_summary")) {
                                        String reviewText = object.has("rating_summary") ? object.getString("rating_summary") : "0";
                                        Float rating = Float.valueOf(reviewText) * 5 / 100;
                                        String ratingStr = String.valueOf(rating);
                                        if (ratingStr.equals("0.0")) {
                                            ratingStr = "0";
                                        } else if (ratingStr.length() == 3) {
                                            ratingStr += "0";
                                        }
                                        if (ratingStr.equals("0")) {
                                            product.setReviewText("");
                                        } else {
                                            product.setReviewText(ratingStr);
                                        }
                                    }
                                    // wishlist_flag is required for every related product.
                                    product.setWishlisted(object.getBoolean("wishlist_flag"));
                                    // Price choice: with no vendor prices, the object's own price
                                    // is shown as the single price; with no special price, the
                                    // vendor price is shown alone; equal prices show one;
                                    // otherwise both are shown with a discount label, for example
                                    // 100 struck through next to 80.
                                    if (TextUtils.isEmpty(price) && TextUtils.isEmpty(specialPrice)) {
                                        product.setProductRegularPrice("");
                                        product.setProductSpecialPrice(utils.getPriceInFormat(object.getString("price")));
                                    } else if (TextUtils.isEmpty(specialPrice)) {
                                        product.setProductRegularPrice("");
                                        product.setProductSpecialPrice(utils.getPriceInFormat(price));
                                    } else if (price.equals(specialPrice)) {
                                        product.setProductSpecialPrice(utils.getPriceInFormat(specialPrice));
                                        product.setProductRegularPrice("");
                                    } else {
                                        product.setProductRegularPrice(utils.getPriceInFormat(price));
                                        product.setProductSpecialPrice(utils.getPriceInFormat(specialPrice));
                                        product.setOffertext(getDiscountText(price, specialPrice));
                                    }
                                    arrayListRelatedProduct.add(product);
                                }

                                setRelatedProducts();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * In buy-now mode only the enabled state changes. Otherwise the buttons are also dimmed to 40%
     * alpha while disabled.
     */
    private void enableOperations(boolean enable) {
        if (isFromBuyNow) {
            if (enable) {
                binding.ButtonAddtoCartInner.setEnabled(true);
                binding.ButtonAddtoCartOuter.setEnabled(true);
            } else {
                binding.ButtonAddtoCartInner.setEnabled(false);
                binding.ButtonAddtoCartOuter.setEnabled(false);
            }
        } else {
            if (enable) {
                binding.ButtonAddtoCartInner.setAlpha(1f);
                binding.ButtonAddtoCartOuter.setAlpha(1f);
                binding.ButtonAddtoCartOuter.setEnabled(true);
                binding.ButtonAddtoCartInner.setEnabled(true);
            } else {
                binding.ButtonAddtoCartInner.setAlpha(0.4f);
                binding.ButtonAddtoCartOuter.setAlpha(0.4f);
                binding.ButtonAddtoCartOuter.setEnabled(false);
                binding.ButtonAddtoCartInner.setEnabled(false);
            }
        }
    }

    /**
     * Posts the cart item as form fields: the parent id, cart id, vendor, quantity and SKU, plus
     * one option_id/option_value pair per superAttributes entry for configurable products.
     */
    private void addToCart(final String qty) {
        appLog(TAG, " Product_Id:" + STR_PRODUCT_ID + " cartId : " + RBSharedPrefersec.getData("cart_id"));
        if (isNetworkAvailable()) {
            // The add buttons are disabled for the whole request, and every response and failure
            // path turns them back on.
            enableOperations(false);
            appLog(TAG, " addToCart: CART_ID " + RBSharedPrefersec.getData("cart_id"));

            Map<String, String> map = new HashMap<>();
            // The parent id is sent even after a variant is chosen; the chosen variant is
            // described by the option pairs.
            map.put("cartItem[product_id]", MAIN_PRODUCT_ID);
            map.put("cartItem[quote_id]", RBSharedPrefersec.getData("cart_id"));
            map.put("cartItem[vendor_id]", strVendorId);
            map.put("cartItem[qty]", qty);
            map.put("cartItem[sku]", model.getProductSKU());
            map.put("cartId", RBSharedPrefersec.getData("cart_id"));
            // Entry 0 with key k and value v becomes the fields
            // ...[configurable_item_options][0][option_id]=k and ...[0][option_value]=v. An entry
            // missing a key is skipped with a stack trace.
            if (model.isConfigrable()) {
                for (int i = 0; i < superAttributes.length(); i++) {
                    try {
                        JSONObject object = superAttributes.getJSONObject(i);
                        map.put("cartItem[product_option][extension_attributes][configurable_item_options][" + i + "][option_id]", object.getString("key"));
                        map.put("cartItem[product_option][extension_attributes][configurable_item_options][" + i + "][option_value]", object.getString("value"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            final Call<ResponseBody> call = DataService.create().addToCart(getToken(), map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // Re-enabled before the status is checked, so every outcome leaves the
                        // buttons usable.
                        enableOperations(true);
                        if (!response.isSuccessful()) {
                            // A 401 refreshes the token, which goes back through getCartId(qty)
                            // and then this method with the same quantity.
                            if (response.code() == 401) {
                                getCustomerToken("addtocart", qty);
                            } else {
                                // The error body is expected to be JSON with a "message", which is
                                // shown as a toast. Other error bodies end in the JSONException
                                // catch without any message.
                                String errorMsg = new JSONObject(response.errorBody().string()).getString("message");
                                appLog(TAG, errorMsg);
                                showToast(errorMsg, Toast.LENGTH_SHORT);
                            }
                            return;
                        }
                        String strData = response.body().string();
                        if (strData != null) {
                            appLog(TAG, strData);
                            // Success is detected by the body containing "true". Any other body
                            // changes nothing on screen.
                            if (strData.contains("true")) {
                                showToast(model.getProductname() + " " +
                                        activity.getResources()
                                                .getString(R.string.has_been_added_to_the_cart), Toast.LENGTH_LONG);
                                showPopUp();

                                if (isFromBuyNow)
                                    openShoppingCartScreen();
                                setCartItems();
                                fbAddToCartEvent();
                                // After a success the badge is refreshed, the add-to-cart event is
                                // logged, isMounted is cleared and the injected cart reloads.
                                isMounted = false;
                                cart.loadShoppingCart();

                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    enableOperations(true);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Shows the added-to-cart popup with the product name. Its listeners are set again on every
     * add, replacing the previous ones.
     */
    private void showPopUp() {
        // false leaves continue-shopping mode, which is the state in which the popup is shown.
        binding.setIsContinueShopping(false);
        binding.addToCartPopup1.tvProductName.setText(model.getProductname());
        // btRateNow opens the cart, and btLater returns to continue-shopping mode.
        binding.addToCartPopup1.btRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openShoppingCartScreen();
            }
        });

        binding.addToCartPopup1.btLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setIsContinueShopping(true);
            }
        });
    }

    /**
     * Logs the add-to-cart analytics event. The quantity is read from the outer label's text, and
     * the price from the special price, which must parse as a number or the event is skipped.
     */
    private void fbAddToCartEvent() {

        Map<String, Object> map = new HashMap<>();
        map.put("id", model.getProductSKU());
        map.put("quantity", binding.textViewQtyOuter.getText().toString());
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map);
        String content = new Gson().toJson(list);
        try {
            fbLogEvent("fb_mobile_add_to_cart", model.getProductSKU(), Double.parseDouble(model.getProductSpecialPrice()), content);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the model: name, prices, offers, wishlist icon, return policy and stock state. When
     * isShowTabs is true it also starts the review chain. It runs once for the seed (false) and
     * once per response (true).
     */
    private void setProductDetails(boolean isShowTabs) {

        // A variant fetch keeps the current scroll position, while main products scroll back to
        // the slider.
        if (!isSubProduct)
            focusOnTop();
        // The name is treated as HTML for the body text and used as plain text in the header.
        binding.textViewProductName.setText(Html.fromHtml(model.getProductname()));
        binding.productHeader.textviewHeading.setText(model.getProductname());

        // Both price labels start visible, and the checks below hide the regular one when it is
        // not needed.
        binding.textViewRegularPrice.setVisibility(View.VISIBLE);
        binding.textViewSpecialPrice.setVisibility(View.VISIBLE);
        try {
            if (!TextUtils.isEmpty(model.getProductRegularPrice())) {
                binding.textViewRegularPrice.setText(utils.getPriceInFormat(model.getProductRegularPrice()));
            }
            // For example, regular "120" with special "99" shows 120 struck through, 99 as the
            // special price, and a discount label from getDiscountText("120", "99").
            if (!model.getProductSpecialPrice().equals("null")) {
                binding.textViewSpecialPrice.setText(utils.getPriceInFormat(model.getProductSpecialPrice()));
            } else {
                binding.textViewSpecialPrice.setText(utils.getPriceInFormat(model.getProductRegularPrice()));
                binding.textViewRegularPrice.setVisibility(View.GONE);
            }
            // A non-empty special price strikes through the regular one. An empty special price
            // hides the regular label and shows the regular price as the main price.
            if (!TextUtils.isEmpty(model.getProductSpecialPrice())) {
                binding.textViewRegularPrice.setPaintFlags(binding.textViewRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                binding.textViewRegularPrice.setVisibility(View.GONE);
                binding.textViewSpecialPrice.setText(utils.getPriceInFormat(model.getProductRegularPrice()));
                binding.textViewSpecialPrice.setVisibility(View.VISIBLE);
            }
            // The offer text is recomputed only when both prices are present.
            if (!TextUtils.isEmpty(model.getProductRegularPrice()) && !TextUtils.isEmpty(model.getProductSpecialPrice())) {
                model.setOffertext(getDiscountText(model.getProductRegularPrice(), model.getProductSpecialPrice()));
            }
            // Equal prices hide the struck-through label so the same amount is not shown twice.
            if (model.getProductRegularPrice().equals(model.getProductSpecialPrice())) {
                binding.textViewRegularPrice.setVisibility(View.GONE);
            } else {
                binding.textViewRegularPrice.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // If formatting throws, the raw price strings are shown unformatted with the regular
            // label visible.
            e.printStackTrace();
            binding.textViewRegularPrice.setText(model.getProductRegularPrice());
            binding.textViewSpecialPrice.setText(model.getProductSpecialPrice());
            binding.textViewRegularPrice.setVisibility(View.VISIBLE);
        }
        // The saving block is shown only for products flagged as offers, with the saving amount
        // from extension_attributes.
        if (!model.isOffer()) {
            binding.detailsSavingBlock.setVisibility(View.GONE);
        } else {
            binding.detailsSavingBlock.setVisibility(View.VISIBLE);
            binding.textViewSavingAmount.setText(model.getSavingPrice());
        }

        // The long offer block follows the offer text, which also decides its final visibility
        // after the vendor count check.
        if (TextUtils.isEmpty(model.getProductLongOfferText())) {
            binding.offerLongBlock.setVisibility(View.GONE);
        } else {
            binding.offerLongBlock.setVisibility(View.VISIBLE);
            binding.offerLongText.setText(model.getProductLongOfferText());
        }

        if (TextUtils.isEmpty(model.getOffertext())) {
            binding.textViewProductoffer.setVisibility(View.GONE);
        } else {
            binding.textViewProductoffer.setVisibility(View.VISIBLE);
            binding.textViewProductoffer.setText(model.getOffertext());
        }
        if (model.isWishlisted()) {
            binding.imageviewWishList.setImageResource(R.drawable.ic_wishlist);
        } else {
            binding.imageviewWishList.setImageResource(R.drawable.ic_wishlist_empty);
        }
        // Only the full render requests reviews and shows the review card.
        if (isShowTabs) {
            getProductReview();
            binding.cardViewProductReview.setVisibility(View.VISIBLE);
        } else {
            binding.cardViewProductReview.setVisibility(View.GONE);
        }

        // The return text follows the is_returnable attribute.
        if (model.isCanReturn()) {
            binding.returnPolicyText.setText(R.string.return_policy);
        } else {
            binding.returnPolicyText.setText(R.string.product_not_returnable);
        }

        if (model.getVendorname() != null) {
            model.getVendorname().isEmpty();
        }

        // Out of stock hides the in-page buy row, the bottom bar and the quantity box, and shows
        // the out-of-stock label.
        if (model.isInStock()) {
            binding.layoutInner.setVisibility(View.VISIBLE);
            binding.bottomNavigation.setVisibility(View.VISIBLE);
            binding.textViewOutOfStock.setVisibility(View.GONE);

            binding.layoutQuantityBox.setVisibility(View.VISIBLE);
        } else {
            binding.layoutInner.setVisibility(View.GONE);
            binding.bottomNavigation.setVisibility(View.GONE);
            binding.textViewOutOfStock.setVisibility(View.VISIBLE);
            binding.layoutQuantityBox.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the cart, stores the formatted grand total, then opens checkout. It first turns
     * buy-now mode off.
     */
    private void getShoppingCart() {
        isFromBuyNow = false;
        if (isNetworkAvailable()) {
            final Call<ResponseBody> call = DataService.create().getCartItems(getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }
                        String strData = response.body().string();
                        if (strData != null) {
                            appLog(TAG, strData);
                            JSONObject jsonObject = new JSONObject(strData);
                            // Only the segment with code "grand_total" is stored, formatted, under
                            // SHOPPING_CART_GRAND_TOTAL.
                            if (jsonObject.has("total_segments")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("total_segments");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    if (object.getString("code").equals("grand_total"))
                                        RBSharedPrefersec.setData("SHOPPING_CART_GRAND_TOTAL", utils.getPriceInFormat(object.getString("value")));
                                }
                            }
                            // Checkout opens whenever the body was read, even without
                            // total_segments.
                            openCheckOutScreen();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Starts the first checkout screen with the same slide animation as the other screens.
     */
    private void openCheckOutScreen() {
        Intent intent = new Intent(activity, Checkout1.class);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Any RESULT_OK resumes whichever action was waiting on login, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each flag is cleared by the action it resumes: openWriteAReviewScreen clears its own
        // flag, and AddtocartValidate clears the cart flag once the user is logged in.
        if (resultCode == Activity.RESULT_OK) {
            if (isLoginFromWriteReview)
                openWriteAReviewScreen();
            if (isLoginFromAddtocart)
                AddtocartValidate();
        }
    }

    /**
     * Keeps the floating bottom bar from duplicating the in-page buy row. getLocalVisibleRect
     * fills the rectangle with the row's visible part, so matching the row's full width and height
     * means it is entirely on screen.
     */
    @Override
    public void onScrollChanged(RBEndlessScrollView scrollView, int x, int y, int oldx, int oldy) {
        boolean onBottom = scrollView.getBottom() + scrollView.getHeight() <= scrollView.getScrollY();
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        if (model.isInStock()) {
            // When the in-page row is fully visible, the bottom bar is hidden.
            if (binding.layoutInner.getLocalVisibleRect(scrollBounds) && binding.layoutInner.getHeight() == scrollBounds.height() && binding.layoutInner.getWidth() == scrollBounds.width()) {
                binding.bottomNavigation.setVisibility(View.GONE);
            } else if (binding.layoutInner.getBottom() + binding.layoutInner.getHeight() > scrollView.getScrollY()) {
                binding.bottomNavigation.setVisibility(View.VISIBLE);
            }
        } else {
            // Out-of-stock products never show either buy area, whatever the scroll position.
            binding.bottomNavigation.setVisibility(View.GONE);
            binding.layoutInner.setVisibility(View.GONE);
        }

    }

    /**
     * On every return to the screen, the cart id and badge are refreshed and the wishlist icon is
     * synced from the shared state if that state refers to this product.
     */
    @Override
    protected void onResume() {
        super.onResume();
        appLog(TAG, "Resume");
        isRuuning = true;
        // Refreshes the stored cart id in the background; failures are silent.
        getCartId();
        setCartItems();
        hideKeyboard();
        // Changes made to this product's wishlist state on another screen are applied to the icon
        // here.
        if (model.getProductId().equals(MainActivity.mobile_init.getWishListedProductId())) {
            model.setWishlistedId(MainActivity.mobile_init.getWishlistId());
            binding.imageviewWishList.setImageResource(MainActivity.mobile_init.isWishlisted() ? R.drawable.ic_wishlist : R.drawable.ic_wishlist_empty);
        }
    }

    /**
     * Clears the static running flag and unregisters the close receiver that onCreate registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        appLog(TAG, "Destroy");
        isRuuning = false;
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Default back handling runs first, then closeScreen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }

    /**
     * A vendor row was tapped, so the product is fetched again for that vendor. The option data
     * and selection state are kept.
     */
    @Override
    public void itemClicked(String strVendorId) {
        this.strVendorId = strVendorId;
        model.setVendorid(strVendorId);
        getProductDetails();
    }

    /**
     * Updates the badge from the stored count when the cart reports it has reloaded.
     */
    @Override
    public void onCartReloaded() {
        setCartItems();
    }

    /**
     * The grid has already flipped the product's flag, so a true value means add and a false value
     * means remove.
     */
    @Override
    public void wishlist(Product model) {
        if (model.isWishlisted()) {
            addToWishList(model);
        } else {
            removeFromWishList(model);
        }
    }

    /**
     * A related product was tapped, and this screen is reused for it. Both ids, the variant flag,
     * descriptions, share URL, vendor list and option state are reset, so the next fetch rebuilds
     * everything for the new product.
     */
    @Override
    public void itemClick(Product product) {
        // Both ids point at the new product, since no variant is chosen yet.
        MAIN_PRODUCT_ID = STR_PRODUCT_ID = product.getProductId();
        isSubProduct = false;
        STR_PRODUCT_LONG_DESCRIPTION = "";
        STR_MORE_INFORMATION = "";
        strShareProduct = "";
        AllvendorArrayData = "";
        // Removing the adapter clears the old vendor rows before the new response arrives.
        binding.recycleviewAllVendors.setAdapter(null);
        product_option = "";
        arrayListOption.clear();
        arrayInStockId.clear();
        addProductToRecentlyViewed(product);
        getProductDetails();
    }

    /**
     * Receives the chosen variant as JSON with selected_id and option_data. It switches
     * STR_PRODUCT_ID to the variant, keeps the option pairs for addToCart, and fetches the
     * variant's images, stock and vendor prices while keeping the parent's options.
     */
    @Override
    public void onOptionselected(JSONObject jsonObject) {
        try {
            // A payload without selected_id or option_data throws before anything changes, so no
            // fetch happens.
            STR_PRODUCT_ID = jsonObject.getString("selected_id");
            appLog("selected_product_id", jsonObject.toString());
            superAttributes = jsonObject.getJSONArray("option_data");
            isSubProduct = true;
            getProductDetails();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the view under STR_PRODUCT_ID, which is the variant id after an option is chosen,
     * together with the stored Firebase token. The result is only logged.
     */
    private void addToRecent() {
        String fcmToken = RBSharedPrefersec.getData("firebase_token");
        final Call<ResponseBody> call = DataService.create().addToRecentlyViewProduct(getToken(), STR_PRODUCT_ID, fcmToken);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "addToRecentlyViewProduct>>" + STR_PRODUCT_ID);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Logs two Facebook events without parameters and one Firebase "add_to_cart" event whose
     * parameter holds the product id.
     */
    private void addToCartLogs(String productId) {
        Bundle bundle = new Bundle();
        fbLogger.logEvent("add_to_cart");
        fbLogger.logEvent("fb_mobile_add_to_cart");
        bundle.putString("add_to_cart", productId);
        mFirebaseAnalytics.logEvent("add_to_cart", bundle);
    }

    /**
     * Firebase "product_detail" event keyed by the SKU as the item id.
     */
    public void firbaseViewContentLog(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        mFirebaseAnalytics.logEvent("product_detail", bundle);
    }

    /**
     * Sends a Facebook event with the price as the value to sum, the content JSON, the content
     * type "product" and the stored currency.
     */
    public void fbLogEvent(String event, String id, double price, String product) {
        Bundle params = new Bundle();
        params.putString("fb_content", product);
        params.putString("fb_content_type", "product");
        // The stored currency code is trimmed so surrounding spaces are not sent.
        params.putString("fb_currency", RBSharedPrefersec.getData("current_currency").trim());


        fbLogger.logEvent(event, price, params);
    }

    /**
     * Logs a Firebase "buy_now" event through its own FirebaseAnalytics instance.
     */
    private void buyNowLogs(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("buy_now", "buy_now");
        mFirebaseAnalytics.logEvent("buy_now", bundle);
    }

    /**
     * Turns list markup into arrow-prefixed paragraphs. For example,
     * "<ul><li>Soft</li><li>Light</li></ul>" becomes "<p>▶ Soft</li><p>▶ Light</li>", and "A<br
     * />B" becomes "A<br />▶ B". Finally every \r and \n character is removed.
     */
    private String formattedHtml(String html) {
        return html.replace("<ul>", "")
                .replace("</ul>", "")
                .replace("<li>", "<p>▶ ")
                .replace("<br />", "<br />▶ ")
                .replaceAll("[\r\n\n]", "");
    }

    /**
     * Non-static inner pager adapter, so each page can call openZoomableGallary on the activity.
     * It reads the list it was given directly, with no copy.
     */
    class CustomPagerAdapter extends PagerAdapter {


        Activity activity;
        /**
         * Replaced in the constructor by the list passed in, which is arrayListSlider in
         * setSlider.
         */
        ArrayList<Model_Image> listImages = new ArrayList<>();
        LayoutInflater mLayoutInflater;

        /**
         * The inflater comes from the given activity's system service.
         */
        public CustomPagerAdapter(Activity context, ArrayList<Model_Image> listImages) {
            this.activity = context;
            this.listImages = listImages;
            mLayoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return listImages.size();
        }

        /**
         * Pages are identified by their own view, because instantiateItem returns the inflated
         * page as the key object.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Inflates a page without attaching it, loads the small image with a no-image placeholder,
         * mirrors it in Arabic, adds a tap that opens the gallery, and then attaches it to the
         * container.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // attachToRoot is false because the page is added to the container explicitly below.
            View itemView = mLayoutInflater.inflate(R.layout.row_slider_image_full, container, false);
            ImageView imageView = itemView.findViewById(R.id.image);
            Glide.with(activity)
                    .load(listImages.get(position).getSmallImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_no_image))
                    .into(imageView);
            // Cancels the pager's own 180-degree mirroring in Arabic, so the picture itself is not
            // reversed.
            if (RBSharedPrefersec.getData("locale").equals("arabic")) {
                imageView.setRotationY(180);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openZoomableGallary();
                }
            });
            // The page must be in the container before it is returned, or the pager has nothing to
            // show.
            container.addView(itemView);
            return itemView;
        }

        /**
         * The cast requires the root of row_slider_image_full to be a LinearLayout; another root
         * type would throw ClassCastException.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }
}
