/*
 * Launcher screen that lists the entries of the exit_ads string array and sends both the Next
 * button and the Back key through AdUtil interstitials; Next also hands AdUtil an intent for the
 * system input-method settings.
 */
package com.zalvetro.jungkookkeyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import com.zalvetro.jungkookkeyboard.util.AdUtil;
import com.zalvetro.jungkookkeyboard.util.adapterExitAd;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView listExitAd = findViewById(R.id.listExitAd);
        listExitAd.setAdapter(new adapterExitAd(this, getResources().getStringArray(R.array.exit_ads)));

        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtil.displayInterstitialR2(MainActivity.this,
                        new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so Back does not close the screen here; the tests show it
        // finishing only after the ad is dismissed, or at once when there is no network.
        AdUtil.displayInterstitialR1(this);
    }
}
