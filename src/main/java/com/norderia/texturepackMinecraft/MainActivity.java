package com.norderia.texturepackMinecraft;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Hosts the pack list. allItems holds every parsed pack, and favItems holds the subset rebuilt by
 * refreshFavorites.
 */
public class MainActivity extends android.support.v7.a.e {
    ArrayList allItems;
    ArrayList favItems;
    ListView listView;
    ImageView showAllButton;
    ImageView showFavButton;
    MainActivity activity;
    SharedPreferences prefs;
    boolean showFavOnly;
    public com.google.android.gms.ads.i interstitialAd;

   /**
    * Rebuilds the preview from the temp* keys that ItemClickListener stored, for when
    * PreviewAdListener opens the preview later instead of it opening at once. The extra names must
    * match the ones PreView reads.
    */
   final void openTempPreview(){
       //show the preview for a clicked child view
      Intent intent = new Intent(this, PreView.class);
      intent.putExtra("id" , prefs.getString("tempId", ""));
      intent.putExtra("desc", prefs.getString("tempDesc", ""));
      intent.putExtra("image", prefs.getString("tempImage", ""));
      intent.putExtra("images", new ArrayList(Arrays.asList(TextUtils.split(prefs.getString("tempImages", ""), "\n"))));
      intent.putExtra("link", prefs.getString("tempLink", ""));
      intent.putExtra("title", prefs.getString("tempTitle", ""));
      startActivity(intent);
   }
    private void loadAd(){
        //load the admob interstitial ad for before loading he preview of a child view
        d_2 adRequest = new f_2()
                .a();
                 interstitialAd .a(adRequest);
    }

    final void refreshFavorites(){
        //refresh the array list of all favorites marked in the sharedpreferences
        if(favItems == null){
            favItems = new ArrayList();
        }
        favItems.clear();
        // Favorites keep the order of allItems. A pack is included only when its "fav"+id key is
        // true, and a missing key counts as false.
        for(int i = 0 ; i<allItems.size() ; i++) {
            prefs.edit().putBoolean("fav"+((TexturePack)allItems.get(i)).getId(), prefs.getBoolean("fav"+((TexturePack)allItems.get(i)).getId(),false));
            if(prefs.getBoolean("fav"+((TexturePack)allItems.get(i)).getId(), false)){
                favItems.add(allItems.get(i));
            }
        }
        prefs.edit().commit();

    }
    /**
     * Fills allItems from the bundled data.xml asset. Any parse or read error is only logged, and
     * allItems keeps its previous value.
     */
    private void parseTexturePacks() {
        SAXParserFactory factory = null;
        SAXParser parser = null;
        try {
            factory = SAXParserFactory.newInstance();
            parser = factory.newSAXParser();
            // uses my defined handler
            TexturePackParser handler = new TexturePackParser();

            parser.parse(this.getAssets().open("data.xml"), handler);
            allItems = handler.getItems();
        } catch (ParserConfigurationException e) {
            Log.e("SAX XML", "sax parse error", e);

        } catch (SAXException se) {
            Log.e("SAX XML", "sax error", se);

        } catch (IOException ioe) {
            Log.e("SAX XML", "sax parse io error", ioe);

        }
    }

    public void openPreview(TexturePack p) {
        //open the preview screen for a selcted child item
        Intent intent = new Intent(this, PreView.class);
        intent.putExtra("id", p.getId());
        intent.putExtra("desc", p.getDescription());
        intent.putExtra("image", p.getImage());
        intent.putExtra("images", p.getImages());
        intent.putExtra("link", p.getLink());
        intent.putExtra("title", p.getTitle());
        startActivity(intent);
    }
    /**
     * When a() reports true, b() is called and the preview is not opened here; PreviewAdListener
     * opens it later from the stored temp* keys. Otherwise the pack opens at once.
     */
    public void showAdThenPreview(TexturePack p){
        if(interstitialAd.a()){
            interstitialAd.b();
        }else{
            openPreview(p);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The listeners reach this activity through this field, as activity.activity.
        activity = this;
        final Resources resources = getResources(); //pull upt he resources from Android
        listView = findViewById(R.id.listView);
        showAllButton = findViewById(R.id.showAll);
        showFavButton = findViewById(R.id.showFav);
        favItems = new ArrayList();
        // This is the same preferences file the adapter and PreView open, so the "fav" and temp*
        // keys are shared.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE); //get shared preferences
        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a(getString(R.string.ad_unit_id));
        interstitialAd.a(new PreviewAdListener(this)); //life cycle call back listener for the ad
        loadAd(); //load the actual ad
        // Parsing must finish before the adapter is built, since the adapter reads allItems.
        parseTexturePacks(); //do the initial parsing of the bundled packs

        showFavOnly = false;
        TexturePackAdapter adapter =  //create the adapter
                new TexturePackAdapter(activity, allItems, resources, showFavOnly);
        listView.setAdapter(adapter);

        showAllButton.setOnClickListener(new ShowAllClickListener(this, resources)); //allow the user to show all the children
        showFavButton.setOnClickListener(new ShowFavClickListener(this, resources));//allow the user to show only fav children;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action bar clicks will be handled by the parent activity,
        //there is no need to specify any actions for this
        return super.onOptionsItemSelected(item);
    }
}
