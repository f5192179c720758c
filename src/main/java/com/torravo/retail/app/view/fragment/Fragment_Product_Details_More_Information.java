/*
 * Shows a product's description as plain text, or shows a no-data view instead when the
 * description is absent. The text arrives in the arguments under "more_information" and is read in
 * onCreateView right after the binding is inflated, since initView needs both.
 */
package com.torravo.retail.app.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.FragmentProductDetailsMoreInformationBinding;
import com.torravo.retail.app.view.ui.classes.BaseFragment;

import org.jsoup.Jsoup;

public class Fragment_Product_Details_More_Information extends BaseFragment {


    FragmentProductDetailsMoreInformationBinding binding;
    private String moreInformation;

    // The framework recreates the fragment (after rotation or a process restore) with this
    // constructor; the text comes back from the arguments.
    public Fragment_Product_Details_More_Information() {
    }

    /**
     * Stores the text both in the field and in a new arguments bundle, replacing any arguments set
     * earlier.
     */
    public Fragment_Product_Details_More_Information(String moreInfo) {
        this.moreInformation = moreInfo;
        Bundle arguments = new Bundle();
        arguments.putString("more_information", moreInfo);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_more_information, container, false);
        moreInformation = getArguments().getString("more_information");
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Null or empty shows the no-data view; unlike Fragment_Product_Details_More, the literal
        // text "null" is displayed as is.
        if (TextUtils.isEmpty(moreInformation)) {
            binding.textviewMoreDescription.setVisibility(View.GONE);
            binding.textViewNoDataFound.setVisibility(View.VISIBLE);
        } else {
            // Jsoup first strips markup and decodes entities, so "a &amp; b" becomes "a & b"
            // before Html.fromHtml. API 24 and later use legacy mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.textviewMoreDescription.setText(Html.fromHtml(Jsoup.parse(moreInformation).text(), Html.FROM_HTML_MODE_LEGACY));
            else
                binding.textviewMoreDescription.setText(Html.fromHtml(Jsoup.parse(moreInformation).text()));
            // Both views are set in each branch, so the result never depends on their initial
            // visibility in the layout.
            binding.textviewMoreDescription.setVisibility(View.VISIBLE);
            binding.textViewNoDataFound.setVisibility(View.GONE);
        }
    }

}
