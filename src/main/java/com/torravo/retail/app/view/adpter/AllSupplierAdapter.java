/*
 * Shows each Model_Brand as a row with the brand name and a Glide-loaded image, and opens the
 * SellerLanding screen for that brand when the row is tapped. Image paths are trimmed first, so a
 * path made only of spaces counts as empty and goes straight to the ic_no_image drawable. Taps on
 * every row share one timestamp, so a second tap anywhere in the list within one second is
 * ignored.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Brand;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;

import java.util.ArrayList;

public class AllSupplierAdapter extends RecyclerView.Adapter<AllSupplierAdapter.VHItems> {
    private Activity activity;
    /**
     * Keeps the caller's list rather than a copy, so item count and binding follow its current
     * contents.
     */
    private ArrayList<Model_Brand> ALlProducts = new ArrayList<>();
    private String TAG = "ALl_TOP_BRAND";
    // Used to prevent multi click
    private long mLastClickTime = 0;

    public AllSupplierAdapter(Activity activity, ArrayList<Model_Brand> ALlProducts) {
        this.activity = activity;
        this.ALlProducts = ALlProducts;
    }

    @NonNull
    @Override
    public AllSupplierAdapter.VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_all_suppliers, parent, false);
        return new VHItems(row);
    }

    @Override
    public void onBindViewHolder(@NonNull AllSupplierAdapter.VHItems holder, int position) {
        final Model_Brand model = ALlProducts.get(position);

        String imagePath = model.getBrandImagePath().trim();
        // An empty path skips the load and shows the placeholder directly.
        if (imagePath != null && !imagePath.equals("")) {
            // The placeholder shows while the download runs; no separate error drawable is set.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_no_image);

            Glide.with(activity)
                    .load(imagePath)
                    .apply(options).into(holder.imgBrandPic);
        } else {
            // Clearing cancels any Glide request still tied to this recycled view, so an earlier
            // brand's image cannot arrive later and replace the placeholder.
            Glide.with(activity).clear(holder.imgBrandPic);
            holder.imgBrandPic.setImageResource(R.drawable.ic_no_image);
        }


        holder.txtBrandName.setText(model.getBrandName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                //open seller landing screen
                openSellerLandingScreen(model.getBrandId());

            }
        });


    }

    /**
     * Passes the id under the key "vendor_id". REORDER_TO_FRONT brings an existing SellerLanding
     * instance forward instead of stacking a new one, and the slide animations replace the default
     * transition.
     */
    private void openSellerLandingScreen(String strVendoeId) {

        Intent intent = new Intent(activity, SellerLanding.class);
        intent.putExtra("vendor_id", strVendoeId);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


    @Override
    public int getItemCount() {
        return ALlProducts.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        private TextView txtBrandName;
        private ImageView imgBrandPic;

        public VHItems(View view) {
            super(view);

            // Views are looked up once per holder, not on every bind.
            txtBrandName = view.findViewById(R.id.textviewBrandName);
            imgBrandPic = view.findViewById(R.id.imageviewBrand);
        }
    }
}
