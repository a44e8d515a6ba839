/*
 * Walks the letter grids through Host. Each of the four letter cards shows its array in order,
 * carries its title, and sends the tapped position and its type to the matching writing screen. A
 * grid with no type falls back to vowels. The words grid opens a screen that shows and plays the
 * chosen word. Grid contents are read through the adapter rather than laid-out views, so the
 * checks do not depend on which cells are on screen.
 */
package com.valdaza.telugulearn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaza.telugulearn.acitivity.GridLettersActivity;
import com.valdaza.telugulearn.acitivity.KgudithamWritingActivity;
import com.valdaza.telugulearn.acitivity.LetterWritingActivity;
import com.valdaza.telugulearn.acitivity.NumberWritingActivity;
import com.valdaza.telugulearn.write.utility.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LettersTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    static String[] shown(Activity screen) {
        Adapter adapter = ((GridView) screen.findViewById(R.id.grid_letters)).getAdapter();
        // A missing adapter counts as an empty grid, which the unknown-type test relies on. Every
        // cell is built fresh and must be a TextView.
        String[] letters = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < letters.length; i++) {
            letters[i] = ((TextView) adapter.getView(i, null, null)).getText().toString();
        }
        return letters;
    }

    @Test
    public void eachGridShowsItsSetAndOpensItsWritingScreen() throws Exception {
        Object[][] grids = {
                {R.id.card_vowels, AppConstant.vowelsLetters, R.string.achullu, LetterWritingActivity.class},
                {R.id.card_constants, AppConstant.consonantsLetters, R.string.halulu, LetterWritingActivity.class},
                {R.id.card_kgunintam, AppConstant.kagudithamLetters, R.string.k_gunitham, KgudithamWritingActivity.class},
                {R.id.card_numbers, AppConstant.numberLetters, R.string.number_t, NumberWritingActivity.class},
        };
        for (Object[] grid : grids) {
            // Each grid is reached from its own home card, so its intent carries the typeofkey
            // extra that the card put there.
            AppCompatActivity screen = (AppCompatActivity) Host.card((Integer) grid[0]);
            assertArrayEquals((String[]) grid[1], shown(screen));
            assertEquals(screen.getString((Integer) grid[2]), screen.getSupportActionBar().getTitle());
            // Cell 3 is used for every set because all four arrays have that position.
            Host.tapCell(screen, R.id.grid_letters, 3);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) grid[3]).getName(), intent.getComponent().getClassName());
            // The type is passed on unchanged from the grid's own intent.
            assertEquals(screen.getIntent().getStringExtra("typeofkey"), intent.getStringExtra("typeofkey"));
            // item_postion, spelled as the screens read it, holds the zero-based cell position.
            // The default of -1 would show that it was missing.
            assertEquals(3, intent.getIntExtra("item_postion", -1));
        }
        Activity vowels = Host.card(R.id.card_vowels);
        // Positions 5, 10 and 15 are tapped on one vowels screen, and none of them may start a
        // writing screen.
        for (int position = 5; position <= 15; position += 5) {
            Host.tapCell(vowels, R.id.grid_letters, position);
        }
        assertNull(shadowOf(vowels).getNextStartedActivity());
    }

    @Test
    public void aGridWithoutATypeShowsAndOpensTheVowelsAndOneOfAnUnknownTypeNothing() {
        // The intent here carries no extras at all.
        Activity plain = Robolectric.buildActivity(GridLettersActivity.class).setup().get();
        assertArrayEquals(AppConstant.vowelsLetters, shown(plain));
        Host.tapCell(plain, R.id.grid_letters, 3);
        Intent vowel = shadowOf(plain).getNextStartedActivity();
        assertEquals(LetterWritingActivity.class.getName(), vowel.getComponent().getClassName());
        assertEquals(3, vowel.getIntExtra("item_postion", -1));
        // A type outside the four known ones.
        Intent unknown = new Intent().putExtra("typeofkey", "fruit");
        Activity empty = Robolectric.buildActivity(GridLettersActivity.class, unknown).setup().get();
        // Zero cells, whether the screen sets no adapter or an empty one.
        assertEquals(0, shown(empty).length);
    }

    @Test
    public void aTapOnALetterOfTheWordsGridShowsAndPlaysItsWord() throws Exception {
        Activity grid = Host.card(R.id.card_words);
        assertArrayEquals(AppConstant.letters, shown(grid));
        // Cell 2 maps to index 2 of words, wordsImages and wordsSound, while the word screen
        // receives the one-based number 3.
        Host.tapCell(grid, R.id.grid_letters, 2);
        Activity word = Host.next(grid);
        assertEquals(AppConstant.words[2], Host.text(word, R.id.txt_word));
        ImageView picture = word.findViewById(R.id.img_word);
        // getCreatedFromResId gives the resource the drawable was loaded from.
        assertEquals(AppConstant.wordsImages[2], shadowOf(picture.getDrawable()).getCreatedFromResId());
        Host.assertPlaying(AppConstant.wordsSound[2]);
        Host.tap(word, R.id.img_word);
        // There are two players: one from opening the screen and one from the tap, because speak
        // makes a new player each time.
        assertEquals(2, Host.players.size());
        Host.assertPlaying(AppConstant.wordsSound[2]);
    }
}
