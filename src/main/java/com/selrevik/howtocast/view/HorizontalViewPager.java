package com.selrevik.howtocast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;

import java.util.Timer;
import java.util.TimerTask;

import androidx.viewpager.widget.ViewPager;

public class HorizontalViewPager extends ViewPager {
    public volatile boolean keyEnabled = true;

    public HorizontalViewPager(Context context) {
        super(context);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ignore further key presses until the reset task has run
        if (!keyEnabled) {
            return true;
        }
        // Any key-down press starts the 400 ms lockout, including B and keys the pager ignores.
        keyEnabled = false;
        // A new Timer per accepted press, cancelled by its reset task; the reset runs on the timer's
        // thread, not the UI thread.
        Timer timer = new Timer();
        timer.schedule(new KeyResetTask(timer), 400);

        // Returning false lets the activity receive B.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            Log.d("ccc", "H-onKeyDown: KEYCODE_BUTTON_B");
            return false;
        }

        return super.onKeyDown(keyCode, event);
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
            keyEnabled = true;
        }
    }
}
