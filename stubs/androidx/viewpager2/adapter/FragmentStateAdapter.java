// Stand-in for AndroidX's FragmentStateAdapter: the pages of a ViewPager2 and the activity hosting them.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

import appcompat.CompatActivity;

public abstract class FragmentStateAdapter {
    public final CompatActivity activity;

    public FragmentStateAdapter(CompatActivity activity) {
        this.activity = activity;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}
