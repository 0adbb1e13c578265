/*
 * Inflates or wraps the activity_order_detail layout and exposes twenty-seven view fields:
 * twenty-six children found by id, plus rlRoot, which is the layout root itself. The inflate
 * overloads create the tree and call bind. bind looks every id up in declaration order; it stops
 * at the first missing one and throws with its resource name, and otherwise passes all references
 * to the private constructor. The map, seek bar, title bar, MyLinear container and text fields are
 * only held here; nothing in this class reads or changes them.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.MyLinear;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Same object as rlRoot: bind passes the cast root view into both constructor arguments, so
   * getRoot() == rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llCall;

  /**
   * Typed MyLinear, so the view under ll_container must be that class or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyLinear llContainer;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llOrderInfo;

  /**
   * Typed RelativeLayout, so the view with id ll_speed_show must be a RelativeLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llSpeedShow;

  /**
   * TextureMapView from the Baidu map SDK; this binding only stores the reference and forwards
   * none of the map's lifecycle calls.
   */
  @NonNull
  public final TextureMapView map;

  /**
   * Not looked up by id; holds the root view passed to bind.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTrackControl;

  /**
   * Plain android.widget.SeekBar; bind only checks that a view with id seekbar exists and has this
   * type.
   */
  @NonNull
  public final SeekBar seekbar;

  /**
   * TitleBar comes from com.cloud.widget, outside this package; the layout's title_bar view must
   * be of that class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvTotalMileage;

  /**
   * Private; argument order must match the call in bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMap, @NonNull ImageView ivPause, @NonNull ImageView ivRight,
      @NonNull ImageView ivUp, @NonNull LinearLayout llCall, @NonNull MyLinear llContainer,
      @NonNull LinearLayout llMoreInfo, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llOrderInfo, @NonNull RelativeLayout llSpeedShow,
      @NonNull TextureMapView map, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTrackControl, @NonNull SeekBar seekbar, @NonNull TitleBar titleBar,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvCarPlate,
      @NonNull TextView tvDriverName, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvQuick, @NonNull TextView tvSendAddress, @NonNull TextView tvSendName,
      @NonNull TextView tvToAddress, @NonNull TextView tvToName, @NonNull TextView tvTotalMileage) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivMap = ivMap;
    this.ivPause = ivPause;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.llCall = llCall;
    this.llContainer = llContainer;
    this.llMoreInfo = llMoreInfo;
    this.llNavigation = llNavigation;
    this.llOrderInfo = llOrderInfo;
    this.llSpeedShow = llSpeedShow;
    this.map = map;
    this.rlRoot = rlRoot;
    this.rlTrackControl = rlTrackControl;
    this.seekbar = seekbar;
    this.titleBar = titleBar;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvCarPlate = tvCarPlate;
    this.tvDriverName = tvDriverName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvQuick = tvQuick;
    this.tvSendAddress = tvSendAddress;
    this.tvSendName = tvSendName;
    this.tvToAddress = tvToAddress;
    this.tvToName = tvToName;
    this.tvTotalMileage = tvTotalMileage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each break leaves id set to the lookup that failed, and only the path with
    // all twenty-six views present reaches the return.
    missingId: {
      id = R.id.iv_left;
      // findChildViewById walks the root's children and searches each subtree, but never matches
      // the root view itself.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_container;
      MyLinear llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_speed_show;
      RelativeLayout llSpeedShow = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedShow == null) {
        break missingId;
      }

      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast directly instead of searched;
      // there is no null case, but a root that is not a RelativeLayout throws ClassCastException
      // here, after the first twelve lookups have passed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_track_control;
      RelativeLayout rlTrackControl = ViewBindings.findChildViewById(rootView, id);
      if (rlTrackControl == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The eleven text views are checked last, so a missing text view is reported only when every
      // earlier view was found.
      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      TextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_to_address;
      TextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      id = R.id.tv_to_name;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      TextView tvTotalMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance as rlRoot.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, ivLeft, ivMap, ivPause,
          ivRight, ivUp, llCall, llContainer, llMoreInfo, llNavigation, llOrderInfo, llSpeedShow,
          map, rlRoot, rlTrackControl, seekbar, titleBar, tvAverageSpeed, tvCarPlate, tvDriverName,
          tvOrderNum, tvOrderStatus, tvQuick, tvSendAddress, tvSendName, tvToAddress, tvToName,
          tvTotalMileage);
    }
    // Only the first missing id in lookup order is reported: if seekbar and tv_quick are both
    // absent, the break happens at seekbar, id is R.id.seekbar, and tv_quick is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
