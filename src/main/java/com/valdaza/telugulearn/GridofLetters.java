/*
 * Shows a grid built from AppConstant.letters under the words title and opens ImageandAudiowords
 * for the tapped cell. onCreate fills a consent object for the InMobi SDK, initializes it and
 * Fresco, inflates listmain, loads the banner and wires the grid. The tap handler sends a
 * one-based index to the next screen. The action bar's up arrow returns through onBackPressed.
 */
package com.valdaza.telugulearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.valdaza.telugulearn.adapter.LetterDisplayAdapter;
import com.valdaza.telugulearn.write.utility.AppConstant;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class GridofLetters extends AppCompatActivity {

    InMobiBanner bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The consent flag must be in the object before InMobiSdk.init reads it; on a
        // JSONException the trace is printed and init still runs with whatever the object holds.
        JSONObject consentObject = new JSONObject();
        try {
            consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        InMobiSdk.init(this, getString(R.string.inmob_appid), consentObject);
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        Fresco.initialize(this);
        // Fresco is initialized before this inflation because layouts that hold its views need it
        // first; every findViewById below works only after listmain is inflated.
        setContentView(R.layout.listmain);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.padalu));

        bannerAd  =  findViewById(R.id.banner);
        bannerAd.load();

        GridView gridView = findViewById(R.id.grid_letters);
        LetterDisplayAdapter letterDisplayAdapter = new LetterDisplayAdapter(this, AppConstant.letters);
        gridView.setAdapter(letterDisplayAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                // Grid positions are zero-based but the extra is one-based: tapping the third
                // cell, position 2, sends 3 under intVariableName.
                int valuewords=position+1;
                Intent intentgrid = new Intent(GridofLetters.this, ImageandAudiowords.class);
                intentgrid.putExtra("intVariableName", valuewords);
                startActivityForResult(intentgrid,0);
            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result = false;
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            // Items other than the up arrow return false without passing through super.
            default:
                result = false;
                break;
        }
        return result;
    }

}
