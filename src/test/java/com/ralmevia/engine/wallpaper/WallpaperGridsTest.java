/*
 * Robolectric tests of the three grids inside MainActivity2's inner home tabs. Each test calls
 * grid(), which builds a new activity, taps a tab and takes the page the inner pager shows. tap()
 * then checks that there is one cell per item loaded from the same JSON asset, taps one cell and
 * expects a FullImageActivity intent carrying that item's regular url. The tests then check the id
 * and description extras and their fallbacks, and the error toasts for an item with no urls or a
 * detached fragment. tap() reads the activity that grid() stored, so grid() must run first.
 */
package com.ralmevia.engine.wallpaper;

import static com.ralmevia.engine.wallpaper.TestSupport.cells;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridsTest {
    /**
     * Replaced by every grid() call; tap() and the tests read this latest activity.
     */
    private MainActivity2 main;

    // The grid of an inner home tab, selected as a tap selects it.
    private RecyclerView grid(int tab) {
        main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.innerTabLayout)).getChildAt(tab).performClick();
        // The ViewPager2 stub keeps only the shown page as its single child, so child 0 is the
        // selected tab's grid.
        return (RecyclerView) ((ViewGroup) main.findViewById(R.id.innerViewPager)).getChildAt(0);
    }

    // Checks one cell per item, then taps the given cell and returns what it started.
    private Intent tap(RecyclerView grid, String asset, int cell) {
        // Reloads the asset the grid was built from. A missing asset gives null, which would fail
        // at size().
        List<WallpaperItem> items = JsonUtils.loadWallpapers(main, asset);
        List<View> cells = cells(grid);
        assertEquals(items.size(), cells.size());
        cells.get(cell).performClick();
        // Null if nothing was started, in which case the getComponent call throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(items.get(cell).getUrls().getRegular(), intent.getStringExtra("extra_image_url"));
        return intent;
    }

    @Test
    public void fourDGridGivesAnIdAndDefaultDescriptionWhereTheJsonHasNone() {
        RecyclerView grid = grid(0);
        assertEquals(R.id.rv_4d_images, grid.getId());
        Intent intent = tap(grid, "Wallpapers.json", 2);
        String regular = intent.getStringExtra("extra_image_url");
        // The id is "img_" plus the absolute hashCode of the url: a hashCode of -123 gives
        // "img_123".
        assertEquals("img_" + Math.abs(regular.hashCode()), intent.getStringExtra("extra_image_id"));
        assertEquals("Beautiful wallpapers", intent.getStringExtra("extra_image_desc"));
    }

    @Test
    public void liveGridUsesItsDefaultForAnEmptyDescription() {
        RecyclerView grid = grid(1);
        assertEquals(R.id.rv_live_images, grid.getId());
        assertEquals("精美壁纸", tap(grid, "Featured.json", 2).getStringExtra("extra_image_desc"));
    }

    @Test
    public void fourKGridSendsTheItemsOwnIdAndDescription() {
        RecyclerView grid = grid(2);
        assertEquals(R.id.rv_4k_images, grid.getId());
        WallpaperItem item = JsonUtils.loadWallpapers(main, "Experimental.json").get(0);
        Intent intent = tap(grid, "Experimental.json", 0);
        assertEquals(item.getId(), intent.getStringExtra("extra_image_id"));
        assertEquals(item.getAlt_description(), intent.getStringExtra("extra_image_desc"));
    }

    @Test
    public void itemWithoutUrlsToastsNullAndOpensNothing() {
        RecyclerView grid = grid(2);
        View cell = cells(grid).get(0);
        // The adapter is reached through the field of the click listener set on the cell.
        WallpaperAdapter adapter = (WallpaperAdapter) ((WallpaperClickListener) shadowOf(cell).getOnClickListener()).adapter;
        WallpaperItem item = new WallpaperItem();
        // An empty Urls, so the item has no regular url.
        item.setUrls(new Urls());
        adapter.items.add(item);
        // Setting the adapter again rebuilds every cell in the stub RecyclerView, so the added
        // item becomes the last cell.
        grid.setAdapter(adapter);
        List<View> cells = cells(grid);
        cells.get(cells.size() - 1).performClick();
        assertEquals("NULL", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tapOnADetachedFragmentsGridToastsDataError() {
        // Each pass builds a fresh activity, so the detaching below never carries over to the next
        // tab.
        for (int tab = 0; tab < 3; tab++) {
            View cell = cells(grid(tab)).get(0);
            WallpaperAdapter adapter = (WallpaperAdapter) ((WallpaperClickListener) shadowOf(cell).getOnClickListener()).adapter;
            ((Fragment) ((DispatchListener) adapter.owner).target).host = null;
            // Clears earlier toasts so an old "Data error" cannot satisfy the check.
            ShadowToast.reset();
            cell.performClick();
            assertEquals("Data error", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void missingAssetLoadsAsNull() {
        // A missing asset gives null, not an empty list and not an exception.
        assertNull(JsonUtils.loadWallpapers(RuntimeEnvironment.getApplication(), "Missing.json"));
    }
}
