/*
 * Shows one of three Telugu word lists, chosen by the "item_selection" intent extra: 0 for
 * weekdays, 1 for units of time and 2 for directions. A missing extra gives 0. The itemSelection
 * field, set in onCreate, also steers onClick, and only weekday mode shows the audio image.
 * Tapping that image releases any earlier MediaPlayer and plays the raw weekday recording from the
 * start. onDestroy releases the last player.
 */
package com.valdaza.telugulearn.acitivity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaza.telugulearn.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class WeekActivity extends AppCompatActivity implements View.OnClickListener {
	private TextView txtWeekDays;
    private ImageView imgAudio;
	/**
	 * Read once in onCreate and consulted again on each tap, so both methods agree on the mode.
	 */
	private int itemSelection=0;
	 /**
	  * Stays null until the first tap in weekday mode. Each later tap replaces it with a new
	  * player.
	  */
	 private MediaPlayer mediaPlayer;
    private static final String TAG = WeekActivity.class.getSimpleName();
	InMobiBanner bannerAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//init InmobiSDK

		JSONObject consentObject = new JSONObject();
		try {
			consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		InMobiSdk.init(this, getString(R.string.inmob_appid), consentObject);
		InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
		Fresco.initialize(this);
        setContentView(R.layout.activity_week);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		bannerAd=findViewById(R.id.banner);
		bannerAd.load();
        txtWeekDays = findViewById(R.id.txt_weekdays);
        imgAudio=findViewById(R.id.img_audio);
        imgAudio.setOnClickListener(this);
		// A value outside 0 to 2 matches no branch, so the title, the text and the audio image
		// keep their layout defaults.
		itemSelection = getIntent().getIntExtra("item_selection", 0);
		if (itemSelection==0) {
            imgAudio.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle(getString(R.string.varamulu));
            getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.ic_launcher));
            // Each entry is separated by "\n\n", which leaves a blank line between day names.
            txtWeekDays.setText(getResources().getString(R.string.somavaram)+"\n\n"+getResources().getString(R.string.mamgalavaram)+"\n\n"+
                    getResources().getString(R.string.budavaram)+"\n\n"+getResources().getString(R.string.guruvaram)+"\n\n"+
                    getResources().getString(R.string.suklavaram)+"\n\n"+getResources().getString(R.string.sanivaram)+"\n\n"+
                    getResources().getString(R.string.adivaram));
        }
		else if(itemSelection==1){
            // There is no recording for this list, so the audio image is removed and takes up no
            // space.
            imgAudio.setVisibility(View.GONE);
            getSupportActionBar().setTitle(getString(R.string.time_sec));
            getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.ic_launcher));
            txtWeekDays.setText(getResources().getString(R.string.time_sec)+"\n\n"+getResources().getString(R.string.time_mintes)+"\n\n"+
                    getResources().getString(R.string.time_hour)+"\n\n"+getResources().getString(R.string.time_day)+"\n\n"+
                    getResources().getString(R.string.time_week)+"\n\n"+getResources().getString(R.string.time_fifty)+"\n\n"+
                    getResources().getString(R.string.time_month)+"\n\n"+getResources().getString(R.string.time_year));
        }
		else if(itemSelection==2){
            imgAudio.setVisibility(View.GONE);
            getSupportActionBar().setTitle(getString(R.string.dikulu));
            getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.ic_launcher));
            txtWeekDays.setText(getResources().getString(R.string.utharam)+"\n\n"+getResources().getString(R.string.thurpu)+"\n\n"+
                    getResources().getString(R.string.pachima)+"\n\n"+getResources().getString(R.string.dakshnam));
        }
    }

	@Override
	public void onClick(View view) {
		// Only weekday mode plays audio. Taps in the other modes fall through to empty branches.
		if(itemSelection==0){
            try{
                // Stopping a player that is already released or was never prepared can throw. The
                // catch only logs it, so a new player is still built below.
                if(mediaPlayer!=null){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            }catch (Exception e){
                Log.e(TAG,"exceptiop stop mediaplayer"+e);
            }
            try {
                mediaPlayer = new MediaPlayer();
                // A raw resource is stored inside the package, so its start offset and declared
                // length are passed on to make the player read only that slice of the file.
                AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.vaaramulu);
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
                // The player does not need the caller's descriptor once setDataSource returns, so
                // it can be closed here.
                descriptor.close();
                // prepare loads synchronously and blocks the calling thread until the recording is
                // ready.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (itemSelection==1){

        }
        else if(itemSelection==2){

        }
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like Back. Other items return false.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return false;
    }

    @Override
    public void onDestroy() {
        // The weekday recording stops with the screen, and its player is released.
        try{
            if(mediaPlayer!=null){
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }catch (Exception e){
            Log.e(TAG,"exceptiop stop mediaplayer"+e);
        }
        super.onDestroy();
    }
}
