/*
 * Confirms a placed order. After the injector fills account, onCreate works out the order id and
 * the text to show, asks account to reload store credit and wires two buttons. When no order_id
 * extra is passed, the id falls back to the static CheckOut.ORDER_NUMER. The track button opens
 * OrderDetails with that id, or MyOrder while the id is still empty.
 */
package com.torravo.retail.app.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityOrderSuccessScreenBinding;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import javax.inject.Inject;

/**
 * Shown after an order is placed. Checkout2 passes order_id (entity id) and order_increment_id
 * (display text); CheckOut passes nothing and leaves the id in CheckOut.ORDER_NUMER. Continue
 * shopping restarts HomeActivity on a cleared stack; track order opens OrderDetails.
 */
public class OrderSuccessScreen extends BaseActivity {
    @Inject
    MyAccountInterface account;

    ActivityOrderSuccessScreenBinding binding;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before account is used below.
        App.getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_success_screen);

        orderId = getIntent().getStringExtra("order_id");
        // TextUtils.isEmpty treats a missing extra (null) and a blank one alike, so either falls
        // back to the checkout field.
        if (TextUtils.isEmpty(orderId))
            orderId = CheckOut.ORDER_NUMER;
        String orderNumber = getIntent().getStringExtra("order_increment_id");
        if (TextUtils.isEmpty(orderNumber))
            orderNumber = getString(R.string.order_id_small) + " #" + orderId;
        binding.textviewOrdernumber.setText(orderNumber);

        // store credit spent on the order is read again
        account.loadStoreCredit();

        binding.buttonContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderSuccessScreen.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity below, so pressing back from
                // HomeActivity cannot return to checkout or this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                closeScreen();
            }
        });
        binding.buttonTrackOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // orderId can still be empty here when neither the extra nor CheckOut.ORDER_NUMER
                // held a value, and then the whole order list opens instead.
                if (TextUtils.isEmpty(orderId)) {
                    intent = new Intent(OrderSuccessScreen.this, MyOrder.class);
                } else {
                    intent = new Intent(OrderSuccessScreen.this, OrderDetails.class);
                    intent.putExtra("order_id", orderId);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                closeScreen();
            }
        });
    }
}
