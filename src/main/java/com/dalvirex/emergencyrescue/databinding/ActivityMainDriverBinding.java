/*
 * Holds typed references to the root LinearLayout of activity_main_driver and its three required
 * children: a TextView, a TabLayout and a ViewPager. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the binding only when all of them are
 * found. The first child that is absent stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvirex.emergencyrescue.R;

/**
 * Typed handles to the views of activity_main_driver.
 */
public final class ActivityMainDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driverAuth;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpage;

  private ActivityMainDriverBinding(@NonNull LinearLayout rootView, @NonNull TextView driverAuth,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.driverAuth = driverAuth;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. The view is
    // added afterwards only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDriverBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the
    // child that was missing.
    int id;
    missingId: {
      id = R.id.driver_auth;
      TextView driverAuth = ViewBindings.findChildViewById(rootView, id);
      if (driverAuth == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view exception.
      return new ActivityMainDriverBinding((LinearLayout) rootView, driverAuth, tabLayout, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
