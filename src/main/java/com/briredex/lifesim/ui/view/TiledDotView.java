/*
 * Paints a column of small dots down the left edge, sized from the view height, with one larger
 * dot on the middle row. HORIZONTAL and END also draw a row of dots across the full width at that
 * middle row's height. END stops the column at the enlarged dot, so only the upper half of the
 * column is drawn. Color and type come from the TiledDotView styled attributes when the view is
 * inflated, and setType maps 0, 1 and 2 to VERTICAL, HORIZONTAL and END.
 */
package com.briredex.lifesim.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ids.ColorRes;
import app.ids.RStyleable;

import app.core.Formatter;

public class TiledDotView extends View {
    private enum DotOrientation {
        HORIZONTAL, VERTICAL, END
    }
    /**
     * Each instance has its own paint, so every view draws with the color set by its own
     * applyPaint call.
     */
    private final Paint dotPaint = new Paint();

    /**
     * Dots are 2 dp across and each slot takes dotSize plus two gaps, 6 dp in all; the middle dot
     * is 4 dp across.
     */
    private final float dotSize = Formatter.dpToPx(2);
    private final float highlightSize = Formatter.dpToPx(4);
    private final float gap = Formatter.dpToPx(2);

    /**
     * Replaced during construction by the type attribute, whose default of 0 gives VERTICAL.
     */
    DotOrientation orientation = DotOrientation.HORIZONTAL;

    int dotColor;

    public TiledDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                RStyleable.TiledDotView,
                0, 0);

        try {
            // Falls back to the default_dot_color resource when the attribute is absent. The paint
            // is set up right after, so drawing uses this color.
            dotColor = ta.getColor(RStyleable.TiledDotView_dotColor, ContextCompat.getColor(context,ColorRes.default_dot_color));
            int type = ta.getInt(RStyleable.TiledDotView_type,0);
            setType(type);
            applyPaint();
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            ta.recycle();
        }
    }

    private void applyPaint() {
        Paint paint = dotPaint;
        paint.setColor(this.dotColor);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // In the layout editor the paint is set up again before each draw.
        if (isInEditMode()) {
            applyPaint();
        }

        /**
         * Dots should not clip or overlap
         */

        float w = getWidth();
        float h = getHeight();

        // A 60 dp height gives 10 rows and a middle index elin of 5, and the horizontal row then
        // sits at 3 + 6*5 = 33 dp.
        int lines = (int) (h / (dotSize+gap*2));
        float ypos = dotSize/2+gap;
        int elin = lines/2;
        float cypos = dotSize/2+gap + (dotSize+gap*2) * elin;

        // END draws rows 0 through elin only; the other modes draw every row.
        int endLine = (orientation==DotOrientation.END)?elin+1:lines;

        for (int i=0;i<endLine;i++) {
            if (i==elin) {
                // Column dots are centered at x = dotSize, so a 2 dp dot keeps a 1 dp margin from
                // the left edge.
                canvas.drawCircle(dotSize, ypos, highlightSize/2, dotPaint);
            } else {
                canvas.drawCircle(dotSize, ypos, dotSize/2, dotPaint);
            }
            ypos += dotSize + gap*2;
        }

        if (orientation==DotOrientation.HORIZONTAL || orientation==DotOrientation.END) {
            // Columns are counted like rows, as the width over 6 dp, and start at the column's x
            // so both lines meet at the middle dot.
            int columns = (int) (w / (dotSize+gap*2));
            float xpos = dotSize;
            for (int i=0;i<columns;i++) {
                canvas.drawCircle(xpos, cypos, dotSize/2, dotPaint);
                xpos += dotSize + gap*2;
            }
        }
    }

    /**
     * Values other than 0, 1 and 2 leave the orientation unchanged, and this method does not
     * request a redraw.
     */
    public void setType(int type) {
        switch (type) {
            case 0:
                orientation = DotOrientation.VERTICAL;
                break;
            case 1:
                orientation = DotOrientation.HORIZONTAL;
                break;
            case 2:
                orientation = DotOrientation.END;
                break;
        }
    }
}
