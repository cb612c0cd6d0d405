/*
 * Binds activity_secure_name_auth: a root LinearLayout holding two EditText fields, id_card and
 * name, and two TextViews, submit and title_bar. bind resolves the four children by id in that
 * order and builds the binding only if every one is present. Otherwise the id held at the moment
 * of the break is turned into a resource name for the NullPointerException message.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;

public final class ActivitySecureNameAuthBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The fields are public and final, so callers read and wire the views directly, and they stay
     * fixed for the binding's lifetime.
     */
    public final EditText idCard;
    public final EditText name;
    public final TextView submit;
    public final TextView titleBar;

    private ActivitySecureNameAuthBinding(LinearLayout rootView, EditText idCard, EditText name,
            TextView submit, TextView titleBar) {
        this.rootView = rootView;
        this.idCard = idCard;
        this.name = name;
        this.submit = submit;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySecureNameAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySecureNameAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and only then optionally added, so bind always receives
        // the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.activity_secure_name_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySecureNameAuthBinding bind(View rootView) {
        // Assigned before each lookup so that a break leaves id on the view that failed. With a
        // missing submit view, for example, the message names submit, not name.
        int id;
        missingId: {
            id = R.id.id_card;
            EditText idCard = ViewBindings.findChildViewById(rootView, id);
            if (idCard == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivitySecureNameAuthBinding((LinearLayout) rootView, idCard, name, submit, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
