package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

// Stand-in for the ad service's interstitial ad (see FullScreenAd).
public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        // Ignores adUnitId and adRequest, unlike the real load.
        load(context, new InterstitialAd(), loadCallback);
    }
}
