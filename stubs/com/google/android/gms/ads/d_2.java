/*
 * Stand-in for the ad service's ad request under its shrunk name; f_2 builds it. It carries
 * nothing, since the stand-in ad loads without targeting.
 */
package com.google.android.gms.ads;

public final class d_2 {
    d_2() {
    }
}
