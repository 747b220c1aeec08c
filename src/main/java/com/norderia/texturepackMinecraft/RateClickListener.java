/*
 * Opens this app's store listing: it first tries a market: URI built from the package name, and
 * falls back to the web page.
 */
package com.norderia.texturepackMinecraft;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
            final SplashActivity activity;

    RateClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
            public void onClick(View v) {
                final Uri uri = Uri.parse("market://details?id=" + activity.context.getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity throws ActivityNotFoundException when no app handles the market
                // scheme; the catch then retries with the http URL for the same package.
                try {
                activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                activity.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.context.getPackageName())));
                }
            }
}
