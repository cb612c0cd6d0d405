/*
 * Builds the binding either by inflating activity_complaint or by wrapping a root that is already
 * inflated. It looks up content, submit and title_bar under that root and throws with the missing
 * view's resource name if any of them is absent.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;

/**
 * Typed handles to the views of activity_complaint, the form shared by the user's complaint and
 * the driver's appeal.
 */
public final class ActivityComplaintBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so a layout with another root type
     * throws ClassCastException there.
     */
    private final LinearLayout rootView;
    // views
    public final EditText content;
    public final Button submit;
    public final TextView titleBar;

    private ActivityComplaintBinding(LinearLayout rootView, EditText content, Button submit, TextView titleBar) {
        this.rootView = rootView;
        this.content = content;
        this.submit = submit;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityComplaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityComplaintBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach. Layout params from parent still apply to the root,
        // while adding it stays under this method's control.
        View root = inflater.inflate(R.layout.activity_complaint, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityComplaintBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // A break from this labeled block leaves id holding the view that was not found and skips
        // the return, so control reaches the throw below.
        missingId: {
            id = R.id.content;
            EditText content = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityComplaintBinding((LinearLayout) rootView, content, submit, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
