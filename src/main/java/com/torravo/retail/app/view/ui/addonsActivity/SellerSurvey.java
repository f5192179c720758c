/*
 * Shows a vendor's rating summary from a JSON string passed in the "VENDOR_SURVEY_DATA" extra,
 * which Gson parses into ModelVendorSurvey. initializeData adds up the five star counts, fills the
 * count labels, sets each star bar to its share of the total, and then shows either the top
 * reviews or an empty message. The "view all" link opens SellerReview with the same vendor id, and
 * that screen loads the full paged list itself.
 */
package com.torravo.retail.app.view.ui.addonsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivitySellerSurveyBinding;
import com.torravo.retail.app.service.model.ModelVendorSurvey;
import com.torravo.retail.app.view.adpter.TopReviewVendorAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

public class SellerSurvey extends BaseActivity {

    private ActivitySellerSurveyBinding binding;
    private String STR_VENDOR_ID = "";
    /**
     * Stays null when the extra is absent. initializeData then returns at once and leaves the
     * views as inflated.
     */
    private ModelVendorSurvey vendorSurvey = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_survey);

        STR_VENDOR_ID = getIntent().getStringExtra("vendor_id");
        String vendorSurveyData = getIntent().getStringExtra("VENDOR_SURVEY_DATA");

        if (vendorSurveyData != null) {
            vendorSurvey = new Gson().fromJson(vendorSurveyData, ModelVendorSurvey.class);
        }

        initializeData();
        setupListeners();
    }

    private void initializeData() {
        if (vendorSurvey == null) return;

        // The star counts arrive as strings and must be integer text, because Integer.parseInt
        // throws NumberFormatException on anything else.
        int oneStar = Integer.parseInt(vendorSurvey.getOne_star_count());
        int twoStar = Integer.parseInt(vendorSurvey.getTwo_star_count());
        int threeStar = Integer.parseInt(vendorSurvey.getThree_star_count());
        int fourStar = Integer.parseInt(vendorSurvey.getFour_star_count());
        int fiveStar = Integer.parseInt(vendorSurvey.getFive_star_count());
        int total = oneStar + twoStar + threeStar + fourStar + fiveStar;

        // The computed total is written back into the model as a label, e.g. counts 1, 0, 2, 3, 4
        // give "10 " followed by the ratings string.
        vendorSurvey.setTotalVendorRatingCount(total + " " + getResources().getString(R.string.ratings));

        binding.positiveRatio.setText(vendorSurvey.getPositive_ratio() + "%");
        binding.positiveReviewsCount.setText(vendorSurvey.getPositive_reviews_count());
        binding.neutralReviewsCount.setText(vendorSurvey.getNeutral_reviews_count());
        binding.negativeReviewsCount.setText(vendorSurvey.getNegative_reviews_count());
        binding.totalVendorRatingCount.setText(vendorSurvey.getTotalVendorRatingCount());

        binding.texviewonestar.setText(String.valueOf(oneStar));
        binding.texviewtwostar.setText(String.valueOf(twoStar));
        binding.texviewthreestar.setText(String.valueOf(threeStar));
        binding.texviewfourstar.setText(String.valueOf(fourStar));
        binding.texviewfivestar.setText(String.valueOf(fiveStar));


        // The guard avoids dividing by zero when there are no ratings; in that case the bars keep
        // their layout value. Integer division truncates, so counts 1, 1, 1 give 33 on each bar.
        if (total > 0) {
            binding.ProgressBarOneStar.setProgress((oneStar * 100) / total);
            binding.ProgressBarTwoStar.setProgress((twoStar * 100) / total);
            binding.ProgressBarThreeStar.setProgress((threeStar * 100) / total);
            binding.ProgressBarFourStar.setProgress((fourStar * 100) / total);
            binding.ProgressBarFiveStar.setProgress((fiveStar * 100) / total);
        }
        // A null or empty top-review list is handled the same way: the list and the "view all"
        // link are hidden and the "no review" text is shown.
        if(vendorSurvey.getTop_reviews() != null) {
            if (vendorSurvey.getTop_reviews().size() > 0) {
                binding.recycleviewSellerReview.setAdapter(new TopReviewVendorAdapter(SellerSurvey.this, vendorSurvey.getTop_reviews()));
            } else {
                binding.recycleviewSellerReview.setVisibility(View.GONE);
                binding.textviewNoReviewFound.setVisibility(View.VISIBLE);
                binding.textviewViewAllReview.setVisibility(View.GONE);
            }
        }else{
            binding.recycleviewSellerReview.setVisibility(View.GONE);
            binding.textviewNoReviewFound.setVisibility(View.VISIBLE);
            binding.textviewViewAllReview.setVisibility(View.GONE);
        }
    }
    private void setupListeners() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });

        binding.textviewViewAllReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSellerReviewScreen();
            }
        });

    }
    /**
     * Only the vendor id is passed on, and SellerReview fetches its own review pages from it.
     */
    private void openSellerReviewScreen() {
        Intent intent = new Intent(SellerSurvey.this, SellerReview.class);
        intent.putExtra("vendor_id",STR_VENDOR_ID);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
