package com.torravo.retail.app.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.FragmentMyAccountBinding;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.ui.ChangeLanguageActivity;
import com.torravo.retail.app.view.ui.ContactUs;
import com.torravo.retail.app.view.ui.EditInformation;
import com.torravo.retail.app.view.ui.GiftCardRedemptionActivity;
import com.torravo.retail.app.view.ui.LocalNotificationActivity;
import com.torravo.retail.app.view.ui.MyAddresses;
import com.torravo.retail.app.view.ui.MyOrder;
import com.torravo.retail.app.view.ui.MyReview;
import com.torravo.retail.app.view.ui.MySupportTicket;
import com.torravo.retail.app.view.ui.RBLogin;
import com.torravo.retail.app.view.ui.ReferFriendActivity;
import com.torravo.retail.app.view.ui.WishList;
import com.torravo.retail.app.view.ui.addonsActivity.ReturnOrderList;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.ui.classes.BaseFragment;
import com.torravo.retail.app.view.util.RBConstant;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import javax.inject.Inject;

/**
 * Account tab of HomeActivity. Each option opens its screen (the customer's own screens ask for a
 * login first, as the drawer does), store credit comes from the MyAccount model, and the auth
 * button logs in through RBLogin or logs out through BaseActivity.logoutUser.
 */
public class MyAccountFragment extends BaseFragment {

    private static final int OPEN_LOGIN = 2;
    @Inject
    MyAccountInterface account;
    @Inject
    CartInterface cart;
    FragmentMyAccountBinding binding;
    Activity activity;
    // Store credit reloads, login/logout (ACTION_UPDATE_MENU) and the unread notification count
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_UPDATE_MENU".equals(intent.getAction()))
                setUserState();
            else
                setCounters();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        App.getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        activity = getLifecycleActivity();
        IntentFilter filter = new IntentFilter("NOTIFICATION_STORE_CREDIT_RELOADED");
        filter.addAction("ACTION_UPDATE_MENU");
        filter.addAction("UnreadNotificationCount");
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
        onClickListner();
        return binding.getRoot();
    }

    private void onClickListner() {
        binding.actionInfoOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, EditInformation.class).putExtra("isEdit", true)));
        binding.myOrdersOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, MyOrder.class)));
        binding.myReturnsOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, ReturnOrderList.class)));
        binding.myWishlistOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, WishList.class)));
        binding.mySupportTicketsOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, MySupportTicket.class)));
        binding.myAddressesOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, MyAddresses.class)));
        binding.myReviewsOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, MyReview.class)));
        binding.referFriendOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, ReferFriendActivity.class)));
        binding.actionStoreCredit.setOnClickListener(v -> openForCustomer(new Intent(activity, GiftCardRedemptionActivity.class)));
        binding.layoutGiftCard.setOnClickListener(v -> openForCustomer(new Intent(activity, GiftCardRedemptionActivity.class)));
        binding.localNotificationOpt.setOnClickListener(v -> openForCustomer(new Intent(activity, LocalNotificationActivity.class)));
        binding.languageOpt.setOnClickListener(v -> open(new Intent(activity, ChangeLanguageActivity.class)));
        binding.customerServiceOpt.setOnClickListener(v -> open(new Intent(activity, ContactUs.class)));
        binding.whatsappConnectOpt.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RBConstant.WHATSAPP_URL))));
        binding.socialFbIcon.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RBConstant.FB_URL))));
        binding.socialInstaIcon.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RBConstant.INSTA_URL))));
        binding.authBtn.setOnClickListener(v -> {
            if (isLoggedIn()) {
                ((BaseActivity) activity).logoutUser();
                // The shell's badge and the cart tab follow the emptied cart count
                utils.sendCartReload();
            } else
                openLoginScreen();
        });
    }

    private void open(Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openForCustomer(Intent intent) {
        if (isLoggedIn())
            open(intent);
        else
            openLoginScreen();
    }

    private void openLoginScreen() {
        startActivityForResult(new Intent(activity, RBLogin.class), OPEN_LOGIN);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Login state: the customer-only rows, the auth button, the referral code, and for a customer
     * the store credit (which needs a cart id: loadCartId fetches one and reloads the cart).
     */
    private void setUserState() {
        boolean isLogged = isLoggedIn();
        binding.setIsLogging(isLogged);
        binding.authBtnText.setText(getString(isLogged ? R.string.lo_logout : R.string.lo_sign_in));
        binding.tvrReferCode.setText(RBSharedPrefersec.getData("customer_referral_code"));
        binding.actionStoreCredit.setVisibility(isLogged ? View.VISIBLE : View.GONE);
        if (isLogged) {
            if (TextUtils.isEmpty(RBSharedPrefersec.getData("cart_id")))
                cart.loadCartId();
            account.loadStoreCredit();
        }
        setCounters();
    }

    private void setCounters() {
        if (binding == null)
            return;
        binding.storeCredit.setText(account.getStoreCreditString());
        String unread = RBSharedPrefersec.getData("UnreadNotificationCount");
        binding.textNotificationCount1.setVisibility(unread.equals("0") || unread.isEmpty() ? View.GONE : View.VISIBLE);
        binding.textNotificationCount1.setText(unread);
    }

    private boolean isLoggedIn() {
        return RBSharedPrefersec.getData("islogged").equals("1");
    }

    /**
     * Also runs on the return from RBLogin, so a new login shows at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUserState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        binding = null;
    }
}
