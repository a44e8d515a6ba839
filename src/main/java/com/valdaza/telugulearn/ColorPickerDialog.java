/*
 * Builds one horizontal row of square swatches, one for each entry of COLORS, when the dialog is
 * created, and closes on the first tap. The chosen colour goes to the listener before dismiss
 * runs. The dialog stores no choice itself, so keeping the colour is up to the listener.
 */
package com.valdaza.telugulearn;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Offers a row of colours, the initial one shown larger. A tap on a colour hands it to the
 * listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    /**
     * The order of the swatches. If initialColor is not in this list, every swatch gets the same
     * margin.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, 0xFFFF8800, Color.GREEN, Color.BLUE,
            Color.MAGENTA};
    private final OnColorChangedListener listener;
    private final int initialColor;

    public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout row = new LinearLayout(getContext());
        // This is 32 dp in pixels, so at density 2.0 each swatch is 64 px square.
        int size = (int) (32 * getContext().getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Every swatch has the same size. The one equal to initialColor gets no margin, and
            // the others get size / 6 on each side; with 64 px swatches that is 10 px, after
            // integer division.
            int margin = color == initialColor ? 0 : size / 6;
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
            swatch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    listener.colorChanged(color);
                    dismiss();
                }
            });
        }
        setContentView(row);
    }
}
