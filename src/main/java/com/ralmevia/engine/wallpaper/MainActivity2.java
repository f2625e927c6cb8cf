/*
 * Builds the main screen: a ViewPager2 fed by HomePagerAdapter and a tab row linked to it by
 * TabLayoutMediator, whose DispatchListener of kind 5 inflates the Home and Setting tab views with
 * this activity's LayoutInflater.
 */
package com.ralmevia.engine.wallpaper;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import appcompat.CompatActivity;

/**
 * Main screen: the Home and Setting pages, switched by the tabs below them.
 */
public class MainActivity2 extends CompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new HomePagerAdapter(this, 1));
        // attach() must come after setAdapter, because the mediator creates one tab per page of
        // the pager's adapter.
        new TabLayoutMediator(findViewById(R.id.tabLayout), viewPager,
                new DispatchListener(5, getLayoutInflater())).attach();
    }
}
