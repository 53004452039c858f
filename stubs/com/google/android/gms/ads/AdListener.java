// Stand-in for the Google Mobile Ads SDK, which no registry here serves; there is no ad network.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
