/*
 * Binds the 37 child views of the activity_driver_order_detail layout, whose root is a
 * RelativeLayout, to typed public fields so callers reach them without their own lookups. Control
 * enters through either inflate overload, which inflates the layout and hands its root to bind, or
 * through bind directly when the view tree already exists. bind looks up each id in a fixed order
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Once built, the binding only holds references; it keeps no other state and never
 * looks views up again.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.github.easyview.EasyButton;
import com.github.easyview.EasyImageView;
import com.github.easyview.EasyRecyclerView;
import com.github.easyview.EasyRelativeLayout;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.widget.MapContainer;
import com.dalvirex.emergencyrescue.widget.text.DrawableCenterTextView;

/**
 * A view binding class for the layout 'activity_driver_order_detail.xml'.
 */
public final class ActivityDriverOrderDetailBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns this same object, which is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is bound in bind from the id that is its name in snake case, e.g.
   * goLocaltion from R.id.go_localtion and refundMoneyView from R.id.refund_money_view; a new
   * field needs a matching lookup, constructor parameter and assignment to be filled.
   */
  @NonNull
  public final EasyButton callPhone;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EasyButton cancelOrder;

  @NonNull
  public final TextView carBrand;

  @NonNull
  public final TextView carRemark;

  @NonNull
  public final TextView carTypeName;

  @NonNull
  public final DrawableCenterTextView endPointNavigation;

  @NonNull
  public final TextView endPointSubtitle;

  @NonNull
  public final TextView endPointText;

  @NonNull
  public final TextView endPointTitle;

  @NonNull
  public final EasyRelativeLayout endPointView;

  @NonNull
  public final ImageView goLocaltion;

  /**
   * Both map views are required lookups; a layout lacking either one makes bind throw rather than
   * leave a field null.
   */
  @NonNull
  public final MapContainer mapContainer;

  /**
   * Typed as the maps2d MapView; if the view under map_view is some other class, the typed lookup
   * in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView personCarLicense;

  @NonNull
  public final EasyImageView personHeadImage;

  @NonNull
  public final TextView personNickname;

  @NonNull
  public final EasyRelativeLayout personView;

  @NonNull
  public final EasyRecyclerView photoRecycler;

  @NonNull
  public final LinearLayout photoView;

  @NonNull
  public final EasyButton reachEndPoint;

  @NonNull
  public final EasyButton reachStartPoint;

  @NonNull
  public final EasyRecyclerView recycler;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final LinearLayout refundMoneyView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DrawableCenterTextView startPointNavigation;

  @NonNull
  public final TextView startPointSubtitle;

  @NonNull
  public final TextView startPointText;

  @NonNull
  public final TextView startPointTitle;

  @NonNull
  public final EasyRelativeLayout startPointView;

  @NonNull
  public final EasyRelativeLayout subtitleBar;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private so instances come only from bind, after every view has been found; parameters are
   * positional and many share the TextView type, so a reordered argument still compiles yet binds
   * a field to the wrong view.
   */
  private ActivityDriverOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyButton callPhone, @NonNull ImageView cancel, @NonNull EasyButton cancelOrder,
      @NonNull TextView carBrand, @NonNull TextView carRemark, @NonNull TextView carTypeName,
      @NonNull DrawableCenterTextView endPointNavigation, @NonNull TextView endPointSubtitle,
      @NonNull TextView endPointText, @NonNull TextView endPointTitle,
      @NonNull EasyRelativeLayout endPointView, @NonNull ImageView goLocaltion,
      @NonNull MapContainer mapContainer, @NonNull MapView mapView, @NonNull TextView orderState,
      @NonNull TextView orderType, @NonNull TextView personCarLicense,
      @NonNull EasyImageView personHeadImage, @NonNull TextView personNickname,
      @NonNull EasyRelativeLayout personView, @NonNull EasyRecyclerView photoRecycler,
      @NonNull LinearLayout photoView, @NonNull EasyButton reachEndPoint,
      @NonNull EasyButton reachStartPoint, @NonNull EasyRecyclerView recycler,
      @NonNull TextView refundMoney, @NonNull LinearLayout refundMoneyView,
      @NonNull ScrollView scrollView, @NonNull DrawableCenterTextView startPointNavigation,
      @NonNull TextView startPointSubtitle, @NonNull TextView startPointText,
      @NonNull TextView startPointTitle, @NonNull EasyRelativeLayout startPointView,
      @NonNull EasyRelativeLayout subtitleBar, @NonNull ImageView titleImage,
      @NonNull TextView titleText, @NonNull TextView totalPrice) {
    // Stores references only; nothing is checked here because bind has already rejected every null
    // lookup.
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.cancel = cancel;
    this.cancelOrder = cancelOrder;
    this.carBrand = carBrand;
    this.carRemark = carRemark;
    this.carTypeName = carTypeName;
    this.endPointNavigation = endPointNavigation;
    this.endPointSubtitle = endPointSubtitle;
    this.endPointText = endPointText;
    this.endPointTitle = endPointTitle;
    this.endPointView = endPointView;
    this.goLocaltion = goLocaltion;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.orderState = orderState;
    this.orderType = orderType;
    this.personCarLicense = personCarLicense;
    this.personHeadImage = personHeadImage;
    this.personNickname = personNickname;
    this.personView = personView;
    this.photoRecycler = photoRecycler;
    this.photoView = photoView;
    this.reachEndPoint = reachEndPoint;
    this.reachStartPoint = reachStartPoint;
    this.recycler = recycler;
    this.refundMoney = refundMoney;
    this.refundMoneyView = refundMoneyView;
    this.scrollView = scrollView;
    this.startPointNavigation = startPointNavigation;
    this.startPointSubtitle = startPointSubtitle;
    this.startPointText = startPointText;
    this.startPointTitle = startPointTitle;
    this.startPointView = startPointView;
    this.subtitleBar = subtitleBar;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; the child fields only appear on screen once
    // this view is attached somewhere.
    return rootView;
  }

  @NonNull
  public static ActivityDriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and its own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted: the parent, if given, is
    // still used to build the root's layout params, and inflate then returns the layout root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_driver_order_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
      // since addView is called on it.
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is absent and bind throws, the root has
    // already been added to the parent and stays there.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout; ids are searched among the
   * descendants beneath rootView, so rootView itself is never matched to an id.
   */
  @NonNull
  public static ActivityDriverOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id still held in 'id'.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error path, without nested ifs or flags.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; with call_phone present and
      // cancel absent, id holds R.id.cancel when the block is left, so only that id is reported
      // even if later ones are missing too.
      id = R.id.call_phone;
      EasyButton callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      EasyButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.car_brand;
      TextView carBrand = ViewBindings.findChildViewById(rootView, id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.car_remark;
      TextView carRemark = ViewBindings.findChildViewById(rootView, id);
      if (carRemark == null) {
        break missingId;
      }

      id = R.id.car_type_name;
      TextView carTypeName = ViewBindings.findChildViewById(rootView, id);
      if (carTypeName == null) {
        break missingId;
      }

      id = R.id.end_point_navigation;
      DrawableCenterTextView endPointNavigation = ViewBindings.findChildViewById(rootView, id);
      if (endPointNavigation == null) {
        break missingId;
      }

      id = R.id.end_point_subtitle;
      TextView endPointSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (endPointSubtitle == null) {
        break missingId;
      }

      id = R.id.end_point_text;
      TextView endPointText = ViewBindings.findChildViewById(rootView, id);
      if (endPointText == null) {
        break missingId;
      }

      id = R.id.end_point_title;
      TextView endPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (endPointTitle == null) {
        break missingId;
      }

      id = R.id.end_point_view;
      EasyRelativeLayout endPointView = ViewBindings.findChildViewById(rootView, id);
      if (endPointView == null) {
        break missingId;
      }

      id = R.id.go_localtion;
      ImageView goLocaltion = ViewBindings.findChildViewById(rootView, id);
      if (goLocaltion == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.person_car_license;
      TextView personCarLicense = ViewBindings.findChildViewById(rootView, id);
      if (personCarLicense == null) {
        break missingId;
      }

      id = R.id.person_head_image;
      EasyImageView personHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (personHeadImage == null) {
        break missingId;
      }

      id = R.id.person_nickname;
      TextView personNickname = ViewBindings.findChildViewById(rootView, id);
      if (personNickname == null) {
        break missingId;
      }

      id = R.id.person_view;
      EasyRelativeLayout personView = ViewBindings.findChildViewById(rootView, id);
      if (personView == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      EasyRecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.photo_view;
      LinearLayout photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.reach_end_point;
      EasyButton reachEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (reachEndPoint == null) {
        break missingId;
      }

      id = R.id.reach_start_point;
      EasyButton reachStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (reachStartPoint == null) {
        break missingId;
      }

      id = R.id.recycler;
      EasyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refund_money;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refund_money_view;
      LinearLayout refundMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_point_navigation;
      DrawableCenterTextView startPointNavigation = ViewBindings.findChildViewById(rootView, id);
      if (startPointNavigation == null) {
        break missingId;
      }

      id = R.id.start_point_subtitle;
      TextView startPointSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (startPointSubtitle == null) {
        break missingId;
      }

      id = R.id.start_point_text;
      TextView startPointText = ViewBindings.findChildViewById(rootView, id);
      if (startPointText == null) {
        break missingId;
      }

      id = R.id.start_point_title;
      TextView startPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (startPointTitle == null) {
        break missingId;
      }

      id = R.id.start_point_view;
      EasyRelativeLayout startPointView = ViewBindings.findChildViewById(rootView, id);
      if (startPointView == null) {
        break missingId;
      }

      id = R.id.subtitle_bar;
      EasyRelativeLayout subtitleBar = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBar == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout, and that check comes only after every lookup has passed.
      return new ActivityDriverOrderDetailBinding((RelativeLayout) rootView, callPhone, cancel,
          cancelOrder, carBrand, carRemark, carTypeName, endPointNavigation, endPointSubtitle,
          endPointText, endPointTitle, endPointView, goLocaltion, mapContainer, mapView, orderState,
          orderType, personCarLicense, personHeadImage, personNickname, personView, photoRecycler,
          photoView, reachEndPoint, reachStartPoint, recycler, refundMoney, refundMoneyView,
          scrollView, startPointNavigation, startPointSubtitle, startPointText, startPointTitle,
          startPointView, subtitleBar, titleImage, titleText, totalPrice);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise of every field: a broken layout shows up at inflate
    // or bind time, never later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
