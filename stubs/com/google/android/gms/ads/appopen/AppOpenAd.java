package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

// Stand-in for the ad service's app-open ad (see FullScreenAd).
public class AppOpenAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            AppOpenAdLoadCallback loadCallback) {
        // Ignores adUnitId and adRequest; the real load uses both.
        load(context, new AppOpenAd(), loadCallback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
