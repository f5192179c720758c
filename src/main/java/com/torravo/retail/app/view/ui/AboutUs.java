/*
 * Shows a title and an HTML body fetched from a CMS endpoint. onCreate sets the layout, then
 * initView finds the views and starts the request, and the back button is wired last. The request
 * picks a page code from the stored locale and shows a progress dialog while waiting. It fills the
 * two text views on success, and every failure path hides the dialog and shows an error toast.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * @Description :This class shows the About Us CMS page content.
 *
 */
public class AboutUs extends BaseActivity {

    Activity activity;
    private String TAG = "ABOUT_US";

    private TextView  txtAboutUsTitle, txtAboutUsContent,txtHeaderText;
    private ImageView imgBack;
    private boolean mMenuFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The layout must be set before initView, because findViewById returns null until a
        // content view exists.
        setContentView(R.layout.activity_about_us);
        initView();
        onClickListner();
    }

    private void initView() {

        //Set ID's
        imgBack = findViewById(R.id.imageviewBack);
        txtHeaderText = findViewById(R.id.textviewHeading);
        txtHeaderText.setText(activity.getResources().getString(R.string.menu_about_us));
        txtAboutUsContent = findViewById(R.id.textviewAboutUsCMSContent);
        txtAboutUsTitle = findViewById(R.id.textviewAboutUsTitle);
        //Call Api for get the About Us content
        getAboutUsContent();
    }


    /**
     * This method for getAboutUs API call
     */
    private void getAboutUsContent() {

        // Without a network no request is made; only the no-connection message is shown.
        if (isNetworkAvailable()) {

            String CODE = "";
            // The stored value "arabic" selects code 79 and any other value selects 76; the code
            // becomes the last path segment, e.g. "cmsPageRB/76".
            if (RBSharedPrefersec.getData("locale").equals("arabic")) {
                CODE = "79";
            } else {
                CODE = "76";
            }
            String ABOUT_URL = "cmsPageRB/" + CODE;
            showHideDialog(true);
            DataService.create().getAboutData(ABOUT_URL).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Hidden first so the dialog disappears on every response path, including
                        // those that throw while parsing.
                        showHideDialog(false);
                        if (response.isSuccessful()) {

                            JSONObject jsonObj;
                            String strData;
                            // A missing body makes this throw NullPointerException, which the last
                            // catch turns into an error toast.
                            strData = response.body().string();
                            if (strData != null) {
                                appLog(TAG, strData);
                                jsonObj = new JSONObject(strData);
                                // getString throws JSONException when a key is absent, ending in
                                // the error toast. A JSON null comes back as the text "null",
                                // which the checks below skip, so the layout's text stays.
                                String  title = jsonObj.getString("title");
                                String contentType= jsonObj.getString("content");
                                if(!contentType.equals("null")) {
                                    // Html.fromHtml turns the content's HTML tags into styled text
                                    // for the TextView.
                                    txtAboutUsContent.setText(Html.fromHtml(contentType));
                                }
                                if(!title.equals("null")) {
                                    txtAboutUsTitle.setText(title);
                                }
                            }
                        }else {
                            showErrorToast();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        showErrorToast();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorToast();
                    }catch (NullPointerException e){
                        e.printStackTrace();
                        showErrorToast();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure hides the dialog and shows an error message.
                    showHideDialog(false);
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }


    private void onClickListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
    }
}
