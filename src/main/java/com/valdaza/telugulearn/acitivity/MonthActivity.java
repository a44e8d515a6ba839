/*
 * Lists the twelve month names from string resources in two text columns and plays a single
 * recorded clip of them on click. Each click stops and releases any earlier MediaPlayer and builds
 * a fresh one from the raw resource. onStop and onDestroy stop and release the player again, each
 * inside a try block.
 */
package com.valdaza.telugulearn.acitivity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.valdaza.telugulearn.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = MonthActivity.class.getSimpleName();
    /**
     * First column holds months 1 to 6, second holds 7 to 12.
     */
    private TextView txtMonth1, txtMonth2;
    private MediaPlayer mediaPlayer;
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
        InMobiSdk.init(this, getString(R.string.inmob_appid),consent);
        // enabling logs
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        // Fresco is initialized before setContentView, since that library must be set up before
        // its views are inflated.
        Fresco.initialize(this);

        setContentView(R.layout.activity_month);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.months_e));
        bannerAd = findViewById(R.id.banner);
        // requesting banner ad
        bannerAd.load();
        txtMonth1 = findViewById(R.id.txt_month1);
        txtMonth2 = findViewById(R.id.txt_month2);
        // Names are joined with blank lines between them, so each column reads as six spaced rows.
        txtMonth1.setText(getResources().getString(R.string.month1) + "\n\n" + getResources().getString(R.string.month2)
                + "\n\n" + getResources().getString(R.string.month3) + "\n\n" + getResources().getString(R.string.month4)
                + "\n\n" + getResources().getString(R.string.month5) + "\n\n" + getResources().getString(R.string.month6));
        txtMonth2.setText(getResources().getString(R.string.month7) + "\n\n" + getResources().getString(R.string.month8)
                + "\n\n" + getResources().getString(R.string.month9) + "\n\n" + getResources().getString(R.string.month10)
                + "\n\n" + getResources().getString(R.string.month11) + "\n\n" + getResources().getString(R.string.month12));
    }

    @Override
    public void onClick(View view) {

        try {
            // The earlier player is stopped and released before a new one is created, so a repeat
            // click restarts the clip instead of overlapping it.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            Log.e(TAG, "exceptiop stop mediaplayer" + e);
        }
        try {
            mediaPlayer = new MediaPlayer();
            // A raw resource is read through a file descriptor into the package file, so the start
            // offset and declared length are passed to limit the data to this clip.
            AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.monthsnames);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
            descriptor.close();
            // A player built with new MediaPlayer and setDataSource must be prepared before start.
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // The field is not cleared after release, so a later stop in onDestroy on the same
            // player can throw; these catch blocks log such errors so the lifecycle call still
            // completes.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            Log.e(TAG, "exceptiop stop mediaplayer" + e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            Log.e(TAG, "exceptiop stop mediaplayer" + e);
        }
    }

    /**
     * call on menu item selection
     **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the action bar's home button is handled, by going back; false leaves other items to
        // other handlers.
        if (item.getItemId() == android.R.id.home) {
            // When user click back button on top
            onBackPressed();
            return true;
        }
        return false;
    }
}
