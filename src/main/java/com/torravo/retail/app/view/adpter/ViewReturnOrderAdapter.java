/*
 * Binds the items of a return order into data-bound rows, setting each Model_ViewReturnItems as
 * the row binding's product; the rows have no click handling.
 */
package com.torravo.retail.app.view.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListViewReturnOrderItemBinding;
import com.torravo.retail.app.service.model.Model_ViewReturnItems;

import java.util.ArrayList;

public class ViewReturnOrderAdapter extends RecyclerView.Adapter<ViewReturnOrderAdapter.VHItems> {

    private LayoutInflater layoutInflater;
    RowListViewReturnOrderItemBinding binding;
    /**
     * The constructor replaces this with the caller's list, which is read directly; it must not be
     * null, as getItemCount calls size on it.
     */
    private ArrayList<Model_ViewReturnItems> AllItemsinOrder = new ArrayList<>();
    private String TAG = "ITEMS_IN_ORDER";

    public ViewReturnOrderAdapter(ArrayList<Model_ViewReturnItems> AllItemsinOrder) {
        this.AllItemsinOrder = AllItemsinOrder;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_view_return_order_item, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, final int position) {
        final Model_ViewReturnItems product = AllItemsinOrder.get(position);
        holder.binding.setProduct(product);

    }

    @Override
    public int getItemCount() {
        return AllItemsinOrder.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListViewReturnOrderItemBinding binding;

        public VHItems(RowListViewReturnOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This runs at creation, before any product is set; the product set in
            // onBindViewHolder is applied on data binding's next pass.
            binding.executePendingBindings();

        }
    }
}
