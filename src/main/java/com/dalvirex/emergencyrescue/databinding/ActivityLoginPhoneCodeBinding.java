/*
 * Inflates activity_login_phone_code, or wraps an existing root, and binds ten required views
 * below it, plus the root itself under two names. bind checks cancel, code_root_view,
 * code_subtitle, get_code, phone, phone_root_view, re_get_code, sms_pwd, tips and title in that
 * order, and throws naming the first one it cannot find.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.widget.text.PasswordEditText;

/**
 * Typed handles to the views of activity_login_phone_code: the phone step, the code step and the
 * consent checkbox. The root carries an id, so it is also the public rootView field.
 */
public final class ActivityLoginPhoneCodeBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because the name rootView is taken by the public field. This is
   * what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout codeRootView;

  @NonNull
  public final TextView codeSubtitle;

  @NonNull
  public final Button getCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneRootView;

  @NonNull
  public final TextView reGetCode;

  /**
   * Not found by id. bind passes the same cast root here as it does for rootView_, so both fields
   * point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A PasswordEditText from the app's widget package. bind fails with ClassCastException if
   * sms_pwd is any other class.
   */
  @NonNull
  public final PasswordEditText smsPwd;

  /**
   * tips is a CheckBox here, unlike the TextView with the same id in the one-tap login layout.
   */
  @NonNull
  public final CheckBox tips;

  @NonNull
  public final TextView title;

  /**
   * rootView_ and rootView sit in different positions but receive the same object, and any change
   * to the signature must keep that.
   */
  private ActivityLoginPhoneCodeBinding(@NonNull LinearLayout rootView_, @NonNull ImageView cancel,
      @NonNull LinearLayout codeRootView, @NonNull TextView codeSubtitle, @NonNull Button getCode,
      @NonNull EditText phone, @NonNull LinearLayout phoneRootView, @NonNull TextView reGetCode,
      @NonNull LinearLayout rootView, @NonNull PasswordEditText smsPwd, @NonNull CheckBox tips,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.cancel = cancel;
    this.codeRootView = codeRootView;
    this.codeSubtitle = codeSubtitle;
    this.getCode = getCode;
    this.phone = phone;
    this.phoneRootView = phoneRootView;
    this.reGetCode = reGetCode;
    this.rootView = rootView;
    this.smsPwd = smsPwd;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The optional attach below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.activity_login_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneCodeBinding bind(@NonNull View rootView) {
    // Holds the id under test so the throw after the block can name it.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so a missing cancel is reported before anything
      // else.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code_root_view;
      LinearLayout codeRootView = ViewBindings.findChildViewById(rootView, id);
      if (codeRootView == null) {
        break missingId;
      }

      id = R.id.code_subtitle;
      TextView codeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (codeSubtitle == null) {
        break missingId;
      }

      id = R.id.get_code;
      Button getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_root_view;
      LinearLayout phoneRootView = ViewBindings.findChildViewById(rootView, id);
      if (phoneRootView == null) {
        break missingId;
      }

      id = R.id.re_get_code;
      TextView reGetCode = ViewBindings.findChildViewById(rootView, id);
      if (reGetCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.sms_pwd;
      // The variable's type fixes the type findChildViewById infers, so the unchecked cast to the
      // custom class happens here.
      PasswordEditText smsPwd = ViewBindings.findChildViewById(rootView, id);
      if (smsPwd == null) {
        break missingId;
      }

      id = R.id.tips;
      CheckBox tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first and ninth arguments are the same root, once directly and once through
      // linearRoot, so getRoot() == rootView holds.
      return new ActivityLoginPhoneCodeBinding((LinearLayout) rootView, cancel, codeRootView,
          codeSubtitle, getCode, phone, phoneRootView, reGetCode, linearRoot, smsPwd, tips, title);
    }
    // getResourceName resolves the id, for example com.dalvirex.emergencyrescue:id/sms_pwd when
    // smsPwd was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
