/*
 * Holds only static arrays, all read by index. Each letter set lines up with an image array and a
 * sound array of the same length, so index i of vowelsLetters, vowels and vowelsSound belong
 * together. Adding or removing an item means changing every matching array at the same index.
 * Otherwise reads near the end throw ArrayIndexOutOfBoundsException and the other items get the
 * wrong picture or recording.
 */
package com.valdaza.telugulearn.write.utility;

import com.valdaza.telugulearn.R;

/**
 * The letter sets and, index for index, the picture and the recording of each of their items.
 */
public class AppConstant {

    /**
     * Sixteen items that pair by index with vowels and vowelsSound. A grid shows them in this
     * order, so a cell's position is its index.
     */
    public static final String[] vowelsLetters = {
            "అ", "ఆ", "ఇ", "ఈ", "ఉ", "ఊ", "ఋ", "ౠ", "ఎ", "ఏ", "ఐ", "ఒ", "ఓ",
            "ఔ", "అం", "అః"
    };

    /**
     * Thirty-six items that pair by index with consonant and consonantSound. Some items are made
     * of several characters, so a string's length is not a count of letters.
     */
    public static final String[] consonantsLetters = {
            "క", "ఖ", "గ", "ఘ", "ఙ", "చ", "ఛ", "జ", "ఝ", "ఞ", "ట", "ఠ", "డ",
            "ఢ", "ణ", "త", "థ", "ద", "ధ", "న", "ప", "ఫ", "బ", "భ", "మ", "య",
            "ర", "ల", "వ", "శ", "ష", "స", "హ", "ళ", "క్ష", "ఱ"
    };

    /** The consonant క with each vowel sign, in the order of vowelsLetters. */
    public static final String[] kagudithamLetters = {
            "క", "కా", "కి", "కీ", "కు", "కూ", "కృ", "కౄ", "కె", "కే", "కై",
            "కొ", "కో", "కౌ", "కం", "కః"
    };

    /**
     * Ten items that pair with numbersImages and numbersSound. Those names count from 1, so index
     * 0 goes with number1.
     */
    public static final String[] numberLetters = {
            "౦", "౧", "౨", "౩", "౪", "౫", "౬", "౭", "౮", "౯"
    };

    /** The letters of the words grid; words[i] starts with letters[i]. */
    public static final String[] letters = {
            "అ", "ఆ", "ఇ", "ఈ", "ఉ", "ఊ", "ఋ", "ఎ", "ఏ", "ఐ", "ఒ", "ఓ", "ఔ",
            "అం"
    };

    /**
     * Fourteen items, one for each entry of letters. ImageandAudiowords reads them at the
     * one-based number minus one, and wordsImages and wordsSound follow the same order.
     */
    public static final String[] words = {
            "అమ్మ", "ఆవు", "ఇల్లు", "ఈగ", "ఉడుత", "ఊయల", "ఋషి", "ఎలుక",
            "ఏనుగు", "ఐదు", "ఒంటె", "ఓడ", "ఔషధం", "అంగడి"
    };

    /**
     * Sixteen images for vowelsLetters. The names count from 1, so index 0 is vowel1.
     */
    public static final int[] vowels = {
            R.drawable.vowel1, R.drawable.vowel2, R.drawable.vowel3, R.drawable.vowel4,
            R.drawable.vowel5, R.drawable.vowel6, R.drawable.vowel7, R.drawable.vowel8,
            R.drawable.vowel9, R.drawable.vowel10, R.drawable.vowel11, R.drawable.vowel12,
            R.drawable.vowel13, R.drawable.vowel14, R.drawable.vowel15, R.drawable.vowel16
    };

    /**
     * Thirty-six images for consonantsLetters, with consonant1 at index 0.
     */
    public static final int[] consonant = {
            R.drawable.consonant1, R.drawable.consonant2, R.drawable.consonant3,
            R.drawable.consonant4, R.drawable.consonant5, R.drawable.consonant6,
            R.drawable.consonant7, R.drawable.consonant8, R.drawable.consonant9,
            R.drawable.consonant10, R.drawable.consonant11, R.drawable.consonant12,
            R.drawable.consonant13, R.drawable.consonant14, R.drawable.consonant15,
            R.drawable.consonant16, R.drawable.consonant17, R.drawable.consonant18,
            R.drawable.consonant19, R.drawable.consonant20, R.drawable.consonant21,
            R.drawable.consonant22, R.drawable.consonant23, R.drawable.consonant24,
            R.drawable.consonant25, R.drawable.consonant26, R.drawable.consonant27,
            R.drawable.consonant28, R.drawable.consonant29, R.drawable.consonant30,
            R.drawable.consonant31, R.drawable.consonant32, R.drawable.consonant33,
            R.drawable.consonant34, R.drawable.consonant35, R.drawable.consonant36
    };

