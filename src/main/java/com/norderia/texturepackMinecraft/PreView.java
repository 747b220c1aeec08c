package com.norderia.texturepackMinecraft;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.ak;

import java.util.ArrayList;

/**
 * Builds its content at runtime from the extras sent by MainActivity. The "fav"+id key it toggles
 * is the same one the list reads.
 */
public class PreView extends android.support.v7.a.e {
    String id;
    String description;
    String image;
    ArrayList images;
    String link;
    String title;
    TextView titleView ;
    TextView descriptionView ;
    TextView shareView ;
    LinearLayout contentLayout;
    SharedPreferences prefs;

@Override
    protected void onCreate(Bundle savedInstanceState) { //the on create actually creates and views that are are need, dynamically
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_view);
        contentLayout = findViewById(R.id.preView);
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        Intent intent = getIntent();
        // These extra names must match the ones put by openPreview and openTempPreview.
        id = intent.getStringExtra("id");
        description = intent.getStringExtra("desc");
        image = intent.getStringExtra("image"); //this is really the thumbnail image for the child item
        images = intent.getStringArrayListExtra("images"); //pull in the array of image views to be displayed
        link = intent.getStringExtra("link");
        title = intent.getStringExtra("title");

        // Views are added in this order, which is their top-to-bottom order in the LinearLayout:
        // title, description, images, then the share text.
        titleView = new TextView(this);
        titleView.setLayoutParams(new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,  //put title in big view
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView.setText(title);
        titleView.setTextAppearance(this, android.R.style.TextAppearance_Material_Title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        titleView.setPadding(0,0,0,20);
        contentLayout.addView(titleView);


        descriptionView = new TextView(this);
        descriptionView.setLayoutParams(new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, //put description in normal text view
                ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionView.setText(description);
        descriptionView.setPadding(0,0,0,20);
        descriptionView.setTextAppearance(this, android.R.style.TextAppearance_Material_Body1);
        contentLayout.addView(descriptionView);
        // One ImageView is added per entry, so an empty list adds none. Each entry is cast to
        // String.
        for(int i = 0 ; i<images.size() ; i++) {
            //for each image in the list, load it into a new image view and add it to the layout
            ImageView imagePreview = new ImageView(this);
            ViewGroup.LayoutParams imagePreviewParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            imagePreview.setLayoutParams(imagePreviewParams);
            ak.a(this).a((String)images.get(i)).a(R.drawable.placeholder).a(imagePreview);
            imagePreview.setAdjustViewBounds(true);
            imagePreview.setPadding(0,0,0,20);
            contentLayout.addView(imagePreview);
        }
        shareView = new TextView(this);
        ViewGroup.LayoutParams textViewParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareView.setLayoutParams(textViewParams);
        shareView.setText("Share/Email Download Link");
        shareView.setTextAppearance(this, android.R.style.TextAppearance_Material_Body2);
        shareView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        shareView.setOnClickListener(new ShareLinkClickListener(this)); //set that textview that leads to the share process
        contentLayout.addView(shareView);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pre_view, menu);
        MenuItem item = menu.findItem(R.id.action_fav);
        // The icon shows the stored state when the screen opens; a missing key shows the unmarked
        // icon.
        if(prefs.getBoolean("fav"+id, false)){ //pull up the favorite item and add it to the action bar
            item.setIcon(R.drawable.fav);

        }else{
            item.setIcon(R.drawable.fav_un);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // the favorite action toggles the item in the shared preferences,
        // other action bar clicks are handled by the parent activity
        int id = item.getItemId();

        if(id==R.id.action_fav){
            // commit writes synchronously, so the list sees the new state as soon as it rebuilds
            // its adapter or redraws.
            if(prefs.getBoolean("fav"+this.id, false)){
                prefs.edit().putBoolean("fav"+this.id, false).commit();
                item.setIcon(R.drawable.fav_un);
            }else{
                prefs.edit().putBoolean("fav"+this.id, true).commit();
                item.setIcon(R.drawable.fav);
            }
        }else{
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
