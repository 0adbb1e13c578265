/*
 * Shows the profile screen: avatar, nickname, company name and menu entries that depend on the
 * user's identity type. initThings shows type-specific entries based on the stored type. getUser
 * is called from onResume, onRefresh and the user_refresh bus event. It fills the header, shows
 * staff management for roles 0 and 1, and keeps the response in userInfo, which some taps need.
 * Nickname edits go through showUpdateDialog and presenter.updateInfo, and the updateInfo callback
 * reloads the user.
 */
package com.alveren.scm.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseFragment;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.activity.CarManageActivity;
import com.alveren.scm.ui.activity.CompleteInfoActivity;
import com.alveren.scm.ui.activity.FactoryInfoActivity;
import com.alveren.scm.ui.activity.FeedBackActivity;
import com.alveren.scm.ui.activity.LogisticsCompanyActivity;
import com.alveren.scm.ui.activity.ReceivingPartyActivity;
import com.alveren.scm.ui.activity.SelectIdentityActivity;
import com.alveren.scm.ui.activity.SettingActivity;
import com.alveren.scm.ui.activity.StaffManageActivity;
import com.alveren.scm.ui.activity.UserInfoActivity;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.presenter.MePresenter;
import com.alveren.scm.ui.view.MeView;
import com.alveren.scm.ui.widget.WidgetMine;

public class MeFragment extends BaseFragment<MePresenter> implements MeView {


