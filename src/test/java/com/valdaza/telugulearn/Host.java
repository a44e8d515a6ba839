/*
 * Shared by all the Robolectric tests. setUp must run before a test builds any screen, because it
 * installs the media shadow's hooks and empties players. The user steps build on one another: card
 * opens a home screen and clicks a card, next builds what a screen started, tapCell clicks a grid
 * item with no layout pass, and assertPlaying checks the newest player. players is static, so it
 * spans a whole test and only setUp clears it.
 */
package com.valdaza.telugulearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's set-up for a run under Robolectric, and the steps that a user takes through the app.
 */
public class Host {
    /** Every media player that the app has made, the last one last. */
    public static final List<MediaPlayer> players = new ArrayList<>();

    /** What Android gives an app and Robolectric does not: native code and known media. */
    public static void setUp() {
        // Puts SoLoader in its test mode for the screens that call Fresco.initialize.
        SoLoader.setInTestMode();
        // Every data source reports a 1000 ms duration and no preparation delay, so any player the
        // app creates can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        players.clear();
        // Each player the shadow makes is appended in order, so the last entry is always the
        // newest.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // A recording opened by descriptor is told apart by its place in the resource file.
        DataSource.setFileDescriptorTransform((descriptor, offset) -> "offset " + offset);
    }

    /** Builds and shows the screen that the intent names. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the given one opened last, shown. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a second next for the same
        // start fails the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        return launch(intent);
    }

    static Activity card(int id) throws ClassNotFoundException {
        // A fresh home screen is built on every call.
        Activity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        home.findViewById(id).performClick();
        return next(home);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs anything the click posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapCell(Activity screen, int gridId, int position) {
        GridView grid = screen.findViewById(gridId);
        // The cell view comes straight from the adapter with no convertView, and the id passed
        // equals the position. Unlike tap, this step does not idle the looper.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Checks that the last player made plays the recording. */
    static void assertPlaying(int raw) throws IOException {
        // This throws IndexOutOfBoundsException if no player has been made since setUp.
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // A player made from a resource id keeps that id. Otherwise it was opened from a file
        // descriptor, so the expected source is rebuilt through the same transform, which gives
        // "offset" followed by the recording's start offset.
        if (player.getSourceResId() != 0) {
            assertEquals(raw, player.getSourceResId());
        } else {
            AssetFileDescriptor file = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(raw);
            assertEquals(DataSource.toDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength()), player.getDataSource());
            file.close();
        }
    }
}
