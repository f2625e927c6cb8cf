package androidx.fragment.app;

import com.ralmevia.engine.wallpaper.DeferredAction;
import com.ralmevia.engine.wallpaper.MainActivity;

/**
 * The splash worker: raises the progress in steps, showing each on the UI thread, then opens
 * MainActivity2.
 */
public final class g implements Runnable {
    public final MainActivity g;

    public g(MainActivity activity) {
        this.g = activity;
    }

    @Override
    public final void run() {
        try {
            while (g.progress < 100) {
                Thread.sleep(60);
                g.progress += 5;
                g.runOnUiThread(new DeferredAction(this, 0));
            }
        } catch (InterruptedException e) {
            return;
        }
        g.runOnUiThread(new DeferredAction(this, 1));
    }
}
