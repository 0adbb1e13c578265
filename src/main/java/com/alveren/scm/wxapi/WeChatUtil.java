/*
 * Wraps WeChat SDK requests for login, install checks, link and video sharing, payment,
 * subscription messages, image sharing and mini-program sharing. The static methods resolve an
 * IWXAPI the same way each time: they use App.wxapi when it is non-null, otherwise they create a
 * new one and register the app ID. The instance methods shareImage and shareMiniApp use the static
 * iwxapi instead, and only init sets it, so init must be called first. setMoney stores the text
 * that createBitmap draws on the mini-program cover, so it belongs before shareMiniApp. WeChat
 * delivers the answers to these requests to the entry activities' onResp.
 */
package com.alveren.scm.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;
import com.cloud.utils.BitmapUtils;
import com.cloud.utils.Toasts;
import com.alveren.scm.App;
import com.alveren.scm.R;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信支付 授权登录  分享
 */
public class WeChatUtil {
    /**
     * Shared by every instance and null until init runs.
     */
    public static IWXAPI iwxapi; //分享图片和小程序

    /**
     * Creates the api with signature checking on and registers the app ID. It returns this so
     * calls can be chained, for example new WeChatUtil().init(ctx).setMoney(m).shareMiniApp(ctx,
     * path).
     */
    public WeChatUtil init(Context context) {
        iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        return this;
    }

    /**
     * Sends a login authorization only when WeChat is installed. WeChat echoes the state string
     * back in the SendAuth.Resp that WXEntryActivity receives.
     */
    public static void setWXLoigin(Context context) {
        if (isWeixinAvilible(context)) {
            IWXAPI api;
            if (App.wxapi != null) {
                api = App.wxapi;
            } else {
                api = WXAPIFactory.createWXAPI(context, null);
                api.registerApp("YOUR_WX_APP_ID");
            }
            SendAuth.Req req = new SendAuth.Req();  //授权登录
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            Toasts.toast(context, "您未安装微信或微信版本过低，无法分享");
        }
    }


    /**
     * @description  判断是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Resolves the api the same way as the other static methods and returns isWXAppInstalled
        // directly.
        IWXAPI api;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("YOUR_WX_APP_ID");
        }
        if (!api.isWXAppInstalled()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * @description  shareType为"1"时分享链接，否则分享视频
     * @description  typeId为"1"发送给好友，"2"发送到朋友圈，"3"添加到收藏
     */
    public static void setShow(Context context, final String shareType, String videoUrl, String title, String header, String space, String money, String type, String typeId, String shareImg) {
        // Forwards every argument unchanged to setWeChatShare.
        setWeChatShare(context, shareType, videoUrl, title, header, space, money, type, typeId, shareImg);
    }

    /**
     * Passes empty space, money and type. Because space is empty, a link share uses videoUrl as
     * its webpage URL.
     */
    public static void setShow(Context context, final String shareType, String videoUrl, String title, String header, String typeId, String shareImg) {
        setWeChatShare(context, shareType, videoUrl, title, header, "", "", "", typeId, shareImg);
    }

