/*
 * Inflates activity_complaint_detail, or wraps a root inflated elsewhere, and binds four TextViews
 * found under it: content, result, status and title_bar. The binding is built only if all four are
 * found. Otherwise the first one missing, in that order, is named in a NullPointerException.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;

/**
 * Typed handles to the views of activity_complaint_detail.
 */
public final class ActivityComplaintDetailBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so the cast in bind requires the layout's root to be one.
     */
    private final LinearLayout rootView;
    // views
    public final TextView content;
    public final TextView result;
    public final TextView status;
    public final TextView titleBar;

    private ActivityComplaintDetailBinding(LinearLayout rootView, TextView content, TextView result,
            TextView status, TextView titleBar) {
        this.rootView = rootView;
        this.content = content;
        this.result = result;
        this.status = status;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root's own layout_width and layout_height are not turned into
     * layout params.
     */
    public static ActivityComplaintDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityComplaintDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is tried in turn. findChildViewById searches beneath rootView and returns null when
     * nothing under it has that id.
     */
    public static ActivityComplaintDetailBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        missingId: {
            id = R.id.content;
            // The explicit cast throws ClassCastException if the view with this id is not a
            // TextView. A null result passes the cast and is caught by the check.
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.result;
            TextView result = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityComplaintDetailBinding((LinearLayout) rootView, content, result, status, titleBar);
        }
        // getResourceName gives the full name in the form package:id/entry, for example
        // com.dalvirex.emergencyrescue:id/result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
