/*
 * Shows one order's details. On create it reads an order id and an optional notification id from
 * the intent, fetches the order JSON, and fills in the address, totals and comment, plus a list of
 * per-vendor sub-orders, each holding the items whose vendor ids match it. The field arrayList is
 * the state shared by the three tabs: the items tab renders it directly, while the invoice and
 * shipment tabs filter it and relabel its entries with numbers from separate queries. Rendering
 * the items also fetches cancel reasons into arrayQuerylist, which the cancel dialog offers; a
 * successful cancel reloads the whole order. A local broadcast closes the screen.
 */
package com.torravo.retail.app.view.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityOrderDetailsBinding;
import com.torravo.retail.app.databinding.DialogSelectCancelOrderReasonBinding;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_OrderDetails;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.MyOrderItemAdapter;
import com.torravo.retail.app.view.adpter.MyOrderItemInvoiceorShimentAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the item adapter's click interface, so rows built by MyOrderItemAdapter call
 * cancelItem and reorderItem on this activity.
 */
public class OrderDetails extends BaseActivity implements MyOrderItemAdapter.onOrderItemsclick {
    /**
     * Set to this in onCreate and used as the Context for dialogs, adapters, intents and
     * resources.
     */
    BaseActivity activity;
    /**
     * Bound to activity_order_details in onCreate; every view update in this class goes through
     * it.
     */
    ActivityOrderDetailsBinding binding;
    /**
     * Filled by App.getAppComponent().inject(this) in onCreate; only reorderItem uses it, calling
     * loadShoppingCart after a reorder response.
     */
    @Inject
    CartInterface cart;
    /**
     * One entry per vendor sub-order of the loaded order. It is cleared and refilled on every
     * successful getOrderDetails, and read by setAdapter, by both invoice and shipment filters,
     * and by checkVendorForReviewed.
     */
    private final ArrayList<Model_OrderDetails> arrayList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance: true from onResume onward and false after
     * onDestroy. Nothing resets it in onPause, so it stays true while the screen is paused but
     * still alive.
     */
    public static boolean isRuuning;
    private final String TAG="ORDER_DETAILS";
    private final boolean isShowShippingAddress = false, isShowOrderSummary = false;
    private final String strReason = "", strComment = "";
    /**
     * Cancel reason texts for the spinner in the cancel dialog. It is filled by
     * getCancelOrderQuery and is empty until that request succeeds.
     */
    List<String> arrayQuerylist = new ArrayList<>();
    /**
     * Order id taken from the "order_id" extra; getStringExtra gives null when the extra is
     * absent. It is sent to the order, invoice and shipment queries and copied into each
     * sub-order.
     */
    private String str_order_id = "";
    /**
     * Time of the last accepted cart tap, in SystemClock.elapsedRealtime milliseconds, used for
     * the one-second repeat guard.
     */
    private long mLastClickTime = 0;
    /**
     * From the "notification_id" extra; a non-empty value makes a successful order load call
     * updateNotificationStatus with it.
     */
    private String notification_id = "";
    /**
     * Kept so that onDestroy can unregister the same receiver instance it registered here.
     */
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, before any code that could reach cart.
        App.getAppComponent().inject(this);
        activity=this;
        binding= DataBindingUtil.setContentView(this,R.layout.activity_order_details);
        // Both extras are read before initView, because the delayed getOrderDetails it schedules
        // sends str_order_id.
        str_order_id = getIntent().getStringExtra("order_id");
        notification_id = getIntent().getStringExtra("notification_id");

        // Any local broadcast with action "ACTION_CLOSE_ACTIVITY" closes this screen; the matching
        // unregister is in onDestroy.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));



