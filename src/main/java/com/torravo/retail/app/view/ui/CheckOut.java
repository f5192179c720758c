/*
 * Runs a three-step checkout screen (shipping, payment, confirmation) over Retrofit calls from
 * DataService, in either a normal cart flow or a quote flow chosen by whether the stored
 * "rfqquoteid" is non-empty. On creation it opens the address list; the picked address comes back
 * through onActivityResult, fills model_shipping and triggers a request for shipping methods.
 * Continuing from shipping saves the choice and loads payment methods, and continuing from payment
 * loads the items and totals shown for confirmation. Order Now places the order, empties the cart
 * and opens the success screen. The flags APISaveShipping and APISavePayment record finished
 * steps, lock the tabs and pick tab colours, and each request shows the progress dialog before it
 * is sent and hides it first thing in its callback.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.service.model.Model_SelectionMethod;
import com.torravo.retail.app.service.model.Model_ShippingMethod;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.OrderItemAdapter;
import com.torravo.retail.app.view.adpter.RadioButtonsAdapter;
import com.torravo.retail.app.view.adpter.ShippingMethodAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOut extends BaseActivity {

	/**
	 * Set to this activity in onCreate and used wherever a Context or Resources is needed,
	 * including inside the Retrofit callbacks.
	 */
	Activity activity;
	/**
	 * Receives the order number after saveOrder or saveOrderRFQ succeeds; it is static, so the
	 * value outlives this activity instance and is shared by all of them.
	 */
	public static String ORDER_NUMER = "";
	private ImageView imgBack;
	private ProgressBar progressBar;
	private TextView txtHeaderText;
	private LinearLayout layoutTab, layoutShipping, layoutPayment, layoutConfirmation, layoutShippingAddNewAddress,
			layoutShippingEditAddress, layoutOrderSummary, linearlayoutShipping, linearlayoutPayment,
			linearlayoutConfirmation, layoutEditGuestAddress, layoutAdddress, layoutNoAddress;
	private TextView txtPayment, txtShipping, txtConfirmation, txtOrderTotal, txtShippingAddressName,
			txtShippingAddressText, txtShippingContactNumber, txtPaymentShippingName, txtPaymentShippingAddress,
			txtPaymentShippingContactNumber, txtConfirmationShippingName, txtConfirmationShippingAddress,
			txtConfirmationShippingContactNumber, txtOrderTotallbl, txtGrandTotal, txtOrderItemtext, txtCoupanCodelbl,
			txtApply, txtChooseShippingMethod, txtApplyStoreCredit, txtStoreCreditLable, txtPaymentMethodShippingAddresslbl,
			txtConfirmShippingAddresslbl;
	private EditText edCoupancode, edStoreCredit;
	private ImageView img1, img2, img3, view1, view2, view3, imgAngleAddNewAddress1, imgAngleAddNewAddress2,
			imgAngleEditAddress, imgArrowContinuePayment, imgArrowContinueConfirmation, imgArrowOrderNow;
	private LinearLayout layoutContinueToPayment, layoutContinueToConfirmation, layoutOrderNow, layoutSelectStore,
			layoutPickUpDate, layoutPickUpTime;
	private CardView cardViewCoupanCode, cardViewStoreCredit, cardViewStorePickup, cardViewPaymentMethodShippingAddress, cardViewConfirmShippingAddress;
	private RecyclerView recyclerViewShippingMethod, recyclerViewPaymentMethod, recyclerViewOrderItems;
	/**
	 * Request codes for startActivityForResult; onActivityResult compares against these to decide
	 * which screen just returned.
	 */
	private final int OPEN_ADD_ADDRESS = 3, OPEN_UPDATE_ADDRESS = 4, OPEN_MANAGE_ADDRESS = 5, OPEN_WEB_PAYMENT = 6;
	private ArrayList<Product> arrayListOrderitems = new ArrayList<>();
	/**
	 * strShippingMethod and strPaymentMethod hold the codes read from the selection adapters when
	 * a Continue button is pressed; the shipping save and order placement requests send them.
	 */
	private String TAG = "CHECK_OUT", strShippingMethod = "", strPaymentMethod = "";
	/**
	 * Filled field by field from the address JSON returned by the address list screen;
	 * setShippingAddress displays it and getPaymentMethodForRFQ sends it as both billing and
	 * shipping address.
	 */
	private Model_Address model_shipping = new Model_Address();
	private ArrayList<Model_Address> addresslist = new ArrayList<>();
	/**
	 * Grouped shipping options, one entry per carrier title, used when isMultiShipping() is on;
	 * the flat list below is used otherwise.
	 */
	private ArrayList<Model_ShippingMethod> shippingMethosArray = new ArrayList<>();
	private ArrayList<Model_SelectionMethod> shippingMethosArraySimple = new ArrayList<>();
	private ArrayList<Model_SelectionMethod> paymentMethodArray = new ArrayList<>();
	/**
	 * The adapters are null until setShippingMethod or setPaymentMethod builds them from a
	 * non-empty list, and the Continue handlers read the selected code from them.
	 */
	private ShippingMethodAdapter adapterShippingMethod;
	private RadioButtonsAdapter adapterShippingMethodSimple;
	private RadioButtonsAdapter adapterPaymentMethod;
	/**
	 * The Continue and Payment tab handlers go ahead only while isAddress is false, and the path
	 * that reads a picked address sets it false; isRFQ picks the quote endpoints and is set from
	 * "rfqquoteid" when an address comes back.
	 */
	private boolean isShip = false, isAddress = false, isRFQ = false, isCoupancodeApply = false, isStoreCreditApply = false;
	/**
	 * removeCoupancode becomes "1" when a coupon is already applied and "" otherwise; strAction
	 * flips between "apply" and "cancel" on the store credit button.
	 */
	private String strCoupancode = "", removeCoupancode = "", strStoreCreditAmount = "", strAction = "apply";
	private Typeface typefaceNormal = null, typefaceBold = null;
	/**
	 * JSON text of the last address picked from the address list; it is handed to EditAddress, and
	 * while it is empty the edit screen is not opened.
	 */
	private String strdefaultAddress = "";
	private TextView txtStoreName;
	private TextView txtStoreAddress;
	private TextView txtStoreContactNumber;
	private TextView txtStorePickUpDate;
	private TextView txtStorePickUpTime;
	/**
	 * The "totals" object from the quote payment-methods response, kept until
	 * savePaymentMethodForRFQ builds the item list and order summary from it; null until that
	 * response arrives.
	 */
	private JSONObject orderItems = null;
	/**
	 * Become true when the shipping step and the payment step succeed; tab taps check them so a
	 * later step can be reopened only after the earlier one was saved.
	 */
	private boolean APISaveShipping = false, APISavePayment = false;


    /**
     * One timestamp shared by every click handler, so a tap on any control blocks taps on all
     * others for 1000 ms; a tap at elapsedRealtime 5000 followed by one at 5600 gives 600, under
     * the threshold, so the second is ignored.
     */
    private long mLastClickTime = 0;


    @Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The layout must be set before initView, because initView looks up every view by id in
		// it.
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.activity_check_out);

         // initView has to run first: the listeners attach to fields it assigns, and it also
         // starts the address screens whose results drive the rest of the flow.
         initView();
		 onClickListner();
	}

	/**
	 * Wires every button; each handler first applies the shared one-second tap guard, then checks
	 * the step flags before moving between steps or sending a request.
	 */
	private void onClickListner() {
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			    closeScreen();
			}
		});
		layoutShipping.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
		 		// Preventing multiple clicks, using threshold of 1 second
		 		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();

				// Going back to shipping clears both flags, so the Payment and Confirmation tabs
				// stay locked until both steps are saved again.
				APISaveShipping = false;
				APISavePayment = false;
				changeLayout(1);
			}
		});
		layoutPayment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

				// The Payment tab opens only once shipping was saved; reopening it clears
				// APISavePayment so confirmation needs a fresh payment save.
				if(APISaveShipping){
					if(!isAddress){
						APISavePayment = false;
						changeLayout(2);
					}else{
						showToast(activity.getResources().getString(R.string.please_add_your_address), Toast.LENGTH_SHORT);
					}
				}
			}
		});
		layoutConfirmation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

				// The Confirmation tab opens only after the payment step succeeded.
				if(APISavePayment){
					changeLayout(3);
				}
			}
		});
		layoutOrderNow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				// A quote order is placed against the stored quote id; a normal order sends the
				// chosen payment method.
				if (isRFQ) {
					saveOrderRFQ();
				} else {
					saveOrder();
				}
			}
		});
		layoutShippingAddNewAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				openAddNewAddressScreen();
			}
		});
		layoutNoAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				openAddNewAddressScreen();
			}
		});
		layoutShippingEditAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				openManageAddressScreen();
			}
		});
		layoutContinueToPayment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				// Which adapter holds the selection depends on isMultiShipping(), matching the one
				// setShippingMethod built; the code read from it must not be empty before any
				// request goes out.
				if (!isAddress) {
						if (isMultiShipping()) {
							strShippingMethod = adapterShippingMethod.getSelectedItemsCode();
						} else {
							strShippingMethod = adapterShippingMethodSimple.getSelectedItemsCode();
						}

						if (TextUtils.isEmpty(strShippingMethod)) {
							showToast(activity.getResources().getString(R.string.please_select_your_shipping_method), Toast.LENGTH_SHORT);
						} else {
							appLog(TAG, strShippingMethod);
							// The quote flow fetches payment methods directly with the shipping
							// code, while the normal flow first saves address and method to the
							// cart, whose success handler then calls getPaymentMethod.
							if (isRFQ) {
								getPaymentMethodForRFQ(strShippingMethod);
							} else {
								saveShippingAddressToCart(model_shipping.getAddressId());
							}
						}
				} else {
					showToast(activity.getResources().getString(R.string.please_add_your_address), Toast.LENGTH_SHORT);
				}
			}
		});
		layoutContinueToConfirmation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				// Reads from the adapter built by setPaymentMethod; a single payment method is
				// preselected there, so in that case no tap is needed.
				strPaymentMethod = adapterPaymentMethod.getSelectedItemsCode();
				if (!TextUtils.isEmpty(strPaymentMethod)) {
					if(isRFQ){
						savePaymentMethodForRFQ(strPaymentMethod);
					}else{
						savePaymentMethod();
					}
				} else {
					showToast(activity.getResources().getString(R.string.please_select_payment_method), Toast.LENGTH_SHORT);
				}


			}
		});
		txtApply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				// The typed code is trimmed, so input made of spaces counts as empty and only
				// shows the prompt toast.
				strCoupancode = edCoupancode.getText().toString().trim();
				if (!TextUtils.isEmpty(strCoupancode)) {
					if (isCoupancodeApply) {
						removeCoupancode = "1";
					} else {
						removeCoupancode = "";
					}
					applyCoupanCode();
				} else {
					showToast(activity.getResources().getString(R.string.please_enter_your_coupon_code), Toast.LENGTH_SHORT);
				}
			}
		});
		txtApplyStoreCredit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				// Only records whether the next action is apply or cancel, based on whether store
				// credit is currently applied; unlike the coupon button, no request is started
				// here.
				strStoreCreditAmount = edStoreCredit.getText().toString();
				if (!TextUtils.isEmpty(strStoreCreditAmount)) {
					if (isStoreCreditApply) {
						strAction = "cancel";
					} else {
						strAction = "apply";
					}
				}
			}
		});
		layoutEditGuestAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
				// Shown only for guests; opens the edit screen with the saved address JSON.
				openEditAddressScreen();
			}
		});
	}

	/**
	 * Sends the coupon code with the customer token; when the reply has status true and a
	 * "discount" object, the label, input and button text are all replaced from it, and the
	 * server's "text" message is toasted whenever the body parses. An applied coupon puts the
	 * placeHolder value into the field as text, otherwise it becomes the hint.
	 */
	private void applyCoupanCode() {
		if (isNetworkAvailable()) {
			showHideDialog(true);
			DataService.create().applyCoupnCode(getToken(), strCoupancode).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								JSONObject object = new JSONObject(responseString);
								if (object.getBoolean("status")) {
									if (object.has("discount")) {
										JSONObject discountObject = object.getJSONObject("discount");
										isCoupancodeApply = discountObject.getBoolean("hasCouponCode");
										txtCoupanCodelbl.setText(discountObject.getString("label"));
										if (isCoupancodeApply) {
											edCoupancode.setText(discountObject.getString("placeHolder"));
										} else {
											edCoupancode.setHint(discountObject.getString("placeHolder"));
										}
										txtApply.setText(discountObject.getString("buttonLabel"));
									}
								}
								showToast("" + object.getString("text"), Toast.LENGTH_LONG);
							}
						} else {
							// 401 and 400 are both treated as an expired token and trigger a token
							// reload instead of a message; other codes show the generic error
							// toast.
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else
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
					showHideDialog(false);
					showErrorToast();
				}
			});
		} else {
			showNoInternetConnection();
		}
	}

	/**
	 * The result returns to onActivityResult as OPEN_ADD_ADDRESS, which reloads shipping methods
	 * through checkOutInit.
	 */
	private void openAddNewAddressScreen() {
		Intent intent = new Intent(activity, AddNewAddress.class);
		startActivityForResult(intent, OPEN_ADD_ADDRESS);
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}

	/**
	 * Does nothing until an address has been picked, since strdefaultAddress is filled only in the
	 * OPEN_MANAGE_ADDRESS branch of onActivityResult.
	 */
	private void openEditAddressScreen() {
		if(!strdefaultAddress.equals("")){
			Intent intent = new Intent(activity, EditAddress.class);
			intent.putExtra("address_data", strdefaultAddress);
			startActivityForResult(intent, OPEN_UPDATE_ADDRESS);
			activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		}
	}

	/**
	 * The "isFromCheckout" extra is passed to the address list; its result carries the chosen
	 * address as JSON in "address_data", and an empty value closes checkout.
	 */
	private void openManageAddressScreen() {
		Intent intent = new Intent(activity, MyAddresses.class);
		intent.putExtra("isFromCheckout", true);
		startActivityForResult(intent, OPEN_MANAGE_ADDRESS);
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}

	/**
	 * The web screen reports back through OPEN_WEB_PAYMENT with a "payment_status" extra that
	 * onActivityResult reads.
	 */
	private void openWebViewForPayment(String paymentData) {
		Intent intent = new Intent(activity, WebView.class);
		intent.putExtra("paymentdata", paymentData);
		intent.putExtra("header_text", "Payment");
		startActivityForResult(intent, OPEN_WEB_PAYMENT);
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}

	/**
	 * Sends a local broadcast with the action "ACTION_CLOSE_ACTIVITY" to any receiver registered
	 * for it in this app process, then closes this screen.
	 */
	private void closeOtherScreen() {
		Intent intent = new Intent("ACTION_CLOSE_ACTIVITY");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		closeScreen();
	}

	private void openOrderSucessOrderScreeen() {
		Intent intent = new Intent(activity, OrderSuccessScreen.class);
		startActivity(intent);
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}

	private void openShopingCartScreen() {
		openCartTab(null);
	}

	/**
	 * Shows exactly one step panel, its underline and its action button for positions 1 to 3; any
	 * other value changes nothing. The open tab is bold, and finished steps are painted blue from
	 * the flags, so opening step 2 with APISaveShipping true paints Shipping blue and Payment in
	 * the primary colour.
	 */
	private void changeLayout(int position) {
		if (position == 1) {
			view1.setVisibility(View.VISIBLE);
			view2.setVisibility(View.INVISIBLE);
			view3.setVisibility(View.INVISIBLE);
			linearlayoutShipping.setVisibility(View.VISIBLE);
			linearlayoutPayment.setVisibility(View.GONE);
			linearlayoutConfirmation.setVisibility(View.GONE);
			layoutContinueToPayment.setVisibility(View.VISIBLE);
			layoutContinueToConfirmation.setVisibility(View.GONE);
			layoutOrderNow.setVisibility(View.GONE);
			txtShipping.setTypeface(typefaceBold);
			txtPayment.setTypeface(typefaceNormal);
			txtConfirmation.setTypeface(typefaceNormal);
			if(APISaveShipping){
				txtShipping.setTextColor(activity.getResources().getColor(R.color.primaryTextColor));
				txtConfirmation.setTextColor(activity.getResources().getColor(R.color.primaryTextColorMedium));
				txtPayment.setTextColor(activity.getResources().getColor(R.color.primaryTextColorMedium));
			}else{
				txtShipping.setTextColor(activity.getResources().getColor(R.color.primaryTextColor));
			}
			if(APISavePayment){
				txtPayment.setTextColor(activity.getResources().getColor(R.color.blue));
			}
		} else if (position == 2) {
			view1.setVisibility(View.INVISIBLE);
			view2.setVisibility(View.VISIBLE);
			view3.setVisibility(View.INVISIBLE);
			linearlayoutShipping.setVisibility(View.GONE);
			linearlayoutPayment.setVisibility(View.VISIBLE);
			linearlayoutConfirmation.setVisibility(View.GONE);
			layoutContinueToPayment.setVisibility(View.GONE);
			layoutContinueToConfirmation.setVisibility(View.VISIBLE);
			layoutOrderNow.setVisibility(View.GONE);
			txtShipping.setTypeface(typefaceNormal);
			txtPayment.setTypeface(typefaceBold);
			txtConfirmation.setTypeface(typefaceNormal);

			if(APISavePayment){
				txtPayment.setTextColor(activity.getResources().getColor(R.color.primaryTextColor));
				txtConfirmation.setTextColor(activity.getResources().getColor(R.color.primaryTextColorMedium));
			}else{
				txtPayment.setTextColor(activity.getResources().getColor(R.color.primaryTextColor));
			}
			if(APISaveShipping){
				txtShipping.setTextColor(activity.getResources().getColor(R.color.blue));
			}
		} else if (position == 3) {
			view1.setVisibility(View.INVISIBLE);
			view2.setVisibility(View.INVISIBLE);
			view3.setVisibility(View.VISIBLE);
			linearlayoutShipping.setVisibility(View.GONE);
			linearlayoutPayment.setVisibility(View.GONE);
			linearlayoutConfirmation.setVisibility(View.VISIBLE);
			layoutContinueToPayment.setVisibility(View.GONE);
			layoutContinueToConfirmation.setVisibility(View.GONE);
			layoutOrderNow.setVisibility(View.VISIBLE);
			txtShipping.setTypeface(typefaceNormal);
			txtPayment.setTypeface(typefaceNormal);
			txtConfirmation.setTypeface(typefaceBold);
			if(APISavePayment){
				txtPayment.setTextColor(activity.getResources().getColor(R.color.blue));
			}
			txtConfirmation.setTextColor(activity.getResources().getColor(R.color.primaryTextColor));
		}
	}

	/**
	 * Marks a step as done by showing its tick and colouring its label blue; nothing here hides a
	 * tick again.
	 */
	private void setChecked(int position) {
		if (position == 1) {
			img1.setVisibility(View.VISIBLE);
			txtShipping.setTextColor(activity.getResources().getColor(R.color.blue));
		} else if (position == 2) {
			img2.setVisibility(View.VISIBLE);
			txtPayment.setTextColor(activity.getResources().getColor(R.color.blue));
		} else if (position == 3) {
			img3.setVisibility(View.VISIBLE);
			txtConfirmation.setTextColor(activity.getResources().getColor(R.color.blue));
		}
	}

	/**
	 * Binds all views, configures the three lists and fonts, and sets up the guest or signed-in
	 * address controls before any data is loaded.
	 */
	private void initView() {
		imgBack = (ImageView) findViewById(R.id.imageviewBack);
		txtHeaderText = (TextView) findViewById(R.id.textviewHeading);
		txtHeaderText.setText(activity.getResources().getString(R.string.checkout));
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		txtShipping = (TextView) findViewById(R.id.textViewShipping);
		txtPayment = (TextView) findViewById(R.id.textViewPayment);
		txtConfirmation = (TextView) findViewById(R.id.textViewConfirmation);
		layoutTab = (LinearLayout) findViewById(R.id.layoutTab);
		layoutShipping = (LinearLayout) findViewById(R.id.layoutShipping);
		layoutPayment = (LinearLayout) findViewById(R.id.layoutPayment);
		layoutConfirmation = (LinearLayout) findViewById(R.id.layoutConfirmatinon);
		linearlayoutShipping = (LinearLayout) findViewById(R.id.linearlayoutShipping);
		linearlayoutPayment = (LinearLayout) findViewById(R.id.linearlayoutPayment);
		linearlayoutConfirmation = (LinearLayout) findViewById(R.id.linearlayoutConfirmation);
		layoutShippingAddNewAddress = (LinearLayout) findViewById(R.id.layoutShippingAddNewAddress);
		layoutShippingEditAddress = (LinearLayout) findViewById(R.id.layoutUpdateAddress);
		// The guest edit control is bound to the view whose id says shipping edit, while
		// layoutShippingEditAddress uses the update-address id; the listeners follow these field
		// names, not the ids.
		layoutEditGuestAddress = (LinearLayout) findViewById(R.id.layoutShippingEditAddress);
		layoutOrderSummary = (LinearLayout) findViewById(R.id.linearlayoutOrderSummary);
		txtShippingAddressName = (TextView) findViewById(R.id.textviewAddressName);
		txtShippingAddressText = (TextView) findViewById(R.id.textviewAddress);
		txtShippingContactNumber = (TextView) findViewById(R.id.textviewContact);
		txtOrderTotallbl = (TextView) findViewById(R.id.textviewOrderTotallbl);
		txtOrderTotal = (TextView) findViewById(R.id.textviewOrderTotal);
		txtGrandTotal = (TextView) findViewById(R.id.textviewGrandTotal);
		txtPaymentShippingName = (TextView) findViewById(R.id.textviewPaymentShippingName);
		txtPaymentShippingAddress = (TextView) findViewById(R.id.textviewPaymentShippingAddress);
		txtPaymentShippingContactNumber = (TextView) findViewById(R.id.textviewPaymentShippingContactNumber);
		txtConfirmationShippingName = (TextView) findViewById(R.id.textviewConfirmationShippingName);
		txtConfirmationShippingAddress = (TextView) findViewById(R.id.textviewConfirmationShippingAddress);
		txtConfirmationShippingContactNumber = (TextView) findViewById(R.id.textviewConfirmationShippingContactNumber);
		txtOrderTotal = (TextView) findViewById(R.id.textviewOrderTotal);
		txtChooseShippingMethod = (TextView) findViewById(R.id.textviewChooseShippingMethod);
		img1 = (ImageView) findViewById(R.id.imageviewCheck1);
		img2 = (ImageView) findViewById(R.id.imageviewCheck2);
		img3 = (ImageView) findViewById(R.id.imageviewCheck3);
		view1 = (ImageView) findViewById(R.id.imageviewView1);
		view2 = (ImageView) findViewById(R.id.imageviewView2);
		view3 = (ImageView) findViewById(R.id.imageviewView3);
		txtApplyStoreCredit = (TextView) findViewById(R.id.textviewApplyStoreCredit);
		txtStoreCreditLable = (TextView) findViewById(R.id.textViewStoreCreditlbl);
		edStoreCredit = (EditText) findViewById(R.id.edittextStoreCredit);
		imgAngleAddNewAddress1 = (ImageView) findViewById(R.id.imageviewAngleAddNewAddress1);
		imgAngleAddNewAddress2 = (ImageView) findViewById(R.id.imageviewAngleAddNewAddress2);
		imgAngleEditAddress = (ImageView) findViewById(R.id.imageviewAngleEditAddress);
		imgArrowContinuePayment = (ImageView) findViewById(R.id.imageviewArrowContinuePayment);
		imgArrowContinueConfirmation = (ImageView) findViewById(R.id.imageviewArrowContinueConfirmation);
		imgArrowOrderNow = (ImageView) findViewById(R.id.imageviewArrowOrderNow);
		txtCoupanCodelbl = (TextView) findViewById(R.id.textViewCoupncodelbl);
		txtApply = (TextView) findViewById(R.id.textviewApply);
		txtOrderItemtext = (TextView) findViewById(R.id.txtOrderItemText);
		edCoupancode = (EditText) findViewById(R.id.edittextCouponCode);
		layoutContinueToPayment = (LinearLayout) findViewById(R.id.layoutContinuePayment);
		layoutContinueToConfirmation = (LinearLayout) findViewById(R.id.layoutContinueToConfirmation);
		layoutOrderNow = (LinearLayout) findViewById(R.id.layoutOrderNow);
		layoutAdddress = (LinearLayout) findViewById(R.id.layoutAddress);
		layoutNoAddress = (LinearLayout) findViewById(R.id.layoutShippingwhenNoAddNewAddress);

		recyclerViewShippingMethod = (RecyclerView) findViewById(R.id.recycleviewShippingMethod);
		recyclerViewPaymentMethod = (RecyclerView) findViewById(R.id.recycleviewPaymentMethod);
		recyclerViewOrderItems = (RecyclerView) findViewById(R.id.recycleviewOrderItems);

		// Each RecyclerView gets its own LinearLayoutManager, since a layout manager can be
		// attached to only one RecyclerView at a time.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayout.VERTICAL, false);
		LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity, LinearLayout.VERTICAL, false);
		LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity, LinearLayout.VERTICAL, false);

		recyclerViewPaymentMethod.setLayoutManager(linearLayoutManager1);
		recyclerViewShippingMethod.setLayoutManager(linearLayoutManager);
		recyclerViewOrderItems.setLayoutManager(linearLayoutManager2);

		// Turning off focus and nested scrolling keeps the lists from taking focus or scrolling on
		// their own inside the page.
		recyclerViewOrderItems.setFocusable(false);
		recyclerViewPaymentMethod.setFocusable(false);
		recyclerViewShippingMethod.setFocusable(false);

		recyclerViewPaymentMethod.setNestedScrollingEnabled(false);
		recyclerViewOrderItems.setNestedScrollingEnabled(false);
		recyclerViewShippingMethod.setNestedScrollingEnabled(false);

		// Loaded once here; changeLayout switches the tab labels between these two faces to mark
		// the open step.
		typefaceNormal = Typeface.createFromAsset(activity.getAssets(), "Cairo-Regular.ttf");
		typefaceBold = Typeface.createFromAsset(activity.getAssets(), "Cairo-SemiBold.ttf");

		cardViewStoreCredit = (CardView) findViewById(R.id.cardViewStoreCredit);
		cardViewCoupanCode = (CardView) findViewById(R.id.cardViewCoupanCode);
		cardViewStorePickup = (CardView) findViewById(R.id.cardViewStorePickup);
		cardViewPaymentMethodShippingAddress = (CardView) findViewById(R.id.cardviewPaymentMethodShippingAddress);
		cardViewConfirmShippingAddress = (CardView) findViewById(R.id.cardViewConfirmShippingAddress);

		txtPaymentMethodShippingAddresslbl = (TextView) findViewById(R.id.textviewPaymentShippingAddressLbl);
		txtConfirmShippingAddresslbl = (TextView) findViewById(R.id.textviewConfirmShippingAddresslbl);
		txtStoreName = (TextView) findViewById(R.id.textviewStoreName);
		txtStoreAddress = (TextView) findViewById(R.id.textviewStoreAddress);
		txtStoreContactNumber = (TextView) findViewById(R.id.textviewStoreContact);
		txtStorePickUpDate = (TextView) findViewById(R.id.textviewSelectPickUpDate);
		txtStorePickUpTime = (TextView) findViewById(R.id.textviewSelectPickUpTime);
		layoutSelectStore = (LinearLayout) findViewById(R.id.layoutSelectStore);
		layoutPickUpDate = (LinearLayout) findViewById(R.id.layoutSelectPickUpDate);
		layoutPickUpTime = (LinearLayout) findViewById(R.id.layoutSelectPickUpTime);

		// Anything other than "1" under "islogged" counts as a guest: the add and manage controls
		// are hidden, the guest edit control is shown and the add-address form opens at once.
		if (!RBSharedPrefersec.getData("islogged").equals("1")) {
			layoutShippingEditAddress.setVisibility(View.GONE);
			layoutShippingAddNewAddress.setVisibility(View.GONE);
			layoutEditGuestAddress.setVisibility(View.VISIBLE);
			openAddNewAddressScreen();
		} else {
			layoutEditGuestAddress.setVisibility(View.GONE);
		}
		// The store credit and store pickup cards stay in their layout visibility unless the
		// matching option is on.
		if (isStoreCredit()) {
			cardViewStoreCredit.setVisibility(View.VISIBLE);
		}

		if (isStorePickup()) {
			cardViewStorePickup.setVisibility(View.VISIBLE);
		}

		setFlipImages();
		// Started for every user and last, so for a guest both the add-address form and the
		// address list are launched, the list second.
		openManageAddressScreen();
	}

	/**
	 * For the "arabic" locale the back and chevron icons are turned 180 degrees to point the other
	 * way, while the continue arrows get 360 degrees, a full turn that leaves them as they were.
	 */
	private void setFlipImages() {
		if (RBSharedPrefersec.getData("locale").equals("arabic")) {
			imgBack.setRotation(180);
			imgAngleAddNewAddress1.setRotation(180);
			imgAngleAddNewAddress2.setRotation(180);
			imgAngleEditAddress.setRotation(180);
			imgArrowContinuePayment.setRotation(360);
			imgArrowContinueConfirmation.setRotation(360);
			imgArrowOrderNow.setRotation(360);
		}
	}

	/**
	 * Only a non-empty list replaces the adapter and the heading; with three items the heading
	 * reads the order items label followed by " (3)".
	 */
	private void setAdapter() {
		if (arrayListOrderitems.size() > 0) {
			txtOrderItemtext.setText(activity.getResources().getString(R.string.order_items) + " (" + arrayListOrderitems.size() + ")");
			OrderItemAdapter orderItemAdapter = new OrderItemAdapter(activity, arrayListOrderitems);
			recyclerViewOrderItems.setAdapter(orderItemAdapter);
		}
	}

	/**
	 * Loads shipping rates after an address is added or edited, parses the JSON array into either
	 * grouped or flat options, builds the list adapter and opens the shipping step; isShip is set
	 * true so the confirmation step keeps the shipping address card.
	 */
	private void checkOutInit() {
		if (isNetworkAvailable()) {
			showHideDialog(true);
			DataService.create().checkOutInit(getToken()).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								JSONArray jsonArray = new JSONArray(responseString);
								isShip = true;
								if (isShip) {
									layoutTab.setVisibility(View.VISIBLE);
									linearlayoutShipping.setVisibility(View.VISIBLE);
									if (jsonArray.length() > 0) {
										shippingMethosArray.clear();
										// Grouping by carrier title: each title is handled on its
										// first appearance, later entries with that title are
										// skipped, and entries whose carrier_code is
										// "rbmultipleshipping" start no group. With two "Alpha"
										// rates coded alpha/std and alpha/exp plus one "Beta"
										// rate, this yields two groups, Alpha holding codes
										// "alpha_std" and "alpha_exp".
										if (isMultiShipping()) {
											for (int i = 0; i < jsonArray.length(); i++) {
												JSONObject object = jsonArray.getJSONObject(i);
												Model_ShippingMethod model_shippingMethod = new Model_ShippingMethod();
												String vandorName = object.getString("carrier_title");
												boolean isAdded = false;
												for (int j = 0; j < shippingMethosArray.size(); j++) {
													if (shippingMethosArray.get(j).getVendorname().equals(vandorName)) {
														isAdded = true;
														break;
													}
												}
												if (isAdded) {
													continue;
												} else {
													if (!object.getString("carrier_code").equals("rbmultipleshipping")) {
														model_shippingMethod.setVendorname(vandorName);
														ArrayList<Model_SelectionMethod> tempSelectionArray = new ArrayList<>();
														for (int k = 0; k < jsonArray.length(); k++) {
															JSONObject jsonObject = jsonArray.getJSONObject(k);
															if (vandorName.equals(jsonObject.getString("carrier_title"))) {
																Model_SelectionMethod model_selectionMethod = new Model_SelectionMethod();
																model_selectionMethod.setLable(jsonObject.getString("method_title"));
																// In this grouped mode the code joins carrier and
																// method with an underscore, and that joined string
																// is what the Continue handler reads back.
																model_selectionMethod.setCode(jsonObject.getString("carrier_code") + "_" + jsonObject.getString("method_code"));
																model_selectionMethod.setFormatedPrice(jsonObject.getString("formatedPrice"));
																tempSelectionArray.add(model_selectionMethod);
															}
														}
														model_shippingMethod.setArrayList(tempSelectionArray);
														shippingMethosArray.add(model_shippingMethod);
													}
												}
											}
										} else {
											shippingMethosArraySimple.clear();
											for (int i = 0; i < jsonArray.length(); i++) {
												JSONObject object = jsonArray.getJSONObject(i);
												if (!object.getString("carrier_code").equals("rbmultipleshipping")) {
													Model_SelectionMethod model_selectionMethod = new Model_SelectionMethod();
													model_selectionMethod.setCode(object.getString("carrier_code"));
													model_selectionMethod.setMethodCode(object.getString("method_code"));
													// Here the flat list shows carrier_title and formats
													// base_amount, whereas the address-based variants
													// below show method_title and use amount for both
													// prices.
													model_selectionMethod.setLable(object.getString("carrier_title"));
													model_selectionMethod.setPrice(object.getString("amount"));
													model_selectionMethod.setFormatedPrice(object.getString("base_amount"));
													// Preselection tests the length of the whole
													// response array, so a lone rate is selected for the
													// user; the array length includes any entry excluded
													// above.
													if (jsonArray.length() == 1) {
														model_selectionMethod.setSelected(true);
													} else {
														model_selectionMethod.setSelected(false);
													}
													shippingMethosArraySimple.add(model_selectionMethod);
												}
											}
										}
										setShippingMethod();
									} else {
										// With no rates at all the heading is hidden, and
										// changeLayout(1) still shows the shipping step.
										txtChooseShippingMethod.setVisibility(View.GONE);
									}
									changeLayout(1);
								}
							}
						} else {
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else {
								// Non-token errors are read from the error body's "message" field
								// and toasted; a body without that field ends in the JSONException
								// catch and shows nothing.
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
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
					// A transport failure only hides the progress dialog; the user stays on the
					// current step with no message.
					showHideDialog(false);
				}
			});
		} else {
			showNoInternetConnection();
		}
	}

	/**
	 * Posts {"addressId": id} so the server can quote rates for the picked address, then parses
	 * the rate array the same way as checkOutInit and opens the shipping step.
	 */
	private void saveAddressToGetShippingMethod(String addressId) {
		if (isNetworkAvailable()) {
			showHideDialog(true);
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("addressId", addressId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The body is built from the JSON text with the "application/json" media type,
			// matching what the endpoint expects for the address id.
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
			DataService.create().saveAddressBeforeGetShippingMethod(getToken(), requestBody).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								JSONArray jsonArray = new JSONArray(responseString);
								isShip = true;
								if (isShip) {
									layoutTab.setVisibility(View.VISIBLE);
									linearlayoutShipping.setVisibility(View.VISIBLE);
									if (jsonArray.length() > 0) {
										shippingMethosArray.clear();
										if (isMultiShipping()) {
											for (int i = 0; i < jsonArray.length(); i++) {
												JSONObject object = jsonArray.getJSONObject(i);
												Model_ShippingMethod model_shippingMethod = new Model_ShippingMethod();
												String vandorName = object.getString("carrier_title");
												boolean isAdded = false;
												for (int j = 0; j < shippingMethosArray.size(); j++) {
													if (shippingMethosArray.get(j).getVendorname().equals(vandorName)) {
														isAdded = true;
														break;
													}
												}
												if (isAdded) {
													continue;
												} else {
													if (!object.getString("carrier_code").equals("rbmultipleshipping")) {
														model_shippingMethod.setVendorname(vandorName);
														ArrayList<Model_SelectionMethod> tempSelectionArray = new ArrayList<>();
														for (int k = 0; k < jsonArray.length(); k++) {
															JSONObject jsonObject = jsonArray.getJSONObject(k);
															if (vandorName.equals(jsonObject.getString("carrier_title"))) {
																Model_SelectionMethod model_selectionMethod = new Model_SelectionMethod();
																model_selectionMethod.setLable(jsonObject.getString("method_title"));
																model_selectionMethod.setCode(jsonObject.getString("carrier_code") + "_" + jsonObject.getString("method_code"));
																model_selectionMethod.setFormatedPrice(jsonObject.getString("formatedPrice"));
																tempSelectionArray.add(model_selectionMethod);
															}
														}
														model_shippingMethod.setArrayList(tempSelectionArray);
														shippingMethosArray.add(model_shippingMethod);
													}
												}
											}
										} else {
											shippingMethosArraySimple.clear();
											for (int i = 0; i < jsonArray.length(); i++) {
												JSONObject object = jsonArray.getJSONObject(i);
												if (!object.getString("carrier_code").equals("rbmultipleshipping")) {
													Model_SelectionMethod model_selectionMethod = new Model_SelectionMethod();
													model_selectionMethod.setCode(object.getString("carrier_code"));
													model_selectionMethod.setMethodCode(object.getString("method_code"));
													model_selectionMethod.setLable(object.getString("method_title"));
													model_selectionMethod.setPrice(object.getString("amount"));
													model_selectionMethod.setFormatedPrice(object.getString("amount"));
													if (jsonArray.length() == 1) {
														model_selectionMethod.setSelected(true);
													} else {
														model_selectionMethod.setSelected(false);
													}
													shippingMethosArraySimple.add(model_selectionMethod);
												}
											}
										}
										setShippingMethod();
									} else {
										txtChooseShippingMethod.setVisibility(View.GONE);
									}
									changeLayout(1);
								}
							}
						} else {
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else {
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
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
	 * Quote-flow version of the address save: it also sends the stored "rfqquoteid" and the text
	 * of isRFQ, and in grouped mode keeps carrier_code and method_code as separate fields instead
	 * of joining them.
	 */
	private void saveAddressToGetShippingMethodForRFQ(String addressId) {
		if (isNetworkAvailable()) {
			showHideDialog(true);
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("addressId", addressId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
			DataService.create().saveAddressBeforeGetShippingMethodForRFQ(getToken(), RBSharedPrefersec.getData("rfqquoteid"), String.valueOf(isRFQ), requestBody).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								JSONArray jsonArray = new JSONArray(responseString);
								isShip = true;
								if (isShip) {
									layoutTab.setVisibility(View.VISIBLE);
									linearlayoutShipping.setVisibility(View.VISIBLE);
									if (jsonArray.length() > 0) {
										shippingMethosArray.clear();
										if (isMultiShipping()) {
											for (int i = 0; i < jsonArray.length(); i++) {
												JSONObject object = jsonArray.getJSONObject(i);
												Model_ShippingMethod model_shippingMethod = new Model_ShippingMethod();
												String vandorName = object.getString("carrier_title");
												boolean isAdded = false;
												for (int j = 0; j < shippingMethosArray.size(); j++) {
													if (shippingMethosArray.get(j).getVendorname().equals(vandorName)) {
														isAdded = true;
														break;
													}
												}
												if (isAdded) {
													continue;
												} else {
													if (!object.getString("carrier_code").equals("rbmultipleshipping")) {
														model_shippingMethod.setVendorname(vandorName);
														ArrayList<Model_SelectionMethod> tempSelectionArray = new ArrayList<>();
														for (int k = 0; k < jsonArray.length(); k++) {
															JSONObject jsonObject = jsonArray.getJSONObject(k);
															if (vandorName.equals(jsonObject.getString("carrier_title"))) {
																Model_SelectionMethod model_selectionMethod = new Model_SelectionMethod();
																model_selectionMethod.setLable(jsonObject.getString("method_title"));
																// Storing the method code apart from the carrier
																// code lets the payment request later send
																// shipping_carrier_code and shipping_method_code as
																// distinct values.
																model_selectionMethod.setMethodCode(jsonObject.getString("method_code"));
																model_selectionMethod.setCode(jsonObject.getString("carrier_code"));
																model_selectionMethod.setFormatedPrice(jsonObject.getString("formatedPrice"));
																tempSelectionArray.add(model_selectionMethod);
															}
														}
														model_shippingMethod.setArrayList(tempSelectionArray);
														shippingMethosArray.add(model_shippingMethod);
													}
												}
											}
										} else {
											shippingMethosArraySimple.clear();
											for (int i = 0; i < jsonArray.length(); i++) {
												JSONObject object = jsonArray.getJSONObject(i);
												if (!object.getString("carrier_code").equals("rbmultipleshipping")) {
													Model_SelectionMethod model_selectionMethod = new Model_SelectionMethod();
													model_selectionMethod.setMethodCode(object.getString("method_code"));
													model_selectionMethod.setCode(object.getString("carrier_code"));
													model_selectionMethod.setLable(object.getString("method_title"));
													model_selectionMethod.setPrice(object.getString("amount"));
													model_selectionMethod.setFormatedPrice(object.getString("amount"));
													if (jsonArray.length() == 1) {
														model_selectionMethod.setSelected(true);
													} else {
														model_selectionMethod.setSelected(false);
													}
													shippingMethosArraySimple.add(model_selectionMethod);
												}
											}
										}
										setShippingMethod();
									} else {
										txtChooseShippingMethod.setVisibility(View.GONE);
									}
									changeLayout(1);
								}
							}
						} else {
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else {
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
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
	 * Saves the picked address id and strShippingMethod against the stored "cart_id", passing an
	 * empty string as the last argument; any successful reply moves straight on to
	 * getPaymentMethod without reading the body.
	 */
	private void saveShippingAddressToCart(String addressId) {
		if (isNetworkAvailable()) {
			showHideDialog(true);
				DataService.create().saveShippingAddress(getToken(), RBSharedPrefersec.getData("cart_id"), addressId, strShippingMethod, "").enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						try {
							showHideDialog(false);
							if (response.isSuccessful()) {
								String responseString = response.body().string();
								if (responseString != null) {
									getPaymentMethod();
								}
							} else {
								if (response.code() == 401 || response.code() == 400) {
									utils.loadCustomerToken();
								} else {
									JSONObject object = new JSONObject(response.errorBody().string());
									String message = object.getString("message");
									appLog(TAG, message);
									showToast(message, Toast.LENGTH_SHORT);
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
	 * Rebuilds the shipping adapter from whichever list matches isMultiShipping(); an empty list
	 * hides the heading and leaves any earlier adapter in place, which the Continue handler would
	 * then read.
	 */
	private void setShippingMethod() {
		if (isMultiShipping()) {
			if (shippingMethosArray.size() > 0) {
				adapterShippingMethod = new ShippingMethodAdapter(activity, shippingMethosArray);
				recyclerViewShippingMethod.setAdapter(adapterShippingMethod);
				txtChooseShippingMethod.setVisibility(View.VISIBLE);
			} else {
				txtChooseShippingMethod.setVisibility(View.GONE);
			}
		} else {
			if (shippingMethosArraySimple.size() > 0) {
				adapterShippingMethodSimple = new RadioButtonsAdapter(activity, shippingMethosArraySimple);
				recyclerViewShippingMethod.setAdapter(adapterShippingMethodSimple);
				txtChooseShippingMethod.setVisibility(View.VISIBLE);
			} else {
				txtChooseShippingMethod.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Only a non-empty list creates a new adapter, so an empty reply keeps the previous payment
	 * options on screen.
	 */
	private void setPaymentMethod() {
		if (paymentMethodArray.size() > 0) {
			adapterPaymentMethod = new RadioButtonsAdapter(activity, paymentMethodArray);
			recyclerViewPaymentMethod.setAdapter(adapterPaymentMethod);
		}
	}

	/**
	 * Sends the picked address, used as both billing and shipping address and not saved to the
	 * address book, plus the chosen shipping codes for the stored quote id, then fills the payment
	 * list from "payment_methods" and keeps "totals" for the confirmation step.
	 */
	private void getPaymentMethodForRFQ(String shippingMethodCode) {
		if (isNetworkAvailable()) {
			showHideDialog(true);
			JSONObject jsonObject = new JSONObject();
			JSONObject object = new JSONObject();
			try {
				JSONObject object1 = new JSONObject();
				object1.put("countryId",model_shipping.getAddressCountryID());
				object1.put("region",model_shipping.getAddressState());
				object1.put("company","");
				object1.put("telephone",model_shipping.getAddressContactNumber());
				object1.put("postcode",model_shipping.getAddressZipCode());
				object1.put("city",model_shipping.getAddressCity());
				object1.put("firstname",model_shipping.getAddressFirstName());
				object1.put("lastname",model_shipping.getAddressLastName());
				object1.put("save_in_address_book",0);

				// The street is always sent as three entries, lines one to three of the picked
				// address, in that order.
				JSONArray streetArrayJsonArray = new JSONArray();
				streetArrayJsonArray.put(model_shipping.getAddressLine1());
				streetArrayJsonArray.put(model_shipping.getAddressLine2());
				streetArrayJsonArray.put(model_shipping.getAddressLine3());
				object1.put("street", streetArrayJsonArray);

				object.put("billing_address", object1);
				object.put("shipping_address", object1);
				object.put("extension_attributes", new JSONObject());
				object.put("shipping_method_code", shippingMethodCode);
				// In grouped mode the same code goes out as both method and carrier code; in flat
				// mode the carrier code comes from the selected row of the flat adapter.
				object.put("shipping_carrier_code", isMultiShipping() ? shippingMethodCode : adapterShippingMethodSimple.getCarrierCode());

				jsonObject.put("addressInformation", object);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
			DataService.create().checkoutGetPyamentMethodsForRFQ(getToken(), RBSharedPrefersec.getData("rfqquoteid"), requestBody).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								JSONObject object = new JSONObject(responseString);
								JSONArray jsonArray = object.getJSONArray("payment_methods");
								orderItems = object.getJSONObject("totals");
								// setChecked(1) turns the Shipping label blue before
								// changeLayout(2) runs with APISaveShipping still false, so that
								// blue stays on the first visit; the flag is set just after.
								setChecked(1);
								changeLayout(2);
								APISaveShipping = true;
								paymentMethodArray.clear();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject = jsonArray.getJSONObject(i);
									Model_SelectionMethod model_selectionMethod = new Model_SelectionMethod();
									model_selectionMethod.setCode(jsonObject.getString("code"));
									model_selectionMethod.setMethodCode(jsonObject.getString("code"));
									model_selectionMethod.setLable(jsonObject.getString("title"));
									// Each payment row keeps its full JSON in formData, alongside
									// the "code" value used as both code and method code.
									model_selectionMethod.setFormData(jsonObject.toString());
									if (jsonArray.length() == 1) {
										model_selectionMethod.setSelected(true);
									} else {
										model_selectionMethod.setSelected(false);
									}
									paymentMethodArray.add(model_selectionMethod);
								}
								setPaymentMethod();
							}
						} else {
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else {
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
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
	 * Loads the cart's payment methods with the customer token after the shipping save; the reply
	 * is a bare array, and a single method is preselected as in the quote version.
	 */
	private void getPaymentMethod() {
		if (isNetworkAvailable()) {
			showHideDialog(true);
			DataService.create().checkoutGetPyamentMethods(getToken()).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								JSONArray jsonArray = new JSONArray(responseString);
								setChecked(1);
								changeLayout(2);
								APISaveShipping = true;
								paymentMethodArray.clear();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject = jsonArray.getJSONObject(i);
									Model_SelectionMethod model_selectionMethod = new Model_SelectionMethod();
									model_selectionMethod.setCode(jsonObject.getString("code"));
									model_selectionMethod.setMethodCode(jsonObject.getString("code"));
									model_selectionMethod.setLable(jsonObject.getString("title"));
									model_selectionMethod.setFormData(jsonObject.toString());
									if (jsonArray.length() == 1) {
										model_selectionMethod.setSelected(true);
									} else {
										model_selectionMethod.setSelected(false);
									}
									paymentMethodArray.add(model_selectionMethod);
								}
								setPaymentMethod();
							}
						} else {
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else {
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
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
	 * Despite its name, it requests the cart contents and totals rather than sending the payment
	 * choice; strPaymentMethod stays in the field until saveOrder posts it. A parsed reply marks
	 * payment done and opens the confirmation step before the items are read.
	 */
	private void savePaymentMethod() {
		if (isNetworkAvailable()) {
			showHideDialog(true);
			DataService.create().getCartItems(getToken()).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								JSONObject object = new JSONObject(responseString);
								setChecked(2);
								changeLayout(3);
								APISavePayment = true;
								if (object.has("items")) {
									JSONArray orderItemArray = object.getJSONArray("items");
									arrayListOrderitems.clear();
									for (int i = 0; i < orderItemArray.length(); i++) {
										JSONObject jObject = orderItemArray.getJSONObject(i);
										Product model_orderItem = new Product();
										// Name, price and qty come from each item, image and sku
										// from its extension_attributes object, and options only
										// when present.
										model_orderItem.setProductname(jObject.getString("name"));
										model_orderItem.setProductImagePath(jObject.getJSONObject("extension_attributes").getString("image"));
										model_orderItem.setProductRegularPrice(jObject.getString("price"));
										if(jObject.has("options")){
											model_orderItem.setProductOption(jObject.getString("options"));
										}
										model_orderItem.setProductSKU(jObject.getJSONObject("extension_attributes").getString("sku"));
										model_orderItem.setQuantity(jObject.getString("qty"));
										arrayListOrderitems.add(model_orderItem);
									}
									// When no shipping step ran, the shipping address card and its
									// label are hidden on the confirmation step.
									if (!isShip) {
										cardViewConfirmShippingAddress.setVisibility(View.GONE);
										txtConfirmShippingAddresslbl.setVisibility(View.GONE);
									}
									setAdapter();
								}
								if (object.has("total_segments")) {
									JSONArray jsonArray = object.getJSONArray("total_segments");
									// Old summary rows are removed first so reopening confirmation
									// does not stack duplicate rows.
									layoutOrderSummary.removeAllViews();
									for (int i = 0; i < jsonArray.length(); i++) {
										// Disabled gift wrapping, disabled store credit and reward segments are not listed
										if (!isGiftWrapper() && jsonArray.getJSONObject(i).getString("code").equals("giftwrapping")) {

										} else if (!isStoreCredit() && jsonArray.getJSONObject(i).getString("code").equals("customerbalance")) {

										} else if (jsonArray.getJSONObject(i).getString("code").equals("reward")) {

										} else {
											// The grand_total segment fills the total heading;
											// every other kept segment becomes one inflated
											// title/value row. Segments subtotal, shipping, reward
											// and grand_total give two rows plus the heading,
											// since reward is always left out.
											if (jsonArray.getJSONObject(i).getString("code").equals("grand_total")) {
												txtOrderTotallbl.setText(jsonArray.getJSONObject(i).getString("title"));
												txtOrderTotal.setText(utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("value")));
											} else {
												View inflatedView = (View) activity.getLayoutInflater().inflate(R.layout.row_list_order_total_data, null);
												TextView title = (TextView) inflatedView.findViewById(R.id.textviewTitle);
												TextView value = (TextView) inflatedView.findViewById(R.id.textviewValue);
												title.setText(jsonArray.getJSONObject(i).getString("title"));
												value.setText(utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("value")));
												layoutOrderSummary.addView(inflatedView);
											}
										}
									}
								}
							}
						} else {
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else {
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (NullPointerException e) {
						e.printStackTrace();
						showErrorToast();
					}  catch (Exception e) {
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
	 * Posts {"paymentMethod":{"method": code}} for the stored quote id; once a body is read the
	 * step advances, and only a body of exactly "true" rebuilds the item list from the kept
	 * totals.
	 */
	private void savePaymentMethodForRFQ(String strPaymentMethod) {
		if (isNetworkAvailable()) {
			JSONObject jsonObject = new JSONObject();
			JSONObject paymentMethodJSON = new JSONObject();
			try {
				paymentMethodJSON.put("method", strPaymentMethod);
				jsonObject.put("paymentMethod", paymentMethodJSON);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
			showHideDialog(true);
			DataService.create().savePaymentMethodForRFQ(getToken(), RBSharedPrefersec.getData("rfqquoteid"), requestBody).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								setChecked(2);
								changeLayout(3);
								APISavePayment = true;
								if (responseString.equals("true")) {
									// Without the totals saved by getPaymentMethodForRFQ there is
									// nothing to list, so it stops after advancing to
									// confirmation.
									if(orderItems == null){
										return;
									}
									JSONArray orderItemArray = orderItems.getJSONArray("items");
									arrayListOrderitems.clear();
									for (int i = 0; i < orderItemArray.length(); i++) {
										JSONObject jObject = orderItemArray.getJSONObject(i);
										Product model_orderItem = new Product();
										model_orderItem.setProductname(jObject.getString("name"));
										model_orderItem.setProductImagePath(jObject.getJSONObject("extension_attributes").getString("image"));
										model_orderItem.setProductRegularPrice(jObject.getString("price"));
										if (jObject.has("options")) {
											model_orderItem.setProductOption(jObject.getString("options"));
										}
										model_orderItem.setProductSKU(jObject.getJSONObject("extension_attributes").getString("sku"));
										model_orderItem.setQuantity(jObject.getString("qty"));
										arrayListOrderitems.add(model_orderItem);
									}
									if (!isShip) {
										cardViewConfirmShippingAddress.setVisibility(View.GONE);
										txtConfirmShippingAddresslbl.setVisibility(View.GONE);
									}
									setAdapter();
								}
								// The summary is built from the kept totals object with the same
								// skip rules as the cart version, whether or not the body was
								// "true".
								if (orderItems.has("total_segments")) {
									JSONArray jsonArray = orderItems.getJSONArray("total_segments");
									layoutOrderSummary.removeAllViews();
									for (int i = 0; i < jsonArray.length(); i++) {
										// Disabled gift wrapping, disabled store credit and reward segments are not listed
										if (!isGiftWrapper() && jsonArray.getJSONObject(i).getString("code").equals("giftwrapping")) {

										} else if (!isStoreCredit() && jsonArray.getJSONObject(i).getString("code").equals("customerbalance")) {

										} else if (jsonArray.getJSONObject(i).getString("code").equals("reward")) {

										} else {
											if (jsonArray.getJSONObject(i).getString("code").equals("grand_total")) {
												txtOrderTotallbl.setText(jsonArray.getJSONObject(i).getString("title"));
												txtOrderTotal.setText(utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("value")));
											} else {
												View inflatedView = (View) activity.getLayoutInflater().inflate(R.layout.row_list_order_total_data, null);
												TextView title = (TextView) inflatedView.findViewById(R.id.textviewTitle);
												TextView value = (TextView) inflatedView.findViewById(R.id.textviewValue);
												title.setText(jsonArray.getJSONObject(i).getString("title"));
												value.setText(utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("value")));
												layoutOrderSummary.addView(inflatedView);
											}
										}
									}
								}
							}
						} else {
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else {
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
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
					showHideDialog(false);
				}
			});
		} else {
			showNoInternetConnection();
		}
	}

	/**
	 * Places the order with the chosen payment method; the reply is the order id in quotes, so a
	 * body of "42" with its quotes yields 42 after the first and last characters are cut.
	 */
	private void saveOrder() {
		if (isNetworkAvailable()) {
			JSONObject jsonObject = new JSONObject();
			JSONObject paymentMethodJSON = new JSONObject();
			try {
				paymentMethodJSON.put("method", strPaymentMethod);
				jsonObject.put("paymentMethod", paymentMethodJSON);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
			showHideDialog(true);
			DataService.create().checkOutPlaceOrder(getToken(), requestBody).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								setChecked(3);
								// The cart is emptied and the id stored before closing, so
								// returning screens see an empty cart; the broadcast closes
								// listening screens and this one before the success screen opens.
								setCartEmpty();
								String orderNumber = responseString.substring(1, responseString.length() - 1);
								RBSharedPrefersec.setData("cart_id", "");
								ORDER_NUMER = orderNumber;
								closeOtherScreen();
								openOrderSucessOrderScreeen();
							}
						} else {
							// Only 401 triggers a token reload here; a 400 falls through to the
							// error-body message, unlike the other requests.
							if (response.code() == 401) {
								utils.loadCustomerToken();
							} else {
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (NullPointerException e) {
						e.printStackTrace();
						showErrorToast();
					}catch (Exception e) {
						// A body shorter than two characters makes the substring call throw, which
						// lands here and is only logged, so no screen change happens.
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
	 * Places the order for the stored quote id with no body; on success it also clears
	 * "rfqquoteid", so the next checkout takes the normal cart path in onActivityResult.
	 */
	private void saveOrderRFQ() {
		if (isNetworkAvailable()) {
			showHideDialog(true);
			DataService.create().checkOutPlaceOrderForRFQ(getToken(), RBSharedPrefersec.getData("rfqquoteid")).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						showHideDialog(false);
						if (response.isSuccessful()) {
							String responseString = response.body().string();
							if (responseString != null) {
								appLog(TAG, responseString);
								setChecked(3);
								setCartEmpty();
								String orderNumber = responseString.substring(1, responseString.length() - 1);
								RBSharedPrefersec.setData("cart_id", "");
								RBSharedPrefersec.setData("rfqquoteid","");
								ORDER_NUMER = orderNumber;
								closeOtherScreen();
								openOrderSucessOrderScreeen();
							}
						} else {
							if (response.code() == 401 || response.code() == 400) {
								utils.loadCustomerToken();
							} else {
								JSONObject object = new JSONObject(response.errorBody().string());
								String message = object.getString("message");
								appLog(TAG, message);
								showToast(message, Toast.LENGTH_SHORT);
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
					showHideDialog(false);
				}
			});
		} else {
			showNoInternetConnection();
		}
	}

	/**
	 * Resets the stored cart count to "0" and clears the cart id, then posts message 999 to
	 * MainActivity's handler only when that handler exists.
	 */
	private void setCartEmpty() {
		RBSharedPrefersec.setData("cart_items", "0");
		RBSharedPrefersec.setData("cart_id", "");
		Message message = new Message();
		message.what = 999;
		if (MainActivity.handler != null)
			MainActivity.handler.sendMessage(message);
	}

	/**
	 * Writes the same name, address block and contact line into the shipping, payment and
	 * confirmation panels, so all three show the address last read into model_shipping.
	 */
	private void setShippingAddress() {
		txtShippingAddressName.setText(model_shipping.getAddressFirstName() + " " + model_shipping.getAddressLastName());
		txtShippingAddressText.setText(model_shipping.getAddressLine1() + "\n" + model_shipping.getAddressLine2() + "\n" + model_shipping.getAddressLine3() + "\n" + model_shipping.getAddressCity() + ", " + getCountryName(model_shipping.getAddressCountryID()) + ", " + model_shipping.getAddressZipCode());
		txtShippingContactNumber.setText(activity.getResources().getString(R.string.contact) +": " + model_shipping.getAddressContactNumber());

		txtPaymentShippingName.setText(model_shipping.getAddressFirstName() + " " + model_shipping.getAddressLastName());
		txtPaymentShippingAddress.setText(model_shipping.getAddressLine1() + "\n" + model_shipping.getAddressLine2() + "\n" + model_shipping.getAddressLine3() + "\n" + model_shipping.getAddressCity() + ", " + getCountryName(model_shipping.getAddressCountryID()) + ", " + model_shipping.getAddressZipCode());
		txtPaymentShippingContactNumber.setText(activity.getResources().getString(R.string.contact) +": " + model_shipping.getAddressContactNumber());

		txtConfirmationShippingName.setText(model_shipping.getAddressFirstName() + " " + model_shipping.getAddressLastName());
		txtConfirmationShippingAddress.setText(model_shipping.getAddressLine1() + "\n" + model_shipping.getAddressLine2() + "\n" + model_shipping.getAddressLine3() + "\n" + model_shipping.getAddressCity() + ", " + getCountryName(model_shipping.getAddressCountryID()) + ", " + model_shipping.getAddressZipCode());
		txtConfirmationShippingContactNumber.setText(activity.getResources().getString(R.string.contact) +": " + model_shipping.getAddressContactNumber());
	}

	/**
	 * Only RESULT_OK results are handled; a cancelled screen leaves checkout as it was. Each
	 * request code has its own branch and they are checked in turn.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// After adding or editing an address, guests get the address controls hidden again and
			// the shipping rates are reloaded.
			if (requestCode == OPEN_ADD_ADDRESS) {
				if (!RBSharedPrefersec.getData("islogged").equals("1")) {
					layoutShippingEditAddress.setVisibility(View.GONE);
					layoutShippingAddNewAddress.setVisibility(View.GONE);
				}
				checkOutInit();
			}
			if (requestCode == OPEN_UPDATE_ADDRESS) {
				if (!RBSharedPrefersec.getData("islogged").equals("1")) {
					layoutShippingEditAddress.setVisibility(View.GONE);
					layoutShippingAddNewAddress.setVisibility(View.GONE);
				}
				checkOutInit();
			}
			if (requestCode == OPEN_MANAGE_ADDRESS) {
				// An empty "address_data" means no address was chosen, and checkout closes;
				// otherwise the JSON is copied into model_shipping.
				if (!data.getStringExtra("address_data").equals("")) {
					try {
						isAddress = false;
						layoutNoAddress.setVisibility(View.GONE);
						layoutAdddress.setVisibility(View.VISIBLE);
						layoutShippingAddNewAddress.setVisibility(View.GONE);
						JSONObject jsonObject = new JSONObject(data.getStringExtra("address_data"));
						strdefaultAddress = jsonObject.toString();
						model_shipping.setAddressId(jsonObject.getString("id"));
						model_shipping.setAddressFirstName(jsonObject.getString("firstname"));
						model_shipping.setAddressLastName(jsonObject.getString("lastname"));
						// When the address has no "region_id", the region text is stored as the
						// state id as well.
						if(jsonObject.has("region_id")){
							model_shipping.setAddressStateID(jsonObject.getString("region_id"));
						}
						model_shipping.setAddressState(jsonObject.getString("region"));
						if(!jsonObject.has("region_id")){
							model_shipping.setAddressStateID(jsonObject.getString("region"));
						}
						// Up to three street lines are copied; shorter arrays leave the remaining
						// lines as they were in model_shipping.
						if (jsonObject.has("street")) {
							model_shipping.setAddressLine1(jsonObject.getJSONArray("street").getString(0));
							if(jsonObject.getJSONArray("street").length() > 1){
								model_shipping.setAddressLine2(jsonObject.getJSONArray("street").getString(1));
							}
							if(jsonObject.getJSONArray("street").length() > 2){
								model_shipping.setAddressLine3(jsonObject.getJSONArray("street").getString(2));
							}
						}
						model_shipping.setAddressCity(jsonObject.getString("city"));
						model_shipping.setAddressContactNumber(jsonObject.getString("telephone"));
						model_shipping.setAddressCountryID(jsonObject.getString("country_id"));

						model_shipping.setAddressZipCode(jsonObject.getString("postcode"));
						setShippingAddress();

						// A stored quote id selects the quote endpoints; isRFQ is set right after
						// the call, and since Retrofit delivers callbacks on the main thread after
						// this method returns, the response handlers already see the new value.
						if(!TextUtils.isEmpty(RBSharedPrefersec.getData("rfqquoteid"))){
							saveAddressToGetShippingMethodForRFQ(model_shipping.getAddressId());
							isRFQ = true;
						}else{
							saveAddressToGetShippingMethod(model_shipping.getAddressId());
							isRFQ = false;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					closeScreen();
				}
			}
			// A payment status of "true" leads to the success screen, any other non-empty status
			// to the cart tab; both first close the other screens and this one.
			if (requestCode == OPEN_WEB_PAYMENT) {
				if(!data.getStringExtra("payment_status").equals("")){
					String paymentStatus = data.getStringExtra("payment_status");
					appLog(TAG, paymentStatus);
					if(paymentStatus.equals("true")){
						closeOtherScreen();
						openOrderSucessOrderScreeen();
					}else{
						closeOtherScreen();
						openShopingCartScreen();
					}
				}
			}
		}
	}
}
