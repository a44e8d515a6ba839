/*
 * Keeps every stroke as a Path with its own Paint, in two lists that grow and shrink together so
 * that index i of one matches index i of the other. onDraw replays them in order, so later strokes
 * paint over earlier ones. Touch events only ever extend the last path. The shared pen paint holds
 * the current colour and width, and setColor and changeStroke change it only for strokes begun
 * afterwards; changeStroke also stores the width through SharedPreference.
 */
package com.valdaza.telugulearn.write.drawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.valdaza.telugulearn.write.utility.SharedPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas for the finger: each touch from down to up makes a stroke in the pen's colour and width
 * at that time. The pen starts with the stored colour and width.
 */
public class DrawingView extends View {
    /** The pen widths in dp, one for each icon of AppConstant.STROKE_IMAGE. */
    private static final float[] STROKE_SIZES = {6f, 12f, 20f};
    private final SharedPreference sharedPreference;
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingView(Context context) {
        super(context);
        sharedPreference = new SharedPreference(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(sharedPreference.getColor());
        // The stored position must be 0, 1 or 2, or the STROKE_SIZES lookup throws.
        setStrokeWidth(sharedPreference.getStrokeSizePosition());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                paths.add(path);
                // Each stroke keeps a copy of the pen, so a later colour or width leaves it as drawn.
                paints.add(new Paint(paint));
                break;
            case MotionEvent.ACTION_MOVE:
            // UP also draws to the point where the finger lifts. The isEmpty check skips a move or
            // up that arrives with no stroke begun, such as one whose down came before reset.
            case MotionEvent.ACTION_UP:
                if (!paths.isEmpty()) {
                    paths.get(paths.size() - 1).lineTo(x, y);
                }
                break;
            default:
                // Other actions, such as CANCEL, are not consumed, and the view does not redraw
                // for them.
                return false;
        }
        invalidate();
        return true;
    }

    public void setColor(int color) {
        // Only strokes started later change colour, and the colour is not stored here.
        paint.setColor(color);
    }

    /** Clears the canvas. */
    public void reset() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    /** Moves the pen to the next width, back to the thinnest after the thickest, and stores it. */
    public void changeStroke() {
        // Steps from the stored position rather than a field: 0 becomes 1, 1 becomes 2, and 2
        // becomes (2 + 1) % 3 = 0.
        int position = (sharedPreference.getStrokeSizePosition() + 1) % STROKE_SIZES.length;
        sharedPreference.setStrokeSizePosition(position);
        setStrokeWidth(position);
    }

    private void setStrokeWidth(int position) {
        // Converts dp to pixels, so 12 dp at density 3.0 is 36 px.
        paint.setStrokeWidth(STROKE_SIZES[position] * getResources().getDisplayMetrics().density);
    }
}
