/*
 * Opens a word card. It reads a one-based letter number from the intent, turns it into an index
 * into the parallel words, wordsImages and wordsSound arrays, and shows the text and the picture.
 * The ad SDK and Fresco are set up before the layout is inflated, and the banner loads right
 * after. Playback goes through the single mp field: speak replaces the player on open and on every
 * tap of the picture, and onPause releases it.
 */
package com.valdaza.telugulearn;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaza.telugulearn.write.utility.AppConstant;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the word of letter "intVariableName" (one-based, as GridofLetters sends it) with its
 * picture, and plays the word when the screen opens and on a tap of the picture.
 */
public class ImageandAudiowords extends AppCompatActivity implements View.OnClickListener {
    MediaPlayer mp;
    private int position;
    InMobiBanner bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JSONObject consentObject = new JSONObject();
        // The catch only prints the trace, so init below still runs with whatever the object
        // holds.
        try {
            consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        InMobiSdk.init(this, getString(R.string.inmob_appid), consentObject);
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        Fresco.initialize(this);
        setContentView(R.layout.activity_words);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.padalu));
        bannerAd = findViewById(R.id.banner);
        bannerAd.load();

        // A missing extra defaults to 1, which gives the first word, and extra 3 gives index 2.
        // Values outside 1..14 make the array reads below throw ArrayIndexOutOfBoundsException.
        position = getIntent().getIntExtra("intVariableName", 1) - 1;
        ImageView imgWord = findViewById(R.id.img_word);
        TextView txtWord = findViewById(R.id.txt_word);
        // The typeface is read from the asset named by font_name each time the screen is created.
        txtWord.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_name)));
        txtWord.setText(AppConstant.words[position]);
        imgWord.setImageResource(AppConstant.wordsImages[position]);
        imgWord.setOnClickListener(this);
        // Plays at once, so the word is heard without a tap.
        speak();
    }

    @Override
    public void onClick(View view) {
        speak();
    }

    private void speak() {
        // The previous player is released first, so only one recording plays at a time.
        if (mp != null) {
            mp.release();
        }
        // Every call makes a new player, so opening the screen and tapping once gives two players
        // in all.
        mp = MediaPlayer.create(this, AppConstant.wordsSound[position]);
        mp.start();
    }

    @Override
    public void onPause() {
        if (mp != null) {
            mp.release();
            // Nulling the field means speak skips the release step and simply makes a fresh player
            // when called again.
            mp = null;
        }
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar Up arrow is handled, and it acts as Back. Every other item returns
        // false and is left to the framework.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
