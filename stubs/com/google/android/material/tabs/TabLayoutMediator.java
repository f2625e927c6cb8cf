// Stand-in for Material's TabLayoutMediator: one tab per page of the pager, and a selected tab
// shows its page.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.ralmevia.engine.wallpaper.TabSelectionListener;

import tabs.TabItem;

public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurator configurator;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurator configurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.configurator = configurator;
    }

    /**
     * Paging never moves the selected tab here. Material syncs tabs and pages both ways and
     * rejects a second attach.
     */
    public void attach() {
        for (int position = 0; position < viewPager.getAdapter().getItemCount(); position++) {
            TabItem tab = new TabItem(position);
            configurator.configureTab(tab, position);
            tabLayout.addTab(tab);
        }
        tabLayout.selectedListeners.add(new TabSelectionListener(1, viewPager));
    }
}
