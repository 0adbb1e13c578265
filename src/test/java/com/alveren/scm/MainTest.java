/*
 * Robolectric tests drive the main screen from the splash launch. Each test stores a session with
 * signedIn, reaches MainActivity through startMain, clicks bottom-bar entries and follows the
 * activities those clicks start. shown idles the looper and then returns the visible fragment, so
 * each tab assertion reads the page the last click brought up. The tests rely on the backend that
 * AppTestBase runs; backendOutOfReach stops it and restarts it in a finally block so later tests
 * in the same JVM find it running again.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.activity.AboutUsActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.OneKeyLoginActivity;
import com.alveren.scm.ui.activity.SettingActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.alveren.scm.ui.activity.WebViewActivity;
import com.alveren.scm.ui.fragment.BidFragment;
import com.alveren.scm.ui.fragment.HomeFragment;
import com.alveren.scm.ui.fragment.MeFragment;
import com.alveren.scm.ui.fragment.TenderFragment;
import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;

import okhttp3.Request;

/**
 * The main screen and its tabs, customer service and settings with logout.
 */
public class MainTest extends AppTestBase {

    /** A factory's four tabs and a logistics company's three, each opening its page. */
    @Test
    public void tabsByIdentity() {
        // The third argument is the identity type: with "1" the bar has four entries, and the "2"
        // session further down gets three.
        signedIn("13400000101", "1", "申江纸业");
        MainActivity factory = startMain();
        // The expected string is each bar label followed by a newline, in layout order, so adding,
        // removing or reordering an entry changes it.
        assertEquals("发货\n收货\n招标\n我的\n", texts(factory.findViewById(R.id.bottom_bar)));
        assertTrue(shown(factory) instanceof HomeFragment);
        click(factory, R.id.ll_bottom_two);
        // The second entry also shows a HomeFragment, so only the class is checked here, not
        // whether it is the same instance as the first tab.
        assertTrue(shown(factory) instanceof HomeFragment);
        click(factory, R.id.ll_bottom_three);
        assertTrue(shown(factory) instanceof TenderFragment);
        click(factory, R.id.ll_bottom_four);
        assertTrue(shown(factory) instanceof MeFragment);
        // The company name on 我的 appears only after the profile load returns, so the test polls
        // instead of asserting at once.
        waitUntil(() -> texts(shown(factory).getView()).contains("申江纸业"));

        // The new session overwrites the stored one, and startMain launches a fresh splash so the
        // bar is rebuilt for the type "2" identity.
        signedIn("13400000102", "2", "申通物流");
        MainActivity logistics = startMain();
        assertEquals("首页\n投标\n我的\n", texts(logistics.findViewById(R.id.bottom_bar)));
        // The three-entry bar still answers to ll_bottom_three for the bid page and ll_bottom_four
        // for 我的, so these ids do not follow the visible positions.
        click(logistics, R.id.ll_bottom_three);
        assertTrue(shown(logistics) instanceof BidFragment);
        click(logistics, R.id.ll_bottom_four);
        waitUntil(() -> texts(shown(logistics).getView()).contains("申通物流"));
    }

    /** 联系我们 shows the number, which opens the dialer. */
    @Test
    public void callCustomerService() {
        signedIn("13400000103", "2", "申通物流");
        MainActivity main = startMain();
        click(main, R.id.ll_bottom_four);
        click(main, R.id.wm_contact_us);
        // getLatestDialog gives the most recently shown dialog, which here is the one that the
        // contact row opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_phone));
        // getNextStartedActivity removes the intent from the shadow's queue, so the dial intent
        // must be the next activity started after the tap on the number.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13000000000"), dial.getData());
    }

