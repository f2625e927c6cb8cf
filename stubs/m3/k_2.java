// Stand-in for Material's TabLayoutMediator: one tab per page of the pager, and a selected tab
// shows its page.
package m3;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralmevia.engine.wallpaper.TabSelectionListener;

import tabs.TabItem;

public final class k_2 {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurator configurator;

    public k_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurator configurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.configurator = configurator;
    }

    public void a() {
        for (int position = 0; position < viewPager.s.g.getItemCount(); position++) {
            TabItem tab = new TabItem(position);
            configurator.configureTab(tab, position);
            tabLayout.addTab(tab);
        }
        tabLayout.R.add(new TabSelectionListener(1, viewPager));
    }
}
