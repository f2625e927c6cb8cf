// Stand-in for AndroidX's RecyclerView.ViewHolder: the view of one cell.
package recycler;

import android.view.View;

public class RecyclerViewHolder {
    public final View itemView;

    /**
     * Accepts null, unlike AndroidX, which throws IllegalArgumentException.
     */
    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
