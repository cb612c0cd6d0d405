/*
 * Binds the secure name auth result layout to five typed view fields plus its LinearLayout root.
 * inflate builds the tree and passes it to bind, which finds each child by id in a fixed order and
 * hands them to the private constructor. The first missing id stops the lookup and is thrown as a
 * NullPointerException carrying its resource name, so a returned binding never holds a null view.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyButton;
import com.dalvirex.emergencyrescue.R;

public final class ActivitySecureNameAuthResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    // views
    public final EasyButton btn;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;
    public final TextView titleBar;

    private ActivitySecureNameAuthResultBinding(LinearLayout rootView, EasyButton btn, ImageView image,
            TextView subtitle, TextView title, TextView titleBar) {
        this.rootView = rootView;
        this.btn = btn;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySecureNameAuthResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySecureNameAuthResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root rather than parent.
        // Attaching is done by hand and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_secure_name_auth_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySecureNameAuthResultBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. For example,
        // if btn and image are found but subtitle is not, subtitle's full resource name is what
        // the exception reports.
        missingId: {
            id = R.id.btn;
            EasyButton btn = (EasyButton) ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless rootView is a LinearLayout, and each
            // child cast does the same for a child of the wrong type.
            return new ActivitySecureNameAuthResultBinding((LinearLayout) rootView, btn, image, subtitle, title,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
