/*
 * Runs as one JUnit test. It sets up the host, resolves the launcher intent to a built activity,
 * and renders that activity's decor view to a PNG. It then waits out the splash on real time and
 * builds and renders whatever the splash started.
 */
package com.valdaza.telugulearn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, as the README gives it: Robolectric, the app's host here, opens the launcher screen
 * that the manifest names, waits for the splash to hand over, and saves what each screen shows
 * under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.setUp();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent carries the splash's class name, which Host.launch turns into a
        // built and resumed activity.
        Activity splash = Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show(splash, "target/splash.png");
        // This real sleep of 3.5 s runs past the splash's three-second wait, so by now the splash
        // has started the next screen.
        Thread.sleep(3500);
        show(Host.next(splash), "target/home.png");
    }

    private static void show(Activity screen, String file) throws Exception {
        View decor = screen.getWindow().getDecorView();
        // The decor must already be laid out, since a zero width or height makes createBitmap
        // throw IllegalArgumentException. NATIVE graphics mode lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws. Each run overwrites
        // the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + screen.getClass().getSimpleName() + ", screenshot " + file);
    }
}
