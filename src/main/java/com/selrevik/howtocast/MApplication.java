/*
 * Application class that, when created, attaches a foreground watcher to activity lifecycle events
 * and offers a static and an instance way to end the process. The watcher's listener has empty
 * enter and exit handlers, so foreground changes are observed but trigger nothing.
 */
package com.selrevik.howtocast;

import android.app.Application;
import android.os.Process;
import android.util.Log;

import app.ui.lifecycle.AppForegroundWatcher;

public class MApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AppForegroundWatcher foregroundWatcher = new AppForegroundWatcher();
        foregroundWatcher.listener = new AppForegroundWatcher.ForegroundListener() {
            @Override
            public void enter() {

            }

            @Override
            public void exit() {

            }
        };
        // The watcher sees activity events only after its callbacks are registered with the
        // application here.
        registerActivityLifecycleCallbacks(foregroundWatcher.callbacks);
    }

    public static void exitApplication(MApplication application) {
        application.exitProcess();
    }


    /**
     * Logs, then ends the runtime with status 0 before asking the OS to kill this process id.
     */
    public final void exitProcess() {
        Log.i("HowToCast_application", "to Finish");
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
