/*
 * Supplies the fragments for two ViewPager2 pagers, picked by mode: mode 0 yields three inner home
 * tabs, and any other mode yields two main pages. getItemCount and createFragment switch on the
 * same mode, so the reported count matches the positions createFragment handles. Each call to
 * createFragment builds a new fragment.
 */
package com.ralmevia.engine.wallpaper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class HomePagerAdapter extends FragmentStateAdapter {
    // 0: the three inner home tabs, otherwise: the two main pages
    public final int mode;

    public HomePagerAdapter(appcompat.CompatActivity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        switch (mode) {
            // Position 0 and any out-of-range position give Wallpaper4dFragment, 1 gives
            // LiveFragment, 2 gives FourKFragment.
            case 0:
                if (position == 1) {
                    fragment = new LiveFragment();
                } else if (position == 2) {
                    fragment = new FourKFragment();
                } else {
                    fragment = new Wallpaper4dFragment();
                }
                return fragment;
            default:
                // Position 1 gives SettingFragment; position 0 and every other position, even out
                // of range, give a new HomeFragment.
                if (position == 0) {
                    fragment = new HomeFragment();
                } else if (position != 1) {
                    return new HomeFragment();
                } else {
                    fragment = new SettingFragment();
                }
                return fragment;
        }
    }
}