        // initView starts the delayed load, and the listeners are attached afterwards; the load
        // cannot finish before they exist, since it runs 100 ms later on the same thread.
        initView();
        onClickListner();
    }

    /**
     * Wires the header buttons and the three tab labels; each tab first recolours the labels and
     * then loads its own content.
     */
    private void onClickListner() {

        binding.layoutHeader.imageviewBack.setOnClickListener(view -> closeScreen());



        binding.layoutHeader.frameCart.setOnClickListener(view -> {
            // Taps less than 1000 ms after the last accepted one are dropped. With the last
            // accepted tap at 5000 ms, a tap at 5600 gives 600 and is ignored, while a tap at 6100
            // is accepted and stores 6100.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            openCartTab(null);
        });

        // Opens product search with the slide_in/slide_out pair as the transition.
        binding.layoutHeader.imageviewSearch.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SearchProduct.class);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });

        // The items tab re-renders from arrayList with no new order request, but setAdapter still
        // refetches the cancel reasons.
        binding.textviewItemOrdered.setOnClickListener(view -> {
            setSelectedOrder("0");
            setAdapter();
        });

        // The invoice tab queries invoices for the current order id and then filters arrayList to
        // the invoiced sub-orders.
        binding.textviewInvoice.setOnClickListener(view -> {
            setSelectedOrder("1");
            invoice(str_order_id);
        });

        // The shipment tab mirrors the invoice tab, using the shipment query and shipped
        // quantities.
        binding.textviewShipment.setOnClickListener(view -> {
            setSelectedOrder("2");
            shipment(str_order_id);
        });

    }




    /**
     * Marks one tab red by code "0" (items), "1" (invoice) or "2" (shipment). Each branch sets all
     * three colours, so the previously red label goes back to primaryTextColor; any other code
     * leaves the colours as they are.
     */
    private void setSelectedOrder(String pos) {
        if (pos.equals("0")) {
            binding.textviewItemOrdered.setTextColor(getResources().getColor(R.color.red));
            binding.textviewInvoice.setTextColor(getResources().getColor(R.color.primaryTextColor));
            binding.textviewShipment.setTextColor(getResources().getColor(R.color.primaryTextColor));
        } else if (pos.equals("1")) {
            binding.textviewItemOrdered.setTextColor(getResources().getColor(R.color.primaryTextColor));
            binding.textviewInvoice.setTextColor(getResources().getColor(R.color.red));
            binding.textviewShipment.setTextColor(getResources().getColor(R.color.primaryTextColor));
        } else if (pos.equals("2")) {
            binding.textviewItemOrdered.setTextColor(getResources().getColor(R.color.primaryTextColor));
            binding.textviewInvoice.setTextColor(getResources().getColor(R.color.primaryTextColor));
            binding.textviewShipment.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Builds and shows a full-width dialog that asks for a cancel reason and a comment. A null
     * product means the whole vendor sub-order is cancelled; otherwise only that product's order
     * item is cancelled.
     */
    public void showCancelOrderDialog(Model_OrderDetails orderitem, Product product) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the framework list popup style as the window animation.
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;

        // The layout is inflated against the root for its layout parameters but not attached
        // (false), and then becomes the dialog content.
        DialogSelectCancelOrderReasonBinding bindingDialog = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_select_cancel_order_reason, (ViewGroup) binding.getRoot(), false);
        dialog.setContentView(bindingDialog.getRoot());

        // Copies the window's current attributes first, so only width and height change when they
        // are set back.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);


        // The title has two lines: the question, then the order label followed by ": #" and the
        // sub-order's increment id.
        String strTitle = getString(R.string.are_you_sure_to_cancel_selected_order) + "\n" + getString(R.string.order) + ": #" + orderitem.getOrderIncrementId();
        bindingDialog.textviewordercancleHeader.setText(strTitle);

        // The spinner reads arrayQuerylist as it stands when the dialog opens; if the reasons have
        // not arrived yet, there is nothing to pick.
        ArrayAdapter<String> spinnercancelreason = new ArrayAdapter<>(activity, R.layout.row_list_spinner_item_cancel_order, arrayQuerylist);
        spinnercancelreason.setDropDownViewResource(R.layout.row_list_spinner_item_cancel_order);
        bindingDialog.spinnercancelreasonqery.setAdapter(spinnercancelreason);

        // Preselects the first reason whenever at least one exists.
        if (arrayQuerylist.size() > 0) {
            bindingDialog.spinnercancelreasonqery.setSelection(0);
        }


        // Tapping anywhere on the reason row opens the spinner's drop-down.
        bindingDialog.layoutSelectQuery.setOnClickListener(view -> bindingDialog.spinnercancelreasonqery.performClick());

        // The close icon and the No button both just cancel and dismiss; no request is sent.
        bindingDialog.imageviewclose.setOnClickListener(view -> {
            dialog.cancel();
            dialog.dismiss();
        });

        bindingDialog.textViewNo.setOnClickListener(view -> {
            dialog.cancel();
            dialog.dismiss();
        });

        // With no selected reason, which happens when the list is empty, the tap does nothing and
        // the dialog stays open.
        bindingDialog.textViewYes.setOnClickListener(view -> {
            Object selectedReason = bindingDialog.spinnercancelreasonqery.getSelectedItem();
            if (selectedReason == null) {
                return;
            }
            String cancelreason_query = selectedReason.toString().trim();
            String reson_comment = bindingDialog.edittextComment.getText().toString().trim();
            // Chooses the id sent as the item: the sub-order's vendor order id when no product was
            // given, or the product's order item id otherwise.
            String productId = (product == null) ? orderitem.getVendorOrderId() : product.getOrderItemId();
            // The request is started before the dialog closes, and the dialog closes whatever the
            // request's outcome.
            cancleOrder(orderitem.getOrderId(), productId, cancelreason_query, reson_comment);
            dialog.cancel();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Sets the header text, turns off focus and nested scrolling on the item list so it scrolls
     * with the outer scroll view, then starts the load.
     */
    private void initView() {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.header_order_detail));
        binding.recycleviewOrderItems.setFocusable(false);
        binding.recycleviewOrderItems.setNestedScrollingEnabled(false);
        // Adds the overscroll effect to the outer scroll view.
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        // The order load is posted 100 ms later on a Handler made here on the main thread, so
        // setCartItems below runs first.
        new Handler().postDelayed(this::getOrderDetails, 100);
        setCartItems();
    }

    /**
     * Updates the cart badge from the stored "cart_items" string. "0" makes it INVISIBLE, which
     * keeps its space; any other value, such as "3", is shown as its text.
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
     * Fetches the order and rebuilds every part of the screen from it: address, shipping method,
     * status row, number, date, payment, totals, comment, store credit, confirmation code, and
     * finally the sub-order list through setAdapter.
     */
    private void getOrderDetails() {
        if (isNetworkAvailable()) {
            // The same showHideDialog flag is set false on every response and on failure.
            showHideDialog(true);
            appLog(TAG,"Order_id"+str_order_id);
            DataService.create().getOrderDetails(getToken(), str_order_id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Runs first in the try block, so it is undone even when an error code
                        // arrives or parsing throws later on.
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            appLog("URL",call.request().url()+"");
                            // The body can be read as a string only once; all parsing below works
                            // on this copy.
                            String strResponse = response.body().string();
                            if (strResponse != null) {
                                JSONObject jsonObject = new JSONObject(strResponse);
                                String amount_keys = "base_grand_total";
                                String subtotal_key = "base_subtotal";

                                // Runs after the body has parsed as a JSON object but before any
                                // field is read, so a later parse error does not stop it.
                                if (!TextUtils.isEmpty(notification_id)) {
                                    updateNotificationStatus(notification_id);
                                }

                                // billing_address and its first street line are required; if
                                // either is missing, a JSONException jumps to the catch, and views
                                // filled before that point keep their new values.
                                JSONObject billingAddress = jsonObject.getJSONObject("billing_address");

                                String strStreet1 = billingAddress.getJSONArray("street").getString(0);

                                String strStreet2 = "";
                                if (billingAddress.getJSONArray("street").length() > 1) {
                                    strStreet2 = billingAddress.getJSONArray("street").getString(1);
                                }

                                String strStreet3 = "";
                                if (billingAddress.getJSONArray("street").length() > 2) {
                                    strStreet3 = billingAddress.getJSONArray("street").getString(2);
                                }

                                // Builds the address as street lines each on its own line (blank
                                // extra lines are skipped), then "city, region", then
                                // "country-telephone ". For streets ["12 Main St", ""] and city
                                // "Leeds" with no region, this gives "12 Main St\nLeeds, \n"
                                // followed by the country line.
                                String addressFull = "";
                                addressFull += strStreet1 + "\n";
                                addressFull += (TextUtils.isEmpty(strStreet2)?"":strStreet2 + "\n");
                                addressFull += (TextUtils.isEmpty(strStreet3)?"":strStreet3 + "\n");

                                addressFull += billingAddress.getString("city") + ", ";

                                // When region is missing, the line still ends with ", " before its
                                // newline.
                                addressFull += (billingAddress.has("region") ? billingAddress.getString("region") : "") + "\n";

                                addressFull += getCountryName(billingAddress.getString("country_id")) + "-" + billingAddress.getString("telephone") + " ";
                                binding.textviewShippingAddress.setText(addressFull);
                                // The shipping address and name views are filled from
                                // billing_address, while the method text comes from
                                // shipping_description.
                                binding.textviewShippingAddressFullname.setText(billingAddress.getString("firstname") + " " + billingAddress.getString("lastname"));
                                binding.textviewshippingMethod.setText(jsonObject.getString("shipping_description"));
                                // The cancel reason row is shown only when the lowercased order
                                // status equals "canceled".
                                if (jsonObject.getString("status").toLowerCase().equals("canceled")){
                                    binding.llCancelReason.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llCancelReason.setVisibility(View.GONE);
                                }
                                binding.textViewOrdernumber.setText(getResources().getString(R.string.order_id_small) + " #" + jsonObject.getString("increment_id"));
                                binding.textviewOrderDate.setText(formateDate(jsonObject.getString("created_at")));
                                // Payment is optional; when present, the first entry of
                                // additional_information is shown as the payment method, and a
                                // missing or empty array throws into the catch.
                                if (jsonObject.has("payment")) {
                                    JSONArray jsonArray = jsonObject.getJSONObject("payment").getJSONArray("additional_information");
                                    binding.textviewPaymentMethod.setText(jsonArray.getString(0));
                                }
                                // Each amount is parsed as a double and formatted with two
                                // decimals and a leading space in Locale.ENGLISH, so the separator
                                // is always a dot; for example "12.5" becomes " 12.50" before
                                // getPriceInFormat.
                                String strSubTotal = String.format(Locale.ENGLISH, " %.2f", Double.parseDouble(jsonObject.getString(subtotal_key)));
                                binding.textViewSubTotal.setText(utils.getPriceInFormat(strSubTotal));
                                String strTaxAmount = String.format(Locale.ENGLISH, " %.2f", Double.parseDouble(jsonObject.getString("base_tax_amount")));
                                binding.textViewTax.setText(utils.getPriceInFormat(strTaxAmount));
                                // The tax row is hidden when the trimmed text is "0.00", as it is
                                // for 0 or 0.004, and shown otherwise.
                                binding.layoutTaxAmount.setVisibility(strTaxAmount.trim().equals("0.00") ? View.GONE : View.VISIBLE);
                                String strShippingAmount = String.format(Locale.ENGLISH, " %.2f", Double.parseDouble(jsonObject.getString("base_shipping_amount")));
                                binding.textViewShipping.setText(utils.getPriceInFormat(strShippingAmount));

                                // Discount is optional; when it is absent, its text comes from
                                // getPriceInFormat("") and the row is hidden.
                                if (jsonObject.has("discount_amount")) {
                                    String strDisountAmount = String.format(Locale.ENGLISH, " %.2f", Double.parseDouble(jsonObject.getString("discount_amount")));
                                    binding.textViewDiscount.setText(utils.getPriceInFormat(strDisountAmount));
                                    binding.layoutDiscountAmount.setVisibility(strDisountAmount.trim().equals("0.00") ? View.GONE : View.VISIBLE);
                                } else {
                                    binding.textViewDiscount.setText(utils.getPriceInFormat(""));
                                    binding.layoutDiscountAmount.setVisibility(View.GONE);
                                }

                                // The order total comes from base_grand_total, using the same
                                // formatting as the other amounts.
                                String strOrderTotal = String.format(Locale.ENGLISH, " %.2f", Double.parseDouble(jsonObject.getString(amount_keys)));
                                binding.textviewOrdertotal.setText(utils.getPriceInFormat(strOrderTotal));


                                // Hidden by default and shown again below only for a non-empty
                                // order_comment, so a reload without a comment clears an earlier
                                // one.
                                binding.commentSection.setVisibility(View.GONE);

                                // Defaults to an empty array, so the order gets no sub-orders when
                                // sub_orders is absent, is not an array, or is empty. When
                                // extension_attributes is absent, the store credit and
                                // confirmation code views keep whatever they showed before.
                                JSONArray vendorOrderArray = new JSONArray();
                                if (jsonObject.has("extension_attributes")) {
                                    if (jsonObject.getJSONObject("extension_attributes").has("order_comment")) {
                                        String strOrderComment = jsonObject.getJSONObject("extension_attributes").getString("order_comment");
                                        if (strOrderComment.length() > 0) {
                                            binding.textViewComment.setText(strOrderComment);
                                            binding.commentSection.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // vendor_orders must be an object that contains sub_orders, or
                                    // this throws into the catch; the instanceof check skips a
                                    // sub_orders value that is not an array.
                                    if (jsonObject.getJSONObject("extension_attributes").has("vendor_orders") && jsonObject.getJSONObject("extension_attributes").getJSONObject("vendor_orders").get("sub_orders") instanceof JSONArray) {
                                        if (jsonObject.getJSONObject("extension_attributes").getJSONObject("vendor_orders").getJSONArray("sub_orders").length() > 0) {
                                            vendorOrderArray = jsonObject.getJSONObject("extension_attributes").getJSONObject("vendor_orders").getJSONArray("sub_orders");
                                        }
                                    }
                                    if (jsonObject.getJSONObject("extension_attributes").has("customer_balance_amount")) {
                                        String strStoreCredit = String.format(Locale.ENGLISH, " %.2f", Double.parseDouble(jsonObject.getJSONObject("extension_attributes").getString("customer_balance_amount")));
                                        // Replaces every space in the formatted credit with " -",
                                        // so text with a space before the number is shown as a
                                        // deduction; the final wording depends on
                                        // getPriceInFormat's output.
                                        String strStoreCreditText = utils.getPriceInFormat(strStoreCredit).replace(" ", " -");
                                        binding.textViewStoreCredit.setText(strStoreCreditText);
                                        binding.layoutStoreCredit.setVisibility(strStoreCredit.trim().equals("0.00") ? View.GONE : View.VISIBLE);
                                    } else {
                                        binding.textViewStoreCredit.setText(utils.getPriceInFormat(""));
                                        binding.layoutStoreCredit.setVisibility(View.GONE);
                                    }
                                    // The confirmation code line appears only when
                                    // order_confirm_code is present; otherwise it is hidden.
                                    if (jsonObject.getJSONObject("extension_attributes").has("order_confirm_code")) {
                                        binding.tvOrderConfirmationCode.setText(getResources().getString(R.string.order_confirm_code) + " " + jsonObject.getJSONObject("extension_attributes").getString("order_confirm_code"));
                                        binding.tvOrderConfirmationCode.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvOrderConfirmationCode.setVisibility(View.GONE);
                                    }
                                }

                                // The list is cleared before rebuilding, so a reload after a
                                // cancel does not duplicate sub-orders.
                                arrayList.clear();
                                // Builds one Model_OrderDetails per sub-order, in the order the
                                // array gives them.
                                for (int i = 0; i < vendorOrderArray.length(); i++) {
                                    JSONObject vendorOrder = vendorOrderArray.getJSONObject(i);
                                    Model_OrderDetails orderItem = new Model_OrderDetails();
                                    orderItem.setOrderId(str_order_id);
                                    orderItem.setVendorOrderId(vendorOrder.getString("vendor_order_id"));
                                    orderItem.setVendorId(vendorOrder.getString("vendor_id"));
                                    orderItem.setOrderIncrementId(vendorOrder.getString("increment_id"));
                                    // Reviews are allowed only for complete or delivered
                                    // sub-orders that have no customer review yet; for other
                                    // statuses the flag is not set here.
                                    if (vendorOrder.getString("status").toLowerCase().equals("complete") || vendorOrder.getString("status").toLowerCase().equals("delivered")) {
                                        orderItem.setVendorReviewAllow(!(vendorOrder.getBoolean("is_customer_review_exists")));
                                    }
                                    // Without "items", the sub-order gets no product list and no
                                    // cancel flag from this block.
                                    if (jsonObject.has("items")) {
                                        JSONArray productsarray = jsonObject.getJSONArray("items");
                                        // This local list shadows the field; it collects this
                                        // sub-order's products, and the field is reached through
                                        // OrderDetails.this below.
                                        ArrayList<Product> arrayList = new ArrayList<>();
                                        // Starts false, so a sub-order with no matching products
                                        // cannot be cancelled.
                                        boolean canCancel = false;
                                        for (int j = 0; j < productsarray.length(); j++) {
                                            JSONObject item = productsarray.getJSONObject(j);

                                            // Items of type configurable are skipped; every other
                                            // type becomes a Product.
                                            if (!item.getString("product_type").equals("configurable")) {
                                                Product product = new Product();
                                                // An item without extension_attributes gets only its
                                                // quantity and rating set.
                                                if (item.has("extension_attributes")) {

                                                    // When parent_item exists, every field below,
                                                    // including the ids and quantities, is read from
                                                    // that parent object.
                                                    if (item.has("parent_item")) {
                                                        item = item.getJSONObject("parent_item");
                                                    }

                                                    // Return is allowed only for complete or delivered
                                                    // sub-orders whose product_rma_flag and
                                                    // product_rma_validity are both "1".
                                                    if (item.getJSONObject("extension_attributes").has("product_rma_flag") && item.getJSONObject("extension_attributes").has("product_rma_validity") && (vendorOrder.getString("status").toLowerCase().equals("complete") || vendorOrder.getString("status").toLowerCase().equals("delivered"))) {
                                                        product.setCanReturn(item.getJSONObject("extension_attributes").getString("product_rma_flag").equals("1") && item.getJSONObject("extension_attributes").getString("product_rma_validity").equals("1"));
                                                    }

                                                    // The tab is revealed once the quantity is above 0.
                                                    // Nothing here hides it again, so once shown it
                                                    // stays for the life of the screen.
                                                    if (item.getInt("qty_shipped") > 0) {
                                                        binding.textviewShipment.setVisibility(View.VISIBLE);
                                                        binding.viewShipment.setVisibility(View.VISIBLE);
                                                    }
                                                    // The invoice tab and its divider follow the same
                                                    // one-way reveal rule as the shipment tab above.
                                                    if (item.getInt("qty_invoiced") > 0) {
                                                        binding.textviewInvoice.setVisibility(View.VISIBLE);
                                                        binding.viewinvoice.setVisibility(View.VISIBLE);
                                                    }

                                                    /*for shipment and invoice product shown bind and load view*/
                                                    product.setInvoice(item.getInt("qty_invoiced") > 0);
                                                    product.setShipped(item.getInt("qty_shipped") > 0);
                                                    // The quantities are also kept as the raw strings
                                                    // from the JSON for the invoice and shipment rows.
                                                    product.setInviceqty(item.getString("qty_invoiced"));
                                                    product.setShippedqty(item.getString("qty_shipped"));

                                                    product.setProductId(item.getString("product_id"));
                                                    product.setOrderItemId(item.getString("item_id"));
                                                    product.setProductname(item.getString("name"));
                                                    product.setProductSKU(item.getString("sku"));
                                                    product.setProductRegularPrice(utils.getPriceInFormat(item.getString("price")));
                                                    // Shows the sub-order's status_label, or the
                                                    // order-level status when that label is empty.
                                                    product.setVendorOrderStatus(getString(R.string.status) + " " + (vendorOrder.getString("status_label").isEmpty() ? jsonObject.getString("status") : vendorOrderArray.getJSONObject(i).getString("status_label")));
                                                    // vendor_data provides the vendor id and vendor
                                                    // order id that the match below compares; an item
                                                    // without it cannot match any sub-order.
                                                    if (item.getJSONObject("extension_attributes").has("vendor_data")) {
                                                        product.setVendorname(getString(R.string.sold_by) + " " + item.getJSONObject("extension_attributes").getJSONObject("vendor_data").getString("vendor_name"));
                                                        product.setVendorid(item.getJSONObject("extension_attributes").getJSONObject("vendor_data").getString("vendor_id"));
                                                        product.setVendorOrderId(item.getJSONObject("extension_attributes").getJSONObject("vendor_data").getString("vendor_order_id"));
                                                        orderItem.setVendorName(item.getJSONObject("extension_attributes").getJSONObject("vendor_data").getString("vendor_name"));
                                                    }
                                                    // Joins attributes as "label: value" lines; Size M
                                                    // and Color Red give "Size: M\nColor: Red".
                                                    if (item.getJSONObject("extension_attributes").has("attributes_info")) {
                                                        JSONArray additionalarray = item.getJSONObject("extension_attributes").getJSONArray("attributes_info");
                                                        String strattributes = "";
                                                        for (int k = 0; k < additionalarray.length(); k++) {
                                                            if (TextUtils.isEmpty(strattributes)) {
                                                                strattributes += additionalarray.getJSONObject(k).getString("label") + ": " + additionalarray.getJSONObject(k).getString("value");
                                                            } else {
                                                                strattributes += "\n" + additionalarray.getJSONObject(k).getString("label") + ": " + additionalarray.getJSONObject(k).getString("value");
                                                            }
                                                        }
                                                        product.setProductOption(strattributes);
                                                    }
                                                    // The image path comes from
                                                    // order_item_image_data.image_url when present.
                                                    if (item.getJSONObject("extension_attributes").has("order_item_image_data")) {
                                                        JSONObject imageObject = item.getJSONObject("extension_attributes").getJSONObject("order_item_image_data");
                                                        product.setProductImagePath(imageObject.getString("image_url"));
                                                    }
                                                }

                                                // The quantity text is the localized qty label, a
                                                // space, then qty_ordered.
                                                product.setQuantity(activity.getResources().getString(R.string.qty) + " " + item.getString("qty_ordered"));
                                                product.setProductRaiting("0");

                                                // Every sub-order scans the whole items array and
                                                // keeps only products whose vendor id and vendor
                                                // order id both match it. canCancel stays true only
                                                // while every matching product is cancellable. With
                                                // item A untouched followed by item B with
                                                // qty_shipped "1", the sub-order gets false.
                                                if (product.getVendorid().equals(orderItem.getVendorId()) && product.getVendorOrderId().equals(orderItem.getVendorOrderId())) {
                                                    // An item can be cancelled only when its invoiced,
                                                    // canceled and shipped quantities are each exactly
                                                    // the string "0".
                                                    boolean itemCanCancel = item.getString("qty_invoiced").equals("0") && item.getString("qty_canceled").equals("0") && item.getString("qty_shipped").equals("0");
                                                    canCancel = (arrayList.isEmpty() || canCancel) && itemCanCancel;
                                                    product.setCanCancel(itemCanCancel);
                                                    arrayList.add(product);
                                                }
                                            }
                                        }
                                        // Set only after every item has been scanned, so it
                                        // reflects all of the matched products.
                                        orderItem.setCanCancel(canCancel);
                                        orderItem.setProduct(arrayList);
                                    }

                                    orderItem.setOrderId(str_order_id);
                                    OrderDetails.this.arrayList.add(orderItem);
                                }

                                // Renders the rebuilt list, and this also fetches the cancel
                                // reasons.
                                setAdapter();
                            }
                        } else {
                            // A 401 asks utils for a new customer token; onTokenReloaded in this
                            // class then runs getOrderDetails again.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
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
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Sends a cancel for a vendor sub-order or a single item, with the chosen reason and comment.
     */
    private void cancleOrder(String strOrderId, String itemId, String strQueryReason, String strQueryComment) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().cancleOrderVendorSuborder(getToken(), strOrderId, itemId, strQueryReason, strQueryComment).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            if (strResponse != null) {
                                JSONObject jsonObject = new JSONObject(strResponse);
                                boolean status = jsonObject.getBoolean("status");
                                // On status true the whole order is reloaded, so the cancel flags,
                                // statuses and totals refresh; the server's message is toasted
                                // whatever the status.
                                if (status) {
                                    getOrderDetails();
                                }
                                showToast(jsonObject.getString("message"), Toast.LENGTH_SHORT);
                            }
                        } else {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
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
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Loads the invoices for an order and shows the invoiced sub-orders. The details layout is
     * hidden while loading and shown again on every response or failure.
     */
    private void invoice(String strOrderId) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            binding.layoutOrderDetails.setVisibility(View.GONE);
            Map<String, String> queryfiled = new HashMap<>();
            // The three query entries form a single search filter: order_id equals the given id.
            queryfiled.put("searchCriteria[filter_groups][0][filters][0][field]", "order_id");
            queryfiled.put("searchCriteria[filter_groups][0][filters][0][value]", strOrderId);
            queryfiled.put("searchCriteria[filter_groups][0][filters][0][condition_type]", "eq");
            DataService.create().invoice(getToken(), queryfiled).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        binding.layoutOrderDetails.setVisibility(View.VISIBLE);
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            if (strResponse != null) {
                                JSONObject jsonObject = new JSONObject(strResponse);
                                // Only an "items" value that is an array is rendered; otherwise
                                // the list stays as it was, even though the details layout becomes
                                // visible again.
                                if (jsonObject.has("items") && jsonObject.get("items") instanceof JSONArray) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                                    setAdapterToInvoice(jsonArray);
                                }
                            }
                        } else {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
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
                    showHideDialog(false);
                    binding.layoutOrderDetails.setVisibility(View.VISIBLE);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }


    /**
     * Same flow as invoice, but it queries shipments and hands the result to setAdapterToShipment.
     */
    private void shipment(String strOrderId) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            binding.layoutOrderDetails.setVisibility(View.GONE);
            Map<String, String> queryfiled = new HashMap<>();
            queryfiled.put("searchCriteria[filter_groups][0][filters][0][field]", "order_id");
            queryfiled.put("searchCriteria[filter_groups][0][filters][0][value]", strOrderId);
            queryfiled.put("searchCriteria[filter_groups][0][filters][0][condition_type]", "eq");
            DataService.create().shipment(getToken(), queryfiled).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        binding.layoutOrderDetails.setVisibility(View.VISIBLE);
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            if (strResponse != null) {
                                JSONObject jsonObject = new JSONObject(strResponse);
                                if (jsonObject.has("items") && jsonObject.get("items") instanceof JSONArray) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                                    setAdapterToShipment(jsonArray);
                                }
                            }
                        } else {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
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
                    binding.layoutOrderDetails.setVisibility(View.VISIBLE);
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Loads the list of cancel reasons. The body must be a JSON array of objects, each with an
     * order_cancel_reasons string.
     */
    private void getCancelOrderQuery() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().getCancelOrderQuery(getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Hidden before any branch, so every response closes it.
                    showHideDialog(false);
                    try {
                        if (!response.isSuccessful()) {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        String strResponse = response.body().string();
                        JSONArray jsonarray = new JSONArray(strResponse);
                        // The list is cleared only after the array has parsed; an element missing
                        // its key stops the loop and leaves the list partly filled.
                        arrayQuerylist.clear();
                        for (int i = 0; i < jsonarray.length(); i++) {
                            arrayQuerylist.add(jsonarray.getJSONObject(i).getString("order_cancel_reasons"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Puts a new MyOrderItemAdapter over arrayList, or hides the details layout when the list is
     * empty; the payment block is shown in both cases.
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            binding.layoutOrderDetails.setVisibility(View.VISIBLE);
            MyOrderItemAdapter adapter = new MyOrderItemAdapter(activity, arrayList);
            adapter.setOnclickListner(this);
            binding.recycleviewOrderItems.setAdapter(adapter);
        } else {
            binding.layoutOrderDetails.setVisibility(View.GONE);
        }
        binding.layoutpaymentDetails.setVisibility(View.VISIBLE);
        // Every call refetches the cancel reasons, including each tap on the items tab.
        getCancelOrderQuery();
    }

    /**
     * Keeps the sub-orders that have at least one invoiced product, in list order, and labels the
     * i-th of them with the i-th invoice's increment_id. Sub-orders A (invoiced), B (not) and C
     * (invoiced) with invoices I1 and I2 give A "invoice"+I1 and C "invoice"+I2. A missing invoice
     * index throws, is caught, and leaves that label as it was.
     */
    private void setAdapterToInvoice(JSONArray jsonArray) {
        if (arrayList.size() > 0) {
            ArrayList<Model_OrderDetails> invoiceList = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                ArrayList<Product> product = arrayList.get(i).getProduct();
                for (int j = 0; j < product.size(); j++) {
                    if (product.get(j).isInvoice()) {
                        invoiceList.add(arrayList.get(i));
                        break;
                    }
                }
            }

            for (int i = 0; i < invoiceList.size(); i++) {
                Model_OrderDetails orderItem1 = invoiceList.get(i);
                try {
                    String incremant_id = jsonArray.getJSONObject(i).getString("increment_id");
                    // invoiceList holds the same objects as arrayList, so the prefixed label is
                    // set on the shared sub-orders. The label is rebuilt from the JSON id, not
                    // from its old value, so repeated taps do not stack prefixes.
                    orderItem1.setOrderIncrementId(getString(R.string.invoice) + incremant_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                invoiceList.set(i, orderItem1);
            }

            MyOrderItemInvoiceorShimentAdapter adapter = new MyOrderItemInvoiceorShimentAdapter(activity, invoiceList, "invoice");
            binding.recycleviewOrderItems.setAdapter(adapter);
            // The payment block is hidden for this view, and setAdapter shows it again; with an
            // empty arrayList nothing here changes.
            binding.layoutpaymentDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true as soon as any invoice's items include the given product_id; an invoice that
     * throws a JSON error is skipped, and an empty array gives false.
     */
    private boolean hasProductInInvoice(JSONArray jsonArray, String strProudctId) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONArray itemsArray = jsonArray.getJSONObject(i).getJSONArray("items");
                for (int j = 0; j < itemsArray.length(); j++) {
                    if (itemsArray.getJSONObject(j).has("product_id") && itemsArray.getJSONObject(j).getString("product_id").equals(strProudctId)) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same pairing by position as setAdapterToInvoice, using shipped products and the shipment
     * increment ids.
     */
    private void setAdapterToShipment(JSONArray jsonArray) {
        if (arrayList.size() > 0) {
            ArrayList<Model_OrderDetails> shipmentList = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                ArrayList<Product> product = arrayList.get(i).getProduct();
                for (int j = 0; j < product.size(); j++) {
                    if (product.get(j).isShipped()) {
                        shipmentList.add(arrayList.get(i));
                        break;
                    }
                }
            }

            for (int i = 0; i < shipmentList.size(); i++) {
                Model_OrderDetails orderItem1 = shipmentList.get(i);
                try {
                    String incremant_id = jsonArray.getJSONObject(i).getString("increment_id");
                    orderItem1.setOrderIncrementId(getString(R.string.shipment) + incremant_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                shipmentList.set(i, orderItem1);
            }

            MyOrderItemInvoiceorShimentAdapter adapter = new MyOrderItemInvoiceorShimentAdapter(activity, shipmentList, "shipment");
            binding.recycleviewOrderItems.setAdapter(adapter);
            binding.layoutpaymentDetails.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRuuning = true;
        // Runs on every resume; while arrayList is still empty the loop does nothing.
        checkVendorForReviewed();
    }

    /**
     * Turns off review for each sub-order whose vendor id equals MainActivity.mobile_init's vendor
     * id, and redraws those rows on the list's current adapter.
     */
    private void checkVendorForReviewed() {

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getVendorId().equals(MainActivity.mobile_init.getVendorId())) {

                Model_OrderDetails orderItem = arrayList.get(i);
                orderItem.setVendorReviewAllow(false);
                arrayList.set(i, orderItem);
                binding.recycleviewOrderItems.getAdapter().notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so later close broadcasts no longer
        // reach this instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        isRuuning = false;
    }

    @Override
    public void onTokenReloaded() {
        getOrderDetails();
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }


    @Override
    public void cancelItem(Model_OrderDetails orderItem, Product product) {
        showCancelOrderDialog(orderItem, product);
    }

    @Override
    public void reorderItem(Model_OrderDetails orderItem, Product product) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().reOrderItem(getToken(), orderItem.getOrderId(), product.getVendorid(), product.getOrderItemId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            if (strResponse != null) {
                                JSONObject jsonObject = new JSONObject(strResponse);
                                boolean status = jsonObject.getBoolean("status");
                                showToast(jsonObject.getString("message"), status ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                                // The badge is read from storage first, and loadShoppingCart then
                                // reloads the cart; onCartReloaded updates the badge again
                                // whenever it is called.
                                setCartItems();
                                cart.loadShoppingCart();
                            }
                        } else {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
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
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }
}
