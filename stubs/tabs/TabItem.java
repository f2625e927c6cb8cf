// Stand-in for Material's TabLayout.Tab: a tab's position and the view it shows.
package tabs;

import android.view.View;

public final class TabItem {
    public final int position;
    public View customView;

    public TabItem(int position) {
        this.position = position;
    }
}
