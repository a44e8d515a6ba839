/*
 * Shows a grid of letters, numbers or kguditham entries chosen by the typeofkey extra and opens a
 * writing screen for the tapped cell. onCreate sets up InMobi, Fresco and the banner. It then
 * matches type, ignoring case, to pick the title and the AppConstant list; a null or empty type
 * falls back to vowels. The click listener reads the same type field to choose
 * NumberWritingActivity, KgudithamWritingActivity or LetterWritingActivity, and it passes type and
 * position along.
 */
package com.valdaza.telugulearn.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.valdaza.telugulearn.R;
import com.valdaza.telugulearn.adapter.LetterDisplayAdapter;
import com.valdaza.telugulearn.write.utility.AppConstant;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class GridLettersActivity extends AppCompatActivity {
    private GridView gridViewLetters;
    private LetterDisplayAdapter letterDisplayAdapter;
    /**
     * Set once from the intent in onCreate and read again by the click listener; null when the
     * extra is absent.
     */
    private String type = null;
    InMobiBanner bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Consent goes into the object before init reads it; a JSONException is printed and init
        // still runs.
        JSONObject consentObject = new JSONObject();
        try {
            consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        InMobiSdk.init(this, getString(R.string.inmob_appid), consentObject);
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        Fresco.initialize(this);
        setContentView(R.layout.listmain);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The banner can only be found after setContentView has inflated listmain.
        bannerAd  =  findViewById(R.id.banner);
        bannerAd.load();
        gridViewLetters = findViewById(R.id.grid_letters);
        type = getIntent().getStringExtra("typeofkey");
        // Null and empty types both reach the else branch and show the vowels.
        if(type != null && !type.equalsIgnoreCase("")){
            if(type.equalsIgnoreCase("vowel")){
                getSupportActionBar().setTitle(getResources().getString(R.string.achullu));
                letterDisplayAdapter = new LetterDisplayAdapter(this, AppConstant.vowelsLetters);
            }else if(type.equalsIgnoreCase("consonant")){
                getSupportActionBar().setTitle(getResources().getString(R.string.halulu));
                letterDisplayAdapter = new LetterDisplayAdapter(this, AppConstant.consonantsLetters);
            }else if(type.equalsIgnoreCase("number")){
                getSupportActionBar().setTitle(getString(R.string.number_t));
                letterDisplayAdapter = new LetterDisplayAdapter(this, AppConstant.numberLetters);
            }else if(type.equalsIgnoreCase("kguditham")){
                getSupportActionBar().setTitle(getString(R.string.k_gunitham));
                letterDisplayAdapter = new LetterDisplayAdapter(this, AppConstant.kagudithamLetters);
            }
        }else{
            getSupportActionBar().setTitle(getResources().getString(R.string.achullu));
            letterDisplayAdapter = new LetterDisplayAdapter(this, AppConstant.vowelsLetters);
        }

        gridViewLetters.setAdapter(letterDisplayAdapter);
        gridViewLetters.setClickable(true);
        gridViewLetters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Numbers and kguditham each have their own writing screen; every other type goes
                // to LetterWritingActivity. Comparing on the literal keeps a missing type, shown as
                // vowels, on that path.
                if("number".equalsIgnoreCase(type)) {
                    Intent intentlist = new Intent(GridLettersActivity.this, NumberWritingActivity.class);
                    intentlist.putExtra("typeofkey", type);
                    // position is the zero-based cell index, sent under the key item_postion
                    // exactly as spelled.
                    intentlist.putExtra("item_postion", position);
                    startActivity(intentlist);
                }else if("kguditham".equalsIgnoreCase(type)) {
                    Intent intentlist = new Intent(GridLettersActivity.this, KgudithamWritingActivity.class);
                    intentlist.putExtra("typeofkey", type);
                    intentlist.putExtra("item_postion", position);
                    startActivity(intentlist);
                }else{
                    // Taps at positions 5, 10, 15, 20 and 25 start nothing. Every other cell opens
                    // LetterWritingActivity with its zero-based position; a tap on position 6
                    // sends 6.
                    if(position != 5 && position != 10 && position != 15 && position != 20 && position != 25) {
                        Intent intentlist = new Intent(GridLettersActivity.this, LetterWritingActivity.class);
                        // type is forwarded as read from the intent, so it is null here when the
                        // grid fell back to vowels for a missing extra.
                        intentlist.putExtra("typeofkey", type);
                        intentlist.putExtra("item_postion", position);
                        startActivity(intentlist);
                    }
                }
            }
        });
    }

   @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result = false;
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            // Items other than the up arrow return false without calling super.
            default:
                result = false;
                break;
        }
        return result;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
