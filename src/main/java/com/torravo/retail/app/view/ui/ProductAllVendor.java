/*
 * Shows one product together with the vendors that offer it, and lets the user open the product
 * from a chosen vendor. The product arrives as Gson JSON in the "product_data" extra, and the
 * vendor list arrives as a JSON array string in "allvendordata". onCreate parses the product
 * before initView, because initView fills the header from it. setVendorData turns the array into
 * Model_Vendor rows for AllVendorAdapter. A tap on a row comes back through itemClicked, which
 * starts ProductDetails. The three sort headers only recolour themselves and set strOrderBy.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Vendor;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.AllVendorAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductAllVendor extends BaseActivity implements AllVendorAdapter.onItemClick {

	private ImageView imgBack, imgProduct;
	private TextView txtHeaderText, txtProductName, txtCondition, txtPrice, txtSpecialPrice, txtRegularPrice, txtRaiting;
	private ProgressBar progressBar;

	private RecyclerView recyclerViewAllVendor;
	AllVendorAdapter adapter;
	Product model = null;

	Activity activity;

	private ArrayList<Model_Vendor> arrayList = new ArrayList<>();
	private String TAG = "ALL_VENDOR";
	/**
	 * Each flag holds the direction its header chose last; while false, the next tap picks the
	 * second value and sets the flag to true.
	 */
	private boolean isVendorChanged = false, condition = false, price = false, raiting = false;
	private String strOrderBy = "", allVendorData = "";
	public static String strVendorId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This can be null when the extra is absent; initView checks it with TextUtils.isEmpty,
		// which treats null as empty.
		allVendorData = getIntent().getStringExtra("allvendordata");
		activity = this;
		setContentView(R.layout.activity_all_vendor);
		String data = getIntent().getStringExtra("product_data");
		// model stays null without the extra, and initView reads it right after, so this parse has
		// to run first.
		if (data != null) {
			Gson gson = new Gson();
			model = gson.fromJson(data.toString(), Product.class);
		}
		initView();
		onClickListner();
	}

	private void onClickListner() {
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeScreen();
			}
		});

		txtCondition.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tapped header turns blue and the other two return to the medium text colour.
				txtCondition.setTextColor(getResources().getColor(R.color.blue));
				txtPrice.setTextColor(getResources().getColor(R.color.primaryTextColorMedium));
				txtRaiting.setTextColor(getResources().getColor(R.color.primaryTextColorMedium));
				// Example: the first tap sees false and sets "z-a" and true; the second tap sets
				// "a-z" and false, so the order flips on every tap.
				if (condition) {
					strOrderBy = "a-z";
					condition = false;
				} else {
					strOrderBy = "z-a";
					condition = true;
				}
			}
		});

		txtPrice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				txtCondition.setTextColor(getResources().getColor(R.color.primaryTextColorMedium));
				txtPrice.setTextColor(getResources().getColor(R.color.blue));
				txtRaiting.setTextColor(getResources().getColor(R.color.primaryTextColorMedium));
				if (price) {
					strOrderBy = "lowtohigh";
					price = false;
				} else {
					strOrderBy = "hightolow";
					price = true;
				}
			}
		});

		txtRaiting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				txtCondition.setTextColor(getResources().getColor(R.color.primaryTextColorMedium));
				txtPrice.setTextColor(getResources().getColor(R.color.primaryTextColorMedium));
				txtRaiting.setTextColor(getResources().getColor(R.color.blue));

				if (raiting) {
					strOrderBy = "ratlow";
					raiting = false;
				} else {
					strOrderBy = "rathigh";
					raiting = true;
				}
			}
		});
	}

	private void initView() {
		imgBack = findViewById(R.id.imageviewBack);
		txtHeaderText = findViewById(R.id.textviewHeading);
		txtHeaderText.setText(activity.getResources().getString(R.string.all_vendor));

		imgProduct = findViewById(R.id.imageviewProductImage);
		txtProductName = findViewById(R.id.textviewProductName);
		txtCondition = findViewById(R.id.textviewCondition);
		txtPrice = findViewById(R.id.textviewPrice);
		txtRaiting = findViewById(R.id.textviewRaiting);
		txtSpecialPrice = findViewById(R.id.textViewSpecialPrice);
		txtRegularPrice = findViewById(R.id.textViewRegularPrice);
		progressBar = findViewById(R.id.progressbar);

		txtProductName.setText(model.getProductname());
		txtRegularPrice.setText(utils.getPriceInFormat(model.getProductRegularPrice()));
		txtSpecialPrice.setText(utils.getPriceInFormat(model.getProductSpecialPrice()));
		txtRegularPrice.setVisibility(View.VISIBLE);
		txtSpecialPrice.setVisibility(View.VISIBLE);
		// A special price counts only when it is non-empty and not the literal text "null". In
		// that case the regular price stays visible with a strike-through line.
		if (!TextUtils.isEmpty(model.getProductSpecialPrice()) && !model.getProductSpecialPrice().equals("null")) {
			txtRegularPrice.setPaintFlags(txtRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			// INVISIBLE keeps the regular price's space in the layout, while the special-price
			// field now shows the regular price.
			txtRegularPrice.setVisibility(View.INVISIBLE);
			txtSpecialPrice.setText(utils.getPriceInFormat(model.getProductRegularPrice()));
			txtSpecialPrice.setVisibility(View.VISIBLE);
		}

		// The image loads only for a path that is non-null, non-empty and not "null"; otherwise
		// imgProduct keeps whatever the layout gives it.
		if (model.getProductImagePath() != null &&
				!model.getProductImagePath().equals("") &&
				!model.getProductImagePath().equals("null")) {
			Glide.with(activity)
					.load(model.getProductImagePath())
					.apply(new RequestOptions()
							.placeholder(R.drawable.ic_no_image)
					)
					.into(imgProduct);
		}
		recyclerViewAllVendor = (RecyclerView) findViewById(R.id.recycleviewAllVendors);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
		recyclerViewAllVendor.setLayoutManager(linearLayoutManager);
		// With no vendor data, no adapter is set and the list stays empty.
		if (!TextUtils.isEmpty(allVendorData))
			setVendorData();
	}


	private void setVendorData() {
		try {
			if (allVendorData != null) {
				String jsonPretty = allVendorData;
				appLog(TAG,jsonPretty);
				// A parse failure throws before clear(), so the JSONException is caught and
				// arrayList keeps its earlier rows.
				JSONArray jsonArray = new JSONArray(allVendorData);
				// Clearing first stops a second call from adding every vendor twice.
				arrayList.clear();
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					String rating_avg = "";
					// The rating is used only when it arrives as a JSON string, and it is passed
					// through Float, so "4" becomes "4.0". A number, null or non-numeric text
					// leaves the rating empty.
					if (jsonObject.get("rating_avg") instanceof String) {
						try {
							rating_avg = String.valueOf(Float.valueOf(jsonObject.getString("rating_avg")));
						} catch (NumberFormatException e) {
							rating_avg = "";
						}
					}

					Model_Vendor model_vendor = new Model_Vendor();
					model_vendor.setVendorRating(String.valueOf(rating_avg));
					// getString throws JSONException if "vendor_id" or "business_name" is missing,
					// and the same happens above with get("rating_avg"). That ends the whole loop
					// in the catch block, and setAdapter is then not called.
					model_vendor.setVendorId(jsonObject.getString("vendor_id"));
					model_vendor.setVendorName(jsonObject.getString("business_name"));
					// A price sent as a JSON number fails the instanceof check and is left unset,
					// as is a missing key.
					if (jsonObject.has("price") && jsonObject.get("price") instanceof String)
						model_vendor.setProductRegularPrice(jsonObject.getString("price"));
					if (jsonObject.has("special_price") && jsonObject.get("special_price") instanceof String)
						model_vendor.setProductSpecialPrice(jsonObject.getString("special_price"));
					// Every vendor row gets the same "new" condition text, whatever the JSON
					// holds.
					model_vendor.setCondition(activity.getResources().getString(R.string.condition_new));
					arrayList.add(model_vendor);
				}
				setAdapter();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void setAdapter() {
		// With an empty list, no adapter is attached.
		if (arrayList.size() > 0) {
			adapter = new AllVendorAdapter(activity, arrayList);
			// Row taps come back to this activity through itemClicked.
			adapter.setOnItemClickListner(this);
			recyclerViewAllVendor.setAdapter(adapter);
		}
	}

	@Override
	public void itemClicked(String id) {
		// Opens the product with the chosen vendor, whose offer the details then show.
		Intent intent = new Intent(activity, ProductDetails.class);
		// The product id comes from the parsed model, and the vendor id is the value the adapter
		// passes in.
		intent.putExtra("product_id", model.getProductId());
		intent.putExtra("vendor_id", id);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pauses Glide requests tied to the application context, not to this activity.
		Glide.with(getApplicationContext()).pauseRequests();
	}


}
