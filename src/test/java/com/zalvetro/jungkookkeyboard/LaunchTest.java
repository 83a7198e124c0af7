/*
 * Launches the app and prints the visible text of the launcher window and of the newest dialog. It
 * then checks that exactly one dialog, the app-open ad, was shown.
 */
package com.zalvetro.jungkookkeyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's start (README): prints what the screen shows, with the app-open ad over it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void appOpenAdShowsOverTheLauncherScreen() {
        MainActivity activity = MainActivityTest.start();
        System.out.println(shadowOf(activity.getWindow().getDecorView()).innerText());
        // The latest dialog is the app-open ad, because start() idles the main looper until the
        // posted load callback has shown it.
        System.out.println(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText());
        // ON_ANY is ignored: the ON_START shows one ad.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
