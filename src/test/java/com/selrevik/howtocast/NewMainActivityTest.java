/*
 * Robolectric tests for the main guide screen, each starting from an activity launched through
 * ShowGuide.launch. They check the three-row menu and its focus styling, and each section's title,
 * pages and dots. They also check that pages build their rows once and return a cached view, and
 * that D-pad keys change section or page behind a lockout that swallows quick repeats. Further
 * tests cover B closing the screen only when no pager is locked, vertical drags, the fade
 * transformer and the fixed scroll duration. The helpers at the end send keys, synthesise touches
 * and check rows and dots.
 */
package com.selrevik.howtocast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import app.ui.page.CenteredImageSpan;
import app.ui.page.GuidePager;
import app.ui.page.PageProvider;
import app.ui.page.PagesTest;
import app.ui.page.TextImagePage;
import app.ui.page.TextPageWithSpacers;

import com.selrevik.howtocast.view.VerticalViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    /**
     * start sets this to a newly launched activity before every test.
     */
    private NewMainActivity activity;

    @Before
    public void start() throws Exception {
        activity = (NewMainActivity) ShowGuide.launch().get();
    }

    @Test
    public void startsTheGuideScreenFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        assertSame(activity.listView, activity.findViewById(R.id.list_view));
        assertSame(activity.viewPager, activity.findViewById(R.id.vertical_viewPager));
        assertTrue(activity.viewPager.isShown());
    }

    @Test
    public void menuShowsThreeRowsWithTheSelectedOneFocused() {
        // At launch, row 0 is focused, matching the pager's first section.
        assertEquals(3, activity.listView.getChildCount());
        assertRow(0, true);
        assertRow(1, false);
        assertRow(2, false);
        assertEquals(activity.getString(R.string.list_item_question),
                ((TextView) activity.listView.getChildAt(2).findViewById(R.id.list_item_text)).getText().toString());
    }

    @Test
    public void sectionsFollowTheMenuWithTitlePagesAndDots() {
        // There is one section per menu item, so menu row i and section i describe the same part
        // of the guide.
        assertEquals(activity.menuItems.size(), activity.viewPager.getAdapter().getCount());
        TextView title = section(0).findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.str_cast_screen_title), title.getText().toString());
        // The first section holds three pages, and its dots start with dot 0 lit.
        assertEquals(3, pager(0).getAdapter().getCount());
        assertDots(0, 0);
        assertEquals(activity.getString(R.string.str_cast_content_title),
                ((TextView) section(1).findViewById(R.id.tv_title)).getText().toString());
        // The third section hides its title and shows a single indicator dot.
        assertEquals(View.GONE, section(2).findViewById(R.id.tv_title).getVisibility());
        assertEquals(1, ((LinearLayout) section(2).findViewById(R.id.ll_indicator)).getChildCount());
    }

    @Test
    public void guidePagesBuildTheirRowsOnce() {
        GuidePager screen = activity.sections.get(0);
        TextImagePage steps = (TextImagePage) screen.pages.get(2);
        // Building the step page fills both containers, giving three text rows and three images.
        steps.createView(screen.inflater);
        assertEquals(3, steps.textContainer.getChildCount());
        assertEquals(3, steps.imageContainer.getChildCount());
        Spanned text = (Spanned) ((TextView) steps.textContainer.getChildAt(0).findViewById(R.id.tv_text)).getText();
        CenteredImageSpan[] icons = text.getSpans(0, text.length(), CenteredImageSpan.class);
        assertEquals(1, icons.length);
        // The star character in the first row is covered by exactly one CenteredImageSpan spanning
        // just that character.
        assertEquals("☆", text.subSequence(text.getSpanStart(icons[0]), text.getSpanEnd(icons[0])).toString());

        TextPageWithSpacers content = (TextPageWithSpacers) activity.sections.get(1).pages.get(0);
        content.createView(screen.inflater);
        // The content page yields 15 text rows against only 2 images, so the two columns need not
        // match in count.
        assertEquals(15, content.textContainer.getChildCount());
        assertEquals(2, content.imageContainer.getChildCount());

        for (GuidePager section : activity.sections) {
            for (PageProvider page : section.pages) {
                // A second createView call must return the same view instead of inflating a new
                // one.
                assertSame(page.createView(section.inflater), page.createView(section.inflater));
            }
        }
    }

    @Test
    public void upAndDownChangeSectionAndTheMenuFollows() throws Exception {
        // The menu cannot take focus; only the pager's selection drives its highlight.
        assertFalse(activity.listView.isFocusable());
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_DOWN); // swallowed by the 300 ms lockout
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertRow(0, false);
        assertRow(1, true);

        // Waiting 450 ms outlasts both the 300 ms and the 400 ms lockouts, so the next key is
        // handled.
        Thread.sleep(450);
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertRow(0, true);
        assertRow(1, false);
    }

    @Test
    public void leftAndRightChangePageAndTheDotsFollow() throws Exception {
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_RIGHT); // swallowed by the 400 ms lockout
        assertEquals(1, pager(0).getCurrentItem());
        assertDots(0, 1);

        Thread.sleep(450);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, pager(0).getCurrentItem());
        assertDots(0, 0);
        // Paging horizontally must leave the section unchanged.
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void bClosesTheScreenUnlessAPagerIsLocked() throws Exception {
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // Pressed inside the horizontal lockout, B must not finish the activity.
        key(KeyEvent.KEYCODE_BUTTON_B);
        assertFalse(activity.isFinishing());

        // After the lockout ends, the same key finishes the screen.
        Thread.sleep(450);
        key(KeyEvent.KEYCODE_BUTTON_B);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verticalDragChangesSectionAndFadesPages() {
        VerticalViewPager pager = activity.viewPager;
        pager.setCurrentItem(1, false);
        int x = pager.getWidth() / 2;
        int height = pager.getHeight();
        long down = SystemClock.uptimeMillis();
        // One gesture from section 1 drags upward from 80% to 20% of the height in 20 ms steps. It
        // must move to section 2 and, through the page listener, to menu row 2.
        touch(pager, down, 0, MotionEvent.ACTION_DOWN, x, height * 0.8f);
        for (int i = 1; i <= 6; i++) {
            touch(pager, down, 20 * i, MotionEvent.ACTION_MOVE, x, height * (0.8f - 0.1f * i));
        }
        touch(pager, down, 140, MotionEvent.ACTION_UP, x, height * 0.2f);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, activity.listAdapter.selectedIndex);

        View page = new View(activity);
        page.layout(0, 0, 200, 100);
        VerticalViewPager.PageFadeTransformer fade = new VerticalViewPager.PageFadeTransformer();
        // For a 200 by 100 page at position 0.5, alpha stays 1. translationX is minus half the
        // width (-100) and translationY is half the height (50), so the page shifts by position
        // times its size.
        fade.transformPage(page, 0.5f);
        assertEquals(1f, page.getAlpha(), 0f);
        assertEquals(-100f, page.getTranslationX(), 0f);
        assertEquals(50f, page.getTranslationY(), 0f);
        // A page more than one position away is fully transparent.
        fade.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
    }

    @Test
    public void everyPageChangeTakesTheFixedDuration() {
        pager(0).setCurrentItem(2, true);
        // Reads ViewPager's private scroller to check that an animated change takes the section's
        // scrollDuration.
        Scroller pages = ReflectionHelpers.getField(pager(0), "mScroller");
        assertEquals(activity.sections.get(0).scrollDuration, pages.getDuration());

        // The activity has put its own scroller into the vertical pager, so its fixed duration
        // applies to section changes too.
        assertSame(activity.pagerScroller, ReflectionHelpers.getField(activity.viewPager, "mScroller"));
        activity.viewPager.setCurrentItem(2, true);
        assertEquals(activity.scrollDuration, activity.pagerScroller.getDuration());
    }

    private View section(int index) {
        // Dot and pager checks after key presses read this view, so they rely on createView
        // returning the view the section pager shows.
        return activity.sections.get(index).createView();
    }

    private ViewPager pager(int section) {
        return section(section).findViewById(R.id.horizontal_viewPager);
    }

    private void key(int keyCode) {
        // Only the key-down is sent; idling the main looper runs posted work, so pager and menu
        // state has settled before the asserts.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, long down, long after, int action, float x, float y) {
        // All events share one down time so the pager sees a single gesture; after is the event's
        // offset in milliseconds.
        MotionEvent event = MotionEvent.obtain(down, down + after, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled once dispatch has finished with it.
        event.recycle();
    }

    private void assertRow(int row, boolean focus) {
        View item = activity.listView.getChildAt(row);
        TextView title = item.findViewById(R.id.list_item_text);
        // Focus is checked four ways: the row background colour, the text colour, the text's
        // selected state and the item's icon resource.
        assertEquals(activity.getColor(focus ? R.color.list_item_focus : R.color.list_item_def),
                ((ColorDrawable) item.findViewById(R.id.list_item).getBackground()).getColor());
        assertEquals(activity.getColor(focus ? R.color.list_text_focus : R.color.list_text_def), title.getCurrentTextColor());
        assertEquals(focus, title.isSelected());
        // Row 2 uses the prepare icons and the other rows use the cast icons, each with a focused
        // and a default variant.
        int icon = row == 2 ? (focus ? R.mipmap.icon_prepare_foc : R.mipmap.icon_prepare_default)
                : (focus ? R.mipmap.icon_cast_foc : R.mipmap.icon_cast_default);
        assertEquals(icon, activity.menuItems.get(row).iconRes);
    }

    private void assertDots(int section, int lit) {
        PagesTest.assertLit(section(section).findViewById(R.id.ll_indicator), lit);
    }
}
