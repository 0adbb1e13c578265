/*
 * Binds the activity_tendering layout to a typed holder. inflate builds the view tree under a
 * RelativeLayout root, and bind looks up 31 required child views by id and stores each in a public
 * final field. Callers either inflate fresh views or hand an existing tree to bind, and both
 * routes end in bind, so the same checks apply. If any listed id is missing, bind throws a
 * NullPointerException naming the first missing id. A root that is not a RelativeLayout fails on
 * the cast, so a returned binding always holds every view.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.TenderingInfoView;

/**
 * The only way to get an instance is bind, which is the sole caller of the private constructor, so
 * no field is ever left unset.
 */
public final class ActivityTenderingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, held with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields follow the same order as the constructor parameters and the lookups in bind.
   * Adding a view means adding it in all three places, using the id the layout declares.
   */
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivExpand2;

  @NonNull
  public final View lineStep;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckOrder;

  @NonNull
  public final LinearLayout llCompanyCar;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llExpand2;

  @NonNull
  public final LinearLayout llLogisticsCompany;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llRefreshTender;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llTenderInfo;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvTenderStep;

  @NonNull
  public final TenderingInfoView tenderInfo;

  @NonNull
  public final TenderingInfoView tenderInfo2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBeginAddress;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpand2;

  @NonNull
  public final TextView tvFailureBid;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTenderCount;

  @NonNull
  public final TextView tvTenderEndTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives the root and every child already resolved; it checks nothing itself and relies on
   * bind having rejected any null.
   */
  private ActivityTenderingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExpand,
      @NonNull ImageView ivExpand2, @NonNull View lineStep, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheckOrder, @NonNull LinearLayout llCompanyCar,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llExpand2,
      @NonNull LinearLayout llLogisticsCompany, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llRefreshTender, @NonNull LinearLayout llStep,
      @NonNull LinearLayout llTenderInfo, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCar, @NonNull RecyclerView rvCompany,
      @NonNull RecyclerView rvTenderStep, @NonNull TenderingInfoView tenderInfo,
      @NonNull TenderingInfoView tenderInfo2, @NonNull TitleBar titleBar,
      @NonNull TextView tvBeginAddress, @NonNull TextView tvCarPlate, @NonNull TextView tvCompany,
      @NonNull TextView tvEndAddress, @NonNull TextView tvExpand, @NonNull TextView tvExpand2,
      @NonNull TextView tvFailureBid, @NonNull TextView tvStatus, @NonNull TextView tvTenderCount,
      @NonNull TextView tvTenderEndTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivExpand2 = ivExpand2;
    this.lineStep = lineStep;
    this.llBottom = llBottom;
    this.llCheckOrder = llCheckOrder;
    this.llCompanyCar = llCompanyCar;
    this.llExpand = llExpand;
    this.llExpand2 = llExpand2;
    this.llLogisticsCompany = llLogisticsCompany;
    this.llMoreInfo = llMoreInfo;
    this.llRefreshTender = llRefreshTender;
    this.llStep = llStep;
    this.llTenderInfo = llTenderInfo;
    this.refreshLayout = refreshLayout;
    this.rvCar = rvCar;
    this.rvCompany = rvCompany;
    this.rvTenderStep = rvTenderStep;
    this.tenderInfo = tenderInfo;
    this.tenderInfo2 = tenderInfo2;
    this.titleBar = titleBar;
    this.tvBeginAddress = tvBeginAddress;
    this.tvCarPlate = tvCarPlate;
    this.tvCompany = tvCompany;
    this.tvEndAddress = tvEndAddress;
    this.tvExpand = tvExpand;
    this.tvExpand2 = tvExpand2;
    this.tvFailureBid = tvFailureBid;
    this.tvStatus = tvStatus;
    this.tvTenderCount = tvTenderCount;
    this.tvTenderEndTime = tvTenderEndTime;
    this.tvTips = tvTips;
  }

  /**
   * Returns the root stored at construction; narrowing the ViewBinding return type to
   * RelativeLayout lets callers use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * parent and the caller must place it, for example through setContentView.
   */
  @NonNull
  public static ActivityTenderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_tendering and binds it. When attachToParent is true, parent must be non-null
   * because the root is added to it directly.
   */
  @NonNull
  public static ActivityTenderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the returned view is the layout root itself
    // rather than the parent. The parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_tendering, parent, false);
    // Attaching after inflation instead of through the inflater keeps root pointing at the
    // layout's own root view, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from activity_tendering, whether just inflated or already on screen.
   * The lookups run in the listed order and stop at the first miss, so if both tv_status and
   * tv_tips are absent only tv_status is reported.
   */
  @NonNull
  public static ActivityTenderingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below. Finishing the block normally is impossible because it ends in a return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.iv_expand;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches. The result is cast to the variable's
      // type, so a view of another class under this id throws ClassCastException instead of
      // reaching the missing-id path.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand_2;
      ImageView ivExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand2 == null) {
        break missingId;
      }

      id = R.id.line_step;
      View lineStep = ViewBindings.findChildViewById(rootView, id);
      if (lineStep == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check_order;
      LinearLayout llCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOrder == null) {
        break missingId;
      }

      id = R.id.ll_company_car;
      LinearLayout llCompanyCar = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyCar == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand_2;
      LinearLayout llExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (llExpand2 == null) {
        break missingId;
      }

      id = R.id.ll_logistics_company;
      LinearLayout llLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_refresh_tender;
      LinearLayout llRefreshTender = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshTender == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_tender_info;
      LinearLayout llTenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTenderInfo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.rv_tender_step;
      RecyclerView rvTenderStep = ViewBindings.findChildViewById(rootView, id);
      if (rvTenderStep == null) {
        break missingId;
      }

      id = R.id.tender_info;
      // tender_info and tender_info_2 are two separate views of the same TenderingInfoView class,
      // each found only by its own id.
      TenderingInfoView tenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tenderInfo == null) {
        break missingId;
      }

      id = R.id.tender_info_2;
      TenderingInfoView tenderInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tenderInfo2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The search covers only this root's subtree, so a view with the title_bar id elsewhere on
      // screen is never picked up.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_begin_address;
      TextView tvBeginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_expand_2;
      TextView tvExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand2 == null) {
        break missingId;
      }

      id = R.id.tv_failure_bid;
      TextView tvFailureBid = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureBid == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tender_count;
      TextView tvTenderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTenderCount == null) {
        break missingId;
      }

      id = R.id.tv_tender_end_time;
      TextView tvTenderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTenderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout, even though all children were found.
      return new ActivityTenderingBinding((RelativeLayout) rootView, ivExpand, ivExpand2, lineStep,
          llBottom, llCheckOrder, llCompanyCar, llExpand, llExpand2, llLogisticsCompany, llMoreInfo,
          llRefreshTender, llStep, llTenderInfo, refreshLayout, rvCar, rvCompany, rvTenderStep,
          tenderInfo, tenderInfo2, titleBar, tvBeginAddress, tvCarPlate, tvCompany, tvEndAddress,
          tvExpand, tvExpand2, tvFailureBid, tvStatus, tvTenderCount, tvTenderEndTime, tvTips);
    }
    // Converts the numeric id to its resource name for the message, e.g. "com.alveren.scm:id/tv_tips"
    // when tv_tips is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers binding a tree not built
    // from activity_tendering should expect it here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