    /**
     * Builds and sends the whole request on the calling thread with the app logo as thumbnail. A
     * type of 1, 2 or 3 picks the scene; any other value leaves the request's default scene.
     */
    public static void shareUrl(Context context, String shareUrl, String title, String header, int type) {

        IWXAPI api;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("YOUR_WX_APP_ID");
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = header;
        // The logo is compressed and then scaled to 100x100. The source bitmap is recycled only
        // after the scaled copy exists, and bmpToByteArray recycles that copy.
        Bitmap bmp = BitmapUtils.compressImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo));
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "webpage" followed by the current milliseconds, so that a response can be
        // matched to this request.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 发送给微信好友
        }
        if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 发送到朋友圈
        }
        if (type == 3) {
            req.scene = SendMessageToWX.Req.WXSceneFavorite;   // 添加到微信收藏
        }

        api.sendReq(req);
    }


    /**
     * Builds the message on the caller's thread, then adds the thumbnail and sends from a new
     * thread. A shareType of "1" produces a webpage object and any other value a video object. msg
     * and mWXApi are effectively final so that the thread can capture them.
     */
    public static void setWeChatShare(Context context, final String shareType, String shareUrl, String title, String header, String space, String money, String type, String typeId, String shareImg) {
        IWXAPI api;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("YOUR_WX_APP_ID");
        }
        IWXAPI mWXApi = api;
        WXMediaMessage msg;
        if (shareType.equals("1")) {
            WXWebpageObject webpage = new WXWebpageObject();
            // The webpage URL is shareUrl only when space is empty; a non-empty space leaves the
            // URL as "".
            webpage.webpageUrl = TextUtils.isEmpty(space) ? shareUrl : "";
            msg = new WXMediaMessage(webpage);
        } else {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = shareUrl;
            msg = new WXMediaMessage(video);
        }
        msg.title = title;
        msg.description = header;
        // 缩略图需要加载网络图片，放到子线程中
        new Thread() {
            @Override
            public void run() {
                super.run();

                Bitmap bmp = null;
                // An empty shareImg or "0" skips the download. A URL that contains no '?' gets the
                // resize query appended, so "a.jpg" is fetched as
                // "a.jpg?x-oss-process=image/resize,m_lfit,h_500,w_500", while a URL that already
                // has a query is fetched as it is. Exceptions are swallowed and leave bmp null.
                if (!TextUtils.isEmpty(shareImg) && !shareImg.equals("0")) {
                    try {
                        String[] urlParts = shareImg.split("\\?");
                        if (urlParts.length >= 2) {
                            bmp = BitmapUtils.getimage(shareImg);
                        } else {
                            bmp = BitmapUtils.getimage(shareImg + "?x-oss-process=image/resize,m_lfit,h_500,w_500");
                        }
                    } catch (Exception e) {
                    }
                }
                // A failed or skipped download falls back to the app logo, so a thumbnail is
                // always attached.
                if (bmp == null) {
                    Bitmap logo = BitmapUtils.compressImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo));
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(logo, 100, 100, true);
                    logo.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                } else {
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Only "1" and "2" set a transaction tag, so any other shareType sends a video
                // message with no tag.
                if (shareType.equals("1")) {
                    req.transaction = buildTransaction("webpage");
                } else if (shareType.equals("2")) {
                    req.transaction = buildTransaction("video");
                }
                req.message = msg;
                // The typeId values "1", "2" and "3" map to chat, timeline and favorites. Any
                // other value keeps the default scene.
                if (typeId.equals("1")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession; // 发送给微信好友
                }
                if (typeId.equals("2")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline; // 发送到朋友圈
                }
                if (typeId.equals("3")) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;   // 添加到微信收藏
                }
                mWXApi.sendReq(req);
            }
        }.start();

    }

    /**
     * @description  微信支付
     */
    public static void weChatPay(final Context context, WeChatPayInfo weChatPay) {
        // Copies the server-supplied order fields into a PayReq and sends it only when WeChat is
        // installed. A null weChatPay or any exception produces a toast instead. The outcome
        // arrives in WXPayEntryActivity.onResp.
        IWXAPI api;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("YOUR_WX_APP_ID");
        }

        try {
            if (weChatPay != null) {
                if (weChatPay != null) {
                    if (api.isWXAppInstalled()) {
                        PayReq request = new PayReq();
                        request.appId = weChatPay.appId;
                        request.partnerId = weChatPay.partnerId;
                        request.prepayId = weChatPay.prepayId;
                        request.nonceStr = weChatPay.nonceStr;
                        request.timeStamp = weChatPay.timeStamp;
                        request.packageValue = weChatPay.packageValue;
                        request.sign = weChatPay.sign;
                        api.sendReq(request);
                    } else {
                        Toast.makeText(context, "异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "返回错误", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @description  微信订阅消息，参数为模板ID、保留参数、订阅场景值
     */
    public static void bindWeChatSubscribe(Context context, String templateId, String reserved, int scene) {
        // Sends the subscription request with the caller's template ID, reserved value and scene.
        // Unlike login and payment, it does not check whether WeChat is installed first.
        IWXAPI api;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("YOUR_WX_APP_ID");
        }

        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.templateID = templateId;
        req.reserved = reserved;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Encodes the bitmap as PNG; the quality value is ignored for this lossless format. When
     * needRecycle is true, the caller must not use bmp after this returns.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Appends the current milliseconds to type, and a null type yields the digits alone. Two calls
     * with the same type in the same millisecond produce the same tag.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * @description  分享图片
     * @param flag   分享平台
     */
    public void shareImage(final Bitmap bmp, int flag) {
        // A flag of 1 selects chat and 2 selects timeline. Any other flag keeps the chat default
        // set here.
        int mTargetScene = SendMessageToWX.Req.WXSceneSession;
        switch (flag) {
            case 1: // 分享到微信好友
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2: // 分享到微信朋友圈
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }

        // The image object is created before bmp is recycled below, because a recycled bitmap can
        // no longer be read.
        WXImageObject imageObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;

        // The thumbnail is a 120x150 scaled copy, and bmpToByteArray recycles it after encoding.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;

        // Requires init to have run earlier, otherwise iwxapi is null.
        iwxapi.sendReq(req);
    }

    /**
     * @param path 地址
     * @description 分享小程序
     */
    public void shareMiniApp(Context context, String path) {
        // A debug build shares the preview mini-program type and any other build shares the
        // release type. The cover is a 500x400 image from createBitmap, and the scene is always
        // chat.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        if (AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext())) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        }
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "示例应用";                    // 小程序消息title

        msg.thumbData = bmpToByteArray(BitmapUtils.compressImage(createBitmap(context, 500, 400)), true);  // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
        iwxapi.sendReq(req);
    }

    /**
     * The text drawn into tv_money on the cover; it stays null until setMoney is called.
     */
    private String money;

    public WeChatUtil setMoney(String money) {
        this.money = money;
        return this;
    }

    /**
     * @description 创建bitmap，for微信小程序分享
     */
    public Bitmap createBitmap(Context ct, int w, int h) {
        //自定义布局，即要保存的bitmap内容
        LayoutInflater inflater = LayoutInflater.from(ct);
        // Inflates the share layout without a parent, so it is measured and laid out by hand
        // rather than by a window.
        View view = inflater.inflate(R.layout.view_wx_share, null, false);
        TextView tvMoney = view.findViewById(R.id.tv_money);

        // This is the only place money is used.
        tvMoney.setText(money);
        //指定大小
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        //布局位置
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // This works only after the measure and layout calls above; without them the view's width
        // and height are 0 and the bitmap cannot be created.
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts fully transparent, so it is filled white first to give the
        // PNG cover an opaque background.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
