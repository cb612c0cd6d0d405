/*
 * Describes one order-list row layout and gives typed access to its 24 child views. The inflate
 * overloads inflate the row layout and hand the root to bind. bind looks each child up by ID in a
 * fixed order and builds the binding only once every lookup succeeds. Otherwise it throws on the
 * first ID it cannot find.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyButton;
import com.github.easyview.EasyLinearLayout;
import com.github.easyview.EasyTextView;
import com.dalvirex.emergencyrescue.R;

/**
 * Holds the root view and the 24 child views that bind found. Callers reach the row's widgets
 * through these fields instead of repeated ID lookups.
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * The root is kept privately and exposed through getRoot. bind casts whatever root it was given
   * to this type.
   */
  @NonNull
  private final EasyLinearLayout rootView;

  /**
   * Every public field is final and filled only by the private constructor. Because bind calls
   * that constructor only after all lookups are non-null, none of these fields is null on a built
   * instance.
   */
  @NonNull
  public final TextView abnormalText;

  @NonNull
  public final EasyButton appealBtn;

  @NonNull
  public final EasyButton appealResult;

  @NonNull
  public final EasyButton callDriver;

  @NonNull
  public final EasyButton callUser;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endPointText;

  @NonNull
  public final LinearLayout endPointView;

  @NonNull
  public final EasyButton orderCancel;

  @NonNull
  public final EasyButton orderComplaint;

  @NonNull
  public final EasyButton orderComplaintDetail;

  @NonNull
  public final ImageView orderDelete;

  @NonNull
  public final EasyButton orderPay;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView remarkSubtitle;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final RelativeLayout remarkView;

  @NonNull
  public final TextView startPointText;

  @NonNull
  public final LinearLayout startPointView;

  @NonNull
  public final EasyTextView type;

  /**
   * Private, so bind is the one path that creates an instance. It copies each argument straight
   * into the field of the same name, with no checks of its own.
   */
  private ItemOrderListBinding(@NonNull EasyLinearLayout rootView,
      @NonNull TextView abnormalText, @NonNull EasyButton appealBtn,
      @NonNull EasyButton appealResult, @NonNull EasyButton callDriver,
      @NonNull EasyButton callUser, @NonNull TextView createTime, @NonNull TextView distance,
      @NonNull TextView endPointText, @NonNull LinearLayout endPointView,
      @NonNull EasyButton orderCancel, @NonNull EasyButton orderComplaint,
      @NonNull EasyButton orderComplaintDetail, @NonNull ImageView orderDelete,
      @NonNull EasyButton orderPay, @NonNull TextView orderStatus, @NonNull TextView price,
      @NonNull LinearLayout priceView, @NonNull TextView refundText,
      @NonNull TextView remarkSubtitle, @NonNull TextView remarkTitle,
      @NonNull RelativeLayout remarkView, @NonNull TextView startPointText,
      @NonNull LinearLayout startPointView, @NonNull EasyTextView type) {
    this.rootView = rootView;
    this.abnormalText = abnormalText;
    this.appealBtn = appealBtn;
    this.appealResult = appealResult;
    this.callDriver = callDriver;
    this.callUser = callUser;
    this.createTime = createTime;
    this.distance = distance;
    this.endPointText = endPointText;
    this.endPointView = endPointView;
    this.orderCancel = orderCancel;
    this.orderComplaint = orderComplaint;
    this.orderComplaintDetail = orderComplaintDetail;
    this.orderDelete = orderDelete;
    this.orderPay = orderPay;
    this.orderStatus = orderStatus;
    this.price = price;
    this.priceView = priceView;
    this.refundText = refundText;
    this.remarkSubtitle = remarkSubtitle;
    this.remarkTitle = remarkTitle;
    this.remarkView = remarkView;
    this.startPointText = startPointText;
    this.startPointView = startPointView;
    this.type = type;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower root type, so callers get an
   * EasyLinearLayout without casting.
   */
  @Override
  @NonNull
  public EasyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the view is not attached anywhere.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still used to build the root's layout parameters. Attachment happens on the next line, so
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are looked up after attachment, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view from this layout, whether inflated here or elsewhere. It either returns a
   * fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing ID is reported. If both
      // abnormal_text and price are absent, the message names abnormal_text.
      id = R.id.abnormal_text;
      // findChildViewById is generic, so the result is cast to the declared local type. If a view
      // with this ID exists but has another class, a ClassCastException is thrown here instead of
      // the NullPointerException below.
      TextView abnormalText = ViewBindings.findChildViewById(rootView, id);
      if (abnormalText == null) {
        break missingId;
      }

      id = R.id.appeal_btn;
      EasyButton appealBtn = ViewBindings.findChildViewById(rootView, id);
      if (appealBtn == null) {
        break missingId;
      }

      id = R.id.appeal_result;
      EasyButton appealResult = ViewBindings.findChildViewById(rootView, id);
      if (appealResult == null) {
        break missingId;
      }

      id = R.id.call_driver;
      EasyButton callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.call_user;
      EasyButton callUser = ViewBindings.findChildViewById(rootView, id);
      if (callUser == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.end_point_text;
      TextView endPointText = ViewBindings.findChildViewById(rootView, id);
      if (endPointText == null) {
        break missingId;
      }

      id = R.id.end_point_view;
      LinearLayout endPointView = ViewBindings.findChildViewById(rootView, id);
      if (endPointView == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      EasyButton orderCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_complaint;
      EasyButton orderComplaint = ViewBindings.findChildViewById(rootView, id);
      if (orderComplaint == null) {
        break missingId;
      }

      id = R.id.order_complaint_detail;
      EasyButton orderComplaintDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderComplaintDetail == null) {
        break missingId;
      }

      id = R.id.order_delete;
      ImageView orderDelete = ViewBindings.findChildViewById(rootView, id);
      if (orderDelete == null) {
        break missingId;
      }

      id = R.id.order_pay;
      EasyButton orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_view;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.refund_text;
      TextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.remark_subtitle;
      TextView remarkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkSubtitle == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.remark_view;
      RelativeLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.start_point_text;
      TextView startPointText = ViewBindings.findChildViewById(rootView, id);
      if (startPointText == null) {
        break missingId;
      }

      id = R.id.start_point_view;
      LinearLayout startPointView = ViewBindings.findChildViewById(rootView, id);
      if (startPointView == null) {
        break missingId;
      }

      id = R.id.type;
      EasyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast throws ClassCastException if
      // the root passed to bind is not an EasyLinearLayout.
      return new ItemOrderListBinding((EasyLinearLayout) rootView, abnormalText, appealBtn,
          appealResult, callDriver, callUser, createTime, distance, endPointText, endPointView,
          orderCancel, orderComplaint, orderComplaintDetail, orderDelete, orderPay, orderStatus,
          price, priceView, refundText, remarkSubtitle, remarkTitle, remarkView, startPointText,
          startPointView, type);
    }
    // getResourceName returns the full "package:type/entry" form, so the message reads like
    // "Missing required view with ID: <package>:id/price" and names the exact child that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
