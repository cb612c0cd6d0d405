/*
 * Holds typed references to the views of the activity_main layout, so callers can skip repeated
 * findViewById calls. Callers get an instance from one of the inflate methods, which inflate
 * R.layout.activity_main and hand the root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order. It either builds the
 * object from all twenty-one children or throws, naming the first id it could not find. Every
 * field is final, so an instance stays tied to the one view tree it was bound from.
 */
package com.dalvirex.emergencyrescue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.github.easyview.EasyButton;
import com.github.easyview.EasyImageView;
import com.github.easyview.EasyLinearLayout;
import com.github.easyview.EasyTextView;
import com.google.android.material.tabs.TabLayout;
import com.dalvirex.emergencyrescue.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, which returns it
   * as the concrete RelativeLayout type; bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyLinearLayout bottomView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final ImageView goLocaltion;

  @NonNull
  public final EasyImageView headImage;

  @NonNull
  public final TextView jiuyuanAddress;

  @NonNull
  public final TextView jiuyuanAddressValue;

  @NonNull
  public final TextView jiuyuanPhone;

  @NonNull
  public final TextView jiuyuanPhoneTag;

  @NonNull
  public final TextView jiuyuanPhoneValue;

  @NonNull
  public final ImageView localMarker;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final EasyLinearLayout locationView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final EasyButton nextBtn;

  @NonNull
  public final EasyTextView order;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Private, so bind is the only way to build an instance, and every argument comes from the same
   * view tree. The constructor only stores the references.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyLinearLayout bottomView, @NonNull TextView cityName, @NonNull ImageView feedback,
      @NonNull ImageView goLocaltion, @NonNull EasyImageView headImage,
      @NonNull TextView jiuyuanAddress, @NonNull TextView jiuyuanAddressValue,
      @NonNull TextView jiuyuanPhone, @NonNull TextView jiuyuanPhoneTag,
      @NonNull TextView jiuyuanPhoneValue, @NonNull ImageView localMarker,
      @NonNull TextView locationText, @NonNull EasyLinearLayout locationView,
      @NonNull MapView mapView, @NonNull EasyButton nextBtn, @NonNull EasyTextView order,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout titleBar, @NonNull ImageView titleImage,
      @NonNull TextView titleText, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cityName = cityName;
    this.feedback = feedback;
    this.goLocaltion = goLocaltion;
    this.headImage = headImage;
    this.jiuyuanAddress = jiuyuanAddress;
    this.jiuyuanAddressValue = jiuyuanAddressValue;
    this.jiuyuanPhone = jiuyuanPhone;
    this.jiuyuanPhoneTag = jiuyuanPhoneTag;
    this.jiuyuanPhoneValue = jiuyuanPhoneValue;
    this.localMarker = localMarker;
    this.locationText = locationText;
    this.locationView = locationView;
    this.mapView = mapView;
    this.nextBtn = nextBtn;
    this.order = order;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The form with no parent: the root is inflated without parent layout params and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so the parent is used only to build the
   * root's layout params. The root is then added by hand when attachToParent is true, and either
   * way the result goes through bind.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView. rootView must be the root of activity_main, a
   * RelativeLayout, because the final cast throws ClassCastException for any other type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a jump target. Each lookup first stores its id in id, so a break
    // leaves id holding the view that was not found, and the code after the block runs only on a
    // break. Example: if city_name is absent, bottom_view succeeds, id becomes R.id.city_name, the
    // lookup returns null and the break reports that id.
    missingId: {
      // Lookups run in alphabetical id order, which decides which id is reported when several
      // views are absent.
      id = R.id.bottom_view;
      // findChildViewById returns a generic type, so if the view under this id is not an
      // EasyLinearLayout, the assignment throws ClassCastException rather than returning null.
      EasyLinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.go_localtion;
      ImageView goLocaltion = ViewBindings.findChildViewById(rootView, id);
      if (goLocaltion == null) {
        break missingId;
      }

      id = R.id.head_image;
      EasyImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.jiuyuan_address;
      TextView jiuyuanAddress = ViewBindings.findChildViewById(rootView, id);
      if (jiuyuanAddress == null) {
        break missingId;
      }

      id = R.id.jiuyuan_address_value;
      TextView jiuyuanAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (jiuyuanAddressValue == null) {
        break missingId;
      }

      id = R.id.jiuyuan_phone;
      TextView jiuyuanPhone = ViewBindings.findChildViewById(rootView, id);
      if (jiuyuanPhone == null) {
        break missingId;
      }

      id = R.id.jiuyuan_phone_tag;
      TextView jiuyuanPhoneTag = ViewBindings.findChildViewById(rootView, id);
      if (jiuyuanPhoneTag == null) {
        break missingId;
      }

      id = R.id.jiuyuan_phone_value;
      TextView jiuyuanPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (jiuyuanPhoneValue == null) {
        break missingId;
      }

      id = R.id.local_marker;
      ImageView localMarker = ViewBindings.findChildViewById(rootView, id);
      if (localMarker == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.location_view;
      EasyLinearLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      EasyButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.order;
      EasyTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomView, cityName, feedback,
          goLocaltion, headImage, jiuyuanAddress, jiuyuanAddressValue, jiuyuanPhone,
          jiuyuanPhoneTag, jiuyuanPhoneValue, localMarker, locationText, locationView, mapView,
          nextBtn, order, tabLayout, titleBar, titleImage, titleText, topView);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException surfaces a missing view at bind time instead of at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