    /**
     * Sixteen images for kagudithamLetters, in the same order.
     */
    public static final int[] kagudithamImages = {
            R.drawable.kaguditham1, R.drawable.kaguditham2, R.drawable.kaguditham3,
            R.drawable.kaguditham4, R.drawable.kaguditham5, R.drawable.kaguditham6,
            R.drawable.kaguditham7, R.drawable.kaguditham8, R.drawable.kaguditham9,
            R.drawable.kaguditham10, R.drawable.kaguditham11, R.drawable.kaguditham12,
            R.drawable.kaguditham13, R.drawable.kaguditham14, R.drawable.kaguditham15,
            R.drawable.kaguditham16
    };

    /**
     * Ten images for numberLetters, with number1 at index 0.
     */
    public static final int[] numbersImages = {
            R.drawable.number1, R.drawable.number2, R.drawable.number3, R.drawable.number4,
            R.drawable.number5, R.drawable.number6, R.drawable.number7, R.drawable.number8,
            R.drawable.number9, R.drawable.number10
    };

    /**
     * Pictures for words, which ImageandAudiowords passes to setImageResource at the same index.
     */
    public static final int[] wordsImages = {
            R.drawable.word1, R.drawable.word2, R.drawable.word3, R.drawable.word4,
            R.drawable.word5, R.drawable.word6, R.drawable.word7, R.drawable.word8,
            R.drawable.word9, R.drawable.word10, R.drawable.word11, R.drawable.word12,
            R.drawable.word13, R.drawable.word14
    };

    /**
     * Sixteen recordings for vowelsLetters, matched by index.
     */
    public static final int[] vowelsSound = {
            R.raw.vowel1, R.raw.vowel2, R.raw.vowel3, R.raw.vowel4, R.raw.vowel5, R.raw.vowel6,
            R.raw.vowel7, R.raw.vowel8, R.raw.vowel9, R.raw.vowel10, R.raw.vowel11, R.raw.vowel12,
            R.raw.vowel13, R.raw.vowel14, R.raw.vowel15, R.raw.vowel16
    };

    /**
     * Thirty-six recordings, one for each consonant.
     */
    public static final int[] consonantSound = {
            R.raw.consonant1, R.raw.consonant2, R.raw.consonant3, R.raw.consonant4,
            R.raw.consonant5, R.raw.consonant6, R.raw.consonant7, R.raw.consonant8,
            R.raw.consonant9, R.raw.consonant10, R.raw.consonant11, R.raw.consonant12,
            R.raw.consonant13, R.raw.consonant14, R.raw.consonant15, R.raw.consonant16,
            R.raw.consonant17, R.raw.consonant18, R.raw.consonant19, R.raw.consonant20,
            R.raw.consonant21, R.raw.consonant22, R.raw.consonant23, R.raw.consonant24,
            R.raw.consonant25, R.raw.consonant26, R.raw.consonant27, R.raw.consonant28,
            R.raw.consonant29, R.raw.consonant30, R.raw.consonant31, R.raw.consonant32,
            R.raw.consonant33, R.raw.consonant34, R.raw.consonant35, R.raw.consonant36
    };

    /**
     * Sixteen recordings for kagudithamLetters.
     */
    public static final int[] kagudithamSound = {
            R.raw.kaguditham1, R.raw.kaguditham2, R.raw.kaguditham3, R.raw.kaguditham4,
            R.raw.kaguditham5, R.raw.kaguditham6, R.raw.kaguditham7, R.raw.kaguditham8,
            R.raw.kaguditham9, R.raw.kaguditham10, R.raw.kaguditham11, R.raw.kaguditham12,
            R.raw.kaguditham13, R.raw.kaguditham14, R.raw.kaguditham15, R.raw.kaguditham16
    };

    /**
     * Ten recordings for numberLetters.
     */
    public static final int[] numbersSound = {
            R.raw.number1, R.raw.number2, R.raw.number3, R.raw.number4, R.raw.number5,
            R.raw.number6, R.raw.number7, R.raw.number8, R.raw.number9, R.raw.number10
    };

    /**
     * Fourteen recordings for words, played by ImageandAudiowords at the same index as the text
     * and picture.
     */
    public static final int[] wordsSound = {
            R.raw.word1, R.raw.word2, R.raw.word3, R.raw.word4, R.raw.word5, R.raw.word6,
            R.raw.word7, R.raw.word8, R.raw.word9, R.raw.word10, R.raw.word11, R.raw.word12,
            R.raw.word13, R.raw.word14
    };

    /** The icon of each pen width of DrawingView, thinnest first. */
    public static final int[] STROKE_IMAGE = {
            R.drawable.stroke1, R.drawable.stroke2, R.drawable.stroke3
    };
}
