/*
 * Binds a list of vendor reviews into data-bound rows, one Model_VendorReview per row, with no
 * click handling; onBindViewHolder sets the review at each position as the row binding's item.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListTopReviewVendorBinding;
import com.torravo.retail.app.service.model.Model_VendorReview;

import java.util.ArrayList;

public class TopReviewVendorAdapter extends RecyclerView.Adapter<TopReviewVendorAdapter.VHItems>
{

    private LayoutInflater layoutInflater;
    RowListTopReviewVendorBinding binding;
    /**
     * The constructor replaces this with the caller's list, which is read directly, so later
     * changes to that list show only after the adapter is notified.
     */
    private ArrayList<Model_VendorReview> AllVendor = new ArrayList<>();
    private Activity activity;
    public TopReviewVendorAdapter(Activity activity, ArrayList<Model_VendorReview> AllVendor)
    {
        this.activity = activity;

        this.AllVendor = AllVendor;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_top_review_vendor, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, int position)
    {
        Model_VendorReview item = AllVendor.get(position);
        // No executePendingBindings call follows, so data binding applies the item on its next
        // scheduled pass, not at once.
        holder.binding.setItem(item);
    }

    @Override
    public int getItemCount()
    {
        return AllVendor.size();
    }

    class VHItems extends RecyclerView.ViewHolder
    {
        RowListTopReviewVendorBinding binding;

        public VHItems(RowListTopReviewVendorBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
