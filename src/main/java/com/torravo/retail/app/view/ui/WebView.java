/*
 * Loads the URL from the paymentdata extra in a JavaScript-enabled WebView and turns page loads
 * into a payment result for the caller. Each finished page is checked: a success path under
 * SERVER_URL returns "true", and a URL containing failure returns "false". The back arrow and the
 * back key also return "false". Every result is sent as payment_status with RESULT_OK before the
 * screen closes.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

public class WebView extends BaseActivity {

    Activity activity;
    String strUrl = "";
    String strHeaderText = "";
    private ImageView imgBack;
    private TextView txtHeaderText;
    private ProgressBar progressBar;
    android.webkit.WebView webViewPayment;
    private String TAG = "PAYMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_web_view);
        strUrl = getIntent().getStringExtra("paymentdata");
        strHeaderText = getIntent().getStringExtra("header_text");
        initView();
        onClickListner();
    }

    private void onClickListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityResult("false");
            }
        });
    }

    private void initView() {
        imgBack = (ImageView) findViewById(R.id.imageviewBack);
        txtHeaderText = (TextView) findViewById(R.id.textviewHeading);
        txtHeaderText.setText(strHeaderText);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        webViewPayment = (android.webkit.WebView) findViewById(R.id.webviewPayment);

        setUpWebView();
    }

    private void setUpWebView() {
        webViewPayment.getSettings().setJavaScriptEnabled(true);

        webViewPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                // Shows the error but keeps the screen open; no result is set.
                showToast("Oh no! " + description, Toast.LENGTH_SHORT);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress indicator shows from page start until the first frame is visible in
                // onPageCommitVisible, not until the load finishes.
                showHideDialog(true);
            }

            @Override
            public void onPageCommitVisible(android.webkit.WebView view, String url) {
                super.onPageCommitVisible(view, url);
                showHideDialog(false);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                appLog("WEB_TEST", "" + url);
                // Only the shop's own pages report success, by their path: a gateway page or a
                // query string that merely names the word does not.
                String path = url.startsWith(com.torravo.retail.app.BuildConfig.SERVER_URL) ? android.net.Uri.parse(url).getPath() : "";
                if (path.contains("success")) {
                    setActivityResult("true");
                } else if (url.contains("failure")) {
                    setActivityResult("false");
                }
            }
        });
        // Loading starts only after the client is attached, so the first page's callbacks reach
        // the checks above.
        webViewPayment.loadUrl(strUrl);
    }

    /**
     * The result code is always RESULT_OK, so the caller must read payment_status to tell success
     * from failure.
     */
    private void setActivityResult(String paymentStatus) {
        Intent intent = new Intent();
        intent.putExtra("payment_status", paymentStatus);
        setResult(Activity.RESULT_OK, intent);
        closeScreen();
    }


    @Override
    public void onBackPressed() {
        // The back key gives the same false result as the back arrow.
        setActivityResult("false");
        super.onBackPressed();
    }
}
