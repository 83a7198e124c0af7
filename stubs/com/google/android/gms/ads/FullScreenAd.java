package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

// Stand-in for the ad service's full-screen ads: a load gives an ad while the device has an active
// network, the ad is a plain full-screen dialog, and every callback comes later on the main thread.
public abstract class FullScreenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    protected static <T extends FullScreenAd> void load(Context context, T ad, AdLoadCallback<T> loadCallback) {
        // In this stub the outcome depends only on the network state at the moment of the call.
        // The real service fetches an ad and can also fail for other reasons.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online)
                loadCallback.onAdLoaded(ad);
            else
                loadCallback.onAdFailedToLoad(new LoadAdError("No active network."));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // The ad is a local dialog here, and onAdFailedToShowFullScreenContent is never called.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad (stand-in)");
        dialog.setContentView(text);
        dialog.setOnShowListener(shown -> callback.onAdShowedFullScreenContent());
        dialog.setOnDismissListener(dismissed -> callback.onAdDismissedFullScreenContent());
        dialog.show();
    }
}
