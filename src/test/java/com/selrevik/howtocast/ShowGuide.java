/*
 * Launches the app's launcher activity under Robolectric and prints a text picture of the screen:
 * the menu rows with a marker on the selected one, the current section's title, the page position
 * and every TextView's text on the current page. The other tests also use launch, so they start
 * from what the manifest names rather than from a fixed activity class. launch resolves the
 * package's launch intent, loads the named class and drives it through setup to resumed.
 */
package com.selrevik.howtocast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.page.GuidePager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: launches the manifest's launcher activity in Robolectric, the host standing in
 * for an Android device, and prints what the screen shows. Run it with -Dtest=ShowGuide.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowGuide {

    /** Starts the app as a launcher does: the package's launch intent, through to resumed. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the manifest entry, and asSubclass throws if that class is not
        // an Activity. If no launch intent exists, the null intent fails here.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void show() throws Exception {
        NewMainActivity activity = (NewMainActivity) launch().get();
        System.out.println("Menu:");
        for (int i = 0; i < activity.listView.getChildCount(); i++) {
            TextView title = activity.listView.getChildAt(i).findViewById(R.id.list_item_text);
            // The " > " marker goes on the row whose index equals the adapter's selectedIndex.
            System.out.println((i == activity.listAdapter.selectedIndex ? " > " : "   ") + title.getText());
        }
        GuidePager section = activity.sections.get(activity.viewPager.getCurrentItem());
        TextView title = section.createView().findViewById(R.id.tv_title);
        // A hidden title prints as an empty name.
        System.out.println("Section: " + (title.getVisibility() == View.VISIBLE ? title.getText() : ""));
        ViewPager pages = section.createView().findViewById(R.id.horizontal_viewPager);
        // The page number is printed counting from 1, while the index stays 0-based.
        System.out.println("Page " + (pages.getCurrentItem() + 1) + " of " + section.pages.size() + ":");
        printTexts(section.pages.get(pages.getCurrentItem()).createView(section.inflater));
    }

    private static void printTexts(View view) {
        // Walks the tree depth-first and prints TextViews in child order; other leaf views print
        // nothing.
        if (view instanceof TextView) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
