/*
 * Holds a kind code and a target object; as a TabConfigurator it inflates item_tab for each tab
 * and sets that tab's label from the title set its kind selects.
 */
package com.ralmevia.engine.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabConfigurator;
import tabs.TabItem;

/**
 * Routes a grid's clicks to its target (kind 0 the 4D fragment, 1 the favorites activity, 3 the 4K
 * fragment, 4 the live fragment), and the callback that fills in each tab: kind 2 the home tabs,
 * kind 5 the main tabs, target then being the LayoutInflater.
 */
public final class DispatchListener implements TabConfigurator {
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void configureTab(TabItem tab, int position) {
        // Kind 2 gets the three home titles and every other kind the two main ones; position
        // indexes the array directly, so position 2 with the two-title set throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = kind == 2 ? new String[] {"4D", "Live", "4K"} : new String[] {"Home", "Setting"};
        // The target must be a LayoutInflater here, so a listener built with an activity or
        // fragment as target fails with ClassCastException if used for tabs.
        View view = ((LayoutInflater) target).inflate(R.layout.item_tab, null);
        ((TextView) view.findViewById(R.id.tab_text)).setText(titles[position]);
        tab.customView = view;
    }
}
