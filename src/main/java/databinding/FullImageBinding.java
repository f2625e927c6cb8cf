/*
 * Looks up each view of the inflated full-image layout once, in the constructor, and keeps it in a
 * final field, so FullImageActivity and the tests reach views without repeated findViewById. Each
 * action button is paired with a progress bar that FullImageActivity.setLoading swaps with it; an
 * id missing from the layout leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ralmevia.engine.wallpaper.R;

/**
 * View binding of activity_full_image.
 */
public final class FullImageBinding {
    public final View root;
    public final ImageView image;
    public final Button back;
    public final Button downloadButton;
    public final ProgressBar downloadProgress;
    public final Button setButton;
    public final ProgressBar setProgress;
    public final ImageButton favoriteButton;

    public FullImageBinding(View root) {
        this.root = root;
        image = root.findViewById(R.id.image);
        back = root.findViewById(R.id.back);
        downloadButton = root.findViewById(R.id.downloadButton);
        downloadProgress = root.findViewById(R.id.downloadProgress);
        setButton = root.findViewById(R.id.setButton);
        setProgress = root.findViewById(R.id.setProgress);
        favoriteButton = root.findViewById(R.id.favoriteButton);
    }
}
