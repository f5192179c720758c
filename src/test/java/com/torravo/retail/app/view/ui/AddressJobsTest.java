/*
 * Robolectric tests drive the address book (MyAddresses) and the address form against the shop's
 * REST replacement. Helpers sign a customer in, seed addresses by REST, and open the book; each
 * test then taps views and checks both the screen and the customer record the server returns. A
 * screen started for a result is built by hand from its recorded intent (openForResult), and once
 * it finishes its result is handed back (returnResult) so the book can refresh. Add and edit tests
 * keep that order: open the form, save, wait for it to finish, then return the result.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;

/** The address book (MyAddresses) and the address form (AddressFormActivity). */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends ShopTest {

    /** Setup only: an address saved on the replacement for the signed-in customer; returns its id. */
    private static String saveAddress(String first, String street, String phone) throws Exception {
        // The arguments are spliced into the JSON text unescaped, so they must not contain a
        // double quote or backslash. The last name is always "Ali", which is why the screens show
        // "Sara Ali" and "Omar Ali". The reply's "id" is returned as a string so tests can compare
        // it with ids in result JSON.
        return ShopRun.rest("POST", "customers/mine/address", "{\"address\":{\"firstname\":\"" + first + "\",\"lastname\":\"Ali\","
                + "\"telephone\":\"" + phone + "\",\"city\":\"Baghdad\",\"country_id\":\"IQ\",\"street\":[\"" + street + "\"],"
                + "\"custom_attributes\":[{\"attribute_code\":\"addresstype\",\"value\":\"1\"},"
                + "{\"attribute_code\":\"latitude\",\"value\":\"33.3406\"},{\"attribute_code\":\"longitude\",\"value\":\"44.4009\"}]}}")
                .getAsJsonObject().get("id").getAsString();
    }

    private static JsonArray serverAddresses() throws Exception {
        // Tests index this array by position: get(0) after a single add, and get(1) for the second
        // address saved.
        return ShopRun.rest("GET", "customers/me", null).getAsJsonObject().getAsJsonArray("addresses");
    }

    /** A signed-in customer with a default address (Sara) and a second one (Omar); My addresses from the account tab. */
    private static MyAddresses openAddressBook(boolean withAddresses) throws Exception {
        // Must come first, because saveAddress posts to the signed-in customer's "mine" endpoint.
        ShopRun.signIn();
        if (withAddresses) {
            // Sara is saved before Omar. The tests expect Sara in the default card and Omar as the
            // list's only row, at position 0.
            saveAddress("Sara", "Palestine Street 12", "07700000001");
            saveAddress("Omar", "Karrada Street 5", "07700000002");
        }
        // The cast fails with ClassCastException if the account-tab option opens any other
        // activity.
        return (MyAddresses) ShopRun.fromAccountTab(R.id.myAddressesOpt);
    }

    /** The row of the listed (non-default) address at position, once the list has it. */
    private static View row(MyAddresses book, int position) throws Exception {
        RecyclerView list = book.findViewById(R.id.recycleviewSavedAddress);
        // A one-element array lets the lambda hand the found holder out, since a lambda can only
        // capture effectively final locals.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        ShopRun.waitFor(() -> {
            // On each try the list is given a fixed 1080-pixel width and up to 2000 pixels of
            // height, then laid out. This gives the adapter a chance to bind rows before the
            // lookup.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // Idling the main looper runs queued work such as adapter updates posted after a
            // network reply. Without it, the row may never appear within the wait.
            shadowOf(Looper.getMainLooper()).idle();
            // findViewHolderForAdapterPosition returns null until that position is bound, so the
            // condition only holds once the row exists. The assignment stores it at the same
            // moment.
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0].itemView;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent from the activity's layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        // Expected texts come from the same resources the app uses, so assertions follow whichever
        // locale's strings are active.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens the screen the activity started for a result and returns it with that intent. */
    private static Activity openForResult(Activity from, IntentForResult[] started) throws Exception {
        // Each call takes the next recorded start-for-result, so a second call sees a later one.
        // If nothing was started, this is null and the next line throws.
        started[0] = shadowOf(from).getNextStartedActivityForResult();
        // The activity class is loaded from the intent's component name and built with the same
        // intent, so it sees the extras the caller set. setup() runs it through create, start and
        // resume.
        return Robolectric.buildActivity(Class.forName(started[0].intent.getComponent().getClassName())
                .asSubclass(Activity.class), started[0].intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it, as Android does. */
    private static void returnResult(Activity caller, IntentForResult started, Activity done) {
        // Passing the original intent lets the shadow match the caller's request code. The result
        // code and data are whatever the finished screen set before finishing.
        shadowOf(caller).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The default address in its card (name, street, city, contact), the other one in the list. */
    @Test
    public void listsTheAddresses() throws Exception {
        MyAddresses book = openAddressBook(true);
        // The card only shows once the addresses have loaded, so the text checks below wait for
        // it.
        ShopRun.waitFor(() -> book.findViewById(R.id.cardViewDefaultAddress).isShown());

        assertEquals("Sara Ali", text(book, R.id.textViewName));
        String address = text(book, R.id.textViewAddress);
        // Only the start and end are fixed. The lines between them depend on how the screen
        // formats the address.
        assertTrue(address, address.startsWith("Palestine Street 12\nBaghdad"));
        assertTrue(address, address.endsWith(string(R.string.contact) + ": 07700000001"));
        RecyclerView list = book.findViewById(R.id.recycleviewSavedAddress);
        // One row for two addresses: the default address is shown in the card, not in the list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ShopRun.texts(row(book, 0)).contains("Omar Ali"));
        assertFalse(book.findViewById(R.id.textviewNoAddressAvailable).isShown());
    }

    /** Opened for checkout (as CheckOut opens it), a tapped address goes back as JSON; back returns "". */
    @Test
    public void choosesAnAddressForCheckout() throws Exception {
        ShopRun.signIn();
        saveAddress("Sara", "Palestine Street 12", "07700000001");
        String omar = saveAddress("Omar", "Karrada Street 5", "07700000002");
        // The "isFromCheckout" extra switches a row tap from browsing to picking, which finishes
        // the screen with a result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddresses.class).putExtra("isFromCheckout", true);
        MyAddresses book = Robolectric.buildActivity(MyAddresses.class, intent).setup().get();
        ShopRun.waitFor(() -> book.findViewById(R.id.recycleviewSavedAddress).isShown());
        // Row 0 is Omar, because Sara sits in the default card.
        ShopRun.click(row(book, 0));

        assertTrue(book.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        // "address_data" carries the chosen address as a JSON string, read here with org.json.
        JSONObject chosen = new JSONObject(shadowOf(book).getResultIntent().getStringExtra("address_data"));
        assertEquals(omar, chosen.getString("id"));
        assertEquals("Karrada Street 5", chosen.getJSONArray("street").getString(0));

        // A fresh instance built from the same checkout intent, so back is pressed before anything
        // is picked.
        MyAddresses back = Robolectric.buildActivity(MyAddresses.class, intent).setup().get();
        back.onBackPressed();
        // Back yields an empty string rather than no extra at all; a caller reading "address_data"
        // gets "".
        assertEquals("", shadowOf(back).getResultIntent().getStringExtra("address_data"));
    }


    /**
     * From an empty address book, add: the map finds the device's location and the replacement
     * reverse-geocodes it (address and city); the form (name, phone, line 2, type) is saved; the list shows it.
     */
    @Test
    public void addsAnAddressThroughTheMapAndTheForm() throws Exception {
        // Granting both location permissions before the form opens means it does not need to ask,
        // and can read the last known fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(33.3406);
        here.setLongitude(44.4009);
        here.setTime(System.currentTimeMillis());
        // The GPS last known location is set to 33.3406, 44.4009, the same coordinates the saved
        // latitude attribute is checked against at the end.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MyAddresses book = openAddressBook(false);
        ShopRun.waitFor(() -> book.findViewById(R.id.textviewNoAddressAvailable).isShown());
        ShopRun.click(book.findViewById(R.id.buttonAddNewAddress));
        IntentForResult[] started = new IntentForResult[1];
        Activity form = openForResult(book, started);
        // The null check lets the wait run before the form's views are inflated. The expected text
        // is what the replacement reverse-geocodes these coordinates to.
        ShopRun.waitFor(() -> form.findViewById(R.id.textviewGooglePlaceAddress) != null
                && text(form, R.id.textviewGooglePlaceAddress).equals("Palestine Street, Al Mustansiriya, Baghdad, Iraq"));
        ShopRun.click(form.findViewById(R.id.confirmLocationBtn));

        // The three type choices appear only after confirming, so the form is filled once they
        // exist.
        ShopRun.waitFor(() -> form.findViewById(R.id.chipRadioContainer) != null
                && ((RadioGroup) form.findViewById(R.id.chipRadioContainer)).getChildCount() == 3);
        assertEquals("Baghdad", text(form, R.id.textviewCity));
        ((TextView) form.findViewById(R.id.edittextFirstName)).setText("Sara");
        ((TextView) form.findViewById(R.id.edittextLastName)).setText("Ali");
        ((TextView) form.findViewById(R.id.edittextPhone)).setText("07701234567");
        ((TextView) form.findViewById(R.id.edittextAddressLine2)).setText("Near the park");
        // Child 1 is the choice the test later expects to be stored as addresstype "2".
        ShopRun.click(((RadioGroup) form.findViewById(R.id.chipRadioContainer)).getChildAt(1));
        ShopRun.pause();
        ShopRun.click(form.findViewById(R.id.buttonSaveAddress));
        ShopRun.waitFor(form::isFinishing);
        assertEquals(string(R.string.your_address_has_been_successfuly_updated), ShopRun.toast());

        // Without handing the form's result back, the book would not show the new address.
        returnResult(book, started[0], form);
        ShopRun.waitFor(() -> text(book, R.id.textViewAddress).contains("Near the park"));
        assertEquals("Sara Ali", text(book, R.id.textViewName));
        assertTrue(text(book, R.id.textViewAddress).startsWith("Palestine Street, Al Mustansiriya, Baghdad, Iraq"));
        // The customer started with no addresses, so index 0 is the one just added.
        JsonObject saved = serverAddresses().get(0).getAsJsonObject();
        assertEquals("07701234567", saved.get("telephone").getAsString());
        String attributes = saved.get("custom_attributes").toString();
        assertTrue(attributes, attributes.contains("{\"attribute_code\":\"addresstype\",\"value\":\"2\"}"));
        assertTrue(attributes, attributes.contains("{\"attribute_code\":\"latitude\",\"value\":\"33.3406\"}"));
    }

    /**
     * The add form's rules: with location refused, no location yet is refused; a searched place outside Iraq
     * gets the invalid-location alert and is not taken.
     */
    @Test
    public void refusesAnEmptyOrForeignLocation() throws Exception {
        // Location permissions are not granted here, so the form asks for them.
        MyAddresses book = openAddressBook(false);
        ShopRun.click(book.findViewById(R.id.buttonAddNewAddress));
        Activity form = openForResult(book, new IntentForResult[1]);
        ShopRun.waitFor(() -> shadowOf(form).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        // One denied result per requested permission; two are supplied, matching the two
        // permissions the form requests.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // With no location known, confirming is refused with a toast.
        ShopRun.click(form.findViewById(R.id.confirmLocationBtn));
        assertEquals(string(R.string.please_enter_your_address), ShopRun.toast());

        // Tapping the search area starts Places Autocomplete for a result; the reply is fed back
        // by hand below.
        ShopRun.click(form.findViewById(R.id.layoutSearchPlace));
        IntentForResult search = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Autocomplete.ACTION_AUTOCOMPLETE, search.intent.getAction());
        // A place in Kuwait City, outside Iraq, returned as if the user had picked it.
        shadowOf(form).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE,
                new Place("Fahad Al Salem Street, Qibla, Kuwait City, Kuwait", new LatLng(29.3759, 47.9774))));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertTrue(ShopRun.texts(alert.getWindow().getDecorView()).contains(string(R.string.items_can_not_delivered_here)));
        // The address field stays empty, showing the foreign place was not taken.
        assertEquals("", text(form, R.id.textviewGooglePlaceAddress));
    }

    /** Pickup points (the form as checkout opens it): a tapped pickup marker fills the address; saved as a pickup address. */
    @Test
    public void addsAPickupPointAddress() throws Exception {
        ShopRun.signIn();
        // Built without an intent, so the form runs without any extras.
        Activity form = Robolectric.buildActivity(AddressFormActivity.class).setup().get();
        ShopRun.waitFor(() -> form.findViewById(R.id.switchPickupLocation) != null && form.findViewById(R.id.switchPickupLocation).isShown());
        ShopRun.click(form.findViewById(R.id.switchPickupLocation));
        ArrayList<View> pins = new ArrayList<>();
        // Pickup markers are found by their content description "lat,lng". Exactly one marker must
        // carry these coordinates.
        form.getWindow().getDecorView().findViewsWithText(pins, "33.315,44.346", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, pins.size());
        ShopRun.click(pins.get(0));
        // The address text is checked right after the tap, with no wait, so filling it does not
        // depend on a network reply.
        assertEquals("Al Mansour Mall, Gate 2, Baghdad", text(form, R.id.tvAddress));
        ShopRun.waitFor(() -> !text(form, R.id.textviewGooglePlaceAddress).isEmpty());
        ShopRun.click(form.findViewById(R.id.confirmLocationBtn));

        ShopRun.waitFor(() -> form.findViewById(R.id.buttonSaveAddress) != null);
        ShopRun.click(form.findViewById(R.id.buttonSaveAddress));
        // Saving without a phone is refused before anything is sent, so the first save attempt
        // only shows this toast.
        assertEquals(string(R.string.please_enter_your_phone_number), ShopRun.toast());
        ((TextView) form.findViewById(R.id.edittextPhone)).setText("07701234567");
        ShopRun.click(form.findViewById(R.id.buttonSaveAddress));
        ShopRun.waitFor(form::isFinishing);

        JsonObject saved = serverAddresses().get(0).getAsJsonObject();
        // The pickup point's name is stored as the second street line, so the street array has at
        // least two entries.
        assertEquals("Al Mansour Mall, Gate 2", saved.getAsJsonArray("street").get(1).getAsString());
        String attributes = saved.get("custom_attributes").toString();
        assertTrue(attributes, attributes.contains("{\"attribute_code\":\"addresstype\",\"value\":\"4\"}"));
        assertTrue(attributes, attributes.contains("{\"attribute_code\":\"is_pickup_address\",\"value\":\"1\"}"));
    }

    /** A listed address's edit opens the filled form; the changed phone is saved and listed; the default stays. */
    @Test
    public void editsAnAddress() throws Exception {
        MyAddresses book = openAddressBook(true);
        ShopRun.waitFor(() -> book.findViewById(R.id.recycleviewSavedAddress).isShown());
        // Row 0 is Omar, so editing it leaves the default (Sara) untouched.
        ShopRun.click(row(book, 0).findViewById(R.id.layoutEditAddress));
        IntentForResult[] started = new IntentForResult[1];
        Activity form = openForResult(book, started);
        // The wait ends when Omar's stored phone has been filled into the form, proving it opened
        // with his data.
        ShopRun.waitFor(() -> form.findViewById(R.id.edittextPhone) != null
                && text(form, R.id.edittextPhone).equals("07700000002"));
        assertEquals("Omar", text(form, R.id.edittextFirstName));
        ((TextView) form.findViewById(R.id.edittextPhone)).setText("07709999999");
        ShopRun.pause();
        ShopRun.click(form.findViewById(R.id.buttonSaveAddress));
        ShopRun.waitFor(form::isFinishing);

        returnResult(book, started[0], form);
        // The list shows the new phone only after the result is handed back and it reloads.
        ShopRun.waitFor(() -> ShopRun.texts(row(book, 0)).toString().contains("07709999999"));
        assertEquals("Sara Ali", text(book, R.id.textViewName));
        // Still two addresses: saving an edit updates the existing address instead of adding one.
        assertEquals(2, serverAddresses().size());
    }

    /** A listed address's remove asks first; yes deletes it on the shop and the list reloads without it. */
    @Test
    public void deletesAnAddress() throws Exception {
        MyAddresses book = openAddressBook(true);
        ShopRun.waitFor(() -> book.findViewById(R.id.recycleviewSavedAddress).isShown());
        // Removing Omar, the only listed address, so the list should empty out.
        ShopRun.click(row(book, 0).findViewById(R.id.layoutRemoveAddress));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.do_you_want_to_remove_address), ((TextView) confirm.findViewById(R.id.textviewMessage)).getText().toString());
        ShopRun.pause();
        // Nothing is deleted until the dialog's yes is tapped.
        ShopRun.click(confirm.findViewById(R.id.textViewYes));

        // The list hides once its last row is gone, while the default card still shows Sara.
        ShopRun.waitFor(() -> !book.findViewById(R.id.recycleviewSavedAddress).isShown());
        assertEquals("Sara Ali", text(book, R.id.textViewName));
        JsonArray left = serverAddresses();
        assertEquals(1, left.size());
        assertEquals("Sara", left.get(0).getAsJsonObject().get("firstname").getAsString());
    }

    /** "make default" on a listed address: it moves into the default card and the former default into the list. */
    @Test
    public void makesAnAddressTheDefault() throws Exception {
        MyAddresses book = openAddressBook(true);
        ShopRun.waitFor(() -> book.findViewById(R.id.recycleviewSavedAddress).isShown());
        ShopRun.pause();
        // Taps "make default" on Omar, the listed address at row 0.
        ShopRun.click(row(book, 0).findViewById(R.id.textviewMakeAsDefault));

        ShopRun.waitFor(() -> text(book, R.id.textViewName).equals("Omar Ali"));
        // The previous default, Sara, now fills row 0 of the list.
        assertTrue(ShopRun.texts(row(book, 0)).contains("Sara Ali"));
        JsonObject me = ShopRun.rest("GET", "customers/me", null).getAsJsonObject();
        // The test takes server index 1 as Omar, the second address saved, and checks that the
        // customer's default_shipping now holds his id.
        assertEquals(me.get("default_shipping").getAsString(), serverAddresses().get(1).getAsJsonObject().get("id").getAsString());
    }
}
