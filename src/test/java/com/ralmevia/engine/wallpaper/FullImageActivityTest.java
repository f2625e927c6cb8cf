/*
 * Robolectric tests of the full-image screen against a local HTTP server from TestSupport: showing
 * and closing, saving into the MediaStore with and without a relative path depending on SDK level,
 * setting home and lock wallpapers, failing on an unreachable URL, and toggling favorites.
 * Background work finishes on other threads, so every check that depends on it goes through
 * waitFor, which idles the main looper until the expected toast or drawable appears.
 */
package com.ralmevia.engine.wallpaper;

import static com.ralmevia.engine.wallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {
    private HttpServer server;
    private String unreachable;

    @Before
    public void startServer() throws Exception {
        // Starting a server and stopping it at once leaves a local URL with nothing listening,
        // used by the failure tests; the working server is started afterwards.
        HttpServer closed = TestSupport.startImageServer();
        unreachable = TestSupport.url(closed);
        closed.stop(0);
        server = TestSupport.startImageServer();
    }

    @After
    public void stopServer() {
        // Stop with delay 0 closes it at once; each test gets a fresh server.
        server.stop(0);
    }

    // Opens the screen as a grid tap does.
    static FullImageActivity open(String url, String id) {
        // The extras use the keys FullImageActivity reads in onCreate; setup() runs create, start
        // and resume, so the Glide load has begun and the favorite state is set when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class)
                .putExtra("extra_image_url", url)
                .putExtra("extra_image_id", id)
                .putExtra("extra_image_desc", "Lake");
        return Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    }

    private static String toast(String prefix) throws InterruptedException {
        // Returns null until the latest toast starts with prefix, so waitFor keeps waiting; a
        // prefix lets the failure test match the start of the download failure text whatever error
        // detail follows it.
        return waitFor(() -> {
            String text = ShadowToast.getTextOfLatestToast();
            return text != null && text.startsWith(prefix) ? text : null;
        });
    }

    private static void chooseTarget(FullImageActivity activity, int layoutId) {
        // Tapping set opens a dialog with one layout per target; tapping one must dismiss the
        // dialog, which assertFalse checks.
        activity.binding.setButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(layoutId).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsTheImageAndBackCloses() throws Exception {
        FullImageActivity activity = open(TestSupport.url(server), "lake");
        // The drawable is null until Glide finishes, so waitFor keeps polling; a width of 40 shows
        // the served PNG was what got shown.
        BitmapDrawable shown = waitFor(() -> (BitmapDrawable) activity.binding.image.getDrawable());
        assertEquals(TestSupport.IMAGE_WIDTH, shown.getBitmap().getWidth());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadSavesToTheMediaStore() throws Exception {
        FullImageActivity activity = open(TestSupport.url(server), "lake");
        activity.binding.downloadButton.performClick();
        // setLoading runs inside the click itself, so the spinner is already visible before the
        // background download is awaited.
        assertEquals(View.VISIBLE, activity.binding.downloadProgress.getVisibility());
        toast("Download successful. Saved to your photo library");
        assertEquals(View.GONE, activity.binding.downloadProgress.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.downloadButton.getVisibility());

        // The first insert describes the new image: name from the id lake plus .jpg, relative path
        // DCIM/Wallpaper, and the downloaded width 40.
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("lake.jpg", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals("DCIM/Wallpaper", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals(TestSupport.IMAGE_WIDTH, (int) values.getAsInteger(MediaStore.Images.Media.WIDTH));
        // The first update sets IS_PENDING to 0, marking the inserted row finished after its bytes
        // were written.
        ContentValues released = shadowOf(activity.getContentResolver()).getUpdateStatements().get(0).getContentValues();
        assertEquals(0, (int) released.getAsInteger(MediaStore.Images.Media.IS_PENDING));
        // The download also caches the bitmap, so a later set passes mode 1 to the task.
        assertNotNull(activity.wallpaperBitmap);
    }

    @Test
    public void downloadBeforeAndroid10LeavesOutTheRelativePath() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static final, so it is rewritten through reflection to P (API 28) and
        // restored in finally so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            FullImageActivity activity = open(TestSupport.url(server), "lake");
            activity.binding.downloadButton.performClick();
            toast("Download successful. Saved to your photo library");
            ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
            // Below API 29 the RELATIVE_PATH column is left out of the insert.
            assertFalse(values.containsKey(MediaStore.Images.Media.RELATIVE_PATH));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void downloadFromAnUnreachableUrlFails() throws Exception {
        // A failed download must show the failure toast, bring the button back and hide the
        // spinner.
        FullImageActivity activity = open(unreachable, "lake");
        activity.binding.downloadButton.performClick();
        toast("Download failed：");
        assertEquals(View.VISIBLE, activity.binding.downloadButton.getVisibility());
        assertEquals(View.GONE, activity.binding.downloadProgress.getVisibility());
    }

    @Test
    public void setsHomeAfterDownloadingThenLockFromTheCachedImage() throws Exception {
        FullImageActivity activity = open(TestSupport.url(server), "lake");
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Nothing is cached yet, so this first set downloads; only the home screen gets a bitmap
        // and the button returns afterwards.
        chooseTarget(activity, R.id.layout_ic_home);
        toast("Wallpaper Updated");
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(View.VISIBLE, activity.binding.setButton.getVisibility());

        // With the server stopped and the old toast cleared, the lock set can only succeed from
        // the bitmap cached by the first run, and waitFor cannot match the earlier Wallpaper
        // Updated toast.
        server.stop(0);
        ShadowToast.reset();
        chooseTarget(activity, R.id.layout_ic_lock);
        toast("Wallpaper Updated");
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void setFromAnUnreachableUrlFails() throws Exception {
        FullImageActivity activity = open(unreachable, "lake");
        // layout_ic_both targets both screens; the download fails, so the Setup failed toast
        // appears and the button and spinner are restored.
        chooseTarget(activity, R.id.layout_ic_both);
        toast("Setup failed");
        assertEquals(View.VISIBLE, activity.binding.setButton.getVisibility());
        assertEquals(View.GONE, activity.binding.setProgress.getVisibility());
    }

    @Test
    public void favoriteTogglesAndIsRememberedOnReopening() {
        FullImageActivity activity = open(TestSupport.url(server), "lake");
        assertFalse(activity.binding.favoriteButton.isSelected());
        activity.binding.favoriteButton.performClick();
        // Favoriting is synchronous in the click, so the toast is read directly without waitFor.
        assertEquals("Favorited", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.like_red, shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId());

        // A second activity for the same id reads the store, proving persistence, and the item
        // keeps the Lake description from the extra.
        FullImageActivity again = open(TestSupport.url(server), "lake");
        assertTrue(again.binding.favoriteButton.isSelected());
        assertEquals("Lake", again.favoriteManager.getFavoriteItems().get(0).getAlt_description());
        // Clicking again removes both the id and the stored item, leaving both lists empty.
        again.binding.favoriteButton.performClick();
        assertEquals("Cancel collection", ShadowToast.getTextOfLatestToast());
        assertFalse(again.binding.favoriteButton.isSelected());
        assertEquals(R.drawable.like, shadowOf(again.binding.favoriteButton.getDrawable()).getCreatedFromResId());
        assertTrue(again.favoriteManager.getFavoriteIds().isEmpty());
        assertTrue(again.favoriteManager.getFavoriteItems().isEmpty());
    }

    @Test
    public void favoriteWithoutIdIsRefused() {
        // With a null id the click only toasts and leaves the button unselected.
        FullImageActivity activity = open(TestSupport.url(server), null);
        activity.binding.favoriteButton.performClick();
        assertEquals("Cannot add to favorites", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.binding.favoriteButton.isSelected());
    }
}
