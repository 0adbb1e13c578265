/*
 * Robolectric tests that drive the map address picker through the app, against the stub backend.
 * Robolectric records an activity started for a result instead of running it. So each test builds
 * the picker from the recorded intent, acts on it, then passes its result code and intent back to
 * the caller with receiveResult. The permission prompt is handled the same way by
 * answerPermissions, which answers the recorded request as the system would. pickOnMap assumes
 * location is already allowed, which is what allowLocation sets up.
 */
package com.alveren.scm;

import static com.alveren.scm.CompanyTest.row;
import static com.alveren.scm.CompanyTest.text;
import static com.alveren.scm.CompanyTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.scm.ui.activity.CompleteInfoActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.NewMarketAddressActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.alveren.scm.ui.widget.SearchView;
import com.cloud.utils.SPUtil;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Picking an address on the map, and the round trip to the screens that ask for one.
 */
public class AddressPickerTest extends AppTestBase {

    /**
     * From CompleteInfoActivity's 定位: permission asked and granted, the position looked up, a
     * keyword search lists places, a tap selects one, 确定 returns it and the form shows and sends it.
     */
    @Test
    public void pickAddressForFactory() {
        // Logging in with type "1" without saving a factory leads the splash to the completion
        // form, as checked below.
        String token = newUser("13700000141");
        post("api/user/login", token, "token", token, "deviceType", "0", "type", "1");
        // The token is stored where the app reads it, so the splash treats this user as signed in.
        SPUtil.putString("token", token);
        Activity splash = launch(SplashActivity.class, null);
        waitForStart(splash);
        Activity form = follow(splash);
        assertTrue(form instanceof CompleteInfoActivity);
        type(form, R.id.edt_factory, "定位工厂");
        type(form, R.id.edt_principal, "王五");
        click(form, R.id.tv_add_place);
        RecyclerView rows = form.findViewById(R.id.rv_address);
        // Tapping the first address row's location field starts the picker for a result.
        click(row(rows, 0).findViewById(R.id.tv_location));

        // The picker is built from the very intent the form started, so it sees the same extras,
        // and that intent is used again when the result is delivered.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(NewMarketAddressActivity.class, asked.intent).setup().get();
        // The explanation dialog comes before the system prompt; its 确定 leads to the permission
        // request answered next.
        Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals("云途将使用“位置信息”", ((TextView) explain.findViewById(R.id.tv_title)).getText().toString());
        click(explain.findViewById(R.id.tv_sure));
        answerPermissions(picker, PackageManager.PERMISSION_GRANTED);
        RecyclerView places = picker.findViewById(R.id.rv_address);
        waitUntil(() -> CompanyTest.count(places) > 0);
        assertEquals("人民广场", text(row(places, 0), R.id.tv_detail_address));
        // The grant is recorded in the same flag that allowLocation sets for other tests.
        assertTrue(SPUtil.getBoolean("location_permission"));

        // A row tapped while the search runs belongs to the emptied list, and the new list has no point
        // chosen until a row is tapped.
        View shown = row(places, 0);
        ((SearchView) picker.findViewById(R.id.sv)).edtSearch.setText("外滩");
        shown.performClick();
        // The wait ends only once the search answer has replaced the first list.
        waitUntil(() -> "外滩".equals(text(row(places, 0), R.id.tv_detail_address)));
        // With no row tapped in the new list, 确定 only shows a toast and the picker stays open.
        click(picker, R.id.tv_sure);
        assertEquals("请选择地址", lastToast());
        assertFalse(picker.isFinishing());
        click(row(places, 0));
        click(picker, R.id.tv_sure);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Clearing the recorded starts means the later waitForStart(form) sees only what the form
        // starts after submitting.
        shadowOf(form).clearNextStartedActivities();

        // The row shows the street followed by the place name of the chosen result.
        assertEquals("中山东一路外滩", text(row(rows, 0), R.id.edt_place));
        click(form, R.id.tv_sure);
        assertEquals(MainActivity.class.getName(), waitForStart(form).getComponent().getClassName());
        // The backend is read directly to check what the form actually submitted.
        JsonObject address = post("api/factory/detail", token).getAsJsonObject("data")
                .getAsJsonArray("address").get(0).getAsJsonObject();
        // Province, city, area, address, latitude and longitude are joined by single spaces.
        assertEquals("上海市 上海市 黄浦区 中山东一路外滩 31.2457 121.497", address.get("province").getAsString() + " "
                + address.get("city").getAsString() + " " + address.get("area").getAsString() + " "
                + address.get("address").getAsString() + " " + address.get("latitude").getAsString() + " "
                + address.get("longitude").getAsString());
    }

