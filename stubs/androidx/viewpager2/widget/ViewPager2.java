// Stand-in for AndroidX's ViewPager2: shows one page at a time, each page's fragment made once.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ViewPager2 extends FrameLayout {
    private FragmentStateAdapter adapter;
    private final SparseArray<View> pages = new SparseArray<>();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        setCurrentItem(0);
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    // Shows the page at position, building its fragment's view on first use.
    public void setCurrentItem(int position) {
        // Positions are not clamped, and an empty adapter still gets createFragment(0). AndroidX
        // clamps to the item range and ignores calls when there are no items.
        View page = pages.get(position);
        if (page == null) {
            Fragment fragment = adapter.createFragment(position);
            fragment.host = new FragmentHostCallback(adapter.activity);
            page = fragment.onCreateView(LayoutInflater.from(getContext()), this);
            pages.put(position, page);
        }
        removeAllViews();
        addView(page);
    }
}
