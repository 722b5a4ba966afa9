/*
 * Walks through the app's launch for inspection rather than for asserts: it resolves the package's
 * launcher intent, builds that activity, waits for it to start the next screen, and then builds
 * that one too. For each screen it prints the text of every shown TextView under a header with the
 * class name, and writes a PNG of the window under target, which NATIVE graphics mode renders for
 * real.
 */
package com.github.tvbox.osc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uisupport.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start (mvn -q test -Dtest=Launch): the launcher screen, then the screen it hands on to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // Starts the server itself, since this class has no BeforeClass method.
        StubServer.start();
        // getLaunchIntentForPackage gives null if this package has no launcher activity, and show
        // would then throw.
        Activity splash = show(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.mi.hou.tao.movie"));
        AppTest.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        show(shadowOf(splash).getNextStartedActivity());
    }

    static Activity show(Intent intent) throws Exception {
        // The class is taken from the intent's component, so any explicit intent works; setup runs
        // the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        print(decor);
        // createBitmap throws for a zero width or height, so setup must have laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the quality value of 100 is ignored
        // for lossless PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/" + name + ".png"));
        return activity;
    }

    static void print(View view) {
        // isShown also skips text that sits under a hidden parent.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
