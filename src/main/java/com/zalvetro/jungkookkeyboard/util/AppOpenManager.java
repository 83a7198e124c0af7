/*
 * Listens to both the process lifecycle and every activity's lifecycle. Each activity start
 * records that activity as the one in front. Each process ON_START (the app coming to the
 * foreground) requests a fresh app-open ad and shows it on the recorded activity once the load
 * succeeds. Nothing keeps a loaded ad, so every foreground return costs a new load, and a failed
 * load is only logged.
 */
package com.zalvetro.jungkookkeyboard.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalvetro.jungkookkeyboard.R;

/** Shows an app-open ad over the activity in front each time the app comes to the foreground. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final Application myApplication;
    /**
     * The activity that started most recently. Only onActivityStarted writes it, and the load
     * callback reads it.
     */
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * ProcessLifecycleOwner sends ON_START once, when the first activity of the app starts, not
     * once for each activity, so moving between screens inside the app does not request another
     * ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AppOpenAd.load(myApplication, myApplication.getString(R.string.APP_OPEN_AD_PUB_ID),
                new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                        // The ad shows on whichever activity last started when the load finishes,
                        // not on the one in front when the load began.
                        appOpenAd.show(currentActivity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("AD_TAG", loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
