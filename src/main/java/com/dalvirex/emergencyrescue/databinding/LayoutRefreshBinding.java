/*
 * Binds layout_refresh, a FrameLayout root with an empty TextView, a RecyclerView and a
 * SmartRefreshLayout. Callers either inflate it, optionally adding the root to a parent, or pass
 * an already inflated root to bind. bind finds the three children by id in the order empty,
 * recycler_view, refresh_layout, and a missing one ends the lookup with a NullPointerException
 * naming it.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of layout_refresh: a refreshable list with an empty view over it.
 */
public final class LayoutRefreshBinding implements ViewBinding {
    /**
     * Returned by getRoot. The layout must have a FrameLayout at its root, which the cast in bind
     * enforces.
     */
    private final FrameLayout rootView;
    // views
    public final TextView empty;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    private LayoutRefreshBinding(FrameLayout rootView, TextView empty, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.empty = empty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRefreshBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        missingId: {
            id = R.id.empty;
            // The casts are not checked against the layout: a view with this id but another class
            // raises ClassCastException, not the missing-view error.
            TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new LayoutRefreshBinding((FrameLayout) rootView, empty, recyclerView, refreshLayout);
        }
        // Reached only through a break, so id is the one whose lookup returned null. For example,
        // with empty and recycler_view found but no refresh_layout, the message names
        // refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
