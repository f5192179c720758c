/*
 * Shows the customer's wishlist in a RecyclerView that switches between a two-column grid and a
 * single-column list, both backed by one shared product list. onCreate injects dependencies,
 * registers a local close broadcast, and then initView builds both layouts and fetches the
 * wishlist from DataService. The JSON reply is parsed into Product objects, and then the active
 * adapter is notified. The adapters call back through the wishlistItemClick methods to open a
 * product, remove one entry or move one to the cart, and a header button clears the whole wishlist
 * after a confirmation dialog. Network replies arrive through Retrofit callbacks, which update the
 * shared list and switch between the product view and the empty state.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityWishListBinding;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.WishlistProductGridAdapter;
import com.torravo.retail.app.view.adpter.WishlistProductListAdapter;
import com.torravo.retail.app.view.customview.CustomItemDecoration;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both adapters register this activity through setListner, so item actions from either layout
 * arrive at the same callback methods.
 */
public class WishList extends BaseActivity implements WishlistProductGridAdapter.wishlistItemClick {

    Activity activity;
    ActivityWishListBinding binding;
    /**
     * Single backing list handed to both adapters; every load, removal and clear edits it in place
     * and then notifies, so the reference must never be replaced.
     */
    private final ArrayList<Product> arrayList = new ArrayList<>();
    /**
     * Page counter for scroll-triggered loads, starting at 1 and raised by one each time the end
     * of the list starts a load.
     */
    private int pageNo = 1;
    /**
     * Static flag, set true in onResume and false in onDestroy, readable without an instance.
     */
    public static boolean isRuuning=false;
    private final String TAG="WISHLIST";
    /**
     * Gates the scroll-triggered load; it is cleared before each load so further scroll events at
     * the end do not start a second request.
     */
    private boolean hasMoreItems=false;
    private WishlistProductGridAdapter adapterGrid;
    private WishlistProductListAdapter adapterList;
    private GridLayoutManager gridManager;
    private LinearLayoutManager listManager;
    private CustomItemDecoration customItemDecoration;
    /**
     * Starts false so the changeView call in initView switches to the grid first.
     */
    private boolean isShowGrid=false;
    private final int totalItems =0;
    /**
     * Shared by the clear-all and cart buttons, so a tap on either blocks both for one second; for
     * example, a cart tap at 5000 ms makes a clear-all tap at 5600 ms return early.
     */
    private long mLastClickTime = 0;
    private BroadcastReceiver closeReceiver;

