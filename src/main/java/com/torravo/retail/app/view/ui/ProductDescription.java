/*
 * Shows a product's text in two tabs: the short description from the "short_desc" extra and
 * further details from the "more_info" extra. Each text goes to its own fragment in a ViewPager
 * linked to a TabLayout. The header has a back button, a search button, and a cart button whose
 * badge is read from shared preferences. A local broadcast with the action "ACTION_CLOSE_ACTIVITY"
 * closes the screen. Its receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityProductDescriptionBinding;
import com.torravo.retail.app.view.fragment.Fragment_Product_Details_More;
import com.torravo.retail.app.view.fragment.Fragment_Product_Details_More_Information;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ProductDescription extends BaseActivity {

    ActivityProductDescriptionBinding binding;
    String moreInformation;
    String shortDescription;

    Activity activity;

    private ViewPagerAdapter adpter;

    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_description);
        // Closes this screen whenever "ACTION_CLOSE_ACTIVITY" is sent through the local broadcast
        // manager. The receiver is kept so that it can be unregistered in onDestroy.
        closeReceiver = new BroadcastReceiver() {
                                                                         @Override
                                                                         public void onReceive(Context context, Intent intent) {
                                                                             if (activity != null) {
                                                                                 closeScreen();
                                                                             }
                                                                         }
                                                                     };
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver,
                new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        // Both extras must be read before initView, because setupViewpager passes them into the
        // fragments.
        moreInformation = getIntent().getStringExtra("more_info");
        shortDescription = getIntent().getStringExtra("short_desc");
        initView();
        setCartItems();
        onClickListner();
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset mean unregisterReceiver runs at most once for the stored
        // receiver.
        if (closeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }
        super.onDestroy();
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                // Starts the search screen with a slide-in and slide-out transition.
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart tab with a null argument.
                openCartTab(null);
            }
        });
    }

    private void setCartItems() {
        // The count is stored as text: "0" hides the badge but keeps its space, and any other
        // value is shown as it is.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }

    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getString(R.string.product_details));

        // The tabs are linked before the adapter is set, so TabLayout builds its tabs when the
        // adapter arrives in setupViewpager.
        binding.tabs.setupWithViewPager(binding.viewpagerIconTabs);
        // A limit of 15 is far above the two pages, so both fragments stay alive while the user
        // switches tabs.
        binding.viewpagerIconTabs.setOffscreenPageLimit(15);
        setupViewpager();

    }

    private void setupViewpager() {
        adpter = new ViewPagerAdapter(getSupportFragmentManager());
        // The titles "1" and "2" are dropped by addFrag; the visible tab text is set later in
        // setupTab.
        adpter.addFrag(new Fragment_Product_Details_More(shortDescription), "1");
        adpter.addFrag(new Fragment_Product_Details_More_Information(moreInformation), "2");
        binding.viewpagerIconTabs.setAdapter(adpter);
        OverScrollDecoratorHelper.setUpOverScroll(binding.viewpagerIconTabs);
        setupTab();
    }

    private void setupTab() {
        // getTabAt(0) and getTabAt(1) depend on exactly the two fragments added above; with fewer,
        // they would return null.
        binding.tabs.getTabAt(0).setText(getString(R.string.tab_details));
        binding.tabs.getTabAt(1).setText(getString(R.string.tab_more_information));
    }

    /**
     * Serves pages in the order they were added to mFragmentList. It keeps no titles, so
     * getPageTitle returns null.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
        }

        /**
         * Clears the list without calling notifyDataSetChanged, so the pager does not learn of the
         * change by itself.
         */
        public void removeAllFragment() {
            mFragmentList.clear();
        }

        public void removeFragmentsAt(int position) {
            mFragmentList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged
            // and fetch them again from the list, which lets removeFragmentsAt take effect.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}
