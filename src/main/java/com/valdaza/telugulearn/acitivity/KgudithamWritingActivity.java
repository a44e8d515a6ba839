/*
 * Shows one item of the kguditham set as an image, its letter text and a sound, over a DrawingView
 * where the user traces it. contentPosition indexes the parallel arrays content, contentLetters
 * and sound, and the previous and next buttons move it with wraparound. Each change of item
 * replays its sound through speak, which keeps a single MediaPlayer in mp, and clears the drawing.
 * Pen color and stroke size are read from SharedPreference, so the color picker and the stroke
 * icon start from the saved values.
 */
package com.valdaza.telugulearn.acitivity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.telugulearn.ColorPickerDialog;
import com.valdaza.telugulearn.R;
import com.valdaza.telugulearn.write.drawview.DrawingView;
import com.valdaza.telugulearn.write.utility.AppConstant;
import com.valdaza.telugulearn.write.utility.SharedPreference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class KgudithamWritingActivity extends AppCompatActivity implements View.OnClickListener,
        ColorPickerDialog.OnColorChangedListener{
    /**
     * Player for the current item's sound; speak replaces it and onPause releases it.
     */
    MediaPlayer mp;
    public static final String TAG = KgudithamWritingActivity.class.getSimpleName();
    private FrameLayout drawingLayout;
    DrawingView drawingView;
    private ImageView contentImg;
    TextView txtLetters;
    ImageView colorImg, clearImg, strokeImg, nextImg, previousImg, playImg;
    /**
     * Shared index into the three arrays below; each array needs at least content.length entries,
     * because wraparound is measured on content alone.
     */
    private int contentPosition = 0;
    int[] content;
    String[] contentLetters;
    int[] sound;

    //Ads
    RelativeLayout adsLayout;
    SharedPreference sharedPreference;
    InMobiBanner bannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        JSONObject consent = new JSONObject();
        try {
            consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InMobiSdk.init(this, getString(R.string.inmob_appid), consent);
        // enabling logs
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        // Fresco is initialized before setContentView because that library must be set up before
        // any of its views are inflated.
        Fresco.initialize(this);
        setContentView(R.layout.activity_kaguditham);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bannerAd = findViewById(R.id.banner);
        // requesting banner ad
        bannerAd.load();
        sharedPreference = new SharedPreference(this);
        // Must run after setContentView, and drawingLayout must be bound here before the
        // DrawingView is added to it below.
        findViewById();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is used unchecked as an index, so the caller must pass a value below the
            // length of all three arrays; without it the screen starts at 0.
            contentPosition = intent.getIntExtra("item_postion", 0);
        }


        getSupportActionBar().setTitle(getResources().getString(R.string.kguditham));
        contentLetters = AppConstant.kagudithamLetters;
        content = AppConstant.kagudithamImages;
        sound = AppConstant.kagudithamSound;
        drawingView = new DrawingView(this);
        drawingLayout.addView(drawingView);
        contentImg.setImageResource(content[contentPosition]);
        txtLetters.setText(contentLetters[contentPosition]);
        speak(sound[contentPosition]);
    }

    @Override
    public void onResume() {
        // Refreshes the stroke icon from the saved stroke size position each time the screen comes
        // back to the front.
        setStrokeImage();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mp != null) {
            mp.release();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void findViewById() {
        drawingLayout = findViewById(R.id.drawing_view);
        contentImg = findViewById(R.id.img_letter);
        txtLetters= findViewById(R.id.txt_letter);
        colorImg = findViewById(R.id.color_img);
        clearImg = findViewById(R.id.clear_img);
        strokeImg = findViewById(R.id.stroke_img);
        nextImg = findViewById(R.id.next_img);
        previousImg = findViewById(R.id.previous_img);
        playImg=findViewById(R.id.play_img);
        adsLayout= findViewById(R.id.admob_ads);
        colorImg.setOnClickListener(this);
        clearImg.setOnClickListener(this);
        strokeImg.setOnClickListener(this);
        nextImg.setOnClickListener(this);
        previousImg.setOnClickListener(this);
        playImg.setOnClickListener(this);
    }

    /**
     * On color changed event
     */
    @Override
    public void colorChanged(int color) {
        // Applies the color to the canvas and stores it, so the next picker opened from the color
        // button starts on this color.
        drawingView.setColor(color);
        sharedPreference.setColor(color);
    }

    /**
     * For set stroke image in button
     */
    private void setStrokeImage() {
        // The saved position indexes STROKE_IMAGE directly, so it must stay within that array's
        // bounds.
        strokeImg.setImageResource(AppConstant.STROKE_IMAGE[sharedPreference.getStrokeSizePosition()]);
    }

    private void setNextContent() {
        // Wraps past the last item: with 5 items, position 4 becomes 0; otherwise the index moves
        // up by one.
        if (contentPosition >= content.length - 1) {
            contentPosition = 0;
        } else {
            contentPosition++;
        }
        contentImg.setImageResource(content[contentPosition]);
        txtLetters.setText(contentLetters[contentPosition]);
        speak(sound[contentPosition]);
    }

    private void setPreviousContent() {
        // Wraps backward: with 5 items, position 0 becomes 4.
        if (contentPosition == 0) {
            contentPosition = content.length - 1;
        } else {
            contentPosition--;
        }
        contentImg.setImageResource(content[contentPosition]);
        txtLetters.setText(contentLetters[contentPosition]);
        speak(sound[contentPosition]);
    }

    public void speak(int sound){
        // Releasing the old player first stops its clip, so only one plays at a time;
        // MediaPlayer.create returns a prepared player, so start can follow directly.
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(this, sound);
        mp.start();
    }

    @Override
    public void onClick(View view) {
        if (view == previousImg) {
            setPreviousContent();
            // Clears the tracing after moving, so strokes made for one item do not stay over the
            // next.
            drawingView.reset();
        } else if (view==playImg){
            speak(sound[contentPosition]);
        } else if (view == nextImg) {
            setNextContent();
            drawingView.reset();
        } else if (view == colorImg) {
            new ColorPickerDialog(this, this,
                    sharedPreference.getColor()).show();
        } else if (view == clearImg) {
            drawingView.reset();
        } else if (view == strokeImg) {
            // The icon is refreshed right after changeStroke from the stroke size position held in
            // sharedPreference.
            drawingView.changeStroke();
            setStrokeImage();
        }
    }

    // always reports no connection
    public boolean isConnectingToInternet() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the action bar's home button is handled; returning false leaves any other item to
        // other handlers.
        if (item.getItemId() == android.R.id.home) {
            // When user click back button on top
            onBackPressed();
            return true;
        }
        return false;
    }

}
