/*
 * Wraps one private preferences file that holds two int keys. Reads fall back to black and to
 * position 0 when nothing has been stored yet. Writes use apply, which returns before the disk
 * write ends, but a later get on the same preferences sees the new value straight away.
 */
package com.valdaza.telugulearn.write.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The pen colour and the pen width position, kept in the app's preferences so that every drawing
 * screen starts with the pen last chosen.
 */
public class SharedPreference {
    private static final String PREFS_NAME = "telugulearn";
    private static final String COLOR = "color";
    private static final String STROKE_SIZE_POSITION = "stroke_size_position";
    private final SharedPreferences preferences;

    public SharedPreference(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getColor() {
        return preferences.getInt(COLOR, Color.BLACK);
    }

    public void setColor(int color) {
        preferences.edit().putInt(COLOR, color).apply();
    }

    /** An index into AppConstant.STROKE_IMAGE. */
    public int getStrokeSizePosition() {
        // The value is not range-checked here, so a stored value outside 0..2 makes DrawingView's
        // width lookup throw.
        return preferences.getInt(STROKE_SIZE_POSITION, 0);
    }

    public void setStrokeSizePosition(int position) {
        preferences.edit().putInt(STROKE_SIZE_POSITION, position).apply();
    }
}
