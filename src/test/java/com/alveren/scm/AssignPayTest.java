package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.scm.ui.activity.BidingActivity;
import com.alveren.scm.ui.activity.CarManageActivity;
import com.alveren.scm.ui.activity.DistributionDriverActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.ServiceFeePayActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.alveren.scm.ui.fragment.BidStatusFragment;
import com.alveren.scm.wxapi.WXPayEntryActivity;
import com.alveren.scm.wxapi.WeChatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.SPUtil;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Assigning cars to a won bid, paying the service fee by WeChat and sharing a pay invite to a driver.
 */
public class AssignPayTest extends AppTestBase {

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** The signing certificate the WeChat SDK accepts as WeChat's (WXApiImplComm.validateAppSignature). */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** 分配车辆 on a won bid, two cars from the picker, 司机支付: the cars are assigned and the bid moves on. */
    @Test
    public void assignCarsDriverPays() {
        String logistics = wonBid("13900010011", "13900010012", "己物流");
        addCar(logistics, "沪B10001", "13900010111");
        addCar(logistics, "沪B10002", "13900010112");
        MainActivity main = openProcessingBids();
        RecyclerView bids = processing(main);
        click(bids.getChildAt(0).findViewById(R.id.tv_operate));
        DistributionDriverActivity assign = (DistributionDriverActivity) follow(main);

        click(assign, R.id.tv_sure);
        assertEquals("请选择车辆", lastToast());
        pickCars(assign, 2);
        String fee = texts(assign.getWindow().getDecorView());
        assertTrue(fee, fee.contains("2辆车") && fee.contains("10.00") && fee.contains("单车服务费\n5.00元"));
        click(assign, R.id.tv_driver_pay);
        click(assign, R.id.tv_sure);
        waitUntil(assign::isFinishing);
        waitUntil(() -> texts(processing(main)).contains("司机处理中"));
    }

    /** 添加车辆 on a bid the drivers pay: one more car, 司机支付 re-assigns (reAssignDriver). */
    @Test
    public void addCarToAssignedBid() {
        BidingActivity biding = assignedBid("13900010071", "13900010072", "寅物流", "沪H70001", "1");
        addCar(SPUtil.getString("token"), "沪H70002", "13900010172");
        click(biding, R.id.tv_add_car);
        DistributionDriverActivity assign = (DistributionDriverActivity) follow(biding);
        pickCars(assign, 1);
        click(assign, R.id.tv_driver_pay);
        click(assign, R.id.tv_sure);
        waitUntil(assign::isFinishing);
        RecyclerView drivers = biding.findViewById(R.id.rv_driver);
        waitUntil(() -> drivers.getAdapter().getItemCount() == 2);
    }

