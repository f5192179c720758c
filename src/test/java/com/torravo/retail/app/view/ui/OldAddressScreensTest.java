/*
 * Drives the add-address and edit-address screens as a signed-in customer and checks both what the
 * screen shows and what the server stored. addFromCheckout reaches AddNewAddress through
 * CheckOut's new-address button, and the two add tests build on it. The edit test builds
 * EditAddress directly from an address it first creates over REST. After each save the test reads
 * the customer's first address back with a REST GET of customers/me. pick clicks a text inside
 * whichever dialog opened last, so it must run right after the click that opens that dialog.
 */
package com.torravo.retail.app.view.ui;

import static com.torravo.retail.app.view.ui.AccountJobsTest.findText;
import static com.torravo.retail.app.view.ui.AccountJobsTest.open;
import static com.torravo.retail.app.view.ui.AccountJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The older address screens. Their only starter is the three-step CheckOut, which nothing starts, so
 * CheckOut is opened by its own intent; EditAddress (opened there only for guests, who can't save an address)
 * by its own intent with the address CheckOut would pass.
 */
@RunWith(RobolectricTestRunner.class)
public class OldAddressScreensTest extends ShopTest {

    /**
     * Searches only the latest dialog's decor view, so a list opened by an earlier click is no
     * longer reachable once a newer dialog appears.
     */
    private static void pick(String text) {
        ShopRun.click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** From checkout: the map is moved to a street, the form is completed and saved for the customer. */
    private static AddNewAddress addFromCheckout() throws Exception {
        // Launches the app before signing in, the reverse of the edit test, then builds CheckOut
        // with no intent extras.
        ShopRun.launch();
        ShopRun.signIn();
        CheckOut checkout = Robolectric.buildActivity(CheckOut.class).setup().get();
        // Robolectric hands out started intents one at a time, so this removes the address list
        // CheckOut starts on creation; the next intent read is then the one the new-address click
        // starts.
        shadowOf(checkout).getNextStartedActivity(); // the address list it opens at once
        ShopRun.click(checkout.findViewById(R.id.layoutShippingAddNewAddress));
        return open(checkout, AddNewAddress.class);
    }

    @Test
    public void addNewAddressSavesTheStreetPickedOnTheMap() throws Exception {
        AddNewAddress add = addFromCheckout();
        assertEquals("Sara", add.binding.edittextFirstName.getText().toString());
        // The map arrives later than the activity, and moving the camera on a null map would
        // throw, so the test waits for the field first.
        ShopRun.waitFor(() -> add.map != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        add.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.3406, 44.4009), 15));
        ShopRun.waitFor(() -> add.binding.edittextAddressLine1.getText().toString().equals("Palestine Street"));
        assertEquals("Baghdad", add.binding.textviewCity.getText().toString());
        add.binding.edittextPhone.setText("07701234567");
        ShopRun.click(add.binding.layoutAddressType);
        pick("Home");
        ShopRun.click(add.binding.buttonSaveAddress);
        ShopRun.waitFor(add::isFinishing);
        // The result extra holds the literal "y", not the address itself.
        assertEquals("y", shadowOf(add).getResultIntent().getStringExtra("address_data"));
        // Reads the stored address rather than the form, so a save that only changed the screen
        // would fail here.
        JsonObject saved = ShopRun.rest("GET", "customers/me", null).getAsJsonObject().getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("Palestine Street", saved.getAsJsonArray("street").get(0).getAsString());
        assertEquals("07701234567", saved.get("telephone").getAsString());
        // Latitude is checked as text anywhere in the serialized custom attributes, not under a
        // named attribute.
        assertTrue(saved.get("custom_attributes").toString().contains("33.3406"));
    }

    /** The form is checked before saving: with no address type chosen it asks for one. */
    @Test
    public void addNewAddressAsksForTheAddressType() throws Exception {
        // Phone and street are filled but no type is picked, so validation must stop the save and
        // name the missing field.
        AddNewAddress add = addFromCheckout();
        add.binding.edittextPhone.setText("07701234567");
        add.binding.edittextAddressLine1.setText("Palestine Street");
        ShopRun.click(add.binding.buttonSaveAddress);
        // Compares the toast with the app's own string resource, so the check follows translations
        // of that message.
        assertEquals(add.getString(R.string.please_select_your_address_type), toast());
    }

    /** EditAddress shows the saved address; a changed phone and city are saved (second line and region kept) and handed back. */
    @Test
    public void editAddressSavesTheChanges() throws Exception {
        ShopRun.launch();
        ShopRun.signIn();
        JsonObject address = ShopRun.rest("POST", "customers/mine/address", "{\"address\":{\"firstname\":\"Sara\",\"lastname\":\"Ali\","
                + "\"telephone\":\"07700000000\",\"city\":\"Baghdad\",\"country_id\":\"IQ\",\"region\":\"Karkh\","
                + "\"street\":[\"Al Rasheed Street\",\"Floor 2\"],"
                + "\"custom_attributes\":[{\"attribute_code\":\"addresstype\",\"value\":\"2\"},{\"attribute_code\":\"latitude\","
                + "\"value\":\"33.3128\"},{\"attribute_code\":\"longitude\",\"value\":\"44.3615\"}]}}").getAsJsonObject();
        // The POST reply is passed as the "address_data" extra, serialized back to a JSON string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAddress.class).putExtra("address_data", address.toString());
        EditAddress edit = Robolectric.buildActivity(EditAddress.class, intent).setup().get();
        ShopRun.waitFor(() -> edit.binding.textviewAddressType.getText().toString().equals("Work"));
        assertEquals("Al Rasheed Street", edit.binding.edittextAddressLine1.getText().toString());
        edit.binding.edittextPhone.setText("07709999999");
        ShopRun.click(edit.binding.layoutSelectCity);
        // The city is chosen from the dialog that layoutSelectCity opens; it is not typed.
        pick("Basra");
        ShopRun.click(edit.binding.buttonSaveAddress);
        ShopRun.waitFor(edit::isFinishing);
        assertEquals(edit.getString(R.string.your_address_has_been_successfuly_updated), toast());
        JsonObject saved = ShopRun.rest("GET", "customers/me", null).getAsJsonObject().getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("07709999999", saved.get("telephone").getAsString());
        assertEquals("Basra", saved.get("city").getAsString());
        // Compares the whole street array as JSON text, so both lines and their order must
        // survive, including the second line the form didn't edit.
        assertEquals("[\"Al Rasheed Street\",\"Floor 2\"]", saved.get("street").toString());
        // Region was posted as the plain string "Karkh" but comes back as an object whose "region"
        // field holds the name.
        assertEquals("Karkh", saved.getAsJsonObject("region").get("region").getAsString());
        // The updated address is also handed back to the caller in the result intent, checked by
        // the new phone number.
        assertTrue(shadowOf(edit).getResultIntent().getStringExtra("address_data").contains("07709999999"));
    }
}
