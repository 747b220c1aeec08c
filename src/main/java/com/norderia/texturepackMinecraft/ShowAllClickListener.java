/*
 * Switches the main list back to every parsed pack by building a fresh adapter over allItems, with
 * showFavOnly cleared first.
 */
package com.norderia.texturepackMinecraft;

import android.content.res.Resources;
import android.view.View;

class ShowAllClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Resources resources;

    ShowAllClickListener(MainActivity activity, Resources resources) {
        this.activity = activity;
        this.resources = resources;
    }

    @Override
    public void onClick(View v) { //set the adapter and show all
            activity.showFavOnly = false;
        // Each adapter keeps the list it was given, so switching lists needs a new adapter.
        TexturePackAdapter adapter =
                new TexturePackAdapter(activity.activity, activity.allItems, resources, activity.showFavOnly);
        activity.listView.setAdapter(adapter);

    }
}
