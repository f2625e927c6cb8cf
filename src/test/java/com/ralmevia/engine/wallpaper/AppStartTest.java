/*
 * Robolectric tests of start-up and navigation: the splash fills its bar to 100 and starts
 * MainActivity2 before finishing, the outer tabs swap the Home and Setting pages, and the inner
 * home tabs recolor their labels and swap the 4D and Live grids. Which page is showing is checked
 * by probing the pager for an id that only that page contains.
 */
package com.ralmevia.engine.wallpaper;

import static com.ralmevia.engine.wallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Each tab's view is the item_tab layout that DispatchListener set as customView, so its label
     * is found by tab_text inside the child at that position.
     */
    private static TextView tab(ViewGroup tabs, int index) {
        return tabs.getChildAt(index).findViewById(R.id.tab_text);
    }

    @Test
    public void splashFillsThenHandsOverToTheMainScreen() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash steps run on another thread and their UI updates apply only when the main
        // looper is idled, which waitFor does.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        // 20 steps of 5 reach exactly 100 before the handover.
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainTabsSwitchBetweenHomeAndSetting() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tabLayout);
        ViewGroup pager = main.findViewById(R.id.viewPager);
        assertEquals("Home", tab(tabs, 0).getText().toString());
        assertEquals("Setting", tab(tabs, 1).getText().toString());
        // innerTabLayout belongs to the Home page, so finding it shows Home is the page displayed
        // at start.
        assertNotNull(pager.findViewById(R.id.innerTabLayout));

        tabs.getChildAt(1).performClick();
        // Selecting Setting brings in its linearLayout1 and removes the Home page's views, so the
        // pager holds only the current page.
        assertNotNull(pager.findViewById(R.id.linearLayout1));
        assertNull(pager.findViewById(R.id.innerTabLayout));

        tabs.getChildAt(0).performClick();
        assertNotNull(pager.findViewById(R.id.innerTabLayout));
    }

    @Test
    public void homeTabsShowTheSelectedOneInWhite() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.innerTabLayout);
        ViewGroup pager = main.findViewById(R.id.innerViewPager);
        assertEquals("4D", tab(tabs, 0).getText().toString());
        assertEquals("Live", tab(tabs, 1).getText().toString());
        assertEquals("4K", tab(tabs, 2).getText().toString());
        // Position 0 is selected at start, so its label is white and the other two black.
        assertEquals(Color.WHITE, tab(tabs, 0).getCurrentTextColor());
        assertEquals(Color.BLACK, tab(tabs, 1).getCurrentTextColor());
        assertEquals(Color.BLACK, tab(tabs, 2).getCurrentTextColor());
        assertNotNull(pager.findViewById(R.id.rv_4d_images));

        tabs.getChildAt(1).performClick();
        assertEquals(Color.BLACK, tab(tabs, 0).getCurrentTextColor());
        assertEquals(Color.WHITE, tab(tabs, 1).getCurrentTextColor());
        assertNotNull(pager.findViewById(R.id.rv_live_images));
        // The 4D grid vanishing shows its page was removed when Live was selected.
        assertNull(pager.findViewById(R.id.rv_4d_images));
    }
}
