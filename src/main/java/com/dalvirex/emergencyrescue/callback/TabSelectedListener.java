/*
 * Passes each tab selection to the Consumer given at construction and ignores the other two
 * events. Tapping the tab that is already selected reports a reselection, so it calls nothing.
 */
package com.dalvirex.emergencyrescue.callback;

import com.google.android.material.tabs.TabLayout;

import java.util.function.Consumer;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final Consumer<TabLayout.Tab> selected;

    public TabSelectedListener(Consumer<TabLayout.Tab> selected) {
        this.selected = selected;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selected.accept(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
