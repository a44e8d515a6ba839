/*
 * Home screen of the app. After the same InMobi consent, SDK, Fresco and banner setup as the other
 * screens, it looks up thirteen cards and gives each a click listener that starts one learning
 * screen. Four cards share GridLettersActivity and differ only in the typeofkey extra: vowel,
 * consonant, kguditham or number. Three share WeekActivity and differ in item_selection: 0 for
 * weeks, 1 for time and 2 for directions. The words, years, anthems, fruits and seasons cards
 * start their own screens with no extras, and the months card passes selectimage.
 */
package com.valdaza.telugulearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;

import com.valdaza.telugulearn.acitivity.AnthamsActivity;
import com.valdaza.telugulearn.acitivity.GridLettersActivity;
import com.valdaza.telugulearn.acitivity.MonthActivity;
import com.valdaza.telugulearn.acitivity.PaintingActivity;
import com.valdaza.telugulearn.acitivity.SeasonActivity;
import com.valdaza.telugulearn.acitivity.WeekActivity;
import com.valdaza.telugulearn.acitivity.YearsActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectionActivity extends AppCompatActivity {
    private Button video,fruits,months,githams,numbers,words,years,kgunintam,season,weeks,consonants;
    /**
     * Holds the last value written by the weeks card (2) or the months card (3); only the months
     * card sends it on, under intVariableName.
     */
    public int selectimage = 0;
    InMobiBanner bannerAd;
    /**
     * Each card is looked up once in onCreate and bound to exactly one listener; the ids must
     * exist in activity_selection, since each lookup result is dereferenced without a null check.
     */
    private CardView cardVowels,cardConsonants,cardKaguditham,cardNumbers,cardWords,cardFruits,cardMonths,cardYears,cardTeluguAnthams,cardSeasons,cardWeeks,cardTime,cardDirection;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JSONObject consentObject = new JSONObject();
        try {
            // The consent flag is added before init reads the object; on a JSONException the trace
            // is printed and init runs anyway.
            consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        InMobiSdk.init(this, getString(R.string.inmob_appid), consentObject);
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);

        Fresco.initialize(this);
        // This inflation must come before every findViewById below; Fresco is initialized ahead of
        // it for layouts that hold its views.
        setContentView(R.layout.activity_selection);
        getSupportActionBar().setTitle(getResources().getString(R.string.telugu_learing));
        bannerAd = findViewById(R.id.banner);
        bannerAd.load();

        cardVowels = findViewById(R.id.card_vowels);
        cardConsonants = findViewById(R.id.card_constants);
        cardKaguditham = findViewById(R.id.card_kgunintam);
        cardNumbers = findViewById(R.id.card_numbers);
        cardWords = findViewById(R.id.card_words);
        cardWeeks = findViewById(R.id.card_weeks);
        cardMonths = findViewById(R.id.card_months);
        cardYears = findViewById(R.id.card_years);
        cardTeluguAnthams = findViewById(R.id.card_telugu_anthams);
        cardFruits = findViewById(R.id.card_fruits);
        cardSeasons = findViewById(R.id.card_seasons);
        cardTime = findViewById(R.id.card_times);
        cardDirection = findViewById(R.id.card_direction);

        cardVowels.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentvowel = new Intent(SelectionActivity.this, GridLettersActivity.class);
                // GridLettersActivity picks its letter list and title by comparing typeofkey
                // against these exact strings, ignoring case, so the values here must match them.
                intentvowel.putExtra("typeofkey", "vowel");
                startActivity(intentvowel);
            }
        });

        cardConsonants.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentcon = new Intent(SelectionActivity.this, GridLettersActivity.class);
                intentcon.putExtra("typeofkey","consonant");
                startActivity(intentcon);
            }
        });
        cardKaguditham.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentkguditham = new Intent(SelectionActivity.this, GridLettersActivity.class);
                intentkguditham.putExtra("typeofkey","kguditham");
                // Unlike the other three grid cards, kguditham is started for a result, with
                // request code 0.
                startActivityForResult(intentkguditham,0);
            }
        });

        cardNumbers.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentnumber = new Intent(SelectionActivity.this, GridLettersActivity.class);
                intentnumber.putExtra("typeofkey", "number");
                startActivity(intentnumber);
            }
        });

        cardWords.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The words screen reads its list from AppConstant.letters, so no extra is needed.
                Intent intentwords = new Intent(SelectionActivity.this, GridofLetters.class);
                startActivity(intentwords);
            }
        });
        cardWeeks.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // selectimage is set to 2 here, but the weeks intent carries item_selection 0
                // rather than this value.
                selectimage=2;
                Intent intentweeks = new Intent(SelectionActivity.this, WeekActivity.class);
                intentweeks.putExtra("item_selection", 0);
                startActivityForResult(intentweeks,0);
            }
        });

        cardMonths.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectimage=3;
                Intent intentmonths = new Intent(SelectionActivity.this, MonthActivity.class);
                // selectimage was set to 3 on the line above, so MonthActivity always receives 3
                // from this card.
                intentmonths.putExtra("intVariableName", selectimage);
                startActivityForResult(intentmonths,0);
            }
        });

        cardYears.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentyears = new Intent(SelectionActivity.this, YearsActivity.class);
                startActivity(intentyears);
            }
        });

        cardTeluguAnthams.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentgithams = new Intent(SelectionActivity.this, AnthamsActivity.class);
                startActivity(intentgithams);
            }
        });

        cardFruits.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The fruits card opens PaintingActivity.
                Intent intentfruits = new Intent(SelectionActivity.this, PaintingActivity.class);
                startActivity(intentfruits);
            }
        });

        cardSeasons.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentseason = new Intent(SelectionActivity.this, SeasonActivity.class);
                startActivity(intentseason);
            }
        });

        cardTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intenttime = new Intent(SelectionActivity.this, WeekActivity.class);
                // Time reuses WeekActivity; item_selection 1 selects its content, distinct from
                // weeks (0) and directions (2).
                intenttime.putExtra("item_selection", 1);
                startActivity(intenttime);
            }
        });

        cardDirection.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentdirection = new Intent(SelectionActivity.this, WeekActivity.class);
                intentdirection.putExtra("item_selection", 2);
                startActivity(intentdirection);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