    @BindView(R.id.iv_portrait)
    RoundImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.wm_contact_us)
    WidgetMine wmContactUs;
    @BindView(R.id.wm_setting)
    WidgetMine wmSetting;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.wm_change_type)
    WidgetMine wmChangeType;
    @BindView(R.id.wm_factory_info)
    WidgetMine wmFactoryInfo;
    @BindView(R.id.wm_staff_manage)
    WidgetMine wmStaffManage;
    @BindView(R.id.wm_car_manage)
    WidgetMine wmCarManage;
    @BindView(R.id.wm_feddback)
    WidgetMine wmFeddback;
    @BindView(R.id.wm_logistics_manage)
    WidgetMine wmLogisticsManage;
    @BindView(R.id.wm_boss_manage)
    WidgetMine wmBossManage;

    /**
     * Identity type read once in initThings from SPUtil; "1" and "2" select the two menu layouts.
     */
    private String type;
    /**
     * Latest getUser response; it stays null until the first response arrives.
     */
    private LoginInfoBean userInfo;

    @Override
    protected void initThings(View contentView, Bundle savedInstanceState) {
        // Any other type leaves every optional entry at its layout visibility.
        type = SPUtil.getString("type");
        if (TextUtils.equals("1",type)){
            wmLogisticsManage.setVisibility(View.VISIBLE);
            wmBossManage.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals("2",type)){
            wmFactoryInfo.setTitle("物流公司");
            wmCarManage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public MePresenter createPresenter() {
        return new MePresenter();
    }

    /**
     * tv_user_type shares the wm_factory_info branch; for a type other than "1" or "2", that
     * branch does nothing.
     */
    @OnClick({R.id.wm_factory_info, R.id.wm_boss_manage, R.id.wm_staff_manage, R.id.wm_car_manage, R.id.iv_portrait, R.id.tv_name, R.id.wm_logistics_manage, R.id.wm_change_type, R.id.wm_feddback, R.id.tv_user_type, R.id.wm_contact_us, R.id.wm_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wm_factory_info:
            case R.id.tv_user_type:
                // The role passed on comes from the last getUser response stored in userInfo, so
                // taps are ignored until getUser has filled it.
                if (userInfo == null) return;
                if (TextUtils.equals("1",type)){
                    UiSwitch.bundle(getActivity(), FactoryInfoActivity.class, new BUN().putString("factoryStaffRole",userInfo.factoryStaffRole).ok());
                }else if (TextUtils.equals("2",type)){
                    UiSwitch.bundle(getActivity(), CompleteInfoActivity.class, new BUN().putString("title","物流公司").putString("identityType",type).putString("logisticsStaffRole",userInfo.logisticsStaffRole).ok());
                }
                break;
            case R.id.wm_staff_manage:
                UiSwitch.single(getActivity(), StaffManageActivity.class);
                break;
            case R.id.wm_feddback:
                UiSwitch.single(getActivity(), FeedBackActivity.class);
                break;
            case R.id.wm_contact_us:
                // Shows a bottom dialog with the number; tapping it opens the dialer with the
                // number filled in, without placing the call.
                new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, "13000000000")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13000000000"));
                                startActivity(phoneIntent);
                            }
                        })
                        .show();
                break;
            case R.id.wm_setting:
                UiSwitch.single(getActivity(),SettingActivity.class);
                break;
            case R.id.wm_change_type:
                UiSwitch.bundle(getActivity(),SelectIdentityActivity.class,new BUN().putString("type","我的跳切换身份").ok());
                break;
            case R.id.wm_logistics_manage:
                UiSwitch.bundle(getActivity(),LogisticsCompanyActivity.class,new BUN().putString("type","物流管理").ok());
                break;
            case R.id.wm_car_manage:
                UiSwitch.single(getActivity(), CarManageActivity.class);
                break;
            case R.id.wm_boss_manage:
                UiSwitch.single(getActivity(), ReceivingPartyActivity.class);
                break;
            case R.id.tv_name:
                showUpdateDialog();
                break;
            case R.id.iv_portrait:
                // Needs userInfo for the avatar and phone; the name passed is whatever tvName
                // shows, not userInfo.nickName.
                if (userInfo == null) return;
                UiSwitch.bundle(getActivity(), UserInfoActivity.class, new BUN()
                        .putString("info", tvName.getText().toString().trim())
                        .putString("avatar", userInfo.avatar)
                        .putString("phone", userInfo.phone)
                        .ok());
                break;
        }
    }

    @Override
    public void getUser(LoginInfoBean response) {
        userInfo = response;
        if (TextUtils.equals("1",response.type)){
            tvName.setText(response.nickName);
            tvUserType.setText(response.factoryName);
            switch (response.factoryStaffRole){
                case "0":
                case "1":
                    wmStaffManage.setVisibility(View.VISIBLE);
                    break;
            }
        }else if (TextUtils.equals("2",response.type)){
            tvName.setText(response.nickName);
            tvUserType.setText(response.logisticsName);
            switch (response.logisticsStaffRole){
                case "0":
                case "1":
                    wmStaffManage.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The avatar is loaded for every response, even one whose type leaves the texts unchanged.
        GlideUtils.lAvatar(getActivity(), response.avatar, ivPortrait);
    }

    @Override
    public void updateInfo(RES res) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Runs the base refresh, then reloads the user.
        super.onRefresh();
        presenter.getUser();
    }

    @Subscribe(tags = {@Tag("user_refresh")})
    public void userRefresh(String msg) {
        presenter.getUser();
    }

    /**
     * @Description 修改昵称
     */
    private void showUpdateDialog() {
        // The dialog is shown first so its views exist for getView; the field is then filled with
        // the current name, the cursor is placed at the end and the field takes focus.
        final DialogHelper dialogHelper = new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_change_nickname)
                .show();
        EditText edtNickname = dialogHelper.getView(R.id.edt_nickname);
        edtNickname.setText(tvName.getText().toString());
        edtNickname.setSelection(tvName.getText().length());
        edtNickname.setFocusable(true);
        edtNickname.setFocusableInTouchMode(true);
        edtNickname.requestFocus();
        TextView tvSure = dialogHelper.getView(R.id.tv_sure);
        TextView tvCancel = dialogHelper.getView(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before closing, since the field was focused when the dialog
                // opened.
                SoftInputUtils.hideSoftMethod(edtNickname);
                dialogHelper.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickname = edtNickname.getText().toString().trim();
                // An empty or whitespace-only name shows a toast and keeps the dialog open;
                // otherwise the update is sent and the dialog closes without waiting for the
                // result.
                if (TextUtils.isEmpty(nickname)) {
                    RxToast.normal("请输入昵称");
                    return;
                }
                presenter.updateInfo(nickname);
                dialogHelper.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user on each resume, so changes made in screens opened from here appear on
        // return.
        presenter.getUser();
    }
}
