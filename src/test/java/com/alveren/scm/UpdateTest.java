/*
 * Robolectric tests of the app's update offer after sign-in. On the main screen the upgrade dialog
 * offers V1.0.1, and 立即更新 downloads through a bound MyService, shows its progress in the button
 * text and ends in an install intent. 以后再说 keeps the automatic check quiet for that version while
 * the manual check in 关于我们 still offers it, and the manual check toasts when the installed version
 * name is raised to the offered one. upgradeDialog waits for the newest showing dialog that has a
 * tv_version view, and both text helpers read a TextView's text by id.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.TextView;

import com.alveren.scm.ui.activity.AboutUsActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.utils.DatabaseManager;
import com.alveren.scm.utils.download.MyService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The automatic and the manual update check, the download of the new package and 'don't remind'.
 */
public class UpdateTest extends AppTestBase {

    /** Each test is a fresh install, but the app keeps its database open in a static: open it afresh. */
    @Before
    public void freshDatabase() throws Exception {
        // Passing null as the target to Field.set writes the static field itself.
        Field orm = DatabaseManager.class.getDeclaredField("liteOrm");
        orm.setAccessible(true);
        orm.set(null, null);
    }

    /** The main screen offers the newer version; 立即更新 downloads it with progress and hands it to the installer. */
    @Test
    public void updateFromMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric creates the service here, and the next line registers its binder, so a
        // bindService call for MyService's component name is answered with this binder.
        MyService service = Robolectric.buildService(MyService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyService.class),
                service.onBind(null));
        signedIn("13400000201", "1", "申江纸业");
        MainActivity main = MainTest.startMain();
        Dialog dialog = upgradeDialog();
        assertEquals("V1.0.1", text(dialog, R.id.tv_version));
        List<String> progress = new ArrayList<>();
        TextView update = dialog.findViewById(R.id.tv_right);
        // Each text the button takes is recorded, so the test can check that the last one read
        // before the button was enabled again is the 100% step.
        update.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(android.text.Editable s) {
                progress.add(s.toString());
            }
        });
        click(update);
        assertEquals("正在下载中...", lastToast());
        waitUntil(() -> update.isEnabled());
        assertEquals("下载进度100%", progress.get(progress.size() - 1));
        // The install handoff is the next activity intent started from the main screen: a view
        // intent with the package-archive MIME type.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** 以后再说 on a non-forced update: the automatic check stays silent for that version, the manual one still offers it. */
    @Test
    public void laterSilencesAutomaticCheck() {
        signedIn("13400000202", "2", "申通物流");
        MainTest.startMain();
        Dialog first = upgradeDialog();
        click(first.findViewById(R.id.tv_left));
        assertFalse(first.isShowing());

        // The main screen is started again, and the loop then gives any automatic check about a
        // second: 50 rounds of idling plus a 20 ms sleep each.
        MainActivity again = MainTest.startMain();
        for (int i = 0; i < 50; i++) {
            idle();
            sleep();
        }
        // The newest dialog is still the one dismissed above, so the second start showed no new
        // offer.
        assertSame(first, ShadowDialog.getLatestDialog());

        AboutUsActivity about = openAboutUs(again);
        click(about, R.id.tv_check_update);
        assertEquals("V1.0.1", text(upgradeDialog(), R.id.tv_version));
    }

    /** The manual check in 关于我们 when the installed version is the newest. */
    @Test
    public void manualCheckAtNewest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The installed version name is raised to match the offered V1.0.1, and installPackage
        // replaces the package info that the app reads.
        installed.versionName = "1.0.1";
        shadowOf(app.getPackageManager()).installPackage(installed);
        signedIn("13400000203", "1", "申江纸业");
        AboutUsActivity about = openAboutUs(MainTest.startMain());
        assertEquals("V1.0.1", text(about, R.id.tv_version_name));
        click(about, R.id.tv_check_update);
        waitUntil(() -> "已经是最新版本".equals(lastToast()));
    }

    /** 我的 -> 设置 -> 关于我们. */
    private static AboutUsActivity openAboutUs(MainActivity main) {
        click(main, R.id.ll_bottom_four);
        click(main, R.id.wm_setting);
        Activity settings = follow(main);
        click(settings, R.id.ll_about_us);
        return (AboutUsActivity) follow(settings);
    }

    /** Waits for the upgrade dialog to show. */
    private static Dialog upgradeDialog() {
        // Requiring tv_version skips a showing dialog that uses another layout.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The interruption is rethrown unchecked so that callers need no throws clause and the
            // test fails.
            throw new AssertionError(e);
        }
    }
}
