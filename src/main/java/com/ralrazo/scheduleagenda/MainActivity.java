/*
 * Opens the main screen from activity_main, then sets up the ad manager and asks it to load a
 * banner for this activity.
 */
package com.ralrazo.scheduleagenda;

import android.app.Activity;
import android.os.Bundle;

import com.ralrazo.scheduleagenda.helpers.AdManager;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdManager.getInstance();
        AdManager.loadBannerAd(this);
    }
}
