/*
 * Robolectric tests of the support ticket screens: the list, creating a ticket with an attachment,
 * replying, closing and reopening, and downloading an attachment. Tickets are mostly created
 * through the helpdesk REST endpoint with ticketByRest. ticket() reads the newest ticket back, so
 * its id and code can be compared with extras and toasts. Reply, close and reopen each end with
 * the details activity finishing, so the test rebuilds TicketDetails from the same saved intent
 * before the next step.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest extends ShopTest {

    /** My support tickets from the account tab; a row opens the ticket. */
    @Test
    public void listsMyTickets() throws Exception {
        // signIn returns the customer's email, which becomes the ticket's customerEmail; a null
        // file means no attachment.
        ticketByRest(ShopRun.signIn(), "Late delivery", null);
        Activity list = ShopRun.fromAccountTab(R.id.mySupportTicketsOpt);
        ShopRun.shown(list, "Late delivery");
        List<String> texts = ShopRun.texts(list.getWindow().getDecorView());
        // The row is expected to show the department Customer Service and the status Open; on
        // failure the message lists every text shown.
        assertTrue(texts.toString(), texts.contains("Customer Service") && texts.contains("Open"));
        ShopRun.click(((RecyclerView) list.findViewById(R.id.recycleviewMySupportTicket)).getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TicketDetails.class.getName(), next.getComponent().getClassName());
        // The started intent must carry the ticket_id of the newest ticket.
        assertEquals(ticket().get("ticket_id").getAsString(), next.getStringExtra("ticket_id"));
    }

    /** A new ticket with an attachment from the tickets screen; the list shows it on return. */
    @Test
    public void createsATicketWithAnAttachment() throws Exception {
        String email = ShopRun.signIn();
        Activity home = ShopRun.launch();
        ShopRun.click(home.findViewById(R.id.tab_account));
        // The account option must be both present and shown before it is tapped.
        ShopRun.until(() -> home.findViewById(R.id.mySupportTicketsOpt) != null && home.findViewById(R.id.mySupportTicketsOpt).isShown());
        ShopRun.click(home.findViewById(R.id.mySupportTicketsOpt));
        // The tickets screen is built from the started intent, and its controller is kept so it
        // can be paused and later resumed.
        ActivityController<MySupportTicket> tickets = Robolectric.buildActivity(MySupportTicket.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // The customer has no tickets yet, so the empty layout is shown.
        ShopRun.until(() -> tickets.get().findViewById(R.id.layoutNoProducts).isShown());
        ShopRun.click(tickets.get().findViewById(R.id.CardviewCreateTicket));
        // The list is paused before the contact form opens, as if the customer had left it, and
        // the resume below is expected to reload it.
        Activity contact = ShopRun.next(tickets.pause().get());
        // The contact form is expected to be prefilled with the signed-in email.
        assertEquals(email, ((TextView) contact.findViewById(R.id.edittextEmail)).getText().toString());

        ((TextView) contact.findViewById(R.id.edittextComment)).setText("The charger does not work.");
        // With the comment filled but the subject empty, the subject check fires.
        ShopRun.click(contact.findViewById(R.id.textviewSubmit));
        assertEquals("Please enter a subject", ShopRun.toast());
        ((TextView) contact.findViewById(R.id.edittextSubject)).setText("Broken charger");

        ShopRun.click(contact.findViewById(R.id.textviewChooseAttachement));
        // The first tap only asks for the storage permission; after the grant, the second tap
        // opens a chooser.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(contact).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShopRun.click(contact.findViewById(R.id.textviewChooseAttachement));
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "receipt.png");
        // A small file named receipt.png is written so that the returned URI points at an existing
        // file.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent chooser = shadowOf(contact).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser result hands back the file URI, and the form is expected to show the file's
        // name.
        shadowOf(contact).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShopRun.shown(contact, "receipt.png");

        ShopRun.pause();
        ShopRun.click(contact.findViewById(R.id.textviewSubmit));
        ShopRun.until(contact::isFinishing);
        JsonObject ticket = ticket();
        // The toast includes the new ticket's code, read back with ticket().
        assertEquals("Thank you, your request " + ticket.get("code").getAsString() + " has been received. We will answer you soon.",
                ShopRun.toast());
        JsonObject details = ShopRun.rest("GET", "helpdesk/tickets/" + ticket.get("ticket_id").getAsString(), null).getAsJsonObject();
        // The attachment's name is checked on the ticket's first history entry.
        assertEquals("receipt.png", details.getAsJsonArray("history").get(0).getAsJsonObject().getAsJsonArray("attachments")
                .get(0).getAsJsonObject().get("name").getAsString());
        // Resuming the paused list must show the new ticket's subject.
        tickets.resume();
        ShopRun.shown(tickets.get(), "Broken charger");
    }

    /** A ticket's history; a reply (not an empty one), closing it, then reopening it with a message. */
    @Test
    public void repliesToClosesAndReopensATicket() throws Exception {
        ticketByRest(ShopRun.signIn(), "Wrong colour", null);
        Activity list = ShopRun.fromAccountTab(R.id.mySupportTicketsOpt);
        ShopRun.shown(list, "Wrong colour");
        ShopRun.click(((RecyclerView) list.findViewById(R.id.recycleviewMySupportTicket)).getChildAt(0));
        // peek leaves the intent in the queue so next can still open it, and keeps a copy for
        // rebuilding the details screen later.
        Intent open = shadowOf(list).peekNextStartedActivity();
        Activity ticket = ShopRun.next(list);
        String code = ticket().get("code").getAsString();
        ShopRun.shown(ticket, code);
        List<String> texts = ShopRun.texts(ticket.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Wrong colour") && texts.contains("Open") && texts.contains("I need help."));
        // An open ticket offers no reopen action.
        assertFalse(ticket.findViewById(R.id.textviewReopen).isShown());

        ShopRun.click(ticket.findViewById(R.id.textviewSubmit));
        // An empty reply is refused with a toast.
        assertEquals("Please enter your message", ShopRun.toast());
        ((TextView) ticket.findViewById(R.id.edittextMessage)).setText("Any news?");
        ShopRun.click(ticket.findViewById(R.id.textviewSubmit));
        ShopRun.until(ticket::isFinishing);
        assertEquals("Your message has been added to ticket " + code + ".", ShopRun.toast());

        ShopRun.pause();
        // A new details activity built from the same intent must show the reply added above.
        Activity again = Robolectric.buildActivity(TicketDetails.class, open).setup().get();
        ShopRun.shown(again, "Any news?");
        ShopRun.click(again.findViewById(R.id.textviewCloseTicket));
        ShopRun.until(again::isFinishing);
        assertEquals("Ticket " + code + " has been closed.", ShopRun.toast());

        ShopRun.pause();
        Activity closed = Robolectric.buildActivity(TicketDetails.class, open).setup().get();
        ShopRun.shown(closed, "Closed");
        // A closed ticket hides the reply button; the message typed into the same field is sent
        // with the reopen.
        assertFalse(closed.findViewById(R.id.textviewSubmit).isShown());
        ((TextView) closed.findViewById(R.id.edittextMessage)).setText("It is still wrong.");
        ShopRun.click(closed.findViewById(R.id.textviewReopen));
        ShopRun.until(closed::isFinishing);
        assertEquals("Ticket " + code + " has been reopened.", ShopRun.toast());
    }

    /** A ticket's attachment is downloaded with the system's download manager, under its own name. */
    @Test
    public void downloadsAnAttachment() throws Exception {
        ticketByRest(ShopRun.signIn(), "Invoice copy", "invoice.pdf");
        Activity list = ShopRun.fromAccountTab(R.id.mySupportTicketsOpt);
        ShopRun.shown(list, "Invoice copy");
        ShopRun.click(((RecyclerView) list.findViewById(R.id.recycleviewMySupportTicket)).getChildAt(0));
        Activity ticket = ShopRun.next(list);
        ShopRun.shown(ticket, "invoice.pdf");
        ShopRun.click(ShopRun.view(ticket, "invoice.pdf"));

        DownloadManager downloads = (DownloadManager) ticket.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        // The last enqueued request is taken as count - 1, and the same id is broadcast below as
        // the finished download.
        long id = shadow.getRequestCount() - 1;
        Uri link = shadowOf(shadow.getRequest(id)).getUri();
        // The destination's last path segment keeps the attachment's own name.
        assertEquals("invoice.pdf", shadowOf(shadow.getRequest(id)).getDestination().getLastPathSegment());
        // The download URI must equal the attachment link the API reports for the ticket.
        assertEquals(ShopRun.rest("GET", "helpdesk/tickets/" + ticket().get("ticket_id").getAsString(), null).getAsJsonObject()
                .getAsJsonArray("history").get(0).getAsJsonObject().getAsJsonArray("attachments").get(0).getAsJsonObject()
                .get("link").getAsString(), link.toString());
        // Fetching the link must return the "%PDF" body that ticketByRest uploaded.
        assertEquals("%PDF", new OkHttpClient().newCall(new Request.Builder().url(link.toString()).build()).execute().body().string());
        // Sends the completion broadcast for that id, which the screen is expected to answer with
        // a toast.
        ticket.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShopRun.until(() -> "Download Completed".equals(ShopRun.toast()));
    }

    /** Setup: a ticket as the contact form sends it (multipart, optionally with a file), through the REST API. */
    private static void ticketByRest(String email, String subject, String file) throws Exception {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customerName", "Sara Ali").addFormDataPart("customerEmail", email)
                .addFormDataPart("subject", subject).addFormDataPart("description", "I need help.");
        if (file != null)
            form.addFormDataPart("attachment[]", file, RequestBody.create(MediaType.parse("application/pdf"), "%PDF"));
        // Posted straight to the helpdesk tickets URL on ShopRun's server; the response is only
        // closed, never read.
        new OkHttpClient().newCall(new Request.Builder().url(ShopRun.server().url() + "rest/ar/V1/helpdesk/tickets/")
                .post(form.build()).build()).execute().close();
    }

    /** The customer's newest ticket, from the replacement. */
    private static JsonObject ticket() throws Exception {
        // Takes item 0 of the first page of 20 as the newest ticket; with no tickets, get(0)
        // throws.
        return ShopRun.rest("GET", "helpdesk/tickets/?searchCriteria[pageSize]=20&searchCriteria[currentPage]=1", null)
                .getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
    }
}
