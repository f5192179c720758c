/*
 * Runs the product search screen. Typing two or more characters fetches suggestions into a list.
 * Submitting a term first asks the term service where it belongs: it may open a category or
 * product screen, or else load product results page by page through a GraphQL request. All results
 * go into one shared product list that both the grid and list adapters read. The page number,
 * chosen filters, sort key, price bounds and the adapter bookkeeping counters are shared fields.
 * Every handler that starts a fresh result set updates these fields in a fixed order
 * (previousCount, then lastUpdatedSize, then clearing the list, then page 1) before it calls
 * getSuggestedProducts.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivitySearchProductBinding;
import com.torravo.retail.app.graphql.QueryContainerBuilder;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Filter;
import com.torravo.retail.app.service.model.Model_Search;
import com.torravo.retail.app.service.model.Model_Sort_By;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.ProductGridAdapter;
import com.torravo.retail.app.view.adpter.ProductListAdapter;
import com.torravo.retail.app.view.adpter.SearchProduct_Adapter;
import com.torravo.retail.app.view.adpter.SortByAdapter;
import com.torravo.retail.app.view.customview.CustomItemDecoration;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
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
 * Implements three adapter callbacks: picking a sort option, tapping or wishlisting a product, and
 * tapping a suggestion. initView registers this activity as the listener on each adapter.
 */
public class SearchProduct extends BaseActivity implements SortByAdapter.onClickListner, ProductGridAdapter.ProductClickListner, SearchProduct_Adapter.onSearchItemClickListner {

    ActivitySearchProductBinding binding;
    Activity activity;
    /**
     * The same list instance is given to SortByAdapter. parseSortData refills it in place, and the
     * sort button only opens the sheet while it holds at least one option.
     */
    public ArrayList<Model_Sort_By> arrayListSortBy = new ArrayList<>();
    private SortByAdapter adapterSort;
    BottomSheetBehavior sheetBehavior;
    /**
     * Request code that openFilter passes to startActivityForResult and that onActivityResult
     * checks before reading the filter result.
     */
    private int FILTER_PRODUCT = 3;
    /**
     * Suggestion rows. This instance belongs to SearchProduct_Adapter, so it is cleared and
     * refilled, never reassigned.
     */
    private ArrayList<Model_Search> arrayList = new ArrayList();
    /**
     * The one backing list for both product adapters. parseProductList appends each page to it, so
     * callers clear it before requesting page 1.
     */
    private ArrayList<Product> arrayListProduct = new ArrayList();
    private ProductGridAdapter adapterGrid;
    private ProductListAdapter adapterList;
    private LinearLayoutManager listManager;
    private GridLayoutManager gridManager;
    private CustomItemDecoration customItemDecoration;
    private String TAG = "SEARCH_PRODUCT";
    private boolean listDirection = true;
    /**
     * One-based page number, sent as currentPage. parseProductList stores total_count only when
     * this is 1.
     */
    private int pageNo = 1;
    /**
     * Set by parseProductList when more rows exist than are loaded. The scroll listener sets it to
     * false before requesting, so a burst of scroll events starts only one page load.
     */
    private boolean hasMoreItems = false;
    private boolean isFromSelected = false;
    /**
     * The term used for product requests and for loading more pages. It changes only on submit or
     * on a suggestion tap, not on each keystroke.
     */
    private String SEARCH_ITEM = "";
    /**
     * Filters chosen on the filter screen. getQuery turns them into the GraphQL filter object.
     */
    private ArrayList<Model_Filter> arrayListFilter = new ArrayList<>();
    /**
     * Starts false, but initView calls changeView, which flips it, so the screen first shows the
     * grid.
     */
    private boolean isShowGrid = false;
    /**
     * Aggregation JSON handed to the filter screen. While it is empty, openFilter shows a toast
     * instead of opening the screen.
     */
    private String strFilterJson = "";
    /**
     * Total match count read from page 1. It feeds hasMoreItems and the "x of y" counter.
     */
    private int totalItems = 0;
    private DividerItemDecoration verticalDivider;
    private SearchProduct_Adapter adapterSearch;
    public static Handler handler;
    /**
     * Shared by the sort and filter buttons. A tap on either within 1000 ms of the last tap on
     * either is ignored.
     */
    private long mLastClickTime = 0;
    public static boolean isRuuning;
    /**
     * Number of rows already reported to the adapter; 0 means the next update is a fresh
     * list.
     */
    private int lastUpdatedSize = 0;
    /**
     * Number of rows on screen before the last reset. setAdpterToProduct reports these rows as
     * removed when lastUpdatedSize is 0.
     */
    private int previousCount = 0;
    /**
     * Sort option id. It stays null until an option is picked; after that getQuery sends it and
     * parseSortData marks the matching option as selected.
     */
    private String sortby;


