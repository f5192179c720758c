/*
 * Shows one vendor's storefront: header title, banners, logo, rating data and a two-column product
 * grid that loads 20 products per page as the user scrolls near the bottom. onCreate reads the
 * vendor id, name and loadProductsOnly flag from the launching intent, wires the header buttons,
 * and calls initView, which sends the first getSellerDetails request for page 1 with no category.
 * Each successful response fills the shared ModelVendorDetails, appends parsed Product objects to
 * productList, and calls setAdapter, which tells the grid which range changed. Picking a category
 * through the multilevel list callback clears the list and restarts paging at page 1 with that
 * category as a filter.
 */
package com.torravo.retail.app.view.ui.addonsActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivitySellerLandingBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Item;
import com.torravo.retail.app.service.model.ModelVendorDetails;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.MyAdapter;
import com.torravo.retail.app.view.adpter.ProductGridAdapter;
import com.torravo.retail.app.view.customview.CustomItemDecoration;
import com.torravo.retail.app.view.ui.MainActivity;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.SearchProduct;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the grid's listener for product taps and wishlist toggles and as the multilevel list's
 * listener for category picks. The paging fields pageNo, hasMoreItems, totalItems, lastUpdatedSize
 * and previousCount are shared by the scroll listener, the Retrofit callbacks and setAdapter, all
 * of which run on the main thread on Android.
 */
