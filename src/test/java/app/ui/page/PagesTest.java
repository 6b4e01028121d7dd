/*
 * Robolectric tests for two page helpers. One builds a guide pager under a right-to-left locale,
 * whose indicator dots must light from the far end. The other checks that the centered icon span
 * measures to its drawable's size. assertLit is also used by other tests to check that exactly one
 * dot is enabled.
 */
package app.ui.page;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Paint;
import android.widget.LinearLayout;

import com.selrevik.howtocast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rightToLeftDotsAreMirrored() {
        Locale before = Locale.getDefault();
        // The Arabic locale holds only while the pager is built; finally restores the old default
        // so later tests do not run right-to-left.
        Locale.setDefault(new Locale("ar"));
        GuidePager section;
        try {
            section = new GuidePager(-1, new ArrayList<>(List.of(new LayoutPage(R.layout.h_view_page2),
                    new LayoutPage(R.layout.h_view_page2), new LayoutPage(R.layout.h_view_page2))), context);
        } finally {
            Locale.setDefault(before);
        }
        LinearLayout dots = section.createView().findViewById(R.id.ll_indicator);
        // With three pages in mirrored order, the first page lights the last dot, index 2.
        assertLit(dots, 2);
        // Selecting page 2 of 3 on a mirrored listener must light dot 0, the mirror of 2 among
        // three dots.
        section.new IndicatorPageListener(3, dots, true).onPageSelected(2);
        assertLit(dots, 0);
    }

    @Test
    public void iconSpanMakesTheLineAsTallAsTheIcon() {
        CenteredImageSpan span = new CenteredImageSpan(context, R.mipmap.icon_cast_default);
        Paint paint = new Paint();
        paint.setTextSize(48);
        Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
        int width = span.getSize(paint, "☆", 0, 1, metrics);
        assertEquals(span.getDrawable().getBounds().width(), width);
        // The span must stretch the font metrics so that descent minus ascent equals the icon's
        // height, making the line at least as tall as the icon.
        assertEquals(span.getDrawable().getBounds().height(), metrics.descent - metrics.ascent);
    }

    public static void assertLit(LinearLayout dots, int lit) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Every dot except the lit one must be disabled, so a second lit dot also fails.
            assertEquals(i == lit, dots.getChildAt(i).isEnabled());
        }
    }
}
