/*
 * Binds view_step_progress: a LinearLayout root holding two LinearLayout children, step_line and
 * step_view. inflate inflates the layout unattached and may add it to a parent. bind looks up
 * step_line and then step_view beneath the given root and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvirex.emergencyrescue.R;

/**
 * Typed handles to the views of view_step_progress, the step bar that order screens include.
 */
public final class ViewStepProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stepLine;

  @NonNull
  public final LinearLayout stepView;

  private ViewStepProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout stepLine,
      @NonNull LinearLayout stepView) {
    this.rootView = rootView;
    this.stepLine = stepLine;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because this inflate call never attaches, root is the step bar's own LinearLayout, which
    // bind then casts.
    View root = inflater.inflate(R.layout.view_step_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the included layout's root, whose id the include tag may have replaced.
   */
  @NonNull
  public static ViewStepProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_line;
      // The lookup covers only rootView's descendants, so an include that renames the root's id
      // does not affect finding step_line or step_view.
      LinearLayout stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_view;
      LinearLayout stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      return new ViewStepProgressBinding((LinearLayout) rootView, stepLine, stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
