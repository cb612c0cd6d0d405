/*
 * Binds the 28 id'd views of activity_driver_auth to typed public fields, either by inflating the
 * layout or by wrapping a root inflated elsewhere. Four prefixes, car_back, car_view, id_card_back
 * and id_card, each name a RelativeLayout container, a delete ImageView with a delete_view
 * FrameLayout, and an empty_image ImageView with an empty_text TextView. The rest are a car_detail
 * trio, two titles, comfirm_submit, title_bar and total_view. bind looks the ids up in
 * alphabetical order and returns a binding only when every one is found; otherwise it throws
 * naming the first missing id.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;

/**
 * Field names are the layout ids in camel case, so id_card_back_empty_text becomes
 * idCardBackEmptyText. A field and its id must change together, since bind finds each view by that
 * id.
 */
public final class ActivityDriverAuthBinding implements ViewBinding {
    /**
     * The LinearLayout handed out by getRoot. It is the bound root itself, not a view found by id.
     */
    private final LinearLayout rootView;
    /**
     * The car_back group: a delete ImageView and its FrameLayout, an empty_image ImageView and an
     * empty_text TextView, and the RelativeLayout carBackView, matching the other three groups
     * field for field.
     */
    public final ImageView carBackDelete;
    public final FrameLayout carBackDeleteView;
    public final ImageView carBackEmptyImage;
    public final TextView carBackEmptyText;
    public final RelativeLayout carBackView;
    /**
     * The car_detail trio: an ImageView, a TextView and carDetailView, a LinearLayout.
     */
    public final ImageView carDetailImage;
    public final TextView carDetailText;
    public final LinearLayout carDetailView;
    public final TextView carTitle;
    /**
     * carView is the container of the car_view group. Unlike the others, its name does not repeat
     * the group's prefix, and the four fields after it share the car_view prefix.
     */
    public final RelativeLayout carView;
    public final ImageView carViewDelete;
    public final FrameLayout carViewDeleteView;
    public final ImageView carViewEmptyImage;
    public final TextView carViewEmptyText;
    /**
     * Named after the id comfirm_submit as it stands, and typed TextView, so bind fails if that id
     * names a view that is not one.
     */
    public final TextView comfirmSubmit;
    public final ImageView idCardBackDelete;
    public final FrameLayout idCardBackDeleteView;
    public final ImageView idCardBackEmptyImage;
    public final TextView idCardBackEmptyText;
    public final RelativeLayout idCardBackView;
    public final ImageView idCardDelete;
    public final FrameLayout idCardDeleteView;
    public final ImageView idCardEmptyImage;
    public final TextView idCardEmptyText;
    public final TextView idCardTitle;
    public final RelativeLayout idCardView;
    public final TextView titleBar;
    /**
     * total_view is a LinearLayout found below the root, so it is a different view from rootView.
     */
    public final LinearLayout totalView;

