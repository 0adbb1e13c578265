/*
 * Tests the app's entry: where the splash screen routes with and without a stored token, the
 * agreement and privacy consent, one-key login with the device's number, and SMS login with its
 * checks. loginBySms is the path shared with IdentityTest. It requests a code, reads the code the
 * backend issued through lastCode, taps consent and returns the intent of the next screen. Consent
 * is kept in SPUtil under allow_privacy. Without it, one-key login is refused with a toast, and
 * SMS login shows a consent dialog instead of logging in.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alveren.scm.ui.activity.OneKeyLoginActivity;
import com.alveren.scm.ui.activity.PhoneLoginActivity;
import com.alveren.scm.ui.activity.SelectIdentityActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.alveren.scm.ui.activity.WebViewActivity;
import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

/**
 * The start, consent to the agreement and privacy policy, one-key login and SMS login.
 */
public class LoginTest extends AppTestBase {

    /** With no token the launcher opens the one-key login screen. */
    @Test
    public void startWithoutTokenOpensOneKeyLogin() {
        Activity splash = launch(SplashActivity.class, null);
        Activity next = follow(splash);
        // No token is stored, so the splash screen goes to one-key login.
        assertTrue(next instanceof OneKeyLoginActivity);
    }

    /** A stored valid token is checked with the backend and a new user goes on to choose an identity. */
    @Test
    public void startWithTokenRoutesByIdentity() {
        // An SMS login only supplies a valid token here; storing it makes the next start look like
        // a returning user.
        String token = loginBySms(launch(PhoneLoginActivity.class, null), "13800000101")
                .getStringExtra("token");
        SPUtil.putString("token", token);
        Activity splash = launch(SplashActivity.class, null);
        // The splash screen checks the token with the backend before routing, so the started
        // screen is awaited.
        Intent next = waitForStart(splash);
        assertEquals(SelectIdentityActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The policy line and the consent dialog open the documents; 同意 stores the consent. */
    @Test
    public void readPolicyAndConsent() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class, null);
        click(login, R.id.tv_agreement);
        Activity page = follow(login);
        assertTrue(page instanceof WebViewActivity);
        WebView web = findWebView(page);
        // The agreement line opens the web screen on Constants.agreement; the WebView is found by
        // searching the view tree.
        assertEquals(Constants.agreement, shadowOf(web).getLastLoadedUrl());

        type(login, R.id.edt_phone, "13800000102");
        type(login, R.id.edt_code, "000000");
        // Consent has not been given yet, so 登录 opens the consent dialog; the code 000000 is never
        // checked.
        click(login, R.id.tv_login);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The dialog text holds clickable spans; the second one opens the privacy policy, passed
        // as the "from" extra.
        links[1].onClick(content);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(Constants.privacy, privacy.getStringExtra("from"));

        assertFalse(SPUtil.getBoolean("allow_privacy"));
        click(dialog.findViewById(R.id.tv_sure));
        // Only 同意 sets allow_privacy; reading the documents leaves it false.
        assertTrue(SPUtil.getBoolean("allow_privacy"));
    }

    /** One-key login without consent is refused. */
    @Test
    public void oneKeyLoginNeedsConsent() {
        OneKeyLoginActivity login = launch(OneKeyLoginActivity.class, null);
        click(login, R.id.tv_one_key_login);
        assertEquals("请先阅读同意隐私政策", lastToast());
        // Without consent the toast shows and no screen starts.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** With the device's number, one-key login logs in and a new user goes on to choose an identity. */
    @Test
    public void oneKeyLoginWithDeviceNumber() {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The device reports this line number, and the started screen receives it as the phone.
        shadowOf(phone).setLine1Number("13800000103");
        OneKeyLoginActivity login = launch(OneKeyLoginActivity.class, null);
        // The consent icon is tapped before login so that consent is not what stops it.
        click(login, R.id.iv_agree_policy);
        click(login, R.id.tv_one_key_login);
        Intent next = waitForStart(login);
        assertEquals(SelectIdentityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000103", next.getStringExtra("phone"));
        assertTrue(next.getStringExtra("token").length() > 0);
    }

    /** Without a number one-key login fails and the screen offers SMS login. */
    @Test
    public void oneKeyLoginWithoutNumberFallsBack() {
        OneKeyLoginActivity login = launch(OneKeyLoginActivity.class, null);
        click(login, R.id.iv_agree_policy);
        click(login, R.id.tv_one_key_login);
        // Without a number the failure arrives asynchronously, so its toast is awaited.
        waitUntil(() -> "一键登录失败,请使用验证码登录".equals(lastToast()));
        click(login, R.id.tv_other_login);
        assertTrue(follow(login) instanceof PhoneLoginActivity);
    }

    /** Phone, code from the backend, consent, 登录: logged in and routed. */
    @Test
    public void smsLogin() {
        Intent next = loginBySms(launch(PhoneLoginActivity.class, null), "13800000104");
        assertEquals(SelectIdentityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000104", next.getStringExtra("phone"));
    }

    /** The phone checks and a wrong code. */
    @Test
    public void smsLoginErrors() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class, null);
        click(login, R.id.tv_get_code);
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.edt_phone, "1380000");
        click(login, R.id.tv_get_code);
        // An empty phone and a 7-digit phone are refused with different messages before any code
        // is requested.
        assertEquals("请输入正确的手机号", lastToast());

        type(login, R.id.edt_phone, "13800000105");
        click(login, R.id.tv_get_code);
        // Waits until the backend has issued a code for this phone.
        waitUntil(() -> StubBackend.lastCode("13800000105") != null);
        // Picks a code certain to be wrong: 999999, or 111111 when 999999 is the issued code.
        type(login, R.id.edt_code, "999999".equals(StubBackend.lastCode("13800000105")) ? "111111" : "999999");
        click(login, R.id.iv_agree_policy);
        click(login, R.id.tv_login);
        waitUntil(() -> "验证码错误或已过期".equals(lastToast()));
        // The wrong code is refused and no screen starts.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Logs in on the SMS screen with the code the backend made; returns the intent of the screen it routes to. */
    static Intent loginBySms(PhoneLoginActivity login, String phone) {
        type(login, R.id.edt_phone, phone);
        click(login, R.id.tv_get_code);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        // The button shows 60s once the code request is accepted, so the code is read only after
        // that.
        waitUntil(() -> "60s".contentEquals(getCode.getText()));
        type(login, R.id.edt_code, StubBackend.lastCode(phone));
        // Consent is tapped before 登录, so login goes ahead instead of opening the consent dialog.
        click(login, R.id.iv_agree_policy);
        click(login, R.id.tv_login);
        return waitForStart(login);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static WebView findWebView(Activity page) {
        return findWebView(page.getWindow().getDecorView());
    }

    /**
     * A depth-first search that returns the first WebView found, or null if there is none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
