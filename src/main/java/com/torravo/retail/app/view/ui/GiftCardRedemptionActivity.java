/*
 * Screen where the user types a gift card code and passes it to the injected MyAccountInterface
 * for redemption. The header's search and cart controls stay hidden, both at start and after each
 * cart reload.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityGiftCardRedemptionBinding;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import javax.inject.Inject;

public class GiftCardRedemptionActivity extends BaseActivity {

    private static final String TAG = GiftCardRedemptionActivity.class.getSimpleName();


    private Activity activity;
    private ActivityGiftCardRedemptionBinding binding;

    /**
     * Filled by the app component in onCreate; it stays null until inject runs.
     */
    @Inject
    MyAccountInterface account;


     @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Injection happens before any listener is attached, so account is set by the time the
         // button can be tapped.
         App.getAppComponent().inject(this);

         activity = this;
         binding = DataBindingUtil.setContentView(this , R.layout.activity_gift_card_redemption);


         initView();
         onClickListener();

     }

    private void initView() {
         binding.layoutHeader.textviewHeading.setText(getResources().getString(R.string.menu_gift_card));

        hideActionBarMenu();
    }

    private void onClickListener() {
         binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 closeScreen();
             }
         });

         binding.buttonGiftCard.setOnClickListener(view -> {

             hideKeyboard();
             String code = binding.edittextGiftCard.getText().toString();

             // Whitespace-only input is rejected, but a non-blank code is passed on untrimmed.
             if (code.trim().length() != 0) {
                account.redeemGiftCard(code);

             } else {
                 // The duration 0 is the value of Toast.LENGTH_SHORT.
                 showToast(getResources().getString(R.string.please_enter_your_giftcard_code), 0);
             }
         });
    }

    private void hideActionBarMenu() {
        binding.layoutHeader.imageviewSearch.setVisibility(View.GONE);
        binding.layoutHeader.texrviewCartItem.setVisibility(View.GONE);
        binding.layoutHeader.imageviewCart.setVisibility(View.GONE);
    }

    /**
     * Re-hides the header's search and cart controls whenever the base class signals a cart
     * reload.
     */
    @Override
    public void onCartReloaded() {
        hideActionBarMenu();
    }
}
