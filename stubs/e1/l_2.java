// Stand-in for AndroidX's divider item decoration: one density-independent pixel of space.
package e1;

import android.content.Context;

public final class l_2 {
    public final int orientation;
    public final int size;

    public l_2(Context context, int orientation) {
        this.orientation = orientation;
        this.size = Math.round(context.getResources().getDisplayMetrics().density);
    }
}
