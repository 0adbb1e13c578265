/*
 * Covers what follows a first login: choosing a factory or a logistics company on the identity
 * screen, completing the company information, and switching identity from 我的. smsLoginFromStart
 * starts new users from the splash screen without a session and logs them in by SMS. The tests
 * then check the intent each screen starts, what SPUtil holds, and, where a save happens, what the
 * backend stored. A map pick is replaced by handing a result straight to the form, and
 * completeIntent builds the identity screen's intent so the form's checks can run on their own.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.scm.ui.activity.CompleteInfoActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.NewMarketAddressActivity;
import com.alveren.scm.ui.activity.OneKeyLoginActivity;
import com.alveren.scm.ui.activity.PhoneLoginActivity;
import com.alveren.scm.ui.activity.SelectIdentityActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.cloud.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Choose an identity after the first login, complete the company information, switch identity.
 */
public class IdentityTest extends AppTestBase {

    /** A new user logs in, chooses logistics company and goes on to complete its information. */
    @Test
    public void chooseIdentityOnFirstLogin() {
        // A fresh number makes a new user, so the login leads to the identity choice.
        Activity choose = follow(smsLoginFromStart("13400000001"));
        assertTrue(choose instanceof SelectIdentityActivity);
        click(choose, R.id.siv_logistics_company);
        click(choose, R.id.tv_next);
        Intent next = waitForStart(choose);
        assertEquals(CompleteInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("完善信息", next.getStringExtra("title"));
        // Choosing logistics company passes identity type "2", the 完善信息 title and the login phone
        // to the form.
        assertEquals("2", next.getStringExtra("identityType"));
        assertEquals("13400000001", next.getStringExtra("phone"));
        // The login phone is also kept in SPUtil.
        assertEquals("13400000001", SPUtil.getString("phone"));
    }

    /** The driver is not offered yet, and 下一步 needs a choice. */
    @Test
    public void identityChoiceRules() {
        Activity choose = follow(smsLoginFromStart("13400000002"));
        click(choose, R.id.siv_driver);
        // The driver choice is refused with 开发中 and does not count as a choice, so 下一步 is refused
        // next.
        assertEquals("开发中", lastToast());
        click(choose, R.id.tv_next);
        assertEquals("请选择身份类型", lastToast());
        // No screen was started after the refusals.
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    /** A new factory enters name, contact and an address picked on the map, and reaches the main screen. */
    @Test
    public void completeFactoryInformation() {
        Activity choose = follow(smsLoginFromStart("13400000003"));
        click(choose, R.id.siv_factory);
        click(choose, R.id.tv_next);
        waitForStart(choose);
        CompleteInfoActivity complete = (CompleteInfoActivity) follow(choose);
        LoginTest.type(complete, R.id.edt_factory, "申江纸业");
        LoginTest.type(complete, R.id.edt_principal, "王五");
        click(complete, R.id.tv_add_place);
        RecyclerView rows = complete.findViewById(R.id.rv_address);
        // The list is measured and laid out by hand so the newly added row exists as a child
        // before getChildAt(0).
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View locate = rows.getChildAt(0).findViewById(R.id.tv_location);
        assertEquals(View.VISIBLE, locate.getVisibility());
        click(locate);
        // Tapping the location button starts the map screen, but that screen is not run.
        Intent pick = shadowOf(complete).getNextStartedActivity();
        assertEquals(NewMarketAddressActivity.class.getName(), pick.getComponent().getClassName());
        FactoryDetailBean.AddressBean place = new FactoryDetailBean.AddressBean();
        place.province = "上海市";
        place.city = "上海市";
        place.area = "浦东新区";
        place.address = "世纪大道1号";
        place.longitude = "121.5";
        place.latitude = "31.2";
        // Instead, the map's result is handed back as an AddressBean under "address", as the form
        // receives it.
        shadowOf(complete).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", place));
        // Lets the form handle the result before 确定 is tapped.
        idle();
        click(complete, R.id.tv_sure);
        Intent next = waitForStart(complete);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The factory identity is stored as type "1".
        assertEquals("1", SPUtil.getString("type"));
        JsonObject factory = post("api/factory/detail", SPUtil.getString("token")).getAsJsonObject("data");
        assertEquals("申江纸业", factory.get("factoryName").getAsString());
        // The backend holds the typed name and the address taken from the map result.
        assertEquals("世纪大道1号", factory.getAsJsonArray("address").get(0).getAsJsonObject().get("address").getAsString());
    }

    /** The name and phone checks, with the wording of each identity. */
    @Test
    public void completeInformationChecks() {
        CompleteInfoActivity factory = launch(CompleteInfoActivity.class, completeIntent("1", "13400000004"));
        click(factory, R.id.tv_sure);
        assertEquals("请输入工厂名称", lastToast());
        LoginTest.type(factory, R.id.edt_factory, "申江纸业");
        LoginTest.type(factory, R.id.edt_phone, "1340000");
        click(factory, R.id.tv_sure);
        // A 7-digit phone is refused once the name is filled; this screen's message ends in 号码.
        assertEquals("请输入正确的手机号码", lastToast());

        CompleteInfoActivity company = launch(CompleteInfoActivity.class, completeIntent("2", "13400000004"));
        click(company, R.id.tv_sure);
        // With identity "2" the same empty name asks for a company name instead.
        assertEquals("请输入公司名称", lastToast());
        assertNull(shadowOf(company).getNextStartedActivity());
    }

    /** A factory with a logistics company too switches to it from 我的 and lands on its main screen. */
    @Test
    public void switchIdentity() {
        // The logistics account also gets a factory through direct backend calls, and type "1" is
        // stored so the app starts as the factory.
        String token = signedIn("13400000005", "2", "申通物流");
        post("api/user/switchIdentity", token, "type", "1");
        post("api/factory/save", token, "factoryName", "申江纸业", "factoryContact", "王五",
                "factoryPhone", "13400000005", "addressJson", "[]", "serviceFee", "5");
        SPUtil.putString("type", "1");
        MainActivity main = (MainActivity) follow(launch(SplashActivity.class, null));
        click(main, R.id.ll_bottom_four);
        click(main, R.id.wm_change_type);
        Activity choose = follow(main);
        assertTrue(texts(choose.getWindow().getDecorView()).contains("切换身份"));
        click(choose, R.id.siv_logistics_company);
        click(choose, R.id.tv_next);
        Intent next = waitForStart(choose);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Switching stores type "2" and the logistics company's name.
        assertEquals("2", SPUtil.getString("type"));
        assertEquals("申通物流", SPUtil.getString("logistics_name"));
    }

    /** The app's start without a session, through 其他登录方式 to SMS login; returns the login screen once routed. */
    private static PhoneLoginActivity smsLoginFromStart(String phone) {
        // No session is stored, so the splash screen leads to one-key login.
        Activity oneKey = follow(launch(SplashActivity.class, null));
        assertTrue(oneKey instanceof OneKeyLoginActivity);
        click(oneKey, R.id.tv_other_login);
        PhoneLoginActivity login = (PhoneLoginActivity) follow(oneKey);
        LoginTest.loginBySms(login, phone);
        return login;
    }

    private static Intent completeIntent(String identityType, String phone) {
        // The extras match those the identity screen was seen passing in
        // chooseIdentityOnFirstLogin.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CompleteInfoActivity.class);
        return intent.putExtra("title", "完善信息").putExtra("identityType", identityType).putExtra("phone", phone);
    }
}