    /**
     * Parameters follow the field order exactly. Several of them share a type, so two swapped
     * ImageView arguments would still compile and bind the wrong views.
     */
    private ActivityDriverAuthBinding(LinearLayout rootView, ImageView carBackDelete,
            FrameLayout carBackDeleteView, ImageView carBackEmptyImage, TextView carBackEmptyText,
            RelativeLayout carBackView, ImageView carDetailImage, TextView carDetailText,
            LinearLayout carDetailView, TextView carTitle, RelativeLayout carView,
            ImageView carViewDelete, FrameLayout carViewDeleteView, ImageView carViewEmptyImage,
            TextView carViewEmptyText, TextView comfirmSubmit, ImageView idCardBackDelete,
            FrameLayout idCardBackDeleteView, ImageView idCardBackEmptyImage,
            TextView idCardBackEmptyText, RelativeLayout idCardBackView, ImageView idCardDelete,
            FrameLayout idCardDeleteView, ImageView idCardEmptyImage, TextView idCardEmptyText,
            TextView idCardTitle, RelativeLayout idCardView, TextView titleBar,
            LinearLayout totalView) {
        this.rootView = rootView;
        this.carBackDelete = carBackDelete;
        this.carBackDeleteView = carBackDeleteView;
        this.carBackEmptyImage = carBackEmptyImage;
        this.carBackEmptyText = carBackEmptyText;
        this.carBackView = carBackView;
        this.carDetailImage = carDetailImage;
        this.carDetailText = carDetailText;
        this.carDetailView = carDetailView;
        this.carTitle = carTitle;
        this.carView = carView;
        this.carViewDelete = carViewDelete;
        this.carViewDeleteView = carViewDeleteView;
        this.carViewEmptyImage = carViewEmptyImage;
        this.carViewEmptyText = carViewEmptyText;
        this.comfirmSubmit = comfirmSubmit;
        this.idCardBackDelete = idCardBackDelete;
        this.idCardBackDeleteView = idCardBackDeleteView;
        this.idCardBackEmptyImage = idCardBackEmptyImage;
        this.idCardBackEmptyText = idCardBackEmptyText;
        this.idCardBackView = idCardBackView;
        this.idCardDelete = idCardDelete;
        this.idCardDeleteView = idCardDeleteView;
        this.idCardEmptyImage = idCardEmptyImage;
        this.idCardEmptyText = idCardEmptyText;
        this.idCardTitle = idCardTitle;
        this.idCardView = idCardView;
        this.titleBar = titleBar;
        this.totalView = totalView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDriverAuthBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's own layout_width and layout_height are ignored and the
        // root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityDriverAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater. Inflation always gets the
        // parent's layout params, but the root is added only on request.
        View root = inflater.inflate(R.layout.activity_driver_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere. It performs 28 searches and allocates only the
     * binding.
     */
    public static ActivityDriverAuthBinding bind(View rootView) {
        // Holds the id being searched, so when a search fails it still names the view to report
        // after the block.
        int id;
        missingId: {
            // Lookups run in alphabetical id order, so when several views are absent only the
            // first one is reported, for example car_back_delete if it is missing.
            id = R.id.car_back_delete;
            // findChildViewById is generic and its type is inferred from the variable, so no cast
            // is written. A view of the wrong type still fails with ClassCastException at this
            // assignment.
            ImageView carBackDelete = ViewBindings.findChildViewById(rootView, id);
            if (carBackDelete == null) {
                break missingId;
            }

            id = R.id.car_back_delete_view;
            FrameLayout carBackDeleteView = ViewBindings.findChildViewById(rootView, id);
            if (carBackDeleteView == null) {
                break missingId;
            }

            id = R.id.car_back_empty_image;
            ImageView carBackEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (carBackEmptyImage == null) {
                break missingId;
            }

            id = R.id.car_back_empty_text;
            TextView carBackEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (carBackEmptyText == null) {
                break missingId;
            }

            id = R.id.car_back_view;
            RelativeLayout carBackView = ViewBindings.findChildViewById(rootView, id);
            if (carBackView == null) {
                break missingId;
            }

            id = R.id.car_detail_image;
            ImageView carDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (carDetailImage == null) {
                break missingId;
            }

            id = R.id.car_detail_text;
            TextView carDetailText = ViewBindings.findChildViewById(rootView, id);
            if (carDetailText == null) {
                break missingId;
            }

            id = R.id.car_detail_view;
            LinearLayout carDetailView = ViewBindings.findChildViewById(rootView, id);
            if (carDetailView == null) {
                break missingId;
            }

            id = R.id.car_title;
            TextView carTitle = ViewBindings.findChildViewById(rootView, id);
            if (carTitle == null) {
                break missingId;
            }

            id = R.id.car_view;
            RelativeLayout carView = ViewBindings.findChildViewById(rootView, id);
            if (carView == null) {
                break missingId;
            }

            id = R.id.car_view_delete;
            ImageView carViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (carViewDelete == null) {
                break missingId;
            }

            id = R.id.car_view_delete_view;
            FrameLayout carViewDeleteView = ViewBindings.findChildViewById(rootView, id);
            if (carViewDeleteView == null) {
                break missingId;
            }

            id = R.id.car_view_empty_image;
            ImageView carViewEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (carViewEmptyImage == null) {
                break missingId;
            }

            id = R.id.car_view_empty_text;
            TextView carViewEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (carViewEmptyText == null) {
                break missingId;
            }

            // The id keeps the spelling comfirm_submit. Searching for a corrected spelling would
            // not compile, since R has no such field.
            id = R.id.comfirm_submit;
            TextView comfirmSubmit = ViewBindings.findChildViewById(rootView, id);
            if (comfirmSubmit == null) {
                break missingId;
            }

            id = R.id.id_card_back_delete;
            ImageView idCardBackDelete = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackDelete == null) {
                break missingId;
            }

            id = R.id.id_card_back_delete_view;
            FrameLayout idCardBackDeleteView = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackDeleteView == null) {
                break missingId;
            }

            id = R.id.id_card_back_empty_image;
            ImageView idCardBackEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackEmptyImage == null) {
                break missingId;
            }

            id = R.id.id_card_back_empty_text;
            TextView idCardBackEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackEmptyText == null) {
                break missingId;
            }

            id = R.id.id_card_back_view;
            RelativeLayout idCardBackView = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackView == null) {
                break missingId;
            }

            // From here to id_card_view, the lookups fill the same five roles as the car_back
            // group, with no back in the names.
            id = R.id.id_card_delete;
            ImageView idCardDelete = ViewBindings.findChildViewById(rootView, id);
            if (idCardDelete == null) {
                break missingId;
            }

            id = R.id.id_card_delete_view;
            FrameLayout idCardDeleteView = ViewBindings.findChildViewById(rootView, id);
            if (idCardDeleteView == null) {
                break missingId;
            }

            id = R.id.id_card_empty_image;
            ImageView idCardEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (idCardEmptyImage == null) {
                break missingId;
            }

            id = R.id.id_card_empty_text;
            TextView idCardEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (idCardEmptyText == null) {
                break missingId;
            }

            id = R.id.id_card_title;
            TextView idCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (idCardTitle == null) {
                break missingId;
            }

            id = R.id.id_card_view;
            RelativeLayout idCardView = ViewBindings.findChildViewById(rootView, id);
            if (idCardView == null) {
                break missingId;
            }

            // R.id.title_bar is the same value the other bindings' title bars use. It stays
            // unambiguous because the search is limited to this root.
            id = R.id.title_bar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.total_view;
            LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
            if (totalView == null) {
                break missingId;
            }

            // The root is cast, not looked up, because it is the binding's root. A root of another
            // type throws ClassCastException here, after all 28 lookups have succeeded.
            return new ActivityDriverAuthBinding((LinearLayout) rootView, carBackDelete,
                carBackDeleteView, carBackEmptyImage, carBackEmptyText, carBackView, carDetailImage,
                carDetailText, carDetailView, carTitle, carView, carViewDelete, carViewDeleteView,
                carViewEmptyImage, carViewEmptyText, comfirmSubmit, idCardBackDelete,
                idCardBackDeleteView, idCardBackEmptyImage, idCardBackEmptyText, idCardBackView,
                idCardDelete, idCardDeleteView, idCardEmptyImage, idCardEmptyText, idCardTitle,
                idCardView, titleBar, totalView);
        }
        // Reached only by a break. getResourceName gives package:id/entry, for example
        // com.dalvirex.emergencyrescue:id/car_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
