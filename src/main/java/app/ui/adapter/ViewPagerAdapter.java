/*
 * Feeds pages to a ViewPager, either from a PageSource or, when source is null, from the views
 * list. Each page's key object is the View itself, so isViewFromObject is an identity check.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public ArrayList<View> views;
    public PageSource source;

    public ViewPagerAdapter(PageSource pageSource) {
        this.source = pageSource;
    }

    @Override
    public int getCount() {
        return source == null ? views.size() : source.getCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = source == null ? views.get(position) : source.createView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                  Object object) {
        // The view is fetched again rather than taken from object, so removal only matches the
        // added view when the source returns the same cached instance for a position, as the page
        // providers here do.
        container.removeView(source == null ? views.get(position) : source.createView(position));
    }

    public interface PageSource {
        int getCount();

        View createView(int pos);
    }
}