    /**
     * Price bounds, where -1 means not yet read. They go to the filter screen. Loading more pages
     * sets both back to -1, so parseProductList reads them again from the new page's response.
     */
    private long minPrice = -1;
    private long maxPrice = -1;
    /**
     * Kept in a field so onDestroy can unregister the same receiver instance.
     */
    private BroadcastReceiver closeReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before the bottom sheet lookup and before initView, since both
        // read views from it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_search_product);
        sheetBehavior = BottomSheetBehavior.from(binding.layoutSortingBottomSheet.getRoot());
        // Listens on the in-process LocalBroadcastManager for the close action and closes the
        // screen when it arrives. onDestroy removes the receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                closeReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        //finish current Activity
                        if (activity != null) {
                            closeScreen();
                        }
                    }
                }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));

        // initView has to run before the listeners are wired, because the text watcher and the
        // clear button use adapterSearch, which initView creates.
        initView();

        onClickListner();
    }

    /**
     * Wires the header, sort sheet and toolbar controls. Both the submit path and the suggestion
     * path end in getSuggestedProducts.
     */
    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        binding.layoutHeader.edittextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first. For example, " a " counts as length 1 and clears the
                // suggestions, while "ab" requests them.
                String query = binding.layoutHeader.edittextSearch.getText().toString().trim();
                if (query.length() > 1) {
                    // onSearchItemClick sets the field text, which fires this watcher. The flag
                    // stops a new suggestion request for the chosen term. It is cleared when the
                    // product request completes or fails.
                    if (!isFromSelected)
                        getQueryResult(query);
                } else {
                    arrayList.clear();
                    adapterSearch.notifyDataSetChanged();
                }
            }
        });

        binding.layoutHeader.edittextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The term is stored before routing. getSearchTerm may open another screen rather
                // than listing products.
                SEARCH_ITEM = binding.layoutHeader.edittextSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(SEARCH_ITEM)) {
                    // A new term starts without the last search's filter definition and choices.
                    strFilterJson = "";
                    arrayListFilter.clear();
                    getSearchTerm(SEARCH_ITEM);
                } else {
                    showToast(activity.getResources().getString(R.string.please_enter_keyword), 0);
                }
                // Returning true consumes the editor action, so the keyboard's default handling
                // for it does not also run.
                hideKeyboard();
                return true;
            }
        });

        // Tapping the search field collapses the sort sheet if it is open, leaving the field
        // usable.
        binding.layoutHeader.edittextSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetBehavior == null)
                    return;
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        binding.layoutSortingBottomSheet.imageviewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetBehavior == null)
                    return;
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


        // Clearing the text also fires the watcher, which sees an empty query and clears the
        // suggestions. This handler then shows the no-result state and resets paging, the total
        // and the filters.
        binding.layoutHeader.imageviewRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutHeader.edittextSearch.setText("");
                arrayList.clear();
                adapterSearch.notifyDataSetChanged();
                showNoResultFound(true);

                arrayListProduct.clear();
                totalItems = 0;
                pageNo = 1;
                strFilterJson = "";
                arrayListFilter.clear();
                arrayListProduct.clear();
                resetFilter();
            }
        });

        // Switches between grid and list over the same product rows.
        binding.layoutListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView();
            }
        });

        binding.layoutSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Debounce example: a tap at 5000 ms sets the mark, and a second tap at 5600 ms
                // gives 600, which is less than 1000, so it is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                hideKeyboard();
                // The sheet opens only after a response has supplied sort options.
                if (arrayListSortBy.size() > 0) {
                    if (sheetBehavior == null)
                        return;
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                } else {
                    showToast(activity.getResources().getString(R.string.no_shorting_data_found), 0);
                }
            }
        });

        binding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same timestamp as the sort button, so the two buttons debounce each
                // other.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openFilter();
            }
        });

    }

    /**
     * Acts only when the argument is true. It hides both lists and the product controls and shows
     * the no-data layout without the "sorry" text. Passing false changes nothing.
     */
    private void showNoResultFound(boolean b) {
        if (b) {
            binding.layoutNoDataFound.setVisibility(View.VISIBLE);
            binding.textviewWeAreSorry.setVisibility(View.GONE);
            binding.recycleviewProduct.setVisibility(View.GONE);
            binding.recycleviewSearch.setVisibility(View.GONE);
            binding.layoutProductSetting.setVisibility(View.GONE);
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
        }
    }


    /**
     * Clears the stored filter definition and the suggestion rows. Chosen filters in
     * arrayListFilter and any adapter notification are left to the caller.
     */
    private void resetFilter() {
        strFilterJson = "";
        arrayList.clear();
    }

    /**
     * Swaps the decoration, layout manager and adapter while keeping arrayListProduct. Both
     * decorations are removed before one is added, so exactly one is attached whichever was
     * present. The recycled pool is cleared so view holders from the other layout are not reused.
     */
    private void changeView() {
        if (isShowGrid) {
            binding.recycleviewProduct.removeItemDecoration(customItemDecoration);
            binding.recycleviewProduct.removeItemDecoration(verticalDivider);
            binding.recycleviewProduct.addItemDecoration(verticalDivider);
            binding.recycleviewProduct.setLayoutManager(listManager);
            binding.recycleviewProduct.setAdapter(adapterList);
            binding.recycleviewProduct.getRecycledViewPool().clear();
            adapterList.notifyDataSetChanged();
            binding.imageviewViewType.setImageResource(R.drawable.ic_view_grid);
            isShowGrid = false;
        } else {
            binding.recycleviewProduct.removeItemDecoration(verticalDivider);
            binding.recycleviewProduct.removeItemDecoration(customItemDecoration);
            binding.recycleviewProduct.addItemDecoration(customItemDecoration);
            binding.recycleviewProduct.setLayoutManager(gridManager);
            binding.recycleviewProduct.setAdapter(adapterGrid);
            binding.recycleviewProduct.getRecycledViewPool().clear();
            adapterGrid.notifyDataSetChanged();
            binding.imageviewViewType.setImageResource(R.drawable.ic_view_list);
            isShowGrid = true;
        }
    }

    /**
     * Builds both managers, both adapters and both decorations once, so changeView only swaps
     * existing objects.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewSearch.setLayoutManager(manager);
        adapterSearch = new SearchProduct_Adapter(activity, arrayList);
        adapterSearch.setOnItemClickListner(this);
        binding.recycleviewSearch.setAdapter(adapterSearch);
        binding.recycleviewSearch.getRecycledViewPool().clear();
        adapterSearch.notifyDataSetChanged();

        //Setup Grid View
        gridManager = new GridLayoutManager(activity, 2);
        customItemDecoration = new CustomItemDecoration(2, 12, false);

        // The list mode's row divider, drawn with the app's vertical_divider drawable.
        verticalDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        verticalDivider.setDrawable(getDrawable(R.drawable.vertical_divider));

        //Setup List View
        listManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

        // Tells RecyclerView that its own size does not change with adapter content, so item
        // changes skip a full layout of the parent.
        binding.recycleviewProduct.setHasFixedSize(true);

        adapterGrid = new ProductGridAdapter(activity, arrayListProduct, true);
        adapterList = new ProductListAdapter(activity, arrayListProduct, true);
        adapterGrid.setListner(this);
        adapterList.setListner(this);

        adapterSort = new SortByAdapter(arrayListSortBy);
        adapterSort.setListner(this);
        binding.layoutSortingBottomSheet.recycleviewSorting.setAdapter(adapterSort);
        binding.layoutSortingBottomSheet.recycleviewSorting.getRecycledViewPool().clear();
        adapterSort.notifyDataSetChanged();

        resetFilter();
        // isShowGrid is false at this point, so this call switches to the grid and sets the flag
        // to true.
        changeView();

        // Endless scrolling. It requests the next page once the visible window comes within a
        // fixed lead of the loaded row count.
        binding.recycleviewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount;
                int totalItemCount;
                int pastVisiblesItems;
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    if (isShowGrid) {
                        visibleItemCount = gridManager.getChildCount();
                        totalItemCount = gridManager.getItemCount();
                        // Example: 40 rows loaded, first visible position 5, 6 children shown.
                        // Then 6 + 35 = 41, which is at least 40, so page 2 loads. With 20 rows,
                        // any downward scroll meets the test, because 30 alone exceeds 20.
                        pastVisiblesItems = gridManager.findFirstVisibleItemPosition() + 30;

                        if ((hasMoreItems) && ((visibleItemCount + pastVisiblesItems) >= totalItemCount)) {
                            // Cleared before the request so that later scroll events wait until
                            // parseProductList recomputes it.
                            hasMoreItems = false;
                            appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                            pageNo = pageNo + 1;
                            // Both bounds go back to -1 so parseProductList reads them from this
                            // page's response.
                            minPrice = -1;
                            maxPrice = -1;
                            getSuggestedProducts(SEARCH_ITEM, false);
                        }
                    } else {
                        visibleItemCount = listManager.getChildCount();
                        totalItemCount = listManager.getItemCount();
                        pastVisiblesItems = listManager.findFirstVisibleItemPosition() + 30;

                        if ((hasMoreItems) && ((visibleItemCount + pastVisiblesItems) >= totalItemCount)) {
                            hasMoreItems = false;
                            appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                            pageNo = pageNo + 1;
                            maxPrice = -1;
                            minPrice = -1;
                            getSuggestedProducts(SEARCH_ITEM, false);
                        }
                    }
                }
            }
        });

    }

    /**
     * Shows the suggestion list and hides the product views. If no suggestions came back, it shows
     * the no-match message built from the current field text.
     */
    private void setAdapter() {
        binding.textviewNumberOfProduct.setVisibility(View.GONE);
        binding.recycleviewSearch.setVisibility(View.VISIBLE);
        binding.recycleviewProduct.setVisibility(View.GONE);
        binding.textviewWeAreSorry.setVisibility(View.GONE);
        binding.layoutProductSetting.setVisibility(View.GONE);

        if (arrayList.size() > 0) {

            adapterSearch.resetdata();
            adapterSearch.notifyDataSetChanged();

        } else {
            // Span example: for a 40-character resource string and the text "shoe", the styled
            // span runs from 39 to 45. That covers the last resource character, the term and the
            // closing quote, and the whole string is 45 characters long.
            String strNoResult = activity.getResources().getString(R.string.we_are_sorry_we_cannot_find_any_matches_for);
            SpannableString ss = new SpannableString(strNoResult + binding.layoutHeader.edittextSearch.getText().toString() + "'");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            ss.setSpan(foregroundColorSpan, strNoResult.length() - 1, strNoResult.length() + 1 + binding.layoutHeader.edittextSearch.getText().toString().length(), 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), strNoResult.length() - 1, strNoResult.length() + 1 + binding.layoutHeader.edittextSearch.getText().toString().length(), 0);
            binding.textviewWeAreSorry.setText(ss);
            binding.textviewWeAreSorry.setVisibility(View.VISIBLE);
            binding.layoutNoDataFound.setVisibility(View.VISIBLE);
            binding.recycleviewSearch.setVisibility(View.GONE);
            binding.recycleviewProduct.setVisibility(View.GONE);

        }
    }

    /**
     * Switches between the product list and the empty states, then tells the active adapter which
     * rows changed and updates the "x of y" counter.
     */
    private void setAdpterToProduct() {
        if (arrayListProduct.size() > 0) {
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            binding.recycleviewSearch.setVisibility(View.GONE);
            binding.layoutNoDataFound.setVisibility(View.GONE);
            binding.recycleviewProduct.setVisibility(View.VISIBLE);
            binding.layoutProductSetting.setVisibility(View.VISIBLE);
            binding.textviewWeAreSorry.setVisibility(View.INVISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
        } else {
            binding.textviewNumberOfProduct.setVisibility(View.INVISIBLE);
            binding.layoutNoDataFound.setVisibility(View.VISIBLE);
            binding.recycleviewSearch.setVisibility(View.GONE);
            binding.recycleviewProduct.setVisibility(View.GONE);
            binding.layoutProductSetting.setVisibility(View.GONE);
            binding.textviewWeAreSorry.setVisibility(View.VISIBLE);

            binding.layoutNoProducts.setVisibility(View.GONE);
            // With filters applied and nothing found, the no-products layout appears and the sort
            // and filter bar stays visible, so filters can be changed from there.
            if (arrayListFilter.size() > 0) {
                binding.layoutNoProducts.setVisibility(View.VISIBLE);
                binding.textviewWeAreSorry.setVisibility(View.GONE);
                binding.layoutProductSetting.setVisibility(View.VISIBLE);
                binding.layoutNoDataFound.setVisibility(View.GONE);
            }

            String strNoResult = activity.getResources().getString(R.string.we_are_sorry_we_cannot_find_any_matches_for);
            // Uses the same span layout as setAdapter, but with SEARCH_ITEM, so the message names
            // the submitted term rather than the current field text.
            SpannableString ss = new SpannableString(strNoResult + SEARCH_ITEM + "'");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            ss.setSpan(foregroundColorSpan, strNoResult.length() - 1, strNoResult.length() + 1 + SEARCH_ITEM.length(), 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), strNoResult.length() - 1, strNoResult.length() + 1 + SEARCH_ITEM.length(), 0);
            binding.textviewWeAreSorry.setText(ss);
        }
        // Only the adapter that is showing gets notified. changeView's notifyDataSetChanged
        // refreshes the other one when the view is switched.
        if (isShowGrid) {
            // After a reset the old rows are reported as removed first. Example: 20 rows were
            // shown and a new sort starts, so previousCount is 20 and the mark is 0; a 15-row
            // response reports 20 removed at 0, then 15 inserted at 0.
            if (lastUpdatedSize == 0 && previousCount > 0) {
                adapterGrid.notifyItemRangeRemoved(0, previousCount);
            }
            // Rows past the mark are new. Example: first page 20 rows, mark 20; second page brings
            // 40 rows, so this reports 20 rows inserted at 20.
            adapterGrid.notifyItemRangeInserted(lastUpdatedSize, arrayListProduct.size() - lastUpdatedSize);
        } else {
            if (lastUpdatedSize == 0 && previousCount > 0) {
                adapterList.notifyItemRangeRemoved(0, previousCount);
            }
            adapterList.notifyItemRangeInserted(lastUpdatedSize, arrayListProduct.size() - lastUpdatedSize);
        }

        // Adds the vertical overscroll effect to the product list each time results are shown.
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewProduct, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        // Marks the loaded row count as the start of the next insert range. 20 rows give 20; an
        // empty list gives 0.
        lastUpdatedSize = arrayListProduct.size();

        // Refreshes the sort sheet, since parseSortData refilled its list during the same parse.
        adapterSort.notifyDataSetChanged();
        // The counter reads as loaded rows against the page 1 total, for example "20 of 57" with
        // the localized "of".
        binding.textviewNumberOfProduct.setText(arrayListProduct.size() + " " + activity.getResources().getString(R.string.of) + " " + totalItems);

    }

    /**
     * Opens the filter screen with the aggregation JSON and the current price bounds. The result
     * comes back in onActivityResult under FILTER_PRODUCT.
     */
    private void openFilter() {
        if (!strFilterJson.equals("")) {
            Intent intent = new Intent(activity, ProductFilter.class);
            intent.putExtra("filter_data", strFilterJson);
            intent.putExtra("min_price", (long) minPrice);
            intent.putExtra("max_price", (long) maxPrice);
            startActivityForResult(intent, FILTER_PRODUCT);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else {
            showToast(activity.getResources().getString(R.string.no_filters_found), 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }

    /**
     * Sends the product search, built by getQuery from pageNo, the filters and the sort key. It
     * hides the suggestions and product controls until setAdpterToProduct shows them again.
     * Passing false for isLoading, as loading more pages does, skips the progress dialog.
     */
    private void getSuggestedProducts(String productName, boolean isLoading) {
        appLog("sort", sortby + " " + listDirection);
        binding.recycleviewSearch.setVisibility(View.GONE);
        binding.textviewNumberOfProduct.setVisibility(View.GONE);
        binding.layoutProductSetting.setVisibility(View.GONE);
        if (isNetworkAvailable()) {
            if (isLoading)
                showHideDialog(true);
            // Each request carries the token and the stored store code. The response is read as
            // raw text and parsed by parseProductList.
            DataService.createGraphQL(SearchProduct.this).searchProduct(getToken(), RBSharedPrefersec.getData("STORE_CODE"), getQuery(productName)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        // Cleared when the request completes, so typing after choosing a
                        // suggestion fetches suggestions again.
                        isFromSelected = false;
                        if (!response.isSuccessful()) {
                            // A non-2xx status shows the no-data state and parses nothing.
                            showNoResultFound(true);
                            return;
                        }
                        getReponsetime(response);
                        // The body can be read only once, so the whole text is taken here.
                        String result = response.body().string();
                        isFromSelected = false;
                        appLog("URL", String.valueOf(call.request().url()));
                        if (null != result) {
                            parseProductList(result);
                        } else {
                            showNoResultFound(true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        // Any exception is only printed. The dialog was already hidden, so the
                        // screen keeps whatever it showed before.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On a network failure, only the dialog and the suggestion flag are reset.
                    // Paging state is left as it was.
                    showHideDialog(false);
                    isFromSelected = false;
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Parses data.products: the items, the total, the price bounds, the aggregations and the sort
     * options. Items are appended after any rows already in arrayListProduct.
     */
    private void parseProductList(String result) {
        try {
            JSONArray jsonResultArray = null;
            JSONObject jsonobject = new JSONObject(result);
            if (jsonobject.has("data")) {
                JSONObject jsonoData = jsonobject.getJSONObject("data");
                if (jsonoData.has("products")) {
                    if (jsonoData.getJSONObject("products").has("items")) {
                        jsonResultArray = jsonoData.getJSONObject("products").getJSONArray("items");
                    }
                }
                if (jsonoData.has("products")) {
                    // The total is taken only on page 1, so later pages keep the first count.
                    if (jsonoData.getJSONObject("products").has("total_count"))
                        if (pageNo == 1)
                            totalItems = jsonoData.getJSONObject("products").getInt("total_count");

                }
                // Price bounds are taken from each first page and after a reset, while both are
                // -1. openFilter passes them on to the filter screen.
                if (pageNo == 1 || (minPrice == -1 && maxPrice == -1)) {
                    // getInt turns a fractional price into an int by truncation, so 12.9 becomes
                    // 12.
                    if (jsonoData.has("products")) {
                        if (jsonoData.getJSONObject("products").has("max_price"))
                            maxPrice = jsonoData.getJSONObject("products").getInt("max_price");
                    }
                    if (jsonoData.has("products")) {
                        if (jsonoData.getJSONObject("products").has("min_price"))

                            minPrice = jsonoData.getJSONObject("products").getInt("min_price");
                    }
                }
                if (jsonoData.has("products"))
                    if (jsonoData.getJSONObject("products").has("aggregations")) {
                        JSONArray jsonoAgregatis = jsonoData.getJSONObject("products").getJSONArray("aggregations");
                        // The filter definition is captured once, from the first non-empty
                        // aggregations. Later pages do not overwrite it. resetFilter and a new
                        // term clear it, and the filter screen's result replaces it.
                        if (strFilterJson.equals("") && jsonoAgregatis.length() > 0)
                            strFilterJson = jsonoAgregatis.toString();
                    }
                if (jsonoData.has("products"))
                    if (jsonoData.getJSONObject("products").has("sort_fields")) {
                        parseSortData(jsonoData.getJSONObject("products").getJSONObject("sort_fields"));
                    }

            }

            // A null items array ends the loop at once. Each item must have id, name,
            // image.resized_url, added_to_wishlist, sale_offer_url and reviews; if one is missing,
            // a JSONException stops the parse after the rows added so far, and setAdpterToProduct
            // is not called.
            for (int j = 0; jsonResultArray != null && j < jsonResultArray.length(); j++) {
                JSONObject jsonObj = jsonResultArray.getJSONObject(j);
                Product model = new Product();
                model.setProductId(jsonObj.getString("id"));
                model.setProductname(jsonObj.getString("name"));
                model.setProductImagePath(jsonObj.getJSONObject("image").getString("resized_url"));
                model.setWishlisted(jsonObj.getBoolean("added_to_wishlist"));
                model.setProductSaleIconPath(jsonObj.getString("sale_offer_url"));

                if (jsonObj.has("only_x_left")) {
                    model.setOnlyLeft(jsonObj.getString("only_x_left"));
                }
                String regularPrice = "";
                String minimumPrice = "";
                // If price_range or minimum_price is missing, both strings stay empty and equal,
                // so the single-price branch formats an empty value.
                if (jsonObj.has("price_range")) {
                    JSONObject pPricing = jsonObj.getJSONObject("price_range");
                    if (pPricing.has("minimum_price")) {
                        regularPrice = pPricing.getJSONObject("minimum_price").getJSONObject("regular_price").getString("value");
                        minimumPrice = pPricing.getJSONObject("minimum_price").getJSONObject("final_price").getString("value");
                    }
                }
                // A review value of "0" shows no rating. Any other value is parsed as a float; a
                // non-numeric value throws NumberFormatException, which reaches
                // getSuggestedProducts' general catch.
                if (jsonObj.getString("reviews").equals("0")) {
                    model.setReviewText("");
                } else {
                    model.setReviewText("★ " + getRaitingInFormate(Float.valueOf(jsonObj.getString("reviews"))));
                }
                // Equal prices show only the final price. Otherwise the regular price, the final
                // price and a discount text derived from the two are all shown.
                if (regularPrice.equals(minimumPrice)) {
                    model.setProductSpecialPrice(utils.getPriceInFormat(minimumPrice));
                    model.setProductRegularPrice("");
                } else {
                    model.setProductRegularPrice(utils.getPriceInFormat(regularPrice));
                    model.setProductSpecialPrice(utils.getPriceInFormat(minimumPrice));
                    model.setOffertext(getDiscount(regularPrice, minimumPrice));
                }
                arrayListProduct.add(model);
            }
            // Example: a total of 57 with 40 rows loaded gives true; once all 57 rows are in, it
            // gives false and scrolling stops requesting pages.
            hasMoreItems = totalItems > arrayListProduct.size();
            setAdpterToProduct();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the sort options from sort_fields.options and marks the one whose value equals
     * sortby. An empty options array keeps the previous list; a missing key throws an exception
     * that is caught and printed.
     */
    private void parseSortData(JSONObject sort_fields) {
        try {
            JSONArray sort_by = sort_fields.getJSONArray("options");
            if (sort_by.length() > 0) {
                arrayListSortBy.clear();

                for (int i = 0; i < sort_by.length(); i++) {
                    JSONObject jsonObject = sort_by.getJSONObject(i);
                    Model_Sort_By model = new Model_Sort_By();
                    model.setItemId(jsonObject.getString("value"));
                    model.setItemName(jsonObject.getString("label"));
                    if (model.getItemId().equals(sortby)) {
                        model.setSelected(true);
                    }

                    arrayListSortBy.add(model);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the GraphQL variables. A price filter sends from and to. category_id sends eq with
     * one value. Any other code sends in with every chosen value for that code. For example, two
     * color entries, red and blue, give {"color":{"in":["red","blue"]}}; the second entry rewrites
     * the same key with the same array.
     */
    private QueryContainerBuilder getQuery(String search) {
        JsonObject filter = new JsonObject();
        JsonObject sortField = new JsonObject();
        try {
            for (int i = 0; i < arrayListFilter.size(); i++) {
                Model_Filter model = arrayListFilter.get(i);

                if (model.getCode().equals("price")) {
                    JsonObject subObj = new JsonObject();
                    subObj.addProperty("from", model.getFrom());
                    subObj.addProperty("to", model.getTo());
                    filter.add("price", subObj);

                } else if (model.getCode().equals("category_id")) {
                    JsonObject subObj = new JsonObject();
                    subObj.add("eq", getAllFilterForAttribute_eq("category_id"));
                    filter.add("category_id", subObj);
                } else {
                    JsonObject subObj = new JsonObject();
                    subObj.add("in", getAllFilterForAttribute(model.getCode()));
                    filter.add(model.getCode(), subObj);
                }
            }
            // The chosen sort key is always sent as descending. With no key chosen, the sort
            // object is sent empty.
            if (null != sortby && !sortby.isEmpty())
                sortField.addProperty(sortby, "DESC");

        } catch (JsonIOException e1) {
            e1.printStackTrace();
        }

        QueryContainerBuilder queryparamiter = new QueryContainerBuilder();
        queryparamiter.addVariable("currentPage", String.valueOf(pageNo));
        queryparamiter.addVariable("onServer", false);
        // The page size is fixed at 20 and, like currentPage, is sent as a string.
        queryparamiter.addVariable("pageSize", "20");
        queryparamiter.addVariable("storeId", RBSharedPrefersec.getData("storeid"));
        queryparamiter.addVariable("sort", sortField);
        queryparamiter.addVariable("search", search);
        queryparamiter.addVariable("filter", filter);
        Log.d(TAG, "getQuery: search : " + queryparamiter.toString());

        return queryparamiter;
    }

    /**
     * Collects every value whose code matches, ignoring case, in the order the filters were added.
     */
    private JsonArray getAllFilterForAttribute(String code) {
        JsonArray jsonArray = new JsonArray();
        for (Model_Filter filter : arrayListFilter) {
            if (filter.getCode().equalsIgnoreCase(code))
                jsonArray.add(filter.getValue());
        }

        return jsonArray;
    }

    /**
     * Returns only the first matching value, or null if none matches. getQuery calls it only while
     * looking at a category_id entry, so a match always exists there.
     */
    private JsonPrimitive getAllFilterForAttribute_eq(String code) {
        JsonPrimitive jsonArray = null;
        for (Model_Filter filter : arrayListFilter) {
            if (filter.getCode().equalsIgnoreCase(code)) {
                jsonArray = new JsonPrimitive(filter.getValue());
                break;
            }
        }
        return jsonArray;
    }

    /**
     * Fetches suggestions for the typed text. The response is a JSON array whose entries' title
     * becomes both the id and the name, and each row keeps the query that produced it.
     */
    private void getQueryResult(String query) {
        if (isNetworkAvailable()) {
            DataService.create().getQueryResult(query).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        String result = response.body().string();
                        if (null != result) {
                            appLog(TAG, result);
                            // If the field was emptied while the request was in flight, the result
                            // is dropped and the no-result state is shown.
                            if (TextUtils.isEmpty(binding.layoutHeader.edittextSearch.getText().toString())) {
                                setAdapter();
                                showNoResultFound(true);
                                return;
                            }
                            JSONArray jsonResultArray = new JSONArray(result);
                            arrayList.clear();

                            for (int j = 0; j < jsonResultArray.length(); j++) {
                                JSONObject jsonObj = jsonResultArray.getJSONObject(j);
                                Model_Search model = new Model_Search();
                                model.setQuery(query);
                                model.setId(jsonObj.getString("title"));
                                model.setItemName(jsonObj.getString("title"));
                                arrayList.add(model);
                            }

                            // setAdapter shows the suggestion list, or the no-match message when
                            // no entry came back.
                            setAdapter();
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

                // A failed suggestion request does nothing, so the previous suggestions stay on
                // screen.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Routes a submitted term using the first entry of terms. A category type opens the category's
     * product list, a product type opens the product details, and any other type, or a false
     * status, falls through to product search. An empty terms array throws on index 0, which is
     * caught, and nothing loads.
     */
    private void getSearchTerm(String query) {
        if (isNetworkAvailable()) {
            DataService.create().getSearchTerm(query).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        String result = response.body().string();
                        if (null != result) {
                            appLog(TAG, result);
                            JSONObject jsonResultArray = new JSONObject(result);
                            boolean status = jsonResultArray.getBoolean("status");
                            if (status) {
                                JSONArray jsonObj = jsonResultArray.getJSONArray("terms");
                                if (jsonObj.getJSONObject(0).getString("type").equalsIgnoreCase("category")) {
                                    openProductActivity(jsonObj.getJSONObject(0).getString("type_id"), null);
                                } else if (jsonObj.getJSONObject(0).getString("type").equalsIgnoreCase("product")) {
                                    openProduct(jsonObj.getJSONObject(0).getString("type_id"));
                                } else {
                                    // The on-screen count is saved before the mark resets and the
                                    // list clears, so setAdpterToProduct can report the old rows
                                    // as removed.
                                    previousCount = lastUpdatedSize;
                                    lastUpdatedSize = 0;
                                    arrayListProduct.clear();
                                    pageNo = 1;
                                    getSuggestedProducts(query, true);
                                    return;
                                }
                            } else {
                                previousCount = lastUpdatedSize;
                                lastUpdatedSize = 0;
                                arrayListProduct.clear();
                                pageNo = 1;
                                getSuggestedProducts(query, true);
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

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Sends the query to the service and only logs the body. It changes no screen state.
     */
    private void setQueryInDataBase(String query) {
        if (isNetworkAvailable()) {
            DataService.create().setQueryinDataBase(query).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        String result = response.body().string();
                        if (null != result) {
                            appLog(TAG, result);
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
     * isRuuning is a static flag, true from resume until destroy. The wishlist sync runs so
     * changes made on other screens show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        appLog(TAG, "Resume");
        isRuuning = true;
        setWishllistItemFromId();
    }


    /**
     * Applies the stored wishlist state to the first row whose id matches and notifies both
     * adapters at that position. No matching row, or an empty id, changes nothing.
     */
    private void setWishllistItemFromId() {
        String ProductId = MainActivity.mobile_init.getWishListedProductId();
        if (!TextUtils.isEmpty(ProductId)) {
            for (int i = 0; i < arrayListProduct.size(); i++) {
                if (ProductId.equals(arrayListProduct.get(i).getProductId())) {
                    Product model = arrayListProduct.get(i);
                    model.setWishlisted(MainActivity.mobile_init.isWishlisted());
                    arrayListProduct.set(i, model);
                    adapterGrid.notifyItemChanged(i);
                    adapterList.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Unregisters the same receiver instance that onCreate registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        appLog(TAG, "Destroy");
        isRuuning = false;
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);
    }

    /**
     * Handles only an OK result for FILTER_PRODUCT. It rebuilds arrayListFilter from the returned
     * JSON array and reloads page 1 with the new filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == FILTER_PRODUCT) {
            String filter = data.getStringExtra("filter_data");
            pageNo = 1;
            previousCount = lastUpdatedSize;
            lastUpdatedSize = 0;
            appLog(TAG + " Filter", filter);

            try {
                JSONArray jsonArray = new JSONArray(filter);
                arrayListFilter.clear();
                if (jsonArray.length() > 0) {
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // At most 10 entries are read. For example, with 12 filter entries
                            // only the first 10 are kept.
                            if (i >= 10)
                                break;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Model_Filter model = new Model_Filter();
                            // attribute_code is required. value, from and to are copied only when
                            // present, and getQuery reads the field that matches the code.
                            model.setCode(jsonObject.getString("attribute_code"));
                            if (jsonObject.has("value"))
                                model.setValue(jsonObject.getString("value"));
                            if (jsonObject.has("from"))
                                model.setFrom(jsonObject.getString("from"));
                            if (jsonObject.has("to"))
                                model.setTo(jsonObject.getString("to"));
                            arrayListFilter.add(model);
                        }
                    }
                }
                arrayListProduct.clear();
                getSuggestedProducts(SEARCH_ITEM, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The aggregation JSON from the filter screen replaces the stored definition. The
            // request above completes later, and parseProductList fills the field only when it is
            // empty.
            strFilterJson = data.getStringExtra("filter_json_data");
        }
    }

    /**
     * Applies a sort choice. It collapses the sheet, stores the option id and reloads page 1. The
     * selected marker moves when the response's sort options are parsed again.
     */
    @Override
    public void onItemClick(Model_Sort_By item) {
        if (sheetBehavior == null)
            return;
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sortby = item.getItemId();
        pageNo = 1;
        previousCount = lastUpdatedSize;
        lastUpdatedSize = 0;
        arrayListProduct.clear();
        getSuggestedProducts(SEARCH_ITEM, true);
    }

    /**
     * Adds the product to the wishlist using the stored customer token and user id. A 401 status
     * calls utils.loadCustomerToken, any other failure shows an error toast, and success shows a
     * toast with the product name.
     */
    private void addToWishList(final Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            DataService.create().addToWishList(RBSharedPrefersec.getData("customer_token"), model.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!response.isSuccessful()) {
                        if (response.code() == 401)
                            utils.loadCustomerToken();
                        else
                            showErrorToast();
                        return;
                    }
                    try {
                        if (!response.isSuccessful()) {
                            if (response.code() == 401)
                                utils.loadCustomerToken();
                            else
                                showErrorToast();
                            return;
                        }
                        String result = response.body().string();
                        if (null != result) {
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

    /**
     * Mirrors addToWishList for removal, with the same 401 and error handling. On success it logs
     * the body and shows a removal toast.
     */
    private void removeFromWishList(final Product product) {
        if (RBUtil.isNetworkAvailable(activity)) {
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
                        String result = response.body().string();
                        if (null != result) {
                            appLog(TAG, result);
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

    /**
     * Calls add when the product reports being wishlisted and remove otherwise. The row itself is
     * not changed here.
     */
    @Override
    public void wishlist(Product productDetails) {
        if (productDetails.isWishlisted())
            addToWishList(productDetails);
        else
            removeFromWishList(productDetails);
    }

    /**
     * Records the product as recently viewed, then opens its details. CLEAR_TOP reuses an existing
     * details screen in the back stack.
     */
    @Override
    public void itemClick(Product product) {
        addProductToRecentlyViewed(product);
        Intent profileIntent = new Intent(activity, ProductDetails.class);
        profileIntent.putExtra("product_id", product.getProductId());
        profileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(profileIntent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Runs a product search for a tapped suggestion. isFromSelected is set before setText, so the
     * watcher that setText fires does not request suggestions for the chosen term. Paging, filters
     * and the adapter counters are reset first, as for a new term.
     */
    @Override
    public void onSearchItemClick(Model_Search item) {
        arrayList.clear();
        adapterSearch.notifyDataSetChanged();
        hideKeyboard();
        previousCount = lastUpdatedSize;
        lastUpdatedSize = 0;
        arrayListProduct.clear();
        isFromSelected = true;
        pageNo = 1;
        strFilterJson = "";
        arrayListFilter.clear();
        SEARCH_ITEM = item.getItemName();
        try {
            binding.layoutHeader.edittextSearch.setText(item.getItemName());
            // Moves the cursor to the end of the inserted term. An out-of-range index is caught,
            // so the search still runs.
            binding.layoutHeader.edittextSearch.setSelection(item.getItemName().length());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        getSuggestedProducts(SEARCH_ITEM, true);
    }

    /**
     * getSearchTerm passes a null category name, so only the id reaches the product list screen.
     */
    private void openProductActivity(String type_id, String catName) {
        Intent intent = new Intent(activity, Products.class);
        intent.putExtra("product_id", type_id);
        intent.putExtra("category_name", catName);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Opens details for a routed product id. Unlike itemClick, it records no recently viewed entry
     * and adds no CLEAR_TOP flag.
     */
    private void openProduct(String type_id) {
        Intent profileIntent = new Intent(activity, ProductDetails.class);
        profileIntent.putExtra("product_id", type_id);
        activity.startActivity(profileIntent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
