/*
 * Launches the activity that the manifest marks as launcher, drains the main looper, and prints
 * the text of each visible TextView followed by the latest toast. It asserts nothing, so it fails
 * only if one of these steps throws.
 */
package com.app.augustphotos.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric from the manifest's launcher entry and prints what the home screen
 * shows: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the resolved launch intent, so the test follows whichever
        // activity the manifest names; the cast is unchecked, hence the suppression.
        Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(home, launch).setup().get();
        // Runs callbacks posted during setup before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + home.getSimpleName() + "; the screen shows:");
        print(activity.getWindow().getDecorView());
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        System.out.println("toast: " + (toast == null ? "none" : toast));
    }

    private static void print(View view) {
        // isShown is false if the view or any ancestor is hidden, so that text is skipped.
        // Children are visited depth-first in their order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
