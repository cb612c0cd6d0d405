/*
 * Holds typed references to the views of the activity_order_comfirm layout, plus a nested
 * ViewStepProgressBinding for an included sub-layout. inflate inflates
 * R.layout.activity_order_comfirm and passes the root to bind. bind looks up twenty-three required
 * children in a fixed order and either builds the object or throws, naming the first id it could
 * not find. Unlike the other children, view_step_progress is found as a plain View and then bound
 * through ViewStepProgressBinding.bind. Callers therefore reach its inner views through
 * viewStepProgress, not through fields of this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyButton;
import com.github.easyview.EasyRecyclerView;
import com.github.easyview.EasyRelativeLayout;
import com.dalvirex.emergencyrescue.R;

public final class ActivityOrderComfirmBinding implements ViewBinding {
  /**
   * The layout's top-level EasyRelativeLayout. getRoot returns it with that concrete type, and
   * bind casts the given root to it, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final EasyRelativeLayout rootView;

  @NonNull
  public final TextView basement;

  @NonNull
  public final LinearLayout basementView;

  @NonNull
  public final TextView board;

  @NonNull
  public final LinearLayout boardView;

  @NonNull
  public final TextView carType;

  @NonNull
  public final LinearLayout carTypeView;

  @NonNull
  public final EasyButton comfirmSubmit;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final LinearLayout endPointView;

  @NonNull
  public final TextView orderTips;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final LinearLayout photoView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkView;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final EasyRelativeLayout subtitleBar;

  /**
   * Typed as TextView because that is the type bind reads for R.id.title_bar in this layout. In
   * ActivityMainBinding the same id is read as a RelativeLayout, so an id name alone does not fix
   * a view's type.
   */
  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EasyRecyclerView totalRecycler;

  @NonNull
  public final RelativeLayout totalView;

  /**
   * Holds the nested binding object built from the view_step_progress child, not the child View
   * itself, so callers use its fields for the views inside the included sub-layout.
   */
  @NonNull
  public final ViewStepProgressBinding viewStepProgress;

  /**
   * Private, so only bind creates instances, and every reference, including the nested binding,
   * comes from the same tree.
   */
  private ActivityOrderComfirmBinding(@NonNull EasyRelativeLayout rootView,
      @NonNull TextView basement, @NonNull LinearLayout basementView, @NonNull TextView board,
      @NonNull LinearLayout boardView, @NonNull TextView carType,
      @NonNull LinearLayout carTypeView, @NonNull EasyButton comfirmSubmit,
      @NonNull TextView endPoint, @NonNull LinearLayout endPointView, @NonNull TextView orderTips,
      @NonNull TextView phone, @NonNull RecyclerView photoRecycler,
      @NonNull LinearLayout photoView, @NonNull TextView remark, @NonNull LinearLayout remarkView,
      @NonNull TextView startPoint, @NonNull EasyRelativeLayout subtitleBar,
      @NonNull TextView titleBar, @NonNull ImageView titleImage, @NonNull TextView titleText,
      @NonNull EasyRecyclerView totalRecycler, @NonNull RelativeLayout totalView,
      @NonNull ViewStepProgressBinding viewStepProgress) {
    this.rootView = rootView;
    this.basement = basement;
    this.basementView = basementView;
    this.board = board;
    this.boardView = boardView;
    this.carType = carType;
    this.carTypeView = carTypeView;
    this.comfirmSubmit = comfirmSubmit;
    this.endPoint = endPoint;
    this.endPointView = endPointView;
    this.orderTips = orderTips;
    this.phone = phone;
    this.photoRecycler = photoRecycler;
    this.photoView = photoView;
    this.remark = remark;
    this.remarkView = remarkView;
    this.startPoint = startPoint;
    this.subtitleBar = subtitleBar;
    this.titleBar = titleBar;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.totalRecycler = totalRecycler;
    this.totalView = totalView;
    this.viewStepProgress = viewStepProgress;
  }

  @Override
  @NonNull
  public EasyRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The form with no parent: the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityOrderComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, because the inflater is
   * told not to attach. The root is then added explicitly when attachToParent is true, and the
   * result is bound.
   */
  @NonNull
  public static ActivityOrderComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all twenty-three required children beneath rootView and wraps the included
   * step-progress view in its own binding before building the object.
   */
  @NonNull
  public static ActivityOrderComfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so breaking out of this block leaves id naming
    // the failed view. Example: if basement and basement_view exist but board does not, id ends as
    // R.id.board and the message names board.
    missingId: {
      // The order is alphabetical by id, so when several views are absent, the earliest in that
      // order is the one reported.
      id = R.id.basement;
      TextView basement = ViewBindings.findChildViewById(rootView, id);
      if (basement == null) {
        break missingId;
      }

      id = R.id.basement_view;
      LinearLayout basementView = ViewBindings.findChildViewById(rootView, id);
      if (basementView == null) {
        break missingId;
      }

      id = R.id.board;
      TextView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.board_view;
      LinearLayout boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.car_type_view;
      LinearLayout carTypeView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeView == null) {
        break missingId;
      }

      id = R.id.comfirm_submit;
      EasyButton comfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (comfirmSubmit == null) {
        break missingId;
      }

      id = R.id.end_point;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.end_point_view;
      LinearLayout endPointView = ViewBindings.findChildViewById(rootView, id);
      if (endPointView == null) {
        break missingId;
      }

      id = R.id.order_tips;
      TextView orderTips = ViewBindings.findChildViewById(rootView, id);
      if (orderTips == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.photo_view;
      LinearLayout photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_view;
      LinearLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.start_point;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.subtitle_bar;
      EasyRelativeLayout subtitleBar = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBar == null) {
        break missingId;
      }

      // If the view found for this id is not a TextView, the generic result fails its cast here
      // with ClassCastException rather than producing null.
      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.total_recycler;
      EasyRecyclerView totalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (totalRecycler == null) {
        break missingId;
      }

      id = R.id.total_view;
      RelativeLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.view_step_progress;
      // Looked up as a plain View because here only its presence is checked; its inner views are
      // resolved by the nested bind call that follows.
      View viewStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStepProgress == null) {
        break missingId;
      }
      // Runs only after view_step_progress was found, so the nested bind never receives null. Its
      // result, not the raw View, is passed to the constructor.
      ViewStepProgressBinding binding_viewStepProgress = ViewStepProgressBinding.bind(viewStepProgress);

      // Reached only when every lookup succeeded, so every @NonNull field receives a real
      // reference.
      return new ActivityOrderComfirmBinding((EasyRelativeLayout) rootView, basement, basementView,
          board, boardView, carType, carTypeView, comfirmSubmit, endPoint, endPointView, orderTips,
          phone, photoRecycler, photoView, remark, remarkView, startPoint, subtitleBar, titleBar,
          titleImage, titleText, totalRecycler, totalView, binding_viewStepProgress);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time makes a layout missing one of these ids show up as soon as it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
