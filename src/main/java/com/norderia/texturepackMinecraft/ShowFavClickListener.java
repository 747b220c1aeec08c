/*
 * Switches the main list to favorites only: it sets the flag, rebuilds favItems from preferences,
 * then hands that list to a new adapter.
 */
package com.norderia.texturepackMinecraft;

import android.content.res.Resources;
import android.view.View;

class ShowFavClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Resources resources;

    ShowFavClickListener(MainActivity activity, Resources resources) {
        this.activity = activity;
        this.resources = resources;
    }

    @Override
    public void onClick(View v) { //initailize the view adapter for the parent favorite list view
        activity.showFavOnly = true;
        // Must run before the adapter is built, so favorites toggled since the last refresh are in
        // favItems.
        activity.refreshFavorites();
        TexturePackAdapter adapter =
                new TexturePackAdapter(activity.activity, activity.favItems, resources, activity.showFavOnly);
        activity.listView.setAdapter(adapter);
    }
}