    /** 公司支付 opens the pay screen with the total; with WeChat absent 支付 asks to install it. */
    @Test
    public void companyPaysWithoutWeChat() {
        String logistics = wonBid("13900010021", "13900010022", "辛物流");
        addCar(logistics, "沪C20001", "13900010121");
        DistributionDriverActivity assign = openAssign(logistics);
        pickCars(assign, 1);
        click(assign, R.id.tv_sure);
        ServiceFeePayActivity pay = (ServiceFeePayActivity) follow(assign);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥5.00"));
        click(pay, R.id.tv_pay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请先安装微信"));
        assertEquals("0", bid(logistics).get("handStatus").getAsString());
    }

    /** With WeChat present (test only), 支付 assigns the cars, asks WeChat to pay; WeChat's OK is shown. */
    @Test
    public void companyPaysWithWeChat() {
        weChatPresent();
        String logistics = wonBid("13900010031", "13900010032", "壬物流");
        addCar(logistics, "沪D30001", "13900010131");
        DistributionDriverActivity assign = openAssign(logistics);
        pickCars(assign, 1);
        click(assign, R.id.tv_sure);
        ServiceFeePayActivity pay = (ServiceFeePayActivity) follow(assign);
        click(pay, R.id.tv_pay);
        Intent toWeChat = waitForWeChat();
        assertEquals("1", bid(logistics).get("handStatus").getAsString());
        weChatAnswers(BaseResp.ErrCode.ERR_OK, toWeChat);
        assertEquals("支付成功", lastToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您已支付成功"));
        click(dialog.findViewById(R.id.tv_sure));
        assertTrue(pay.isFinishing() && assign.isFinishing());
    }

    /** 去支付 on a bid the company pays (toPay); WeChat's cancel reopens the bid. */
    @Test
    public void payOutstandingFeeCancelled() {
        weChatPresent();
        BidingActivity biding = assignedBid("13900010041", "13900010042", "癸物流", "沪E40001", "0");
        waitUntil(() -> "去支付".contentEquals(((TextView) biding.findViewById(R.id.tv_bid)).getText()));
        click(biding, R.id.tv_bid);
        ServiceFeePayActivity pay = (ServiceFeePayActivity) follow(biding);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥5.00"));
        click(pay, R.id.tv_pay);
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, waitForWeChat());
        assertEquals("支付取消", lastToast());
        assertTrue(pay.isFinishing());
        Intent reopened = shadowOf(pay).getNextStartedActivity();
        assertEquals(BidingActivity.class.getName(), reopened.getComponent().getClassName());
    }

    /** 支付 on one driver's row (miniapp/confirm); WeChat's failure is shown and the pay screen stays. */
    @Test
    public void payOneDriverFails() {
        weChatPresent();
        BidingActivity biding = assignedBid("13900010061", "13900010062", "丑物流", "沪G60001", "1");
        RecyclerView drivers = biding.findViewById(R.id.rv_driver);
        click(drivers.getChildAt(0).findViewById(R.id.tv_pay));
        ServiceFeePayActivity pay = (ServiceFeePayActivity) follow(biding);
        click(pay, R.id.tv_pay);
        weChatAnswers(BaseResp.ErrCode.ERR_COMM, waitForWeChat());
        assertEquals("支付失败", lastToast());
        assertFalse(pay.isFinishing());
    }

    /** 分享代付 on a driver's row: with WeChat missing the app says so; present, the invite goes to WeChat. */
    @Test
    public void shareInviteToDriver() {
        BidingActivity biding = assignedBid("13900010051", "13900010052", "子物流", "沪F50001", "1");
        RecyclerView drivers = biding.findViewById(R.id.rv_driver);
        TextView share = drivers.getChildAt(0).findViewById(R.id.tv_pay_distribute);
        assertEquals("分享代付", share.getText().toString());
        click(share);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("沪F50001"));
        click(sheet.findViewById(R.id.tv_invite));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先安装微信"));

        // Present (test only), 邀请 asks the backend for the card's path and hands the card to WeChatUtil. The SDK
        // keeps it here: this host encodes the 500x400 PNG cover uncompressed, above the SDK's 128 KB limit.
        weChatPresent();
        WeChatUtil.iwxapi = null;
        click(sheet.findViewById(R.id.tv_invite));
        waitUntil(() -> WeChatUtil.iwxapi != null);
    }

    /** The assignment screen as the 处理中 list opens it for the company's won bid. */
    private static DistributionDriverActivity openAssign(String logistics) {
        JsonObject bid = bid(logistics);
        return launch(DistributionDriverActivity.class, new Intent()
                .putExtra("bidNo", bid.get("bidNo").getAsString())
                .putExtra("tenderNo", bid.get("tenderNo").getAsString())
                .putExtra("serviceFee", bid.get("serviceFee").getAsString()));
    }

