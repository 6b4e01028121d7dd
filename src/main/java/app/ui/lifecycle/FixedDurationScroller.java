package app.ui.lifecycle;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

import androidx.viewpager.widget.ViewPager;

/**
 * Makes every scroll take defaultDuration, whatever duration the caller asks for.
 */
public class FixedDurationScroller extends Scroller {
    /**
     * Left at 0, every scroll finishes in a single step.
     */
    public int defaultDuration = 0;

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Writes this scroller into the declared field mScroller of the given ViewPager by reflection;
     * if that fails, the trace is printed and the instance is left unchanged.
     */
    public void injectScroller(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, defaultDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is ignored on purpose, so both overloads share one duration.
        super.startScroll(startX, startY, dx, dy, defaultDuration);
    }
}
