/*
 * Fetches the privacy policy page once in onCreate and writes its title and HTML content into the
 * about-us layout. getPrivacyPolicy shows the progress dialog, requests the page path and hides
 * the dialog on every outcome. An HTTP error, an unreadable body or a network failure each end in
 * the same error toast. With no network, only the no-connection message is shown.
 */
package com.torravo.retail.app.view.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Privacy policy CMS page, shown like AboutUs (same layout). The page is asked for by its key; the
 * store code in the base URL picks its language.
 */
public class Privacy_Policy extends BaseActivity {

    private static final String TAG = "PRIVACY_POLICY";
    /**
     * Page path relative to the data service's base URL.
     */
    private static final String PRIVACY_POLICY_URL = "cmsPageRB/privacy-policy";
    private TextView txtTitle, txtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the about-us layout, so its title and content views keep their about-us ids.
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.textviewHeading)).setText(getString(R.string.menu_privacy_policy));
        txtTitle = findViewById(R.id.textviewAboutUsTitle);
        txtContent = findViewById(R.id.textviewAboutUsCMSContent);
        findViewById(R.id.imageviewBack).setOnClickListener(v -> closeScreen());
        getPrivacyPolicy();
    }

    private void getPrivacyPolicy() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().Privacy_Policy(PRIVACY_POLICY_URL).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Hidden first, so the dialog closes on every path through the try,
                        // including the exception paths.
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            String strData = response.body().string();
                            appLog(TAG, strData);
                            JSONObject jsonObj = new JSONObject(strData);
                            // getString throws JSONException when a key is absent, which lands in
                            // the catch and shows the error toast.
                            String title = jsonObj.getString("title");
                            String content = jsonObj.getString("content");
                            // org.json's getString turns a JSON null into the text "null", so that
                            // value is skipped and the layout's default text stays.
                            if (!content.equals("null"))
                                txtContent.setText(Html.fromHtml(content));
                            if (!title.equals("null"))
                                txtTitle.setText(title);
                        } else {
                            showErrorToast();
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        showErrorToast();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }
}
