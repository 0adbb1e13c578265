/*
 * Robolectric tests walk the profile and feedback flows reached from 我的, which openMe opens for
 * the session that signedIn stored. answer replies to a permission prompt by reading the requested
 * names from the started intent and sending back a result. pick simulates a photo choice by
 * calling PictureSelector's result listener directly, without driving the picker screen. What the
 * backend stored is read by reflection: backend takes AppTestBase's static field, and field reads
 * private fields of it and of its nested objects, so renaming those fields breaks the assertions.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.scm.ui.activity.FeedBackActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.UserInfoActivity;
import com.cloud.utils.SPUtil;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The profile (nickname, avatar) and feedback with a photo, reached from 我的.
 */
public class ProfileTest extends AppTestBase {

    /** The nickname dialog of 我的, then the avatar picked in UserInfoActivity and uploaded. */
    @Test
    public void editNicknameAndAvatar() {
        // The returned value is kept as the token for the direct post to the user-info endpoint at
        // the end of the test.
        String token = signedIn("13500000001", "1", "五号工厂");
        MainActivity main = openMe();
        TextView name = main.findViewById(R.id.tv_name);
        // The default nickname appears only after the profile load, so the test waits for it
        // before opening the dialog.
        waitUntil(() -> "用户0001".contentEquals(name.getText()));

        click(name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_nickname)).setText("老王");
        // Confirming saves the name, and the label on 我的 updates asynchronously, hence the wait.
        click(dialog.findViewById(R.id.tv_sure));
        waitUntil(() -> "老王".contentEquals(name.getText()));

