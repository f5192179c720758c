/*
 * Builds the account screen from values stored in preferences at login. initView fills the name,
 * email, referral code and cart badge, and onClickListner wires each row to its screen with the
 * shared slide transition. The cart badge is read again on create, on every resume and when the
 * base class reports a cart reload. That way it follows cart changes made on other screens.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityMyAccountHomeBinding;
import com.torravo.retail.app.service.model.Model_Menu;
import com.torravo.retail.app.view.ui.addonsActivity.ReturnOrderList;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBConstant;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

/**
 * Account home opened from the drawer's "My account" entry (logged-in customers only): the
 * customer's name and email, a row per account screen, the referral code and logout.
 */
public class MyAccountHome extends BaseActivity {

    ActivityMyAccountHomeBinding binding;
    Activity activity;
    /**
     * Time of the last accepted cart tap in elapsedRealtime milliseconds; starting at 0 lets the
     * first tap through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account_home);
        initView();
        onClickListner();
    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getString(R.string.lo_my_account));
        // The first and last names are joined with a space and trimmed below, so "Ann" with a
        // blank last name becomes "Ann" rather than "Ann ".
        String name = RBSharedPrefersec.getData("firstname") + " " + RBSharedPrefersec.getData("lastname");
        Model_Menu user = new Model_Menu();
        user.setItemId(RBConstant.RB_MENU_MY_ACCOUNT);
        user.setItem(name.trim());
        // setUser hands the Model_Menu to the layout's data binding, and the name is also set on
        // the text view directly.
        binding.setUser(user);
        binding.textviewName.setText(user.getItem());
        binding.textviewEmail.setText(RBSharedPrefersec.getData("useremail"));
        binding.tvReferralLink.setText(RBSharedPrefersec.getData("customer_referral_code"));
        setCartItems();
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(v -> closeScreen());
        binding.layoutHeader.frameCart.setOnClickListener(v -> {
            // Taps less than a second apart are dropped: a tap at 5000 ms after an accepted one at
            // 4400 ms gives 600, which is under 1000, so it returns.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            openCartTab(null);
        });
        binding.layoutHeader.imageviewSearch.setOnClickListener(v -> open(SearchProduct.class));
        binding.layoutAccountInformation.setOnClickListener(v -> {
            // Not routed through open() because this row adds the isEdit extra before starting
            // EditInformation.
            startActivity(new Intent(activity, EditInformation.class).putExtra("isEdit", true));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });
        binding.layoutMyOrders.setOnClickListener(v -> open(MyOrder.class));
        binding.layoutMyReturns.setOnClickListener(v -> open(ReturnOrderList.class));
        binding.layoutMySupportTickets.setOnClickListener(v -> open(MySupportTicket.class));
        binding.layoutMyAddress.setOnClickListener(v -> open(MyAddresses.class));
        binding.layoutMyWalletCards.setOnClickListener(v -> open(GiftCardRedemptionActivity.class));
        binding.layoutMyVenorReviews.setOnClickListener(v -> open(MyVendorReview.class));
        binding.layoutReviews.setOnClickListener(v -> open(MyReview.class));
        binding.referralLinkLL.setOnClickListener(v -> open(ReferFriendActivity.class));
        // logoutUser runs before closeScreen, so the logout is done by the time this screen
        // finishes.
        binding.layoutLogout.setOnClickListener(v -> {
            logoutUser();
            closeScreen();
        });
    }

    /**
     * Shared path for the rows that need no extras: it starts the screen and plays the same slide
     * transition.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(activity, screen));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void setCartItems() {
        // The stored count is compared as text, so only the exact value "0" hides the badge and
        // any other value is shown as written.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            // INVISIBLE rather than GONE keeps the badge's space, so the header layout does not
            // shift when the count changes.
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return because cart changes made on other screens reach this one only
        // through preferences.
        setCartItems();
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }
}
