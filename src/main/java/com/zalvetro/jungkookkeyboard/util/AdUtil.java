/*
 * Loads an interstitial ad and shows it as soon as it arrives, then moves the app on whatever the
 * outcome. displayInterstitialR2 covers the wait with a progress dialog and starts the given
 * Intent once the ad is dismissed, fails to show or fails to load. displayInterstitialR1 finishes
 * the calling activity in those same cases instead. Both methods keep the activity, dialog and
 * loaded ad in static fields that their callbacks read later, so these fields hold whatever the
 * most recent call stored.
 */
package com.zalvetro.jungkookkeyboard.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zalvetro.jungkookkeyboard.R;

public class AdUtil {
    /**
     * Only displayInterstitialR2 creates this dialog, and each of its exit paths dismisses it if
     * it is still showing before starting the next screen.
     */
    private static ProgressDialog dialog;
    private static InterstitialAd mInterstitialAd;
    /**
     * The context that was passed in, cast to Activity because showing the ad, showing the dialog
     * and finishing all need one; passing a non-Activity context makes the cast throw.
     */
    private static Activity mainCont;

    public static void displayInterstitialR2(Context cont, Intent intent) {
        mainCont = (Activity) cont;

        dialog = new ProgressDialog(mainCont);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        // The dialog is not cancellable, so the user cannot back out while the load is pending,
        // and only the ad callbacks below close it.
        dialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: this call returns at once, and the outcome arrives later in
        // onAdLoaded or onAdFailedToLoad.
        InterstitialAd.load(mainCont, mainCont.getString(R.string.INTRESTITIAL_AD_PUB_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.show(mainCont);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The dialog stays up behind the ad while it is on screen and is
                                // closed only here, once the user dismisses the ad.
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                // The Intent is started only after the ad closes, so the next
                                // screen does not open underneath it.
                                mainCont.startActivity(intent);
                                Log.d("AD_TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.d("AD_TAG", "The ad failed to show.");
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                mainCont.startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                Log.d("AD_TAG", "The ad was shown.");
                            }
                        });
                        Log.i("AD_TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("AD_TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                        if (dialog.isShowing())
                            dialog.dismiss();
                        // A failed load still starts the Intent, so a missing ad never blocks
                        // navigation.
                        mainCont.startActivity(intent);
                    }
                });
    }

    /**
     * Runs the same load-and-show sequence as displayInterstitialR2 but without a progress dialog,
     * and every outcome ends by finishing the calling activity.
     */
    public static void displayInterstitialR1(Context cont) {
        mainCont = (Activity) cont;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mainCont, mainCont.getString(R.string.INTRESTITIAL_AD_PUB_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.show(mainCont);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Finishing only after dismissal keeps the activity alive beneath
                                // the ad while it is displayed.
                                mainCont.finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                mainCont.finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                Log.d("AD_TAG", "The ad was shown.");
                            }
                        });
                        Log.i("AD_TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("AD_TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                        // Without an ad the activity finishes at once, so the caller leaves the
                        // screen either way.
                        mainCont.finish();
                    }
                });
    }
}
