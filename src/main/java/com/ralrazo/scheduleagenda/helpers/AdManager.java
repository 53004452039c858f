/*
 * Keeps one interstitial ad for the whole app and reloads it after a failed load or after it is
 * closed. It shows the ad only when it has loaded and at least ten seconds have passed since the
 * last show, a time stored in the app's shared preferences. It also loads a banner ad into an
 * activity's adView. getInstance must run first: before that the interstitial is null, so loading
 * does nothing and showing returns false.
 */
package com.ralrazo.scheduleagenda.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.ralrazo.scheduleagenda.App;
import com.ralrazo.scheduleagenda.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    /**
     * Null until the first getInstance call, so loadInterstitial and showInterstitial both check
     * it before use.
     */
    private static InterstitialAd interstitialAd = null;
    private static AdManager instance = null;
    private AdManager() {
    }
    /**
     * The first call creates the interstitial, attaches the listener and starts the first load.
     * Later calls skip all of that and return the same instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
            interstitialAd = new InterstitialAd(App.getContext());
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Requests a new ad right away. With no network, loadInterstitial sends
                    // nothing, so retries stop until something calls it again.
                    loadInterstitial();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Loads the next ad as soon as one is closed, so a later showInterstitial call
                    // can find an ad already loaded.
                    loadInterstitial();
                }
            });
            loadInterstitial();
        }
        return instance;
    }

    public static void loadInterstitial() {
        // Without a connection no request is sent, so the ad stays unloaded.
        if (interstitialAd!=null && isNetworkAvailable(App.getContext())) {
            AdRequest request = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(request);
        }
    }

    public static boolean showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded() && canShowInterstitial()) {
            interstitialAd.show();
            // The show time is stored after the ad is shown, and canShowInterstitial reads it to
            // enforce the gap between shows.
            long mSec = System.currentTimeMillis();
            SharedPreferences mPrefs = App.getContext().getSharedPreferences(App.getContext().getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putLong("lasttimeads", mSec);
            mEditor.apply();
            return true;
        } else{
            return false;
        }
    }

    // Interstitials are shown at most once every 10 seconds.
    public static boolean canShowInterstitial(){
        SharedPreferences mPrefs = App.getContext().getSharedPreferences(App.getContext().getPackageName(), Context.MODE_PRIVATE);
        // The default of 0 lets the first show pass. With a last show at 1,000,000 ms, a check at
        // 1,009,999 gives 9,999 and returns false, while a check at 1,010,000 returns true.
        long lastTime = mPrefs.getLong("lasttimeads",0);
        long mSec = System.currentTimeMillis();
        return (mSec- lastTime) >=(10*1000);
    }


    public static boolean isNetworkAvailable(Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // This is null when no network is active, which counts as unavailable.
            final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public static void loadBannerAd(Activity activity) {
        if (isNetworkAvailable(App.getContext())) {
            AdView mAdView = activity.findViewById(R.id.adView);
            // An activity whose layout has no adView is left as it is.
            if (mAdView!=null) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(adRequest);
                // The banner is made visible only after its request has been sent, so offline it
                // keeps whatever visibility the layout gives it.
                mAdView.setVisibility(View.VISIBLE);
            }
        }
    }

    // Crashes with a NullPointerException when the package name is not the original one.
    public static boolean checkPackageName(Context context){
        String packageName = context.getPackageName();
        char[] c = new char[]{'c', 'o', 'm'};
        char[] ca = new char[]{'c', 'a', 'l', 'e', 'n', 'd', 'a', 'r'};
        char[] cah = new char[]{'s', 'c', 'h', 'e', 'd', 'u', 'l', 'e', 'a', 'g', 'e', 'n','d','a'};
        String s = new String(c)+"."+new String(ca)+"."+new String(cah);
        String trimmedString = null;
        if (!packageName.equalsIgnoreCase(s)) {
            trimmedString.trim();
            throw new RuntimeException("");
        }
        return true;
    }
}
