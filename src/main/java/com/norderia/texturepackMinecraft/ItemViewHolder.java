package com.norderia.texturepackMinecraft;

import android.widget.ImageView;
import android.widget.TextView;

//this class just contains the views and there types. It is basically a place to put each view type for each view.
//this makes the adapter easier to read and maintain
public class ItemViewHolder {
    /**
     * Stored as the row tag so recycled rows skip the findViewById lookups.
     */
    public ImageView thumbnail;
    public TextView titleView;
    public ImageView favIcon;
}
