package com.torravo.retail.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The app's start (README: mvn -q test -Dtest=AppStart): the host's part. It starts the shop
 * server's replacement, launches the launcher activity under Robolectric, follows it to the screen
 * it opens, prints the texts shown there and saves a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ShopTest {

    @Test
    public void start() throws Exception {
        // the native graphics library resolves its Java classes on first use: do that on this thread,
        // before the image loaders' threads decode
        Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        first.copyPixelsToBuffer(ByteBuffer.allocate(4));
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        first.compress(Bitmap.CompressFormat.PNG, 100, encoded);
        BitmapFactory.decodeByteArray(encoded.toByteArray(), 0, encoded.size());
        Activity screen = ShopRun.launch();
        View window = screen.getWindow().getDecorView();
        // let the screen settle: its texts unchanged for two seconds (at most 20)
        List<String> shown = ShopRun.texts(window);
        long end = System.currentTimeMillis() + 20000, stable = System.currentTimeMillis();
        while (System.currentTimeMillis() - stable < 2000 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            List<String> now = ShopRun.texts(window);
            if (!now.equals(shown)) {
                shown = now;
                stable = System.currentTimeMillis();
            }
        }
        System.out.println("Shop server replacement: " + ShopRun.server().url());
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : shown)
            System.out.println("  " + text);

        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
