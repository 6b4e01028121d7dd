/*
 * Builds one guide section: a titled horizontal pager with one page per PageProvider and a row of
 * indicator dots. createView inflates and wires everything once and caches the result, so the
 * layout, title, dot size and duration fields must be set before its first call. Pages reach the
 * pager through PageSourceImpl, which reads pages and inflater from this object.
 * IndicatorPageListener keeps the dots in step with the selected page and mirrors them for
 * right-to-left locales.
 */
package app.ui.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.ViewPagerAdapter;
import app.ui.lifecycle.FixedDurationScroller;

import com.selrevik.howtocast.R;
import com.selrevik.howtocast.view.HorizontalViewPager;

import java.util.ArrayList;
import java.util.Locale;

public class GuidePager {
    public Context context;
    public ArrayList<PageProvider> pages;
    public int layoutRes = R.layout.v_view_pager1;
    public int titleRes;
    public boolean rtl;
    public int dotSize;
    public int dotMargin;
    public int dotSpacing;
    public int scrollDuration;
    public View cachedView = null;
    public LayoutInflater inflater;


    public GuidePager(int titleRes, ArrayList<PageProvider> pages, Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pages = pages;
        this.titleRes = titleRes;
        // TextUtils returns 0 for left-to-right and 1 for right-to-left, so any value above 0
        // means RTL.
        this.rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) > 0;
        // These sizes go straight into LayoutParams and margins, so they are raw pixels.
        dotSize = 60;
        dotMargin = 8;
        dotSpacing = 10;
        scrollDuration = 200;
    }

    /**
     * Builds the section once: its title (titleRes, or none for -1), a HorizontalViewPager of its
     * pages and one indicator dot per page.
     */
    public View createView() {
        if (cachedView == null) {
            cachedView = inflater.inflate(layoutRes, null);
            TextView title = cachedView.findViewById(R.id.tv_title);
            if (titleRes == -1) {
                title.setVisibility(View.GONE);
            } else {
                title.setText(titleRes);
            }
            HorizontalViewPager pager = cachedView.findViewById(R.id.horizontal_viewPager);
            pager.setAdapter(new ViewPagerAdapter(new PageSourceImpl(this)));
            FixedDurationScroller scroller = new FixedDurationScroller(context, new AccelerateDecelerateInterpolator());
            scroller.defaultDuration = scrollDuration;
            // The duration is copied before injection, and the scroller then uses it for every
            // page change whatever duration ViewPager asks for.
            scroller.injectScroller(pager);

            LinearLayout indicator = cachedView.findViewById(R.id.ll_indicator);
            // One dot is added per page in page order; the listener treats child i as the dot of
            // page i, so the indicator layout must start empty.
            for (int i = 0; i < pages.size(); i++) {
                View dot = new View(context);
                dot.setBackgroundResource(R.drawable.indicator_dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                params.setMargins(dotSpacing, dotMargin, dotSpacing, dotMargin);
                indicator.addView(dot, params);
            }
            IndicatorPageListener listener = new IndicatorPageListener(pages.size(), indicator, rtl);
            pager.addOnPageChangeListener(listener);
            // Called by hand so the first dot is enabled before any swipe happens.
            listener.onPageSelected(0);
        }
        return cachedView;
    }

    public class IndicatorPageListener implements ViewPager.OnPageChangeListener {
        public int count;
        public LinearLayout indicator;
        public boolean reverse;

        public IndicatorPageListener(int count, LinearLayout indicator, boolean reverse) {
            this.count = count;
            this.indicator = indicator;
            this.reverse = reverse;
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {

        }

        // Enables only the indicator of the selected page, mirrored for right-to-left
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < count; i++) {
                View indicatorView = null;
                if (!reverse) {
                    if (i != position) {
                        indicatorView = indicator.getChildAt(i);
                        indicatorView.setEnabled(false);
                    } else {
                        indicatorView = indicator.getChildAt(position);
                        indicatorView.setEnabled(true);
                    }
                } else {
                    if (i != position) {
                        // Right-to-left reverses the index: with 3 pages and position 0, child 2
                        // is enabled and children 1 and 0 are disabled.
                        indicatorView = indicator.getChildAt(count - 1 - i);
                        indicatorView.setEnabled(false);
                    } else {
                        indicatorView = indicator.getChildAt(count - 1 - position);
                        indicatorView.setEnabled(true);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
