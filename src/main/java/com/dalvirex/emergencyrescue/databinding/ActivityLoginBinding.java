/*
 * Inflates activity_login, or wraps an existing root, and binds six views beneath it: the cancel
 * and logo ImageViews, the my_phone Button, and the other_login, source and tips TextViews. All
 * six are required, and bind throws with the first missing id, checked in that order.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;

/**
 * Typed handles to the views of activity_login, the one-tap login screen.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Every field is marked NonNull because bind never builds the binding with a view missing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button myPhone;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView tips;

  /**
   * Private so that bind is the only way to build one, which ensures its checks have run.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView logo, @NonNull Button myPhone, @NonNull TextView otherLogin,
      @NonNull TextView source, @NonNull TextView tips) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.logo = logo;
    this.myPhone = myPhone;
    this.otherLogin = otherLogin;
    this.source = source;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent is decided below. parent still supplies
    // layout params when it is present.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups whether or not the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup breaks out with id still set to it, bypassing the return.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_phone;
      // Assigning to Button fixes the inferred type, so a my_phone view of another class fails
      // here with ClassCastException.
      Button myPhone = ViewBindings.findChildViewById(rootView, id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, cancel, logo, myPhone, otherLogin,
          source, tips);
    }
    // For example, a missing tips view gives Missing required view with ID:
    // com.dalvirex.emergencyrescue:id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
