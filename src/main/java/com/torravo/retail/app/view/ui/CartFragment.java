/*
 * Cart tab that draws the cart items, totals, coupon state and store credit card, and hands each
 * cart change to the injected Cart and MyAccount models instead of calling the shop itself.
 * onCreateView injects, registers the store credit receiver and starts the cart load;
 * onViewCreated then observes the CartEvent LiveData, whose statuses drive showCart,
 * displayTotalSegment and setAdapter. The event handlers write three flags (coupon applied, store
 * credit applied, checkout allowed), and the click listeners read them, so each button acts on the
 * last response drawn. The only direct network calls are the shipping address and method pair,
 * which redraw the totals with shipping included. The binding is nulled in onDestroyView, and the
 * callbacks that can arrive later check it first.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.FragmentCartBinding;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.service.model.ModelCart;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.adpter.CartAdapter;
import com.torravo.retail.app.view.ui.classes.BaseFragment;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart tab of HomeActivity. It shows the cart as ShoppingCart does, but the cart and store credit
 * calls go through the shared Cart and MyAccount models: their outcomes arrive as CartEvents, the
 * cart reload and the store credit reload broadcasts.
 */
public class CartFragment extends BaseFragment implements CartAdapter.CartItemClick {

    /**
     * Request code that lets onActivityResult recognise the return from the login screen.
     */
    private static final int OPEN_LOGIN = 1;
    @Inject
    CartInterface cart;
    @Inject
    MyAccountInterface account;
    FragmentCartBinding binding;
    Activity activity;
    /**
     * Adapter's backing list, owned by this fragment; setAdapter clears and refills it from the
     * model on every redraw.
     */
    private final ArrayList<ModelCart> arrayList = new ArrayList<>();
    /**
     * Set when the totals response carries a coupon_code and cleared on removeCouponCodeSuccess;
     * it decides whether the Apply button applies or removes.
     */
    private boolean isCoupancodeApply = false;
    /**
     * Becomes false when any item in the last totals response reports is_in_stock other than "1";
     * it gates Place Order.
     */
    private boolean isAllowToCheckoutCart = true;
    /**
     * Recomputed by each displayTotalSegment call from a negative customerbalance segment; it
     * picks apply or remove and stops showStoreCredit from overwriting the amount field.
     */
    private boolean isStoreCreditApplied = false;
    /**
     * Shared by four buttons, so a tap on any of them within 1000 ms of the last accepted tap is
     * ignored, whichever button that was.
     */
    private long mLastClickTime = 0;
    /**
     * Kept in a field so onDestroyView can unregister the same instance.
     */
    private BroadcastReceiver storeCreditReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection must come before initView, because setAdapter and loadCart use the injected
        // cart.
        App.getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        // Captured once and reused for the broadcast manager, intents and the row inflater.
        activity = getLifecycleActivity();

