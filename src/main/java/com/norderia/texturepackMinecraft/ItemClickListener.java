package com.norderia.texturepackMinecraft;

import android.text.TextUtils;
import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final TexturePackAdapter adapter;
    int position;

    public ItemClickListener(TexturePackAdapter adapter, int position) {//allow on the click to preview the child item click
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) { //store the clicked item in the shared preferences for pulling up in the next activity
        // The pack is stored under the temp* keys before showAdThenPreview runs. When the ad path
        // is taken, openTempPreview opens the preview later and reads only these keys.
        adapter.current = (TexturePack) adapter.items.get(this.position);
        adapter.prefs.edit().putString("tempId", adapter.current.getId()).commit();
        adapter.prefs.edit().putString("tempDesc", adapter.current.getDescription()).commit();
        adapter.prefs.edit().putString("tempImage", adapter.current.getImage()).commit();
        adapter.prefs.edit().putString("tempImages", TextUtils.join("\n", adapter.current.getImages())).commit();
        adapter.prefs.edit().putString("tempLink", adapter.current.getLink()).commit();
        adapter.prefs.edit().putString("tempTitle", adapter.current.getTitle()).commit();
        ((MainActivity)adapter.activity).showAdThenPreview(adapter.current); //show the preview of the clicked image


    }
}
