/*
 * Shows an image of the Telugu year names and plays their recorded pronunciation when the audio
 * image is tapped. The field mp is shared between the tap listener, which replaces it on each tap,
 * and onDestroy, which stops and releases whatever player it holds. onCreate repeats the ad SDK
 * consent setup, Fresco start and banner load used by the other screens before it inflates the
 * layout.
 */
package com.valdaza.telugulearn.acitivity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.valdaza.telugulearn.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class YearsActivity extends AppCompatActivity {
    private ImageView imageYear,imageAudio;
    /**
     * Null until the first tap. After that it holds the most recent player, whether or not it
     * started.
     */
    private  MediaPlayer mp;
	InMobiBanner bannerAd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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
        setContentView(R.layout.activity_years);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.savacharam));
        getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.ic_launcher));
		bannerAd=findViewById(R.id.banner);
		bannerAd.load();
        imageYear=findViewById(R.id.img_years);
        imageAudio=findViewById(R.id.img_audio);
        // Each tap restarts playback from the beginning instead of pausing or resuming the current
        // player.
        imageAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop and free any player still running from an earlier tap
                try{
                    if(mp!=null){
                        mp.stop();
                        mp.release();
                    }
                }catch (Exception e){
                    Log.e("yearsActivity","exceptiop stop mediaplayer"+e);
                }
                // Created outside the try, so mp is non-null after the first tap even if loading
                // the recording fails.
                mp=new MediaPlayer();
                try {
                    // The raw resource's offset and length are passed to the player so it reads
                    // only the recording's bytes inside the package.
                    AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.yearsnames);
                    mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
                    descriptor.close();
                    // prepare blocks the calling thread until the recording is loaded.
                    mp.prepare();
                    mp.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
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
    protected void onDestroy() {
        // Releases the last player when the screen is destroyed. A stop that throws on an
        // unprepared player is only logged.
        try{
            if(mp!=null){
                mp.stop();
                mp.release();
            }
        }catch (Exception e){
            Log.e("yearsActivity","exceptiop stop mediaplayer"+e);
        }
        super.onDestroy();
    }
}
