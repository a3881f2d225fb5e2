/*
 * Draws a light gray ring behind the view's text and overlays a colored arc whose length follows
 * the stat value. In ZERO_TO_HUNDRED mode the arc runs clockwise from the top, closing the circle
 * at 100, and takes one color per band of ten from a red-to-dark-green table. In
 * NEG_HUNDRED_TO_POS_HUNDRED mode it covers at most half the circle: green and clockwise for
 * values of zero or more, red and counterclockwise for negative ones. setStatValue updates the
 * number in the text and the arc together.
 */
package com.briredex.lifesim.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.Formatter;

/**
 * Displays a circular progress around a text
 */
public class StatBarView extends AppCompatTextView {

    public enum StatBarMode {
        ZERO_TO_HUNDRED,
        NEG_HUNDRED_TO_POS_HUNDRED;
    }

    private final Paint paint = new Paint();
    private final RectF bounds = new RectF();
    /**
     * Indexed by value/10, so each band of ten gets one of these colors.
     */
    private final int[] gradientColors = new int[] {
            Color.rgb(255, 0, 0),     // Red
            Color.rgb(255, 85, 0),    // Red-orange
            Color.rgb(255, 170, 0),   // Orange
            Color.rgb(255, 255, 0),   // Yellow
            Color.rgb(170, 255, 0),   // Yellow-green
            Color.rgb(85, 255, 0),    // Light green
            Color.rgb(0, 255, 0),     // Bright green
            Color.rgb(0, 170, 0),     // Green
            Color.rgb(0, 85, 0),      // Dark green
            Color.rgb(0, 60, 0)       // Very dark green
    };

    private StatBarMode mode = StatBarMode.ZERO_TO_HUNDRED;
    private int value = 0;

    public StatBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // Leaves 8 dp between the ring and the shorter side. A 100x80 px view, for example, gets a
        // radius of 40 px minus 8 dp converted to pixels.
        int rad = (int) (Math.min(width, height) / 2 - Formatter.dpToPx(8));

        paint.setStrokeWidth(Formatter.dpToPx(4));
        paint.setStyle( Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        // The full gray track is drawn first so the value arc paints over it.
        canvas.drawCircle(width/2f, height/2f, (float) rad, paint);

        paint.setStyle(Paint.Style.STROKE);
        if (mode == StatBarMode.ZERO_TO_HUNDRED) {
            int val = this.value;
            // Map 0-100 into colors
            int colorIndex = (int) Math.min(val/10.0, gradientColors.length-1);
            // A value of 47 gives index 4. Values of 95 and 100 both end at the last entry, index
            // 9, because min caps the index at the table length minus one.
            paint.setColor(gradientColors[colorIndex]);
            bounds.set(width/2f-rad, height/2f-rad, width/2f+rad, height/2f+rad);
            // A start angle of -90 is twelve o'clock, and the sweep is the value's share of 360
            // degrees, so 25 gives 90 degrees.
            canvas.drawArc(bounds, -90, val*360f/100f, false, paint);
        } else {
            int val = this.value;
            if (val>=0) {
                paint.setColor(Color.GREEN);
                bounds.set(width/2f-rad, height/2f-rad, width/2f+rad, height/2f+rad);
                // This mode uses half the scale, so 100 sweeps 180 degrees clockwise to six
                // o'clock.
                canvas.drawArc(bounds, -90, val*180f/100f, false, paint);
            } else {
                paint.setColor(Color.RED);
                bounds.set(width/2f-rad, height/2f-rad, width/2f+rad, height/2f+rad);
                // The double negation leaves a negative sweep, so the arc runs counterclockwise:
                // -50 gives -90 degrees and ends at nine o'clock.
                canvas.drawArc(bounds, -90, -(-val*180f/100f), false, paint);
            }
        }
    }

    /**
     * The new mode is read at the next draw; this setter does not request a redraw itself.
     */
    public void setMode(StatBarMode mode) {
        this.mode = mode;
    }

    /**
     * Sets the text to the plain number and requests a redraw so the arc follows the new value.
     */
    public void setStatValue(int value) {
        this.value = value;
        this.setText(String.valueOf(value));
        this.invalidate();
    }
}
