/*
 * Screen that loads an order's returnable items from the server, lets the user set quantity,
 * reason, condition and resolution for each item, and posts a return request. onCreate reads the
 * order and vendor ids from the intent, and initView attaches the adapter to the shared item list
 * and starts createReturnOrder. That response fills the header, the shipping text and the item
 * list, and stores the supplier name for later. The submit click checks the optional email, builds
 * the item array with getJsonForReturnOrder, wraps it under "rmaData" and hands it to
 * saveReturnOrder, which shows the server's reply and closes the screen.
 */
package com.torravo.retail.app.view.ui.addonsActivity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityReturnOrderBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Reason;
import com.torravo.retail.app.service.model.Model_RetrunOrderItem;
import com.torravo.retail.app.view.adpter.ItemsInReturnsOrderAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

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
 * Activity holding the return flow; the order and vendor ids and the supplier name are kept as
 * fields so the submit payload can reuse what the load step saw.
 */
public class ReturnOrder extends BaseActivity {
    ActivityReturnOrderBinding binding;
    Activity activity;
    /**
     * The adapter is built over this same list instance, so createReturnOrder fills it in place
     * and only needs to notify the adapter afterwards.
     */
    private ArrayList<Model_RetrunOrderItem> arrayList = new ArrayList<>();
    private ItemsInReturnsOrderAdapter adapter;
    private String TAG = "RMA";

    /**
     * Static flag shared by all instances: set true in onResume and false only in onDestroy, so it
     * stays true while the screen is paused.
     */
    public static boolean isRuuning;

