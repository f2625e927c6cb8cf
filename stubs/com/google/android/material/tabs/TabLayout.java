// Stand-in for Material's TabLayout: a row of tabs; a tap selects one and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tabs.TabItem;
import tabs.TabSelectedListener;

public final class TabLayout extends LinearLayout {
    public final ArrayList<TabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<TabItem> tabs = new ArrayList<>();
    private TabItem selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adding does not select the first tab, unlike Material, which selects the first tab added.
     */
    public void addTab(TabItem tab) {
        tabs.add(tab);
        addView(tab.customView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tab.customView.setOnClickListener(view -> selectTab(tab, true));
    }

    public TabItem getTabAt(int index) {
        return tabs.get(index);
    }

    // Selects tab after unselecting the one selected before; there is no indicator to update.
    public void selectTab(TabItem tab, boolean updateIndicator) {
        TabItem old = selected;
        selected = tab;
        // A tap on the tab that is already selected fires onTabSelected again, where Material
        // sends onTabReselected instead.
        if (old != null && old != tab) {
            for (TabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onTabUnselected(old);
            }
        }
        for (TabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onTabSelected(tab);
        }
    }
}
