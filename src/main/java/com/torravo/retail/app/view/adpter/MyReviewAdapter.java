/*
 * Lists the customer's own product reviews, binding each Model_CustomerReview to a row and showing
 * its average rating on a star bar. Tapping the product image or the product name builds a minimal
 * Product from that review. It then opens ProductDetails with the product id and that Product
 * serialized as JSON. The caller's list is used directly, so getItemCount and the click handlers
 * read whatever the list holds at that moment.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListMyReviewBinding;
import com.torravo.retail.app.service.model.Model_CustomerReview;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.ui.ProductDetails;

import java.util.ArrayList;

public class MyReviewAdapter extends RecyclerView.Adapter<MyReviewAdapter.VHItems> {
    private Activity activity;
    private RowListMyReviewBinding binding;
    private LayoutInflater layoutInflater;
    /**
     * The caller's review list, kept by reference after construction.
     */
    private ArrayList<Model_CustomerReview> AllColor=new ArrayList<>();
    private String TAG = "MY_REVIEW_ADAPTER";

    public MyReviewAdapter(Activity context, ArrayList<Model_CustomerReview> AllColor) {
        this.activity=context;
        this.AllColor=AllColor;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_my_review, viewGroup, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems viewHolder, final int position) {
        viewHolder.binding.setReview(AllColor.get(position));
        // The average rating arrives as a string and is parsed with Float.parseFloat; a null or
        // non-numeric value throws while binding.
        viewHolder.binding.ratingBarCustomerRaiting.setStar(Float.parseFloat(AllColor.get(position).getAvgRating()));

        // Both listeners capture the position given at bind time and look the review up again on
        // click, so the image and the name open the same product.
        viewHolder.binding.imageviewProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProduct(AllColor.get(position));
            }
        });

        viewHolder.binding.textviewproductName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProduct(AllColor.get(position));
            }
        });
    }

    /**
     * Only the id, image path, name and rating are copied; no other Product setter is called
     * before serialization.
     */
    private void openProduct(Model_CustomerReview model_customerReview) {

        Product product=new Product();
        product.setProductId(model_customerReview.getProductId());
        product.setProductImagePath(model_customerReview.getProductImage());
        product.setProductname(model_customerReview.getProductName());
        product.setProductRaiting(model_customerReview.getAvgRating());

        Intent intent=new Intent(activity, ProductDetails.class);
        // The id is passed both as its own extra and inside the JSON payload.
        intent.putExtra("product_id", model_customerReview.getProductId());
        intent.putExtra("product_payload",new Gson().toJson(product).toString());
        activity.startActivity(intent);
        // Called right after startActivity so the slide animation applies to that transition.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }

    @Override
    public int getItemCount() {
        return AllColor.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        private  RowListMyReviewBinding binding;

        public VHItems(RowListMyReviewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            binding.executePendingBindings();
        }
    }
}
