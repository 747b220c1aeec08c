/*
 * Robolectric checks of the splash screen, launched with the manifest's launcher intent. They
 * cover its button labels and menu, Start opening the pack list, Rate opening the store and Share
 * sending the store address. The Rate checks use handleOnly to make unhandled starts fail, which
 * is how the fallback from the market address to the web page is reached.
 */
package com.norderia.texturepackMinecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The web store address for this package, which Share sends and Rate falls back to.
     */
    static final String STORE_PAGE =
            "http://play.google.com/store/apps/details?id=com.norderia.texturepackMinecraft";

    SplashActivity splash;

    @Before
    public void launch() {
        // The intent a launcher would send, so the splash sees the same action and category as on
        // a device.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norderia.texturepackMinecraft");
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** Lets only the given address be handled, so a start of anything else fails as on a device. */
    static void handleOnly(String address) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        // Any package and class names do here; only the resolution matters.
        handler.activityInfo.packageName = "store";
        handler.activityInfo.name = "store.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), handler);
        // With this on, starting an intent that no registered activity handles throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void startsOnSplashWithLabelledButtonsAndMenu() {
        assertEquals("Start", ((Button) splash.findViewById(R.id.start)).getText().toString());
        assertEquals("Rate", ((Button) splash.findViewById(R.id.rate)).getText().toString());
        assertEquals("Share", ((Button) splash.findViewById(R.id.share)).getText().toString());
        assertNotNull(splash.getActionBar());
        // A true result means the menu is to be shown.
        assertTrue(splash.onCreateOptionsMenu(new RoboMenu(splash)));
    }

    @Test
    public void startOpensPackListAndBackReturns() {
        splash.findViewById(R.id.start).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Back finishes only the list, leaving the splash under it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void rateOpensMarketPage() {
        // Only the market address resolves, so the first start succeeds.
        handleOnly("market://details?id=com.norderia.texturepackMinecraft");
        splash.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse("market://details?id=com.norderia.texturepackMinecraft"),
                shadowOf(splash).getNextStartedActivity().getData());
    }

    @Test
    public void rateFallsBackToWebStoreWhenNoMarket() {
        // The market address does not resolve, so its start throws and Rate must open the web page
        // instead.
        handleOnly(STORE_PAGE);
        splash.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(STORE_PAGE), shadowOf(splash).getNextStartedActivity().getData());
    }

    @Test
    public void shareSendsStoreLink() {
        // No handleOnly here, so activity checks stay off and the chooser start is simply
        // recorded.
        splash.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
