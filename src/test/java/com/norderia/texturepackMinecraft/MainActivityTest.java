/*
 * Robolectric checks of the pack list screen, reached the way a user reaches it: the splash's
 * Start click starts MainActivity with the recorded intent. Static helpers read rows, map
 * drawables back to resource ids and tap row views, and PreViewTest reuses them. Favourites live
 * in the app's private preferences under "fav" plus the pack id. A first tap goes through the
 * interstitial ad, while a later tap opens the preview at once.
 */
package com.norderia.texturepackMinecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;
    SharedPreferences prefs;

    /** The pack list as Start on the splash opens it. */
    static MainActivity openPackList() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.start).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    static View row(MainActivity main, int position) {
        // Runs pending main-looper work so the list has laid out its rows. getChildAt counts
        // visible children, which matches the adapter position only while every row is on screen
        // from the top.
        shadowOf(Looper.getMainLooper()).idle();
        return main.listView.getChildAt(position);
    }

    static int drawableId(ImageView view) {
        // Robolectric's shadow remembers which resource the drawable was created from, so icons
        // can be compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int favIcon(MainActivity main, int position) {
        return drawableId((ImageView) row(main, position).findViewById(R.id.fav));
    }

    static String[] titles(MainActivity main) {
        ListView list = main.listView;
        String[] titles = new String[list.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) row(main, i).findViewById(R.id.title)).getText().toString();
        }
        return titles;
    }

    /** Taps a row's view and returns the preview intent that the app started. */
    static Intent tap(MainActivity main, int position, int viewId) {
        row(main, position).findViewById(viewId).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Fails unless the tap started PreView, whether directly or after the ad closed.
        assertEquals(PreView.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Before
    public void open() {
        main = openPackList();
        // The preferences file named after the package, so the test sees the app's writes.
        prefs = main.getSharedPreferences(main.getPackageName(), MainActivity.MODE_PRIVATE);
    }

    @Test
    public void listShowsEveryPackWithThumbnailTitleAndFavIcon() {
        assertEquals(Arrays.asList("Autumn Forest", "Stone Castle", "Ocean Blue"), Arrays.asList(titles(main)));
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) row(main, i).findViewById(R.id.image)).getDrawable());
            assertEquals(R.drawable.fav_un, favIcon(main, i));
        }
    }

    @Test
    public void favIconTogglesPreferenceAndRedraws() {
        row(main, 1).findViewById(R.id.fav).performClick();
        // Row 1 is the pack with id 2, so its key is fav2; the false default makes this prove true
        // was stored.
        assertTrue(prefs.getBoolean("fav2", false));
        assertEquals(R.drawable.fav, favIcon(main, 1));
        row(main, 1).findViewById(R.id.fav).performClick();
        // The true default proves false was stored, not that the key is simply missing.
        assertFalse(prefs.getBoolean("fav2", true));
        assertEquals(R.drawable.fav_un, favIcon(main, 1));
    }

    /** Favourites keep the full list's order, and a pack never marked is left out. */
    @Test
    public void showFavListsOnlyFavouritesInListOrderAndShowAllListsAll() {
        // Marked in reverse order, so the titles below show that favourites follow list order
        // rather than the order of marking.
        row(main, 2).findViewById(R.id.fav).performClick();
        row(main, 0).findViewById(R.id.fav).performClick();
        main.findViewById(R.id.showFav).performClick();
        assertEquals(Arrays.asList("Autumn Forest", "Ocean Blue"), Arrays.asList(titles(main)));
        main.findViewById(R.id.showAll).performClick();
        assertEquals(3, titles(main).length);
    }

    @Test
    public void firstTapShowsAdThenPreviewFromTempKeys() {
        Intent preview = tap(main, 0, R.id.title);
        // The tap showed the loaded ad; i.b() clears its ready flag, so a() now gives false, and
        // the preview started when the ad reported closing.
        assertFalse(main.interstitialAd.a());
        assertEquals("1", prefs.getString("tempId", null));
        assertEquals("1", preview.getStringExtra("id"));
        assertEquals("Autumn Forest", preview.getStringExtra("title"));
        assertEquals(prefs.getString("tempLink", null), preview.getStringExtra("link"));
        assertEquals(Arrays.asList("file:///android_asset/previews/autumn_1.png",
                "file:///android_asset/previews/autumn_2.png"), preview.getStringArrayListExtra("images"));
    }

    @Test
    public void tapWithAdUsedUpOpensPreviewAtOnceWithSameExtras() {
        Intent throughAd = tap(main, 0, R.id.title);
        // This second tap, on the thumbnail, comes after the ad was used up and must carry the
        // same extras as the path through the ad.
        Intent atOnce = tap(main, 0, R.id.image);
        for (String key : new String[] {"id", "desc", "image", "link", "title"}) {
            assertEquals(throughAd.getStringExtra(key), atOnce.getStringExtra(key));
        }
        assertEquals(Arrays.asList("file:///android_asset/previews/autumn_1.png",
                "file:///android_asset/previews/autumn_2.png"), atOnce.getStringArrayListExtra("images"));
    }
}
