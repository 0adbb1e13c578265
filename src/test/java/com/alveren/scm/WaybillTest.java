/*
 * End-to-end Robolectric tests that first build real data through backend HTTP calls and then
 * assert on the texts the screens show. waybills runs the whole chain: a tender is created, bid on
 * and won, a driver and car are added for each plate, the cars are assigned, and the order numbers
 * are read back from the factory's order list. inTransit and later compute times from now so that
 * the waybills fall on today. In each test the accounts are signed in first, and the account whose
 * screens are checked is signed in last. The helpers find the visible tab, the popups and the
 * calendar days and rows, trigger a pull-to-refresh, and synthesize taps and seek-bar drags.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.MultiLogisticsActivity;
import com.alveren.scm.ui.activity.OrderDetailActivity;
import com.alveren.scm.ui.widget.calendar.CalendarList;
import com.alveren.scm.ui.widget.calendar.DateBean;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The day and range dashboards, one day's waybills, and a waybill's detail with its map tracking,
 * on waybills the backend made for cars assigned to won bids.
 */
public class WaybillTest extends AppTestBase {

    /**
     * Format for every time sent with a tender: the deadline, the delivery start and the delivery
     * end.
     */
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /**
     * The factory's 发货 and 收货 tabs show today's report and one card per bid with its cars; a range on
     * 收货 counts only the received waybills.
     */
    @Test
    public void dashboardOfTheDay() {
        // other is a second factory whose waybill goes to 13100010001, which is factory's own
        // phone, so that waybill shows on factory's 收货 tab.
        String other = signedIn("13100010002", "1", "南方钢厂");
        String carrier = signedIn("13100010003", "2", "顺达物流");
        String factory = signedIn("13100010001", "1", "东方化工");
        // There are two cars on one bid of 1200, so the day report counts 车次 2 while the amount
        // stays 1200.00, the bid amount and not a sum per car.
        waybills(factory, carrier, "13100010009", inTransit(), "1200", "沪A10001", "沪A10002");
        waybills(other, carrier, "13100010001", later(), "0", "沪A10003");

        MainActivity main = launch(MainActivity.class, null);
        View shipping = fragmentView(main);
        // The wait is for the second plate so that the card has rendered both cars before its text
        // is read.
        waitUntil(() -> texts(shipping).contains("沪A10002"));
        String shown = texts(shipping);
        assertTrue(shown, shown.contains("车次\n2\n金额\n1200.00\n"));
        assertTrue(shown, shown.contains("1200.00元") && shown.contains("运输中") && shown.contains("运单号：TB"));

        click(main, R.id.ll_bottom_two);
        View receiving = fragmentView(main);
        waitUntil(() -> texts(receiving).contains("沪A10003"));
        shown = texts(receiving);
        assertTrue(shown, shown.contains("收货") && shown.contains("线下协商") && shown.contains("待发车"));
        // factory's own outgoing car must not appear among what it receives.
        assertFalse(shown, shown.contains("沪A10001"));

        click(receiving.findViewById(R.id.ll_calendar));
        View calendar = latestPopup();
        // The range runs from yesterday to today; on 收货 only the single 沪A10003 waybill counts,
        // giving 车次 1 and an amount of 0.00 shown as 线下协商.
        pick(calendar, LocalDate.now().minusDays(1));
        pick(calendar, LocalDate.now());
        click(calendar.findViewById(R.id.tv_sure));
        RecyclerView range = receiving.findViewById(R.id.iRecyclerView);
        waitUntil(() -> range.getVisibility() == View.VISIBLE && texts(range).contains("1辆车"));
        shown = texts(range);
        assertTrue(shown, shown.contains("车次\n1\n金额\n0.00\n") && shown.contains("线下协商"));
    }

