/*
 * Shows a list of brands as data-bound rows and opens a seller screen when a row is tapped.
 * onBindViewHolder gives each row the brand at its position and attaches a click handler, which
 * passes that brand's id and name to openSellerDetailsScreen. A single timestamp shared by all
 * rows allows at most one launch per second.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListTopPartnerBinding;
import com.torravo.retail.app.service.model.Model_Brand;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;

import java.util.ArrayList;

public class TopPartnerAdapter extends RecyclerView.Adapter<TopPartnerAdapter.VHItems>
{

    private LayoutInflater layoutInflater;
    RowListTopPartnerBinding binding;
    /**
     * The constructor replaces this with the caller's list, and the adapter reads that list
     * directly; it must not be null, since getItemCount calls size on it.
     */
    private ArrayList<Model_Brand> Allcategory = new ArrayList<>();
    private String TAG = "CATEGORY";
    private Activity activity;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap; the starting 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;

    public TopPartnerAdapter(Activity activity, ArrayList<Model_Brand> Allcategory)
    {
        this.activity = activity;

        this.Allcategory = Allcategory;
    }


    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_top_partner, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, int position)
    {
        holder.binding.setItem(Allcategory.get(position));

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap within 1000 ms of the last accepted one, on any row, is ignored: after a
                // tap accepted at 5000 ms, a tap at 5800 is dropped and one at 6000 goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openSellerDetailsScreen(Allcategory.get(position).getBrandId(),Allcategory.get(position).getBrandName());
            }
        });
    }

    /**
     * Sends the brand id and name as the extras vendor_id and vendor_name; the slide animation is
     * set right after startActivity so it applies to this launch.
     */
    private void openSellerDetailsScreen(String id, String brandName) {
        Intent intent = new Intent(activity, SellerLanding.class);
        intent.putExtra("vendor_id",id);
        intent.putExtra("vendor_name",brandName);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public int getItemCount()
    {
        return Allcategory.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListTopPartnerBinding binding;

        public VHItems(RowListTopPartnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
