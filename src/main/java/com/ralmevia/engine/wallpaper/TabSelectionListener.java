package com.ralmevia.engine.wallpaper;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import tabs.TabItem;
import tabs.TabSelectedListener;

/**
 * Listen for events that switch between tag pages
 */
public final class TabSelectionListener implements TabSelectedListener {
    // How to determine the type of listener
    public final int kind;
    // Common reference
    public final Object owner;

    /**
     * owner is a HomeFragment for kind 0 and a ViewPager2 for any other kind; the wrong type
     * throws ClassCastException on the first tab event.
     */
    public TabSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTabSelected(TabItem tab) {
        switch (kind) {
            // The selected tab text turns white and onTabUnselected turns it black, so one
            // listener must get both events.
            case 0: // Listener : Active TAG Banner Color
                ((TextView) tab.customView.findViewById(R.id.tab_text))
                        .setTextColor(((HomeFragment) owner).getResources().getColor(android.R.color.white));
                break;
            default: // Listener : Synchronize switching between TAG pages
                ViewPager2 viewPager2 = (ViewPager2) this.owner;
                // The tab position is used as is, with no offset.
                int position = tab.position;
                viewPager2.setCurrentItem(position);
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabItem tab) {
        switch (kind) {
            case 0: // Listener : TAG Banner Color Reset
                ((TextView) tab.customView.findViewById(R.id.tab_text))
                        .setTextColor(((HomeFragment) owner).getResources().getColor(android.R.color.black));
                break;
            // Kinds other than 0 ignore unselect.
            default:
                break;
        }
    }
}
