/*
 * Turns the horizontal ViewPager vertical: touch coordinates are swapped and rescaled to the
 * view's size before the base pager sees them. A page transformer cancels the sideways slide,
 * moves pages vertically and hides those more than one page away. D-pad up and down are mapped to
 * left and right arrow scrolling. After each up or down press, further keys are swallowed for 300
 * ms until a KeyResetTask, running on its own Timer thread, sets keyEnabled back to true.
 */
package com.selrevik.howtocast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that allows swiping vertically.
 * This is achieved by swapping coordinates for all touch events.
 */
public class VerticalViewPager extends ViewPager {

    /**
     * Volatile because the timer thread writes it while the UI thread reads it.
     */
    public volatile boolean keyEnabled = true;

    public VerticalViewPager(Context context) {
        super(context);
        initPager();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    /**
     * Reverse drawing order with the fade transformer; over-scroll glow is turned off.
     */
    public void initPager() {
        this.setPageTransformer(true, new PageFadeTransformer());
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // On a 1000x500 view, a touch at (100, 250) becomes (250/500*1000, 100/1000*500) = (500,
        // 50).
        event = swapEventAxes(event);
        boolean intercepted = super.onInterceptTouchEvent(event);
        // The event object is changed in place, so a second swap restores the original coordinates
        // before it is passed on to children.
        swapEventAxes(event);
        return intercepted;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys the base dispatch leaves unhandled fall through to executeKeyEvent.
        return super.dispatchKeyEvent(event) || executeKeyEvent(event);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        // ignore further key presses until the reset task has run
        if (!keyEnabled) {
            // Returning true consumes the key, so presses during the lockout do nothing.
            return true;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // up/down keys page like left/right in the underlying pager
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    arrowScroll(FOCUS_LEFT);
                    keyEnabled = false;
                    Timer upTimer = new Timer();
                    upTimer.schedule(new KeyResetTask(upTimer), 300);
                    break;

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    arrowScroll(FOCUS_RIGHT);
                    keyEnabled = false;
                    Timer downTimer = new Timer();
                    downTimer.schedule(new KeyResetTask(downTimer), 300);
                    break;

                case KeyEvent.KEYCODE_BUTTON_B:
                    Log.d("ccc", "V-executeKeyEvent: KEYCODE_BUTTON_B");
                    // Returning false leaves B unhandled, so it can reach the activity, which
                    // finishes on it.
                    return false;

                default:
                    // Any other key-down goes to onKeyDown, which only calls the base handler.
                    return onKeyDown(keyCode, event);

            }
        }
        // Key-up and other actions go to the base handler.
        return super.executeKeyEvent(event);
    }

    public class KeyResetTask extends TimerTask {
        private final Timer timer;

        public KeyResetTask(Timer timer) {
            this.timer = timer;
        }

        @Override
        public void run() {
            // cancelling the timer ends its thread
            timer.cancel();
            // Runs on the timer thread, after timer.cancel(), and unlocks the keys.
            keyEnabled = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike interception, the axes are not swapped back afterwards.
        event = swapEventAxes(event);
        return super.onTouchEvent(event);
    }

    public final MotionEvent swapEventAxes(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;

        event.setLocation(newX, newY);

        return event;
    }


    public static class PageFadeTransformer implements ViewPager.PageTransformer {
        public void transformPage(View view, float position) {
            // Hides pages more than one page away; the negated test also hides them when position
            // is NaN.
            if (position < -1 || !(position <= 1)) {

                view.setAlpha(0);

            } else {

                view.setAlpha(1);
                // Cancels the horizontal slide; then, with position 0.5 and height 800, the page
                // moves 400 px down.
                view.setTranslationX(view.getWidth() * -position);

                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
            }
        }
    }
}
