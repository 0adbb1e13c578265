/*
 * Shows and edits a user's profile: avatar, nickname and phone, first filled from the launching
 * intent's extras. Tapping the avatar row opens a bottom sheet for picking a gallery image or
 * taking a photo. On first use, each choice shows a consent dialog and asks for runtime
 * permissions, then records the grant in SPUtil so later taps go straight to the picker. The
 * chosen image passes through uploadPhoto to the presenter, and uploadSuccess then shows the
 * bitmap and posts a user_refresh event. Tapping the nickname row opens an edit dialog; the
 * presenter saves the value, and updateInfo then shows it.
 */
package com.alveren.scm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BitmapUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.presenter.UserInfoPresenter;
import com.alveren.scm.ui.view.UserInfoView;
import com.alveren.scm.utils.FileUtil;
import com.alveren.scm.utils.GlideEngine;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The presenter comes from createPresenter and is reached through the inherited presenter field.
 * Implementing UserInfoView lets that presenter report upload and update results back to this
 * activity.
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Request code that onActivityResult accepts for a nickname returned in the info extra.
     */
    private final int REQUEST_NICKNAME = 100;
    /**
     * Nickname last confirmed in the edit dialog. It is kept in a field so updateInfo can show it
     * once the presenter reports success, since that callback's RES argument is not read.
     */
    private String nickName;

    /**
     * Picker result string: a file path below Android 10, a content URI string from Android 10 on.
     * Set by uploadPhoto, and read again by uploadSuccess below Q to load the bitmap.
     */
    private String cropImagePath;
    /**
     * Bitmap shown after a successful upload. From Q on, uploadPhoto decodes it; below Q,
     * uploadSuccess loads it from cropImagePath.
     */
    private Bitmap localBitmap;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // If there are no extras, the views keep their layout defaults. info fills the nickname
        // label, and avatar is passed to GlideUtils to load into the image view.
        Bundle extras = getIntent().getExtras();
        if(null !=extras){
            String info = extras.getString("info");
            String avatar = extras.getString("avatar");
            String phone = extras.getString("phone");
            GlideUtils.lAvatar(this,avatar, ivAvatar);
            tvNickname.setText(info);
            tvPhone.setText(phone);
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * ButterKnife binds both rows to this method, and the view id decides the action.
     */
    @OnClick({R.id.ll_avatar, R.id.ll_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                // Bottom dialog with two choices: tv_one opens the gallery and tv_two opens the
                // camera. tv_cancel is given no action of its own.
                new DialogHelper().init(getContext(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_chose_avater)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_one, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Once a grant has been recorded, the stored flag skips the
                                // explanation dialog and the permission request. Only onGranted
                                // sets the flag, so after a denial the dialog and request appear
                                // again on the next tap.
                                if (!SPUtil.getBoolean("photo_permission")) {
                                    new DialogHelper().init(getContext(), Gravity.CENTER)
                                            .setContentView(R.layout.dialog_normal)
                                            .setText(R.id.tv_title, "商运通将访问您的相册")
                                            .setText(R.id.tv_content, "App需要获取您的相册图片进行头像上传")
                                            .setOnClickListener(R.id.tv_cancel, null)
                                            .setOnClickListener(R.id.tv_sure, v1 -> checkPer(getContext(), new OnPermissionCallBack() {
                                                @Override
                                                public void onGranted() {
                                                    SPUtil.putBoolean("photo_permission", true);
                                                    selectMulti();
                                                }

                                                @Override
                                                public void onDenyed() {
                                                    RxToast.normal(getContext().getString(R.string.failed_photo));

                                                }
                                            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                                            .show();
                                } else {
                                    selectMulti();
                                }
                            }
                        })
                        .setOnClickListener(R.id.tv_two, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same flow as the gallery choice, but with its own stored flag
                                // and only the camera permission.
                                if (!SPUtil.getBoolean("camera_permission")) {
                                    new DialogHelper().init(getContext(), Gravity.CENTER)
                                            .setContentView(R.layout.dialog_normal)
                                            .setText(R.id.tv_title, "商运通将使用摄像头")
                                            .setText(R.id.tv_content, "应用需要获取您的摄像头权限进行拍照上传头像")
                                            .setOnClickListener(R.id.tv_cancel, null)
                                            .setOnClickListener(R.id.tv_sure, v1 -> checkPer(getContext(), new OnPermissionCallBack() {
                                                @Override
                                                public void onGranted() {
                                                    SPUtil.putBoolean("camera_permission", true);
                                                    selectPhoto();
                                                }

                                                @Override
                                                public void onDenyed() {
                                                    RxToast.normal(getContext().getString(R.string.failed_camera));
                                                }
                                            }, Manifest.permission.CAMERA))
                                            .show();
                                } else {
                                    selectPhoto();
                                }
                            }
                        })
                        .show();
                break;
            case R.id.ll_nickname:
                showUpdateDialog();
                break;
        }
    }




    /**
     * Prefills the field with the current nickname and puts the cursor at its end; for example, a
     * five-character name gets selection index 5.
     */
    private void showUpdateDialog() {
        DialogHelper dialogHelper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_change_nickname)
                .show();
        EditText edtNickname = dialogHelper.getView(R.id.edt_nickname);
        edtNickname.setText(tvNickname.getText().toString());
        edtNickname.setSelection(tvNickname.getText().length());
        edtNickname.setFocusable(true);
        edtNickname.setFocusableInTouchMode(true);
        edtNickname.requestFocus();

        TextView sureView = dialogHelper.getView(R.id.tv_sure);
        TextView cancelView = dialogHelper.getView(R.id.tv_cancel);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before dismissing so it does not stay up over the
                // activity.
                SoftInputUtils.hideSoftMethod(edtNickname);
                dialogHelper.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed input goes into the nickName field rather than a local, because
                // updateInfo reads it later. Blank or whitespace-only input shows a toast and
                // leaves the dialog open.
                nickName = edtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)){
                    RxToast.normal("请输入昵称");
                    return;
                }
                // The dialog closes right after the request is sent; the label changes only when
                // the presenter calls updateInfo.
                presenter.updateInfo(nickName);
                dialogHelper.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; a cancelled result or another request code leaves the
        // nickname unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_NICKNAME && data != null) {
            String info = data.getStringExtra("info");
            tvNickname.setText(info);
        }
    }

    @Override
    public void uploadSuccess(String msg) {
        // Below Q, cropImagePath is a file path and the bitmap is loaded here. From Q on,
        // uploadPhoto has already decoded localBitmap before uploading.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            localBitmap = BitmapUtils.getLocalBitmap(cropImagePath);
        }

        // The image is set on the UI thread; afterwards an empty event is posted under the
        // user_refresh tag for any RxBus subscribers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivAvatar.setImageBitmap(localBitmap);
            }
        });
        RxBus.get().post("user_refresh","");
    }

    /**
     * The RES argument is not read; success alone triggers showing the saved nickName.
     */
    @Override
    public void updateInfo(RES res) {
        tvNickname.setText(nickName);
    }


    /**
     * Opens the gallery for a single image, with no camera entry, using GlideEngine for
     * thumbnails. onResult collects each item's available path and uploads the first; cancelling
     * does nothing.
     */
    public void selectMulti() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> mResults = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            mResults.add(result.get(i).getAvailablePath());
                        }
                        uploadPhoto(mResults.get(0));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Opens the camera directly. The captured image comes back through the same
     * collect-and-upload-first handling as the gallery.
     */
    public void selectPhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> mResults = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            mResults.add(result.get(i).getAvailablePath());
                        }
                        uploadPhoto(mResults.get(0));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Turns the picked path into a File and hands it to presenter.uploadFile under the avatar key.
     */
    public void uploadPhoto(String path) {
        cropImagePath = path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10+ the path is a content URI, so decode it and write a local copy first
            try {
                // The descriptor is opened read-only. The image is decoded into memory, and
                // FileUtil writes that bitmap to a file so the presenter receives a File.
                ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(Uri.parse(cropImagePath), "r");
                if (null != parcelFileDescriptor) {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    localBitmap = BitmapFactory.decodeStream(new FileInputStream(fileDescriptor));
                    // The descriptor is closed after decoding. An IOException anywhere in this
                    // branch is only printed, so no upload is started.
                    parcelFileDescriptor.close();
                    File file = FileUtil.getImageGalleryFile(this, localBitmap);
                    presenter.uploadFile("avatar", file);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            // Below Q, the picker's path is used directly as a file on disk.
            File file = new File(cropImagePath);
            presenter.uploadFile("avatar", file);
        }
    }
}
