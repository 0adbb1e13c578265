/*
 * Turns the activity_create_tender layout into an object holding a typed reference to each of its
 * named child views. Control runs from inflate into bind. inflate builds the view tree from
 * R.layout.activity_create_tender, adds it to a parent only on request, and hands the root to
 * bind. bind finds each child by ID, in the order the fields are declared, and passes them all to
 * the private constructor. Every field is final and set once, so the binding reflects the tree as
 * it was at bind time. The root must be a RelativeLayout, and an absent ID ends binding with a
 * NullPointerException that names that ID.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.MaxHeightRecyclerView;
import com.alveren.scm.ui.widget.NewNestedScrollView;

/**
 * Instances exist only through bind, which either fills every field or throws, so code holding a
 * binding can use each field without a null check.
 */
public final class ActivityCreateTenderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object also backs rlItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and annotated non-null; bind keeps that promise by refusing to
   * construct when any lookup returns null.
   */
  @NonNull
  public final EditText edtBoss;

  @NonNull
  public final EditText edtBossPhone;

  @NonNull
  public final EditText edtSendAddress;

  @NonNull
  public final EditText edtSendPhone;

  @NonNull
  public final EditText edtTenderInfo;

  @NonNull
  public final EditText edtToAddress;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup; the same holds
   * for the other line fields.
   */
  @NonNull
  public final View lineBoss;

  @NonNull
  public final View lineBossPhone;

  @NonNull
  public final View lineCompanyContainer;

  @NonNull
  public final View lineLoadingTime;

  @NonNull
  public final View lineSendAddress;

  @NonNull
  public final View lineSendName;

  @NonNull
  public final View lineSendPhone;

  @NonNull
  public final View lineSendTime;

  @NonNull
  public final View lineToAddress;

  @NonNull
  public final LinearLayout llBoss;

  @NonNull
  public final LinearLayout llBossPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCompanyContainer;

  @NonNull
  public final LinearLayout llLoadingTime;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPredictTime;

  @NonNull
  public final LinearLayout llSendAddress;

  /**
   * Declared as a RelativeLayout, unlike the other ll fields, so the layout's ll_send_container
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llSendContainer;

  @NonNull
  public final LinearLayout llSendName;

  @NonNull
  public final LinearLayout llSendPhone;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final LinearLayout llTenderEndTime;

  @NonNull
  public final LinearLayout llToAddress;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it and getRoot() refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Typed as MaxHeightRecyclerView, so the layout must use that class or a subclass for rv_boss;
   * the same holds for the other rv fields.
   */
  @NonNull
  public final MaxHeightRecyclerView rvBoss;

  @NonNull
  public final MaxHeightRecyclerView rvBossPhone;

  @NonNull
  public final MaxHeightRecyclerView rvSendAddress;

  @NonNull
  public final MaxHeightRecyclerView rvToAddress;

  @NonNull
  public final NewNestedScrollView scroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvPredictTime;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendLocation;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTenderEndTime;

  /**
   * Private so that bind is the only way in; it stores the arguments without checks, relying on
   * bind to have rejected nulls already.
   */
  private ActivityCreateTenderBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtBoss,
      @NonNull EditText edtBossPhone, @NonNull EditText edtSendAddress,
      @NonNull EditText edtSendPhone, @NonNull EditText edtTenderInfo,
      @NonNull EditText edtToAddress, @NonNull View lineBoss, @NonNull View lineBossPhone,
      @NonNull View lineCompanyContainer, @NonNull View lineLoadingTime,
      @NonNull View lineSendAddress, @NonNull View lineSendName, @NonNull View lineSendPhone,
      @NonNull View lineSendTime, @NonNull View lineToAddress, @NonNull LinearLayout llBoss,
      @NonNull LinearLayout llBossPhone, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llCompanyContainer,
      @NonNull LinearLayout llLoadingTime, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llPredictTime, @NonNull LinearLayout llSendAddress,
      @NonNull RelativeLayout llSendContainer, @NonNull LinearLayout llSendName,
      @NonNull LinearLayout llSendPhone, @NonNull LinearLayout llSendTime,
      @NonNull LinearLayout llTenderEndTime, @NonNull LinearLayout llToAddress,
      @NonNull RelativeLayout rlItem, @NonNull MaxHeightRecyclerView rvBoss,
      @NonNull MaxHeightRecyclerView rvBossPhone, @NonNull MaxHeightRecyclerView rvSendAddress,
      @NonNull MaxHeightRecyclerView rvToAddress, @NonNull NewNestedScrollView scroll,
      @NonNull TitleBar titleBar, @NonNull TextView tvAppoint, @NonNull TextView tvCompany,
      @NonNull TextView tvInvite, @NonNull TextView tvLoadingTime, @NonNull TextView tvPredictTime,
      @NonNull TextView tvPublic, @NonNull TextView tvPublish, @NonNull TextView tvSave,
      @NonNull TextView tvSendLocation, @NonNull TextView tvSendName, @NonNull TextView tvSendTime,
      @NonNull TextView tvTenderEndTime) {
    // Plain one-to-one assignment; the constructor keeps no other state, so every field stays
    // fixed for the binding's lifetime.
    this.rootView = rootView;
    this.edtBoss = edtBoss;
    this.edtBossPhone = edtBossPhone;
    this.edtSendAddress = edtSendAddress;
    this.edtSendPhone = edtSendPhone;
    this.edtTenderInfo = edtTenderInfo;
    this.edtToAddress = edtToAddress;
    this.lineBoss = lineBoss;
    this.lineBossPhone = lineBossPhone;
    this.lineCompanyContainer = lineCompanyContainer;
    this.lineLoadingTime = lineLoadingTime;
    this.lineSendAddress = lineSendAddress;
    this.lineSendName = lineSendName;
    this.lineSendPhone = lineSendPhone;
    this.lineSendTime = lineSendTime;
    this.lineToAddress = lineToAddress;
    this.llBoss = llBoss;
    this.llBossPhone = llBossPhone;
    this.llBottom = llBottom;
    this.llCompany = llCompany;
    this.llCompanyContainer = llCompanyContainer;
    this.llLoadingTime = llLoadingTime;
    this.llMenu = llMenu;
    this.llPredictTime = llPredictTime;
    this.llSendAddress = llSendAddress;
    this.llSendContainer = llSendContainer;
    this.llSendName = llSendName;
    this.llSendPhone = llSendPhone;
    this.llSendTime = llSendTime;
    this.llTenderEndTime = llTenderEndTime;
    this.llToAddress = llToAddress;
    this.rlItem = rlItem;
    this.rvBoss = rvBoss;
    this.rvBossPhone = rvBossPhone;
    this.rvSendAddress = rvSendAddress;
    this.rvToAddress = rvToAddress;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvAppoint = tvAppoint;
    this.tvCompany = tvCompany;
    this.tvInvite = tvInvite;
    this.tvLoadingTime = tvLoadingTime;
    this.tvPredictTime = tvPredictTime;
    this.tvPublic = tvPublic;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvSendLocation = tvSendLocation;
    this.tvSendName = tvSendName;
    this.tvSendTime = tvSendTime;
    this.tvTenderEndTime = tvTenderEndTime;
  }

  /**
   * Returns the root the binding was built on, the view to pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCreateTenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCreateTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root itself rather than the parent; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_create_tender, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new tree, so bind receives it
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree: rootView must be a RelativeLayout holding every required ID,
   * or this throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static ActivityCreateTenderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts binding with its ID.
    int id;
    // Labeled block: a failed lookup breaks out past the return and leaves id set to the ID that
    // was not found, so the code after the block can report it. For example, if edt_boss through
    // edt_to_address all resolve but line_boss is absent, the seventh check breaks with id equal
    // to R.id.line_boss, and the message names that view.
    missingId: {
      id = R.id.edt_boss;
      // findChildViewById returns null rather than throwing when the ID is absent, which makes the
      // null check below the failure path.
      EditText edtBoss = ViewBindings.findChildViewById(rootView, id);
      if (edtBoss == null) {
        break missingId;
      }

      id = R.id.edt_boss_phone;
      EditText edtBossPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtBossPhone == null) {
        break missingId;
      }

      id = R.id.edt_send_address;
      EditText edtSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtSendAddress == null) {
        break missingId;
      }

      id = R.id.edt_send_phone;
      EditText edtSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtSendPhone == null) {
        break missingId;
      }

      id = R.id.edt_tender_info;
      EditText edtTenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtTenderInfo == null) {
        break missingId;
      }

      id = R.id.edt_to_address;
      EditText edtToAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtToAddress == null) {
        break missingId;
      }

      id = R.id.line_boss;
      View lineBoss = ViewBindings.findChildViewById(rootView, id);
      if (lineBoss == null) {
        break missingId;
      }

      id = R.id.line_boss_phone;
      View lineBossPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineBossPhone == null) {
        break missingId;
      }

      id = R.id.line_company_container;
      View lineCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineCompanyContainer == null) {
        break missingId;
      }

      id = R.id.line_loading_time;
      View lineLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (lineLoadingTime == null) {
        break missingId;
      }

      id = R.id.line_send_address;
      View lineSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineSendAddress == null) {
        break missingId;
      }

      id = R.id.line_send_name;
      View lineSendName = ViewBindings.findChildViewById(rootView, id);
      if (lineSendName == null) {
        break missingId;
      }

      id = R.id.line_send_phone;
      View lineSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineSendPhone == null) {
        break missingId;
      }

      id = R.id.line_send_time;
      View lineSendTime = ViewBindings.findChildViewById(rootView, id);
      if (lineSendTime == null) {
        break missingId;
      }

      id = R.id.line_to_address;
      View lineToAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineToAddress == null) {
        break missingId;
      }

      id = R.id.ll_boss;
      LinearLayout llBoss = ViewBindings.findChildViewById(rootView, id);
      if (llBoss == null) {
        break missingId;
      }

      id = R.id.ll_boss_phone;
      LinearLayout llBossPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBossPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_company_container;
      LinearLayout llCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyContainer == null) {
        break missingId;
      }

      id = R.id.ll_loading_time;
      LinearLayout llLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingTime == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_predict_time;
      LinearLayout llPredictTime = ViewBindings.findChildViewById(rootView, id);
      if (llPredictTime == null) {
        break missingId;
      }

      id = R.id.ll_send_address;
      LinearLayout llSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSendAddress == null) {
        break missingId;
      }

      id = R.id.ll_send_container;
      // The result is assigned to a RelativeLayout local, so a view of another class under this ID
      // fails with a ClassCastException here, not at the null check.
      RelativeLayout llSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSendContainer == null) {
        break missingId;
      }

      id = R.id.ll_send_name;
      LinearLayout llSendName = ViewBindings.findChildViewById(rootView, id);
      if (llSendName == null) {
        break missingId;
      }

      id = R.id.ll_send_phone;
      LinearLayout llSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSendPhone == null) {
        break missingId;
      }

      id = R.id.ll_send_time;
      LinearLayout llSendTime = ViewBindings.findChildViewById(rootView, id);
      if (llSendTime == null) {
        break missingId;
      }

      id = R.id.ll_tender_end_time;
      LinearLayout llTenderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llTenderEndTime == null) {
        break missingId;
      }

      id = R.id.ll_to_address;
      LinearLayout llToAddress = ViewBindings.findChildViewById(rootView, id);
      if (llToAddress == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, because findChildViewById skips the view
      // it is called on; a root that is not a RelativeLayout fails here, after the earlier lookups
      // have run.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rv_boss;
      MaxHeightRecyclerView rvBoss = ViewBindings.findChildViewById(rootView, id);
      if (rvBoss == null) {
        break missingId;
      }

      id = R.id.rv_boss_phone;
      MaxHeightRecyclerView rvBossPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvBossPhone == null) {
        break missingId;
      }

      id = R.id.rv_send_address;
      MaxHeightRecyclerView rvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSendAddress == null) {
        break missingId;
      }

      id = R.id.rv_to_address;
      MaxHeightRecyclerView rvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvToAddress == null) {
        break missingId;
      }

      // A view with this ID that is not a NewNestedScrollView would fail the cast at assignment
      // rather than the null check.
      id = R.id.scroll;
      NewNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_appoint;
      TextView tvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_predict_time;
      TextView tvPredictTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictTime == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send_location;
      TextView tvSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLocation == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_tender_end_time;
      TextView tvTenderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTenderEndTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order, which Java checks only by type, so two swapped views of the same type
      // would still compile.
      return new ActivityCreateTenderBinding((RelativeLayout) rootView, edtBoss, edtBossPhone,
          edtSendAddress, edtSendPhone, edtTenderInfo, edtToAddress, lineBoss, lineBossPhone,
          lineCompanyContainer, lineLoadingTime, lineSendAddress, lineSendName, lineSendPhone,
          lineSendTime, lineToAddress, llBoss, llBossPhone, llBottom, llCompany, llCompanyContainer,
          llLoadingTime, llMenu, llPredictTime, llSendAddress, llSendContainer, llSendName,
          llSendPhone, llSendTime, llTenderEndTime, llToAddress, rlItem, rvBoss, rvBossPhone,
          rvSendAddress, rvToAddress, scroll, titleBar, tvAppoint, tvCompany, tvInvite,
          tvLoadingTime, tvPredictTime, tvPublic, tvPublish, tvSave, tvSendLocation, tvSendName,
          tvSendTime, tvTenderEndTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; lookups after it never run, so adding one ID may
    // expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
