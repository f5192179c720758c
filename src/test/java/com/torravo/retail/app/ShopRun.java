package com.torravo.retail.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.Callable;

import com.torravo.retail.app.view.ui.RBLogin;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import shop.ShopServer;

/**
 * The host's side of a run: one shop-server replacement, the app's base URLs pointed at it, and
 * Retrofit answering on the main looper as it does on Android.
 */
public final class ShopRun {

    private static ShopServer server;

    private ShopRun() {
    }

    public static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start();
            System.setProperty("shop.server.url", server.url());
            System.setProperty("geocode.server.url", server.url());
            // Retrofit posts callbacks to the main thread only on a "Dalvik" VM; OkHttp keeps the JVM's
            // platform.
            String vm = System.getProperty("java.vm.name");
            new OkHttpClient();
            System.setProperty("java.vm.name", "Dalvik");
            try {
                new Retrofit.Builder();
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        return server;
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity as Android would, and follows it to the screen it
     * opens (Splash loads the store settings, then opens HomeActivity).
     */
    public static Activity launch() throws Exception {
        server();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        ShadowActivity first = shadowOf(Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = first.getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                .asSubclass(Activity.class), next[0]).setup().get();
    }

    private static int customers;

    /**
     * A new customer, created on the replacement as a sign-up would, then logged in through the
     * app's own login screen (typing and tapping). Returns the e-mail address; the password is
     * "Secret@123".
     */
    public static String signIn() throws Exception {
        String email = "customer" + (++customers) + "." + System.nanoTime() + "@shop.example";
        String body = "{\"customer\":{\"email\":\"" + email + "\",\"firstname\":\"Sara\",\"lastname\":\"Ali\"},"
                + "\"password\":\"Secret@123\"}";
        Response created = new OkHttpClient().newCall(new Request.Builder().url(server().url() + "rest/ar/V1/customers")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute();
        if (!created.isSuccessful())
            throw new AssertionError(created.body().string());
        Activity login = Robolectric.buildActivity(RBLogin.class).setup().get();
        ((TextView) login.findViewById(R.id.edittextEmail)).setText(email);
        ((TextView) login.findViewById(R.id.edittextPassword)).setText("Secret@123");
        click(login.findViewById(R.id.textviewSignIn));
        waitFor(() -> login.isFinishing() && "1".equals(RBSharedPrefersec.getData("islogged")));
        return email;
    }

    /** Starts the screen the activity last asked for, with its intent, as Android would. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** From the app's start: the account tab, then a tap on one of its options; returns the screen it opens. */
    public static Activity fromAccountTab(int option) throws Exception {
        Activity home = launch();
        click(home.findViewById(R.id.tab_account));
        waitFor(() -> home.findViewById(option) != null && home.findViewById(option).isShown());
        click(home.findViewById(option));
        return next(home);
    }

    /** Setup only: a REST call to the replacement as the signed-in customer; the reply as JSON (a text reply as a string). */
    public static JsonElement rest(String method, String path, String json) throws Exception {
        Request request = new Request.Builder().url(server().url() + "rest/ar/V1/" + path)
                .header("Authorization", RBSharedPrefersec.getData("customer_token"))
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json)).build();
        Response response = new OkHttpClient().newCall(request).execute();
        String body = response.body().string();
        if (!response.isSuccessful())
            throw new AssertionError(body);
        try {
            return JsonParser.parseString(body);
        } catch (JsonParseException e) {
            return new JsonPrimitive(body);
        }
    }

    /**
     * Setup only: the signed-in customer orders qty of a simple product through the replacement's
     * REST API (new address, flat-rate shipping, cash on delivery). Returns the order's entity id.
     */
    public static String placeOrder(String sku, int qty) throws Exception {
        String address = rest("POST", "customers/mine/address", "{\"address\":{\"firstname\":\"Sara\",\"lastname\":\"Ali\","
                + "\"telephone\":\"07700000000\",\"city\":\"Baghdad\",\"country_id\":\"IQ\",\"street\":[\"Palestine St 12\"]}}")
                .getAsJsonObject().get("id").getAsString();
        String cart = rest("POST", "cartitems/mine/items?cartItem[sku]=" + sku + "&cartItem[qty]=" + qty, "{}")
                .getAsJsonObject().get("quote_id").getAsString();
        rest("POST", "carts/" + cart + "/shipping-information-by-id?addressId=" + address + "&method=flatrate&carrier=flatrate", "{}");
        return rest("PUT", "carts/mine/order", "{\"paymentMethod\":{\"method\":\"cashondelivery\"}}").getAsString();
    }

    /** A tap as a person makes it: the screens ignore taps within a second of the clock's start or of the last one. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /** The texts a person sees: every shown TextView's text, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The text of the latest toast: the app's own toasts show it in a custom view (toast_layout). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null)
            return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.textviewToastMessage)).getText().toString();
    }

    /** Waits until the screen shows the text (as a shown TextView's whole text). */
    public static void shown(Activity screen, String text) throws Exception {
        until(() -> texts(screen.getWindow().getDecorView()).contains(text));
    }

    /** Like waitFor, with the app's clock running on: delayed posts and layout passes happen as on a device. */
    public static void until(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    /**
     * A person's pause of 5 s before the next step, the app running meanwhile: the app keeps GET
     * replies for 5 s (DataService's cache), so a reload sooner shows the reply from before.
     */
    public static void pause() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        until(() -> System.currentTimeMillis() > end);
    }

    /** The first shown view with exactly this text (to tap it). */
    public static View view(Activity screen, String text) {
        View found = find(screen.getWindow().getDecorView(), text);
        if (found == null)
            throw new AssertionError("no \"" + text + "\" in " + texts(screen.getWindow().getDecorView()));
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the replacement answers on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