    /**
     * For a logistics company: today's cards, a range picked in the calendar gives one row per day,
     * a row opens that day's waybills and a car its waybill (打电话 offers the sender), and pull to refresh
     * returns to today.
     */
    @Test
    public void rangeRowsOpenOneDay() {
        String factory = signedIn("13100010011", "1", "西山水泥");
        String carrier = signedIn("13100010012", "2", "安达物流");
        // The departure at 08:00 two days ago and the arrival six hours later keep this waybill
        // off today's cards, so it only appears as its own day row in a range.
        LocalDateTime before = LocalDate.now().minusDays(2).atTime(8, 0);
        waybills(factory, carrier, "13100010019", new LocalDateTime[]{before, before.plusHours(6)}, "800", "沪B20001");
        waybills(factory, carrier, "13100010019", inTransit(), "900", "沪B20002");

        MainActivity main = launch(MainActivity.class, null);
        View home = fragmentView(main);
        waitUntil(() -> texts(home).contains("沪B20002"));
        assertFalse(texts(home).contains("沪B20001"));

        click(home.findViewById(R.id.ll_calendar));
        View calendar = latestPopup();
        pick(calendar, before.toLocalDate());
        pick(calendar, LocalDate.now());
        click(calendar.findViewById(R.id.tv_sure));
        RecyclerView range = home.findViewById(R.id.iRecyclerView);
        waitUntil(() -> range.getVisibility() == View.VISIBLE && texts(range).contains("800.00元"));
        String shown = texts(range);
        // The range header joins the two ISO dates with 至, and the totals add both bids: 800 + 900
        // = 1700.00 with two cars.
        assertTrue(shown, shown.contains(before.toLocalDate() + "至" + LocalDate.now()) && shown.contains("车次\n2\n金额\n1700.00\n"));
        assertTrue(shown, shown.contains("900.00元") && shown.contains("1辆车"));

        // The row holding 800.00元 is the earlier day, and it opens MultiLogisticsActivity listing
        // only that day's cars.
        click(rowWith(range, "800.00元"));
        Activity day = follow(main);
        assertTrue(day instanceof MultiLogisticsActivity);
        waitUntil(() -> texts(day.getWindow().getDecorView()).contains("沪B20001"));
        shown = texts(day.getWindow().getDecorView());
        assertTrue(shown, shown.contains(before.toLocalDate().toString()) && shown.contains("已到达"));
        assertFalse(shown, shown.contains("沪B20002"));
        click(rowWith(day.findViewById(R.id.rv_car), "沪B20001"));
        OrderDetailActivity detail = (OrderDetailActivity) follow(day);
        // The test waits for the playback pause button to be enabled before reading the detail.
        waitUntil(() -> detail.findViewById(R.id.iv_pause).isEnabled());
        shown = texts(detail.findViewById(R.id.ll_container));
        assertTrue(shown, shown.contains("沪B20001") && shown.contains("已到达"));
        click(detail, R.id.ll_call);
        // Viewed from the carrier side, the call dialog names the sender, whose phone 13100010000
        // is the sendPhone set in waybills.
        assertEquals("发货方：13100010000",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode_map)).getText().toString());
        detail.onBackPressed();

        SwipeRefreshLayout refresh = home.findViewById(R.id.refresh_layout);
        // The refresh leaves the range: the single-day list turns visible, the range list is gone,
        // and the single-day list shows today's date and the in-transit car.
        pull(refresh);
        RecyclerView single = home.findViewById(R.id.rv_single);
        waitUntil(() -> single.getVisibility() == View.VISIBLE && !refresh.isRefreshing());
        assertEquals(View.GONE, range.getVisibility());
        shown = texts(single);
        assertTrue(shown, shown.contains(LocalDate.now() + "\n") && shown.contains("沪B20002"));
    }

    /** 确定 in the calendar asks for the end day, and refuses an end before the start. */
    @Test
    public void calendarNeedsBothDays() {
        signedIn("13100010021", "1", "北岭纸业");
        MainActivity main = launch(MainActivity.class, null);
        View home = fragmentView(main);
        // The trading-date entry opens the same calendar popup.
        click(home.findViewById(R.id.ll_trading_date));
        View calendar = latestPopup();
        // With only a start day picked, 确定 asks for the end.
        pick(calendar, LocalDate.now());
        click(calendar.findViewById(R.id.tv_sure));
        assertEquals("请选择结束日期", lastToast());
        // Yesterday, picked after today, would become an end before the start; 确定 refuses it, and
        // the popup stays open.
        pick(calendar, LocalDate.now().minusDays(1));
        click(calendar.findViewById(R.id.tv_sure));
        assertEquals("结束日期不能小于开始日期", lastToast());
        assertTrue(latestPopupWindow().isShowing());
    }

    /**
     * A car on its way opens its waybill: status, plate, parties and driver, the car's position on the
     * map; 打电话 dials the parties, 导航 offers the map apps and, with none installed, their market page; an installed
     * one gets the whole address.
     */
    @Test
    public void waybillOnItsWay() {
        String carrier = signedIn("13100010032", "2", "恒通物流");
        String factory = signedIn("13100010031", "1", "中原面粉");
        waybills(factory, carrier, "13100010039", inTransit(), "500", "沪C30001");
        // The location permissions are granted before the detail screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

        MainActivity main = launch(MainActivity.class, null);
        View home = fragmentView(main);
        waitUntil(() -> texts(home).contains("沪C30001"));
        click(rowWith(home.findViewById(R.id.rv_car), "沪C30001"));
        OrderDetailActivity detail = (OrderDetailActivity) follow(main);
        BaiduMap map = ((TextureMapView) detail.findViewById(R.id.map)).getMap();
        // An info window on the map is taken as the sign that the position has been drawn.
        waitUntil(() -> map.getInfoWindow() != null);
        String shown = texts(detail.findViewById(R.id.ll_container));
        assertTrue(shown, shown.contains("运输中") && shown.contains("沪C30001") && shown.contains("司机30001"));
        assertTrue(shown, shown.contains("张三") && shown.contains("王五") && shown.contains("上海市黄浦区人民大道100号"));
        assertEquals(3, markers(map).size());

        click(detail, R.id.ll_call);
        android.app.Dialog call = ShadowDialog.getLatestDialog();
        // Seen by the factory, the call dialog offers the receiver (toPhone 13100010039), and its
        // second entry dials the driver: for plate 沪C30001, substring(2) gives 30001, so the
        // number is 13900030001.
        assertEquals("收货方：13100010039", ((TextView) call.findViewById(R.id.tv_gaode_map)).getText().toString());
        click(call.findViewById(R.id.tv_baidu_map));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:13900030001", dial.getDataString());

        click(detail, R.id.ll_navigation);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_baidu_map));
        android.app.Dialog apps = ShadowDialog.getLatestDialog();
        TextView gaode = apps.findViewById(R.id.tv_gaode_map);
        // No package of that map app is installed yet, so it is labelled (未安装), and a click opens
        // its market page instead.
        assertEquals("高德地图(未安装)", gaode.getText().toString());
        click(gaode);
        Intent market = shadowOf(detail).getNextStartedActivity();
        assertEquals("market://details?id=com.autonavi.minimap", market.getDataString());

        // The fake package needs an ApplicationInfo with the same package name before it is
        // registered with the shadow package manager.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(detail.getPackageManager()).installPackage(amap);
        click(detail, R.id.ll_navigation);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_baidu_map));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode_map));
        // The # in the address must be encoded in the URI; left raw, it would start a fragment and
        // cut dname down to "人民路1号3".
        assertEquals("人民路1号3#库", shadowOf(detail).getNextStartedActivity().getData().getQueryParameter("dname"));
    }

    /**
     * An arrived waybill shows its history track with mileage and average speed; playback speed steps
     * stop at their bounds, and a tap on the moving car shows the stop popup on the map.
     */
    @Test
    public void arrivedWaybillTrack() throws InterruptedException {
        String carrier = signedIn("13100010042", "2", "远航物流");
        String factory = signedIn("13100010041", "1", "临江化纤");
        // The run is from 09:00 yesterday to 14:00, five hours, which is why the average speed is
        // checked as km / 5.
        LocalDateTime send = LocalDate.now().minusDays(1).atTime(9, 0);
        // Only one plate is given, so get(0) is that car's waybill.
        String orderNo = waybills(factory, carrier, "13100010049", new LocalDateTime[]{send, send.plusHours(5)},
                "600", "沪D40001").get(0);

        OrderDetailActivity detail = launch(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                        .putExtra("orderNo", orderNo).putExtra("isReceive", false));
        // Dragged before the first point's address has arrived, the bar moves the car all the same.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The main looper runs one task at a time, with a 10 ms sleep when idle, and stops as soon
        // as pause is enabled or after 10 seconds. Tasks still queued at that moment, such as the
        // address lookup, may therefore run only after the drag.
        for (long end = System.currentTimeMillis() + 10_000; !detail.findViewById(R.id.iv_pause).isEnabled()
                && System.currentTimeMillis() < end; ) {
            if (main.isIdle()) {
                Thread.sleep(10);
            } else {
                main.runOneTask();
            }
        }
        View root = detail.getWindow().getDecorView();
        // The root is measured and laid out at its current size so that the seek bar has the width
        // and padding that drag turns into a touch x.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        drag(detail.findViewById(R.id.seekbar), 0.25f);
        waitUntil(() -> detail.findViewById(R.id.iv_pause).isEnabled());
        TextView mileage = detail.findViewById(R.id.tv_total_mileage);
        TextView speed = detail.findViewById(R.id.tv_average_speed);
        BaiduMap map = ((TextureMapView) detail.findViewById(R.id.map)).getMap();
        Polyline track = (Polyline) map.getOverlays().stream().filter(o -> o instanceof Polyline).findFirst().get();
        // Exactly 31 points make up the drawn history line.
        assertEquals(31, track.getPoints().size());
        assertTrue(texts(detail.findViewById(R.id.ll_container)).contains("已到达"));
        double km = Double.parseDouble(mileage.getText().toString());
        assertTrue(km > 0);
        // The average speed is read as mileage over the five hours, within 0.01.
        assertEquals(km / 5, Double.parseDouble(speed.getText().toString()), 0.01);

        click(detail, R.id.iv_pause);
        TextView quick = detail.findViewById(R.id.tv_quick);
        // The counts fit speed steps of a factor of two: from 0.125, six doublings reach 8.0
        // (0.25, 0.5, 1, 2, 4, 8), and the seventh click only toasts.
        for (int i = 0; i < 4; i++) {
            click(detail, R.id.iv_left);
        }
        assertEquals("x 0.125", quick.getText().toString());
        assertEquals("已降到最低速度", lastToast());
        for (int i = 0; i < 7; i++) {
            click(detail, R.id.iv_right);
        }
        assertEquals("x 8.0", quick.getText().toString());
        assertEquals("已达到最快速度", lastToast());
        click(detail, R.id.iv_pause);

        // The first marker is taken as the car, and after the drag its position equals the track
        // point at the seek bar's progress, so the progress indexes the track points.
        Marker car = markers(map).get(0);
        SeekBar seek = detail.findViewById(R.id.seekbar);
        drag(seek, 0.5f);
        assertEquals(track.getPoints().get(seek.getProgress()).toString(), car.getPosition().toString());
        TextureMapView mapView = detail.findViewById(R.id.map);
        int before = mapView.getChildCount();
        // A tap at the car's screen position adds one child view to the map view.
        tap(mapView, map.getProjection().toScreenLocation(car.getPosition()));
        assertEquals(before + 1, mapView.getChildCount());
        detail.onBackPressed();
    }

    // ---------------------------------------------------------------- setup over HTTP and small helpers

    /** Departure an hour ago (today), arrival in six hours. */
    private static LocalDateTime[] inTransit() {
        // The departure is clamped to midnight so that it stays today: at 00:30, now minus one
        // hour falls before 00:00, so send becomes 00:00. The arrival six hours on may fall
        // tomorrow.
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime send = now.minusHours(1).isBefore(now.toLocalDate().atStartOfDay())
                ? now.toLocalDate().atStartOfDay() : now.minusHours(1);
        return new LocalDateTime[]{send, now.plusHours(6)};
    }

    /** Departure later today. */
    private static LocalDateTime[] later() {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime end = now.toLocalDate().atTime(23, 59);
        // The departure is capped at 23:59 to stay today: at 23:45, now plus 30 minutes is 00:15
        // the next day, which is after end, so send becomes 23:59.
        LocalDateTime send = now.plusMinutes(30).isAfter(end) ? end : now.plusMinutes(30);
        return new LocalDateTime[]{send, send.plusHours(6)};
    }

    /**
     * Test setup: the factory publishes an open tender shipping at the times to the phone, the carrier bids the
     * amount and wins, adds a car per plate (driver 司机+digits, phone 139000+digits) and assigns them. Returns
     * the waybill numbers.
     */
    private static List<String> waybills(String factory, String carrier, String toPhone, LocalDateTime[] times,
                                          String amount, String... plates) {
        // One fixed route from Shanghai to Suzhou with coordinates; the detail tests look for its
        // contact and address strings.
        String address = "{\"sendProvince\":\"上海市\",\"sendCity\":\"上海市\",\"sendArea\":\"黄浦区\","
                + "\"sendAddress\":\"人民大道100号\",\"sendLongitude\":\"121.4803\",\"sendLatitude\":\"31.2363\","
                + "\"toProvince\":\"江苏省\",\"toCity\":\"苏州市\",\"toArea\":\"姑苏区\",\"toAddress\":\"人民路1号3#库\","
                + "\"toLongitude\":\"120.6270\",\"toLatitude\":\"31.3160\"}";
        // The tender's deadline is tomorrow, so it is still open when the carrier bids.
        check(post("api/tender/create", factory, "tenderStatus", "1", "tenderType", "0",
                "endTime", LocalDateTime.now().plusDays(1).format(MINUTE), "deliveryStart", times[0].format(MINUTE),
                "deliveryEnd", times[1].format(MINUTE), "sendContact", "张三", "sendPhone", "13100010000",
                "toContact", "王五", "toPhone", toPhone, "addressJson", address));
        // The first entry of a one-item page is taken as the tender just created.
        String tenderNo = check(post("api/tender/list", factory, "currentPage", "1", "pageSize", "1"))
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("tenderNo").getAsString();
        check(post("api/bid/save", carrier, "tenderNo", tenderNo, "amount", amount));
        String bidNo = check(post("api/tender/logistics/list", factory, "tenderNo", tenderNo))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("bidNo").getAsString();
        check(post("api/tender/win", factory, "isBid", "0", "bidNo", bidNo));
        StringBuilder codes = new StringBuilder();
        for (String plate : plates) {
            // The first two characters of the plate are dropped: for 沪A10001 the driver becomes
            // 司机10001 with phone 13900010001.
            String digits = plate.substring(2);
            check(post("api/logistics/driver/add", carrier, "driverName", "司机" + digits,
                    "driverPhone", "139000" + digits, "carPlate", plate));
            // The driver's code is the first search hit for the plate. The codes are joined with a
            // trailing comma, as in "c1,c2,".
            codes.append(check(post("api/logistics/driver/list", carrier, "keyWords", plate)).getAsJsonObject("data")
                    .getAsJsonArray("list").get(0).getAsJsonObject().get("logisticsDriverCode").getAsString()).append(',');
        }
        check(post("api/bid/assignDriver", carrier, "bidNo", bidNo, "logisticsDriverCodes", codes.toString(),
                "payType", "1"));
        // Only the factory's cards for the departure day whose bidNo matches are read, so waybills
        // of other tenders on that day are left out. With no match, the list is empty.
        JsonArray cards = check(post("api/order/factory/list", factory, "type", "0",
                "beginTime", times[0].toLocalDate().toString(), "endTime", times[0].toLocalDate().toString()))
                .getAsJsonObject("data").getAsJsonArray("result");
        List<String> orders = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            JsonObject card = cards.get(i).getAsJsonObject();
            if (card.get("bidNo").getAsString().equals(bidNo)) {
                card.getAsJsonArray("orderList").forEach(o -> orders.add(o.getAsJsonObject().get("orderNo").getAsString()));
            }
        }
        return orders;
    }

    private static JsonObject check(JsonObject answer) {
        // Any code other than "0" fails the test with the whole answer as the message.
        assertEquals(answer.toString(), "0", answer.get("code").getAsString());
        return answer;
    }

    /** The view of the home tab shown now. */
    private static View fragmentView(FragmentActivity main) {
        // Idling first lets pending fragment transactions run. The view returned is that of the
        // first visible fragment.
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static PopupWindow latestPopupWindow() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View latestPopup() {
        // Idling lets the popup show before its content view is read.
        idle();
        return latestPopupWindow().getContentView();
    }

    /** Taps the day in the calendar popup, after scrolling to it. */
    private static void pick(View calendar, LocalDate date) {
        CalendarList list = calendar.findViewById(R.id.cv_start);
        // The second child of the CalendarList is taken as the day grid.
        RecyclerView days = (RecyclerView) list.getChildAt(1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < list.adapter.data.size(); i++) {
            DateBean bean = list.adapter.data.get(i);
            // Cells with no day are skipped. The day is matched by formatting its date as
            // yyyy-MM-dd, the same form as LocalDate.toString.
            if (bean.getDay() != null && format.format(bean.getDate()).equals(date.toString())) {
                days.scrollToPosition(i);
                // The grid is measured and laid out at 720 by 900 after scrolling, so that the
                // view holder for position i exists to be clicked.
                days.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
                days.layout(0, 0, 720, 900);
                click(days.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        throw new AssertionError("no day " + date);
    }

    /** The row of the list whose texts contain the text. */
    private static View rowWith(RecyclerView list, String text) {
        // Only the children laid out now are searched; a row scrolled out of view is not found,
        // and the first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in\n" + texts(list));
    }

    /** Pulls the list down as a user does: the refresh layout calls its listener. */
    static void pull(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // setRefreshing(true) only shows the spinner and does not call the listener, so the
            // private listener is read and invoked directly, as a user's pull does.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<Marker> markers(BaiduMap map) {
        List<Marker> markers = new ArrayList<>();
        // The markers are kept in overlay order, which is why get(0) above is the first one added.
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    private static void tap(View view, android.graphics.Point point) {
        long now = android.os.SystemClock.uptimeMillis();
        // The down and up events fall 50 ms apart at the same point, which reads as a tap, and
        // idling afterwards runs what the tap posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        idle();
    }

    /** Drags the seek bar's thumb from its start to the fraction of its width. */
    private static void drag(SeekBar bar, float fraction) {
        long now = android.os.SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // The x is the left padding plus the fraction of the track: for a width of 500, padding of
        // 20 on both sides and a fraction of 0.25, x is 20 + 460 × 0.25 = 135.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        // The press lands at the track's start, then the move and the release land at x, 100 ms
        // and 200 ms later.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
