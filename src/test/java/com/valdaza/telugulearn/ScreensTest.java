/*
 * Robolectric tests of the app's plain content screens: each test opens a screen through Host.card
 * and checks its action-bar title, the text built from string resources, pictures by the resource
 * they were loaded from, and the audio that a tap on the icon, a list row or a menu item starts.
 * assertList bundles the title, text and audio-icon checks for the list screens and builds the
 * expected text with lines. Assertions that read Host.players by index rely on the order in which
 * players were made within one test.
 */
package com.valdaza.telugulearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valdaza.telugulearn.acitivity.AnthamsActivity;
import com.valdaza.telugulearn.acitivity.WeekActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The runner executes Android framework code on the JVM, so shadowOf can expose recorded state
 * such as a drawable's source resource or a media player's state.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    /** The strings, one a line, with the separator that the screen puts between them. */
    private static String lines(Activity screen, String separator, int... ids) {
        // The separator goes only between strings, never before the first one: ids a, b with
        // "\n\n" give "a\n\nb", and no ids give "".
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(text.length() == 0 ? "" : separator).append(screen.getString(id));
        }
        return text.toString();
    }

    /**
     * audioVisibility is View.VISIBLE or View.GONE, and lines are the string ids in the order the
     * screen shows them.
     */
    private static void assertList(int card, int title, int audioVisibility, int... lines) throws Exception {
        // The cast is needed because getSupportActionBar exists only on AppCompatActivity.
        AppCompatActivity screen = (AppCompatActivity) Host.card(card);
        assertEquals(screen.getString(title), screen.getSupportActionBar().getTitle());
        // Every list screen is expected to put its text in the view with id txt_weekdays, not only
        // the weekdays screen.
        assertEquals(lines(screen, "\n\n", lines), Host.text(screen, R.id.txt_weekdays));
        assertEquals(audioVisibility, screen.findViewById(R.id.img_audio).getVisibility());
    }

    @Test
    public void theWeekdaysShowAndTheirIconPlaysThem() throws Exception {
        assertList(R.id.card_weeks, R.string.varamulu, View.VISIBLE, R.string.somavaram, R.string.mamgalavaram,
                R.string.budavaram, R.string.guruvaram, R.string.suklavaram, R.string.sanivaram, R.string.adivaram);
        // A second WeekActivity is built with its own controller so that the test can drive its
        // lifecycle through to destroy, which Host.card does not give.
        ActivityController<WeekActivity> screen = Robolectric.buildActivity(WeekActivity.class).setup();
        Host.tap(screen.get(), R.id.img_audio);
        Host.assertPlaying(R.raw.vaaramulu);
        screen.pause().stop().destroy();
        // END is the state a MediaPlayer enters after release(), so destroying the screen must
        // release the player that the tap started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Host.players.get(0)).getState());
    }

    @Test
    public void theTimeUnitsShowWithoutAudio() throws Exception {
        // R.string.time_sec is expected both as the title and as the first line.
        assertList(R.id.card_times, R.string.time_sec, View.GONE, R.string.time_sec, R.string.time_mintes,
                R.string.time_hour, R.string.time_day, R.string.time_week, R.string.time_fifty,
                R.string.time_month, R.string.time_year);
    }

    @Test
    public void theDirectionsShowWithoutAudio() throws Exception {
        assertList(R.id.card_direction, R.string.dikulu, View.GONE, R.string.utharam, R.string.thurpu,
                R.string.pachima, R.string.dakshnam);
    }

    @Test
    public void theMonthsShowInTwoColumnsAndATapPlaysThem() throws Exception {
        Activity screen = Host.card(R.id.card_months);
        // The twelve months are split over two text views, months 1 to 6 in txt_month1 and 7 to 12
        // in txt_month2, each joined with a blank line.
        assertEquals(lines(screen, "\n\n", R.string.month1, R.string.month2, R.string.month3, R.string.month4,
                R.string.month5, R.string.month6), Host.text(screen, R.id.txt_month1));
        assertEquals(lines(screen, "\n\n", R.string.month7, R.string.month8, R.string.month9, R.string.month10,
                R.string.month11, R.string.month12), Host.text(screen, R.id.txt_month2));
        Host.tap(screen, R.id.img_audio);
        Host.assertPlaying(R.raw.monthsnames);
    }

    @Test
    public void theYearsShowTheirPictureAndTheIconPlaysThem() throws Exception {
        Activity screen = Host.card(R.id.card_years);
        ImageView picture = screen.findViewById(R.id.img_years);
        // getCreatedFromResId names the resource the drawable was loaded from, so the check proves
        // which image is shown rather than only that one is.
        assertEquals(R.drawable.years, shadowOf(picture.getDrawable()).getCreatedFromResId());
        Host.tap(screen, R.id.img_audio);
        Host.assertPlaying(R.raw.yearsnames);
    }

    @Test
    public void aChosenAnthemPlaysAndThePlayItemPlaysItAgain() throws Exception {
        Activity screen = Host.card(R.id.card_telugu_anthams);
        ListView anthems = screen.findViewById(R.id.list_anthams);
        String[] names = screen.getResources().getStringArray(R.array.anthams);
        assertEquals(names.length, anthems.getAdapter().getCount());
        assertEquals(names[1], anthems.getAdapter().getItem(1));
        // Row 1 is clicked with position 1 and id 1, and a null convertView makes the adapter
        // inflate a fresh row.
        anthems.performItemClick(anthems.getAdapter().getView(1, null, anthems), 1, 1);
        // selectedPosition is a static field on AnthamsActivity, read here directly.
        assertEquals(1, AnthamsActivity.selectedPosition);
        Host.assertPlaying(R.raw.janagana);
        shadowOf(screen).clickMenuItem(R.id.menu_play);
        // A second player in the list shows that the play menu item makes a new player rather than
        // reusing the first one.
        assertEquals(2, Host.players.size());
        Host.assertPlaying(R.raw.janagana);
        // Moves the main looper's clock on by two seconds, so that tasks posted for that span run
        // before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(screen).clickMenuItem(R.id.menu_play);
        // The second click on play is expected to leave the second player released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Host.players.get(1)).getState());
    }

    @Test
    public void theSeasonsShowAndATapShowsOneLarge() throws Exception {
        Activity screen = Host.card(R.id.card_seasons);
        // Unlike the other list screens, the seasons text is joined with a single newline.
        assertEquals(lines(screen, "\n", R.string.guthuvulu1, R.string.guthuvulu2, R.string.guthuvulu3,
                R.string.guthuvulu4, R.string.guthuvulu5, R.string.guthuvulu6), Host.text(screen, R.id.txt_weekdays));
        GridView thumbnails = screen.findViewById(R.id.grid_season);
        assertEquals(6, thumbnails.getAdapter().getCount());
        ImageView large = screen.findViewById(R.id.img_full);
        assertEquals(R.drawable.vasantha, shadowOf(large.getDrawable()).getCreatedFromResId());
        // Tapping the third thumbnail (index 2) swaps the large picture from vasantha to varsa.
        Host.tapCell(screen, R.id.grid_season, 2);
        assertEquals(R.drawable.varsa, shadowOf(large.getDrawable()).getCreatedFromResId());
    }
}
