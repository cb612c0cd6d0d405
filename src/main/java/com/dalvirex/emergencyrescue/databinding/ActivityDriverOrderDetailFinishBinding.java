/*
 * Inflates one fixed layout resource, finds each required child view in it by id, and keeps a
 * typed reference to each in a public final field, with the inflated RelativeLayout as the root.
 * Control runs from either inflate overload into bind, or straight into bind when a view tree
 * already exists. Only bind calls the private constructor, so an instance exists only when every
 * lookup has succeeded. A missing view ends bind with a NullPointerException naming its id. A view
 * of an unexpected type, or a root that is not a RelativeLayout, fails with a ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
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
 * Every field is final and is set once in the constructor, so a binding always refers to the same
 * view objects for its whole lifetime; building a second binding over the same tree yields
 * references to the same views, not copies.
 */
public final class ActivityDriverOrderDetailFinishBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot, while every child view is a public
   * field that callers read directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EasyButton cancelOrder;

  @NonNull
  public final TextView carBrand;

  @NonNull
  public final TextView carTypeName;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView describes;

  @NonNull
  public final EasyRelativeLayout endPointLayout;

  @NonNull
  public final DrawableCenterTextView endPointNavigation;

  @NonNull
  public final TextView endPointSubtitle;

  @NonNull
  public final TextView endPointText;

  @NonNull
  public final TextView endPointTextInfo;

  @NonNull
  public final LinearLayout endPointTextInfoLayout;

  @NonNull
  public final TextView endPointTitle;

  @NonNull
  public final ImageView goLocaltion;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView orderNo;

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
  public final TextView phone;

  @NonNull
  public final EasyRecyclerView photoRecycler;

  @NonNull
  public final LinearLayout photoRecyclerView;

  @NonNull
  public final EasyRelativeLayout photoSelectLayout;

  @NonNull
  public final RecyclerView photoSelectRecycler;

  @NonNull
  public final TextView photoSelectTitle;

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
  public final EasyRelativeLayout startPointLayout;

  @NonNull
  public final DrawableCenterTextView startPointNavigation;

  @NonNull
  public final TextView startPointSubtitle;

  @NonNull
  public final TextView startPointText;

  @NonNull
  public final TextView startPointTextInfo;

  @NonNull
  public final TextView startPointTitle;

  @NonNull
  public final EasyRelativeLayout subtitleBar;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPrice;

  private ActivityDriverOrderDetailFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancel, @NonNull EasyButton cancelOrder, @NonNull TextView carBrand,
      @NonNull TextView carTypeName, @NonNull TextView copy, @NonNull TextView createTime,
      @NonNull TextView describes, @NonNull EasyRelativeLayout endPointLayout,
      @NonNull DrawableCenterTextView endPointNavigation, @NonNull TextView endPointSubtitle,
      @NonNull TextView endPointText, @NonNull TextView endPointTextInfo,
      @NonNull LinearLayout endPointTextInfoLayout, @NonNull TextView endPointTitle,
      @NonNull ImageView goLocaltion, @NonNull MapContainer mapContainer, @NonNull MapView mapView,
      @NonNull TextView orderNo, @NonNull TextView orderState, @NonNull TextView orderType,
      @NonNull TextView personCarLicense, @NonNull EasyImageView personHeadImage,
      @NonNull TextView personNickname, @NonNull EasyRelativeLayout personView,
      @NonNull TextView phone, @NonNull EasyRecyclerView photoRecycler,
      @NonNull LinearLayout photoRecyclerView, @NonNull EasyRelativeLayout photoSelectLayout,
      @NonNull RecyclerView photoSelectRecycler, @NonNull TextView photoSelectTitle,
      @NonNull EasyButton reachEndPoint, @NonNull EasyButton reachStartPoint,
      @NonNull EasyRecyclerView recycler, @NonNull TextView refundMoney,
      @NonNull LinearLayout refundMoneyView, @NonNull ScrollView scrollView,
      @NonNull EasyRelativeLayout startPointLayout,
      @NonNull DrawableCenterTextView startPointNavigation, @NonNull TextView startPointSubtitle,
      @NonNull TextView startPointText, @NonNull TextView startPointTextInfo,
      @NonNull TextView startPointTitle, @NonNull EasyRelativeLayout subtitleBar,
      @NonNull ImageView titleImage, @NonNull TextView titleText, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelOrder = cancelOrder;
    this.carBrand = carBrand;
    this.carTypeName = carTypeName;
    this.copy = copy;
    this.createTime = createTime;
    this.describes = describes;
    this.endPointLayout = endPointLayout;
    this.endPointNavigation = endPointNavigation;
    this.endPointSubtitle = endPointSubtitle;
    this.endPointText = endPointText;
    this.endPointTextInfo = endPointTextInfo;
    this.endPointTextInfoLayout = endPointTextInfoLayout;
    this.endPointTitle = endPointTitle;
    this.goLocaltion = goLocaltion;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.orderNo = orderNo;
    this.orderState = orderState;
    this.orderType = orderType;
    this.personCarLicense = personCarLicense;
    this.personHeadImage = personHeadImage;
    this.personNickname = personNickname;
    this.personView = personView;
    this.phone = phone;
    this.photoRecycler = photoRecycler;
    this.photoRecyclerView = photoRecyclerView;
    this.photoSelectLayout = photoSelectLayout;
    this.photoSelectRecycler = photoSelectRecycler;
    this.photoSelectTitle = photoSelectTitle;
    this.reachEndPoint = reachEndPoint;
    this.reachStartPoint = reachStartPoint;
    this.recycler = recycler;
    this.refundMoney = refundMoney;
    this.refundMoneyView = refundMoneyView;
    this.scrollView = scrollView;
    this.startPointLayout = startPointLayout;
    this.startPointNavigation = startPointNavigation;
    this.startPointSubtitle = startPointSubtitle;
    this.startPointText = startPointText;
    this.startPointTextInfo = startPointTextInfo;
    this.startPointTitle = startPointTitle;
    this.subtitleBar = subtitleBar;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view handed to bind, already narrowed to RelativeLayout by the cast
    // there, so callers get the layout's outermost view rather than any of the child fields.
    return rootView;
  }

  @NonNull
  public static ActivityDriverOrderDetailFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container from which to build layout
    // params for the root element, so its layout_* attributes are not applied; nothing is attached
    // anywhere, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverOrderDetailFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, so the root gets layout params suited to that container, but
    // attachment is always false here. With attachment set to true, LayoutInflater would return
    // the parent rather than the inflated root, and bind needs the layout's own root to cast and
    // search.
    View root = inflater.inflate(R.layout.activity_driver_order_detail_finish, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly;
    // the root is added as the parent's last child, after inflation and before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws from bind even though the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDriverOrderDetailFinishBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup writes the id into the shared local before searching, which is what lets the
      // code after the block report the right one. If both map_view and phone were absent,
      // map_view is checked first, so it alone appears in the message.
      id = R.id.cancel;
      // findChildViewById searches below rootView rather than matching rootView itself, and its
      // generic result is cast to the local's declared type at this assignment; a view with this
      // id but another class throws ClassCastException here, not the missing-view exception.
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

      id = R.id.car_type_name;
      TextView carTypeName = ViewBindings.findChildViewById(rootView, id);
      if (carTypeName == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.describes;
      TextView describes = ViewBindings.findChildViewById(rootView, id);
      if (describes == null) {
        break missingId;
      }

      id = R.id.end_point_layout;
      EasyRelativeLayout endPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (endPointLayout == null) {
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

      id = R.id.end_point_text_info;
      TextView endPointTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (endPointTextInfo == null) {
        break missingId;
      }

      id = R.id.end_point_text_info_layout;
      LinearLayout endPointTextInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (endPointTextInfoLayout == null) {
        break missingId;
      }

      id = R.id.end_point_title;
      TextView endPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (endPointTitle == null) {
        break missingId;
      }

      id = R.id.go_localtion;
      ImageView goLocaltion = ViewBindings.findChildViewById(rootView, id);
      if (goLocaltion == null) {
        break missingId;
      }

      id = R.id.map_container;
      // The lookup is typed by the project's own MapContainer widget class, so a plain view
      // carrying this id in the layout would fail the cast rather than be accepted.
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Typed as the 2D map library's MapView; as with every other lookup, the binding only stores
      // the reference and does nothing further with the map.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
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

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      EasyRecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.photo_recycler_view;
      LinearLayout photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.photo_select_layout;
      EasyRelativeLayout photoSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectLayout == null) {
        break missingId;
      }

      id = R.id.photo_select_recycler;
      // Unlike photo_recycler and recycler, this one is typed as the plain androidx RecyclerView,
      // so the layout may use that class or any subclass of it for this id.
      RecyclerView photoSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectRecycler == null) {
        break missingId;
      }

      id = R.id.photo_select_title;
      TextView photoSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectTitle == null) {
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

      id = R.id.start_point_layout;
      EasyRelativeLayout startPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPointLayout == null) {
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

      id = R.id.start_point_text_info;
      TextView startPointTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (startPointTextInfo == null) {
        break missingId;
      }

      id = R.id.start_point_title;
      TextView startPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (startPointTitle == null) {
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

      // The cast to RelativeLayout runs only after every child lookup has succeeded, so a tree
      // with all required ids under some other root type fails here with ClassCastException, not
      // with the missing-view exception below.
      return new ActivityDriverOrderDetailFinishBinding((RelativeLayout) rootView, cancel,
          cancelOrder, carBrand, carTypeName, copy, createTime, describes, endPointLayout,
          endPointNavigation, endPointSubtitle, endPointText, endPointTextInfo,
          endPointTextInfoLayout, endPointTitle, goLocaltion, mapContainer, mapView, orderNo,
          orderState, orderType, personCarLicense, personHeadImage, personNickname, personView,
          phone, photoRecycler, photoRecyclerView, photoSelectLayout, photoSelectRecycler,
          photoSelectTitle, reachEndPoint, reachStartPoint, recycler, refundMoney, refundMoneyView,
          scrollView, startPointLayout, startPointNavigation, startPointSubtitle, startPointText,
          startPointTextInfo, startPointTitle, subtitleBar, titleImage, titleText, totalPrice);
    }
    // Reached only by a break, with id holding the first lookup that came back null.
    // getResourceName gives the full package:type/entry form, so a missing total_price would read
    // as com.dalvirex.emergencyrescue:id/total_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view;
    // the message joins the fixed prefix and the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
