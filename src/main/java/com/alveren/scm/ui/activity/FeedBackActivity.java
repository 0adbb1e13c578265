package com.alveren.scm.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.OssBean;
import com.alveren.scm.ui.presenter.FeedBackPresenter;
import com.alveren.scm.ui.view.FeedBackView;
import com.alveren.scm.utils.FileUtil;
import com.alveren.scm.utils.GlideEngine;
import com.alveren.scm.utils.VerifyUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * 意见反馈: feedback text, an optional photo and a contact phone. The photo is uploaded as soon
 * as it is picked; its address goes with the feedback.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {

    /**
     * Longest feedback text, also shown by the counter.
     */
    private static final int MAX_LENGTH = 200;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Address of the uploaded photo; empty until an upload succeeds.
     */
    private String imageUrl = "";
    /**
     * The picked photo, shown once its upload succeeds.
     */
    private Bitmap localBitmap;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("意见反馈");
        edtFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        tvCount.setText("0/" + MAX_LENGTH);
        // The login phone is offered as the contact; the user may change it.
        edtPhone.setText(SPUtil.getString("phone"));
    }

    @Override
    public void initListeners() {
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @OnClick({R.id.iv_photo, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                checkPer(this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        selectPhoto();
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal(getString(R.string.failed_photo));
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_submit:
                String content = edtFeedback.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    RxToast.normal("请输入反馈内容");
                    return;
                }
                if (!VerifyUtil.phone(phone)) {
                    RxToast.normal("请输入正确的手机号");
                    return;
                }
                // The presenter passes its four values in this order: content, phone, imageUrl
                // and type.
                presenter.feedBack(content, phone, imageUrl, "0");
                break;
        }
    }

    /**
     * Picks one image from the gallery and uploads it. Cancel does nothing.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            uploadPhoto(result.get(0).getAvailablePath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * From Android 10 the path is a content URI, so the image is decoded and written to a local
     * file first; below that it is a file path.
     */
    private void uploadPhoto(String path) {
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(Uri.parse(path), "r");
                if (descriptor == null) {
                    return;
                }
                localBitmap = BitmapFactory.decodeStream(new FileInputStream(descriptor.getFileDescriptor()));
                file = FileUtil.getImageGalleryFile(this, localBitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } else {
            localBitmap = BitmapFactory.decodeFile(path);
            file = new File(path);
        }
        presenter.uploadFile(this, "feedback", file);
    }

    /**
     * Arrives on OkHttp's thread, and the presenter leaves the progress dialog open on success.
     * The body has the OssBean shape; its first entry is the photo's address.
     */
    @Override
    public void uploadSuccess(String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog.dismissProgressDialog();
                OssBean ossBean = null;
                try {
                    ossBean = new Gson().fromJson(json, OssBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ossBean == null || ossBean.data == null || ossBean.data.isEmpty()) {
                    RxToast.normal("图片上传失败");
                    return;
                }
                imageUrl = ossBean.data.get(0);
                ivPhoto.setImageBitmap(localBitmap);
            }
        });
    }

    @Override
    public void feedBack(RES res) {
        RxToast.normal("提交成功");
        finish();
    }
}
