package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages come from source when one is set, otherwise from views.
 */
public class ViewPagerAdapter extends a.s.a.a_2 {

    public ArrayList<View> views;
    public PageSource source;

    public ViewPagerAdapter(PageSource pageSource) {
        this.source = pageSource;
    }

    @Override
    public int a() {
        return source == null ? views.size() : source.getCount();
    }

    @Override
    public boolean a(View view, Object object) {
        return view == object;
    }

    @Override
    public void a(ViewGroup container, int position,
                  Object object) {
        // LayoutPage, TextImagePage and TextPageWithSpacers cache their view, so createView here
        // returns the same instance that was built for this position.
        container.removeView(source == null ? views.get(position) : source.createView(position));
    }

    public interface PageSource {
        int getCount();

        View createView(int pos);
    }
}
