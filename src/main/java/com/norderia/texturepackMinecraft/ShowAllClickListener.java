package com.norderia.texturepackMinecraft;

import android.content.res.Resources;
import android.view.View;

class ShowAllClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Resources resources;

    ShowAllClickListener(MainActivity activit, Resources resources) {
        this.activity = activit;
        this.resources = resources;
    }

    /**
     * A new adapter over allItems, so every row reads its favorite state from prefs again.
     */
    @Override
    public void onClick(View v) { //set the adapter and show all
            activity.showFavOnly = false;
        TexturePackAdapter a =
                new TexturePackAdapter(activity.activity, activity.allItems, resources, activity.showFavOnly);
        activity.listView.setAdapter(a);

    }
}
