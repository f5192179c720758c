/*
 * Binds each Model_Vendor to a row_list_vendor data-binding row and reports the vendor id to an
 * optional onItemClick listener when the row's select text is tapped; taps elsewhere on the row
 * are not handled here. One timestamp is shared by all rows, so any second tap within one second
 * of an accepted one is dropped.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListVendorBinding;
import com.torravo.retail.app.service.model.Model_Vendor;

import java.util.ArrayList;

public class AllVendorAdapter extends RecyclerView.Adapter<AllVendorAdapter.VHItems> {


    private Activity activity;
    private ArrayList<Model_Vendor> AllVendor = new ArrayList<>();
    private String TAG = "ALL_VENDOR";
    private String strVendorid = "";
    // Used to prevent multi click
    private long mLastClickTime = 0;
    /**
     * Built once from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;

    RowListVendorBinding binding;

    public AllVendorAdapter(Activity activity, ArrayList<Model_Vendor> AllVendor) {
        this.activity = activity;
        this.AllVendor = AllVendor;

    }

    /**
     * Stays null until setOnItemClickListner is called; until then, taps still stamp the click
     * time but report nothing.
     */
    private onItemClick mOnItemClick = null;

    public interface onItemClick {
        void itemClicked(String vendor_id);
    }

    public void setOnItemClickListner(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }


    @NonNull
    @Override
    public AllVendorAdapter.VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_vendor, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AllVendorAdapter.VHItems holder, int position) {
        holder.binding.setVendor(AllVendor.get(position));

        holder.binding.textviewSelectVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-second window uses elapsedRealtime, which wall-clock changes do not
                // affect.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (mOnItemClick != null) {
                    // Only the vendor id leaves the adapter, not the Model_Vendor object.
                    mOnItemClick.itemClicked(AllVendor.get(position).getVendorId());
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return AllVendor.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListVendorBinding binding;

        public VHItems(RowListVendorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings on the new row; the vendor is set later, in
            // onBindViewHolder.
            binding.executePendingBindings();

        }

    }
}
