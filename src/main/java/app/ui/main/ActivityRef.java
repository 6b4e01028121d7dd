/*
 * Feeds the section pager from the activity's sections list: the page count is that list's size,
 * and each page view comes from the section at the same index.
 */
package app.ui.main;

import android.view.View;

import app.ui.adapter.ViewPagerAdapter;

import com.selrevik.howtocast.NewMainActivity;

/**
 * Pages of the section pager: one per GuidePager in the activity's sections.
 */
public class ActivityRef implements ViewPagerAdapter.PageSource {
    public final NewMainActivity activity;

    public ActivityRef(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.sections.size();
    }

    @Override
    public View createView(int pos) {
        return activity.sections.get(pos).createView();
    }
}
