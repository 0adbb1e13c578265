/*
 * Uploads a picture file as a multipart form and updates the user's nickname. The upload bypasses
 * NetEngine: it builds its own OkHttpClient that adds a User-Agent describing app and device plus
 * a Bearer token. The body of a successful response goes to the view as a raw string. A progress
 * dialog is shown before sending and dismissed on either outcome.
 */
package com.alveren.scm.ui.presenter;

import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.view.UserInfoView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    /**
     * synchronized covers only building and enqueuing the call. The upload runs after the method
     * returns, so several uploads can still be in flight at once.
     */
    public synchronized void uploadFile(String module, File file) {
        Dialog.showProgressingDialog(view.getContext());
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        // A new client is built on each call with a 10-second connect timeout and a 20-second read
        // timeout. The interceptor adds the headers to every request this client sends, and the
        // token is read from SPUtil each time a request passes through.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).addInterceptor(chain -> chain.proceed(chain
                        .request()
                        .newBuilder()
                        .addHeader("User-Agent", "type/android;app_version_code/"
                                + versionCode + ";app_version_name/" +
                                PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL
                                + ";system_version_code/" + Build.VERSION.SDK_INT + ";system_version_name/"
                                + Build.VERSION.RELEASE)
                        .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                        .build())
        ).build();

        // The server receives two form parts: module as plain text and the file under the name
        // "file" with its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);


        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", file.getName(), requestFile);

        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + Constants.UPLOAD_PHOTO_URL)
                .post(multipartBody)
                .build();

        // enqueue runs these callbacks on an OkHttp background thread, not the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network or timeout failure dismisses the dialog and shows a failure toast. A
                // non-2xx response only dismisses the dialog.
                Dialog.dismissProgressDialog();
                RxToast.normal("图片上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                if (response.isSuccessful()) {
                    // The view may have detached while the upload ran, so it is checked before
                    // use. string() reads the whole body into memory.
                    if (view != null) {
                        view.uploadSuccess(response.body().string());
                    }
                }
                // Closing releases the connection whether or not the body was read.
                response.close();
            }
        });

    }

    public void updateInfo(String nickName) {
        // The whole response is handed to the view cast to RES, following the same pattern as the
        // tender calls.
        requestNormalData(NetEngine.getService().userUpdate(nickName),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.updateInfo((RES) res);
                        return false;
                    }
                }, true);
    }
}
