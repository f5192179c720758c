/*
 * Lists the user's orders, binds each Model_MyOrder to a row, and opens the OrderDetails screen
 * with that row's order id when the row is tapped. Taps go through a one-second debounce kept in a
 * single field, and the row's arrow icon is turned around when the stored locale is Arabic.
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
import com.torravo.retail.app.databinding.RowListMyOrderBinding;
import com.torravo.retail.app.service.model.Model_MyOrder;
import com.torravo.retail.app.view.ui.OrderDetails;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.VHItems> {

    private ArrayList<Model_MyOrder> AllMyOrder = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Activity activity;
    RowListMyOrderBinding binding;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime; there is one value for the
     * whole adapter, so a tap on any row blocks taps on every other row for a second.
     */
    private long mLastClickTime = 0;

    public MyOrderAdapter(Activity activity, ArrayList<Model_MyOrder> allMyOrder) {
        this.activity = activity;
        this.AllMyOrder = allMyOrder;
    }

    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_my_order, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderAdapter.VHItems holder, final int position) {
        Model_MyOrder model = AllMyOrder.get(position);
        holder.binding.setItems(model);

        // Read on every bind; a stored locale of exactly "arabic" rotates the arrow 180 degrees so
        // it points the other way.
        if (RBSharedPrefersec.getData("locale").equals("arabic"))
            holder.binding.imageviewArrowRound.setRotation(180);

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps within 1000 ms of the last accepted one: a tap at 5000 ms is
                // accepted, one at 5600 ms is dropped, and one at 6100 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openOrderDetailsScreen(AllMyOrder.get(position).getOrderId());
            }
        });

    }

    /**
     * Sends the id under the "order_id" extra and plays the slide-in/slide-out transition instead
     * of the default one.
     */
    private void openOrderDetailsScreen(String orderId) {
        Intent intent = new Intent(activity, OrderDetails.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public int getItemCount() {
        return AllMyOrder.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListMyOrderBinding binding;

        public VHItems(RowListMyOrderBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            binding.executePendingBindings();
        }
    }
}
