/*
 * When the section pager settles on a page, this listener stores that index as the menu adapter's
 * selected row, so the menu highlight follows the page. The scroll callbacks do nothing.
 */
package app.ui.main;

import androidx.viewpager.widget.ViewPager;

import com.selrevik.howtocast.NewMainActivity;

/**
 * Highlights the menu row of the section that the pager shows.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final NewMainActivity activity;

    public PageChangeListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.listAdapter.selectedIndex = position;
        // Without this redraw, the new selectedIndex would not show until the list redrew for some
        // other reason.
        activity.listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
