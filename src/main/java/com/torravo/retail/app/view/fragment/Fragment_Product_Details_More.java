/*
 * Shows a product's extra information as HTML in one text view, or a fixed no-details string when
 * there is none. The text travels in the fragment arguments under "more_information", and
 * onCreateView reads it there before initView uses it.
 */
package com.torravo.retail.app.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.ui.classes.BaseFragment;

public class Fragment_Product_Details_More extends BaseFragment {

    Activity activity;
    private TextView txtDetails;
    private String moreInformation;

    // The framework recreates the fragment (after rotation or a process restore) with this
    // constructor; the text comes back from the arguments.
    public Fragment_Product_Details_More() {
    }

    public Fragment_Product_Details_More(String moreInfo) {
        this.moreInformation = moreInfo;
        Bundle arguments = new Bundle();
        arguments.putString("more_information", moreInfo);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_product_details_more, container, false);

        activity = getLifecycleActivity();
        // Overwrites whatever the one-argument constructor stored in the field, so both
        // constructors end with the same value.
        moreInformation = getArguments().getString("more_information");
        initView(rootview);

        onclickListner();

        return rootview;
    }

    private void initView(View view) {

        txtDetails = view.findViewById(R.id.textviewDeatilsMore);
        // Null, empty and the literal text "null" all count as missing and show the fallback
        // string.
        if (!TextUtils.isEmpty(moreInformation) && !moreInformation.equals("null"))
            txtDetails.setText(Html.fromHtml(moreInformation));
        else {
            txtDetails.setText(activity.getResources().getString(R.string.no_more_details));
        }
    }


    private void onclickListner() {

    }


}
