/*
 * Shows orders in ten tabs, each backed by an OrderListFragment built with its tab index.
 * Selecting a tab moves the view pager to the same position, and swiping the pager selects the
 * matching tab, so the two stay in step.
 */
package com.dalvirex.emergencyrescue.ui.activity.order;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dalvirex.emergencyrescue.adapter.TabFragmentPageAdapter;
import com.dalvirex.emergencyrescue.callback.PageChangeListener;
import com.dalvirex.emergencyrescue.callback.TabSelectedListener;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityOrderListBinding;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.ui.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderListActivity extends BaseActivity<ActivityOrderListBinding, CommonPresenter> {

    /**
     * A label's position is also the index given to its OrderListFragment, so reordering this list
     * changes which index each page receives.
     */
    private ArrayList<String> tabList = new ArrayList<>(Arrays.asList("全部", "拖车", "吊车", "加油车", "充电车", "救护车", "推土机", "抽水机", "直升机", "无人机"));
    private TabFragmentPageAdapter pageAdapter;

    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setOnClickListener(v -> finish());
        initTabs();

        // The pager follows the tab strip; the listener on the pager below does the reverse.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(tab -> {
            binding.viewpage.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
        }));

        binding.viewpage.addOnPageChangeListener(new PageChangeListener(position -> {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
        }));
    }

    @Override
    public void initData() {

    }

    private void initTabs() {
        // Existing tabs are cleared first, so calling this again does not add duplicate tabs.
        binding.tabLayout.removeAllTabs();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            String name = tabList.get(i);
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(name);
            binding.tabLayout.addTab(tab);

            fragments.add(new OrderListFragment(i));
            // The adapter is replaced on each pass with the growing list; after the loop it holds
            // all ten fragments in tab order.
            binding.viewpage.setAdapter(pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), fragments));
        }
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public ActivityOrderListBinding getBinding() {
        return ActivityOrderListBinding.inflate(getLayoutInflater());
    }
}
