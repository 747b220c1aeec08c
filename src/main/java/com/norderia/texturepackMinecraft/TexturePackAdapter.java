/*
 * Feeds a ListView with rows for the list it is given, all packs or favorites. getView reuses
 * recycled rows through an ItemViewHolder kept as the view tag, loads each thumbnail from assets,
 * and reads the fav<id> preference flag to pick the star icon. Row listeners capture a position
 * and read items, prefs and current from this adapter.
 */
package com.norderia.texturepackMinecraft;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class TexturePackAdapter extends BaseAdapter{

    Activity activity;
    ArrayList items;
    boolean showFavOnly;
    TexturePack current ;
    /**
     * Static, so it is shared by all adapters and replaced by each constructor.
     */
    private static LayoutInflater inflater=null;


    public Resources resources;
    SharedPreferences prefs;


    public TexturePackAdapter(MainActivity mainActivity, ArrayList allItems,
                               Resources resLocal, boolean showFav) {
        // Body of the constructor
        activity = mainActivity;
        items = allItems;
        resources=resLocal;
        showFavOnly = showFav;
        inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() { //the adapter shows every item of the list it was given
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the pack; listeners fetch packs from items directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) { //yay view holder pattern for design reasons
        View rowView = convertView;
        ItemViewHolder holder;

        // Only a new row is inflated and given a holder; a recycled row already carries one in its
        // tag.
        if(convertView==null){ //if convert view is null, that means we need to inflate and link up the item screen view. Otherwise, the convertview is really the data you need
            rowView = inflater.inflate(R.layout.single_row, null);

            holder = new ItemViewHolder();
            holder.thumbnail=rowView.findViewById(R.id.image);
            holder.titleView=rowView.findViewById(R.id.title);
            holder.favIcon=rowView.findViewById(R.id.fav);
            rowView.setTag(holder);
        }else{
            holder = (ItemViewHolder) rowView.getTag();
        }
        // current is overwritten for every row drawn, so listeners reset it from their own
        // position before use.
        current = (TexturePack) items.get(position);
        try {
            InputStream ims = activity.getAssets().open(current.getImage());
            // load image as Drawable
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            // set image to ImageView
            holder.thumbnail.setImageDrawable(drawable);
        }catch(IOException ex) {
            // A missing or unreadable asset only logs; the thumbnail keeps whatever the view held,
            // which for a recycled row is another pack's image.
            Log.d("exception", ex.toString());

        }
        holder.titleView.setText(current.getTitle());

        if(prefs.getBoolean("fav"+current.getId(), false)) holder.favIcon.setImageResource(R.drawable.fav);
        else holder.favIcon.setImageResource(R.drawable.fav_un);
        // New listeners are attached on every bind so a recycled row never keeps the position of
        // the pack it showed before.
        holder.favIcon.setOnClickListener(new FavoriteClickListener(this, position));
        holder.thumbnail.setOnClickListener(new ItemClickListener(this, position));
        holder.titleView.setOnClickListener(new ItemClickListener(this, position));

        return rowView;
    }


}