    /**
     * All start as empty strings; str_vendor_name changes only if the load response has
     * "order_data", and strEmailaddress only when submit is pressed.
     */
    private String str_order_id = "", str_vendor_id = "", str_vendor_name = "", strEmailaddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_order);
        // getStringExtra gives null when the extra is absent, and org.json's put with a null value
        // leaves that key out of the request.
        str_order_id = getIntent().getStringExtra("order_id");
        str_vendor_id = getIntent().getStringExtra("vendor_id");
        // Must run after the ids are read, because initView immediately sends them in
        // createReturnOrder.
        initView();
        onClickListner();
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        binding.textviewSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is optional: a blank field passes as "" and is sent, and only
                // non-empty text must pass isEmailValid.
                strEmailaddress = binding.edittextEmailAddress.getText().toString().trim();
                if (!TextUtils.isEmpty(strEmailaddress)) {
                    if (!isEmailValid(strEmailaddress)) {
                        showToast(getString(R.string.please_enter_valid_email_address), 0);
                        return;
                    }
                }
                // A null array means getJsonForReturnOrder has already shown a toast for the first
                // problem, so nothing is sent.
                try {
                    JSONArray jsonArrayForReturnOrder = getJsonForReturnOrder();
                    if (jsonArrayForReturnOrder != null) {
                        JSONObject jsonObjectRMAData = new JSONObject();
                        jsonObjectRMAData.put("order_id", str_order_id);
                        jsonObjectRMAData.put("vendor_id", str_vendor_id);
                        jsonObjectRMAData.put("vendor_name", str_vendor_name);
                        jsonObjectRMAData.put("customer_custom_email", strEmailaddress);
                        // The message is sent untrimmed; an empty field becomes "".
                        jsonObjectRMAData.put("rma_comment", TextUtils.isEmpty(binding.edittextMessage.getText().toString()) ? "" : binding.edittextMessage.getText().toString());
                        jsonObjectRMAData.put("items", jsonArrayForReturnOrder);
                        // Resulting shape:
                        // {"rmaData":{"order_id":…,"vendor_id":…,"vendor_name":…,"customer_custom_email":…,"rma_comment":…,"items":[…]}}.
                        JSONObject rmaDataObject = new JSONObject();
                        rmaDataObject.put("rmaData", jsonObjectRMAData);
                        appLog(TAG, rmaDataObject.toString());
                        saveReturnOrder(rmaDataObject.toString());
                    }
                } catch (JSONException e) {
                    // On a JSON error the stack trace is printed and no request is made.
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Builds one object per selected adapter item with order_item_id, qty_requested and the ids of
     * the chosen reason, condition and resolution. It stops at the first item missing a value,
     * shows a toast naming that product and returns null. It also returns null when no item
     * qualifies. A JSONException leaves the array as filled so far, and that array is returned.
     */
    public JSONArray getJsonForReturnOrder() {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            ArrayList<Model_RetrunOrderItem> arrayList = adapter.getSelectedItems();
            for (int i = 0; i < arrayList.size(); i++) {
                Model_RetrunOrderItem model_retrunOrderItem = arrayList.get(i);
                // Only items still flagged selected add an entry.
                if (model_retrunOrderItem.isSelected()) {

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("order_item_id", model_retrunOrderItem.getItemId());

                    // The chosen quantity is a string; null or "" both mean no quantity was
                    // picked.
                    if (TextUtils.isEmpty(model_retrunOrderItem.getSelectedQty())) {
                        showToast(getResources().getString(R.string.please_select_qty_for_return_product) + " " + model_retrunOrderItem.getProductName(), 0);
                        return null;
                    } else {
                        jsonObject.put("qty_requested", model_retrunOrderItem.getSelectedQty());
                    }

                    // Each later flagged option overwrites the key, so the last selected id wins;
                    // if options with ids 2 and 4 were both flagged, "reason" ends as 4.
                    boolean isReasonSelected = false;
                    for (int j = 0; j < model_retrunOrderItem.getArrayListReason().size(); j++) {
                        if (model_retrunOrderItem.getArrayListReason().get(j).isSelected()) {
                            jsonObject.put("reason", model_retrunOrderItem.getArrayListReason().get(j).getId());
                            isReasonSelected = true;
                        }
                    }

                    boolean isConditionSelected = false;
                    for (int j = 0; j < model_retrunOrderItem.getArrayListCondition().size(); j++) {
                        if (model_retrunOrderItem.getArrayListCondition().get(j).isSelected()) {
                            jsonObject.put("condition", model_retrunOrderItem.getArrayListCondition().get(j).getId());
                            isConditionSelected = true;
                        }
                    }


                    boolean isResolutionSelected = false;
                    for (int j = 0; j < model_retrunOrderItem.getArrayListResolution().size(); j++) {
                        if (model_retrunOrderItem.getArrayListResolution().get(j).isSelected()) {
                            jsonObject.put("resolution", model_retrunOrderItem.getArrayListResolution().get(j).getId());
                            isResolutionSelected = true;
                        }
                    }

                    // Checked in the fixed order reason, condition, resolution, so only the first
                    // missing field is reported on each submit.
                    if (!isReasonSelected) {
                        showToast(activity.getResources().getString(R.string.please_select_reason_for) + " " + model_retrunOrderItem.getProductName(), 0);
                        return null;
                    } else if (!isConditionSelected) {
                        showToast(activity.getResources().getString(R.string.please_select_condition_for) + " " + model_retrunOrderItem.getProductName(), 0);
                        return null;
                    } else if (!isResolutionSelected) {
                        showToast(activity.getResources().getString(R.string.please_select_resolution_for) + " " + model_retrunOrderItem.getProductName(), 0);
                        return null;
                    } else {
                        jsonArray.put(jsonObject);
                    }
                }
            }
            // For example, if the user ticks nothing, the loop adds nothing and the user is told
            // to pick at least one item.
            if (jsonArray.length() == 0) {
                showToast(activity.getResources().getString(R.string.please_select_atleast_one_item), 0);
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    /**
     * Hides the shared header's search and cart icons, sets the title, and starts the load, which
     * needs the adapter to exist already.
     */
    private void initView() {
        binding.layoutHeader.imageviewSearch.setVisibility(View.INVISIBLE);
        binding.layoutHeader.frameCart.setVisibility(View.INVISIBLE);
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.create_new_return));

        // The adapter starts on the still-empty list; rows appear once the response has filled it.
        adapter = new ItemsInReturnsOrderAdapter(activity, arrayList);
        binding.recycleviewItemsInOrder.setAdapter(adapter);

        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);

        createReturnOrder();
    }

    /**
     * With an empty list no notify happens, so the view keeps whatever it showed before.
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts {"orderId","vendorId"} with the auth token and fills the screen from the reply. With
     * no network it only shows the no-connection message and sends nothing.
     */
    private void createReturnOrder() {
        if (isNetworkAvailable()) {
            // The progress dialog is hidden again in both callbacks.
            showHideDialog(true);

            JSONObject jObj = new JSONObject();
            try {
                jObj.put("orderId", str_order_id);
                jObj.put("vendorId", str_vendor_id);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            appLog("RMA", jObj.toString());

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jObj.toString());
            DataService.create().createReturnOrder(getToken(), body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        // A failed HTTP status shows an error toast and closes the screen, since
                        // there are no items to return.
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            closeScreen();
                            return;
                        }

                        // string() reads the whole body once; the body cannot be read a second
                        // time.
                        String resp = response.body().string();
                        if (resp != null) {
                            appLog(TAG, resp);
                            // The reply must be a JSON array, and only its first object is used;
                            // anything else throws a JSONException that is caught below, and then
                            // the main layout is never made visible here.
                            JSONObject jsonObject = new JSONArray(resp).getJSONObject(0);

                            binding.layoutMain.setVisibility(View.VISIBLE);
                            if (jsonObject.has("order_data")) {
                                JSONObject jsonObjectOrderData = jsonObject.getJSONObject("order_data");
                                binding.textviewOrderIdForReturn.setText("New Return for Order " + jsonObjectOrderData.getString("increment_id"));
                                binding.textviewOrderId.setText(jsonObjectOrderData.getString("increment_id"));
                                binding.textviewCustomerName.setText(jsonObjectOrderData.getString("customer_fullname"));
                                binding.textviewCustomerEmail.setText(jsonObjectOrderData.getString("customer_email"));

                                binding.textviewSupplierName.setText(jsonObjectOrderData.getString("supplier_name"));
                                // Saved so the submit payload can send the supplier name as
                                // "vendor_name".
                                str_vendor_name = jsonObjectOrderData.getString("supplier_name");
                            }


                            if (jsonObject.has("shipping_info")) {
                                JSONObject jsonObjectShippingInfo = jsonObject.getJSONObject("shipping_info");
                                // org.json's getString returns the text "null" for a JSON null, so
                                // each optional part is left out in that case; firstname and
                                // lastname are always used. Example: company null, street "1 Main
                                // St", region "North", postcode "123" gives "First Last\n1 Main
                                // St\nNorth,123", plus country and "T:"+telephone lines when
                                // present.
                                String shipping_address = jsonObjectShippingInfo.getString("firstname") + " " + jsonObjectShippingInfo.getString("lastname")
                                        + (jsonObjectShippingInfo.getString("company").equals("null") ? "" : "\n" + jsonObjectShippingInfo.getString("company"))
                                        + (jsonObjectShippingInfo.getString("street").equals("null") ? "" : "\n" + jsonObjectShippingInfo.getString("street"))
                                        + (jsonObjectShippingInfo.getString("region").equals("null") ? "" : "\n" + jsonObjectShippingInfo.getString("region"))
                                        + (jsonObjectShippingInfo.getString("postcode").equals("null") ? "" : "," + jsonObjectShippingInfo.getString("postcode"))
                                        + (jsonObjectShippingInfo.getString("country_id").equals("null") ? "" : "\n" + jsonObjectShippingInfo.getString("country_id"))
                                        + (jsonObjectShippingInfo.getString("telephone").equals("null") ? "" : "\n" + "T:" + jsonObjectShippingInfo.getString("telephone"));

                                binding.textViewShippingInfo.setText(shipping_address);
                            }

                            if (jsonObject.has("item_collection")) {
                                JSONArray jsonArrayItems = jsonObject.getJSONArray("item_collection");
                                for (int i = 0; i < jsonArrayItems.length(); i++) {
                                    JSONObject jsonObjectItem = jsonArrayItems.getJSONObject(i);

                                    Model_RetrunOrderItem model_retrunOrderItem = new Model_RetrunOrderItem();
                                    // Read as a double and truncated toward zero: 2.0 becomes 2,
                                    // 1.5 becomes 1, and 0.5 becomes 0, which disallows returns
                                    // for that item.
                                    int available_qty = (int) jsonObjectItem.getDouble("available_qty");

                                    model_retrunOrderItem.setItemId(jsonObjectItem.getString("item_id"));
                                    model_retrunOrderItem.setProductName(jsonObjectItem.getString("name"));
                                    // The ceiling for the quantity picker is stored as a string.
                                    model_retrunOrderItem.setMaxQty("" + available_qty);
                                    model_retrunOrderItem.setAllowRMA(available_qty >= 1);
                                    model_retrunOrderItem.setQtyRefund(available_qty >= 1);
                                    model_retrunOrderItem.setMessage("Message");

                                    // Option lists come from the top-level "attribute_data", not
                                    // from the item, so every item gets freshly built Model_Reason
                                    // objects from the same data and one item's selections do not
                                    // touch another's.
                                    if (jsonObject.has("attribute_data")) {
                                        JSONObject attributeData = jsonObject.getJSONObject("attribute_data");

                                        // Each option's "value" becomes the id later sent in the
                                        // payload, and "label" becomes the text shown to the user.
                                        JSONArray jsonObjectReason = attributeData.getJSONObject("reason").getJSONArray("options");
                                        ArrayList<Model_Reason> arrayListReason = new ArrayList<>();
                                        for (int j = 0; j < jsonObjectReason.length(); j++) {
                                            JSONObject jsonObject_reason = jsonObjectReason.getJSONObject(j);
                                            Model_Reason model_reason = new Model_Reason();
                                            model_reason.setId(jsonObject_reason.getString("value"));
                                            model_reason.setLable(jsonObject_reason.getString("label"));
                                            arrayListReason.add(model_reason);
                                            model_retrunOrderItem.setArrayListReason(arrayListReason);
                                        }

                                        // Same mapping for conditions; its ids fill the payload's
                                        // "condition" key.
                                        JSONArray jsonObjectCondition = attributeData.getJSONObject("condition").getJSONArray("options");
                                        ArrayList<Model_Reason> arrayListCondition = new ArrayList<>();
                                        for (int j = 0; j < jsonObjectCondition.length(); j++) {
                                            JSONObject jsonObject_Condition = jsonObjectCondition.getJSONObject(j);
                                            Model_Reason model_condition = new Model_Reason();
                                            model_condition.setId(jsonObject_Condition.getString("value"));
                                            model_condition.setLable(jsonObject_Condition.getString("label"));
                                            arrayListCondition.add(model_condition);
                                            model_retrunOrderItem.setArrayListCondition(arrayListCondition);
                                        }

                                        // Same mapping for resolutions; its ids fill the payload's
                                        // "resolution" key.
                                        JSONArray jsonObjectResolution = attributeData.getJSONObject("resolution").getJSONArray("options");
                                        ArrayList<Model_Reason> arrayListResolution = new ArrayList<>();
                                        for (int j = 0; j < jsonObjectResolution.length(); j++) {
                                            JSONObject jsonObject_Resolution = jsonObjectResolution.getJSONObject(j);
                                            Model_Reason model_resolution = new Model_Reason();
                                            model_resolution.setId(jsonObject_Resolution.getString("value"));
                                            model_resolution.setLable(jsonObject_Resolution.getString("label"));
                                            arrayListResolution.add(model_resolution);
                                            model_retrunOrderItem.setArrayListResolution(arrayListResolution);
                                        }
                                    }
                                    // Every item is added, including those with available_qty
                                    // below 1, which carry allowRMA false.
                                    arrayList.add(model_retrunOrderItem);
                                }
                            }

                            // Refreshes the list only when at least one item was parsed.
                            setAdapter();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure hides the dialog and leaves the screen as is, with no
                    // message shown.
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Takes the already-serialized "rmaData" JSON, posts it with the auth token, and on success
     * shows the server's reply and closes the screen.
     */
    private void saveReturnOrder(String jObj) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jObj);
            DataService.create().saveReturnOrder(getToken(), body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        // On a failed status the screen stays open, so the user can edit and
                        // submit again.
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }

                        String resp = response.body().string();
                        if (resp != null) {
                            appLog(TAG, resp);
                            // The raw response text is shown to the user, with every '%' replaced
                            // by a space.
                            resp = resp.replace("%", " ");
                            showToast(resp, 1);
                            // Closes only after a successful reply has been read.
                            closeScreen();
                        }
                    } catch (IOException e) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen as showing; cleared only in onDestroy.
        isRuuning = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when this instance is destroyed; being static, a newer instance's true value is
        // overwritten too.
        isRuuning = false;
    }
}
