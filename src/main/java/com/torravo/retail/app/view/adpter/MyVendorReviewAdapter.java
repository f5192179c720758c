/*
 * Shows vendor reviews as data-bound rows. onCreateViewHolder inflates
 * row_list_user_vendor_review, and onBindViewHolder hands the Model_VendorReview to the layout and
 * sets the star bar from the review's rating string. The list given to the constructor is used
 * directly, so its current size is what getItemCount reports.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListUserVendorReviewBinding;
import com.torravo.retail.app.service.model.Model_VendorReview;

import java.util.ArrayList;

public class MyVendorReviewAdapter extends RecyclerView.Adapter<MyVendorReviewAdapter.VHItems> {
    private Activity activity;
    private ArrayList<Model_VendorReview> AllVendor = new ArrayList<>();
    /**
     * Last inflated row binding; each new holder overwrites it, while binding goes through the
     * holder's own copy.
     */
    RowListUserVendorReviewBinding binding;
    private LayoutInflater layoutInflater;

    public MyVendorReviewAdapter(Activity myContext, ArrayList<Model_VendorReview> AllVendor) {
        this.activity=myContext;
        this.AllVendor=AllVendor;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater is created once from the first parent's context and then reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_user_vendor_review, viewGroup, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems viewHolder, int position) {
        Model_VendorReview item = AllVendor.get(position);
        viewHolder.binding.setItem(item);
        // The rating is parsed with Float.parseFloat, so a null or non-numeric rating throws while
        // binding.
        viewHolder.binding.ratingBarCustomerRaiting.setStar(Float.parseFloat(item.getRating()));
    }

    @Override
    public int getItemCount() {
        return AllVendor.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListUserVendorReviewBinding binding;

        public VHItems(RowListUserVendorReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
