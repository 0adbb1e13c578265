/*
 * Drives a logistics company's car management screens under Robolectric. Each test signs in with
 * signedIn and, where it needs a car, seeds one through a direct driver/add post, then moves
 * between screens with click and follow. The car list stays open while the add and detail screens
 * run over it, so the same CarManageActivity is polled with rows and waitUntil until it reloads
 * after those screens finish. touch and tapKey send a down and an up MotionEvent like a finger,
 * then call idle so the app handles them before the next step.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.scm.ui.activity.AddCarPlateActivity;
import com.alveren.scm.ui.activity.CarManageActivity;
import com.alveren.scm.ui.activity.LogisticsCompanyInfoActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logistics company's cars and drivers, from 我的 → 车辆管理: list, search, add with the plate
 * keyboard, a car's detail, its remark name and deleting it.
 */
public class CarManageTest extends AppTestBase {

    /** 车辆管理 from 我的; 添加车辆 with a plate typed on the plate keyboard; the list reloads; search. */
    @Test
    public void addAndSearchCars() {
        // The token from signing in is reused for the direct driver/add post, so one car already
        // exists when the list first loads.
        String token = signedIn("13900010001", "2", "丙物流");
        post("api/logistics/driver/add", token, "driverName", "赵六", "driverPhone", "13900010101", "carPlate", "沪A12345");
        CarManageActivity cars = openCarManage();
        // The list loads asynchronously, so its size is polled rather than read once; a count of 1
        // shows the seeded car has arrived.
        waitUntil(() -> rows(cars) == 1);

        click(cars, R.id.tv_add_car);
        // The screen the 添加车辆 tap started is taken and cast to the add form.
        AddCarPlateActivity add = (AddCarPlateActivity) follow(cars);
        EditText plate = add.findViewById(R.id.edt_car_plate);
        // The plate field is touched like a finger instead of given text, so the screen reacts as
        // it would to a user before any key is tapped.
        touch(plate);
        KeyboardView keyboard = add.findViewById(R.id.keyboard_view);
        // A province character, a letter, then five digits; each tapKey looks the label up on the
        // keyboard shown at that moment, so the lookup still works if the shown keyboard changes
        // between taps.
        for (String key : new String[]{"苏", "B", "6", "6", "8", "8", "8"}) {
            tapKey(keyboard, key);
        }
        // The keys must land in order: 苏 + B + 66888 gives 苏B66888.
        assertEquals("苏B66888", plate.getText().toString());
        ((EditText) add.findViewById(R.id.edt_name)).setText("钱七");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13900010102");
        click(add, R.id.tv_sure);
        // The form finishes only after a successful save, and the list below it then reloads.
        waitUntil(add::isFinishing);
        waitUntil(() -> rows(cars) == 2);
        // A row's texts come out one per line, so the new car's plate, name and phone appear
        // together in that order.
        assertTrue(texts(cars.findViewById(R.id.iRecyclerView)).contains("苏B66888\n钱七\n13900010102"));

        ((EditText) cars.findViewById(R.id.edt_search)).setText("赵六");
        click(cars, R.id.tv_search);
        // Searching for the seeded driver's name narrows the list to one row, which must be the
        // 沪A12345 car.
        waitUntil(() -> rows(cars) == 1);
        assertTrue(texts(cars.findViewById(R.id.iRecyclerView)).contains("沪A12345"));
    }

    /** The add form's checks, in order: plate, name, phone. */
    @Test
    public void addCarChecks() {
        signedIn("13900010002", "2", "丁物流");
        // The form is launched on its own, and each toast is read right after its click without
        // waiting.
        AddCarPlateActivity add = launch(AddCarPlateActivity.class, null);
        ((EditText) add.findViewById(R.id.edt_car_plate)).setText("沪A1");
        click(add, R.id.tv_sure);
        // 沪A1 is too short for a plate, and this message comes first even though name and phone
        // are still empty, so the plate is checked before them.
        assertEquals("请输入正确的车牌号", lastToast());
        ((EditText) add.findViewById(R.id.edt_car_plate)).setText("沪A12345");
        click(add, R.id.tv_sure);
        assertEquals("请输入司机姓名", lastToast());
        ((EditText) add.findViewById(R.id.edt_name)).setText("孙八");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("1390001");
        click(add, R.id.tv_sure);
        // With plate and name filled, a 7-digit phone is the next refusal.
        assertEquals("请输入正确的手机号", lastToast());
    }

