/*
 * Creates one AppOpenManager at process start, so each return to the foreground tries to show an
 * app-open ad.
 */
package com.zalvetro.jungkookkeyboard;

import android.app.Application;

import com.zalvetro.jungkookkeyboard.util.AppOpenManager;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