    /** The documents and About us open from 设置, and 退出 ends the session. */
    @Test
    public void settingsAndLogout() {
        signedIn("13400000104", "1", "申江纸业");
        MainActivity main = startMain();
        click(main, R.id.ll_bottom_four);
        click(main, R.id.wm_setting);
        Activity settings = follow(main);
        assertTrue(settings instanceof SettingActivity);
        // rows and pages are parallel arrays: the row at index i must open a WebViewActivity whose
        // "from" extra equals pages[i], so both arrays have to change together.
        int[] rows = {R.id.ll_agree_policy, R.id.ll_privacy, R.id.ll_user_info_order, R.id.ll_third_order};
        String[] pages = {Constants.agreement, Constants.privacy, Constants.personal, Constants.share};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            // Every page is followed from settings, which stays the starting screen for the next
            // row in the loop.
            Activity page = follow(settings);
            assertTrue(page instanceof WebViewActivity);
            assertEquals(pages[i], page.getIntent().getStringExtra("from"));
        }
        click(settings, R.id.ll_about_us);
        Activity about = follow(settings);
        assertTrue(about instanceof AboutUsActivity);
        // The version text is pinned to an exact string, so a change of the shown version breaks
        // this check.
        assertEquals("V1.0.0", ((android.widget.TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        click(about, R.id.tv_click_here);
        Activity agreement = follow(about);
        assertTrue(agreement instanceof WebViewActivity);
        assertEquals(Constants.agreement, agreement.getIntent().getStringExtra("from"));

        // Logout is clicked on settings, not on the about screen opened after it.
        click(settings, R.id.tv_exit);
        assertTrue(follow(settings) instanceof OneKeyLoginActivity);
        assertEquals("退出成功", lastToast());
        // Logout must empty both stored keys, and the last check requires that the main screen and
        // settings are both finishing, so that only the login screen remains.
        assertTrue(SPUtil.getString("token").isEmpty());
        assertTrue(SPUtil.getString("type").isEmpty());
        assertTrue(main.isFinishing() && settings.isFinishing());
    }

    /**
     * With the backend out of reach: a tab's list says so, 我的 ignores the company row until the user has loaded, and
     * the app's client hands on the connection error itself.
     */
    @Test
    public void backendOutOfReach() {
        signedIn("13400000105", "1", "申江纸业");
        MainActivity main = startMain();
        // Stopping only after startMain lets the splash and the main screen start normally; only
        // the loads triggered afterwards meet the missing server.
        stopBackend();
        try {
            click(main, R.id.ll_bottom_three);
            // The page view is captured once, before the wait, so the lambda keeps reading the
            // same tab even if another one is shown later.
            View tenders = shown(main).getView();
            waitUntil(() -> texts(tenders).contains("网络连接失败，请稍后重试"));
            click(main, R.id.ll_bottom_four);
            click(main, R.id.wm_factory_info);
            // Tapping the company row before the user info has loaded starts no activity at all.
            assertNull(shadowOf(main).getNextStartedActivity());
            Request request = new Request.Builder().url(Constants.BASE_URL + "api/user/info").build();
            // A raw request through the app's shared client must fail with ConnectException
            // itself, not with a wrapping or a replacement exception.
            assertThrows(ConnectException.class, () -> NetEngine.getClient().newCall(request).execute());
        } finally {
            // Restarting in finally keeps the backend up for later tests, even when an assertion
            // above fails.
            startBackend();
        }
    }

    /** The app's start with the stored session: the launcher routes to the main screen. */
    static MainActivity startMain() {
        // Launched with no intent, the splash chooses its route from the stored session.
        // waitForStart lets it run before follow takes the next screen, and the cast fails if that
        // screen is not MainActivity.
        Activity splash = launch(SplashActivity.class, null);
        waitForStart(splash);
        return (MainActivity) follow(splash);
    }

    /** The tab page on show. */
    private static Fragment shown(MainActivity main) {
        // idle runs the pending main-looper work, so fragment transactions from the last click
        // have been applied before visibility is checked.
        idle();
        // Hidden tab fragments can stay in the manager, so visibility picks out the current tab,
        // and the first visible fragment wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }
}
