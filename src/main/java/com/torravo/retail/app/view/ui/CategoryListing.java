/*
 * Sets up the header of one category listing screen. The title comes from the category_name intent
 * extra and the cart badge from the cart_items preference, both read once in onCreate through
 * initView. onclickListner wires the header's back, cart and search buttons. Both the back button
 * and the system back key go through closeScreen, and cart taps are debounced before the cart tab
 * opens.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityCategoryListingBinding;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

public class CategoryListing extends BaseActivity {
    private Activity activity;
    ActivityCategoryListingBinding binding;
    private int pageno = 1;
    private int productTotalSliderCount = 0;
    private boolean isProductLoaded = false;
    /**
     * elapsedRealtime in milliseconds of the last cart tap that was accepted.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView and onclickListner, since both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_listing);
        activity = this;
        initView();
        onclickListner();
    }

    private void onclickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();


            }
        });

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the last accepted tap are dropped. For example, taps at
                // 5000 and 5600 ms open the cart once, and a tap at 6100 ms opens it again, since
                // 6100 − 5000 = 1100. elapsedRealtime is not affected by changes to the wall
                // clock.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getIntent().getStringExtra("category_name"));
        setCartItems();
    }

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    private void setCartItems() {
        // The badge is hidden only when the stored value is exactly "0", and INVISIBLE keeps its
        // layout space. Any other text is shown as is, and it is read only once, from onCreate.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }
}
