/*
 * Stand-in for the ad service's interstitial ad under its shrunk name. No ad is fetched or drawn:
 * a load makes the ad ready, and a show uses it up and reports its close to the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    private a_2 listener;
    private boolean ready;

    public i(Context context) {
    }

    /** Sets the ad unit id, which the stand-in has no use for. */
    public void a(String unitId) {
    }

    /** Sets the listener told when the ad closes. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request, which makes it ready. */
    public void a(d_2 request) {
        // Ready at once here, unlike the Mobile Ads interstitial, whose load completes
        // asynchronously.
        ready = true;
    }

    /** Whether a loaded ad is ready to show. */
    public boolean a() {
        return ready;
    }

    /** Shows the ready ad, which uses it up; closing it is reported to the listener. */
    public void b() {
        ready = false;
        if (listener != null) {
            listener.a();
        }
    }
}
