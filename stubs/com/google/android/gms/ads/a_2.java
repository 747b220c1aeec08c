/*
 * Stand-in for the ad service's ad listener under its shrunk name. a() is called when the ad
 * closes.
 */
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }
}