    /** From CreateTenderActivity: the loading and receiving addresses come back from the map. */
    @Test
    public void pickAddressesForTender() {
        signedIn("13700000142", "1", "招标工厂");
        // Location is allowed in advance, so the picker opens without the explanation dialog or
        // prompt that pickOnMap does not handle.
        allowLocation();
        Activity splash = launch(SplashActivity.class, null);
        waitForStart(splash);
        Activity main = follow(splash);
        click(main, R.id.ll_bottom_three);
        click(main, R.id.iv_create_tender);
        Activity tender = follow(main);
        // The loading-address control and, later, ll_to_address each start the picker for a
        // result.
        click(tender, R.id.tv_send_location);
        pickOnMap(tender, "外滩");
        assertEquals("中山东一路外滩", text(tender, R.id.edt_send_address));
        click(tender, R.id.ll_to_address);
        pickOnMap(tender, "天安门");
        assertEquals("东长安街天安门", text(tender, R.id.edt_to_address));
    }

    /** A refused location permission, once and then for good. */
    @Test
    public void locationPermissionRefused() {
        signedIn("13700000143", "1", "拒绝工厂");
        Activity picker = launch(NewMarketAddressActivity.class, null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // A rationale of true means the system could still ask again, so the refusal is treated as
        // a one-time refusal.
        rationale(picker, true);
        answerPermissions(picker, PackageManager.PERMISSION_DENIED);
        assertEquals("获取定位权限失败", lastToast());
        assertEquals(0, CompanyTest.count(picker.findViewById(R.id.rv_address)));

        // A second picker is launched with the rationale now false; after another denial the app
        // treats the refusal as permanent and opens the app's settings page.
        Activity again = launch(NewMarketAddressActivity.class, null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        rationale(again, false);
        answerPermissions(again, PackageManager.PERMISSION_DENIED);
        assertEquals("被永久拒绝授权，请手动授予定位权限", lastToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(again).getNextStartedActivity().getAction());
    }

    /** Whether the system would explain the location permission again (false once refused for good). */
    private static void rationale(Activity screen, boolean show) {
        // Both location permissions are set the same way, so the outcome does not depend on which
        // one the picker checks.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION, show);
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION, show);
    }

    /** Test setup: location was allowed on an earlier visit (the flag the picker keeps, and the grant). */
    static void allowLocation() {
        SPUtil.putBoolean("location_permission", true);
        // Sets both the stored flag and the system grant, as an earlier accepted prompt would have
        // left them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * On the map picker the caller has just started (location allowed): searches the keyword, taps the
     * first place, 确定; hands the result back to the caller.
     */
    static void pickOnMap(Activity caller, String keyword) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(NewMarketAddressActivity.class, asked.intent).setup().get();
        RecyclerView places = picker.findViewById(R.id.rv_address);
        // Waits for the list the picker loads on opening before typing the keyword.
        waitUntil(() -> CompanyTest.count(places) > 0);
        ((SearchView) picker.findViewById(R.id.sv)).edtSearch.setText(keyword);
        // Done once the first row's detail text equals the keyword, meaning the search answer is
        // in.
        waitUntil(() -> keyword.equals(text(row(places, 0), R.id.tv_detail_address)));
        click(row(places, 0));
        click(picker, R.id.tv_sure);
        shadowOf(caller).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Drops the recorded picker start so the caller's next started activity can be awaited
        // cleanly.
        shadowOf(caller).clearNextStartedActivities();
    }

    /** Answers the system's permission prompt that the screen raised, as the user would. */
    static void answerPermissions(Activity screen, int result) {
        // Idling first lets the screen's pending permission request run and be recorded as a start
        // for a result.
        idle();
        ShadowActivity.IntentForResult prompt = shadowOf(screen).getNextStartedActivityForResult();
        String[] names = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Every requested permission gets the same answer: two names with DENIED give {-1, -1}.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // Only a grant is written to the app's permission state, so later permission checks pass;
        // a denial leaves that state unchanged.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(screen.getApplication()).grantPermissions(names);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The answer is delivered as the result of the request intent, which the activity passes
        // on to its permission callback; the final idle runs what the screen does next.
        shadowOf(screen).receiveResult(prompt.intent, Activity.RESULT_OK, answer);
        idle();
    }
}
