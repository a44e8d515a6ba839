/*
 * Plays one of three anthem recordings. onCreate runs the shared InMobi, Fresco and banner setup
 * and places an AnthamsFragment into R.id.frame under the tag Anthams. The action bar's play item
 * calls playSelectedAntham, which picks the raw resource from the static selectedPosition. The
 * player lives in a static field, so it outlives any one instance of the activity until onDestroy
 * or the next play stops and releases it.
 */
package com.valdaza.telugulearn.acitivity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.valdaza.telugulearn.R;
import com.valdaza.telugulearn.fragment.AnthamsFragment;
import com.valdaza.telugulearn.interfaces.playAudioFileBaseOnSelction;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AnthamsActivity extends AppCompatActivity implements playAudioFileBaseOnSelction{
    private static String TAG = AnthamsActivity.class.getSimpleName();
    private static String CURRENT_TAG = "Anthams";
    /**
     * Static, so the current track is shared across activity instances; null means no player is
     * held, and every path that releases it also sets it back to null.
     */
    public static MediaPlayer mediaPlayerForAnthams;
    /**
     * Index 0, 1 or 2 into the recordings in playSelectedAntham; any other value plays nothing and
     * leaves the current player alone. Being public and static, it can be changed from outside
     * this class before play is pressed.
     */
    public static int selectedPosition = 0;
    InMobiBanner bannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JSONObject consentObject = new JSONObject();
        try {
            consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        InMobiSdk.init(this, getString(R.string.inmob_appid), consentObject);
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);

        Fresco.initialize(this);
        setContentView(R.layout.acitivity_anthams);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.githam));
        bannerAd  = findViewById(R.id.banner);
        bannerAd.load();

        AnthamsFragment anthamsFragment = new AnthamsFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.frame, anthamsFragment, CURRENT_TAG);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the cost that the saved state may not include the fragment.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void playSelectedAntham() {
        // Any earlier player, playing, paused or finished, is stopped and released before a new
        // one replaces the static reference.
        switch(selectedPosition){
            // Example: with selectedPosition 1, any current track is stopped and released, and
            // janagana then plays from its start.
            case 0:
                if(mediaPlayerForAnthams!=null){
                    mediaPlayerForAnthams.stop();
                    mediaPlayerForAnthams.release();
                    mediaPlayerForAnthams = null;
                }
                mediaPlayerForAnthams = MediaPlayer.create(this, R.raw.vanthematharam);
                mediaPlayerForAnthams.start();
                break;
            case 1:
                if(mediaPlayerForAnthams!=null){
                    mediaPlayerForAnthams.stop();
                    mediaPlayerForAnthams.release();
                    mediaPlayerForAnthams = null;
                }
                mediaPlayerForAnthams = MediaPlayer.create(this, R.raw.janagana);
                mediaPlayerForAnthams.start();
                break;
            case 2:
                if(mediaPlayerForAnthams!=null){
                    mediaPlayerForAnthams.stop();
                    mediaPlayerForAnthams.release();
                    mediaPlayerForAnthams = null;
                }
                mediaPlayerForAnthams = MediaPlayer.create(this, R.raw.maatelugutalliki);
                mediaPlayerForAnthams.start();
                break;


        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result = false;
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            case R.id.menu_play:
                playSelectedAntham();
                result = true;
                break;
            default:
                // Unhandled items go to super so the default menu handling still applies.
                result = super.onOptionsItemSelected(menuItem);
                break;
        }
        return result;
    }


    @Override
    protected void onDestroy() {
        // Stop and release run inside try because MediaPlayer.stop throws on a player in an
        // invalid state; the error is only logged, and super.onDestroy still runs.
        try{
            if(mediaPlayerForAnthams!=null) {
                mediaPlayerForAnthams.stop();
                mediaPlayerForAnthams.release();
                mediaPlayerForAnthams = null;
            }
        }catch (Exception e){
            Log.e(TAG,"exceptiop stop mediaplayer" + e);
        }
        super.onDestroy();
    }
}
