/*
 * Shows a paged product list for a deal category whose id and title come from shared preferences,
 * switchable between a grid and a list that share one row list. A cached first page is shown
 * first, then page 1 is requested over GraphQL, and scrolling near the end requests further pages.
 * Each response is parsed into Product rows, a filter-aggregation JSON string for the filter
 * screen and sort options for the bottom sheet. A filter result or a sort choice resets paging and
 * rebuilds the query, and lastUpdatedSize with previousCount keeps adapter notifications matched
 * to the rows already reported.
 */
package com.torravo.retail.app.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.FragmentDealBinding;
import com.torravo.retail.app.graphql.QueryContainerBuilder;
import com.torravo.retail.app.service.CacheHelper;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Filter;
import com.torravo.retail.app.service.model.Model_Sort_By;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.ProductGridAdapter;
import com.torravo.retail.app.view.adpter.ProductListAdapter;
import com.torravo.retail.app.view.adpter.SortByAdapter;
import com.torravo.retail.app.view.customview.CustomItemDecoration;
import com.torravo.retail.app.view.ui.MainActivity;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.ProductFilter;
import com.torravo.retail.app.view.ui.SearchProduct;
import com.torravo.retail.app.view.ui.classes.BaseFragment;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the sort sheet's listener through onItemClick and as the product adapters' listener
 * through wishlist and itemClick.
 */
public class DealFragment extends BaseFragment implements SortByAdapter.onClickListner , ProductGridAdapter.ProductClickListner{

    private String TAG = "DealFragment";

    private FragmentDealBinding binding;
    /**
     * Category id read in onCreate. It is also the cache key, the default category_id filter value
     * and the fallback id variable in getQuery.
     */
    private String STR_ID = "";
    private String STR_CATEGORY_NAME = "";
    Activity activity;
    public ArrayList<Model_Sort_By> arrayListSortBy = new ArrayList<>();
    /**
     * Taken from the sorting bottom sheet in onViewCreated. Every handler that uses it checks for
     * null first.
     */
    BottomSheetBehavior sheetBehavior; // for shorting
    /**
     * Request codes for startActivityForResult. Only FILTER_PRODUCT is handled in
     * onActivityResult.
     */
    private int SEARCH_PRODUCT = 2;
    private int FILTER_PRODUCT = 3;
    private ArrayList<Product> arrayList = new ArrayList<>();
    /**
     * After every parse that adds rows it is set to totalItems > arrayList.size(). A load-more
     * clears it before its request, so one scroll gesture starts at most one page request.
     */
    private boolean hasMoreItems = false;
    /**
     * One-based page number sent as currentPage. total_count is read only while it is 1.
     */
    private int pageNo = 1;
    /**
     * Number of rows the attached adapter has been told about. It is 0 after a reset, and then
     * setAdapter treats the next rows as a fresh list.
     */
    private int lastUpdatedSize = 0;
    /**
     * Row count of the previous result, saved at a reset so setAdapter can report those rows as
     * removed.
     */
    private int previousCount = 0;
    /**
     * Active filters that getQuery turns into the GraphQL filter. When it is empty, getQuery adds
     * a single category_id entry for STR_ID.
     */
    private ArrayList<Model_Filter> arrayListFilter = new ArrayList<>();
    /**
     * Starts false, and initView calls changeView once, so the grid is the first layout shown.
     */
    private boolean isShowGrid = false;
    private String sortby;
    private DividerItemDecoration verticalDivider;
    private CustomItemDecoration customItemDecoration;
    private boolean listDirection = true;
    /**
     * Aggregation JSON handed to the filter screen. It stays empty until a response carries
     * aggregations, and openFilter only shows a toast while it is empty.
     */
    private String strFilterJson = "";
    /**
     * Child categories of the current category from the last response. Category filter options
     * whose value is not among these ids are dropped.
     */
    private JSONArray categoryChildren = new JSONArray();
    /**
     * Price bounds chosen on the filter screen, written into the price group by updateFilterData.
     * defaultFilter keeps the first aggregation JSON.
     */
    private String filteredMinPrice , filteredMaxPrice, defaultFilter;
    /**
     * Total product count from page 1's total_count, used for hasMoreItems and the "N of total"
     * counter.
     */
    private int totalItems = 0 ;
    public static Handler handler;
    /**
     * Set true in onResume and false in onDestroy.
     */
    public static boolean isRuuning;
    /**
     * Shared by the filter and sort buttons, so the one-second debounce covers both of them
     * together.
     */
    private long mLastClickTime = 0;
    /**
     * True only while a first-page request with the spinner is running. While it is true the
     * filter button does nothing.
     */
    private boolean isLoading = false;
    /**
     * -1 means unknown. parseProductList reads min_price and max_price from the response only
     * while the value is -1, and load-more and sort choices reset it to -1.
     */
    private long minPrice = -1;
    private long maxPrice = -1;
    private LinearLayoutManager listManager;
    private GridLayoutManager gridManager;
    private ProductGridAdapter adapterGrid;
    private ProductListAdapter adapterList;
    private SortByAdapter adapterSort;
    /**
     * Cached response text while it is on screen. A non-null value suppresses the first spinner
     * and tells the first network response to replace the cached rows.
     */
    private String productListingData = null;

