/*
 * Builds the home screen's inner tab bar. A ViewPager2 pages through the three fragments
 * HomePagerAdapter gives in mode 0, and a TabLayoutMediator keeps tabs and pages in step. A
 * TabSelectionListener is registered before the first tab is selected.
 */
package com.ralmevia.engine.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import tabs.TabSelectedListener;

public class HomeFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        TabLayout tabLayout = view.findViewById(R.id.innerTabLayout);
        ViewPager2 viewPager2 = view.findViewById(R.id.innerViewPager);
        viewPager2.setAdapter(new HomePagerAdapter(this.requireActivity(), 0));
        new TabLayoutMediator(tabLayout, viewPager2, new DispatchListener(2, layoutInflater)).attach();
        TabSelectionListener listener = new TabSelectionListener(0, this);
        ArrayList<TabSelectedListener> listeners = tabLayout.selectedListeners;
        // A new listener is built on every call, so the contains check skips a duplicate only when
        // TabSelectionListener's equals matches it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Runs after the listener is registered, so the listener is already in place when tab 0 is
        // selected.
        tabLayout.selectTab(tabLayout.getTabAt(0), true);
        return view;
    }
}
