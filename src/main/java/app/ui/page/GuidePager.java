package app.ui.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import a.s.a.b_2;

import com.selrevik.howtocast.R;

import java.util.ArrayList;
import java.util.Locale;

public class GuidePager {
    public Context context;
    public ArrayList<PageProvider> pages;
    public int layoutRes = R.layout.v_view_pager1;
    public int itemWidth;
    public boolean rtl;
    public int dotSize;
    public int dotMargin;
    public int dotSpacing;
    public int scrollDuration;
    public View cachedView = null;
    public LayoutInflater inflater;


    public GuidePager(int width, ArrayList<PageProvider> pages, Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pages = pages;
        this.itemWidth = width;
        // Read once at construction, so later locale changes are not picked up.
        this.rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) > 0;
        dotSize = 60;
        dotMargin = 8;
        dotSpacing = 10;
        scrollDuration = 200;
    }

    public class IndicatorPageListener implements b_2.j {
        public int count;
        public LinearLayout indicator;
        public boolean reverse;

        public IndicatorPageListener(int c, LinearLayout indicator, boolean reverse) {
            this.count = c;
            this.indicator = indicator;
            this.reverse = reverse;
        }

        @Override
        public void a(int position, float offset, int offsetPixels) {

        }

        // Enables only the indicator of the selected page, mirrored for right-to-left
        @Override
        public void a(int position) {
            // indicator needs at least count children; a missing child comes back null and
            // setEnabled throws.
            for (int i = 0; i < count; i++) {
                View indicatorView = null;
                if (reverse == false) {
                    if (i != position) {
                        indicatorView = indicator.getChildAt(i);
                        indicatorView.setEnabled(false);
                    } else {
                        indicatorView = indicator.getChildAt(position);
                        indicatorView.setEnabled(true);
                    }
                } else {
                    if (i != position) {
                        // Mirrored mapping: with count 4, page 0 lights child 3.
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
        public void b(int state) {

        }
    }
}