        // MyAccount.loadStoreCredit and the Cart store credit calls end with this broadcast
        storeCreditReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showStoreCredit();
            }
        };
        // Paired with the unregister in onDestroyView, so the receiver lives exactly as long as
        // the view.
        LocalBroadcastManager.getInstance(activity).registerReceiver(storeCreditReceiver, new IntentFilter("NOTIFICATION_STORE_CREDIT_RELOADED"));
        initView();
        onClickListner();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so events stop arriving once the view is destroyed.
        observeAPI();
    }

    private void observeAPI() {
        cart.getCartEventLiveData().observe(getViewLifecycleOwner(), new Observer<CartInterface.CartEvent>() {
            @Override
            public void onChanged(CartInterface.CartEvent cartEvent) {
                // Any status not listed here falls through with no action.
                switch (cartEvent.getStatus()) {
                    case loadShoppingCartSuccess:
                        showCart(cartEvent.getResponse());
                        break;
                    case applyStoreCreditSuccess:
                    case removeStoreCreditSuccess:
                        try {
                            // A parse failure skips the redraw, but the store credit reload below
                            // still runs.
                            JSONObject jsonObject = new JSONObject(cartEvent.getResponse());
                            if (jsonObject.has("total_segments"))
                                displayTotalSegment(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The card shows the balance left after the change
                        account.loadStoreCredit();
                        break;
                    case removeCouponCodeSuccess:
                        // The click handler has already emptied the field, so only the hint, label
                        // and enabled state need resetting.
                        isCoupancodeApply = false;
                        binding.edittextCouponCode.setHint(getString(R.string.enter_coupon_code));
                        binding.textviewApply.setText(getString(R.string.apply));
                        binding.edittextCouponCode.setEnabled(true);
                        break;
                    case updateCartFail:
                    case removeFromCartFail:
                        // Redraws from the model's list, replacing whatever the adapter was
                        // showing.
                        setAdapter();
                        break;
                }
            }
        });
    }

    private void initView() {
        binding.recycleviewAllCartItems.setFocusable(false);
        // Scrolling is left to the outer scrollView that also holds the totals card.
        binding.recycleviewAllCartItems.setNestedScrollingEnabled(false);
        // Runs before the load so the current model list, or the login prompt, appears at once.
        setAdapter();
        loadCart();
    }

    /**
     * A logged-in customer without a cart id gets one first (loadCartId then loads the cart). A
     * stored referral code is put on the quote, which also reloads the cart.
     */
    private void loadCart() {
        String referralCode = RBSharedPrefersec.getData("REFERRAL_CODE");
        // Example: logged in with an empty cart_id calls loadCartId; a guest with a stored
        // referral code calls updateReferralQuote; a guest without one calls loadShoppingCart. The
        // cart id check comes first, so in that case the referral code is not sent from here.
        if (TextUtils.isEmpty(RBSharedPrefersec.getData("cart_id")) && isLoggedIn())
            cart.loadCartId();
        else if (!referralCode.isEmpty())
            cart.updateReferralQuote(referralCode);
        else
            cart.loadShoppingCart();
    }

    private void onClickListner() {
        binding.buttonPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // For a guest the footer is already hidden by setAdapter, and a tap here does
                // nothing.
                if (isLoggedIn()) {
                    if (isAllowToCheckoutCart) {
                        activity.startActivity(new Intent(activity, Checkout1.class));
                        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    } else {
                        utils.showToast(getString(R.string.some_of_the_products_in_your_cart_are_out_of_stock), UtilsInterface.EROOR);
                    }
                }
            }
        });
        binding.textviewContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity's back leaves the cart tab for the home tab
                activity.onBackPressed();
            }
        });
        binding.textviewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult under OPEN_LOGIN.
                startActivityForResult(new Intent(activity, RBLogin.class), OPEN_LOGIN);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        binding.textviewApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Trimmed, so a field holding only spaces counts as empty and shows the toast.
                String strCoupancode = binding.edittextCouponCode.getText().toString().trim();
                if (!TextUtils.isEmpty(strCoupancode)) {
                    hideKeyboard();
                    // With a coupon applied the field holds it, so the same tap removes it
                    if (isCoupancodeApply) {
                        binding.edittextCouponCode.setText("");
                        cart.removeCouponCode();
                    } else {
                        cart.applyCouponCode(strCoupancode);
                    }
                } else {
                    utils.showToast(getString(R.string.please_enter_your_coupon_code), UtilsInterface.EROOR);
                }
            }
        });
        binding.textviewApplyStoreCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (isStoreCreditApplied)
                    cart.removeStoreCredit();
                else
                    cart.applyStoreCredit(binding.txtStoreCredit.getText().toString().trim());
            }
        });
        binding.textviewviewPriceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted to run on a later pass of the main loop, after any pending layout has
                // given the card its final position.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.smoothScrollTo(0, binding.cardviewPriceDetails.getBottom());
                    }
                });
            }
        });
    }

    /**
     * Reads the totals response of Cart.loadShoppingCart: stock, total segments and the coupon.
     * The items themselves come from cart.getCartProductList().
     */
    private void showCart(String response) {
        try {
            // Fires an asynchronous request; when it succeeds, the totals are drawn a second time
            // with shipping included.
            saveAddressToGetShippingMethod();
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("items")) {
                // Reset only when items are present; a response without items keeps the previous
                // value.
                isAllowToCheckoutCart = true;
                JSONArray items = jsonObject.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    // optString gives "" for a missing key, so an item with extension_attributes
                    // but no is_in_stock blocks checkout. An item without extension_attributes
                    // does not.
                    if (item.has("extension_attributes") && !item.getJSONObject("extension_attributes").optString("is_in_stock").equals("1"))
                        isAllowToCheckoutCart = false;
                }
            }
            if (jsonObject.has("total_segments"))
                displayTotalSegment(jsonObject);
            if (jsonObject.has("coupon_code")) {
                // Applied state: the field shows the code and is locked, and the button reads
                // Remove.
                isCoupancodeApply = true;
                binding.edittextCouponCode.setText(jsonObject.getString("coupon_code"));
                binding.textviewApply.setText(getString(R.string.remove));
                binding.edittextCouponCode.setEnabled(false);
            } else {
                isCoupancodeApply = false;
                binding.edittextCouponCode.setHint(getString(R.string.enter_coupon_code));
                binding.textviewApply.setText(getString(R.string.apply));
                binding.edittextCouponCode.setEnabled(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, so the item list is still redrawn from the model.
        setAdapter();
    }

    /**
     * Draws the items held by the Cart model (a copy, since the model refills its list in place
     * before it posts the event). A guest has no cart and sees the login prompt.
     */
    private void setAdapter() {
        arrayList.clear();
        // A guest gets an empty list and so the no-products layout.
        if (isLoggedIn())
            arrayList.addAll(cart.getCartProductList());
        if (arrayList.size() > 0) {
            binding.layoutMain.setVisibility(View.VISIBLE);
            binding.layoutFooter.setVisibility(View.VISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
            // Each redraw builds a new adapter, with this fragment as its item click listener.
            CartAdapter adapter = new CartAdapter(activity, arrayList);
            adapter.setOnCartItemClickListner(this);
            binding.recycleviewAllCartItems.setAdapter(adapter);
        } else {
            binding.layoutMain.setVisibility(View.GONE);
            binding.layoutFooter.setVisibility(View.GONE);
            binding.layoutNoProducts.setVisibility(View.VISIBLE);
        }
        // Set independently of the empty state, so a guest sees both the no-products and the login
        // layouts.
        binding.layoutNoLogin.setVisibility(isLoggedIn() ? View.GONE : View.VISIBLE);
    }

    private void displayTotalSegment(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("total_segments");
            // The summary is rebuilt from scratch on every call; rows from earlier responses are
            // dropped.
            binding.layoutOrderSummary.removeAllViews();
            // Reset before the loop, so a totals list without a negative customerbalance clears
            // the flag.
            isStoreCreditApplied = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject segment = jsonArray.getJSONObject(i);
                String code = segment.getString("code");
                // These codes get no row at all.
                if (code.equals("reward") || code.equals("tax") || code.equals("giftwrapping"))
                    continue;
                if (code.equals("grand_total")) {
                    binding.textViewCartOrderTotallbl.setText(segment.getString("title"));
                    binding.textViewCartOrderTotal.setText(utils.getPriceInFormat(segment.getString("value")));
                    binding.textViewGrandTotalFooter.setText(utils.getPriceInFormat(segment.getString("value")));
                    // The formatted grand total is also stored in shared prefs under
                    // SHOPPING_CART_GRAND_TOTAL.
                    RBSharedPrefersec.setData("SHOPPING_CART_GRAND_TOTAL", utils.getPriceInFormat(segment.getString("value")));
                    continue;
                }
                View view = activity.getLayoutInflater().inflate(R.layout.row_list_order_total_data, null);
                TextView textView_title = view.findViewById(R.id.textviewTitle);
                TextView textView_value = view.findViewById(R.id.textviewValue);
                textView_title.setText(segment.getString("title"));
                textView_value.setText(utils.getPriceInFormat(segment.getString("value")));
                // A negative customer balance is the store credit used on this cart
                if (code.equals("customerbalance")) {
                    double amt = segment.getDouble("value");
                    if (amt < 0) {
                        // Example: value -25.5 sets the flag and shows "-" followed by the
                        // formatted 25.5; a value of 0 or more hides the row, though it is still
                        // added.
                        isStoreCreditApplied = true;
                        textView_value.setText("-" + utils.getPriceInFormat(String.valueOf(-amt)));
                    } else
                        view.setVisibility(View.GONE);
                }
                // Example: -10 becomes "-" followed by the formatted "10.0", since
                // String.valueOf(10.0) is "10.0".
                if (code.equals("aw_raf") && segment.getDouble("value") < 0)
                    textView_value.setText("-" + utils.getPriceInFormat(String.valueOf(-segment.getDouble("value"))));
                binding.layoutOrderSummary.addView(view);
            }
            // The button label follows the flag recomputed above.
            binding.textviewApplyStoreCredit.setText(getString(isStoreCreditApplied ? R.string.remove : R.string.apply));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Store credit card from the MyAccount model: shown as in ShoppingCart when the customer has
     * credit not yet used, and also while some is applied, so it can be removed.
     */
    private void showStoreCredit() {
        // The broadcast can arrive when no view exists.
        if (binding == null)
            return;
        try {
            JSONObject jsonObject = new JSONObject(account.getStoreCreditResponse());
            if (jsonObject.has("status")) {
                // Example: {"status":true} shows the card, because optBoolean gives false for the
                // missing key; "status" false hides it unless credit is applied; with no "status"
                // key the visibility is left unchanged.
                boolean available = jsonObject.getBoolean("status") && !jsonObject.optBoolean("credit_available");
                binding.cardViewStoreCredit.setVisibility(available || isStoreCreditApplied ? View.VISIBLE : View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.setCurrentBalance(account.getStoreCreditString());
        // Skipped while credit is applied, so the field keeps the amount that would be removed.
        if (!isStoreCreditApplied)
            binding.txtStoreCredit.setText(BigDecimal.valueOf(account.getStoreCreditNumeric()).stripTrailingZeros().toPlainString());
        binding.textviewApplyStoreCredit.setText(getString(isStoreCreditApplied ? R.string.remove : R.string.apply));
    }

    /**
     * As ShoppingCart: the default shipping address is sent with the first shipping method, so the
     * totals include shipping.
     */
    private void saveAddressToGetShippingMethod() {
        // Offline, nothing is sent and the totals stay as showCart drew them.
        if (!network.isNetworkAvailable())
            return;
        JSONObject addressObj = new JSONObject();
        try {
            addressObj.put("addressId", RBSharedPrefersec.getData("default_shipping"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), addressObj.toString());
        // On Android, Retrofit delivers these callbacks on the main thread, so they can touch
        // views.
        network.getRestService().saveAddressBeforeGetShippingMethod(getToken(), body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        JSONArray methods = new JSONArray(response.body().string());
                        // Only the first method is used, and only when its carrier is not
                        // rbmultipleshipping; an empty list sends nothing further.
                        if (methods.length() > 0 && !methods.getJSONObject(0).getString("carrier_code").equals("rbmultipleshipping"))
                            saveShippingAddressToCart(methods.getJSONObject(0).getString("method_code"), methods.getJSONObject(0).getString("carrier_code"));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void saveShippingAddressToCart(String methodCode, String carrierCode) {
        network.getRestService().saveShippingAddress(getToken(), RBSharedPrefersec.getData("cart_id"), RBSharedPrefersec.getData("default_shipping"), methodCode, carrierCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The response can arrive after onDestroyView, hence the binding check. The
                    // "total" object goes to displayTotalSegment, which catches a missing
                    // total_segments itself.
                    if (response.isSuccessful() && binding != null)
                        displayTotalSegment(new JSONObject(response.body().string()).getJSONObject("total"));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private boolean isLoggedIn() {
        // Any stored value other than "1" means a guest.
        return RBSharedPrefersec.getData("islogged").equals("1");
    }

    @Override
    public void onClick(ModelCart modelCart) {
        // Builds a Product from the cart row, with the cart price as the regular price, and sends
        // it to the product screen as Gson JSON alongside the id.
        Product homeProduct = new Product();
        homeProduct.setProductId(modelCart.getProductId());
        homeProduct.setProductname(modelCart.getProductName());
        homeProduct.setProductRegularPrice(modelCart.getProductPrice());
        homeProduct.setVendorname(modelCart.getProductVendorName());
        homeProduct.setProductSKU(modelCart.getProductSKU());
        homeProduct.setProductImagePath(modelCart.getProductImagePath());
        homeProduct.setVendorid(modelCart.getProductVendorId());
        hideKeyboard();
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", modelCart.getProductId());
        intent.putExtra("product_payload", new Gson().toJson(homeProduct));
        // CLEAR_TOP reuses an existing ProductDetails in the back stack and drops the screens
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void movetoWishList(ModelCart modelCart, int position) {
        cart.moveFromCartToWishList(modelCart, position);
    }

    @Override
    public void update(ModelCart modelCart, int position) {
        // Results come back as CartEvents; updateCartFail and removeFromCartFail redraw from the
        // model's list.
        cart.updateCart(modelCart, position);
    }

    @Override
    public void remove(ModelCart modelCart, int position) {
        // Unlike update and move, only the item is passed on; the position is not used.
        cart.removeFromCart(modelCart);
    }

    /**
     * Sent after Cart.loadShoppingCart has refilled its list, and after a logout.
     */
    @Override
    public void onCartReloaded() {
        // The notification can come while no view exists.
        if (binding != null)
            setAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login reloads; a cancelled login leaves the guest view.
        if (resultCode == Activity.RESULT_OK && requestCode == OPEN_LOGIN)
            loadCart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; the result arrives through the broadcast, which calls
        // showStoreCredit.
        account.loadStoreCredit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before the binding is nulled, so showStoreCredit cannot run against a
        // cleared view.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(storeCreditReceiver);
        binding = null;
    }
}
