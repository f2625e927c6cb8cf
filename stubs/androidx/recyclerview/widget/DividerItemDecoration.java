// Stand-in for AndroidX's divider item decoration: one density-independent pixel of space.
package androidx.recyclerview.widget;

import android.content.Context;

public final class DividerItemDecoration {
    public final int orientation;
    public final int size;

    public DividerItemDecoration(Context context, int orientation) {
        // Unchecked, unlike AndroidX, which rejects any other orientation.
        this.orientation = orientation;
        this.size = Math.round(context.getResources().getDisplayMetrics().density);
    }
}
