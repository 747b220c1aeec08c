/*
 * Starts MainActivity from the splash screen on a start click; the splash is not finished, so Back
 * returns to it.
 */
package com.norderia.texturepackMinecraft;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
        final SplashActivity activity;
    StartClickListener(SplashActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
    Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
