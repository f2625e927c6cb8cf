// Stand-in for AndroidX's GridLayoutManager: the number of cells in a RecyclerView row.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    /**
     * Fixed at three, whereas AndroidX takes the span count from its constructor.
     */
    public final int spanCount = 3;
}
