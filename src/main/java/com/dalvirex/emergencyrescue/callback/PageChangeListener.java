/*
 * Passes only page selections from a ViewPager to the Consumer given at construction, boxing the
 * new page index as an Integer. The empty overrides drop scroll offsets and scroll-state changes.
 */
package com.dalvirex.emergencyrescue.callback;

import androidx.viewpager.widget.ViewPager;

import java.util.function.Consumer;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final Consumer<Integer> selected;

    public PageChangeListener(Consumer<Integer> selected) {
        this.selected = selected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected.accept(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
