/*
 * Gives fragments their utils and network dependencies and forwards UI and formatting helpers to
 * the hosting BaseActivity. Injection runs in onAttach through the app component, so the injected
 * fields are null before the fragment is attached. Every helper finds its host through host().
 * host() prefers the attached activity and otherwise falls back to App.getActivity(), then casts
 * the result to BaseActivity.
 */
package com.torravo.retail.app.view.ui.classes;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.App;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Base of the app's fragments: injects utils and network on attach and hands the shared helpers
 * (keyboard, progress dialog, toasts, token, formatting) to the host BaseActivity.
 */
public class BaseFragment extends Fragment {

    @Inject
    public UtilsInterface utils;
    @Inject
    public NetworkInterface network;

    /**
     * Default page size of 20, held as text. Any instance can change it.
     */
    public String itemsLimit = "20";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the fragment is already attached when the component fills
        // utils and network.
        App.getAppComponent().inject(this);
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * The host activity; a callback arriving after the fragment left it uses the current one.
     */
    private BaseActivity host() {
        // If the chosen activity is not a BaseActivity, the cast throws ClassCastException. If
        // both sources are null, host() returns null and every forwarding method throws
        // NullPointerException.
        return (BaseActivity) (getActivity() != null ? getActivity() : App.getActivity());
    }

    public void hideKeyboard() {
        host().hideKeyboard();
    }

    public void showKeyboard() {
        host().showKeyboard();
    }

    public void showHideDialog(boolean status) {
        host().showHideDialog(status);
    }

    public void showErrorToast() {
        host().showErrorToast();
    }

    public void showNoInternetConnection() {
        host().showNoInternetConnection();
    }

    public void appLog(String tag, String message) {
        host().appLog(tag, message);
    }

    public String getToken() {
        return host().getToken();
    }

    /**
     * Passes the response through to the host unchanged; the host does the work.
     */
    public void getReponsetime(Response<ResponseBody> response) {
        host().getReponsetime(response);
    }

    public String getRaitingInFormate(Float rating) {
        return host().getRaitingInFormate(rating);
    }

    public String getDiscountText(String orignal, String sale) {
        return host().getDiscountText(orignal, sale);
    }

    public int getDialogHeight() {
        return host().getDialogHeight();
    }

    /**
     * The base versions of onCartReloaded and onTokenReloaded do nothing. Subclasses override them
     * to react to a reloaded cart or token.
     */
    public void onCartReloaded() {
    }

    public void onTokenReloaded() {
    }
}
