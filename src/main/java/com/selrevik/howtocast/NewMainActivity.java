/*
 * Builds a help screen with a list of three menu entries beside a vertical pager of three guide
 * sections, each section a GuidePager over its own list of pages. Entries and sections are
 * appended in the same order, so position i in menuItems and sections describe the same topic. The
 * pager gets its adapter through an ActivityRef to this activity, a scroller with a fixed 200 ms
 * duration, and a page-change listener that also holds the activity. The gamepad B button closes
 * the screen.
 */
package com.selrevik.howtocast;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ListView;

import app.ui.main.ActivityRef;
import app.ui.main.PageChangeListener;
import app.ui.adapter.PageAdapter;
import app.ui.adapter.ViewPagerAdapter;
import app.ui.lifecycle.FixedDurationScroller;
import app.ui.page.GuideItem;
import app.ui.page.GuidePager;
import app.ui.page.LayoutPage;
import app.ui.page.PageProvider;
import app.ui.page.TextImagePage;
import app.ui.page.TextPageWithSpacers;

import com.selrevik.howtocast.view.VerticalViewPager;

import java.util.ArrayList;

public class NewMainActivity extends AppCompatActivity {

    /**
     * Scroll time in milliseconds, copied into the pager scroller's defaultDuration.
     */
    public int scrollDuration;

    public Context context;
    public ListView listView;
    public VerticalViewPager viewPager;
    public ArrayList<GuideItem> menuItems;
    public PageAdapter listAdapter;
    public FixedDurationScroller pagerScroller;

    /**
     * Built in step with menuItems, one GuidePager per menu entry.
     */
    public ArrayList<GuidePager> sections;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);

        Log.i("HowToCast_main", "onCreate: ");
        context = this;

        scrollDuration = 200;

        menuItems = new ArrayList<>();
        sections = new ArrayList<>();
        // First section, screen casting: a text-and-images page, a fixed layout page and a second
        // text-and-images page with three steps.
        menuItems.add(new GuideItem(getString(R.string.list_item_cast_screen), R.mipmap.icon_cast_default));
        ArrayList<PageProvider> pages = new ArrayList<>();
        pages.add(new TextImagePage(context,
                new int[]{R.string.str_cast_screen_step1},
                new int[]{R.mipmap.img_cast_screen_page1_1, R.mipmap.img_cast_screen_page1_2, R.mipmap.img_cast_screen_page1_3}));
        pages.add(new LayoutPage(R.layout.h_view_page2));
        pages.add(new TextImagePage(context,
                new int[]{R.string.str_cast_screen_step4, R.string.str_cast_screen_step5, R.string.str_cast_screen_step6},
                new int[]{R.mipmap.img_cast_screen_page3_1, R.mipmap.img_cast_screen_page3_2, R.mipmap.img_cast_screen_page3_3}));
        sections.add(new GuidePager(R.string.str_cast_screen_title, pages, context));

        menuItems.add(new GuideItem(getString(R.string.list_item_cast_content), R.mipmap.icon_cast_default));
        // A fresh list, so the first section keeps its own pages rather than sharing a list that
        // is still being filled.
        pages = new ArrayList<>();
        // Second section, content casting: one page with five text steps and two images.
        pages.add(new TextPageWithSpacers(context,
                new int[]{R.string.str_cast_content_step1, R.string.str_cast_content_step2, R.string.str_cast_content_step3, R.string.str_cast_content_step4, R.string.str_cast_content_step5},
                new int[]{R.mipmap.img_cast_content_page1_1, R.mipmap.img_cast_content_page1_2}));
        sections.add(new GuidePager(R.string.str_cast_content_title, pages, context));

        menuItems.add(new GuideItem(getString(R.string.list_item_question), R.mipmap.icon_prepare_default));
        pages = new ArrayList<>();
        pages.add(new LayoutPage(R.layout.h_view_page_question));
        // The question section passes -1 instead of a string resource id as its title.
        sections.add(new GuidePager(-1, pages, context));

        listView = findViewById(R.id.list_view);
        listAdapter = new PageAdapter(menuItems, context);
        listView.setAdapter(listAdapter);

        // The adapter reaches the sections through the activity reference rather than being given
        // the lists.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(new ActivityRef(this));
        viewPager = findViewById(R.id.vertical_viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        // The duration must be set before injection so the pager scrolls with it from the first
        // page change.
        pagerScroller = new FixedDurationScroller(viewPager.getContext(), new AccelerateDecelerateInterpolator());
        pagerScroller.defaultDuration = scrollDuration;
        pagerScroller.injectScroller(viewPager);

        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // Keeps the list from taking key focus.
        listView.setFocusable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reads the code from the event, which matches keyCode here; B closes the activity and
        // every other key gets the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_B) {
            Log.d("HowToCast_main", "onKeyDown: KEYCODE_BUTTON_B: "+keyCode);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
