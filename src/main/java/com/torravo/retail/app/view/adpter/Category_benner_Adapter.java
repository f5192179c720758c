/*
 * Shows each top category from the home page model in a row_product_by_category data-binding row
 * with an SVG thumbnail, and opens the Products screen for that category when the row is tapped.
 * Each row also gets an isvisible flag computed from its position. A single timestamp covers taps
 * on every row, so a second tap anywhere in the list within one second is dropped.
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

import com.bumptech.glide.Glide;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowProductByCategoryBinding;
import com.torravo.retail.app.service.model.homepage.HomePageGenericModel;
import com.torravo.retail.app.view.ui.Products;
import com.torravo.retail.app.view.util.RBUtil;

import java.util.ArrayList;
import java.util.List;

public class Category_benner_Adapter extends RecyclerView.Adapter<Category_benner_Adapter.VHItems> {


    /**
     * Keeps the caller's list, not a copy, so item count and binding follow its current contents.
     */
    private List<HomePageGenericModel.TopCategoriesBean> Allcategory = new ArrayList<>();
    private String TAG = "CATEGORY";

    // Used to prevent multi click
    private long mLastClickTime = 0;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Holds the most recently inflated row only; each holder keeps its own binding, and that is
     * what onBindViewHolder uses.
     */
    RowProductByCategoryBinding binding;

    public Category_benner_Adapter(Activity activity, List<HomePageGenericModel.TopCategoriesBean> category) {
        this.activity = activity;
        this.Allcategory = category;
    }


    @NonNull
    @Override
    public Category_benner_Adapter.VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_product_by_category, parent, false);
        return new VHItems(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull Category_benner_Adapter.VHItems holder, int position) {
        final HomePageGenericModel.TopCategoriesBean model = Allcategory.get(position);

        holder.binding.setCategory(model);


        // A null thumbnail is treated as empty, and empty skips the SVG load and shows the
        // placeholder.
        String imagePath = model.getThumbnail() != null ? model.getThumbnail().trim() : "";
        if (imagePath != null && !imagePath.equals("")) {
            RBUtil.showImageSVG(activity, imagePath, holder.binding.imageviewCategory);
        } else {
            // Clearing cancels any Glide request still tied to this recycled image view before the
            // placeholder is set, so a late result cannot replace it.
            Glide.with(activity).clear(holder.binding.imageviewCategory);
            holder.binding.imageviewCategory.setImageResource(R.drawable.no_image_placeholder_icon);
        }


        // The first three positions are always true; from index 3 on, the flag is false whenever
        // position + 1 is a multiple of 4, so indexes 3, 7 and 11 get false while 4, 5 and 6 get
        // true.
        holder.binding.setIsvisible((position < 3) ? true : ((position + 1) % 4 != 0));

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // Stamped only after the check passes, so a dropped tap does not extend the
                // one-second window.
                mLastClickTime = SystemClock.elapsedRealtime();

                openProductsScreen(String.valueOf(model.getEntity_id()), model.getName());
            }
        });


    }

    /**
     * Starts Products with the category's entity id under "product_id" and its name under
     * "category_name"; the slide animations replace the default transition.
     */
    private void openProductsScreen(String strproduct_id, String strcategory_name) {

        Intent intent = new Intent(activity, Products.class);
        intent.putExtra("product_id", strproduct_id);
        intent.putExtra("category_name", strcategory_name);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public int getItemCount() {
        return Allcategory.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowProductByCategoryBinding binding;

        public VHItems(RowProductByCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings on the new row; the category is set later, in
            // onBindViewHolder.
            binding.executePendingBindings();

        }

    }
}
