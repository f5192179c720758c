package com.torravo.retail.app.view.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers shared by screens, adapters and models that have no BaseActivity at hand.
 */
public class RBUtil {

    private static final String TAG = "RBUtil";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void appLog(String tag, String message) {
        Log.d(tag, message);
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Loads a remote image (category thumbnails are SVG URLs) into the view with Glide; a URL Glide
     * cannot decode leaves the no-image placeholder.
     */
    public static void showImageSVG(Activity activity, String url, ImageView imageView) {
        Glide.with(activity)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.no_image_placeholder_icon).error(R.drawable.ic_no_image))
                .into(imageView);
    }

    /**
     * Shows a server message as the app's red toast, or a plain toast outside a BaseActivity.
     */
    public static void showToast(Activity activity, String message) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showToast(message, BaseActivity.EROOR);
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the customer's custom attribute "customer_referral_code" under the preference of the
     * same name. A customer without it leaves the stored code unchanged.
     */
    public static void getReferralCode(JSONObject customer) {
        JSONArray customAttributes = customer.optJSONArray(RBConstant.CUSTOM_ATRRIBUTES);
        if (customAttributes == null) {
            return;
        }
        for (int k = 0; k < customAttributes.length(); k++) {
            JSONObject attribute = customAttributes.optJSONObject(k);
            if (attribute != null && RBConstant.CUSTOMER_REFERRAL_CODE.equals(attribute.optString(RBConstant.ATTRIBUTE_CODE))) {
                Log.d(TAG, "Referral code: " + attribute.optString("value"));
                RBSharedPrefersec.setData(RBConstant.CUSTOMER_REFERRAL_CODE, attribute.optString("value"));
            }
        }
    }
}
