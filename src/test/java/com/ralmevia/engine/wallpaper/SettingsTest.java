/*
 * Tests of the Setting page and the favorites screen: the favorites entry starts FavoriteActivity
 * with a fade, the rating dialog either cancels silently or thanks by star count, and the
 * favorites grid shows items added and removed through FullImageActivity each time it resumes.
 */
package com.ralmevia.engine.wallpaper;

import static com.ralmevia.engine.wallpaper.TestSupport.cells;
import static com.ralmevia.engine.wallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    // MainActivity2 with its Setting tab selected, as a tap selects it.
    private static MainActivity2 settingPage() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        return main;
    }

    @Test
    public void favoritesEntryOpensTheFavoritesScreenWithAFade() {
        MainActivity2 main = settingPage();
        // linearLayout1_image3 is the favorites entry; the pending transition shows the fade is
        // applied together with the start.
        main.findViewById(R.id.linearLayout1_image3).performClick();
        assertEquals(FavoriteActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(android.R.anim.fade_in, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void ratingDialogCancelsAndThanksByRating() {
        MainActivity2 main = settingPage();
        main.findViewById(R.id.linearLayout1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without any toast, so the latest toast is still null.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The three ratings give the three messages: 5 the five-star thanks, 4 a text with the
        // rating itself formatted as 4.0, and 2.5 the apology.
        String[] messages = {
            "Thank you so much for your five-star review！",
            "Thank you4.0Star rating！",
            "We apologize for not meeting your expectations, and we will continue to improve！",
        };
        float[] ratings = {5f, 4f, 2.5f};
        for (int i = 0; i < ratings.length; i++) {
            // A fresh dialog is opened per rating, since rating closes the previous one.
            main.findViewById(R.id.linearLayout1).performClick();
            dialog = ShadowDialog.getLatestDialog();
            ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(ratings[i]);
            dialog.findViewById(R.id.btn_rate_it).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void favoritesScreenListsTheSavedFavorites() throws Exception {
        ActivityController<FavoriteActivity> favorites = Robolectric.buildActivity(FavoriteActivity.class).setup();
        ViewGroup grid = favorites.get().findViewById(R.id.rv_favorites);
        // setup() has already resumed the screen with an empty store, so the grid starts with no
        // cells.
        assertTrue(cells(grid).isEmpty());

        HttpServer server = TestSupport.startImageServer();
        try {
            // The lake item is favorited through a real FullImageActivity opened without a
            // description extra.
            Intent open = new Intent(favorites.get(), FullImageActivity.class)
                    .putExtra("extra_image_url", TestSupport.url(server))
                    .putExtra("extra_image_id", "lake");
            FullImageActivity lake = Robolectric.buildActivity(FullImageActivity.class, open).setup().get();
            lake.binding.favoriteButton.performClick();
            // A second favorite with a null URL and id blank gives the grid an entry whose tap
            // must be refused.
            FullImageActivityTest.open(null, "blank").binding.favoriteButton.performClick();

            // Pausing and resuming makes FavoriteActivity rebuild its adapter from the store,
            // which is how the grid picks up the two new favorites.
            favorites.pause().resume();
            List<View> cells = cells(grid);
            assertEquals(2, cells.size());
            // Waits until the first cell's image has loaded before tapping it.
            waitFor(() -> ((ImageView) cells.get(0)).getDrawable());
            cells.get(0).performClick();
            Intent intent = shadowOf(favorites.get()).getNextStartedActivity();
            assertEquals(TestSupport.url(server), intent.getStringExtra("extra_image_url"));
            assertEquals("lake", intent.getStringExtra("extra_image_id"));
            // The lake item was stored without a description, yet the tap passes Favorited
            // wallpapers as the description extra.
            assertEquals("Favorited wallpapers", intent.getStringExtra("extra_image_desc"));

            // The blank item has no URL, so its tap only toasts and starts no activity.
            cells.get(1).performClick();
            assertEquals("Image URL is empty", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(favorites.get()).getNextStartedActivity());

            // Unfavoriting lake in its still-open screen and resuming again leaves a single cell.
            lake.binding.favoriteButton.performClick();
            favorites.pause().resume();
            assertEquals(1, cells(grid).size());
        } finally {
            server.stop(0);
        }
    }
}