public class SellerLanding extends BaseActivity implements ProductGridAdapter.ProductClickListner, MyAdapter.onClickMultilevelList {
    /**
     * Static, so one flag covers every instance; onResume sets it true and only onDestroy sets it
     * false, so it stays true while the screen is paused or stopped.
     */
    public static boolean isRuuning;
    /**
     * Products shown in the grid, in server order; this list object is handed to
     * ProductGridAdapter in initView, and its size drives both hasMoreItems and the range
     * notifications in setAdapter.
     */
    private final ArrayList<Product> productList = new ArrayList<>();
    private final String TAG = "SELLER_LANDING";
    ActivitySellerLandingBinding binding;
    int level = 0;
    private String STR_VENDOR_ID;
    private Activity activity;
    private ProductGridAdapter adapterGrid;
    private LinearLayoutManager listManager;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Time of the last accepted cart tap, from SystemClock.elapsedRealtime, used to drop taps that
     * come less than 1000 ms later.
     */
    private long mLastClickTime = 0;
    /**
     * Must be true before the scroll listener will request another page.
     */
    private boolean hasMoreItems = false;
    /**
     * 1-based page sent as searchCriteria[currentPage]; raised before each load-more request and
     * lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * The server's total_count, read only from a page-1 response, so later pages cannot change it.
     */
    private int totalItems = 0;
    /**
     * Number of products the adapter has already been told about; each new insert range starts
     * here.
     */
    private int lastUpdatedSize = 0;
    /**
     * Size of the list just before a category change cleared it, so setAdapter can report those
     * old rows as removed.
     */
    private int previousCount = 0;
    /**
     * Raw JSON of rating_data from the latest response; null until one arrives, and passed as is
     * to SellerSurvey.
     */
    private String venderSurveyDataStr=null;
    /**
     * Category used by load-more requests; the empty string means no category filter.
     */
    private String selectedCategoryId = "";
    private boolean loadProductsOnly;
    /**
     * One instance is filled in place by every response and bound again each time, so a field set
     * by an earlier response stays set when a later one omits it.
     */
    private final ModelVendorDetails vendorDetails = new ModelVendorDetails();
    private String STR_VENDOR_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before the header text and the load flag are set below.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_seller_landing);

        STR_VENDOR_ID = getIntent().getStringExtra("vendor_id");
        STR_VENDOR_NAME = getIntent().getStringExtra("vendor_name");
        loadProductsOnly = getIntent().getBooleanExtra("loadProductsOnly",false);
        // Shows the intent's name until a response with microsite_data replaces it with
        // page_title.
        binding.layoutHeader.textviewHeading.setText(STR_VENDOR_NAME);
        binding.layoutHeader.textviewHeading.setAllCaps(true);
        binding.setLoadProductOnly(loadProductsOnly);

        // Lets other screens close this one with the local broadcast ACTION_CLOSE_ACTIVITY; it is
        // registered here and unregistered in onDestroy.
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (context != null) {
                    closeScreen();
                }
            }
        };

        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver,
                new IntentFilter("ACTION_CLOSE_ACTIVITY"));

        // initView sends the first request, which reads STR_VENDOR_ID and loadProductsOnly, so
        // those must be set above first.
        initView();
        onClickListner();
        setCartItems();
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

       // Opens SellerSurvey with the vendor id and the raw rating_data JSON; before the first
       // response the survey data extra is null.
       binding.ratingReviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           Intent intent = new Intent(SellerLanding.this, SellerSurvey.class);
           intent.putExtra("vendor_id", STR_VENDOR_ID);
           intent.putExtra("VENDOR_SURVEY_DATA",venderSurveyDataStr);
           startActivity(intent);
            }
        });

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ignore repeated taps within one second
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                    return;
                }
                // Stored only for accepted taps, so a burst of fast taps is measured from its
                // first tap, not its latest.
                mLastClickTime = SystemClock.elapsedRealtime();
                openCartTab(null);
            }
        });

        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    private void openSellerReviewScreen() {
        Intent intent = new Intent(activity, SellerReview.class);
        intent.putExtra("vendor_id", STR_VENDOR_ID);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void initView() {
        // Held as a LinearLayoutManager because GridLayoutManager extends it and the scroll
        // listener needs findFirstVisibleItemPosition; 2 is the column count.
        listManager = new GridLayoutManager(activity, 2);
        adapterGrid = new ProductGridAdapter(activity, productList, true);
        CustomItemDecoration customItemDecoration = new CustomItemDecoration(2, 12, false);
        binding.recycleviewSellerProduct.addItemDecoration(customItemDecoration);
        binding.recycleviewSellerProduct.setLayoutManager(listManager);

        binding.recycleviewSellerProduct.setAdapter(adapterGrid);
        // The grid sits inside binding.scrollView and does not scroll by itself, so paging is
        // driven by the outer scroll view's position, not by a RecyclerView scroll listener.
        binding.recycleviewSellerProduct.setNestedScrollingEnabled(false);

        // setRecyclerViewScrollListener
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                try  {
                     // Pixels of the grid still below the visible part of the scroll view.
                     // Example: grid bottom 3000, scroll view height 1800 and scrollY 1180 give
                     // 3000 - 2980 = 20, which is under 25, so the bottom counts as reached.
                     int dy = binding.recycleviewSellerProduct.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY());

                    if (dy<25) {
                        //you have reached to the bottom of your recycler view

                        int visibleItemCount = listManager.getChildCount();
                        int totalItemCount = listManager.getItemCount();
                        int pastVisibleItems = listManager.findFirstVisibleItemPosition();
                        if (hasMoreItems) {
                            // Confirms by item count that the last loaded item is laid out: for
                            // example 4 children with the first visible at 16 gives 20, which
                            // matches 20 loaded items.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {

                                // Cleared before the request so that further scroll events during
                                // loading cannot ask for the same page again. A response with
                                // products_data or a network failure sets it again. After an
                                // unsuccessful response it stays false, and no more pages load.
                                hasMoreItems = false;
                                appLog("myapp", "LoadMoreCalled : " + pageNo);
                                pageNo++;
                                // Uses the stored category so later pages keep the filter chosen
                                // in onclick.
                                getSellerDetails(selectedCategoryId,loadProductsOnly);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // First load: page 1 with no category filter.
        getSellerDetails("",loadProductsOnly);
    }

    private List<?> setMultilevelMenuitems(int level, JSONArray childrenData) {
        List<Item> itemList = new ArrayList<>();
        try {
            for (int i = 0; i < childrenData.length(); i++) {

                Item item = new Item(level);
                item.setText(String.format(Locale.ENGLISH, childrenData.getJSONObject(i).getString("label"), i));
                item.setSecondText(String.format(Locale.ENGLISH, childrenData.getJSONObject(i).getString("id"), i));

                if (childrenData.getJSONObject(i).getJSONArray("children_data").length() > 0)
                    item.addChildren((List<Item>) setMultilevelMenuitems(level + 1, childrenData.getJSONObject(i).getJSONArray("children_data")));

                itemList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return itemList;
    }

    private void getSellerDetails(String categoryId, boolean loadProductsOnly) {
        if (isNetworkAvailable()) {
            // Shows the progress dialog; both callbacks hide it again.
            showHideDialog(true);
            appLog(TAG, STR_VENDOR_ID);
            Map<String, Object> map = new HashMap<>();

            // The category filter is added only for a non-empty id. The initial load passes "",
            // which fetches all of the vendor's products, and paging passes the selected category.
            if (!TextUtils.isEmpty(categoryId)) {
                map.put("searchCriteria[filter_groups][0][filters][0][field]", "category_id");
                map.put("searchCriteria[filter_groups][0][filters][0][value]", categoryId);
                map.put("searchCriteria[filter_groups][0][filters][0][condition_type]", "eq");

                map.put("categoryId", categoryId);
            }

            map.put("searchCriteria[currentPage]", String.valueOf(pageNo));
            map.put("searchCriteria[pageSize]", "20");
            // Sent as a Boolean; a category pick sends false here, while the first load and paging
            // send the intent value.
            map.put("loadProductsOnly",loadProductsOnly);

            // The body is read as a raw string and parsed with org.json rather than mapped to a
            // typed model.
            DataService.create().sellerLanding(getToken(), STR_VENDOR_ID, getStoreId(), map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        showHideDialog(false);
                        // An HTTP error hides the whole storefront and shows the no-data text,
                        // whatever page was requested.
                        if (!response.isSuccessful()) {
                            binding.textViewNoDataFound.setVisibility(View.VISIBLE);
                            binding.scrollView.setVisibility(View.GONE);
                            return;
                        }
                        String data = response.body().string();
                        if (data != null) {
                            JSONObject jsonObject = new JSONObject(data);
                            binding.scrollView.setVisibility(View.VISIBLE);
                            binding.textViewNoDataFound.setVisibility(View.GONE);

                            // The microsite block is optional; when present it supplies the main
                            // banner and the header title, and the two promo banners only when
                            // microsite_custom_data is an object.
                            if (jsonObject.has("microsite_data") && !jsonObject.isNull("microsite_data")) {
                                JSONObject micrositeDataObj = jsonObject.getJSONObject("microsite_data");
                                vendorDetails.setBanner(micrositeDataObj.getString("banner"));
                                binding.layoutHeader.textviewHeading.setText(micrositeDataObj.getString("page_title"));
                                vendorDetails.setVendorname(micrositeDataObj.getString("page_title"));
                                if (micrositeDataObj.has("extension_attributes") &&
                                        micrositeDataObj.getJSONObject("extension_attributes").has("microsite_custom_data") &&
                                        micrositeDataObj.getJSONObject("extension_attributes").get("microsite_custom_data") instanceof JSONObject) {
                                    vendorDetails.setBanner1(micrositeDataObj.getJSONObject("extension_attributes").getJSONObject("microsite_custom_data").getString("promo_banner1"));
                                    vendorDetails.setBanner2(micrositeDataObj.getJSONObject("extension_attributes").getJSONObject("microsite_custom_data").getString("promo_banner2"));
                                }
                            }

                            if (jsonObject.has("vendor_data") && !jsonObject.isNull("vendor_data")) {
                                JSONObject vendorDataJsonObject = jsonObject.getJSONObject("vendor_data");
                                vendorDetails.setLogo(vendorDataJsonObject.getString("logo"));
                                if (vendorDataJsonObject.has("category_items") &&
                                        vendorDataJsonObject.get("category_items") instanceof JSONArray) {
                                }
                            }

                            if (jsonObject.has("rating_data") && !jsonObject.isNull("rating_data")) {
                                JSONObject ratingjsonObject = jsonObject.getJSONObject("rating_data");
                                venderSurveyDataStr=ratingjsonObject.toString();
                            }

                            // Binding after all three blocks are read shows this response's header
                            // data in one pass; executePendingBindings applies it at once instead
                            // of on the next frame.
                            binding.setVendor(vendorDetails);
                            binding.executePendingBindings();

                            if (jsonObject.has("products_data")) {
                                JSONArray jsonArray1 = jsonObject.getJSONObject("products_data").getJSONArray("items");
                                // total_count is taken once, so hasMoreItems below compares the
                                // growing list with the first page's total. Example: a total of 45
                                // gives 20, 40 and then 45 items over three pages, with
                                // hasMoreItems true, true and then false.
                                if(pageNo == 1)
                                    totalItems = jsonObject.getJSONObject("products_data").getInt("total_count");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    Product product = new Product();
                                    product.setProductId(jsonObject1.getString("id"));
                                    product.setProductname(jsonObject1.getString("name"));
                                    // Any type_id other than simple marks the product as
                                    // configurable.
                                    product.setConfigrable(!jsonObject1.getString("type_id").equals("simple"));
                                    String mediaUrl = jsonObject1.getString("media_path");
                                    String spl_price = jsonObject1.getString("vendor_special_price");
                                    String price = jsonObject1.getString("vendor_price");
                                    product.setVendorid(jsonObject1.getString("vendor_id"));
                                    // The strings null and 0 both count as no price, so these two
                                    // values can be empty below.
                                    if (spl_price.equals("null") || spl_price.equals("0")) {
                                        spl_price = "";
                                    }
                                    if (price.equals("null") || price.equals("0")) {
                                        price = "";
                                    }
                                    // Worked cases: both vendor prices empty shows the plain price
                                    // field as the single price; vendor_price 100 with no special
                                    // shows 100 alone; special 80 equal to price 80 shows 80
                                    // alone; price 100 with special 80 shows 100 as regular, 80 as
                                    // special, and a discount text from getDiscount.
                                    if (TextUtils.isEmpty(price) && TextUtils.isEmpty(spl_price)) {
                                        product.setProductRegularPrice("");
                                        product.setProductSpecialPrice(utils.getPriceInFormat(jsonObject1.getString("price")));
                                    } else if (TextUtils.isEmpty(spl_price)) {
                                        product.setProductRegularPrice("");
                                        product.setProductSpecialPrice(utils.getPriceInFormat(price));
                                    } else {
                                        if (price.equals(spl_price)) {
                                            product.setProductSpecialPrice(utils.getPriceInFormat(spl_price));
                                            product.setProductRegularPrice("");
                                        } else {
                                            product.setProductRegularPrice(utils.getPriceInFormat(price));
                                            product.setProductSpecialPrice(utils.getPriceInFormat(spl_price));
                                            product.setOffertext(getDiscount(price, spl_price));
                                        }
                                    }
                                    product.setWishlisted(jsonObject1.getBoolean("wishlist_flag"));

                                    if (jsonObject1.has("rating_summary")) {
                                        // rating_summary is a percentage; convert it to a 5-star scale
                                        Float rating = (Float.valueOf(!jsonObject1.isNull("rating_summary") ? jsonObject1.getString("rating_summary") : "0") * 5) / 100;
                                        String ratingstr = String.valueOf(rating);
                                        // Pads one-decimal results to two decimals: a summary of
                                        // 80 gives 4.0 and becomes 4.00, 90 gives 4.5 and becomes
                                        // 4.50, while 0 or a null summary becomes 0 and leaves the
                                        // review text empty.
                                        if (ratingstr.equals("0.0"))
                                            ratingstr = "0";
                                        else if (ratingstr.length() == 3)
                                            ratingstr = ratingstr + "0";

                                        if (ratingstr.equals("0"))
                                            product.setReviewText("");
                                        else
                                            product.setReviewText("\u2605 " + getRaitingInFormate(Float.valueOf(ratingstr)));
                                    }

                                    // Only the first label's image is used, appended to the
                                    // server's product label media path.
                                    if (jsonObject1.has("extension_attributes") && jsonObject1.getJSONObject("extension_attributes").has("product_labels") &&
                                            jsonObject1.getJSONObject("extension_attributes").get("product_labels") instanceof JSONArray &&
                                            jsonObject1.getJSONObject("extension_attributes").getJSONArray("product_labels").length() > 0) {
                                        product.setProductSaleIconPath(com.torravo.retail.app.BuildConfig.SERVER_URL + "media/ktpl_productlabel/imagelabel/" + jsonObject1.getJSONObject("extension_attributes").getJSONArray("product_labels").getJSONObject(0).getString("product_label_image"));
                                    }

                                    if (jsonObject1.has("media_gallery_entries") &&
                                            jsonObject1.get("media_gallery_entries") instanceof JSONArray &&
                                            jsonObject1.getJSONArray("media_gallery_entries").length() > 0) {
                                        // media_path is a prefix joined to the first gallery
                                        // entry's file name; a product with no gallery entries
                                        // gets no image path here.
                                        product.setProductImagePath(mediaUrl + jsonObject1.getJSONArray("media_gallery_entries").getJSONObject(0).getString("file"));
                                    }
                                    productList.add(product);
                                }
                                // Recomputed from the list size after each page; this is what
                                // re-enables the next scroll-to-bottom load.
                                hasMoreItems = totalItems > productList.size();
                            }
                            // Also runs when products_data is absent, in which case the list and
                            // counts stay as they were.
                            setAdapter();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }catch (NullPointerException ex){
                        // A null body, or any other null met while parsing, ends here with a
                        // generic error toast.
                        showErrorToast();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                    // Undoes the page increment so the same page is asked for on the next scroll
                    // to the bottom; a failed first page is not retried this way.
                    if (pageNo > 1) {
                        pageNo--;
                        hasMoreItems = true;
                    }
                }
            });
        } else
            showNoInternetConnection();
    }

    private void setAdapter() {
        if (productList.size() > 0) {
            // Example: 40 rows are shown, a category is picked and 12 products arrive, so rows 0
            // to 39 are reported removed, rows 0 to 11 inserted, and lastUpdatedSize becomes 12.
            if (lastUpdatedSize == 0) {
                if (previousCount > 0) {
                    adapterGrid.notifyItemRangeRemoved(0, previousCount);
                }
            }
            // On later pages this reports only the new tail, such as 20 items starting at 20 for
            // the second page.
            adapterGrid.notifyItemRangeInserted(lastUpdatedSize, productList.size() - lastUpdatedSize);
            // The next range starts right after the last row already shown.
            lastUpdatedSize = productList.size();
            adapterGrid.setListner(this);
            binding.recycleviewSellerProduct.setVisibility(View.VISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            // Shows the loaded count against the server total, such as 20 of 45, using the of
            // string resource.
            binding.textviewNumberOfProduct.setText(productList.size() + " " + activity.getResources().getString(R.string.of) + " " + totalItems);

        } else {
            // An empty list, such as a category with no products, hides the grid and the counter
            // and shows the no-products layout.
            binding.recycleviewSellerProduct.setVisibility(View.GONE);
            binding.layoutNoProducts.setVisibility(View.VISIBLE);
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRuuning = true;
        // Each resume re-reads the last wishlist change kept in MainActivity.mobile_init and
        // applies it to the matching product.
        setWishllistItemFromId();
    }

    private void setWishllistItemFromId() {
        String productid = MainActivity.mobile_init.getWishListedProductId();
        MainActivity.mobile_init.getWishlistId();
        if (!TextUtils.isEmpty(productid)) {
            // Linear search that stops at the first product with the same id and refreshes only
            // that row.
            for (int i = 0; i < productList.size(); i++) {
                if (productid.equals(productList.get(i).getProductId())) {
                    Product product = productList.get(i);
                    product.setWishlisted(MainActivity.mobile_init.isWishlisted());
                    productList.set(i, product);
                    adapterGrid.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRuuning = false;
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // closeScreen runs after the default back handling.
        closeScreen();
    }

    private void setCartItems() {
        // The badge shows the stored cart_items string itself; the string 0 hides it with
        // INVISIBLE, which keeps its space in the header.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    private void addToWishList(final Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            // Uses the customer token and user id stored in RBSharedPrefersec, not getToken as
            // getSellerDetails does.
            DataService.create().addToWishList(RBSharedPrefersec.getData("customer_token"), model.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            // A 401 asks utils to load a new customer token; this request itself
                            // is not repeated here.
                            if (response.code() == 401)
                                utils.loadCustomerToken();
                            else
                                showErrorToast();
                            return;
                        }
                        String data = response.body().string();

                        if (data != null) {
                            // Any successful body, whatever it holds, is treated as success.
                            showToast(model.getProductname() + " " + activity.getResources().getString(R.string.has_been_added_to_wishlist), Toast.LENGTH_LONG);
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

    private void removeFromWishList(final Product product) {
        if (RBUtil.isNetworkAvailable(activity)) {
            // Same token, 401 and toast handling as addToWishList, but the item is removed by
            // product id.
            DataService.create().removeFromWishListUsingProductId(RBSharedPrefersec.getData("customer_token"), product.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            if (response.code() == 401)
                                utils.loadCustomerToken();
                            else
                                showErrorToast();
                            return;
                        }
                        String data = response.body().string();

                        if (data != null) {
                            appLog(TAG, data);
                            showToast(product.getProductname() + " " + activity.getResources().getString(R.string.has_been_removed_from_wishlist), Toast.LENGTH_LONG);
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

    @Override
    public void onCartReloaded() {
        setCartItems();
    }

    @Override
    public void wishlist(Product product) {
        // The product's current flag picks the request: set means add, clear means remove.
        if (product.isWishlisted()) {
            addToWishList(product);
        } else {
            removeFromWishList(product);
        }
    }

    @Override
    public void itemClick(Product product) {
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", product.getProductId());
        // Besides the id, the whole product is passed as Gson JSON under product_payload.
        intent.putExtra("product_payload", new Gson().toJson(product));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onclick(String categoryId) {
        // Order matters: the old size is saved before clear so setAdapter can report those rows
        // removed once the new category's first page arrives.
        previousCount = productList.size();
        productList.clear();
        lastUpdatedSize = 0;
        selectedCategoryId = categoryId;
        // Paging restarts, so total_count is read again from this category's first page.
        pageNo = 1;
        // Sends false for loadProductsOnly, unlike the first load and paging.
        getSellerDetails(categoryId,false);
    }
}
