/*
 * Shows the customer's stored referral code and, when the header share icon is tapped, asks
 * MyAccountPresenter to generate a referral link for the current token and customer. The presenter
 * reports back through the IMyAccount.View callbacks. generatingReferralLink opens the progress
 * dialog, the failure callback closes it, and shareReferralLink closes it and opens a text share
 * chooser.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityReferFriendBinding;
import com.torravo.retail.app.view.fragment.IMyAccount;
import com.torravo.retail.app.view.presenters.MyAccountPresenter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

public class ReferFriendActivity extends BaseActivity implements IMyAccount.View {
    private static final String TAG = "ReferFriendActivity";

    private ActivityReferFriendBinding binding;

    private IMyAccount.Presenter presenter = null;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_friend);
        // Injection runs before the presenter is created, and the presenter gets this activity as
        // its view.
        App.getAppComponent().inject(this);
        presenter = new MyAccountPresenter(this);

        activity = this;
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.menu_refer_friend));
        // The code is read from the "customer_referral_code" preference, the same key that
        // shareReferralLink uses.
        binding.tvReferralCode1.setText(RBSharedPrefersec.getData("customer_referral_code"));
        setCartItems();


        binding.layoutHeader.imvReferToFriend.setOnClickListener(view -> {
            presenter.generateAndShareReferral(getToken(), getCustomerId());
        });
        binding.layoutHeader.imageviewBack.setOnClickListener(view -> closeScreen());
    }

    /**
     * In the header, shows the refer icon and hides search, the cart count and the cart icon.
     * onCartReloaded calls this again so the header keeps this layout after a cart reload.
     */
    private void setCartItems(){
        binding.layoutHeader.imvReferToFriend.setVisibility(View.VISIBLE);
        binding.layoutHeader.imageviewSearch.setVisibility(View.GONE);
        binding.layoutHeader.texrviewCartItem.setVisibility(View.GONE);
        binding.layoutHeader.imageviewCart.setVisibility(View.GONE);
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }

    @Override
    public void shareReferralLink(String shareLink) {
        // The dialog opened in generatingReferralLink is closed before the chooser appears. The
        // shared text embeds the stored referral code, followed by the link.
        showHideDialog(false);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.menu_refer_friend));
        // The discount_code string is formatted with the stored referral code, and the link goes
        // on the next line.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.discount_code, RBSharedPrefersec.getData("customer_referral_code")) + "\n" + shareLink);
        startActivity(Intent.createChooser(sendIntent,"Share via"));
    }

    @Override
    public void generatingReferralLink() {
        showHideDialog(true);
    }

    @Override
    public void generatingReferralLinkFailed() {showHideDialog(false);}
}
