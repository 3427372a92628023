/*
 * Starts whichever activity the manifest names as the launcher, using Robolectric, and lets the
 * main looper run for ten seconds of simulated time. It then prints the class of the activity the
 * launcher started next. Android log output is sent to standard out, so the app's own log lines
 * show up alongside the result.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start, with Robolectric as the Android host. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // getNextStartedActivity gives null if the launcher started nothing within the ten
        // seconds, so this line would then throw a NullPointerException and fail the test.
        System.out.println("went on to: " + shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
