/*
 * Binds activity_order_list: the root LinearLayout plus a TabLayout, a title TextView and a
 * ViewPager, found by id under the root. inflate always inflates without attaching, adds the root
 * to parent itself when asked, and hands it to bind. bind checks the children in the order
 * tab_layout, title_bar, viewpage and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalvirex.emergencyrescue.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of activity_order_list.
 */
public final class ActivityOrderListBinding implements ViewBinding {
    private final LinearLayout rootView;
    // views
    public final TabLayout tabLayout;
    public final TextView titleBar;
    public final ViewPager viewpage;

    private ActivityOrderListBinding(LinearLayout rootView, TabLayout tabLayout, TextView titleBar,
            ViewPager viewpage) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewpage = viewpage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the parent's layout params apply to the
        // root, while the add step stays under this method's control.
        View root = inflater.inflate(R.layout.activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOrderListBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        missingId: {
            id = R.id.tab_layout;
            // findChildViewById searches the descendants of rootView but not rootView itself, so
            // these views need not be direct children.
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewpage;
            ViewPager viewpage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpage == null) {
                break missingId;
            }

            return new ActivityOrderListBinding((LinearLayout) rootView, tabLayout, titleBar, viewpage);
        }
        // getResourceName turns the stored numeric id into its package:type/entry name for the
        // message. For example, a missing title bar is reported by its full resource name rather
        // than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
