/*
 * Launches MainActivity under Robolectric and checks what a start leaves behind: App as the
 * application with its context stored, a visible banner view, and an interstitial ready to show.
 */
package com.ralrazo.scheduleagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralrazo.scheduleagenda.helpers.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the host creates App from the manifest, then the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsBannerAndSetsUpInterstitial() {
        // setup drives create, start and resume, so the ad calls in onCreate have run before the
        // asserts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertTrue(AdManager.showInterstitial());
    }
}
