/*
 * Shows sort options in a RecyclerView by binding each Model_Sort_By to its row layout. A tap
 * reports that option to the listener registered through setListner, and nothing happens if no
 * listener is set.
 */
package com.torravo.retail.app.view.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListSortByItemsBinding;
import com.torravo.retail.app.service.model.Model_Sort_By;

import java.util.ArrayList;

public class SortByAdapter extends RecyclerView.Adapter<SortByAdapter.VHItems> {

    private ArrayList<Model_Sort_By> AllSize = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * This holds the most recently inflated binding. Rows use the one kept in their own holder.
     */
    RowListSortByItemsBinding binding;
    private onClickListner mClickListner;

    public SortByAdapter(ArrayList<Model_Sort_By> AllSize) {
        this.AllSize = AllSize;
    }

    public void setListner(onClickListner mClickListner) {
        this.mClickListner = mClickListner;
    }

    public interface onClickListner {
        void onItemClick(Model_Sort_By mobj);
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's context and reused afterwards.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_sort_by_items, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final VHItems holder, final int position) {
        // The sort model goes to the layout's data-binding variable, which decides what the row
        // displays.
        holder.binding.setSort(AllSize.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListner != null) {
                    // This uses the position captured at bind time, so it assumes the list does
                    // not change between bind and tap.
                    mClickListner.onItemClick(AllSize.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return AllSize.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListSortByItemsBinding binding;

        public VHItems(RowListSortByItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
