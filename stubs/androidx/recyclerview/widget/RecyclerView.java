// Stand-in for AndroidX's RecyclerView: binds one holder per position and shows them in rows of
// the layout manager's span count, spaced by the dividers added through addItemDecoration.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.RecyclerViewAdapter;
import recycler.RecyclerViewHolder;

public class RecyclerView extends LinearLayout {
    private GridLayoutManager layoutManager;
    private int rowGap;
    private int columnGap;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // Adds a divider: a vertical one spaces the rows, a horizontal one the columns.
    public void addItemDecoration(DividerItemDecoration divider) {
        if (divider.orientation == VERTICAL) {
            rowGap += divider.size;
        } else {
            columnGap += divider.size;
        }
    }

    // Only a layout hint: every row is laid out when the adapter is set.
    public void setHasFixedSize(boolean hasFixedSize) {}

    /**
     * Creates and binds every cell at once, with no recycling. AndroidX creates holders only as
     * they come into view.
     */
    public void setAdapter(RecyclerViewAdapter adapter) {
        removeAllViews();
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // With no layout manager set, this throws NullPointerException, whereas AndroidX skips
            // the layout.
            if (position % layoutManager.spanCount == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            RecyclerViewHolder holder = adapter.onCreateViewHolder(row);
            adapter.onBindViewHolder(holder, position);
            LayoutParams cell = (LayoutParams) holder.itemView.getLayoutParams();
            cell.width = 0;
            cell.weight = 1;
            cell.setMargins(columnGap, rowGap, columnGap, rowGap);
            row.addView(holder.itemView, cell);
        }
    }
}
