// Stand-in for Material's TabLayoutMediator.TabConfigurationStrategy: fills in a new tab.
package com.google.android.material.tabs;

import tabs.TabItem;

public interface TabConfigurator {
    void configureTab(TabItem tab, int position);
}
