/*
 * Shows a single return request, named by the "return_order_id" intent extra, and lets the user
 * add comments to it. onCreate binds the layout, then initView sets up the header and the message
 * list and starts getReturnOrderDetails. That method fetches the return and fills the request
 * fields, shipping address, item list and comment thread from the first element of a JSON array
 * reply. The comment button sends text through submitcomments, and a "true" reply runs the same
 * fetch again, so a posted comment appears by reloading from the server rather than being added
 * locally. The message list and its adapter share one ArrayList that each fetch clears and
 * refills.
 */
package com.torravo.retail.app.view.ui.addonsActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityReturnOrderDetailsBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Messages;
import com.torravo.retail.app.service.model.Model_ViewReturnItems;
import com.torravo.retail.app.view.adpter.MessageAdapter;
import com.torravo.retail.app.view.adpter.ViewReturnOrderAdapter;
import com.torravo.retail.app.view.ui.OrderDetails;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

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

public class ReturnOrderDetails extends BaseActivity {

    Activity activity;
    /**
     * Set once in onCreate by setContentView. Every view access below goes through it, so nothing
     * may use it before that call.
     */
    ActivityReturnOrderDetailsBinding binding;
    /**
     * Backing list for adapterMessage. Each fetch clears and refills it in place, so the adapter
     * created in initView shows the new comments after notifyDataSetChanged without being
     * replaced.
     */
    private ArrayList<Model_Messages> arrayListMessages = new ArrayList<>();
    /**
     * Return line items, cleared and rebuilt on each fetch that carries item_collection, then
     * handed to a new ViewReturnOrderAdapter.
     */
    private ArrayList<Model_ViewReturnItems> arrayList = new ArrayList<>();
    /**
     * Set true in onResume and false only in onDestroy, so it stays true while the screen is
     * paused or stopped. Being static, it is one value shared by every instance of this screen.
     */
    public static boolean isRuuning;
    /**
     * Id of the return, used both for the detail request and as rma_entity_id of posted comments.
     * It becomes null if the intent has no such extra.
     */
    private String strReturnId = "";
    private MessageAdapter adapterMessage;
    private String TAG = "VIEW_RMA";
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_return_order_details);
        strReturnId = getIntent().getStringExtra("return_order_id");
        // initView must follow setContentView because it reads binding and starts the network
        // fetch at once.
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
        binding.textviewSubmitComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and shows the prompt toast
                // instead of posting.
                String strComment = binding.edittextReview.getText().toString().trim();
                if (!TextUtils.isEmpty(strComment)) {
                    hideKeyboard();
                    // The field is cleared before the request is sent; the typed text is put back
                    // if posting fails on the network.
                    binding.edittextReview.setText("");
                    submitcomments(strComment);
                } else {
                    showToast(getString(R.string.please_enter_comment), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void initView() {
        binding.layoutHeader.imageviewSearch.setVisibility(View.INVISIBLE);
        binding.layoutHeader.frameCart.setVisibility(View.INVISIBLE);
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.header_return_for_order));
        // The message adapter is bound before the first fetch, so later refreshes only need
        // notifyDataSetChanged on the shared list.
        adapterMessage = new MessageAdapter(arrayListMessages);
        binding.recycleviewMessages.setAdapter(adapterMessage);
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        getReturnOrderDetails();
    }

    /**
     * Loads the return and fills the screen; it also reruns after a comment posts successfully.
     * Without network only the no-connection notice is shown and no request is made.
     */
    private void getReturnOrderDetails() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            // The main layout stays hidden until a first array element has parsed, so a failed or
            // empty load leaves it hidden.
            binding.layoutMain.setVisibility(View.GONE);
            DataService.create().viewReturnOrder(getToken(), strReturnId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The dialog is hidden before any check, so every reply path, including
                        // the exception paths, leaves it dismissed.
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }
                        // An IOException while reading the body is only printed, with no toast.
                        String strResponse = response.body().string();
                        if (strResponse != null) {
                            appLog(TAG, strResponse);
                            // The body is a JSON array and only its first element is used. An
                            // empty array throws JSONException, which shows an error toast.
                            JSONArray jsonArray = new JSONArray(strResponse);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            binding.layoutMain.setVisibility(View.VISIBLE);
                            // Each section is optional, and a missing key leaves its views as they
                            // were. A present section that lacks one of its fields throws
                            // JSONException, so views set before that point keep their new values
                            // and an error toast appears.
                            if (jsonObject.has("request_info")) {
                                JSONObject jsonObjectrequestInfo = jsonObject.getJSONObject("request_info");
                                binding.textviewRMAincrementId.setText(getString(R.string.return_lbl) + " #" + jsonObjectrequestInfo.getString("increment_id"));
                                binding.textviewStatus.setText(jsonObjectrequestInfo.getString("status"));
                                binding.textviewRMAId.setText(getString(R.string.id_with_colon) + " " + jsonObjectrequestInfo.getString("increment_id"));
                                binding.textviewOrderId.setText(getString(R.string.order_id_small) + " " + jsonObjectrequestInfo.getString("order_increment_id"));
                                binding.textviewRMARequestedDate.setText(getString(R.string.date_requested) + " " + jsonObjectrequestInfo.getString("date_requested"));
                                binding.textviewSupplierName.setText(getString(R.string.supplier_name) + " " + jsonObjectrequestInfo.getString("vendor_name"));
                            }
                            if (jsonObject.has("shipping_info")) {
                                JSONObject jsonObjectShippingInfo = jsonObject.getJSONObject("shipping_info");
                                String strAddress = "";
                                // getString gives the text "null" for a JSON null, which is the
                                // test for absent parts. Example: company null, street1 "S1",
                                // region "R", postcode "P" and the rest null gives "\nS1\nR,P".
                                // Each part after the company starts on a new line, except the
                                // postcode, which joins the region with a comma.
                                strAddress = strAddress + (jsonObjectShippingInfo.getString("company").equals("null") ? "" : jsonObjectShippingInfo.getString("company"));
                                strAddress = strAddress + (jsonObjectShippingInfo.getString("street1").equals("null") ? "" : "\n" + jsonObjectShippingInfo.getString("street1"));
                                strAddress = strAddress + (jsonObjectShippingInfo.getString("street2").equals("null") ? "" : "\n" + jsonObjectShippingInfo.getString("street2"));
                                strAddress = strAddress + (jsonObjectShippingInfo.getString("region").equals("null") ? "" : "\n" + jsonObjectShippingInfo.getString("region"));
                                strAddress = strAddress + (jsonObjectShippingInfo.getString("postcode").equals("null") ? "" : "," + jsonObjectShippingInfo.getString("postcode"));
                                strAddress = strAddress + (jsonObjectShippingInfo.getString("country").equals("null") ? "" : "\n" + jsonObjectShippingInfo.getString("country"));
                                strAddress = strAddress + (jsonObjectShippingInfo.getString("telephone").equals("null") ? "" : "\nT:" + jsonObjectShippingInfo.getString("telephone"));
                                binding.textviewShippingAddress.setText(strAddress);
                            }
                            if (jsonObject.has("item_collection")) {
                                JSONArray jsonArrayItems = jsonObject.getJSONArray("item_collection");
                                arrayList.clear();
                                for (int iCount = 0; iCount < jsonArrayItems.length(); iCount++) {
                                    JSONObject jsonObjectItems = jsonArrayItems.getJSONObject(iCount);
                                    Model_ViewReturnItems modelViewReturnItems = new Model_ViewReturnItems();
                                    modelViewReturnItems.setProductName(jsonObjectItems.getString("product_name"));
                                    modelViewReturnItems.setSku(jsonObjectItems.getString("product_sku"));
                                    // A null quantity becomes "0", so the adapter always receives
                                    // a number string here. The other item fields are copied as
                                    // given, "null" text included.
                                    modelViewReturnItems.setQuantity(jsonObjectItems.getString("qty_authorized").equals("null") ? "0" : jsonObjectItems.getString("qty_authorized"));
                                    modelViewReturnItems.setRequestedQty(jsonObjectItems.getString("qty_requested").equals("null") ? "0" : jsonObjectItems.getString("qty_requested"));
                                    modelViewReturnItems.setReason(jsonObjectItems.getString("reason"));
                                    modelViewReturnItems.setCondition(jsonObjectItems.getString("condition"));
                                    modelViewReturnItems.setResolution(jsonObjectItems.getString("resolution"));
                                    modelViewReturnItems.setStatus(jsonObjectItems.getString("status"));
                                    arrayList.add(modelViewReturnItems);
                                }
                                setAdapter();
                            }
                            if (jsonObject.has("comment_collection")) {
                                JSONArray jsonArrayComments = jsonObject.getJSONArray("comment_collection");
                                // Cleared before refilling, so a reload after posting replaces the
                                // thread instead of appending to it.
                                arrayListMessages.clear();
                                for (int iCount = 0; iCount < jsonArrayComments.length(); iCount++) {

                                    Model_Messages modelReturnMessages = new Model_Messages();
                                    JSONObject jsonObjectComments = jsonArrayComments.getJSONObject(iCount);
                                    modelReturnMessages.setMessage(jsonObjectComments.getString("comment"));
                                    // A vendor_id of "0" is shown with the customer service label;
                                    // any other id uses vendor_name. The chosen label is copied
                                    // into both name fields, and every message is stored with
                                    // setRight(false).
                                    modelReturnMessages.setMessageBy(jsonObjectComments.getString("vendor_id").equals("0") ? getResources().getString(R.string.menu_customer_service) : jsonObjectComments.getString("vendor_name"));
                                    modelReturnMessages.setMessageByName(modelReturnMessages.getMessageBy());
                                    modelReturnMessages.setMessageDate(formateDateMMM_DD_YYYY_HH_MM_AM_PM(jsonObjectComments.getString("created_at")));
                                    modelReturnMessages.setRight(false);
                                    arrayListMessages.add(modelReturnMessages);
                                }
                                setAdapterForMessage();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorToast();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure dismisses the dialog and shows an error toast.
                    showHideDialog(false);
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Posts the comment as {"data":{"comment":...,"rma_entity_id":...}} with the token from
     * BaseActivity. Without network it shows the no-connection notice and the already cleared text
     * is not restored.
     */
    private void submitcomments(String strComment) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            JSONObject dataParams = new JSONObject();
            try {
                JSONObject obj = new JSONObject();
                obj.put("comment", strComment);
                obj.put("rma_entity_id", strReturnId);
                dataParams.put("data", obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody params = RequestBody.create(MediaType.parse("application/json"), dataParams.toString());
            DataService.create().submitCommentsToReturnOrder(getToken(), params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            // Only the exact body "true" triggers the reload. Any other successful
                            // body leaves the screen unchanged, with the input already cleared.
                            if (strResponse.equals("true")) {
                                getReturnOrderDetails();
                            }
                        } else {
                            // A non-success status shows the error toast but does not put the text
                            // back; only onFailure restores it.
                            showErrorToast();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                    binding.edittextReview.setText(strComment);
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Builds a new adapter for each load, and only for a non-empty list; an empty item_collection
     * sets no adapter.
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            ViewReturnOrderAdapter adapter = new ViewReturnOrderAdapter(arrayList);
            binding.recycleviewAllReturnItems.setAdapter(adapter);
        }
    }

    /**
     * Opens OrderDetails with the given id under the "order_id" extra, using the same slide
     * transition as other screens.
     */
    private void openOrderDetailsScreen(String orderId) {
        Intent newIntent = new Intent(activity, OrderDetails.class);
        newIntent.putExtra("order_id", orderId);
        activity.startActivity(newIntent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Notifies only when at least one message parsed. Because the list is shared with
     * adapterMessage, no new adapter is needed.
     */
    private void setAdapterForMessage() {
        if (arrayListMessages.size() > 0) {
            adapterMessage.notifyDataSetChanged();
        }
    }

    /**
     * Reads the "cart_items" preference on each call: "0" hides the header badge, and any other
     * value is shown as its text.
     */
    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRuuning = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRuuning = false;
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }
}
