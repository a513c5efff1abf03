/*
 * Launches the app as Android would, from the manifest's launcher intent, and prints what started;
 * it asserts nothing, so it fails only if a step throws.
 */
package com.melririx.game;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start: Robolectric starts the manifest's application and launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Log output goes to stdout so start-up logs appear in the printed run.
        ShadowLog.stream = System.out;
        Application application = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null without a launcher activity, which would fail the
        // next line.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Host.idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // getChildAt(0) is the view the activity set as its content.
        System.out.println("Application: " + application.getClass().getName() + "\nStarted activity: "
                + activity.getClass().getName() + "\nContent view: " + content.getChildAt(0)
                + "\nToast: " + ShadowToast.getTextOfLatestToast());
    }
}
