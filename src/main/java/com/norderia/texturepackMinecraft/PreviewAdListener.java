/*
 * Overridden a() runs the superclass logic, then opens a preview from the temp values
 * ItemClickListener saved in preferences.
 */
package com.norderia.texturepackMinecraft;

import android.util.Log;

import com.google.android.gms.ads.a_2;

class PreviewAdListener extends a_2 {

final MainActivity activity;
    PreviewAdListener(MainActivity activity) {
    this.activity = activity;
    }
    @Override
    public void a() {
    // open the preview of the stored item
        super.a();
        Log.d("here", "here");
    activity.openTempPreview();
    }
}
