/*
 * Starts the app from its launcher intent under Robolectric with native graphics, as a phone's
 * launcher would. It then follows each activity the app starts during five seconds of wall time.
 * Afterwards it prints the visible text of the front screen, any dialog still showing and the
 * latest toast. Finally it saves a PNG of the front screen. start builds each activity named by an
 * intent, and print walks a view tree depth first.
 */
package com.midalix.use;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.WebStandIn;

/**
 * The start command (see README): starts the app in its host, Robolectric, as a phone's launcher does, runs it
 * for a few seconds, then prints the screen in front and writes target/screenshots/launch.png.
 * Not part of the test suite (its name matches no test pattern); run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // WebStandIn is started first, so the network calls the app makes at startup have
        // somewhere to go.
        WebStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before launch, so the app's permission checks pass
        // instead of stopping on a request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = start(intent);
        // The five-second limit is measured in real time, not in looper time.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Each round sleeps 50 ms of real time and then runs 50 ms of main-looper time. Work
            // done on background threads gets time to finish, and the results it posts back are
            // then run.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only intents with an explicit component are followed; choosers and other implicit
            // intents are ignored. The earlier activity is not finished, only replaced as the one
            // reported.
            if (next != null && next.getComponent() != null) {
                front = start(next);
            }
        }
        System.out.println("Screen in front: " + front.getClass().getName());
        print(front.getWindow().getDecorView());
        // Only the most recently created dialog is checked, and it is printed only while it is
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = front.getWindow().getDecorView().getRootView();
        // Math.max keeps each side at least 1, because Bitmap.createBitmap throws on a zero width
        // or height, which a view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        // Creates target/screenshots first, since FileOutputStream does not create missing parent
        // directories.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // Loads the activity class named in the intent's component by reflection. The cast is
        // unchecked, so a non-activity class name fails only when the activity is built.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden
        // children are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and contents are printed;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
