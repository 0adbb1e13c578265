/*
 * Collects a vehicle plate, driver name and driver phone, checks them, and hands them to the
 * presenter to add a driver. Touching the plate field builds a KeyboardUtil bound to that field on
 * first use and shows it inside rlSoft instead of the system input method. The back key and
 * touches outside rlSoft hide it again. onClick runs testData, which copies the trimmed inputs
 * into the carPlate, driverName and driverPhone fields before presenter.driverAdd reads them. The
 * presenter's driverAdd callback posts "refresh_driver_info" on RxBus and closes the screen.
 */
package com.alveren.scm.ui.activity;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SoftInputUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.presenter.AddCarPlatePresenter;
import com.alveren.scm.ui.view.AddCarPlateView;
import com.alveren.scm.utils.KeyboardUtil;
import com.alveren.scm.utils.VerifyUtil;

public class AddCarPlateActivity extends BaseActivity<AddCarPlatePresenter> implements AddCarPlateView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_company_name_tip)
    TextView tvCompanyNameTip;
    @BindView(R.id.edt_car_plate)
    EditText edtCarPlate;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.rl_soft)
    RelativeLayout rlSoft;
    /**
     * These three fields are filled by testData from the trimmed inputs. They hold current values
     * only after that call, which onClick makes before passing them to the presenter.
     */
    private String carPlate;
    private String driverName;
    private String driverPhone;
    /**
     * Null until the plate field is first touched, then reused. onKeyDown and dispatchTouchEvent
     * check it for null before use.
     */
    private KeyboardUtil keyboardUtil;


    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_car_plate;
    }

    @Override
    public void initListeners() {
        //点车牌输入框，弹出自定义键盘
        edtCarPlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On the first touch, build the keyboard for edtCarPlate and suppress the system
                // input method through it. Later touches only hide the system input method again
                // and redisplay the existing keyboard.
                if (null == keyboardUtil) {
                    keyboardUtil = new KeyboardUtil(AddCarPlateActivity.this, edtCarPlate);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                    rlSoft.setVisibility(View.VISIBLE);

                } else {
                    SoftInputUtils.hideSoftMethod(edtCarPlate);
                    keyboardUtil.showKeyboard();
                    rlSoft.setVisibility(View.VISIBLE);
                }
                // Returning false lets the EditText still handle the touch itself, so it keeps
                // taking focus and placing the cursor.
                return false;
            }
        });
    }

    @Override
    public AddCarPlatePresenter createPresenter() {
        return new AddCarPlatePresenter();
    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        // The request goes out only when every field passes. On failure, testData has already
        // shown its toast.
        if (testData()) {
            presenter.driverAdd(driverName, driverPhone, carPlate);
        }
    }

    /**
     * Checks in the order plate, name, phone and stops at the first failure with that field's
     * toast. Example: a valid plate with a name of "  " trims to empty, shows the name toast and
     * returns false, and the phone is never checked.
     */
    private boolean testData() {
        carPlate = edtCarPlate.getText().toString().trim();
        driverName = edtName.getText().toString().trim();
        driverPhone = edtPhone.getText().toString().trim();
        // The empty check comes first, so VerifyUtil.carPlate only ever sees non-empty text.
        if (TextUtils.isEmpty(carPlate) || !VerifyUtil.carPlate(carPlate)) {
            RxToast.normal("请输入正确的车牌号");
            return false;
        }
        if (TextUtils.isEmpty(driverName)) {
            RxToast.normal("请输入司机姓名");
            return false;
        }
        if ((TextUtils.isEmpty(driverPhone) || !VerifyUtil.phone(driverPhone))) {
            RxToast.normal("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the custom keyboard if it is showing. The screen finishes only when the
        // keyboard is hidden or was never built.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                rlSoft.setVisibility(View.GONE);

            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down anywhere in the window, a touch outside rlSoft hides the custom
        // keyboard. The event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(rlSoft, ev)) {
                if (null != keyboardUtil && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    rlSoft.setVisibility(View.GONE);
                }
            }
            // Runs on every ACTION_DOWN, even inside rlSoft, so the system keyboard is dismissed
            // from the plate field on each press.
            SoftInputUtils.hideSoftMethod(edtCarPlate);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the touch lies outside v's window rectangle. Returns false when it lies
     * inside, or when v is null or not a RelativeLayout. Example: rlSoft at (0, 1200) sized
     * 1080x600 gives right 1080 and bottom 1800, so a touch at y 1000 returns true and one at
     * (500, 1500) returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof RelativeLayout)) {
            int[] leftTop = {0, 0};
            //获取键盘区域当前在窗口中的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击在键盘区域内，不隐藏
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Hides the system input method for the window that owns token. A null token does nothing.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Presenter callback for the add request. Subscribers to the "refresh_driver_info" tag receive
     * an empty-string payload, and then this screen closes.
     */
    @Override
    public void driverAdd(RES res) {
        RxBus.get().post("refresh_driver_info", "");
        finish();
    }
}
