/*
 * Binds the order detail screen's layout to typed fields. inflate builds the view tree from the
 * activity_order_detail layout and hands it to bind. bind finds each required child by id, casts
 * it to its type and passes them all to the private constructor. The first absent id stops the
 * lookup and is thrown as a NullPointerException naming that id, so a returned binding never holds
 * a null view. The step progress area is kept as its own nested binding rather than as a raw view,
 * and every field is final and set once.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.github.easyview.EasyButton;
import com.github.easyview.EasyImageView;
import com.github.easyview.EasyLinearLayout;
import com.github.easyview.EasyRecyclerView;
import com.github.easyview.EasyRelativeLayout;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.widget.MapContainer;

/**
 * The constructor is private, so the only way to get an instance is through bind or the inflate
 * methods, which pass through bind's checks.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, narrowed to RelativeLayout. It is the top of
     * the tree the other fields were found under, and it is what getRoot returns.
     */
    private final RelativeLayout rootView;
    // views
    public final RelativeLayout bottomView;
    public final EasyButton callPhone;
    public final ImageView cancel;
    public final EasyButton cancelOrder;
    public final TextView copy;
    public final ImageView goLocaltion;
    public final MapContainer mapContainer;
    public final MapView mapView;
    public final TextView orderBrand;
    public final TextView orderCreateTime;
    public final TextView orderEndPoint;
    public final LinearLayout orderEndPointView;
    public final TextView orderNo;
    public final TextView orderPhone;
    public final TextView orderRemark;
    public final TextView orderStartPoint;
    public final TextView orderState;
    public final TextView orderStateSubtitle;
    public final TextView orderStateTitle;
    public final TextView orderType;
    public final EasyButton payOrder;
    public final EasyImageView personHeadImage;
    public final TextView personNickname;
    public final EasyLinearLayout personView;
    public final EasyRecyclerView photoRecycler;
    public final LinearLayout photoView;
    public final EasyRecyclerView recycler;
    public final TextView refundMoney;
    public final LinearLayout refundMoneyView;
    public final ScrollView scrollView;
    public final EasyRelativeLayout subtitleBar;
    public final TextView time;
    public final ImageView titleImage;
    public final TextView titleText;
    public final TextView totalPrice;
    /**
     * Holds the nested binding built from the view with id view_step_progress, not that view
     * itself.
     */
    public final ViewStepProgressBinding viewStepProgress;

    /**
     * The constructor stores each argument as given and checks none of them again; it relies on
     * bind having already rejected nulls.
     */
    private ActivityOrderDetailBinding(RelativeLayout rootView, RelativeLayout bottomView, EasyButton callPhone,
            ImageView cancel, EasyButton cancelOrder, TextView copy, ImageView goLocaltion, MapContainer mapContainer,
            MapView mapView, TextView orderBrand, TextView orderCreateTime, TextView orderEndPoint,
            LinearLayout orderEndPointView, TextView orderNo, TextView orderPhone, TextView orderRemark,
            TextView orderStartPoint, TextView orderState, TextView orderStateSubtitle, TextView orderStateTitle,
            TextView orderType, EasyButton payOrder, EasyImageView personHeadImage, TextView personNickname,
            EasyLinearLayout personView, EasyRecyclerView photoRecycler, LinearLayout photoView,
            EasyRecyclerView recycler, TextView refundMoney, LinearLayout refundMoneyView, ScrollView scrollView,
            EasyRelativeLayout subtitleBar, TextView time, ImageView titleImage, TextView titleText,
            TextView totalPrice, ViewStepProgressBinding viewStepProgress) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.callPhone = callPhone;
        this.cancel = cancel;
        this.cancelOrder = cancelOrder;
        this.copy = copy;
        this.goLocaltion = goLocaltion;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.orderBrand = orderBrand;
        this.orderCreateTime = orderCreateTime;
        this.orderEndPoint = orderEndPoint;
        this.orderEndPointView = orderEndPointView;
        this.orderNo = orderNo;
        this.orderPhone = orderPhone;
        this.orderRemark = orderRemark;
        this.orderStartPoint = orderStartPoint;
        this.orderState = orderState;
        this.orderStateSubtitle = orderStateSubtitle;
        this.orderStateTitle = orderStateTitle;
        this.orderType = orderType;
        this.payOrder = payOrder;
        this.personHeadImage = personHeadImage;
        this.personNickname = personNickname;
        this.personView = personView;
        this.photoRecycler = photoRecycler;
        this.photoView = photoView;
        this.recycler = recycler;
        this.refundMoney = refundMoney;
        this.refundMoneyView = refundMoneyView;
        this.scrollView = scrollView;
        this.subtitleBar = subtitleBar;
        this.time = time;
        this.titleImage = titleImage;
        this.titleText = titleText;
        this.totalPrice = totalPrice;
        this.viewStepProgress = viewStepProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching. With a null parent the inflater has no container to
        // build layout params from, so the root's layout attributes in the XML only take effect
        // once the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. That way it returns the layout's own root
        // rather than the parent, which bind needs in order to search beneath that root;
        // attaching, when asked for, is done by hand below.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching. So if bind throws for a missing view, the root stays added to
        // parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout whose descendants include every id below
     * with the right types. A child of the wrong type throws ClassCastException at its own cast,
     * and a root of the wrong type throws it at the final cast.
     */
    public static ActivityOrderDetailBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // Each step sets id before its lookup, so a break out of this labeled block leaves id
        // holding the view that was not found. For example, if bottom_view is found but call_phone
        // is not, the break runs with id equal to call_phone's id and the message names
        // call_phone.
        missingId: {
            id = R.id.bottom_view;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when nothing matches. If rootView is not a ViewGroup it also returns null, so this
            // first check fails and bottom_view is the one reported.
            RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            // A null result stops at once and later views are never looked up. When several views
            // are missing, only the first one in this order is reported.
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.call_phone;
            EasyButton callPhone = (EasyButton) ViewBindings.findChildViewById(rootView, id);
            if (callPhone == null) {
                break missingId;
            }

            id = R.id.cancel;
            ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancel_order;
            EasyButton cancelOrder = (EasyButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelOrder == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.go_localtion;
            ImageView goLocaltion = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (goLocaltion == null) {
                break missingId;
            }

            id = R.id.map_container;
            MapContainer mapContainer = (MapContainer) ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.order_brand;
            TextView orderBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderBrand == null) {
                break missingId;
            }

            id = R.id.order_create_time;
            TextView orderCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderCreateTime == null) {
                break missingId;
            }

            id = R.id.order_end_point;
            TextView orderEndPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderEndPoint == null) {
                break missingId;
            }

            id = R.id.order_end_point_view;
            LinearLayout orderEndPointView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (orderEndPointView == null) {
                break missingId;
            }

            id = R.id.order_no;
            TextView orderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.order_phone;
            TextView orderPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderPhone == null) {
                break missingId;
            }

            id = R.id.order_remark;
            TextView orderRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderRemark == null) {
                break missingId;
            }

            id = R.id.order_start_point;
            TextView orderStartPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderStartPoint == null) {
                break missingId;
            }

            id = R.id.order_state;
            TextView orderState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderState == null) {
                break missingId;
            }

            id = R.id.order_state_subtitle;
            TextView orderStateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderStateSubtitle == null) {
                break missingId;
            }

            id = R.id.order_state_title;
            TextView orderStateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderStateTitle == null) {
                break missingId;
            }

            id = R.id.order_type;
            TextView orderType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = R.id.pay_order;
            EasyButton payOrder = (EasyButton) ViewBindings.findChildViewById(rootView, id);
            if (payOrder == null) {
                break missingId;
            }

            id = R.id.person_head_image;
            EasyImageView personHeadImage = (EasyImageView) ViewBindings.findChildViewById(rootView, id);
            if (personHeadImage == null) {
                break missingId;
            }

            id = R.id.person_nickname;
            TextView personNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (personNickname == null) {
                break missingId;
            }

            id = R.id.person_view;
            EasyLinearLayout personView = (EasyLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (personView == null) {
                break missingId;
            }

            id = R.id.photo_recycler;
            EasyRecyclerView photoRecycler = (EasyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (photoRecycler == null) {
                break missingId;
            }

            id = R.id.photo_view;
            LinearLayout photoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.recycler;
            EasyRecyclerView recycler = (EasyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refund_money;
            TextView refundMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (refundMoney == null) {
                break missingId;
            }

            id = R.id.refund_money_view;
            LinearLayout refundMoneyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (refundMoneyView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.subtitle_bar;
            EasyRelativeLayout subtitleBar = (EasyRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (subtitleBar == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.view_step_progress;
            // This view is not cast to a widget type; it is handed whole to the nested binding's
            // bind.
            View viewStepProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewStepProgress == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind is not caught here and leaves this method
            // unchanged, so it is not reported against view_step_progress.
            ViewStepProgressBinding viewStepProgressBinding = ViewStepProgressBinding.bind(viewStepProgress);

            // Reached only when every lookup above succeeded, so every view passed here is
            // non-null.
            return new ActivityOrderDetailBinding((RelativeLayout) rootView, bottomView, callPhone, cancel,
                    cancelOrder, copy, goLocaltion, mapContainer, mapView, orderBrand, orderCreateTime,
                    orderEndPoint, orderEndPointView, orderNo, orderPhone, orderRemark, orderStartPoint,
                    orderState, orderStateSubtitle, orderStateTitle, orderType, payOrder, personHeadImage,
                    personNickname, personView, photoRecycler, photoView, recycler, refundMoney,
                    refundMoneyView, scrollView, subtitleBar, time, titleImage, titleText, totalPrice,
                    viewStepProgressBinding);
        }
        // Reached only through a break. getResourceName gives the full name in the form
        // package:type/entry, e.g. com.dalvirex.emergencyrescue:id/call_phone, and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // The message is the fixed prefix followed by the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