    @Inject
    CartInterface cart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view setup so cart and the base-class fields are set before
        // any listener or callback can reach them.
        App.getAppComponent().inject(this);
        activity = this;
        // The binding must exist before initView and the click listeners touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list);
        // Any local broadcast with the action ACTION_CLOSE_ACTIVITY closes this screen; the
        // receiver is unregistered in onDestroy.
        closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(activity!=null)
                    closeScreen();
            }
        };
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE_ACTIVITY"));

        // initView also starts the first wishlist request, so the layouts and adapters are wired
        // before any data arrives.
        initView();

        onClickListner();


        setCartItems();
    }

    private void onClickListner()
    {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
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

        binding.layoutListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeView();
            }
        });

        binding.layoutClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                showConfirmationDialog(activity.getResources().getString(R.string.do_you_want_to_remove_all_items_from_wishlist));

            }
        });

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });
    }

    private void openShoppingCartScreen() {
        openCartTab(null);

    }

    private void setCartItems()
    {
        // The stored cart count is compared as text: exactly "0" hides the badge, and any other
        // stored value, such as "3", is shown as it is.
        if(RBSharedPrefersec.getData("cart_items").equals("0"))
        {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        }
        else
        {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }
    /**
     * From list mode (isShowGrid false) it installs gridManager with adapterGrid and the
     * decoration; from grid mode it installs listManager with adapterList. Removing the decoration
     * before adding it keeps repeated toggles from stacking a second copy in the grid.
     */
    private void changeView()
    {
        if (isShowGrid)
        {
            binding.recycleviewWishList.removeItemDecoration(customItemDecoration);
            binding.recycleviewWishList.setLayoutManager(listManager);
            // Attaching the adapter makes it rebind from the shared list, so the list shows
            // changes made while the grid was active.
            binding.recycleviewWishList.setAdapter(adapterList);
            binding.imageviewViewType.setImageResource(R.drawable.ic_view_grid);
            isShowGrid=false;
        }
        else
        {
            binding.recycleviewWishList.removeItemDecoration(customItemDecoration);
            binding.recycleviewWishList.addItemDecoration(customItemDecoration);
            binding.recycleviewWishList.setLayoutManager(gridManager);
            binding.recycleviewWishList.setAdapter(adapterGrid);
            binding.imageviewViewType.setImageResource(R.drawable.ic_view_list);
            isShowGrid=true;
        }
    }

    /**
     * Sends the removal for one entry using the stored customer token, the item's wishlisted id
     * and the stored user id; it does not touch the local list, which removeItem updates itself.
     */
    private void removeFromWishList(Product item)
    {
        if(RBUtil.isNetworkAvailable(activity))
        {
            retrofit2.Call<ResponseBody> callCategory = DataService.create().removeFromWishList(RBSharedPrefersec.getData("customer_token"),item.getWishlistedId(),
                    RBSharedPrefersec.getData("userid"));
            callCategory.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            // The body is read only to consume it; its text is not used.
                            response.body().string();
                            showToast(item.getProductname() + " " + getString(R.string.has_been_removed_from_wishlist),1);
                        } else {
                            showErrorToast();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showErrorToast();
                }
            });
        }
        else
        {
            showNoInternetConnection();
        }
    }

    /**
     * Builds both layout managers and adapters over the same list, switches to grid mode through
     * changeView, attaches the paging scroll listener and then starts the first load.
     */
    private void initView()
    {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.menu_my_wishlist));
        // A span count of 2 gives two columns in grid mode.
        gridManager = new GridLayoutManager(activity, 2);
        customItemDecoration=new CustomItemDecoration(2,12,false);
        listManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewWishList.setHasFixedSize(true);
        adapterGrid = new WishlistProductGridAdapter(activity, arrayList);
        adapterList = new WishlistProductListAdapter(activity, arrayList);
        adapterGrid.setListner(this);
        adapterList.setListner(this);
        changeView();
        binding.recycleviewWishList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page when scrolling down reaches the end of the list
                if (dy > 0) {
                    if (isShowGrid) {
                        int visibleItemCount = gridManager.getChildCount();
                        int totalItemCount = gridManager.getItemCount();
                        int pastVisiblesItems = gridManager.findFirstVisibleItemPosition();
                        // Worked example: 6 children visible, the first visible at position 14 and
                        // 20 items in total give 6 + 14 = 20 >= 20, so a load starts if
                        // hasMoreItems is set.
                        if (hasMoreItems && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            hasMoreItems = false;
                            appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                            pageNo++;
                            getWishlistProduct();
                        }
                    }
                    else
                    {
                        // Same end-of-list check as the grid branch, using the list manager's
                        // counts.
                        int visibleItemCount = listManager.getChildCount();
                        int totalItemCount = listManager.getItemCount();
                        int pastVisiblesItems = listManager.findFirstVisibleItemPosition();
                        if (hasMoreItems && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            hasMoreItems = false;
                            appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                            pageNo++;
                            getWishlistProduct();
                        }
                    }

                }
            }
        });
        getWishlistProduct();
    }
    /**
     * Fetches the wishlist with the base-class token and customer id, shows the loading dialog
     * until a reply or failure, and rebuilds the shared list from the JSON array in the body.
     */
    private void getWishlistProduct()
    {
        if(isNetworkAvailable()) {
            showHideDialog(true);
            retrofit2.Call<ResponseBody> callCategory = DataService.create().getWishlistProducts(getToken(),getCustomerId());
            callCategory.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            final String responseString = response.body().string();
                            if(responseString!=null)
                            {
                                appLog(TAG, responseString);
                                JSONArray responseArray=new JSONArray(responseString);
                                // The old entries are dropped before parsing. A JSONException
                                // partway through leaves only the entries parsed so far, and the
                                // catch below notifies the adapter.
                                arrayList.clear();
                                if(responseArray.length()>0)
                                {
                                    for (int i=0;i<responseArray.length();i++)
                                    {
                                        // Each element needs top-level product_id,
                                        // wishlist_item_id and qty plus a nested product object
                                        // with name, sku, small_image and type_id; a missing
                                        // required key throws JSONException.
                                        JSONObject jsonObject = responseArray.getJSONObject(i);
                                        Product itemList=new Product();
                                        itemList.setProductId(jsonObject.getString("product_id"));
                                        itemList.setWishlistedId(jsonObject.getString("wishlist_item_id"));
                                        itemList.setProductname(jsonObject.getJSONObject("product").getString("name"));
                                        itemList.setProductSKU(jsonObject.getJSONObject("product").getString("sku"));
                                        itemList.setProductImagePath( jsonObject.getJSONObject("product").getString("small_image"));
                                        itemList.setQuantity(jsonObject.getString("qty"));
                                        itemList.setWishlisted(true);
                                        // Every parsed entry is marked wishlisted and in stock
                                        // without reading any stock field from the reply.
                                        itemList.setInStock(true);
                                        // Any type_id other than "simple" marks the product
                                        // configurable, which makes moveToBag open the product
                                        // page instead of adding it to the cart.
                                        itemList.setConfigrable(!(jsonObject.getJSONObject("product").getString("type_id").equals("simple")));
                                        // getString returns the text "null" for a JSON null, so
                                        // this test skips both an absent price and a null one.
                                        if(jsonObject.getJSONObject("product").has("price") && !jsonObject.getJSONObject("product").getString("price").equals("null"))
                                            itemList.setProductSpecialPrice(utils.getPriceInFormat( jsonObject.getJSONObject("product").getString("price")));

                                        // default_vendor is optional and copied only when present.
                                        if(jsonObject.has("default_vendor"))
                                            itemList.setVendorid(jsonObject.getString("default_vendor"));

                                        if(itemList.getProductRegularPrice().equals(itemList.getProductSpecialPrice()))
                                        {
                                            itemList.setProductRegularPrice("");
                                        }
                                        arrayList.add(itemList);
                                    }
                                    // Shows the list and notifies whichever adapter is attached.
                                    setAdapter();
                                }
                                else
                                {
                                    // An empty array shows the empty state; the list was already
                                    // cleared above.
                                    showNoProduct(true);
                                }
                            }
                        } else {
                            // A 400 or 401 reply asks utils to load the customer token instead of
                            // showing an error, and the list is left as it was.
                            if (response.code() == 401 || response.code() == 400) {
                                utils.loadCustomerToken();

                            } else {
                                showErrorToast();
                                showNoProduct(true);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        setAdapter();
                        showErrorToast();
                    }
                    catch (NullPointerException e) {
                        e.printStackTrace();
                        showErrorToast();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure only hides the loading dialog; no message is shown and
                    // the list is unchanged.
                    showHideDialog(false);
                }
            });
        }
        else
        {
            showNoInternetConnection();
        }
    }

    /**
     * true hides the list and the product settings bar and shows the empty layout; false reverses
     * all three.
     */
    private void showNoProduct(boolean status)
    {
        if(status)
        {
            binding.recycleviewWishList.setVisibility(View.GONE);
            binding.layoutNoProducts.setVisibility(View.VISIBLE);
            binding.layoutProductSetting.setVisibility(View.GONE);
        }
        else
        {
            binding.recycleviewWishList.setVisibility(View.VISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
            binding.layoutProductSetting.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only the adapter attached to the RecyclerView is notified; the other picks up the shared
     * list when changeView attaches it again.
     */
    private void setAdapter()
    {
        if(arrayList.size()>0)
        {
            showNoProduct(false);
            if (isShowGrid) {

                adapterGrid.notifyDataSetChanged();
            } else {
                adapterList.notifyDataSetChanged();
            }
        }
        else
        {
            showNoProduct(true);
        }
    }

    private void setNumberOfProductCount()
    {
        if(arrayList.size()>0)
        {
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            binding.textviewNumberOfProduct.setText(String.valueOf(arrayList.size() + " " + activity.getResources().getString(R.string.of) + " " + arrayList.size()));
        }
        else
        {
            binding.textviewNumberOfProduct.setVisibility(View.INVISIBLE);
            showNoProduct(true);
        }
    }

    /**
     * Shows a title-less, content-sized dialog with the given message; Yes starts the clear-all
     * request and No only closes the dialog.
     */
    public void showConfirmationDialog(String message)
    {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_clear_wishlist_confirmation);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copies the window's current attributes so that only width and height change.
        lp.copyFrom(window.getAttributes());

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView textViewMessage = (TextView) dialog.findViewById(R.id.textviewMessage);
        TextView textViewYes = (TextView) dialog.findViewById(R.id.textViewYes);
        TextView textViewNo = (TextView) dialog.findViewById(R.id.textViewNo);
        textViewMessage.setText(message);
        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear request is only enqueued here; its result arrives later through the
                // Retrofit callback, after the dialog has closed.
                ClearAllItemsFromWishList();
                dialog.dismiss();
                dialog.cancel();
            }
        });

        textViewNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }



    /**
     * Asks the server to remove every wishlist entry for this customer; a successful reply empties
     * the local list and shows the empty state.
     */
    private void ClearAllItemsFromWishList()
    {
        if(isNetworkAvailable())
        {
            showHideDialog(true);
            retrofit2.Call<ResponseBody> category = DataService.create().removeAllItemsFromWishList(getToken(),getCustomerId());
            category.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            final String responseString = response.body().string();
                            if(responseString!=null)
                            {
                                appLog(TAG, responseString);

                                // Any successful reply clears the list; the body text is only
                                // logged.
                                arrayList.clear();
                                setAdapter();


                            }
                        } else {
                            showErrorToast();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    catch (NullPointerException e) {
                        e.printStackTrace();
                        showErrorToast();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);


                }
            });
        }
        else
        {
            showNoInternetConnection();

        }
    }

    /**
     * Sends both the product id and the whole Product serialized with Gson, so ProductDetails
     * receives the wishlist fields such as the wishlisted id and vendor.
     */
    private void openProduct(Product item) {
        Intent intent=new Intent(activity,ProductDetails.class);
        intent.putExtra("product_id",item.getProductId());
        intent.putExtra("product_payload",new Gson().toJson(item));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with onDestroy, this keeps the static flag true from the first resume until the
        // activity is destroyed.
        isRuuning=true;
        setCartItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRuuning=false;
        // Unregisters the receiver added in onCreate, through the same LocalBroadcastManager
        // instance.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);

    }

    @Override
    public void onTokenReloaded() {
        // Refetches the whole wishlist.
        getWishlistProduct();
    }

    @Override
    public void onCartReloaded() {
        // Refreshes the badge from preferences and reloads the list.
        setCartItems();
        getWishlistProduct();
    }

    /**
     * Starts the server removal and drops the item from the local list right away, without waiting
     * for the reply; a failed or offline removal shows a message, but the item stays removed
     * locally.
     */
    @Override
    public void removeItem(Product item) {
        removeFromWishList(item);
        arrayList.remove(item);
        setAdapter();
    }

    @Override
    public void itemClick(Product item) {
        openProduct(item);
    }

    @Override
    public void moveToBag(Product item) {
        // Configurable products open the product page; only simple ones go straight to the cart
        // through the injected cart.
        if(item.isConfigrable())
        {
            openProduct(item);
        }
        else
        {
            cart.moveFromWishListToCart(item);

        }
    }
}
