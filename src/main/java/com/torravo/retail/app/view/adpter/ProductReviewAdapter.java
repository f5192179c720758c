/*
 * Shows a list of customer reviews, one row per review, with each row's layout bound through data
 * binding to its review model.
 */
package com.torravo.retail.app.view.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListProductReviewBinding;
import com.torravo.retail.app.service.model.Model_CustomerReview;

import java.util.ArrayList;

public class ProductReviewAdapter extends RecyclerView.Adapter<ProductReviewAdapter.VHItems> {

    private ArrayList<Model_CustomerReview> arrayList = new ArrayList<>();
    RowListProductReviewBinding binding;
    private LayoutInflater layoutInflater;

    /**
     * The given list is held as is, so later changes to it appear after the adapter is notified.
     */
    public ProductReviewAdapter(ArrayList<Model_CustomerReview> arrayList) {

        this.arrayList = arrayList;
    }

    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_product_review, viewGroup, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, int position) {

        // The position given by the RecyclerView indexes straight into the list, which must still
        // have at least that many entries.
        Model_CustomerReview model = arrayList.get(position);

        holder.binding.setReview(model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListProductReviewBinding binding;

        public VHItems(RowListProductReviewBinding itemView) {

            super(itemView.getRoot());
            binding = itemView;
            binding.executePendingBindings();
        }
    }
}