    /** The company's first bid as the 处理中 list shows it. */
    private static JsonObject bid(String logistics) {
        return post("api/bid/list", logistics, "status", "1", "currentPage", "1", "pageSize", "20")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /**
     * Test setup: a won bid with one car assigned (payType "0" the company pays, "1" the driver does), then its
     * detail opened as the 处理中 list opens it, with the driver's row laid out.
     */
    private static BidingActivity assignedBid(String factoryPhone, String phone, String company, String plate,
                                              String payType) {
        String logistics = wonBid(factoryPhone, phone, company);
        addCar(logistics, plate, phone.substring(0, 10) + "9");
        JsonObject bid = bid(logistics);
        String car = post("api/logistics/driver/list", logistics, "keyWords", "", "currentPage", "1", "pageSize", "20")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("logisticsDriverCode").getAsString();
        post("api/bid/assignDriver", logistics, "bidNo", bid.get("bidNo").getAsString(),
                "logisticsDriverCodes", car, "payType", payType);
        BidingActivity biding = launch(BidingActivity.class, new Intent()
                .putExtra("tenderNo", bid.get("tenderNo").getAsString()).putExtra("status", "1"));
        RecyclerView drivers = biding.findViewById(R.id.rv_driver);
        waitUntil(() -> drivers.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return biding;
    }

    /**
     * Test only: makes WeChat present the way its SDK looks for it: the package com.tencent.mm signed with its
     * certificate and naming its pay entry.
     */
    private static void weChatPresent() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.PayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Waits for the request the app sent to WeChat and returns it. */
    private static Intent waitForWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] sent = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            while (next != null && !"com.tencent.mm".equals(next.getComponent().getPackageName())) {
                next = shadowOf(app).getNextStartedActivity();
            }
            sent[0] = next;
            return next != null;
        });
        return sent[0];
    }

    /** Test only: WeChat answers a pay request with the code, as it does, to the app's WXPayEntryActivity. */
    private static void weChatAnswers(int errCode, Intent request) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = request.getStringExtra("_wxapi_payreq_prepayid");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "pay";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        launch(WXPayEntryActivity.class, answer);
        idle();
    }

    /** Opens the picker from the assignment screen, checks the first n cars and confirms; the result comes back. */
    private static void pickCars(DistributionDriverActivity assign, int n) {
        click(assign, R.id.tv_add_car);
        Intent open = shadowOf(assign).getNextStartedActivityForResult().intent;
        CarManageActivity picker = launch(CarManageActivity.class, open);
        RecyclerView list = picker.findViewById(R.id.iRecyclerView);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= n);
        click(picker, R.id.tv_add_car);
        assertEquals("请选择车辆", lastToast());
        for (int i = 0; i < n; i++) {
            click(list.getChildAt(i).findViewById(R.id.iv_checkbox));
        }
        click(picker, R.id.tv_add_car);
        assertTrue(picker.isFinishing());
        shadowOf(assign).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Starts the app from its launcher as the signed-in company and opens 投标 → 处理中. */
    private static MainActivity openProcessingBids() {
        Activity splash = launch(SplashActivity.class, null);
        waitForStart(splash);
        MainActivity main = (MainActivity) follow(splash);
        click(main, R.id.ll_bottom_three);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_tender)).getChildAt(0);
        click(tabs.getChildAt(1));
        waitUntil(() -> !bids(main).isEmpty());
        return main;
    }

    /** The 处理中 list of the 投标 tab, laid out. */
    private static RecyclerView processing(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof BidStatusFragment && "1".equals(page.getArguments().getString("status"))) {
                    return page.getView().findViewById(R.id.iRecyclerView);
                }
            }
        }
        throw new AssertionError("no 处理中 list");
    }

    private static List<?> bids(MainActivity main) {
        return ((BaseQuickAdapter<?, ?>) processing(main).getAdapter()).getData();
    }

    /** Test setup: a car of the company. */
    private static void addCar(String token, String plate, String phone) {
        post("api/logistics/driver/add", token, "driverName", "司机" + plate.substring(4), "driverPhone", phone,
                "carPlate", plate);
    }

    /**
     * Test setup: a factory publishes an open tender, the logistics company bids and the factory awards it the
     * bid. The logistics company stays signed in; returns its token.
     */
    private static String wonBid(String factoryPhone, String logisticsPhone, String company) {
        String factory = signedIn(factoryPhone, "1", "庚工厂");
        String logistics = signedIn(logisticsPhone, "2", company);
        LocalDateTime now = LocalDateTime.now();
        JsonObject res = post("api/tender/create", factory, "tenderStatus", "1", "tenderType", "0",
                "endTime", now.plusDays(1).format(MINUTE), "loadTime", now.plusDays(2).format(MINUTE),
                "deliveryStart", now.plusDays(2).format(MINUTE), "deliveryEnd", now.plusDays(3).format(MINUTE),
                "toContact", "王五", "toPhone", "13900019999", "sendPhone", factoryPhone,
                "addressJson", "{\"sendProvince\":\"上海市\",\"sendCity\":\"上海市\",\"sendArea\":\"黄浦区\","
                        + "\"sendAddress\":\"人民大道100号\",\"sendLongitude\":\"121.4803\",\"sendLatitude\":\"31.2363\","
                        + "\"toProvince\":\"江苏省\",\"toCity\":\"南京市\",\"toArea\":\"玄武区\",\"toAddress\":\"中山路1号\","
                        + "\"toLongitude\":\"118.7969\",\"toLatitude\":\"32.0603\"}");
        assertEquals(res.toString(), "0", res.get("code").getAsString());
        String tenderNo = post("api/tender/list", factory, "handleStatus", "1", "currentPage", "1", "pageSize", "20")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("tenderNo").getAsString();
        post("api/bid/save", logistics, "tenderNo", tenderNo, "bidNo", "", "amount", "3000");
        String bidNo = post("api/tender/logistics/list", factory, "tenderNo", tenderNo)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("bidNo").getAsString();
        res = post("api/tender/win", factory, "tenderNo", tenderNo, "bidNo", bidNo, "isBid", "0");
        assertEquals(res.toString(), "0", res.get("code").getAsString());
        return logistics;
    }
}
