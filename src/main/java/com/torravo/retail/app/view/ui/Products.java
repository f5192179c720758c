/*
 * Shows one category's products as a paged grid or list, loaded through a GraphQL product query,
 * with a cached copy of the first reply shown while a fresh request runs. getQuery turns
 * arrayListFilter, sortby and pageNo into query variables, getProducts sends them, and
 * parseProductList fills productsList (shared by both product adapters), the subcategory row, the
 * filter JSON, the price bounds and the sort options from the reply. Scrolling near the end raises
 * pageNo and fetches the next page, while a sort choice, a ProductFilter result or the slider
 * filters applied through onDone clear the rows and fetch again. Wishlist taps send add or remove
 * requests, and product or subcategory taps open other screens.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityProductsBinding;
import com.torravo.retail.app.graphql.QueryContainerBuilder;
import com.torravo.retail.app.service.CacheHelper;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Filter;
import com.torravo.retail.app.service.model.Model_Sort_By;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.service.model.subcategory.Children;
import com.torravo.retail.app.service.model.subcategory.Subcategory;
import com.torravo.retail.app.view.adpter.ProductGridAdapter;
import com.torravo.retail.app.view.adpter.ProductListAdapter;
import com.torravo.retail.app.view.adpter.SortByAdapter;
import com.torravo.retail.app.view.adpter.SubcategoryListAdapter;
import com.torravo.retail.app.view.customview.CustomItemDecoration;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.ui.filters.FilterPageView;
import com.torravo.retail.app.view.ui.filters.FiltersSlider;
import com.torravo.retail.app.view.ui.filters.FiltersSliderItem;
import com.torravo.retail.app.view.ui.filters.FiltersSliderListener;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Products extends BaseActivity implements SortByAdapter.onClickListner, ProductGridAdapter.ProductClickListner, SubcategoryListAdapter.SubcategoryListener {
    private static final String TAG = "PRODUCT";
    
    Activity activity;
    ActivityProductsBinding binding;
    BottomSheetBehavior sheetBehavior;
    /**
     * Static, so it is shared by every open Products screen: onResume sets it and onDestroy clears
     * it, so it stays true while a screen is paused or stopped, and one destroyed instance clears
     * it for any other still open.
     */
    public static boolean isRuuning = false;
    public static Handler handler;

    /**
     * Sort options from the response's sort_fields, rebuilt by parseSortData and shown by
     * adapterSort in the bottom sheet; while it is empty the sort button shows a toast instead of
     * opening the sheet.
     */
    public ArrayList<Model_Sort_By> arrayListSortBy = new ArrayList<>();
    /**
     * Request codes passed to startActivityForResult; onActivityResult acts only on FILTER_PRODUCT
     * with RESULT_OK.
     */
    private final static int SEARCH_PRODUCT = 2;
    private final static int FILTER_PRODUCT = 3;

    /**
     * Category id from the launching intent's product_id extra. It keys the cached listing, fills
     * the default category_id filter and the query id, and is matched against category options
     * when the filter JSON is prepared.
     */
    private String STR_ID = "";
    /**
     * Category title from the intent; parseProductList overwrites it with the category name from
     * each response that carries one.
     */
    private String STR_CATEGORY_NAME = "";
    /**
     * Single list shared by reference with both the grid and the list adapter, so every change
     * must be followed by a notify on the adapter in use. Pages are appended here, and a new sort
     * or filter clears it first.
     */
    private final ArrayList<Product> productsList = new ArrayList<>();
    private final ArrayList<String> subcategoryList = new ArrayList<>();
    /**
     * Subcategories shown in the horizontal row; parseProductList clears and refills it from
     * categoryChildren on every parse.
     */
    private final List<Children> childrenList = new ArrayList<>();
    /**
     * True while total_count exceeds the loaded rows. The scroll listener clears it before asking
     * for the next page, so further scroll events cannot request the same page twice; a parse or a
     * failed page load sets it again.
     */
    private boolean hasMoreItems = false;
    /**
     * One-based page sent as currentPage; the scroll listener increments it and a new sort or
     * filter result resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Index of the last loaded row after setAdapter, or 0 for an empty list; a new sort or filter
     * copies it to previousCount and resets it.
     */
    private int lastUpdatedSize = 0;
    private int previousCount = 0;
    /**
     * Active filters, one Model_Filter per selected value, turned into the GraphQL filter by
     * getQuery. When it is empty getQuery adds a category_id entry for STR_ID.
     */
    private final ArrayList<Model_Filter> arrayListFilter = new ArrayList<>();
    /**
     * Sort field sent to the server. It starts empty, onItemClick sets the chosen option's id, and
     * applyFilters can set it to null for relevance; getQuery sends no sort for null or empty.
     */
    private String sortby = "";
    /**
     * Starts false, but initView calls changeView once, so the screen opens in grid mode and this
     * becomes true.
     */
    private boolean isShowGrid = false;
    private boolean listDirection = true;
    /**
     * The aggregations array from the last response as a JSON string, with selection flags added.
     * Empty means no filters have arrived yet, which makes openFilter show a toast instead of
     * opening ProductFilter.
     */
    private String strFilterJson = "";
    /**
     * First aggregations JSON accepted, passed to ProductFilter as its default. While it is still
     * empty, parseProductList keeps defaultMinPrice and defaultMaxPrice equal to the latest price
     * bounds.
     */
    private String defaultFilter = "";
    /**
     * Child categories from the latest response; used to trim category_id options and to fill
     * childrenList.
     */
    private JSONArray categoryChildren = new JSONArray();
    /**
     * Total product count, read from total_count only on page 1; used for the count text and for
     * hasMoreItems.
     */
    private int totalItems = 0;
    /**
     * Shared by the search, cart, filter and sort buttons, so a tap on any of them within 1000 ms
     * of the last accepted tap on another is ignored as well.
     */
    private long mLastClickTime = 0;
    /**
     * True only while a request that showed the progress bar is running; the filter button does
     * not open ProductFilter while it is set.
     */
    private boolean isLoading = false;
    /**
     * Price range last returned by ProductFilter, kept as the strings it sent; updateFilterData
     * writes them into the price aggregation as to and from.
     */
    private String filteredMinPrice;
    private String filteredMaxPrice;
    /**
     * Price bounds passed to ProductFilter as its defaults, copied from minPrice and maxPrice
     * until defaultFilter is set.
     */
    private long defaultMinPrice;
    private long defaultMaxPrice;
    private boolean isAPIExecuted;

    /**
     * -1 marks a bound to be read from the next parsed response's min_price and max_price. A new
     * sort, a filter result and each next-page request reset both to -1; they are also sent to
     * ProductFilter.
     */
    private long minPrice = -1;
    private long maxPrice = -1;
    /**
     * Widest price range seen so far. onCreate starts the max at -1.0 and the min at 100000000.0
     * so the first parsed prices replace both; afterwards they only widen. Example: a response
     * with min 250 and max 9000 sets 250 and 9000, and a later one with min 300 leaves the min at
     * 250.
     */
    private Double initialMaxPrice;
    private Double initialMinPrice;

    private DividerItemDecoration verticalDivider;
    private CustomItemDecoration customItemDecoration;
    private ProductListAdapter adapterList;
    private ProductGridAdapter adapterGrid;
    private SortByAdapter adapterSort;
    private SubcategoryListAdapter adapterSubcategory;
    private LinearLayoutManager listManager;
    private GridLayoutManager gridManager;
    private LinearLayoutManager listManagerHorizontal;

    private FilterPageView filtersPage;
    private FiltersSlider filters;
    /**
     * Slider item whose panel is open, or null; onDone deselects it and sets it back to null.
     */
    private FiltersSliderItem filterItem;
    /**
     * Prices shown in the two price fields and sent as the price filter by applyFilters; they
     * follow initialMinPrice and initialMaxPrice when those widen, and take the typed values when
     * either field's editor action fires.
     */
    private Double dialogMinPrice;
    private Double dialogMaxPrice;
    /**
     * Built once by setupFiltersSlider: the sort item first, one item per aggregation, then the
     * view item; applyFilters reads the selections from it.
     */
    private List<FiltersSliderItem> filtersArray;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Most recent product-list call, kept so onItemClick can cancel it and onFailure can tell a
     * cancel from a network error.
     */
    private Call<ResponseBody> callProductList;
    private String sortDirection;
    private Subcategory subcategory1 = new Subcategory();
    /**
     * Raw cached listing JSON while it is on screen, null otherwise. A non-null value stops
     * getProducts from showing the progress bar, and makes the first fresh progress-bar response
     * replace the cached rows instead of adding to them.
     */
    private String productListingData = null;

    /**
     * Reads the category id and name before initView, which writes the name into the header and
     * schedules the first fetch. The price sentinels are set after initView, which is still before
     * the posted fetch runs, because that Runnable executes on this same main thread only after
     * onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products);
        // The sort sheet is the included layout's root view; its behavior is kept to expand and
        // collapse it from the sort button, its close icon, the filter button and onItemClick.
        sheetBehavior = BottomSheetBehavior.from(binding.layoutSortingBottomSheet.getRoot());
        STR_ID = getIntent().getStringExtra("product_id");
        STR_CATEGORY_NAME = getIntent().getStringExtra("category_name");
        broadcastReceiver =  new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any local ACTION_CLOSE_ACTIVITY broadcast closes this screen through the same
                // closeScreen path as the back arrow.
                if (context != null) {
                    closeScreen();
                }
            }
        };
        // Registered on the application context's LocalBroadcastManager, the same instance
        // onDestroy unregisters it from.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver,
                new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        initView();
        onclickListner();
        // Flexbox rows that wrap and start at the left, used by FilterPageView to lay out a
        // filter's options.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        filtersPage = new FilterPageView(binding.fxFilters, layoutManager);
        initialMaxPrice = -1.0;
        initialMinPrice = 100000000.0;
        dialogMaxPrice = initialMaxPrice;
        dialogMinPrice = initialMinPrice;
    }

    /**
     * Wires every header and toolbar control. Search, cart, filter and sort use the shared
     * mLastClickTime debounce; back, back-to-top, the sheet close icon and the view toggle do not.
     */
    private void onclickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap within one second so a double tap cannot open two screens.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openSearchScreen();
            }
        });
        binding.layoutSortingBottomSheet.imageviewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetBehavior == null) {
                    return;
                }
                // Collapses the sort sheet only when it is fully expanded; any other state is left
                // as it is.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openCartTab(null);
            }
        });
        // A view keeps only its last click listener, so this one replaces the search listener set
        // above: the search icon starts SearchProduct with startActivity, without a request code.
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        // Hides the button right away, since the scroll listener only updates it on later scroll
        // events, then scrolls smoothly to the first row.
        binding.textviewbacktotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.textviewbacktotop.setVisibility(View.GONE);
                binding.recycleviewProduct.smoothScrollToPosition(0);
            }
        });
        binding.priceEdit1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both fields are read on either field's editor action, with grouping commas
                // removed first, so "1,250" becomes 1250.0. Returning false leaves the keyboard
                // action's default handling in place, and onDone then applies the range together
                // with the other filters.
                dialogMinPrice =  Double.valueOf(binding.priceEdit1.getText().toString().replace(",", ""));
                dialogMaxPrice =  Double.valueOf(binding.priceEdit2.getText().toString().replace(",", ""));
                onDone();
                return false;
            }
        });
        binding.priceEdit2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                dialogMinPrice =  Double.valueOf(binding.priceEdit1.getText().toString().replace(",", ""));
                dialogMaxPrice =  Double.valueOf(binding.priceEdit2.getText().toString().replace(",", ""));
                onDone();
                return false;
            }
        });
        binding.priceEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher detaches itself before setText, because setText would call
                // onTextChanged again and recurse without end; it reattaches after moving the
                // cursor to the end of the reformatted text so typing continues there.
                binding.priceEdit1.removeTextChangedListener(this);
                String originalString = binding.priceEdit1.getText().toString();
                String formattedString = utils.getPriceInFormatNumeric(originalString);
                binding.priceEdit1.setText(formattedString);
                binding.priceEdit1.setSelection(formattedString.length());
                binding.priceEdit1.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.priceEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same self-detaching reformat as the first price field.
                binding.priceEdit2.removeTextChangedListener(this);
                String originalString = binding.priceEdit2.getText().toString();
                String formattedString = utils.getPriceInFormatNumeric(originalString);
                binding.priceEdit2.setText(formattedString);
                binding.priceEdit2.setSelection(formattedString.length());
                binding.priceEdit2.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Collapses the sort sheet first so the two panels are not open together, and skips
        // opening ProductFilter while a progress-bar request is running.
        binding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (sheetBehavior == null) {
                    return;
                }
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                if (!isLoading) {
                    openFilter();
                }
            }
        });
        // The sheet opens only when parseSortData has produced at least one option; otherwise the
        // no-sorting-data toast is shown.
        binding.layoutSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (arrayListSortBy.size() > 0) {
                    if (sheetBehavior == null) {
                        return;
                    }
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else {
                    showToast(activity.getResources().getString(R.string.no_shorting_data_found), Toast.LENGTH_SHORT);
                }
            }
        });
        // Switches between grid and list over the same productsList.
        binding.layoutListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView();
            }
        });
    }

    /**
     * Both decorations are removed before the grid one is added, so repeated calls never stack the
     * same spacing twice and the list divider never shows in the grid. The recycled pool is
     * cleared because view holders are pooled by view type, and holders built by the list adapter
     * must not be handed to the grid adapter.
     */
    private void showGrid() {
        binding.recycleviewProduct.removeItemDecoration( verticalDivider);
        binding.recycleviewProduct.removeItemDecoration(customItemDecoration);
        binding.recycleviewProduct.addItemDecoration(customItemDecoration);
        binding.recycleviewProduct.setLayoutManager(gridManager);
        binding.recycleviewProduct.setAdapter(adapterGrid);
        binding.recycleviewProduct.getRecycledViewPool().clear();
        adapterGrid.notifyDataSetChanged();
        isShowGrid = true;
    }

    /**
     * Mirror of showGrid for the one-column list: divider instead of grid spacing, list adapter
     * and layout manager, then isShowGrid false.
     */
    private void showList() {
        binding.recycleviewProduct.removeItemDecoration(customItemDecoration);
        binding.recycleviewProduct.removeItemDecoration(verticalDivider);
        binding.recycleviewProduct.addItemDecoration(verticalDivider);
        binding.recycleviewProduct.setLayoutManager(listManager);
        binding.recycleviewProduct.setAdapter(adapterList);
        binding.recycleviewProduct.getRecycledViewPool().clear();
        adapterList.notifyDataSetChanged();
        isShowGrid = false;
    }

    /**
     * Flips the current mode; initView calls it once with isShowGrid false, which is why the
     * screen starts as a grid.
     */
    private void changeView() {
        if (isShowGrid) {
            showList();
        } else {
            showGrid();
        }
    }

    /**
     * Opens ProductFilter only once filter JSON exists, passing the current JSON, the category,
     * the current and default price bounds and the default filter. Its result arrives in
     * onActivityResult under FILTER_PRODUCT.
     */
    private void openFilter() {
        if (!strFilterJson.equals("")) {
            Intent intent = new Intent(activity, ProductFilter.class);
            intent.putExtra("filter_data", strFilterJson);
            intent.putExtra("category_id", STR_ID);
            intent.putExtra("min_price", minPrice);
            intent.putExtra("max_price", maxPrice);
            intent.putExtra("default_filter", defaultFilter);
            intent.putExtra("default_min_price", defaultMinPrice);
            intent.putExtra("default_max_price", defaultMaxPrice);
            startActivityForResult(intent, FILTER_PRODUCT);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else {
            showToast(activity.getResources().getString(R.string.no_filters_found), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Opens SearchProduct for a result under SEARCH_PRODUCT with the same slide animation as the
     * other screens.
     */
    private void openSearchScreen() {
        Intent intent = new Intent(activity, SearchProduct.class);
        startActivityForResult(intent, SEARCH_PRODUCT);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Reads the listing stored under the category id; a null or empty entry comes back as null, so
     * callers need only a null check.
     */
    private String getListDataFromCache(){
        String productListingString = CacheHelper.getInstance().persistStorageData().getValue(STR_ID);
        if (productListingString == null || productListingString.isEmpty())
            return null;

        return productListingString;
    }

    /**
     * Builds decorations, layout managers and adapters before changeView and rvSubcategory attach
     * them, since those methods use the fields set here. The grid has two columns, the subcategory
     * row scrolls horizontally, and the sort adapter is bound to arrayListSortBy so parseSortData
     * only needs a notify.
     */
    private void initView() {
        verticalDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        verticalDivider.setDrawable(getDrawable(R.drawable.vertical_divider));
        customItemDecoration = new CustomItemDecoration(2, 12, false);
        binding.layoutHeader.textviewHeading.setText(STR_CATEGORY_NAME);
        binding.categoryTitle.setText(STR_CATEGORY_NAME);
        gridManager = new GridLayoutManager(activity, 2);
        listManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        listManagerHorizontal = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // Both product adapters receive the same productsList, so a mode switch needs only a
        // notify, not a copy.
        adapterGrid = new ProductGridAdapter(activity, productsList, true);
        adapterList = new ProductListAdapter(activity, productsList, true);
        adapterSubcategory = new SubcategoryListAdapter(childrenList);
        adapterGrid.setListner(this);
        adapterList.setListner(this);
        adapterSubcategory.setListener(this);
        adapterSort = new SortByAdapter(arrayListSortBy);
        adapterSort.setListner(this);
        binding.layoutSortingBottomSheet.recycleviewSorting.setAdapter(adapterSort);
        binding.layoutSortingBottomSheet.recycleviewSorting.getRecycledViewPool().clear();
        adapterSort.notifyDataSetChanged();
        // Starts with no filters so the first getQuery adds the default category_id filter.
        arrayListFilter.clear();
        changeView();
        rvSubcategory();
        setCartItems();
        binding.recycleviewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page when scrolling down close to the end of the list
                if (dy > 0) {
                    // The next page is requested once the first visible row plus 30 plus the
                    // visible row count reaches the loaded count. Example: with 60 rows loaded, 4
                    // visible and the first visible at 26, 4 + 56 = 60 triggers a load; with 20
                    // rows the first scroll down already triggers one.
                    if (isShowGrid) {
                        int visibleItemCount = gridManager.getChildCount();
                        int totalItemCount = gridManager.getItemCount();
                        int firstVisibleItemPosition = gridManager.findFirstVisibleItemPosition() + 30;
                        if (hasMoreItems) {
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                                // Cleared before the request so the many onScrolled calls that
                                // follow do not start the same page again.
                                hasMoreItems = false;
                                appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                                pageNo++;
                                // Resetting the bounds lets parseProductList take min_price and
                                // max_price from the new page.
                                maxPrice = -1;
                                minPrice = -1;
                                // Further pages show no progress bar and are not cached.
                                getProducts(false,false);
                            }
                        }
                        // Back-to-top appears once position 5, the sixth row, or a later one is
                        // the first visible row.
                        if (gridManager.findFirstVisibleItemPosition() >= 5) {
                            binding.textviewbacktotop.setVisibility(View.VISIBLE);
                        } else {
                            binding.textviewbacktotop.setVisibility(View.GONE);
                        }
                    } else {
                        int visibleItemCount = listManager.getChildCount();
                        int totalItemCount = listManager.getItemCount();
                        int firstVisibleItemPosition = listManager.findFirstVisibleItemPosition() + 30;
                        if (hasMoreItems) {
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                                hasMoreItems = false;
                                appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                                pageNo++;
                                maxPrice = -1;
                                minPrice = -1;
                                getProducts(false,false);
                            }
                        }
                        if (listManager.findFirstVisibleItemPosition() >= 5) {
                            binding.textviewbacktotop.setVisibility(View.VISIBLE);
                        } else {
                            binding.textviewbacktotop.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any scroll with dy of 0 or less, including scrolling up, hides back-to-top.
                    binding.textviewbacktotop.setVisibility(View.GONE);
                }
            }
        });
        // Show the cached listing first, then refresh it from the network
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread about 100 ms after initView, after onCreate has set the
                // price sentinels. The cached JSON goes through the same parser as network data,
                // and the fetch stores its reply because isProductListingInitialLoading is true;
                // with a cache present getProducts shows no progress bar.
                productListingData = getListDataFromCache();
                if (productListingData != null) {
                    parseProductList(productListingData);
                }
                getProducts(true,true);
            }
        }, 100);
    }

    /**
     * Returns at once after the first build, so later calls keep the existing items and
     * selections. Positions follow the build order: with three aggregations the sort item is at 0,
     * the aggregations at 1 to 3 and the view item at 4. The view item's option 0 is grid and
     * option 1 is list.
     */
    private void setupFiltersSlider() {
        if (filtersArray != null) {
            return;
        }
        filtersArray = new ArrayList<>();
        // Four sort titles with empty values, and selected titles starting as the list [0], so
        // relevance is chosen at first; applyFilters maps indexes 0 to 3 onto server sort fields.
        FiltersSliderItem sortItem = new FiltersSliderItem(activity.getResources().getString(R.string.filter_sort_by), "sort", Arrays.asList("","","",""), false, true, Arrays.asList(activity.getResources().getString(R.string.filter_relevance), activity.getResources().getString(R.string.filter_price_low_to_high), activity.getResources().getString(R.string.filter_price_high_to_low), activity.getResources().getString(R.string.filter_popularity)), new LinkedList<>(Arrays.asList(0)), new LinkedList<>(Arrays.asList(0,0,0,0)), false, false);
        filtersArray.add(sortItem);
        try {
            JSONArray filters = new JSONArray(strFilterJson);
            for (int i = 0; i < filters.length(); i++) {
                List<String> optionTitles = new ArrayList<>();
                List<String> optionValues = new ArrayList<>();
                List<Integer> optionResults = new ArrayList<>();
                JSONObject filterObj = filters.getJSONObject(i);
                String label = filterObj.getString("label");
                String attributeCode = filterObj.getString("attribute_code");
                JSONArray options = filterObj.getJSONArray("options");
                for (int j = 0; j < options.length(); j++) {
                    JSONObject optionObj = options.getJSONObject(j);
                    // An option is kept only when label, value and count are all present, so
                    // titles, values and counts stay index-aligned.
                    if (optionObj.has("label") && optionObj.has("value") && optionObj.has("count")) {
                        String title = optionObj.getString("label");
                        String value = optionObj.getString("value");
                        int count = optionObj.getInt("count");
                        optionTitles.add(title);
                        optionValues.add(value);
                        optionResults.add(count);
                    }
                }
                FiltersSliderItem item = new FiltersSliderItem(label, attributeCode, optionValues, false, false, optionTitles, new ArrayList<>(), optionResults, true,true);
                filtersArray.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FiltersSliderItem viewItem = new FiltersSliderItem(activity.getResources().getString(R.string.filter_view), "view",  Arrays.asList("",""), false, false, Arrays.asList(activity.getResources().getString(R.string.filter_grid), activity.getResources().getString(R.string.filter_list)),  new ArrayList<>(), Arrays.asList(0,0), false, false);
        filtersArray.add(viewItem);
        filters.setItems(filtersArray, new FiltersSliderListener() {
            @Override
            public void onFilterTap(final int val) {
                // Tapping a different item selects it, deselects and redraws the previous one and
                // opens the tapped item's panel; tapping the open item again calls onDone, which
                // closes the panel and applies the filters.
                final FiltersSliderItem item = filtersArray.get(val);
                if (filterItem != item) {
                    item.setSelected(true);
                    if (filterItem != null) {
                        filterItem.setSelected(false);
                        filters.refresh(filtersArray.indexOf(filterItem));
                    }
                    filters.refresh(val);
                    filterItem = item;
                    // Price opens the two price fields, filled with the current dialog range, and
                    // shows the keyboard; every other item opens its options page with the
                    // keyboard hidden.
                    if(item.getAttribute().equalsIgnoreCase("price")) {
                        binding.priceEdit1.setText(utils.getPriceInFormatNumeric(String.valueOf(dialogMinPrice)));
                        binding.priceEdit2.setText(utils.getPriceInFormatNumeric(String.valueOf(dialogMaxPrice)));
                        binding.fxFiltersPrice.setVisibility(View.VISIBLE);
                        binding.fxBackground.setVisibility(View.VISIBLE);
                        binding.fxFiltersView.setVisibility(View.GONE);
                        binding.fxFiltersPrice.requestFocus();
                        showKeyboard();
                    } else {
                        binding.fxFiltersPrice.setVisibility(View.GONE);
                        hideKeyboard();
                        binding.fxFiltersView.setVisibility(View.VISIBLE);
                        binding.fxBackground.setVisibility(View.VISIBLE);
                        binding.fxFiltersTitle.setText(item.getName());
                        filtersPage.setItem(item, new FiltersSliderListener() {
                            @Override
                            public void onFilterTap(final int position) {
                                // A tap toggles the option. For a single-choice item, or price,
                                // the old selection is cleared and redrawn before the new one is
                                // added. Example: sort selected as [0], tapping 2 redraws 0 and
                                // leaves [2]. A multiple-choice item just adds the position.
                                if (item.getSelectedTitles().contains(position)) {
                                    item.getSelectedTitles().remove(Integer.valueOf(position));
                                } else {
                                    if (!item.isMultipleSelection() || item.getAttribute().equalsIgnoreCase("price")) {
                                        List<Integer> oldSelected = new ArrayList<>(item.getSelectedTitles());
                                        item.getSelectedTitles().clear();
                                        for (Integer oldPos : oldSelected) {
                                            filtersPage.refresh(oldPos);
                                        }
                                    }
                                    item.getSelectedTitles().add(position);
                                }
                                // Redraws the slider item, whose look can depend on its selection,
                                // and then the tapped option.
                                filters.refresh(val);
                                filtersPage.refresh(position);
                                // The view item takes effect at once rather than on onDone: option
                                // 1 shows the list and any other choice, including none, shows the
                                // grid.
                                if (item.getAttribute().equalsIgnoreCase("view")) {
                                    if (item.getSelectedTitles().contains(1)) {
                                        showList();
                                    } else {
                                        showGrid();
                                    }
                                }
                            }
                        });
                    }
                } else {
                    onDone();
                }
            }
        });
        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });
    }

    /**
     * Closes whichever item is open, hides the panels and the keyboard, then rebuilds the filters
     * and refetches, so every close path also applies the current selection.
     */
    void onDone() {
        if (filterItem != null) {
            filterItem.setSelected(false);
            filters.refresh(filtersArray.indexOf(filterItem));
        }
        filterItem = null;
        binding.fxFiltersPrice.setVisibility(View.GONE);
        binding.fxFiltersView.setVisibility(View.GONE);
        binding.fxBackground.setVisibility(View.GONE);
        hideKeyboard();
        applyFilters();
    }

    /**
     * Rebuilds arrayListFilter from filtersArray and clears productsList, then fetches with the
     * new filters. The sort item only sets sortby and sortDirection and adds no filter entry.
     */
    void applyFilters() {
        arrayListFilter.clear();
        productsList.clear();
        for (FiltersSliderItem filter : filtersArray) {
            // && binds tighter than ||, so an item is skipped when it has no selection and is not
            // price, or when it does not affect filtering. A price item that affects filtering is
            // therefore sent even with nothing selected.
            if (filter.getSelectedTitles().isEmpty() && !filter.getAttribute().equalsIgnoreCase("price") || !filter.isAffectsFilter()) {
                // Sort index mapping: none or 0 is relevance with no sort sent, 1 is price
                // ascending, 2 price descending, 3 most_viewed descending.
                if(filter.getAttribute().equalsIgnoreCase("sort")){
                    if(filter.getSelectedTitles().isEmpty()) {
                        sortby = null;
                        sortDirection = null;
                    }else if(filter.getSelectedTitles().get(0)==0){
                        sortby = null;
                        sortDirection = null;
                    }else if(filter.getSelectedTitles().get(0)==1){
                        sortby = "price";
                        sortDirection = "ASC";
                    }else if(filter.getSelectedTitles().get(0)==2){
                        sortby = "price";
                        sortDirection = "DESC";
                    }else if(filter.getSelectedTitles().get(0)==3){
                        sortby = "most_viewed";
                        sortDirection = "DESC";
                    }
                }
                continue;
            }
            // The range comes from the dialog fields, not from the item's selection; Double's
            // toString gives strings such as "250.0" and "9000.0".
            if (filter.getAttribute().equalsIgnoreCase("price")) {
                Model_Filter data = new Model_Filter();
                data.setCode("price");
                data.setFrom(Double.valueOf(dialogMinPrice).toString());
                data.setTo(Double.valueOf(dialogMaxPrice).toString());
                arrayListFilter.add(data);
            } else {
                // One entry per selected option, with the value found at the selected index in the
                // item's values. Two selected colours give two entries with the same code, which
                // getQuery merges into one in-array.
                for (Integer selected : filter.getSelectedTitles()) {
                    Model_Filter data = new Model_Filter();
                    data.setCode(filter.getAttribute());
                    data.setValue(filter.getValues().get(selected));
                    arrayListFilter.add(data);
                }
            }
        }
        // A progress bar shows only when no cached listing is on screen.
        getProducts(true, false);
    }

    /**
     * Attaches the subcategory adapter; childrenList is filled later by parseProductList.
     */
    private void rvSubcategory(){
        binding.rvSubcategory.setLayoutManager(listManagerHorizontal);
        binding.rvSubcategory.setAdapter(adapterSubcategory);
        adapterSubcategory.notifyDataSetChanged();
    }

    /**
     * Called after rows were added. Notifies every adapter, so the one not on screen is current as
     * well, then updates the counters: with 40 rows of a 134-item category the count reads 40, the
     * "of" string, then 134, and the title gets " (134)" after the category name.
     */
    private void setAdapter() {
        adapterGrid.notifyDataSetChanged();
        adapterList.notifyDataSetChanged();
        adapterSubcategory.notifyDataSetChanged();
        // Attaches the overscroll effect to the product list; the call repeats on each page.
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewProduct, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        lastUpdatedSize = productsList.size() > 0 ? productsList.size() - 1 : 0;
        if (adapterSort != null) {
            adapterSort.notifyDataSetChanged();
        }
        binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
        binding.textviewNumberOfProduct.setText(productsList.size() + " " + activity.getResources().getString(R.string.of) + " " + totalItems);
        binding.categoryTitle.setText(STR_CATEGORY_NAME+" ("+totalItems+")");
    }

    /**
     * isAPIExecuted stays true from here until onResponse or onFailure, which lets onItemClick cancel the
     * running call. The progress bar and isLoading are set only when no cached listing is on
     * screen.
     */
    private void getProducts(boolean showProgressbar, boolean isProductListingInitialLoading) {
        appLog("cateid", STR_ID);
        appLog("sort", sortby+" "+listDirection);
        // Without a network only the no-connection message is shown, and no flags or lists change.
        if (isNetworkAvailable()) {
            isAPIExecuted = true;
            if (showProgressbar && productListingData == null) {
                binding.progressBar.setVisibility(View.VISIBLE);
                isLoading = true;
            }
            // Filter, sort and view toggles stay disabled until onResponse or onFailure re-enables
            // them.
            enableFilterSection(false);
            // getQuery reads pageNo, arrayListFilter and sortby now, so changes made while the
            // call runs reach only the next request.
            QueryContainerBuilder queryContainerBuilder = getQuery();
            callProductList = DataService.createGraphQL(Products.this)
                    .getProductList(getToken(), RBSharedPrefersec.getData("STORE_CODE"), queryContainerBuilder);
            callProductList.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit delivers this on the main thread, so views and the shared lists can
                    // be touched directly.
                    appLog("GraphQL",String.valueOf(response.body()));
                    isLoading = false;
                    isAPIExecuted = false;
                    try {
                        if (binding.progressBar.getVisibility() == View.VISIBLE) {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        enableFilterSection(true);
                        // A non-2xx response shows the no-products view when no rows are loaded,
                        // and leaves the list and the cache untouched.
                        if (!response.isSuccessful()) {
                            showNoProduct(productsList.isEmpty());
                            return;
                        }
                        getReponsetime(response);
                        // The body can be read only once; a null body throws NullPointerException,
                        // caught below.
                        String productListingString = response.body().string();
                        appLog("URL", String.valueOf(call.request().url()));
                        if (productListingString != null) {
                            // On the first fresh response after a cached listing, the cached rows
                            // are dropped before parsing so the page replaces them. Example: 20
                            // cached rows and 20 fresh rows leave 20, not 40. Next-page loads pass
                            // false and skip this.
                            if (productListingData != null && showProgressbar) {
                                productListingData = null;
                                productsList.clear();
                                adapterGrid.notifyDataSetChanged();
                                adapterList.notifyDataSetChanged();
                            }
                            parseProductList(productListingString);
                        } else {
                            showNoProduct(true);
                            isLoading = false;
                        }
                        // Only the screen's first request stores its raw reply under the category
                        // id, for the next visit to the same category.
                        if (isProductListingInitialLoading) {
                            CacheHelper.getInstance().add(STR_ID, productListingString);
                        }
                    } catch (IOException ex) {
                        // Every exception path resets isLoading; the progress bar was already
                        // hidden at the top of the try.
                        ex.printStackTrace();
                        isLoading = false;
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                        isLoading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        isLoading = false;
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    enableFilterSection(true);
                    isLoading = false;
                    isAPIExecuted = false;
                    // A cancelled call means the sort changed: reload with the new sort
                    if (callProductList.isCanceled()) {
                        // Retrofit reports a cancelled call through onFailure. This is how
                        // onItemClick's cancel turns into a reload with the new sort. Any other
                        // failure re-enables the controls, and a failed page load can be retried.
                        callProductList = null;
                        getProducts(true,false);
                    } else if (!showProgressbar) {
                        pageNo--;
                        hasMoreItems = true;
                    }
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Enables or disables the filter, sort and view toggles together.
     */
    private void enableFilterSection(boolean isEnabled) {
        binding.layoutFilter.setEnabled(isEnabled);
        binding.layoutSorting.setEnabled(isEnabled);
        binding.layoutListView.setEnabled(isEnabled);
    }

    /**
     * Shared by cached and fresh JSON. It updates the category, price bounds, filter JSON and sort
     * options before adding rows, then rebuilds the subcategory list and refreshes the views. A
     * reply with an error key or a null products object returns before any of that, leaving the
     * screen as it was, and a JSONException outside the per-product loop abandons the rest of the
     * parse.
     */
    private void parseProductList(String response) {
        try {
            appLog("parseProductList---->>> ", response);
            JSONObject rootObject = new JSONObject(response);
            if (rootObject.has("error")) {
                return;
            }
            JSONArray productItems = null;
            if (rootObject.has("data")) {
                JSONObject dataArray = rootObject.getJSONObject("data");
                if (dataArray.has("products") && dataArray.isNull("products")){
                    return;
                }
                if (dataArray.has("category")) {
                    STR_CATEGORY_NAME = dataArray.getJSONObject("category").getString("name");
                    binding.layoutHeader.textviewHeading.setText(STR_CATEGORY_NAME);
                    if (dataArray.getJSONObject("category").has("children")) {
                        categoryChildren = dataArray.getJSONObject("category").getJSONArray("children");
                    }
                }
                if (dataArray.has("products") && dataArray.getJSONObject("products").has("items")) {
                    productItems = dataArray.getJSONObject("products").getJSONArray("items");
                }
                // Read only on page 1, so later pages cannot change the total.
                if (dataArray.has("products") && dataArray.getJSONObject("products").has("total_count") && pageNo == 1) {
                    totalItems = dataArray.getJSONObject("products").getInt("total_count");
                }
                // Bounds are read only when reset to -1; getJSONObject throws when products is
                // missing, which ends the parse in the outer catch.
                if (maxPrice == -1) {
                    maxPrice = dataArray.getJSONObject("products").getInt("max_price");
                    Log.d(TAG, "parseProductList: maxPrice: "+maxPrice);
                }
                if (minPrice == -1) {
                    minPrice = dataArray.getJSONObject("products").getInt("min_price");
                    Log.d(TAG, "parseProductList: minPrice: "+minPrice);
                }

                // Until a filter JSON has been accepted, the defaults given to ProductFilter
                // follow the latest bounds.
                if (defaultFilter.equals("")){
                    defaultMaxPrice = maxPrice;
                    defaultMinPrice = minPrice;
                }
                if (maxPrice > initialMaxPrice) {
                    initialMaxPrice = (double) maxPrice;
                    dialogMaxPrice = (double) maxPrice;
                }
                if (minPrice < initialMinPrice) {
                    initialMinPrice = (double) minPrice;
                    dialogMinPrice = (double) minPrice;
                }
                // The first non-empty aggregations are trimmed by updateCurrentSelection and kept
                // as the default; later ones are merged with the current JSON by updateFilterData
                // so earlier selections stay marked.
                if (dataArray.has("products") && dataArray.getJSONObject("products").has("aggregations")) {
                    JSONArray aggregations = dataArray.getJSONObject("products").getJSONArray("aggregations");
                    if (strFilterJson.equals("") && aggregations.length() > 0) {
                        strFilterJson = updateCurrentSelection(aggregations.toString());
                        defaultFilter = strFilterJson;
                    } else {
                        strFilterJson = updateFilterData(aggregations, strFilterJson);
                    }
                }
                if (dataArray.has("products") && dataArray.getJSONObject("products").has("sort_fields")){
                    parseSortData(dataArray.getJSONObject("products").getJSONObject("sort_fields"));
                }
            }
            // A missing or empty items array shows the no-products view when no rows are loaded.
            if (productItems == null || productItems.length() == 0) {
                showNoProduct(productsList.isEmpty());
                return;
            }
            // Each product has its own try, so a product missing a required key such as id, name,
            // image.resized_url, added_to_wishlist, sale_offer_url or reviews is skipped and the
            // rest of the page still loads.
            for (int j = 0; j < productItems.length(); j++) {
                try {
                JSONObject obj = productItems.getJSONObject(j);
                Product product = new Product();
                product.setProductId(obj.getString("id"));
                product.setProductname(obj.getString("name"));
                String productImgStr = obj.getJSONObject("image").getString("resized_url");
                product.setProductImagePath(productImgStr);
                product.setWishlisted(obj.getBoolean("added_to_wishlist"));
                product.setProductSaleIconPath(obj.getString("sale_offer_url"));
                if (obj.has("only_x_left")) {
                    product.setOnlyLeft(obj.getString("only_x_left"));
                }
                String regularPrice = "";
                String finalPrice = "";

                // Both prices stay empty strings when price_range or minimum_price is missing.
                if (obj.has("price_range")) {
                    JSONObject priceObj = obj.getJSONObject("price_range");
                    if (priceObj.has("minimum_price")) {
                        regularPrice = priceObj.getJSONObject("minimum_price").getJSONObject("regular_price").getString("value");
                        finalPrice = priceObj.getJSONObject("minimum_price").getJSONObject("final_price").getString("value");
                    }
                }
                String userRating;
                // A review value of "0" gives no rating text; any other value is parsed as a
                // float, formatted and prefixed with a fixed symbol.
                if (obj.getString("reviews").equals("0")) {
                    userRating = "";
                    product.setReviewText(userRating);
                } else {
                    userRating = "\u2605 " + getRaitingInFormate(Float.valueOf(obj.getString("reviews")));
                    product.setReviewText(userRating);
                }
                // Equal prices show only the final price; different prices show the regular price,
                // the final price and a discount text from getDiscountText. Example: regular
                // "1000" and final "800" give all three.
                if (regularPrice.equals(finalPrice)) {
                    product.setProductSpecialPrice(utils.getPriceInFormat(finalPrice));
                    product.setProductRegularPrice("");
                } else {
                    product.setProductRegularPrice(utils.getPriceInFormat(regularPrice));
                    product.setProductSpecialPrice(utils.getPriceInFormat(finalPrice));
                    String offerPercentage = getDiscountText(regularPrice, finalPrice);
                    product.setOffertext(offerPercentage);
                }
                productsList.add(product);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The subcategory row is rebuilt on every parse from the latest categoryChildren,
            // including next pages.
            if (childrenList.size() > 0) {
                childrenList.clear();
            }
            for (int i = 0; i < categoryChildren.length(); ++i) {
                Children children = new Children();
                children.setId(categoryChildren.getJSONObject(i).getInt("id"));
                children.setName(categoryChildren.getJSONObject(i).getString("name"));
                childrenList.add(children);
            }
            adapterSubcategory.notifyDataSetChanged();
            // Example: a total of 134 with 40 rows loaded keeps paging on; once 134 rows are in,
            // paging stops.
            hasMoreItems = totalItems > productsList.size();
            // Rows present: refresh the adapters and show the list; none: show the empty view.
            if (productsList.size() > 0) {
                setAdapter();
                showNoProduct(false);
            } else {
                showNoProduct(true);
            }
        } catch (JSONException je) {
            je.printStackTrace();
            appLog( "parseProductList Error--->>> ",je.getMessage());
        }
    }

    /**
     * Prepares the first aggregations: the category_id filter gets isSelected, its option matching
     * STR_ID is marked selected, and options that are not child categories are removed. Example:
     * options 5, 7 and 9 with one child whose id is 7 leave only 7. With no children the
     * category_id filter is removed. On a JSON error the input string is returned unchanged.
     */
    private String updateCurrentSelection(String filterJSON) {
        try {
            JSONArray filterArray = new JSONArray(filterJSON);
            for (int i = 0; i < filterArray.length(); i++) {
                JSONObject filterObject = filterArray.getJSONObject(i);
                if(filterObject.getString("attribute_code").equals("category_id")){
                    filterObject.put("isSelected", true);
                    JSONArray options = filterObject.getJSONArray("options");
                    if(categoryChildren.length()!=0){
                        for(int j = 0 ; j < options.length(); j++){
                            JSONObject object = options.getJSONObject(j);
                            if(object.getString("value").equalsIgnoreCase(STR_ID)){
                                object.put("isSelected", true);
                            }
                            if(!isAvailableInChildren(object.getString("value"))){
                                options.remove(j);
                                // Stepping j back after a removal keeps the next option, which
                                // shifted into slot j, from being skipped.
                                j--;
                            }
                        }
                    }
                    if(categoryChildren.length()==0){
                        filterArray.remove(i);

                    }
                }
            }
            return filterArray.toString();
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return filterJSON;
    }

    /**
     * True when some child's id, read as a string, equals the value ignoring case; a JSON error
     * gives false.
     */
    private boolean isAvailableInChildren(String value) {
        try {
            for(int i = 0 ; i < categoryChildren.length(); i++){
                if(categoryChildren.getJSONObject(i).getString("id").equalsIgnoreCase(value)){
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Merges fresh aggregations with the current filter JSON. For each non-price code found in
     * both, the old isSelected flag is copied and each new option is marked by whether the old
     * option with the same value was selected; category options are trimmed to child categories.
     * Example: old option "12" selected and "15" not present give new "12" true and "15" false. On
     * a JSON error the partly updated new array is returned.
     */
    private String updateFilterData(JSONArray newFilterData, String oldFilterData) {
        try {
            JSONArray oldData = new JSONArray(oldFilterData);
            for (int i = 0; i < oldData.length(); ++i) {
                JSONObject oldObject = oldData.getJSONObject(i);
                for (int j = 0; j < newFilterData.length(); ++j) {
                    JSONObject newObject = newFilterData.getJSONObject(j);
                    if (!newObject.getString("attribute_code").equalsIgnoreCase("price") && oldObject.getString("attribute_code").equalsIgnoreCase(newObject.getString("attribute_code"))) {
                        // The flag is copied only when the old object has a non-null
                        // isSelected. Otherwise the key stays absent.
                        if(!oldObject.isNull("isSelected")){
                            newObject.put("isSelected", oldObject.getBoolean("isSelected"));
                        }
                        if(newObject.has("options") && newObject.getJSONArray("options").length()>0){
                            if(newObject.getString("attribute_code").equalsIgnoreCase("category_id")){
                                if(categoryChildren.length()!=0){
                                    for(int k = 0 ; k < newObject.getJSONArray("options").length(); k++){
                                        JSONObject object = newObject.getJSONArray("options").getJSONObject(k);
                                        // The option's selection is read from the old JSON before
                                        // options that are not children are removed.
                                        object.put("isSelected", hasOptionSelectedFilter(object.getString("value"),oldObject));
                                        if(!isAvailableInChildren(object.getString("value"))){
                                            newObject.getJSONArray("options").remove(k);
                                            k--;
                                        }
                                    }
                                }
                            } else {
                                for(int k = 0 ; k < newObject.getJSONArray("options").length(); k++){
                                    JSONObject object = newObject.getJSONArray("options").getJSONObject(k);
                                    object.put("isSelected", hasOptionSelectedFilter(object.getString("value"),oldObject));
                                }
                            }
                        }
                        if(newObject.getString("attribute_code").equalsIgnoreCase("category_id")) {
                            if (categoryChildren.length() == 0) {
                                newFilterData.remove(j);
                            }
                        }
                    }else if (newObject.getString("attribute_code").equalsIgnoreCase("price")){
                        // The price aggregation gets the last ProductFilter range; org.json's put
                        // removes the key when the value is null, so before any price result the
                        // entry carries no to or from.
                        newObject.put("to", filteredMaxPrice);
                        newObject.put("from", filteredMinPrice);
                    }

                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return newFilterData.toString();
    }

    /**
     * True when an option in the old filter has the same value, ignoring case, and isSelected
     * true. A JSON error, such as an option without isSelected, ends the search with false.
     */
    private boolean hasOptionSelectedFilter(String value, JSONObject object) {
        try {
            if(object.has("options") && object.getJSONArray("options").length()>0){
                for(int i = 0; i < object.getJSONArray("options").length(); i++){
                    JSONObject jsonObject = object.getJSONArray("options").getJSONObject(i);
                    if(jsonObject.getString("value").equalsIgnoreCase(value) && jsonObject.getBoolean("isSelected"))
                        return true;
                }
            }
        } catch (JSONException e) {}
        return false;
    }

    /**
     * Replaces the sort options only when the response lists at least one, keeping the old list
     * otherwise. An option is marked when its value equals sortby, and the server's default option
     * is marked while sortby is still empty.
     */
    private void parseSortData(JSONObject sortFields) {
        try {
            JSONArray sorts = sortFields.getJSONArray("options");
            if (sorts.length() > 0) {
                Model_Sort_By model_sort_by;
                arrayListSortBy.clear();
                for (int i = 0; i < sorts.length(); i++) {
                    JSONObject obj = sorts.getJSONObject(i);
                    model_sort_by = new Model_Sort_By();
                    model_sort_by.setItemId(obj.getString("value"));
                    model_sort_by.setItemName(obj.getString("label"));
                    if (model_sort_by.getItemId().equals(sortby)) {
                        model_sort_by.setSelected(true);
                    }
                    if(model_sort_by.getItemId().equals(sortFields.getString("default")) && sortby.equals("")){
                        model_sort_by.setSelected(true);
                    }
                    arrayListSortBy.add(model_sort_by);
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the GraphQL variables from the current state. Example: entries category_id 12, color
     * 5, color 7 and price 100.0 to 500.0 give filter {category_id:{eq:"12"},
     * color:{in:["5","7"]}, price:{from:"100.0", to:"500.0"}}, with id 12, currentPage from pageNo
     * and page size 20.
     */
    private QueryContainerBuilder getQuery() {
        JsonObject sort = new JsonObject();
        JsonObject filter = new JsonObject();
        String categoryId = null;
        try {
            // The default entry stays in arrayListFilter, so later requests reuse it until the
            // list is cleared.
            if(arrayListFilter.size() == 0){
                Model_Filter model_filter = new Model_Filter();
                model_filter.setCode("category_id");
                model_filter.setValue(STR_ID);
                arrayListFilter.add(model_filter);
            }
            for (int j = 0; j < arrayListFilter.size(); j++) {
                Model_Filter model_filter = arrayListFilter.get(j);
                if (model_filter.getCode().equals("price")) {
                    JsonObject price_filter = new JsonObject();
                    price_filter.addProperty("from", model_filter.getFrom());
                    price_filter.addProperty("to", model_filter.getTo());
                    filter.add("price", price_filter);
                } else if (model_filter.getCode().equals("category_id")){
                    JsonObject categoryfilter = new JsonObject();
                    categoryfilter.add("eq", getAllFilterForAttributeFor_eq("category_id"));
                    filter.add("category_id", categoryfilter);
                    if(model_filter.getValue() == null){
                        categoryId = STR_ID;
                    }else{
                        categoryId = model_filter.getValue();
                    }
                } else {
                    // Repeated codes overwrite the same key with an array that holds all their
                    // values, so the result is the same whichever entry is reached last.
                    JsonObject sub_filter = new JsonObject();
                    sub_filter.add("in", getAllFilterForAttribute(model_filter.getCode()));
                    filter.add(model_filter.getCode(), sub_filter);
                }
            }
            // Added when no category_id entry produced a condition, so the query stays limited to
            // STR_ID with only other filters set.
            if (!filter.has("category_id")) {
                JsonObject sub_filter = new JsonObject();
                sub_filter.add("eq", new JsonPrimitive(STR_ID));
                filter.add("category_id", sub_filter);
            }
            // Every field is sent ascending except most_viewed, whose property is overwritten with
            // DESC. Example: sortby "price" gives {price: ASC}.
            if (sortby != null && !sortby.isEmpty()) {
                sort.addProperty(sortby, "ASC");
                if (sortby.equals("most_viewed")) {
                    sort.addProperty(sortby, "DESC");
                }
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        if (categoryId == null) {
            categoryId = STR_ID;
        }
        QueryContainerBuilder tmpBuilder = new QueryContainerBuilder();
        // currentPage and pageSize are sent as strings, the page size fixed at 20; storeId comes
        // from the stored storeid value.
        tmpBuilder.addVariable("currentPage", String.valueOf(pageNo));
        tmpBuilder.addVariable("onServer", false);
        tmpBuilder.addVariable("pageSize", "20");
        tmpBuilder.addVariable("storeId", RBSharedPrefersec.getData("storeid"));
        tmpBuilder.addVariable("id", categoryId);
        tmpBuilder.addVariable("sort", sort);
        tmpBuilder.addVariable("filter", filter);
        return tmpBuilder;
    }

    /**
     * Collects every value stored for the code, ignoring case, in list order.
     */
    private JsonArray getAllFilterForAttribute(String attributeCode) {
        JsonArray allObjectInArray = new JsonArray();
        for (Model_Filter model_filter : arrayListFilter) {
            if (model_filter.getCode().equalsIgnoreCase(attributeCode)) {
                allObjectInArray.add(model_filter.getValue());
            }
        }
        return allObjectInArray;
    }
    /**
     * Value of the first entry with the code, or null when none matches.
     */
    private JsonPrimitive getAllFilterForAttributeFor_eq(String attributeCode) {
        for (Model_Filter model_filter : arrayListFilter) {
            if (model_filter.getCode().equalsIgnoreCase(attributeCode)) {
                return new JsonPrimitive(model_filter.getValue());
            }
        }
        return null;
    }

    /**
     * true swaps the count and list for the empty view; false restores them.
     */
    private void showNoProduct(boolean showNoProducts) {
        if (showNoProducts) {
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
            binding.recycleviewProduct.setVisibility(View.GONE);
            binding.layoutNoProducts.setVisibility(View.VISIBLE);
        } else {
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            binding.recycleviewProduct.setVisibility(View.VISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
        }
    }

    /**
     * The badge is hidden but keeps its space when the stored count is "0"; otherwise it shows the
     * stored count as text.
     */
    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    /**
     * Handles only ProductFilter's RESULT_OK reply. It resets paging and price bounds, rebuilds
     * arrayListFilter from filter_data, clears the rows and fetches page 1. Both branches of the
     * length check clear and fetch in the same way, so an empty array fetches the default category
     * listing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == FILTER_PRODUCT) {
                String filterJson = data.getStringExtra("filter_data");
                pageNo = 1;
                previousCount = lastUpdatedSize;
                lastUpdatedSize = 0;
                minPrice = -1;
                maxPrice = -1;
                appLog(TAG+" Filter", filterJson);
                try {
                    JSONArray filterArray = new JSONArray(filterJson);
                    arrayListFilter.clear();
                    if (filterArray.length() > 0) {
                        if (filterArray.length() > 0) {
                            for (int k = 0; k < filterArray.length(); k++) {
                                // Entries from index 10 on are dropped, so index 9 is the last one
                                // kept.
                                if (k < 10) {
                                    JSONObject mainObj = filterArray.getJSONObject(k);
                                    Model_Filter model_filter = new Model_Filter();
                                    model_filter.setCode(mainObj.getString("attribute_code"));
                                    if (mainObj.has("value")) {
                                        model_filter.setValue(mainObj.getString("value"));
                                    }
                                    if (mainObj.has("from")) {
                                        model_filter.setFrom(mainObj.getString("from"));
                                        // Price bounds are kept as strings for updateFilterData to
                                        // write back into the price aggregation.
                                        if (model_filter.getCode().equalsIgnoreCase("price")) {
                                            filteredMinPrice = mainObj.getString("from");
                                        }
                                    }
                                    if (mainObj.has("to")) {
                                        model_filter.setTo(mainObj.getString("to"));
                                        if (model_filter.getCode().equalsIgnoreCase("price")) {
                                            filteredMaxPrice = mainObj.getString("to");
                                        }
                                    }
                                    arrayListFilter.add(model_filter);
                                } else {
                                    break;
                                }
                            }
                        }
                        productsList.clear();
                        adapterGrid.notifyDataSetChanged();
                        adapterList.notifyDataSetChanged();
                        getProducts(true,false);
                    } else {
                        productsList.clear();
                        adapterGrid.notifyDataSetChanged();
                        adapterList.notifyDataSetChanged();
                        getProducts(true,false);
                    }
                } catch (JSONException je) {
                    // Any parse failure jumps here before the rows are cleared, so the list stays
                    // as it was and no request starts.
                    je.printStackTrace();
                }
                // The filter JSON is replaced after getProducts was called; the reply arrives
                // later on this thread, so its parse merges against this new JSON.
                strFilterJson = data.getStringExtra("filter_json_data");
            }
        }
    }

    /**
     * Refreshes the cart badge and applies the last wishlist change recorded in
     * MainActivity.mobile_init to the loaded rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        appLog(TAG, "Resume");
        isRuuning = true;
        setCartItems();
        setWishllistItemFromId();
    }

    /**
     * Looks up the product id recorded in MainActivity.mobile_init and updates only the first row
     * with that id, notifying both adapters at that position; an empty id changes nothing.
     */
    private void setWishllistItemFromId() {
        String productId = MainActivity.mobile_init.getWishListedProductId();
        if (!TextUtils.isEmpty(productId)) {
            for (int i = 0; i < productsList.size(); i++) {
                if (productId.equals(productsList.get(i).getProductId())) {
                    Product product = productsList.get(i);
                    product.setWishlisted(MainActivity.mobile_init.isWishlisted());
                    productsList.set(i, product);
                    adapterGrid.notifyItemChanged(i);
                    adapterList.notifyItemChanged(i);
                    break;
                }
            }
        }else {
            return;
        }
    }

    /**
     * Clears the running flag and unregisters the close receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        appLog(TAG, "Destroy");
        isRuuning = false;
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Called when a sort option is tapped in the sheet. It collapses the sheet, stores the option
     * id as sortby, resets paging, price bounds and rows, and forgets the cached listing. A
     * running request is cancelled and its onFailure starts the new one; otherwise the request
     * starts here. Choosing position also flips listDirection.
     */
    @Override
    public void onItemClick(Model_Sort_By sortByModel) {
        if (sheetBehavior == null) {
            return;
        }
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        sortby = sortByModel.getItemId();
        pageNo = 1;
        maxPrice = -1;
        minPrice = -1;
        previousCount = lastUpdatedSize;
        lastUpdatedSize = 0;
        productsList.clear();
        if(sortby.equals("position")){
            listDirection = !listDirection;
        }
        if (isShowGrid) {
            adapterGrid.notifyDataSetChanged();
        } else {
            adapterList.notifyDataSetChanged();
        }
        // Clearing the cached marker makes the next request show the progress bar and skip the
        // cached-row replacement.
        productListingData = null;
        binding.textviewNumberOfProduct.setVisibility(View.GONE);
        if (isAPIExecuted) {
            callProductList.cancel();
        } else {
            getProducts(true,false);
        }
    }

    /**
     * Sends the add request. A 401 reloads the customer token without resending; other errors show
     * an error toast; success shows a toast with the product name. Network failures are ignored.
     */
    private void addToWishList(Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            DataService.create().addToWishList(getToken(), model.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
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
                        String body = response.body().string();
                        if (body != null) {
                            showToast(model.getProductname() + " " + activity.getResources().getString(R.string.has_been_added_to_wishlist), Toast.LENGTH_LONG);
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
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
     * Same shape as addToWishList, but the token comes from the stored customer_token value
     * instead of getToken, and the body is logged before the toast.
     */
    private void removeFromWishList(Product product) {
        if (RBUtil.isNetworkAvailable(activity)) {
            DataService.create().removeFromWishListUsingProductId(RBSharedPrefersec.getData("customer_token"), product.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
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
                        String body = response.body().string();
                        if (body != null) {
                            appLog(TAG, body);
                            showToast(product.getProductname() + " " + activity.getResources().getString(R.string.has_been_removed_from_wishlist), Toast.LENGTH_LONG);
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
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
     * Reads isWishlisted when the adapter calls back: true sends an add request, false a remove
     * request.
     */
    @Override
    public void wishlist(Product product) {
        if (product.isWishlisted()) {
            addToWishList(product);
        } else {
            removeFromWishList(product);
        }
    }

    /**
     * Records the product as recently viewed, then opens ProductDetails with its id and the whole
     * Product as Gson JSON. FLAG_ACTIVITY_CLEAR_TOP brings back a ProductDetails already in the
     * task by closing the screens above it instead of stacking another.
     */
    @Override
    public void itemClick(Product product) {
        addProductToRecentlyViewed(product);
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", product.getProductId());
        intent.putExtra("product_payload",  new Gson().toJson(product));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Refreshes the cart badge from the stored count.
     */
    @Override
    public void onCartReloaded() {
        setCartItems();
    }

    /**
     * Opens another Products screen for the child category on top of this one; the child id
     * travels in the product_id extra, which onCreate reads as the category id.
     */
    @Override
    public void subcategoryClick(Children children) {
        Intent intent = new Intent(activity, Products.class);
        intent.putExtra("product_id", String.valueOf(children.getId()));
        intent.putExtra("category_name", children.getName());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
