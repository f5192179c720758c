/*
 * Robolectric tests drive the content screens against the shop server from ShopRun.server().
 * AboutUs and Privacy_Policy are built directly, and their titles are polled with ShopRun.waitFor
 * because the page text arrives after setup. ContactUs is reached once from the account tab, where
 * it is prefilled and sent with an attached file, and once built bare to test its field checks.
 * The WebView payment screen is built from an intent that carries paymentdata and header_text. The
 * text helper reads a TextView by id, open and toast come from AccountJobsTest, and the sent
 * ticket is read back through ShopRun.rest.
 */
package com.torravo.retail.app.view.ui;

import static com.torravo.retail.app.view.ui.AccountJobsTest.open;
import static com.torravo.retail.app.view.ui.AccountJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

/**
 * The content pages and contact form: about us and the privacy policy (their only starter, the old drawer, is
 * started by nothing, so they open by their own intents), contact us from the account tab, the payment page.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest extends ShopTest {

    /**
     * The cast needs the id to name a TextView or a subclass such as EditText; an id missing from
     * the layout gives null, and getText then throws a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** About us shows the page of the store language (Arabic page 79, English page 76). */
    @Test
    public void aboutUsShowsThePageOfTheLanguage() throws Exception {
        // The server is started first, and each title is polled rather than asserted at once,
        // because the content fills in asynchronously after setup().
        ShopRun.server();
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        ShopRun.waitFor(() -> text(about, R.id.textviewAboutUsTitle).equals("من نحن"));
        assertTrue(text(about, R.id.textviewAboutUsCMSContent).startsWith("نحن سوق إلكتروني"));
        // Changing the stored locale does not touch the screen already built, so a second AboutUs
        // is built to see the English page.
        RBSharedPrefersec.setData("locale", "english");
        AboutUs english = Robolectric.buildActivity(AboutUs.class).setup().get();
        // For English only the title is awaited; the body text is not compared.
        ShopRun.waitFor(() -> text(english, R.id.textviewAboutUsTitle).equals("About us"));
    }

    /** The privacy policy page of the store. */
    @Test
    public void privacyPolicyShowsThePage() throws Exception {
        ShopRun.server();
        // Privacy_Policy reuses the AboutUs view ids for its title and body, so the same ids are
        // read here.
        Privacy_Policy privacy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        ShopRun.waitFor(() -> text(privacy, R.id.textviewAboutUsTitle).equals("سياسة الخصوصية"));
        assertTrue(text(privacy, R.id.textviewAboutUsCMSContent).startsWith("نحتفظ باسمك"));
    }

    /** Contact us from the account tab, prefilled for the customer, sends the message with an attachment. */
    @Test
    public void contactUsSendsMessageWithAttachment() throws Exception {
        // accountTab() gives the home activity with a signed-in customer on the account tab, which
        // is why the name field below is already filled.
        Activity home = AccountJobsTest.accountTab();
        ShopRun.click(home.findViewById(R.id.customerServiceOpt));
        // open returns the ContactUs screen that the click started, so the click must come before
        // it.
        ContactUs contact = open(home, ContactUs.class);
        assertEquals("Sara Ali", text(contact, R.id.edittextName));
        ((TextView) contact.findViewById(R.id.edittextSubject)).setText("Late delivery");
        ((TextView) contact.findViewById(R.id.edittextComment)).setText("Where is my order?");

        // With no storage permission granted yet, the first tap only asks for permissions; index 1
        // of the requested array is expected to be the write permission.
        ShopRun.click(contact.findViewById(R.id.textviewChooseAttachement));
        ShadowActivity shadow = shadowOf(contact);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[1]);
        // Granting both permissions on the application shadow lets the second tap go straight to
        // the file picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShopRun.click(contact.findViewById(R.id.textviewChooseAttachement));
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The started intent is a chooser: the actual GET_CONTENT request sits inside it under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // A real file in the cache directory gives the file Uri an existing name and contents, so
        // the form can show the name and read the bytes to attach.
        File file = new File(contact.getCacheDir(), "receipt.txt");
        Files.write(file.toPath(), "order 100000001".getBytes());
        // receiveResult hands the picked Uri to the screen as the picker's answer, matched to the
        // request just captured.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("receipt.txt", text(contact, R.id.textviewfilename));

        ShopRun.click(contact.findViewById(R.id.textviewSubmit));
        ShopRun.waitFor(contact::isFinishing);
        // toast() is passed as the failure message, so a failing run shows the text that actually
        // appeared.
        assertTrue(toast(), toast().startsWith("Thank you, your request TKT-"));
        // items[0] is taken to be the ticket just created, and its ticket_id is used to fetch the
        // ticket's full record.
        String id = ShopRun.rest("GET", "helpdesk/tickets", null).getAsJsonObject().getAsJsonArray("items").get(0)
                .getAsJsonObject().get("ticket_id").getAsString();
        // The first history entry of the ticket holds the submitted comment and its attachments,
        // whose name must match the picked file.
        JsonObject message = ShopRun.rest("GET", "helpdesk/tickets/" + id, null).getAsJsonObject().getAsJsonArray("history").get(0).getAsJsonObject();
        assertEquals("Where is my order?", message.get("message").getAsString());
        assertEquals("receipt.txt", message.getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** The form is checked before sending (a wrong e-mail address, then a missing subject). */
    @Test
    public void contactUsChecksTheForm() throws Exception {
        // No customer is signed in here, so the name and e-mail are typed by hand instead of being
        // prefilled.
        ShopRun.server();
        ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();
        ((TextView) contact.findViewById(R.id.edittextName)).setText("Omar");
        ((TextView) contact.findViewById(R.id.edittextEmail)).setText("omar@");
        // An address that ends at the @ fails the e-mail check, and the toast shows that message
        // at once, with no request sent.
        ShopRun.click(contact.findViewById(R.id.textviewSubmit));
        assertEquals(contact.getString(R.string.please_enter_valid_email_address), toast());
        ((TextView) contact.findViewById(R.id.edittextEmail)).setText("omar@shop.example");
        // Once the e-mail is valid, the next refusal is the empty subject, so the checks run in
        // this order and stop at the first failure.
        ShopRun.click(contact.findViewById(R.id.textviewSubmit));
        assertEquals(contact.getString(R.string.please_enter_your_subject), toast());
    }

    /**
     * The payment page (its only starter, the three-step CheckOut, never calls it) loads the given address;
     * when the gateway returns to the shop's success page the screen closes with payment_status "true".
     */
    @Test
    public void paymentPageReportsSuccess() throws Exception {
        // The URL points at the gateway path with an order number; here it only has to be loaded,
        // not answered.
        String url = ShopRun.server().url() + "payment/gateway?order=100000001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebView.class)
                .putExtra("paymentdata", url).putExtra("header_text", "Payment");
        WebView payment = Robolectric.buildActivity(WebView.class, intent).setup().get();
        assertEquals("Payment", text(payment, R.id.textviewHeading));
        android.webkit.WebView page = payment.findViewById(R.id.webviewPayment);
        ShadowWebView web = shadowOf(page);
        // ShadowWebView records loadUrl calls instead of fetching, so the last loaded URL shows
        // exactly what the screen handed to its WebView.
        assertEquals(url, web.getLastLoadedUrl());
        // Running the client callbacks of a successful load plays the first page finishing, which
        // must not close the screen.
        web.performSuccessfulPageLoadClientCallbacks();
        // a gateway page whose query merely names the word is no result
        page.loadUrl(ShopRun.server().url() + "payment/gateway?order=100000001&return=success");
        // Idling the main looper runs any posted work first, so a finish wrongly started by the
        // word success in the query would show before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(payment.isFinishing());
        // Only this path on the shop's success page ends the screen.
        page.loadUrl(ShopRun.server().url() + "checkout/onepage/success");
        ShopRun.waitFor(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals("true", shadowOf(payment).getResultIntent().getStringExtra("payment_status"));
    }

    /** Leaving the payment page with back reports payment_status "false". */
    @Test
    public void paymentPageBackReportsFailure() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebView.class)
                .putExtra("paymentdata", ShopRun.server().url() + "payment/gateway?order=100000002").putExtra("header_text", "Payment");
        WebView payment = Robolectric.buildActivity(WebView.class, intent).setup().get();
        // Back is called directly; the screen still sets RESULT_OK and marks the failure only in
        // payment_status, so a caller must read that extra rather than the result code.
        payment.onBackPressed();
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals("false", shadowOf(payment).getResultIntent().getStringExtra("payment_status"));
    }
}
