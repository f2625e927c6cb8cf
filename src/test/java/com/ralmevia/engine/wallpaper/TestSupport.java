/*
 * Shared test helpers: waitFor polls a condition while draining the main looper, cells flattens a
 * grid's rows into one list, and startImageServer with url gives each test a local HTTP server
 * returning the same small PNG at any path. The image's width of 40 is what tests compare against
 * shown and stored bitmaps.
 */
package com.ralmevia.engine.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Waiting for background work, reading grids, and a local image server for the tests.
 */
final class TestSupport {
    static final int IMAGE_WIDTH = 40;
    static final int IMAGE_HEIGHT = 60;

    /**
     * Runs the UI thread's queue until probe gives something other than null or false.
     */
    static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        // Up to 1000 tries with a 10 ms sleep each, roughly 10 s plus the work done, before giving
        // up with an AssertionError.
        for (int i = 0; i < 1000; i++) {
            // Idling runs the callbacks that background threads posted with runOnUiThread, which
            // otherwise stay queued on Robolectric's main looper.
            shadowOf(Looper.getMainLooper()).idle();
            T result = probe.get();
            // Boolean.FALSE counts as not ready so boolean probes work too; any other non-null
            // value, true included, is returned.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    // The cells of a RecyclerView stand-in, row by row.
    static List<View> cells(ViewGroup grid) {
        List<View> cells = new ArrayList<>();
        for (int r = 0; r < grid.getChildCount(); r++) {
            // Each child of the grid must be a row ViewGroup; any other child throws
            // ClassCastException.
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(row.getChildAt(c));
            }
        }
        return cells;
    }

    /**
     * Serves a PNG of IMAGE_WIDTH x IMAGE_HEIGHT at every path, on 127.0.0.1.
     */
    static HttpServer startImageServer() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system choose a free port, which url() reads back; a backlog of 0 uses
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The known body length gives a fixed-length response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String url(HttpServer server) {
        // The path is only cosmetic, since the context at / answers every path.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper.png";
    }
}
