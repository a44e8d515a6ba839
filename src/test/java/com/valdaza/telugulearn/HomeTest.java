/*
 * Checks the entry screens under Robolectric. The splash waits and then gives way to a touch, each
 * home card starts the expected screen with its extra, and every inner screen closes on the
 * action-bar Up arrow, including the screens a grid cell opens. Each test begins with Host.setUp,
 * so the recorded players and media hooks start fresh. CARDS is the one table that both the card
 * test and the Up-arrow test walk, so a new home card needs a row there to be covered.
 */
package com.valdaza.telugulearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.valdaza.telugulearn.acitivity.AnthamsActivity;
import com.valdaza.telugulearn.acitivity.GridLettersActivity;
import com.valdaza.telugulearn.acitivity.MonthActivity;
import com.valdaza.telugulearn.acitivity.PaintingActivity;
import com.valdaza.telugulearn.acitivity.SeasonActivity;
import com.valdaza.telugulearn.acitivity.SplashScreen;
import com.valdaza.telugulearn.acitivity.WeekActivity;
import com.valdaza.telugulearn.acitivity.YearsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Each card, the screen it opens, and the extra it puts, if any. */
    private static final Object[][] CARDS = {
            {R.id.card_vowels, GridLettersActivity.class, "typeofkey", "vowel"},
            {R.id.card_constants, GridLettersActivity.class, "typeofkey", "consonant"},
            {R.id.card_kgunintam, GridLettersActivity.class, "typeofkey", "kguditham"},
            {R.id.card_numbers, GridLettersActivity.class, "typeofkey", "number"},
            {R.id.card_words, GridofLetters.class, null, null},
            {R.id.card_fruits, PaintingActivity.class, null, null},
            {R.id.card_weeks, WeekActivity.class, "item_selection", 0},
            {R.id.card_months, MonthActivity.class, "intVariableName", 3},
            {R.id.card_years, YearsActivity.class, null, null},
            {R.id.card_telugu_anthams, AnthamsActivity.class, null, null},
            {R.id.card_seasons, SeasonActivity.class, null, null},
            {R.id.card_times, WeekActivity.class, "item_selection", 1},
            {R.id.card_direction, WeekActivity.class, "item_selection", 2},
    };

    @Before
    public void setUp() {
        Host.setUp();
    }

    @Test
    public void theSplashWaitsAndATouchOpensTheHomeScreen() throws Exception {
        // setup drives the splash through create, start and resume before the timing checks.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Thread.sleep(300);
        // After 300 ms with no touch, nothing has started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        long now = SystemClock.uptimeMillis();
        // A single DOWN event at (10, 10) stands for the touch, and no UP is sent.
        splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // well before the three seconds that the splash waits without a touch
        Thread.sleep(1000);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), intent.getComponent().getClassName());
        // The touch both starts the home screen and finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachCardOpensItsScreenWithItsExtras() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        assertEquals(home.getString(R.string.telugu_learing), home.getSupportActionBar().getTitle());
        for (Object[] card : CARDS) {
            // All clicks share one home screen. getNextStartedActivity removes the intent it
            // returns, so each pass sees only the intent its own click started.
            home.findViewById((Integer) card[0]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), intent.getComponent().getClassName());
            // Rows with a null key skip the extra check. Rows with a key compare with equals, so
            // the numbers must come back as Integer values, not strings.
            if (card[2] != null) {
                assertEquals(card[3], intent.getExtras().get((String) card[2]));
            }
        }
    }

    @Test
    public void theHomeArrowOfEveryInnerScreenGoesBack() throws Exception {
        List<Activity> screens = new ArrayList<>();
        for (Object[] card : CARDS) {
            // Host.card builds a fresh home screen for every card.
            screens.add(Host.card((Integer) card[0]));
        }
        // the screens that the grids open
        for (int card : new int[] {R.id.card_vowels, R.id.card_kgunintam, R.id.card_numbers}) {
            // Cell 0 of each listed grid opens the screen for that grid's first item; the
            // consonants grid is not walked here.
            Activity grid = Host.card(card);
            Host.tapCell(grid, R.id.grid_letters, 0);
            screens.add(Host.next(grid));
        }
        // The words grid's first cell opens ImageandAudiowords.
        Activity words = Host.card(R.id.card_words);
        Host.tapCell(words, R.id.grid_letters, 0);
        screens.add(Host.next(words));
        for (Activity screen : screens) {
            // clickMenuItem returns whether onOptionsItemSelected handled the item. The class name
            // labels whichever screen fails to finish.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
