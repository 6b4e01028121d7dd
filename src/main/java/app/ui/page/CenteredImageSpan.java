/*
 * An inline image span that centers its drawable vertically in the line instead of resting it on
 * the baseline. getSize widens the line's font metrics around the drawable's height and returns
 * its width. draw then shifts the canvas so the drawable sits midway between the line's top and
 * bottom.
 */
package app.ui.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int resId) {
        super(context, resId);
    }

    @Override

    public void draw(Canvas canvas, CharSequence text,

                     int start, int end, float x, int top, int y, int bottom,

                     Paint paint) {

        try {

            Drawable b = getDrawable();

            canvas.save();

            // Example: top 0, bottom 60 and drawable bottom 40 give transY = 0 + (60 - 40) / 2 =
            // 10.
            int transY = top + (bottom - top - b.getBounds().bottom) / 2;

            canvas.translate(x, transY);

            b.draw(canvas);

            canvas.restore();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 用来设置Span的大小
     */

    @Override

    public int getSize(Paint paint, CharSequence text, int start, int end,

                       Paint.FontMetricsInt fontMetricsInt) {

        try {

            Drawable d = getDrawable();

            Rect bounds = d.getBounds();


            if (fontMetricsInt != null) {

                Paint.FontMetricsInt origin = paint.getFontMetricsInt();

                int fontHeight = origin.bottom - origin.top;

                int drHeight = bounds.bottom - bounds.top;

                // Example: drawable height 40 and font height 32 give top = 20 - 8 = 12 and bottom
                // = 28, so ascent -28 and descent 12 span exactly the 40 pixels.
                int top = drHeight / 2 - fontHeight / 4;

                int bottom = drHeight / 2 + fontHeight / 4;


                fontMetricsInt.ascent = -bottom;
                fontMetricsInt.top = fontMetricsInt.ascent;

                fontMetricsInt.bottom = top;
                fontMetricsInt.descent = top;

            }

            return bounds.right;

        } catch (Exception e) {

            // A fixed width of 20 is returned when the drawable or metrics cannot be read.
            return 20;
        }
    }
}
