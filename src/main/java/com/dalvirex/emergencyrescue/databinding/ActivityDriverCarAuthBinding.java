/*
 * Binds the views of the activity_driver_car_auth layout to typed fields, so callers avoid
 * repeated lookups. A caller either uses one of the inflate methods, which delegate to bind, or
 * hands an already inflated root straight to bind. bind looks up each required child by id and
 * stops at the first one that is absent. If all are found, it builds one holder whose fields never
 * change, and getRoot returns the layout's root.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;
import com.google.android.material.tabs.TabLayout;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.widget.viewpage.ViewPagerForScrollView;

public final class ActivityDriverCarAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView behind;

  @NonNull
  public final LinearLayout carAuthBottomView;

  @NonNull
  public final LinearLayout carAuthTopView;

  @NonNull
  public final EditText carNumberEdittext;

  @NonNull
  public final EasyTextView carTitle;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final ImageView person;

  @NonNull
  public final ImageView positive;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView side;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EasyTextView tipsView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ViewPagerForScrollView viewpage;

  private ActivityDriverCarAuthBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView behind,
      @NonNull LinearLayout carAuthBottomView, @NonNull LinearLayout carAuthTopView,
      @NonNull EditText carNumberEdittext, @NonNull EasyTextView carTitle,
      @NonNull KeyboardView keyboardView, @NonNull ImageView person, @NonNull ImageView positive,
      @NonNull RelativeLayout rootView, @NonNull TextView saveBtn, @NonNull ImageView side,
      @NonNull TabLayout tabLayout, @NonNull EasyTextView tipsView, @NonNull TextView titleBar,
      @NonNull ViewPagerForScrollView viewpage) {
    this.rootView_ = rootView_;
    this.behind = behind;
    this.carAuthBottomView = carAuthBottomView;
    this.carAuthTopView = carAuthTopView;
    this.carNumberEdittext = carNumberEdittext;
    this.carTitle = carTitle;
    this.keyboardView = keyboardView;
    this.person = person;
    this.positive = positive;
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.side = side;
    this.tabLayout = tabLayout;
    this.tipsView = tipsView;
    this.titleBar = titleBar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDriverCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so the
    // parent still supplies layout params even when the view is not attached. Passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_driver_car_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverCarAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every lookup one shared failure path. Each null result breaks out
    // while id still holds that view's id, so the code after the block can name exactly which view
    // is missing. Lookups run in the order listed, so only the first missing id is reported, even
    // if several are absent.
    missingId: {
      id = R.id.behind;
      ImageView behind = ViewBindings.findChildViewById(rootView, id);
      if (behind == null) {
        break missingId;
      }

      id = R.id.car_auth_bottom_view;
      LinearLayout carAuthBottomView = ViewBindings.findChildViewById(rootView, id);
      if (carAuthBottomView == null) {
        break missingId;
      }

      id = R.id.car_auth_top_view;
      LinearLayout carAuthTopView = ViewBindings.findChildViewById(rootView, id);
      if (carAuthTopView == null) {
        break missingId;
      }

      id = R.id.car_number_edittext;
      EditText carNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (carNumberEdittext == null) {
        break missingId;
      }

      id = R.id.car_title;
      EasyTextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.person;
      ImageView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.positive;
      ImageView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // The root itself backs the rootView field, so no child lookup is done for it. This cast
      // throws ClassCastException if the layout's root is not a RelativeLayout, before any later
      // lookup runs.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.side;
      ImageView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips_view;
      EasyTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPagerForScrollView viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView_ for getRoot and once as relativeRoot for the
      // public rootView field, so both refer to one view.
      return new ActivityDriverCarAuthBinding((RelativeLayout) rootView, behind, carAuthBottomView,
          carAuthTopView, carNumberEdittext, carTitle, keyboardView, person, positive, relativeRoot,
          saveBtn, side, tabLayout, tipsView, titleBar, viewpage);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.dalvirex.emergencyrescue:id/save_btn, so the exception message is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
