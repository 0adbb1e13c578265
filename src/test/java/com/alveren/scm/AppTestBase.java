package com.alveren.scm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.cloud.cons.Constants;
import com.cloud.utils.ClickUtils;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.cloud.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/**
 * Base of the tests: the stand-in backend runs in the test JVM at the port that
 * {@link Constants#BASE_URL} names, and the app starts as Android starts it (App, then its screens by intent).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static StubBackend backend;

    /** The screens the test opened, closed after it. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Each test class starts on an empty backend, so what another class left (public tenders) does not depend on their order. */
    @BeforeClass
    public static void startBackend() {
        if (backend != null) {
            backend.stop();
        }
        backend = StubBackend.start(URI.create(Constants.BASE_URL).getPort());
    }

    /** Takes the backend out of reach, until {@link #startBackend()} brings up an empty one. */
    protected static void stopBackend() {
        backend.stop();
        backend = null;
    }

    /**
     * The click guards (the app's and the album library's double-open guard) keep their last time across tests while
     * the clock starts again: start each test afresh.
     */
    @Before
    public void resetClickGuard() throws Exception {
        for (Class<?> guard : new Class<?>[]{ClickUtils.class, DoubleUtils.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
    }

    /**
     * Closes the screens the test opened (their timers and requests stop) and lets the requests still running land
     * within the test: their answers post to the main looper, and one landing after the test would run in the next
     * test's start.
     */
    @After
    public void settleRequests() throws InterruptedException {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
        waitUntil(() -> NetEngine.getClient().dispatcher().runningCallsCount() == 0);
        Thread.sleep(50);
        idle();
    }

    /** Clicks a view as a user does: after a pause longer than the app's double-click guard. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        view.performClick();
        idle();
    }

    /** Clicks the view with the id on the screen. */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * Test setup only (the jobs under test go through the app): posts a form to the backend as the app does,
     * with the token as bearer, and returns the answer's envelope.
     */
    protected static JsonObject post(String path, String token, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(Constants.BASE_URL + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.setRequestProperty("Authorization", "Bearer " + token);
            http.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Test setup: a new user of the phone, logged in by SMS; returns the session token. */
    protected static String newUser(String phone) {
        post("api/sys/sendSms", null, "phone", phone, "type", "1");
        return post("api/user/sms/login", null, "phone", phone, "verificationCode", StubBackend.lastCode(phone),
                "deviceType", "0").getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Test setup: a user of the phone with the identity ("1" factory, "2" logistics company) and its company
     * named, stored as the app stores a finished login (token and type). Returns the token.
     */
    protected static String signedIn(String phone, String type, String company) {
        String token = newUser(phone);
        post("api/user/login", token, "token", token, "deviceType", "0", "type", type);
        if ("1".equals(type)) {
            post("api/factory/save", token, "factoryName", company, "factoryContact", "张三", "factoryPhone", phone,
                    "addressJson", "[{\"province\":\"上海市\",\"city\":\"上海市\",\"area\":\"黄浦区\","
                            + "\"address\":\"人民大道100号\",\"longitude\":\"121.4803\",\"latitude\":\"31.2363\"}]",
                    "serviceFee", "5.00");
        } else {
            post("api/logistics/save", token, "logisticsName", company, "logisticsContact", "李四", "logisticsPhone", phone);
        }
        SPUtil.putString("token", token);
        SPUtil.putString("type", type);
        return token;
    }

    /** Starts a screen the way the app starts it, with the given intent (may be null for none). */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /** Starts the app from its launcher with the signed-in user and opens the 我的 tab. */
    protected static MainActivity openMe() {
        Activity splash = launch(SplashActivity.class, null);
        waitForStart(splash);
        MainActivity main = (MainActivity) follow(splash);
        click(main, R.id.ll_bottom_four);
        return main;
    }

    /** Follows the next intent the screen starts (waiting for it): builds and shows the activity it names. */
    protected static Activity follow(Activity from) {
        waitForStart(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers land on it), for up to 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the screen starts another activity, and returns its intent without consuming it. */
    protected static Intent waitForStart(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).peekNextStartedActivity();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of all visible TextViews under the view, one per line. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
