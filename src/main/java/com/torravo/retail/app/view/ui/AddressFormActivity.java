/*
 * Hosts the add and edit address flow in one fragment container. An "address_data" extra puts the
 * presenter in edit mode and opens AddressFormFragment; without it the presenter is in add mode
 * and SearchFragment opens first. Fragments call onHeadingChange to set the shared header, which
 * also shows a delete button when the launching intent has IS_EDIT. Deleting asks for confirmation
 * and returns the address id to the caller as the activity result. Back presses pop fragments
 * until one is left and then finish the activity.
 */
package com.torravo.retail.app.view.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityAddressFormBinding;
import com.torravo.retail.app.view.fragment.AddressFormFragment;
import com.torravo.retail.app.view.fragment.IAddressForm;
import com.torravo.retail.app.view.fragment.SearchFragment;
import com.torravo.retail.app.view.presenters.AddressFormPresenter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressFormActivity extends BaseActivity implements IAddressForm.RootView {
    private ActivityAddressFormBinding binding = null;
    private IAddressForm.Presenter presenter = null;
    /**
     * Raw JSON of the address being edited, read by onDeletePressed; it stays null in add mode.
     */
    private String addrData = null;
    private boolean isFromMyAccount;
    private boolean isPickupLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is a shared instance bound to this activity on each create, before any
        // fragment is added.
        presenter = AddressFormPresenter.getInstance().init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_form);
        isFromMyAccount = getIntent().getBooleanExtra("IS_FROM_MY_ACCOUNT", false);
        isPickupLocation = getIntent().getBooleanExtra("IS_PICKUP_LOCATION", false);
        // This local shadows the field until it is copied into it after the fragment is chosen.
        String addrData = getIntent().getStringExtra("address_data");
        if (addrData != null && !addrData.isEmpty()) {
            presenter.setEditMode(true);
            AddressFormFragment addressFormFragment = new AddressFormFragment();
            Bundle bundle = new Bundle();

            // Only the pickup flag goes into the bundle; the address JSON is handed to the
            // presenter further down instead.
            bundle.putBoolean("IS_PICKUP_LOCATION", isPickupLocation);
            addressFormFragment.setArguments(bundle);

            // The first fragment also goes on the back stack, so onBackPressed sees a count of one
            // while it is showing.
            addFragment(addressFormFragment, AddressFormFragment.class.getSimpleName(), true);
        } else {
            presenter.setEditMode(false);
            SearchFragment searchFragment = new SearchFragment();
            Bundle bundle = new Bundle();

            bundle.putBoolean("IS_FROM_MY_ACCOUNT", isFromMyAccount);
            searchFragment.setArguments(bundle);

            addFragment(searchFragment, SearchFragment.class.getSimpleName(), true);
        }

        this.addrData = addrData;
        // Called in both modes; in add mode the value is null.
        presenter.setInitialAddress(addrData);
        presenter.getCityList();
    }

    public void addFragment(Fragment fragment, String tagName, boolean isStack) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, fragment, tagName);
            if (isStack) {
                transaction.addToBackStack(tagName);
            }
            // commitAllowingStateLoss lets the commit run even after state is saved, at the cost
            // of the change being lost on restore. Exceptions are only logged, so a failed commit
            // leaves the container empty.
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onDeletePressed() {
        try {
            // addrData must be JSON with an "id" key; otherwise the JSONException is logged and no
            // dialog appears.
            JSONObject obj = new JSONObject(addrData);
            showConfirmationDialog(getResources().getString(R.string.do_you_want_to_remove_address), obj.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showConfirmationDialog(String message, String strAddressId) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams animation = dialog.getWindow().getAttributes();
        // Borrows the window animations of a platform list-popup style for this dialog.
        animation.windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_clear_wishlist_confirmation);
        WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        dialogParams.copyFrom(window.getAttributes());
        dialogParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The copied attributes are shrunk to wrap the content in both directions before being
        // applied.
        window.setAttributes(dialogParams);

        TextView txtMessage = dialog.findViewById(R.id.textviewMessage);
        TextView txtYes = dialog.findViewById(R.id.textViewYes);
        TextView txtNo = dialog.findViewById(R.id.textViewNo);

        txtMessage.setText(message);

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The result is set before onBackPressed so it is already in place if that call
                // finishes the activity. With more than one fragment stacked, onBackPressed only
                // pops one and the activity stays open.
                data.putExtra("address_data_delete", strAddressId);
                setResult(RESULT_OK, data);
                dialog.dismiss();
                dialog.cancel();
                onBackPressed();
            }
        });

        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // The first fragment is itself a back-stack entry, and popping it would leave the
        // container empty, so at one entry the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to all attached fragments, so each fragment has to check
        // requestCode itself to pick out its own results.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHeadingChange(String heading) {
        // The back listener is set again on each heading change, and the cart and search icons are
        // always hidden.
        binding.layoutHeader.textviewHeading.setText(heading);
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutHeader.imageviewCart.setVisibility(View.GONE);
        binding.layoutHeader.imageviewSearch.setVisibility(View.GONE);
        if (getIntent().getExtras() != null) {
            // IS_EDIT is a separate extra from address_data, so the delete icon appears only when
            // the caller sets it.
            if (getIntent().getExtras().getBoolean("IS_EDIT")) {
                binding.layoutHeader.imageviewDelete.setVisibility(View.VISIBLE);
                binding.layoutHeader.imageviewDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDeletePressed();
                    }
                });
            }
        }
    }
}
