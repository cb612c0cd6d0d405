/*
 * Binds activity_splash, whose RelativeLayout root carries an id and so is held twice: privately
 * for getRoot and publicly as rootView. Only one child, the splash ImageView, is looked up. If it
 * is absent, bind throws a NullPointerException naming its id.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;

/**
 * Typed handles to the views of activity_splash. The root carries an id, so it is also the public
 * rootView field.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView splash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull ImageView splash) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.splash = splash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when splash exists.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, relativeRoot, splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
