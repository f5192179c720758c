/*
 * Lists subcategories in a RecyclerView. Each row binds only the child's name, and a tap passes
 * the whole Children object to the SubcategoryListener. That listener must be set with setListener
 * before any row is tapped, because the click handler calls it without a null check.
 */
package com.torravo.retail.app.view.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.SubcategoryListBinding;
import com.torravo.retail.app.service.model.subcategory.Children;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryListAdapter extends RecyclerView.Adapter<SubcategoryListAdapter.SubcategoryViewHolder> {
    private List<Children> subcategoryList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private SubcategoryListAdapter.SubcategoryListener mlistener;

    /**
     * This holds the most recently inflated binding. Each holder keeps its own, and rows are bound
     * through that.
     */
    private SubcategoryListBinding binding;

    public SubcategoryListAdapter(List<Children> subcategoryList) {
        this.subcategoryList = subcategoryList;
    }

    public void setListener(SubcategoryListener listener) {
        mlistener = listener;
    }

    @NonNull
    @Override
    public SubcategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and then reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.subcategory_list, parent, false);
        return new SubcategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubcategoryViewHolder holder, final int position) {
        String subCategoryName = subcategoryList.get(position).getName();
        // The name is handed to the layout's data-binding variable, which fills the row text.
        holder.binding.setSubcategoryName(subCategoryName);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item is read by the position captured at bind time.
                mlistener.subcategoryClick(subcategoryList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return subcategoryList.size();
    }

    public class SubcategoryViewHolder extends RecyclerView.ViewHolder {

        private SubcategoryListBinding binding;

        public SubcategoryViewHolder(SubcategoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    public interface SubcategoryListener {
        void subcategoryClick(Children subcategory);
    }
}