        click(main, R.id.iv_portrait);
        Activity info = follow(main);
        assertTrue(info instanceof UserInfoActivity);
        assertEquals("老王", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        click(info, R.id.ll_avatar);
        // The sheet's first option brings up the explanation dialog first; the system prompt comes
        // only after its 确定.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one));
        Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals("商运通将访问您的相册", ((TextView) explain.findViewById(R.id.tv_title)).getText().toString());
        click(explain.findViewById(R.id.tv_sure));
        // The grant must come before pick, because pick asserts that the picker was started, and
        // that happens after the permission result arrives.
        answer(info, true);
        pick(info);
        // Waiting for the avatar view to hold a BitmapDrawable tells when the picked image has
        // been loaded into it.
        waitUntil(() -> ((ImageView) info.findViewById(R.id.iv_avatar)).getDrawable() instanceof BitmapDrawable);

        // user_refresh reloads 我的, whose portrait then loads the avatar the backend holds
        String avatar = post("api/user/userInfo", token).getAsJsonObject("data").get("avatar").getAsString();
        // The URL must carry /files/avatar-, which shows that the upload reached the profile the
        // backend returns.
        assertTrue(avatar.contains("/files/avatar-"));
        View portrait = main.findViewById(R.id.iv_portrait);
        // Glide stores its request on the view under glide_custom_view_target_tag. Its string form
        // includes "[model=<url>," so the check matches this exact avatar URL and not just any
        // load.
        waitUntil(() -> String.valueOf(portrait.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("[model=" + avatar + ","));
    }

    /** Feedback text with its counter, a photo uploaded first, the contact phone; the backend keeps it. */
    @Test
    public void sendFeedbackWithPhoto() throws Exception {
        signedIn("13500000002", "2", "五号物流");
        MainActivity main = openMe();
        click(main, R.id.wm_feddback);
        Activity feedback = follow(main);
        assertTrue(feedback instanceof FeedBackActivity);
        ((EditText) feedback.findViewById(R.id.edt_feedback)).setText("运单页面加载慢");
        // The counter shows the typed length over the limit: the seven-character text gives 7/200.
        assertEquals("7/200", ((TextView) feedback.findViewById(R.id.tv_count)).getText().toString());
        click(feedback, R.id.iv_photo);
        answer(feedback, true);
        // pick returns once the upload dialog has gone, so the photo's URL is in place before
        // submit.
        pick(feedback);
        ((EditText) feedback.findViewById(R.id.edt_phone)).setText("13500000003");
        click(feedback, R.id.tv_submit);
        // The screen finishes after a successful submit, which makes isFinishing the signal that
        // the request completed.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", lastToast());
        // the stored feedback, with the photo's URL from the upload
        List<?> stored = (List<?>) field(field(backend(), "store"), "feedbacks");
        Object last = stored.get(stored.size() - 1);
        assertEquals("运单页面加载慢", field(last, "content"));
        assertEquals("13500000003", field(last, "contact"));
        assertTrue(((String) field(last, "imageUrl")).contains("/files/feedback-"));
    }

    /**
     * Rules: an empty nickname is refused and the dialog stays; the album explanation shows until the
     * permission is granted (a denial says so), after which the album opens at once.
     */
    @Test
    public void nicknameAndAlbumRules() {
        signedIn("13500000004", "1", "五号工厂");
        MainActivity main = openMe();
        TextView name = main.findViewById(R.id.tv_name);
        waitUntil(() -> "用户0004".contentEquals(name.getText()));
        click(name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_nickname)).setText("  ");
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入昵称", lastToast());
        assertTrue(dialog.isShowing());

        click(main, R.id.iv_portrait);
        Activity info = follow(main);
        click(info, R.id.ll_avatar);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // A denial shows the failure toast and leaves photo_permission false.
        answer(info, false);
        assertEquals("获取相册权限失败，请在设置中开启", lastToast());
        assertFalse(SPUtil.getBoolean("photo_permission"));

        // After a denial the explanation dialog appears again, since only a grant sets
        // photo_permission.
        click(info, R.id.ll_avatar);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one));
        Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals("商运通将访问您的相册", ((TextView) explain.findViewById(R.id.tv_title)).getText().toString());
        click(explain.findViewById(R.id.tv_sure));
        answer(info, true);
        // The grant stores photo_permission as true and starts the picker at once, so assertPicker
        // is enough here and no photo is picked.
        assertTrue(SPUtil.getBoolean("photo_permission"));
        assertPicker(info);

        // With the flag set, the sheet's option opens no new dialog: the latest dialog is still
        // the sheet, and the picker starts directly.
        click(info, R.id.ll_avatar);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_one));
        assertEquals(sheet, ShadowDialog.getLatestDialog());
        assertPicker(info);
    }

    /** Rules: the feedback needs its text and a valid contact phone. */
    @Test
    public void feedbackChecks() {
        // Launched directly with no intent, so the validation rules are checked without any
        // navigation first.
        FeedBackActivity feedback = launch(FeedBackActivity.class, null);
        click(feedback, R.id.tv_submit);
        assertEquals("请输入反馈内容", lastToast());
        ((EditText) feedback.findViewById(R.id.edt_feedback)).setText("好用");
        ((EditText) feedback.findViewById(R.id.edt_phone)).setText("1350000");
        click(feedback, R.id.tv_submit);
        assertEquals("请输入正确的手机号", lastToast());
        assertFalse(feedback.isFinishing());
    }

    /** The user's answer to the system's permission prompt that the screen opened; the system keeps a grant. */
    private static void answer(Activity screen, boolean granted) {
        // getNextStartedActivityForResult takes the permission request the screen issued, and its
        // EXTRA_REQUEST_PERMISSIONS_NAMES extra lists the permissions asked for.
        Intent prompt = shadowOf(screen).getNextStartedActivityForResult().intent;
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // There is one result per requested name and all are the same, so a grant or a denial
        // covers every permission in the request.
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            // The grant is also recorded on the application shadow so that later permission checks
            // see it; a denial leaves the system state as it was.
            shadowOf(screen.getApplication()).grantPermissions(names);
        }
        // The reply mirrors what the platform returns, the names and their results, delivered as
        // the activity result of the prompt intent.
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // idle lets the screen's permission callback run before the caller checks toasts or stored
        // flags.
        idle();
    }

    /**
     * Takes the next started intent off the queue and requires it to target PictureSelector's
     * supporter activity, so a second call needs a second start.
     */
    private static void assertPicker(Activity screen) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
    }

    /**
     * The screen opened PictureSelector: the user picks one picture, which PictureSelector hands to
     * the listener the screen registered, as an address the content resolver opens; then the upload ends.
     */
    private static void pick(Activity screen) {
        assertPicker(screen);
        try {
            // The picture is copied from an app drawable into a temp file so the URI points at a
            // real PNG; the source path is relative to the module directory the tests run in.
            File photo = File.createTempFile("photo", ".png");
            Files.copy(Paths.get("src/main/res/drawable/ic_start_place.png"), photo.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            LocalMedia media = LocalMedia.generateLocalMedia(Uri.fromFile(photo).toString(), "image/png");
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            // The listener is read from PictureSelector's shared config, where the screen's
            // selector call registered it; no picker UI runs.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        } catch (Exception e) {
            // Any IO or reflection failure becomes an AssertionError, so callers need no throws
            // clause.
            throw new AssertionError(e);
        }
        // The upload shows a dialog, and the wait ends when no dialog is showing; a null latest
        // dialog also passes.
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The stand-in backend of this JVM, to read what it stored. */
    private static Object backend() throws Exception {
        // backend is a private static field of AppTestBase, so get(null) reads it without an
        // instance.
        Field f = AppTestBase.class.getDeclaredField("backend");
        f.setAccessible(true);
        return f.get(null);
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the exact runtime class of the target, not at its
        // superclasses.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