    /** A car's detail (licence not verified), 备注姓名 (empty refused), then 删除 after the question; the list reloads. */
    @Test
    public void carDetailRemarkAndDelete() {
        String token = signedIn("13900010003", "2", "戊物流");
        post("api/logistics/driver/add", token, "driverName", "周九", "driverPhone", "13900010103", "carPlate", "浙C54321");
        CarManageActivity cars = openCarManage();
        waitUntil(() -> rows(cars) == 1);
        RecyclerView list = cars.findViewById(R.id.iRecyclerView);
        click(list.getChildAt(0).findViewById(R.id.ll_item));
        // Tapping the first row's item opens that car's detail screen.
        LogisticsCompanyInfoActivity detail = (LogisticsCompanyInfoActivity) follow(cars);
        View root = detail.getWindow().getDecorView();
        // The detail texts appear after loading, so the driver's name is awaited before anything
        // else is checked.
        waitUntil(() -> texts(root).contains("周九"));
        assertTrue(texts(root).contains("车辆信息"));
        assertTrue(texts(root).contains("电话号码：13900010103"));
        assertTrue(texts(root).contains("浙C54321"));
        // The seeded car has no licence uploaded, so that row reads 未上传 and the id-card icon is
        // not selected.
        assertTrue(texts(root).contains("行驶证\n未上传"));
        assertFalse(detail.findViewById(R.id.iv_idcard).isSelected());
        click(detail, R.id.ll_id_card);
        // With no verified identity, tapping the id-card row only shows a toast.
        assertEquals("司机暂未实名认证", lastToast());

        click(detail, R.id.ll_remark);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_nickname);
        // A name of a single space is refused like an empty one.
        name.setText(" ");
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入备注名", lastToast());
        name.setText("老周");
        click(dialog.findViewById(R.id.tv_sure));
        // A valid name closes the question and the detail screen shows it.
        waitUntil(() -> texts(root).contains("老周"));

        // The delete action is the title bar's right-hand text.
        click(((TitleBar) detail.findViewById(R.id.title_bar)).getTvRight());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("删除后无法恢复，请谨慎操作！"));
        click(ask.findViewById(R.id.tv_sure));
        waitUntil(detail::isFinishing);
        // Confirming finishes the detail screen, and the list below reloads to no rows.
        waitUntil(() -> rows(cars) == 0);
    }

    /** Starts the app from its launcher as a signed-in logistics company and opens 我的 → 车辆管理. */
    private static CarManageActivity openCarManage() {
        MainActivity main = openMe();
        click(main, R.id.wm_car_manage);
        return (CarManageActivity) follow(main);
    }

    /** The rows the car list holds now. */
    private static int rows(Activity cars) {
        RecyclerView list = cars.findViewById(R.id.iRecyclerView);
        // Returns -1 while the RecyclerView has no adapter yet, so polling waits instead of
        // failing; otherwise it counts the adapter's data items only.
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Touches a view as a finger does (down, up). */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one down time; the up is stamped 50 ms later, at (1, 1) inside the
        // view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Taps the key with the label on the keyboard the view shows now. */
    private static void tapKey(KeyboardView view, String label) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // An unlabelled key is compared as "", so it never matches a real label and a null
            // label cannot throw.
            if (label.contentEquals(key.label == null ? "" : key.label)) {
                // Key positions are relative to the keyboard, so the view's padding is added to
                // hit the key's centre: a key at x 100 and width 80 with left padding 10 is
                // touched at 150.
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        }
        // No key on the shown keyboard carries the label, so the test fails here.
        throw new AssertionError("no key " + label);
    }
}
