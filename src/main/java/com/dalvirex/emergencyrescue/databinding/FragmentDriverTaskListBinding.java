/*
 * Binds fragment_driver_task_list: an EasyRelativeLayout root, exposed both through getRoot and as
 * the public rootView field, that holds an empty-state TextView, an ExpandableListView and a
 * SmartRefreshLayout. The inflate overloads funnel into bind. bind casts the root, then resolves
 * empty, list_view and recycler_layout in that order, and stops at the first missing one with a
 * NullPointerException carrying its resource name.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvirex.emergencyrescue.R;

/**
 * Typed handles to the views of fragment_driver_task_list. The root carries an id, so it is also
 * the public rootView field.
 */
public final class FragmentDriverTaskListBinding implements ViewBinding {
  @NonNull
  private final EasyRelativeLayout rootView_;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final SmartRefreshLayout recyclerLayout;

  @NonNull
  public final EasyRelativeLayout rootView;

  private FragmentDriverTaskListBinding(@NonNull EasyRelativeLayout rootView_,
      @NonNull TextView empty, @NonNull ExpandableListView listView,
      @NonNull SmartRefreshLayout recyclerLayout, @NonNull EasyRelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.empty = empty;
    this.listView = listView;
    this.recyclerLayout = recyclerLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EasyRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDriverTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters during inflation. Adding to it happens on
    // the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_driver_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of the wrong type fails before any child lookup. The same reference
      // later becomes both root fields.
      EasyRelativeLayout easyRoot = (EasyRelativeLayout) rootView;

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_view;
      ExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      SmartRefreshLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // Argument order matters here: the first EasyRelativeLayout becomes rootView_ for getRoot
      // and the last becomes the public rootView.
      return new FragmentDriverTaskListBinding((EasyRelativeLayout) rootView, empty, listView,
          recyclerLayout, easyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
