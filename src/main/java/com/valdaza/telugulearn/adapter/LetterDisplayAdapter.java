/*
 * Backs a grid with a string array. Each cell is a plain TextView holding one entry, centred at 40
 * sp in the typeface loaded once in the constructor from the asset named by font_name. The array
 * is kept as passed, so a later change to its entries shows the next time a cell is built. Counts,
 * items and ids all come straight from array positions.
 */
package com.valdaza.telugulearn.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdaza.telugulearn.R;

/**
 * One grid cell per letter, the letter large in the app's Telugu font.
 */
public class LetterDisplayAdapter extends BaseAdapter {
    private final Context context;
    private final String[] letters;
    private final Typeface typeface;

    public LetterDisplayAdapter(Context context, String[] letters) {
        this.context = context;
        this.letters = letters;
        typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_name));
    }

    public int getCount() {
        return letters.length;
    }

    public Object getItem(int position) {
        return letters[position];
    }

    public long getItemId(int position) {
        // The id is just the position, since the letters carry no other key.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is taken to be a TextView made here. The font, size and gravity are set
        // only on a new cell; a reused one only gets its text changed.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setTypeface(typeface);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            textView.setGravity(Gravity.CENTER);
        }
        textView.setText(letters[position]);
        return textView;
    }
}
