/*
 * Lists the shopper's return requests and opens the return detail screen for the tapped one. Each
 * row binds a return order model; in the Arabic locale its arrow is turned 180 degrees to point
 * the other way. Taps share one timestamp for a 1000 ms debounce before the RMA id is passed to
 * the detail activity.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListReturnOrdersBinding;
import com.torravo.retail.app.service.model.Model_ReturnOrders;
import com.torravo.retail.app.view.ui.addonsActivity.ReturnOrderDetails;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;

public class ReturnOrdersAdapter extends RecyclerView.Adapter<ReturnOrdersAdapter.VHItems> {

    private ArrayList<Model_ReturnOrders> AllReturnOrders = new ArrayList<>();
    RowListReturnOrdersBinding binding;
    private LayoutInflater layoutInflater;
    private Activity activity;

    public ReturnOrdersAdapter(Activity activity, ArrayList<Model_ReturnOrders> AllReturnOrders) {

        this.activity = activity;
        // The caller's list is stored, not copied; changes to it need a notify call before they
        // show.
        this.AllReturnOrders = AllReturnOrders;
    }

    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_return_orders, viewGroup, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, int position) {

        final Model_ReturnOrders model = AllReturnOrders.get(position);
        holder.binding.setItems(model);
        // The locale is read from saved preferences on every bind; only the value "arabic" flips
        // the arrow.
        if (RBSharedPrefersec.getData("locale").equals("arabic")) {
            holder.binding.imageviewArrowRound.setRotation(180.0f);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a tap that comes within 1000 ms of the last accepted one on any row, so
                // a quick double tap opens one screen.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The RMA id is what gets passed, even though the method's parameter is named
                // orderId.
                openOrderReturnDetailsScreen(model.getRmaId());
            }
        });
    }

    /**
     * Held by the adapter, not by each row, so one debounce window covers the whole list.
     */
    private long mLastClickTime = 0;

    private void openOrderReturnDetailsScreen(String orderId) {

        Intent intent = new Intent(activity, ReturnOrderDetails.class);
        // The detail activity reads the id back under the key "return_order_id".
        intent.putExtra("return_order_id", orderId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public int getItemCount() {
        return AllReturnOrders.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListReturnOrdersBinding binding;

        public VHItems(RowListReturnOrdersBinding itemView) {

            super(itemView.getRoot());
            binding = itemView;
            binding.executePendingBindings();
        }
    }
}
