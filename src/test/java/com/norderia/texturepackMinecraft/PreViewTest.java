/*
 * Robolectric checks of the pack preview, opened from the list through MainActivityTest's helpers
 * so the intent carries what a real tap gives. They cover the built layout and Picasso's image
 * load, the favourite action sharing the "fav"+id preference with the list, and the share link's
 * chooser.
 */
package com.norderia.texturepackMinecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.internal.view.menu.ActionMenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PreViewTest {
    /**
     * JUnit makes a new instance for every test, so each one starts from its own freshly opened
     * list.
     */
    MainActivity main = MainActivityTest.openPackList();

    /** The preview of the pack at this position, as a tap on its title opens it. */
    PreView openPreview(int position) {
        Intent started = MainActivityTest.tap(main, position, R.id.title);
        return Robolectric.buildActivity(PreView.class, started).setup().get();
    }

    static String text(LinearLayout layout, int index) {
        return ((TextView) layout.getChildAt(index)).getText().toString();
    }

    /** The only test that loads the first pack's images, so Picasso's memory cache is empty. */
    @Test
    public void previewShowsTitleDescriptionImagesAndShareText() throws InterruptedException {
        LinearLayout content = openPreview(0).findViewById(R.id.preView);
        assertTrue(content.getParent() instanceof ScrollView);
        // Child 2 is read as the image below, and child 3 is the view clicked to share in
        // shareLinkSendsDownloadLinkWithTitle.
        assertEquals(5, content.getChildCount());
        assertEquals("Autumn Forest", text(content, 0));
        assertEquals("Warm orange leaves and brown bark for every tree.", text(content, 1));
        assertEquals("Share/Email Download Link", text(content, 4));
        ImageView image = (ImageView) content.getChildAt(2);
        // Until Picasso delivers the image, the view shows the placeholder resource.
        assertEquals(R.drawable.placeholder, MainActivityTest.drawableId(image));
        // Picasso decodes on its own threads and posts the result after a short batching delay.
        for (int wait = 0; wait < 100 && image.getDrawable().getIntrinsicWidth() != 320; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // Fails if the image never arrived within the rounds above.
        assertEquals(320, image.getDrawable().getIntrinsicWidth());
    }

    /** The preview's action and the list's icon read and write the same "fav"+id key. */
    @Test
    public void favouriteActionShowsStoredStateAndTogglesItForTheList() {
        // Row 2 is pack 3, so marking it from the list first writes fav3 true.
        MainActivityTest.row(main, 2).findViewById(R.id.fav).performClick();
        PreView preview = openPreview(2);
        // Runs posted work so the action bar has built the menu item view looked up next.
        shadowOf(Looper.getMainLooper()).idle();
        ActionMenuItemView action = preview.getWindow().getDecorView().findViewById(R.id.action_fav);
        assertEquals(R.drawable.fav, icon(action));
        action.performClick();
        // The true default makes this prove false was stored.
        assertFalse(preview.prefs.getBoolean("fav3", true));
        assertEquals(R.drawable.fav_un, icon(action));
        // Redraws the list so its icon shows the change made from the preview.
        main.findViewById(R.id.showAll).performClick();
        assertEquals(R.drawable.fav_un, MainActivityTest.favIcon(main, 2));
    }

    static int icon(ActionMenuItemView action) {
        Drawable icon = action.getItemData().getIcon();
        return shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void shareLinkSendsDownloadLinkWithTitle() {
        PreView preview = openPreview(1);
        ((LinearLayout) preview.findViewById(R.id.preView)).getChildAt(3).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Stone Castle", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://example.com/packs/stone-castle.zip", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
