package com.norderia.texturepackMinecraft;

import android.view.View;

/**
 * Toggles the "fav"+id key of the pack at this position and redraws the list. In the favorites
 * view the pack stays listed until favItems is rebuilt.
 */
class FavoriteClickListener implements View.OnClickListener {
    final TexturePackAdapter adapter;
    int position;

    public FavoriteClickListener(TexturePackAdapter adapter, int pos) {//set the click listener for user selection of favorites
        this.adapter = adapter; //may find this certain view in a parent adapter.
        position = pos;
    }

    @Override
    public void onClick(View v) {
        adapter.current = (TexturePack) adapter.items.get(this.position); //this adds it or removes it, since the user was able to add to or remove this item in their shared prefs
        if (adapter.prefs.getBoolean("fav" + adapter.current.getId(), false)) {
            adapter.prefs.edit().putBoolean("fav" + adapter.current.getId(), false).commit();

        } else {
            adapter.prefs.edit().putBoolean("fav" + adapter.current.getId(), true).commit();

        }
        adapter.notifyDataSetChanged();
    }
}
