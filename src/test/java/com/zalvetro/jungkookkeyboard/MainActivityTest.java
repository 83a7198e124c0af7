/*
 * Drives MainActivity under Robolectric with the ad classes used here, where a load succeeds only
 * while an active network is reported and every ad is a dialog that Back dismisses. Each test
 * starts the app through start(), acts on it, and then idles the main looper so that posted ad
 * callbacks run. Ads are dismissed by pressing Back on the latest dialog.
 */
package com.zalvetro.jungkookkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefix of the expected store links. Each row's link is this prefix plus an entry-specific
     * suffix, for example "keyboard" for the Keyboard row.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.example.";

    /** Starts the app as Android does: the manifest's content providers, then the launcher activity. */
    static MainActivity start() {
        // Robolectric does not run the manifest's content providers by itself, so each one is set
        // up before the activity. Without the lifecycle initializer, ProcessLifecycleOwner would
        // send no ON_START and no app-open ad would appear.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted app-open load callback, so the ad dialog is already showing when start
        // returns.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextShowsTheAdThenTheInputMethodSettings() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnNext).performClick();
        // Right after the click, the newest dialog is the loading dialog, not an ad, because the
        // load result is still waiting in the looper.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage().toString());
        assertFalse(shadowOf(loading).isCancelable());
        idle();
        // After idling, the interstitial is shown above it and the loading dialog stays up.
        assertTrue(loading.isShowing());
        // Back on the ad dialog dismisses it. Only after that do the loading dialog close and the
        // settings intent start.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        assertFalse(loading.isShowing());
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backShowsTheAdThenFinishes() {
        MainActivity activity = start();
        activity.onBackPressed();
        idle();
        // Back alone does not finish the activity: the ad is shown first, and finishing waits for
        // the ad to be dismissed.
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoNetworkNextAndBackGoOnWithoutAnAd() {
        MainActivity activity = start();
        // With no active network, the load fails, which tests the path where no ad is shown.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btnNext).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(loading.isShowing());
        // No ad dialog appeared, so the latest dialog is still the loading one, and it was closed
        // after the failed load.
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRowShowsItsTitleAndOpensItsStorePage() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.listExitAd);
        // Three rows are laid out, one for each exit_ads entry.
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Keyboard", ((TextView) row.findViewById(R.id.txtAdText)).getText().toString());
        row.performClick();
        assertEquals(STORE + "keyboard", shadowOf(activity).getNextStartedActivity().getDataString());

        // A recycled row shows and opens its new entry.
        assertSame(row, list.getAdapter().getView(2, row, list));
        assertEquals("Stickers", ((TextView) row.findViewById(R.id.txtAdText)).getText().toString());
        row.performClick();
        assertEquals(STORE + "stickers", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
