package com.norderia.texturepackMinecraft;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

public class SplashActivity extends Activity {

    Button startButton;
    Button rateButton;
    Button shareButton;
    /**
     * Set in onCreate before the listeners are created; RateClickListener reads it to get the
     * package name.
     */
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) { //initialize the buttons and spawns that need be be looked at dynamicly
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        startButton = findViewById(R.id.start);
        rateButton = findViewById(R.id.rate);
        shareButton = findViewById(R.id.share);
        // Each listener keeps a reference to this activity so it can start the next screen or
        // intent.
        startButton.setOnClickListener(new StartClickListener(this)); //add the next level to the pipleine for handling clicks
        rateButton.setOnClickListener(new RateClickListener(this)); //allow the user to rate the app on GooglePlay
        shareButton.setOnClickListener(new ShareClickListener(this)); //allow the user to share the app

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action bar clicks will be handled by the parent activity,
        //there is no need to specify any actions for this


        return super.onOptionsItemSelected(item);
    }
}
