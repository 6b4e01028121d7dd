/*
 * Adapts a GuidePager to ViewPagerAdapter.PageSource. It reads the pager's pages list and inflater
 * on each call, so the page count and views follow later changes to that list.
 */
package app.ui.page;

import android.view.View;

import app.ui.adapter.ViewPagerAdapter;

public class PageSourceImpl implements ViewPagerAdapter.PageSource {
    public final GuidePager pager;

    public PageSourceImpl(GuidePager pager) {
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return pager.pages.size();
    }

    @Override
    public View createView(int pos) {
        return pager.pages.get(pos).createView(pager.inflater);
    }
}
