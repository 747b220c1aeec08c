/*
 * Click handler for the splash screen's share button. It puts the store web address for the
 * running package, taken from the activity's context, into a plain-text send intent and starts
 * that intent through a chooser titled with the share string.
 */
package com.norderia.texturepackMinecraft;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
            final SplashActivity activity;

    ShareClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
            public void onClick(View v) {
                // Shares the web store page for this package, the same address RateClickListener
                // falls back to.
                final Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,
                    "http://play.google.com/store/apps/details?id=" + activity.context.getPackageName());
                // The chooser is shown on every click, so no default app is remembered.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
            }
}
