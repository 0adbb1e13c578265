/*
 * Sends user feedback through the shared service interface and uploads one file as a multipart
 * form using its own OkHttp client. feedBack hands the service result, cast to RES, to the
 * attached view. uploadFile shows a progress dialog, posts the file asynchronously and gives the
 * raw response body string to the view's uploadSuccess on a 2xx reply. Because the upload does not
 * go through NetEngine, it adds its own User-Agent and bearer Authorization headers.
 */
package com.alveren.scm.ui.presenter;

import android.content.Context;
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
import com.alveren.scm.ui.view.FeedBackView;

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

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    /**
     * All four values go to the feedback endpoint unchanged and in this order, and the result
     * reaches the view as RES.
     */
    public void feedBack(String content, String phone, String imageUrl, String type) {
        requestNormalData(NetEngine.getService().feedback(content, phone, imageUrl, type),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.feedBack((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * synchronized covers only building and enqueuing the call: the method returns as soon as
     * enqueue does, so two uploads can still be in flight at once.
     */
    public synchronized void uploadFile(Context context, String module, File file) {
        // The version code is read once per upload and captured by the interceptor lambda. The
        // version name, token and build fields are read each time the interceptor runs.
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());

        Dialog.showProgressingDialog(context);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Headers are added to a copy of the outgoing request. With version code 12
                    // the User-Agent starts "type/android;app_version_code/12;", followed by the
                    // version name, brand, model and SDK fields joined by semicolons.
                    Request request = chain.request()
                            .newBuilder()
                            .addHeader("User-Agent", "type/android;app_version_code/" + versionCode + ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) + ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";system_version_code/" + Build.VERSION.SDK_INT + ";system_version_name/" + Build.VERSION.RELEASE)
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build();
                    return chain.proceed(request);
                })
                .build();

        //mime-type multipart/form-data
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        //构建请求体
        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();

        //构建请求
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + Constants.UPLOAD_PHOTO_URL)
                .post(multipartBody)
                .build();

        // enqueue runs the call off the calling thread, and OkHttp invokes exactly one of the two
        // callbacks on its own worker thread.
        client.newCall(request).enqueue(new Callback() {
            // A failed connection, a timeout (10 s connect, 20 s read) or a cancelled call closes
            // the progress dialog and shows a toast; the view is not told.
            @Override
            public void onFailure(Call call, IOException e) {
                Dialog.dismissProgressDialog();
                RxToast.normal("图片上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed before the status check, so it also disappears on non-2xx
                // replies.
                Dialog.dismissProgressDialog();
                // Non-2xx responses and a detached view are ignored. The body string can be read
                // only once; the response is closed either way.
                if (response.isSuccessful() && null != view) {
                    view.uploadSuccess(response.body().string());
                }
                response.close();
            }
        });
    }
}
