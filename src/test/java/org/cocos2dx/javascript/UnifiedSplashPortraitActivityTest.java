/*
 * Checks the splash activity's flow against the ad SDK classes under stubs. Each test sets up the
 * activity and then drives one path: time-out, skip, load failure, ad click and return, back, or
 * destroy. It then asserts whether the activity moved on to AppActivity and finished, or stayed on
 * the splash.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qidi.mxzc.vivo.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashPortraitActivityTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets its own controller;
     * tests that need later lifecycle steps (pause, resume, destroy) reuse it after start.
     */
    private final ActivityController<UnifiedSplashPortraitActivity> controller = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class);
    private UnifiedSplashPortraitActivity splash;
    private ViewGroup container;

    /**
     * Must run before any other helper, because they read splash and container; a test that
     * changes the network does so before calling this, so that the ad load sees the change.
     */
    private void start() {
        splash = controller.setup().get();
        container = splash.findViewById(R.id.container_splash_ad_view);
    }

    /**
     * Searches only the ad container's tree, so text elsewhere in the activity is not counted.
     */
    private ArrayList<View> viewsWithText(String text) {
        ArrayList<View> found = new ArrayList<>();
        container.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private void assertStaysOnSplash() {
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    private void assertWentToMainPage() {
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startSetsUpSdksAndShowsAd() {
        start();
        // The stub manager calls its success callback at once, so the first log under this tag is
        // expected to be that callback's spelling.
        assertEquals("suceess", ShadowLog.getLogsForTag("===SDKInit").get(0).msg);
        // The stub puts the title and the description in one TextView, so each search is expected
        // to match exactly that one view.
        assertEquals(1, viewsWithText(splash.getString(R.string.app_name)).size());
        assertEquals(1, viewsWithText("娱乐休闲首选游戏").size());
    }

    @Test
    public void timeOverGoesToMainPage() {
        start();
        // Five seconds equals the stub's postDelayed time-out, so onAdTimeOver has fired by the
        // end of idling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertWentToMainPage();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void skipGoesToMainPageAtOnce() {
        start();
        // The stub's skip button removes the pending time-out before calling onAdSkip, so no
        // time-out is left queued afterwards.
        viewsWithText("跳过").get(0).performClick();
        assertWentToMainPage();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loadFailureGoesToMainPage() {
        // Must be set before start(): with no active network, the stub's loadAd calls onAdFailed
        // and builds no view.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertWentToMainPage();
    }

    @Test
    public void returnFromAdClickGoesToMainPage() {
        start();
        // Child 0 is the stub's ad view, whose click calls onAdClick; the move to the main page is
        // expected only after the pause and resume that follow.
        container.getChildAt(0).performClick();
        assertStaysOnSplash();
        controller.pause().resume();
        assertWentToMainPage();
    }

    @Test
    public void backStaysOnSplash() {
        start();
        splash.onBackPressed();
        assertStaysOnSplash();
    }

    @Test
    public void destroyReleasesAd() {
        start();
        controller.destroy();
        // Idling well past the stub's 5000 ms delay would let a still-queued time-out fire; the
        // test expects that nothing gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
