/*
 * Lists suppliers in a three-column grid, optionally filtered by the "country_id" extra. onCreate
 * registers a local broadcast receiver that closes the screen on "ACTION_CLOSE_ACTIVITY". initView
 * then binds the views, shows the cart badge and starts the supplier request. The response fills
 * arrayList and setAdapter shows either the grid or the empty view. Header taps open search or the
 * cart, sharing one 1000 ms debounce, and the static isRuuning flag is set in onResume and cleared
 * in onDestroy.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Brand;
import com.torravo.retail.app.view.adpter.AllSupplierAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * @Description : This class and its' related layout using for the supplier listing, optionally filtered by country, get the supplier list by API call
 *
 */
public class AllSupplierList extends BaseActivity {

    Activity activity;
    /**
     * Request code passed when starting the search screen for a result.
     */
    private int SEARCH_PRODUCT = 2;
    private RecyclerView recyclerViewTopBrand;
    private TextView txtHeading, txtCartItems;
    private ImageView imgBack, imgCart, imgSearch;
    private ProgressBar progressBar;
    private LinearLayout layoutNoProduct;
    /**
     * Only appended to and never cleared; the request that fills it runs once per create, from
     * initView.
     */
    private ArrayList<Model_Brand> arrayList = new ArrayList<>();
    private String TAG = "TOP_BRAND";
    private FrameLayout frameLayoutCart;
    /**
     * Null or empty both mean no filtering, since TextUtils.isEmpty covers both.
     */
    private String country_id="";
    /**
     * Shared by the search and cart listeners, so a tap on either one blocks both for 1000 ms.
     */
    private long mLastClickTime = 0L;
    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_brand_list);
        country_id=getIntent().getStringExtra("country_id");
        // The receiver is assigned inside the call so it can be stored and registered in one step;
        // local broadcasts are delivered only within this app process.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(activity != null) {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        initView();
        onclickListner();
    }

    private void initView() {

        //Set ID's
        imgBack = findViewById(R.id.imageviewBack);
        imgSearch = findViewById(R.id.imageviewSearch);
        imgCart = findViewById(R.id.imageviewCart);
        txtHeading = findViewById(R.id.textviewHeading);
        txtHeading.setText(activity.getResources().getString(R.string.seller_directory));
        progressBar = findViewById(R.id.progressbar);
        txtCartItems = findViewById(R.id.texrviewCartItem);
        layoutNoProduct = findViewById(R.id.layoutNoProducts);
        frameLayoutCart = findViewById(R.id.frame_cart);
        recyclerViewTopBrand = findViewById(R.id.recycleviewTopBrandListActivity);

        // Three columns; setHasFixedSize says adapter changes do not resize the RecyclerView
        // itself.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerViewTopBrand.setHasFixedSize(true);
        recyclerViewTopBrand.setLayoutManager(layoutManager);
        setCartItems();
        //  Call API For Get the Supplier List
        getAllLetestSupplier();
    }

    private void onclickListner() {

        //Click for Back
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        //Click for Open Search Screen
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap at 5000 ms stores 5000, a tap at 5600 is ignored because 600 <
                // 1000, and a tap at 6100 opens search.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
                openSearchScreen();
            }
        });

        frameLayoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
                openShoppingCartScreen();
            }
        });

    }

    private void openLoginScreen(){
        Intent intent =new Intent(activity, RBLogin.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    //Show the cart item count
    private void setCartItems() {
        // The stored text "0" hides the badge with INVISIBLE, which keeps its space in the layout;
        // any other value is shown as it is.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            txtCartItems.setVisibility(View.INVISIBLE);
        } else {
            txtCartItems.setVisibility(View.VISIBLE);
            txtCartItems.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    //Open Shopping Cart Screen
    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    //Open Search Screen
    private void openSearchScreen() {
        Intent intentSearch = new Intent(activity, SearchProduct.class);
        // The search screen reports back under request code 2.
        startActivityForResult(intentSearch, SEARCH_PRODUCT);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


    /**
     * This Method for API call
     * <p>
     * get the Supplier List
     */
    private void getAllLetestSupplier() {

        if (isNetworkAvailable()) {

            // The dialog is shown before enqueueing and hidden in both callbacks.
            showHideDialog(true);
            DataService.create().getAllLetestSupplier().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Hidden first so every response path clears the dialog, including ones
                        // that throw.
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            JSONArray jsonArray;
                            JSONArray jsonArray1;
                            JSONObject jsonObject1;
                            String strData;
                            strData = response.body().string();
                            if (strData != null) {
                                appLog(TAG, strData);
                                // The body must be an outer array whose first element is the
                                // supplier array, e.g. [[{...},{...}]]; any other shape throws
                                // JSONException, which is only logged, so no adapter is set.
                                jsonArray1 = new JSONArray(strData);
                                jsonArray = jsonArray1.getJSONArray(0);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject1 = jsonArray.getJSONObject(i);
                                    Model_Brand model_brand = new Model_Brand();
                                    // The supplier's "email" field is what becomes the brand name
                                    // shown in the grid.
                                    model_brand.setBrandId(jsonObject1.getString("vendor_id"));
                                    model_brand.setBrandImagePath(jsonObject1.getString("logo"));
                                    model_brand.setBrandName(jsonObject1.getString("email"));
                                    // Example: with country_id "12" only objects whose "contry" is
                                    // "12" are kept; with no country all are kept. A missing
                                    // "contry" key throws only when filtering, which ends the loop
                                    // before setAdapter.
                                    if (TextUtils.isEmpty(country_id)){
                                        arrayList.add(model_brand);
                                    }else{

                                        if (jsonObject1.getString("contry").equals(country_id)) {
                                            arrayList.add(model_brand);
                                        }
                                    }



                                }
                                // Runs once after the loop, so the adapter gets the full filtered
                                // list.
                                setAdapter();
                            }
                        } else {
                            // Only a non-success status shows a toast; IO and JSON errors below
                            // are just logged.
                            showErrorToast();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure hides the dialog but shows no message.
                    showHideDialog(false);
                }
            });
        } else {
            // Without a network no request is made, so the grid and empty view keep their layout
            // state.
            showToast(activity.getResources().getString(R.string.no_internet_connection_message), 0);
        }
    }

    /**
     * This Method is for  Set RecyclerView when the Supplier List COUNT >0
     */
    private void setAdapter() {
        // An empty list, whether nothing was returned or everything was filtered out, shows the
        // no-products layout.
        if (arrayList.size() > 0) {
            layoutNoProduct.setVisibility(View.GONE);
            recyclerViewTopBrand.setVisibility(View.VISIBLE);
            AllSupplierAdapter allSupplierAdapter = new AllSupplierAdapter(activity, arrayList);
            recyclerViewTopBrand.setAdapter(allSupplierAdapter);
        } else {
            layoutNoProduct.setVisibility(View.VISIBLE);
            recyclerViewTopBrand.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it can be read without an instance; it becomes true on the first onResume and
     * false only in onDestroy, not in onPause.
     */
    public static boolean isRuuning;
    @Override
    protected void onResume() {
        super.onResume();
        isRuuning=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        isRuuning=false;
    }
}
