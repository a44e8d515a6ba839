/*
 * Robolectric tests of the letter, kagudhitham and number tracing screens and of the painting
 * screen. writing opens a card's grid, taps one cell and takes the screen that follows; pen finds
 * the drawing view, stroke drags a finger over it, and drawn paints it onto a fresh canvas whose
 * shadow lists the paths and their paints. The tests compare the shown item and its sound with the
 * AppConstant arrays, check that next and previous wrap round at both ends and clear the drawing,
 * and check that the chosen colour and pen width are stored in SharedPreference and picked up by
 * another screen. Host.players counts every player made in a test, so counts depend on each tap
 * that plays a sound.
 */
package com.valdaza.telugulearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdaza.telugulearn.write.utility.AppConstant;
import com.valdaza.telugulearn.write.utility.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TracingTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    /**
     * position is the grid cell index, and it is also the index into the AppConstant arrays that
     * the tests compare against.
     */
    private static Activity writing(int card, int position) throws Exception {
        Activity grid = Host.card(card);
        Host.tapCell(grid, R.id.grid_letters, position);
        return Host.next(grid);
    }

    private static int picture(Activity screen, int id) {
        // Gives the resource the image view's drawable was loaded from, so the tests can compare
        // it with AppConstant image ids.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View pen(Activity screen) {
        ViewGroup frame = screen.findViewById(R.id.drawing_view);
        // The pen view is expected to be the last child added to the drawing_view frame.
        return frame.getChildAt(frame.getChildCount() - 1);
    }

    /** Draws a finger stroke across the canvas. */
    private static void stroke(View pen) {
        // All three events share one down time and event time; x and y step 10, 30, 50 for i = 0,
        // 1, 2, so the move and up events trace a diagonal line.
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            pen.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 10 + 20 * i, 10 + 20 * i, 0));
        }
    }

    /** What the canvas paints. */
    private static ShadowCanvas drawn(View pen) {
        // A new Canvas on each call means the shadow holds only what this one draw call painted,
        // not paths from earlier calls.
        Canvas canvas = new Canvas();
        pen.draw(canvas);
        return shadowOf(canvas);
    }

    /** The colour picker's row of colours. */
    private static LinearLayout colours(Dialog picker) {
        // The picker is expected to put its row of colour swatches as the first child of the
        // dialog's content frame.
        return (LinearLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void letterTracingShowsItsItemAndWrapsRound() throws Exception {
        // Cell 35 is expected to be the last consonant, so next wraps to 0 and previous from 0
        // wraps back to 35.
        Activity screen = writing(R.id.card_constants, 35);
        assertEquals(AppConstant.consonant[35], picture(screen, R.id.content_img));
        Host.assertPlaying(AppConstant.consonantSound[35]);
        stroke(pen(screen));
        Host.tap(screen, R.id.next_img);
        assertEquals(AppConstant.consonant[0], picture(screen, R.id.content_img));
        Host.assertPlaying(AppConstant.consonantSound[0]);
        // Moving to another letter must clear the stroke drawn before it.
        assertFalse(drawn(pen(screen)).hasDrawnPath());
        stroke(pen(screen));
        Host.tap(screen, R.id.previous_img);
        assertEquals(AppConstant.consonant[35], picture(screen, R.id.content_img));
        Host.assertPlaying(AppConstant.consonantSound[35]);
        assertFalse(drawn(pen(screen)).hasDrawnPath());
        stroke(pen(screen));
        Host.tap(screen, R.id.play_img);
        // Four players: one on opening, one each for next and previous, and one for play, so play
        // starts a new player as well.
        assertEquals(4, Host.players.size());
        Host.assertPlaying(AppConstant.consonantSound[35]);
        // Play replays the sound but keeps the drawing, unlike next and previous.
        assertTrue(drawn(pen(screen)).hasDrawnPath());
    }

    @Test
    public void kagudithamTracingShowsItsLetterAndWrapsRound() throws Exception {
        Activity screen = writing(R.id.card_kgunintam, 0);
        assertEquals(AppConstant.kagudithamImages[0], picture(screen, R.id.img_letter));
        assertEquals(AppConstant.kagudithamLetters[0], Host.text(screen, R.id.txt_letter));
        Host.assertPlaying(AppConstant.kagudithamSound[0]);
        // Previous from index 0 wraps to 15, the last kagudhitham entry.
        Host.tap(screen, R.id.previous_img);
        assertEquals(AppConstant.kagudithamImages[15], picture(screen, R.id.img_letter));
        assertEquals(AppConstant.kagudithamLetters[15], Host.text(screen, R.id.txt_letter));
        Host.assertPlaying(AppConstant.kagudithamSound[15]);
        Host.tap(screen, R.id.next_img);
        assertEquals(AppConstant.kagudithamLetters[0], Host.text(screen, R.id.txt_letter));
        Host.tap(screen, R.id.play_img);
        Host.assertPlaying(AppConstant.kagudithamSound[0]);
    }

    @Test
    public void numberTracingShowsItsNumberInTheTeluguFontAndWrapsRound() throws Exception {
        Activity screen = writing(R.id.card_numbers, 9);
        TextView number = screen.findViewById(R.id.content_txt);
        assertEquals(AppConstant.numberLetters[9], number.getText().toString());
        // A typeface other than the default shows that a font has been set on the number text.
        assertNotEquals(Typeface.DEFAULT, number.getTypeface());
        Host.assertPlaying(AppConstant.numbersSound[9]);
        Host.tap(screen, R.id.next_img);
        assertEquals(AppConstant.numberLetters[0], number.getText().toString());
        Host.assertPlaying(AppConstant.numbersSound[0]);
        Host.tap(screen, R.id.previous_img);
        assertEquals(AppConstant.numberLetters[9], number.getText().toString());
        Host.tap(screen, R.id.play_img);
        Host.assertPlaying(AppConstant.numbersSound[9]);
    }

    @Test
    public void theToolsSetThePenAndTheNextScreenKeepsIt() throws Exception {
        Activity screen = writing(R.id.card_vowels, 0);
        View pen = pen(screen);
        // The pen starts at width step 0 and black.
        assertEquals(AppConstant.STROKE_IMAGE[0], picture(screen, R.id.stroke_img));
        stroke(pen);
        Paint first = drawn(pen).getDrawnPathPaint(0);
        assertEquals(Color.BLACK, first.getColor());

        Host.tap(screen, R.id.color_img);
        Dialog picker = ShadowDialog.getLatestDialog();
        LinearLayout colours = colours(picker);
        // Swatch 1 is the red one, as the later checks of the paint colour show, and choosing a
        // swatch closes the dialog.
        colours.getChildAt(1).performClick();
        assertFalse(picker.isShowing());
        Host.tap(screen, R.id.stroke_img);
        assertEquals(AppConstant.STROKE_IMAGE[1], picture(screen, R.id.stroke_img));
        stroke(pen);
        Paint second = drawn(pen).getDrawnPathPaint(1);
        assertEquals(Color.RED, second.getColor());
        assertTrue(second.getStrokeWidth() > first.getStrokeWidth());
        // The first path still paints black after the colour changes, so each path keeps the paint
        // it was drawn with.
        assertEquals(Color.BLACK, drawn(pen).getDrawnPathPaint(0).getColor());
        Host.tap(screen, R.id.clear_img);
        assertFalse(drawn(pen).hasDrawnPath());

        // A new SharedPreference over the same context reads back what the tools stored: red and
        // width step 1.
        SharedPreference stored = new SharedPreference(screen);
        assertEquals(Color.RED, stored.getColor());
        assertEquals(1, stored.getStrokeSizePosition());
        // The painting screen must start from the stored colour and width, not from the defaults.
        Activity painting = Host.card(R.id.card_fruits);
        assertEquals(AppConstant.STROKE_IMAGE[1], picture(painting, R.id.stroke_img));
        stroke(pen(painting));
        assertEquals(Color.RED, drawn(pen(painting)).getDrawnPathPaint(0).getColor());
        assertEquals(second.getStrokeWidth(), drawn(pen(painting)).getDrawnPathPaint(0).getStrokeWidth(), 0);
    }

    @Test
    public void thePenWidthWrapsRoundAndThePickerOpensOnTheStoredColour() throws Exception {
        Activity painting = Host.card(R.id.card_fruits);
        // Three taps from step 0 give 1, 2 and then 0 again, so the width wraps round after index
        // 2.
        for (int position : new int[] {1, 2, 0}) {
            Host.tap(painting, R.id.stroke_img);
            assertEquals(AppConstant.STROKE_IMAGE[position], picture(painting, R.id.stroke_img));
        }
        // The colour is stored before the picker opens, because the picker reads it when it is
        // built.
        new SharedPreference(painting).setColor(Color.BLUE);
        Host.tap(painting, R.id.color_img);
        Dialog picker = ShadowDialog.getLatestDialog();
        LinearLayout colours = colours(picker);
        for (int i = 0; i < colours.getChildCount(); i++) {
            View colour = colours.getChildAt(i);
            boolean stored = ((android.graphics.drawable.ColorDrawable) colour.getBackground()).getColor() == Color.BLUE;
            // The swatch with the stored colour is marked by a left margin of 0, and every other
            // swatch must have a margin other than 0.
            assertEquals(stored, ((LinearLayout.LayoutParams) colour.getLayoutParams()).leftMargin == 0);
        }
    }

    @Test
    public void aFingerDrawsOnThePaintingScreenAndClearEmptiesIt() throws Exception {
        Activity painting = Host.card(R.id.card_fruits);
        stroke(pen(painting));
        // One down-move-up stroke is recorded as exactly one path.
        assertEquals(1, drawn(pen(painting)).getPathPaintHistoryCount());
        Host.tap(painting, R.id.clear_img);
        assertFalse(drawn(pen(painting)).hasDrawnPath());
    }
}
