package com.torravo.retail.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.Callable;

import com.torravo.retail.app.view.ui.RBLogin;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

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

    /** Runs the main looper until the condition holds (the replacement answers on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
