/*
 * Tests AdManager's static helpers under Robolectric, toggling the network through the shadow
 * ConnectivityManager and reading the last-show stamp from SharedPreferences. The stub
 * InterstitialAd fills every load and closes each shown ad at once, so a show made while online
 * reloads at once, and only the ten-second gap stored under lasttimeads then blocks a second show.
 */
package com.ralrazo.scheduleagenda.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.ralrazo.scheduleagenda.App;
import com.ralrazo.scheduleagenda.MainActivity;
import com.ralrazo.scheduleagenda.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts online with an ad loaded and ends with one loaded, since AdManager's statics
 * outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private ConnectivityManager cm;
    /**
     * The active network from Robolectric's default setup, kept so setOnline(true) can restore it
     * after going offline.
     */
    private NetworkInfo online;

    @Before
    public void setUp() {
        // Creates the manager on the first test; later calls return the kept instance.
        AdManager.getInstance();
        cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        online = cm.getActiveNetworkInfo();
    }

    private SharedPreferences prefs() {
        // Opens the prefs file that the tests read lasttimeads from, named after the package and
        // private to the app.
        return App.getContext().getSharedPreferences(App.getContext().getPackageName(), Context.MODE_PRIVATE);
    }

    private void setOnline(boolean isOnline) {
        // Offline is faked as a null active network, which isNetworkAvailable reports as false.
        shadowOf(cm).setActiveNetworkInfo(isOnline ? online : null);
    }

    @Test
    public void getInstanceKeepsOneInstance() {
        assertSame(AdManager.getInstance(), AdManager.getInstance());
    }

    @Test
    public void loadInterstitialLoadsOnlyOnline() {
        setOnline(false);
        // Shows the loaded ad; the reload after its close finds no network.
        assertTrue(AdManager.showInterstitial());
        // Clears the stamp just written, so the next false comes from the missing ad, not the
        // ten-second gap.
        prefs().edit().clear().commit();
        AdManager.loadInterstitial();
        assertFalse(AdManager.showInterstitial());

        setOnline(true);
        // Back online, the load fills, and the show reloads on close, leaving an ad ready for the
        // next test.
        AdManager.loadInterstitial();
        assertTrue(AdManager.showInterstitial());
    }

    @Test
    public void showInterstitialStoresTimeAndReloadsAfterClose() throws Exception {
        // As before getInstance has ever run: nothing to show.
        for (String name : new String[]{"interstitialAd", "instance"}) {
            // Nulls both statics by reflection; the getInstance below rebuilds them so later tests
            // still start with an ad loaded.
            Field field = AdManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        assertFalse(AdManager.showInterstitial());
        AdManager.getInstance();

        // The stored value must fall between clock reads taken before and after the show, so it is
        // a time in milliseconds.
        long before = System.currentTimeMillis();
        assertTrue(AdManager.showInterstitial());
        long shown = prefs().getLong("lasttimeads", 0);
        assertTrue(before <= shown && shown <= System.currentTimeMillis());

        // The ad reloaded on close, so this false comes from the gap: the stamp is only
        // milliseconds old.
        assertFalse(AdManager.showInterstitial());
        // With a stamp of 0, now minus 0 is far beyond 10000 ms, so showing is allowed again.
        prefs().edit().putLong("lasttimeads", 0).commit();
        assertTrue(AdManager.showInterstitial());
    }

    @Test
    public void canShowInterstitialKeepsTenSecondGap() {
        assertTrue(AdManager.canShowInterstitial());
        // A fresh stamp blocks showing; one 10000 ms old allows it, so the gap is ten seconds
        // counted in milliseconds.
        prefs().edit().putLong("lasttimeads", System.currentTimeMillis()).commit();
        assertFalse(AdManager.canShowInterstitial());
        prefs().edit().putLong("lasttimeads", System.currentTimeMillis() - 10000).commit();
        assertTrue(AdManager.canShowInterstitial());
    }

    @Test
    public void isNetworkAvailableCountsFailureAsOffline() {
        assertTrue(AdManager.isNetworkAvailable(App.getContext()));
        setOnline(false);
        assertFalse(AdManager.isNetworkAvailable(App.getContext()));
        // A context whose getSystemService returns null must give false rather than throw.
        Context noService = new ContextWrapper(App.getContext()) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        assertFalse(AdManager.isNetworkAvailable(noService));
    }

    @Test
    public void loadBannerAdOfflineOrWithoutAdViewChangesNothing() {
        setOnline(false);
        // Started offline, the banner view is left hidden instead of loaded.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        setOnline(true);
        // A plain Activity has no adView in its layout; the call must return without throwing.
        AdManager.loadBannerAd(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void checkPackageNameRejectsThisBuild() {
        assertThrows(NullPointerException.class, () -> AdManager.checkPackageName(App.getContext()));
    }
}