    public DealFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The id and title are read here, before the view exists, so initView can set the title
        // and the first query can use the id.
        super.onCreate(savedInstanceState);
        STR_ID = RBSharedPrefersec.getData("deal_zone_cat_id");
        STR_CATEGORY_NAME = RBSharedPrefersec.getData("deal_zone_cat_title");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getLifecycleActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deal, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet behavior must exist before onclickListner installs handlers that read it.
        sheetBehavior = BottomSheetBehavior.from(binding.layoutSortingBottomSheet.getRoot());
        initView();
        onclickListner();
    }

    private void onclickListner() {
        binding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the last accepted tap are ignored. For example, a tap at
                // 5000 ms is accepted and a tap at 5600 ms gives 600 < 1000 and returns.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if(sheetBehavior == null){
                    return;
                }
                // Collapses an open sort sheet so it does not stay over the filter screen.
                if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);}
                if (isLoading) {

                } else {
                    openFilter();
                }
            }
        });
        binding.layoutSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The sheet opens only after parseSortData has filled the sort options. Otherwise
                // a toast is shown.
                if(arrayListSortBy.size() > 0) {
                    if (sheetBehavior == null) {
                        return;
                    }
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }else{
                    utils.showToast(activity.getResources().getString(R.string.no_shorting_data_found), 0);
                }
            }
        });
        binding.layoutSortingBottomSheet.imageviewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sheetBehavior == null){
                    return;
                }
                if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);}
            }
        });

        binding.layoutListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView();
            }
        });

        binding.textviewbacktotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button hides itself at once. The scroll listener shows it again only on a
                // later downward scroll.
                binding.textviewbacktotop.setVisibility(View.GONE);
                binding.recycleviewProduct.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Switches the RecyclerView between list and grid by swapping the decoration, layout manager
     * and adapter. No reload is needed because both adapters share arrayList. Both decorations are
     * removed before one is added, so repeated toggles never stack decorations.
     */
    private void changeView() {
        if (isShowGrid) {
            binding.recycleviewProduct.removeItemDecoration(customItemDecoration);
            binding.recycleviewProduct.removeItemDecoration(verticalDivider);
            binding.recycleviewProduct.addItemDecoration(verticalDivider);
            binding.recycleviewProduct.setLayoutManager(listManager);
            binding.recycleviewProduct.setAdapter(adapterList);
            // The icon shows the layout that the next tap switches to.
            binding.imageviewViewType.setImageResource(R.drawable.ic_view_grid);
            isShowGrid = false;
        } else {
            binding.recycleviewProduct.removeItemDecoration(verticalDivider);
            binding.recycleviewProduct.removeItemDecoration(customItemDecoration);
            binding.recycleviewProduct.addItemDecoration(customItemDecoration);
            binding.recycleviewProduct.setLayoutManager(gridManager);
            binding.recycleviewProduct.setAdapter(adapterGrid);
            binding.imageviewViewType.setImageResource(R.drawable.ic_view_list);
            isShowGrid = true;

        }
    }

    /**
     * Opens the filter screen with the current aggregation JSON, category id, price bounds and
     * default filter. Its result comes back to onActivityResult under FILTER_PRODUCT.
     */
    private void openFilter() {
        if (!strFilterJson.equals("")) {
            Intent in = new Intent(activity, ProductFilter.class);
            in.putExtra("filter_data", strFilterJson);
            in.putExtra("category_id", STR_ID);
            in.putExtra("min_price",minPrice);
            in.putExtra("max_price", maxPrice);
            in.putExtra("default_filter", defaultFilter);
            startActivityForResult(in, FILTER_PRODUCT);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else {
            utils.showToast(activity.getResources().getString(R.string.no_filters_found), 0);
        }
    }

    private void openSearchScreen() {
        Intent in = new Intent(activity, SearchProduct.class);
        startActivityForResult(in, SEARCH_PRODUCT);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private String getListDataFromCache() {
        // The category id is the cache key, the same key under which getProducts stores an
        // unfiltered first page.
        String VALUE =  CacheHelper.getInstance().persistStorageData().getValue(STR_ID);
        // Both a missing and an empty cached value come back as null, so callers only test for
        // null.
        return VALUE != null && !VALUE.isEmpty() ? VALUE : null ;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is fetched here and again in onActivityCreated.
        activity = getLifecycleActivity();
    }

    /**
     * Builds the decorations, layout managers and adapters, shows the grid, installs paging on
     * scroll, and schedules the cached and network loads.
     */
    private void initView() {

        verticalDivider = new DividerItemDecoration(getLifecycleActivity(), DividerItemDecoration.VERTICAL);
        Drawable verticalDrawble = getLifecycleActivity().getDrawable(R.drawable.vertical_divider);
        verticalDivider.setDrawable(verticalDrawble);
        customItemDecoration = new CustomItemDecoration(2, 12, false);


        binding.dealTitleTV.setText(STR_CATEGORY_NAME);

        gridManager = new GridLayoutManager(activity, 2);
        listManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        // Both adapters get the same arrayList instance, so every change to it must be announced
        // to whichever adapter is attached.
        adapterGrid = new ProductGridAdapter(activity, arrayList, true);
        adapterList = new ProductListAdapter(activity, arrayList, true);

        adapterGrid.setListner(this);
        adapterList.setListner(this);

        adapterSort = new SortByAdapter(arrayListSortBy);
        adapterSort.setListner(this);
        binding.layoutSortingBottomSheet.recycleviewSorting.setAdapter(adapterSort);
        // Clearing the filters makes getQuery add the default category_id filter for the first
        // request.
        arrayListFilter.clear();

        // isShowGrid is false here, so this call attaches the grid manager, grid adapter and grid
        // spacing.
        changeView();

        binding.recycleviewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll can load more or show back-to-top. An upward or zero
                // scroll hides the button.
                if (dy > 0) {
                    if (isShowGrid) {
                        int visibleItemCount = gridManager.getChildCount();
                        int totalItemCount = gridManager.getItemCount();
                        // Loading starts when the visible count plus the first visible position
                        // plus 30 reaches the adapter's item count. For example, first visible 12
                        // with 6 visible children and 40 items gives 6 + 42 = 48 >= 40, so a
                        // request is made. With 100 items, 48 < 100 and nothing happens.
                        final int lastItem = gridManager.findFirstVisibleItemPosition() + 30;
                        if (hasMoreItems) {
                            if ((visibleItemCount + (lastItem)) >= totalItemCount) {
                                // The flag is cleared before the request so further scroll events
                                // do not start duplicate page requests. A parse or a failure sets
                                // it again.
                                hasMoreItems = false;
                                appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                                pageNo++;
                                // Resetting the bounds makes the next parse read min_price and
                                // max_price from this page's response.
                                maxPrice = -1;
                                minPrice = -1;
                                getProducts(false);
                            }
                        }
                        // Back-to-top appears once the first visible row is at position 5 or
                        // later.
                        if (gridManager.findFirstVisibleItemPosition() >= 5){
                            binding.textviewbacktotop.setVisibility(View.VISIBLE);
                        }else {
                            binding.textviewbacktotop.setVisibility(View.GONE);
                        }
                    } else {
                        int visibleItemCount = listManager.getChildCount();
                        int totalItemCount = listManager.getItemCount();
                        // Same threshold as the grid branch, applied to the linear manager.
                        final int lastItem = listManager.findFirstVisibleItemPosition() + 30;
                        if (hasMoreItems) {
                            if ((visibleItemCount + (lastItem)) >= totalItemCount) {
                                hasMoreItems = false;
                                appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                                pageNo++;
                                maxPrice = -1;
                                minPrice = -1;
                                getProducts(false);
                            }
                        }
                        if (listManager.findFirstVisibleItemPosition() >= 5){
                            binding.textviewbacktotop.setVisibility(View.VISIBLE);
                        }else {
                            binding.textviewbacktotop.setVisibility(View.GONE);
                        }
                    }
                }else {
                    binding.textviewbacktotop.setVisibility(View.GONE);
                }
            }
        });

        // A Handler created without arguments uses the current thread's looper, so this runs on
        // the UI thread about 100 ms later. Cached rows are drawn first, then the network request
        // replaces them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                productListingData = getListDataFromCache();
                if (productListingData!=null){
                    parseProductList(productListingData);
                }
                // The request is always made. A non-null productListingData suppresses the spinner
                // and makes the response clear the cached rows.
                getProducts(true);
            }
        } , 100);

    }

    /**
     * Tells the attached adapter about rows appended since lastUpdatedSize, then updates the
     * counter. For example, 20 rows shown and a page 2 of 20 more gives
     * notifyItemRangeInserted(20, 20).
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            if (isShowGrid) {
                // lastUpdatedSize is 0 with previousCount above 0 only after a filter, sort or
                // cache-refresh reset. In that case the rows of the previous result are announced as removed
                // before the new ones. For example, 20 shown rows leave lastUpdatedSize at 20, and
                // after a reset 20 positions from 0 are reported removed.
                if (lastUpdatedSize == 0 && previousCount > 0) {
                    adapterGrid.notifyItemRangeRemoved(0, previousCount );
                }
                adapterGrid.notifyItemRangeInserted(lastUpdatedSize, arrayList.size() - lastUpdatedSize);
            }else {
                if (lastUpdatedSize == 0 && previousCount > 0) {
                    adapterList.notifyItemRangeRemoved(0,  previousCount);
                }
                adapterList.notifyItemRangeInserted(lastUpdatedSize, arrayList.size() - lastUpdatedSize);
            }
        }

        // The over-scroll effect is set up again on every call.
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewProduct, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        // This stores the row count the adapter has been told about: 20 rows give 20, and an
        // empty list gives 0.
        lastUpdatedSize = arrayList.size();
        // parseSortData may have rebuilt arrayListSortBy during the same parse, so the sort list
        // is refreshed.
        if (adapterSort != null) {
            adapterSort.notifyDataSetChanged();
        }

        binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
        // Shows loaded versus total, for example 40 rows out of 120 gives "40", the "of" string,
        // then "120".
        binding.textviewNumberOfProduct.setText(arrayList.size()+ " "+activity.getResources().getString(R.string.of)+" "+totalItems);
    }

    /**
     * isFirstTime is true for the initial load, a filter result and a sort choice, and false for
     * load-more, which changes how a failure is undone.
     */
    private void getProducts(boolean isFirstTime) {
        appLog("cateid", STR_ID);
        appLog("sort", sortby + " " + listDirection);
        if (network.isNetworkAvailable()) {
            // The spinner and isLoading are used only for a first page with no cached rows shown.
            if (isFirstTime && productListingData == null) {
                binding.progressBar.setVisibility(View.VISIBLE);
                isLoading = true;
            }
            // The call carries the token, the store code from preferences and the variables built
            // by getQuery.
            Call<ResponseBody> call = DataService.createGraphQL(getContext()).getProductList(getToken(),RBSharedPrefersec.getData("STORE_CODE"),getQuery());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Any response, successful or not, ends loading.
                    isLoading = false;
                    try {
                        if (binding.progressBar.getVisibility() == View.VISIBLE) {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        // A non-2xx response switches to the empty state when no rows are loaded.
                        if (!response.isSuccessful()) {
                            showNoProduct(arrayList.isEmpty());
                            return;
                        }
                        getReponsetime(response);
                        // The body can be read only once, so the text is kept in res for parsing
                        // and caching.
                        String res = response.body().string();
                        appLog("URL", "" + call.request().url());
                        if (res != null) {
                            // The first network page replaces the cached rows. The cached count
                            // moves to previousCount so setAdapter reports them removed. For
                            // example, 20 cached rows give previousCount 20 and lastUpdatedSize 0.
                            if (productListingData!=null && isFirstTime) {
                                productListingData = null;
                                arrayList.clear();
                                if (lastUpdatedSize > 0) {
                                    previousCount = lastUpdatedSize;
                                    lastUpdatedSize = 0;
                                }
                            }
                            parseProductList(res);
                        } else {
                            showNoProduct(true);
                            isLoading = false;
                        }

                        // Only an unsorted, unfiltered first page is stored under STR_ID, which is the
                        // key getListDataFromCache reads on the next open.
                        if (isFirstTime && TextUtils.isEmpty(sortby) && arrayListFilter.size() == 1
                                && "category_id".equals(arrayListFilter.get(0).getCode()) && STR_ID.equals(arrayListFilter.get(0).getValue()))
                            CacheHelper.getInstance().add(STR_ID,res);

                    } catch (IOException e) {
                        // A parse or I/O exception is only logged. The spinner was already hidden
                        // at the top of the try block.
                        e.printStackTrace();
                        isLoading = false;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        isLoading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        isLoading = false;
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failure ends loading. After a load-more, pageNo steps back and paging is
                    // enabled again so the page can be requested once more.
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    isLoading = false;
                    if (!isFirstTime) {
                        pageNo--;
                        hasMoreItems = totalItems > arrayList.size();
                    }

                }
            });
        } else {
            // Without a network no request is sent and only the no-connection handling runs.
            showNoInternetConnection();
        }
    }

    /**
     * Parses both cached and network responses from data.category and data.products, appends
     * product rows to arrayList, and updates the title, totals, price bounds, filter JSON and sort
     * options.
     */
    private void parseProductList(String res) {
        try {
            JSONArray products_response = null;
            JSONObject jsonObject = new JSONObject(res);

            if (jsonObject.has("data")) {
                JSONObject dataObj = jsonObject.getJSONObject("data");
                if(dataObj.has("category")){
                    // The title from the response replaces the one from preferences.
                    STR_CATEGORY_NAME = dataObj.getJSONObject("category").getString("name");
                    binding.dealTitleTV.setText(STR_CATEGORY_NAME);
                    if(dataObj.getJSONObject("category").has("children")) {
                        categoryChildren = dataObj.getJSONObject("category").getJSONArray("children");
                    }
                }
                if(dataObj.has("products") && dataObj.getJSONObject("products").has("items")) {
                    products_response = dataObj.getJSONObject("products").getJSONArray("items");
                }
                // total_count is taken from page 1 only, so later pages keep the first page's
                // total.
                if(dataObj.has("products") && dataObj.getJSONObject("products").has("total_count") && pageNo == 1){
                    totalItems = dataObj.getJSONObject("products").getInt("total_count");
                }
                if(maxPrice == -1) {
                    maxPrice = dataObj.getJSONObject("products").getInt("max_price");
                }
                if(minPrice == -1) {
                    minPrice = dataObj.getJSONObject("products").getInt("min_price");
                }
                if(dataObj.has("products") && dataObj.getJSONObject("products").has("aggregations")) {
                    JSONArray jsonAgrrgations = dataObj.getJSONObject("products").getJSONArray("aggregations");
                    // The first aggregations get the current category marked and non-child
                    // categories dropped, and are also kept as defaultFilter. Later aggregations
                    // are merged with the previous selection state.
                    if (strFilterJson.equals("") && jsonAgrrgations.length() > 0) {
                        strFilterJson = updateCurrentSelection(jsonAgrrgations.toString());
                        defaultFilter =  strFilterJson;
                    }else{
                        strFilterJson = updateFilterData(jsonAgrrgations,strFilterJson);
                    }
                }

                if(dataObj.has("products") && dataObj.getJSONObject("products").has("sort_fields")) {
                    parseSortData(dataObj.getJSONObject("products").getJSONObject("sort_fields"));
                }

            }

            // A page without items shows the empty state only when no rows are loaded yet.
            // Returning here also skips the hasMoreItems update, so paging stays stopped.
            if (products_response == null || products_response.length() == 0) {
                showNoProduct(arrayList.isEmpty());
                return;
            }

            for (int i = 0; i < products_response.length(); i++) {
                // Each item is parsed in its own try block, so a malformed item is skipped and the
                // rest are still added.
                try {
                JSONObject itemObj = products_response.getJSONObject(i);
                Product model = new Product();
                model.setProductId(itemObj.getString("id"));
                model.setProductname(itemObj.getString("name"));
                model.setProductImagePath(itemObj.getJSONObject("image").getString("resized_url"));
                model.setWishlisted(itemObj.getBoolean("added_to_wishlist"));
                model.setProductSaleIconPath(itemObj.getString("sale_offer_url"));

                String regularPrice = "", finalPrice = "";
                if (itemObj.has("price_range")) {
                    JSONObject priceRange = itemObj.getJSONObject("price_range");
                    if (priceRange.has("minimum_price")) {
                        regularPrice = priceRange.getJSONObject("minimum_price").getJSONObject("regular_price").getString("value");
                        finalPrice = priceRange.getJSONObject("minimum_price").getJSONObject("final_price").getString("value");
                    }
                }
                // A review value of "0" gives an empty review text. Any other value is shown as a
                // star followed by the formatted rating.
                if (itemObj.getString("reviews").equals("0")) {
                    model.setReviewText("");
                } else {

                    model.setReviewText("★ " + getRaitingInFormate(Float.valueOf(itemObj.getString("reviews"))));
                }
                // Equal prices show only the special price. Different prices, for example regular
                // "100" and final "80", show both plus the discount text from getDiscountText.
                if (regularPrice.equals(finalPrice)) {
                    model.setProductSpecialPrice(utils.getPriceInFormat(finalPrice));
                    model.setProductRegularPrice("");
                } else {
                    model.setProductRegularPrice(utils.getPriceInFormat(regularPrice));
                    model.setProductSpecialPrice(utils.getPriceInFormat(finalPrice));
                    model.setOffertext(getDiscountText(regularPrice,finalPrice));
                }
                arrayList.add(model);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // For example, a total of 45 with 40 rows gives true, and 45 rows gives false.
            hasMoreItems = totalItems > arrayList.size();
            if(arrayList.size()>0) {
                setAdapter();
                showNoProduct(false);
            }
            else {
                showNoProduct(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Marks the category_id group and its option equal to STR_ID (case-insensitive) as selected,
     * and removes options that are not child categories. On a JSON error the input string is
     * returned unchanged.
     */
    private String updateCurrentSelection(String strAggregations) {
        try {
            JSONArray jsonAgrrgations = new JSONArray(strAggregations);
            for (int i = 0; i < jsonAgrrgations.length(); i++) {
                JSONObject itemObj = jsonAgrrgations.getJSONObject(i);
                if (itemObj.getString("attribute_code").equals("category_id")) {
                    itemObj.put("isSelected", true);
                    JSONArray itemsArray = itemObj.getJSONArray("options");
                    for (int j = 0; j < itemsArray.length(); j++) {
                        JSONObject itemObjValue = itemsArray.getJSONObject(j);
                        if (itemObjValue.getString("value").equalsIgnoreCase(STR_ID))
                            itemObjValue.put("isSelected", true);
                        // The removal check runs after the marking, so an option matching STR_ID
                        // is still removed when it is not a child. j-- makes the element that
                        // shifted into slot j get checked, for example removing b from [a,b,c] at
                        // j=1 then checks c.
                        if(!isAvailableInChildren(itemObjValue.getString("value"))) {
                            itemsArray.remove(j);
                            j--;
                        }
                    }
                }
            }
            return jsonAgrrgations.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return strAggregations;

    }

    /**
     * Linear case-insensitive scan of categoryChildren by id. It gives false when there are no
     * children, and on a JSON error it returns whatever was found before the error.
     */
    private boolean isAvailableInChildren(String id) {
        boolean isValid = false;
        try {
            for (int i = 0; i < categoryChildren.length(); i++) {
                if (categoryChildren.getJSONObject(i).getString("id").equalsIgnoreCase(id))
                    isValid = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isValid;

    }

    /**
     * Merges the previous filter state into freshly parsed aggregations, matched by
     * attribute_code. It carries over the group flag and the option flags, and drops category
     * options that are not current children. The category_id group is removed when the category
     * has no children. Price groups get the user's chosen from/to instead. parsedJson is changed in place
     * and returned.
     */
    private String updateFilterData(JSONArray parsedJson, String strJson) {
        try {
            JSONArray jsonOriginalArray = new JSONArray(strJson);

            // Each previous group is compared with every new group. A price group is not matched
            // by code and instead gets the chosen bounds on each outer pass.
            for (int i = 0; i < jsonOriginalArray.length(); i++) {
                JSONObject itemObj = jsonOriginalArray.getJSONObject(i);
                for (int j = 0; j < parsedJson.length(); j++) {
                    JSONObject itemObjValue = parsedJson.getJSONObject(j);
                    if (!itemObjValue.getString("attribute_code").equalsIgnoreCase("price")) {
                        if (itemObj.getString("attribute_code").equalsIgnoreCase(itemObjValue.getString("attribute_code"))) {
                            // The group flag is copied only when the previous entry has a
                            // non-null isSelected. Otherwise the entry is left without one.
                            if (!itemObj.isNull("isSelected"))
                                itemObjValue.put("isSelected", itemObj.getBoolean("isSelected"));
                            if (itemObjValue.has("options")) {
                                if (itemObjValue.getJSONArray("options").length() > 0) {
                                    for (int k = 0; k < itemObjValue.getJSONArray("options").length(); k++) {
                                        JSONObject itemObjNestedValue = itemObjValue.getJSONArray("options").getJSONObject(k);
                                        // The option's flag comes from the previous group's option
                                        // with the same value.
                                        itemObjNestedValue.put("isSelected", hasOptionSelectedFilter(itemObjNestedValue.getString("value"), itemObj));
                                        if(itemObjValue.getString("attribute_code").equalsIgnoreCase("category_id") && !isAvailableInChildren(itemObjNestedValue.getString("value"))) {
                                            // k-- makes the option that shifted into slot k get
                                            // checked next.
                                            itemObjValue.getJSONArray("options").remove(k);
                                            k--;
                                        }
                                    }
                                }
                            }
                            if (itemObjValue.getString("attribute_code").equalsIgnoreCase("category_id")) {
                                if(categoryChildren.length() == 0){
                                    // j-- likewise checks the group that shifted into slot j after
                                    // the category group is removed.
                                    parsedJson.remove(j);
                                    j--;
                                }
                            }

                        }
                    } else if (itemObjValue.getString("attribute_code").equalsIgnoreCase("price")) {
                        itemObjValue.put("to", filteredMaxPrice);
                        itemObjValue.put("from", filteredMinPrice);
                    }
                }
            }
            return parsedJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parsedJson.toString();
    }

    /**
     * Returns true only when the previous group has an option with the same value
     * (case-insensitive) whose isSelected is true. A missing or non-boolean isSelected throws, and
     * the search then ends with false.
     */
    private boolean hasOptionSelectedFilter(String value, JSONObject itemObj) {
        try {
            if (itemObj.has("options")) {
                if (itemObj.getJSONArray("options").length() > 0) {
                    for (int k = 0; k < itemObj.getJSONArray("options").length(); k++) {
                        JSONObject itemObjNestedValue = itemObj.getJSONArray("options").getJSONObject(k);
                        if (itemObjNestedValue.getString("value").equalsIgnoreCase(value) && itemObjNestedValue.getBoolean("isSelected"))
                            return true;
                    }
                }
            }
        } catch (JSONException e) {
        }
        return false;
    }

    /**
     * Replaces the sort options only when the response lists at least one option. The entry whose
     * value equals the current sortby is marked selected. A missing options array is logged and
     * the list is left as it was.
     */
    private void parseSortData(JSONObject sortFields) {
        try {
            JSONArray optionsArray = sortFields.getJSONArray("options");
            if(optionsArray.length() > 0){
                arrayListSortBy.clear();
                for (int i = 0; i < optionsArray.length(); i++) {
                    JSONObject itemObj = optionsArray.getJSONObject(i);
                    Model_Sort_By model = new Model_Sort_By();
                    model.setItemId(itemObj.getString("value"));
                    model.setItemName(itemObj.getString("label"));
                    if(model.getItemId().equals(sortby))
                        model.setSelected(true);
                    arrayListSortBy.add(model);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the GraphQL variables from the page number, the filters and the sort choice. The id
     * variable is the category filter's value, or STR_ID when there is none.
     */
    private QueryContainerBuilder getQuery() {

        JsonObject fltObject = new JsonObject();
        JsonObject sortObject = new JsonObject();
        String CateId = null;
        try {
            if(arrayListFilter.size()==0){
                Model_Filter filter = new Model_Filter();
                filter.setCode("category_id");
                filter.setValue(STR_ID);
                arrayListFilter.add(filter);
            }

            for (int k = 0; k < arrayListFilter.size(); k++) {
                Model_Filter filter = arrayListFilter.get(k);
                // Price is sent as a from/to object using the filter's string bounds.
                if(filter.getCode().equals("price")){
                    JsonObject fltPriceObject = new JsonObject();
                    fltPriceObject.addProperty("from", filter.getFrom());
                    fltPriceObject.addProperty("to", filter.getTo());
                    fltObject.add("price", fltPriceObject);
                }
                else if(filter.getCode().equals("category_id")){
                    JsonObject CATfltCateobject = new JsonObject();
                    // category_id uses "eq" with the first matching filter's value, even when
                    // several category entries exist.
                    CATfltCateobject.add("eq", getAllFilterForAttribute_eq("category_id"));
                    fltObject.add("category_id", CATfltCateobject);
                    CateId = (filter.getValue() ==null ) ? STR_ID :  filter.getValue();
                }
                else {
                    JsonObject attribute_code = new JsonObject();
                    // Other codes use "in" with every value of that code. Repeated codes rebuild
                    // the same array, so the last add writes identical content.
                    attribute_code.add("in", getAllFilterForAttribute(filter.getCode()));
                    fltObject.add(filter.getCode(), attribute_code);
                }
            }

            // Ensures every query is limited to a category, defaulting to STR_ID.
            if(!fltObject.has("category_id")){
                JsonObject attribute_code = new JsonObject();
                attribute_code.add("eq", new JsonPrimitive(STR_ID));
                fltObject.add("category_id", attribute_code);
            }

            if(sortby != null && !sortby.isEmpty()){
                // Sorting is ascending except for most_viewed, whose second addProperty replaces
                // the first, giving for example {"most_viewed":"DESC"}.
                sortObject.addProperty(sortby,"ASC");
                if(sortby.equals("most_viewed"))
                    sortObject.addProperty(sortby,"DESC");
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        if(CateId==null){
            CateId = STR_ID;
        }

        QueryContainerBuilder queryContainer = new QueryContainerBuilder();
        // The page number is sent as a string.
        queryContainer.addVariable("currentPage", String.valueOf(pageNo));
        queryContainer.addVariable("onServer", false);
        queryContainer.addVariable("pageSize", itemsLimit);
        queryContainer.addVariable("storeId", RBSharedPrefersec.getData("storeid"));
        queryContainer.addVariable("id", CateId);
        queryContainer.addVariable("sort", sortObject);
        queryContainer.addVariable("filter", fltObject);
        return queryContainer;
    }

    /**
     * Collects the values of every filter whose code matches case-insensitively. For example,
     * color entries 12 and 15 give ["12","15"].
     */
    private JsonArray getAllFilterForAttribute(String code) {
        JsonArray multiValueArray = new JsonArray();
        for(Model_Filter item : arrayListFilter){
            if(item.getCode().equalsIgnoreCase(code)){
                multiValueArray.add(item.getValue());
            }
        }
        return multiValueArray;
    }

    /**
     * Returns the value of the first filter whose code matches case-insensitively.
     */
    private JsonPrimitive getAllFilterForAttribute_eq(String code) {
        for(Model_Filter item : arrayListFilter){
            if(item.getCode().equalsIgnoreCase(code)){
                return new JsonPrimitive(item.getValue());
            }
        }
        return null;
    }

    /**
     * Switches between the list with its counter and the no-products layout.
     */
    private void showNoProduct(boolean show) {
        if (show) {
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
            binding.recycleviewProduct.setVisibility(View.GONE);
            binding.layoutNoProducts.setVisibility(View.VISIBLE);
        }else{
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            binding.recycleviewProduct.setVisibility(View.VISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any filter result restarts paging at page 1. The current row count moves to
        // previousCount so setAdapter can report the old rows removed.
        if (resultCode == Activity.RESULT_OK && requestCode == FILTER_PRODUCT) {
            // filter_data is a JSON array of selected entries, each with attribute_code and
            // optionally value, from and to.
            String filterData = data.getStringExtra("filter_data");
            pageNo = 1 ;
            previousCount = lastUpdatedSize;
            lastUpdatedSize = 0;
            appLog(TAG + " Filter", filterData);
            try {
                JSONArray jsonFilterArray = new JSONArray(filterData);
                arrayListFilter.clear();
                if(jsonFilterArray.length()>0) {
                    if (jsonFilterArray.length() > 0) {
                        // At most 10 entries are read. For example, 14 selected entries keep only
                        // the first 10.
                        for (int i = 0; i < jsonFilterArray.length() && i < 10; i++) {
                            JSONObject itemObj = jsonFilterArray.getJSONObject(i);
                            Model_Filter model = new Model_Filter();
                            model.setCode(itemObj.getString("attribute_code"));
                            if (itemObj.has("value"))
                                model.setValue(itemObj.getString("value"));
                            if (itemObj.has("from")) {
                                model.setFrom(itemObj.getString("from"));
                                if (model.getCode().equalsIgnoreCase("price"))
                                    filteredMinPrice = itemObj.getString("from");
                            }
                            if (itemObj.has("to")) {
                                model.setTo(itemObj.getString("to"));
                                if (model.getCode().equalsIgnoreCase("price"))
                                    filteredMaxPrice = itemObj.getString("to");
                            }
                            arrayListFilter.add(model);
                        }
                    }
                    // Both branches clear the rows and reload page 1. An empty array leaves
                    // arrayListFilter empty, so getQuery falls back to the category filter.
                    arrayList.clear();
                    getProducts(true);
                }else{
                    arrayList.clear();
                    getProducts(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The screen's JSON replaces strFilterJson before the response arrives on the main
            // thread, so the merge in parseProductList starts from this state.
            strFilterJson = data.getStringExtra("filter_json_data");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        appLog(TAG, "Resume");
        isRuuning = true;
        // Brings the heart state of a product changed on another screen into the shown rows.
        setWishllistItemFromId();
    }

    private void setWishllistItemFromId() {
        // The id and flag come from MainActivity.mobile_init. Only the first row with that id is
        // updated, and both adapters are notified because they share the list.
        String refresh_product_id = MainActivity.mobile_init.getWishListedProductId();
        if (!TextUtils.isEmpty(refresh_product_id)) {
            for (int i = 0; i < arrayList.size(); i++) {
                String Pid = arrayList.get(i).getProductId();
                if (refresh_product_id.equals(Pid)) {
                    Product model = arrayList.get(i);
                    model.setWishlisted(MainActivity.mobile_init.isWishlisted());
                    arrayList.set(i, model);
                    adapterGrid.notifyItemChanged(i);
                    adapterList.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appLog(TAG, "Destroy");
        isRuuning = false;
    }

    @Override
    public void onItemClick(Model_Sort_By item) {
        if(sheetBehavior == null){
            return;
        }
        if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);}
        sortby = item.getItemId();
        pageNo = 1;
        maxPrice = -1;
        minPrice = -1;
        // The shown count moves to previousCount, as in onActivityResult.
        previousCount = lastUpdatedSize;
        lastUpdatedSize = 0;
        arrayList.clear();
        if (sortby.equals("position"))
            listDirection = !listDirection;
        // Only the attached adapter is refreshed, since the rows were just cleared.
        if (isShowGrid)
            adapterGrid.notifyDataSetChanged();
        else
            adapterList.notifyDataSetChanged();
        getProducts(true);
    }

    // this is only for wishlist
    private void addToWishList(Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            // The product id and the user id from preferences go with the token from getToken.
            Call<ResponseBody> call = DataService.create().addToWishList(getToken(), model.getProductId(), RBSharedPrefersec.getData("userid"));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            // A 401 reloads the customer token and any other error shows a toast.
                            // Either way no success toast is shown.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        String res = response.body().string();
                        if (res != null) {
                            utils.showToast(model.getProductname() + " " + activity.getResources().getString(R.string.has_been_added_to_wishlist), 1);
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

    // for removing wishlist
    private void removeFromWishList(Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            // This request reads its token from the "customer_token" preference instead of
            // getToken.
            Call<ResponseBody> call = DataService.create().removeFromWishListUsingProductId(RBSharedPrefersec.getData("customer_token"), model.getProductId(), RBSharedPrefersec.getData("userid"));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }

                        String res = response.body().string();
                        if (res != null) {
                            appLog(TAG, res);
                            utils.showToast(model.getProductname() + " " + activity.getResources().getString(R.string.has_been_removed_from_wishlist), 1);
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
    public void wishlist(Product product) {
        if (product.isWishlisted())
            addToWishList(product);
        else
            removeFromWishList(product);
    }

    @Override
    public void itemClick(Product product) {
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", product.getProductId());
        intent.putExtra("product_payload", new Gson().toJson(product).toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
