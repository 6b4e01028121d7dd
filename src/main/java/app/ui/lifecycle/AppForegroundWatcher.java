/*
 * Turns activity start and stop callbacks into app-wide enter and exit events by counting started
 * activities. enter fires when the count goes from 0 to 1, and exit fires when it drops back to 0.
 * The callbacks receive nothing until they are registered with an Application. With a null
 * listener the count still moves but nothing is reported.
 */
package app.ui.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppForegroundWatcher {
    public ForegroundListener listener;
    public Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        //打开的Activity数量统计
        public int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ++startedCount;
            // Switching from activity A to B starts B before A stops, so the count goes 1, 2, 1
            // and neither event fires.
            if (startedCount == 1) {
                if (listener != null) {
                    listener.enter();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            --startedCount;
            if (startedCount == 0) {
                if (listener != null) {
                    listener.exit();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public interface ForegroundListener {
        void enter();

        void exit();
    }

}
