/*
 * Robolectric tests for the application class. The first checks that it registers an
 * AppForegroundWatcher's callbacks. It then checks that a watcher reports enter on the first
 * started activity and exit only when the last one stops. The second test checks that
 * exitApplication asks the JVM to end with status 0. It installs a security manager that records
 * the code and throws, so the test JVM survives, and it always restores the previous manager.
 */
package com.selrevik.howtocast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ui.lifecycle.AppForegroundWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MApplicationTest {

    @Test
    public void watcherHearsTheFirstStartAndTheLastStop() throws Exception {
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        // Reads the application's private callback list; a watcher's callbacks are recognised by
        // being a class nested in AppForegroundWatcher.
        List<?> registered = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(registered.stream().anyMatch(c -> c.getClass().getEnclosingClass() == AppForegroundWatcher.class));

        List<String> heard = new ArrayList<>();
        AppForegroundWatcher watcher = new AppForegroundWatcher();
        watcher.listener = new AppForegroundWatcher.ForegroundListener() {
            @Override
            public void enter() {
                heard.add("enter");
            }

            @Override
            public void exit() {
                heard.add("exit");
            }
        };
        app.registerActivityLifecycleCallbacks(watcher.callbacks);
        ActivityController<?> first = ShowGuide.launch();
        ActivityController<?> second = ShowGuide.launch();
        // Stopping one of two started activities must not report exit, because the other is still
        // started.
        first.pause().stop();
        assertEquals(List.of("enter"), heard);
        second.pause().stop();
        assertEquals(List.of("enter", "exit"), heard);
    }

    @Test
    public void exitApplicationEndsTheProcess() {
        SecurityManager previous = System.getSecurityManager();
        // -1 stays there only if checkExit was never reached.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission lets the finally block put the previous manager
            // back.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops System.exit from ending the test JVM; the catch below receives it
                // and checks the recorded status.
                throw new SecurityException("exit stopped by the test");
            }
        });
        try {
            MApplication.exitApplication((MApplication) RuntimeEnvironment.getApplication());
            fail("the process was not asked to end");
        } catch (SecurityException expected) {
            assertEquals(0, status[0]);
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
