/*
 * Robolectric tests of the factory's tender flows. Setup goes straight to the backend with post
 * (tender, receiver, partner and finishedTender build the data), and the UI is reached from the
 * splash through tenderTab and checked through TenderFragment's three lists. The API's
 * handleStatus "1" holds published tenders, shown in list 0, and "0" holds drafts, shown in list
 * 2. shown idles the main looper for 50 ms before reading texts, so posted UI work has landed, and
 * row and clickText find views by their text. Times come from days and seconds, which format the
 * current clock, so all deadlines are relative to when the test runs.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.scm.ui.activity.CreateTenderActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.OrderDetailActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.alveren.scm.ui.activity.TenderingActivity;
import com.alveren.scm.ui.fragment.TenderFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.widget.TitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * The factory's tenders, from the 招标 tab of the main screen.
 */
public class TenderTest extends AppTestBase {

    /**
     * JSON of the send and receive addresses, posted as addressJson by every tender created in
     * setup. Its sendAddress and toAddress are what the edit and 再来一单 forms show back.
     */
    private static final String ADDRESS = "{\"sendProvince\":\"上海市\",\"sendCity\":\"上海市\",\"sendArea\":\"黄浦区\","
            + "\"sendAddress\":\"人民大道100号\",\"sendLongitude\":\"121.4803\",\"sendLatitude\":\"31.2363\","
            + "\"toProvince\":\"江苏省\",\"toCity\":\"苏州市\",\"toArea\":\"姑苏区\",\"toAddress\":\"人民路1号\","
            + "\"toLongitude\":\"120.6196\",\"toLatitude\":\"31.2990\"}";

    /** The three tabs list the factory's tenders with their status words and buttons. */
    @Test
    public void listTendersByStatus() {
        String token = signedIn("13600000001", "1", "甲工厂");
        // This tender is published and then failed through win with isBid "1" and an empty bidNo,
        // so it shows as 已流标 under 已完成. The next two fill the other two tabs, one published and
        // one a draft.
        String failed = tender(token, "1", "丙收货");
        post("api/tender/win", token, "isBid", "1", "bidNo", "", "tenderNo", failed);
        tender(token, "1", "乙收货");
        tender(token, "0", "丁收货");

        TenderFragment tab = tenderTab();
        RecyclerView processing = list(tab, 0);
        waitUntil(() -> shown(processing).contains("乙收货"));
        String row = shown(processing);
        // A processing row shows 招标中, the deadline, and both action buttons, 编辑 and 选标.
        assertTrue(row, row.contains("招标中") && row.contains("截止") && row.contains("编辑") && row.contains("选标"));

        // clickText taps the first view that shows the tab title. The list is looked up inside the
        // wait because that page's view may only exist after the switch.
        clickText(tab.getView(), "已完成");
        waitUntil(() -> shown(list(tab, 1)).contains("丙收货"));
        assertTrue(shown(list(tab, 1)).contains("已流标"));

        clickText(tab.getView(), "待发布");
        waitUntil(() -> shown(list(tab, 2)).contains("丁收货"));
        assertTrue(shown(list(tab, 2)).contains("待发布"));
    }

    /** An empty tab says so; a tab shows 20 rows a page, and scrolling to the end loads the next page. */
    @Test
    public void tenderListPages() {
        String token = signedIn("13600000002", "1", "甲工厂");
        // 21 drafts are one more than the 20-row page, so the second page holds only the oldest,
        // 第0单, while the first page shows the newest twenty.
        for (int i = 0; i < 21; i++) {
            tender(token, "0", "第" + i + "单");
        }
        TenderFragment tab = tenderTab();
        // No tender is published, so the processing tab shows its empty text.
        waitUntil(() -> shown(list(tab, 0)).contains("暂无数据"));
        clickText(tab.getView(), "待发布");
        RecyclerView drafts = list(tab, 2);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) drafts.getAdapter();
        waitUntil(() -> adapter.getData().size() == 20);
        assertFalse(shown(drafts).contains("第0单"));
        // Scrolling to the last adapter position makes the list load page two.
        drafts.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> shown(drafts).contains("第0单"));
        assertEquals(21, adapter.getData().size());
    }

    /** A new tender filled in with suggestions and the picker, saved as a draft, then edited and published. */
    @Test
    public void createSaveAndPublishTender() {
        String token = signedIn("13600000003", "1", "甲工厂");
        receiver(token, "戊收货", "13600000103");
        TenderFragment tab = tenderTab();
        Activity main = tab.getActivity();
        // Dragged up past the top, the 发布 button stops at the top edge.
        View create = tab.getView().findViewById(R.id.iv_create_tender);
        // The finger goes down at (100,100) and moves to y −10000; the button's drag handling
        // stops its getY at 0 instead of letting it leave the screen.
        create.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        create.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, -10000, 0));
        assertEquals(0, create.getY(), 0);
        click(create);
        Activity form = follow(main);
        assertTrue(form instanceof CreateTenderActivity);
        // The sender name fills in from the signed-in factory once the form's load returns.
        waitUntil(() -> "甲工厂".equals(text(form, R.id.tv_send_name)));
        fill(form, "戊收货");
        LocalDateTime start = LocalDateTime.now().plusMonths(1);
        // fill picked the date one month ahead at the current hour with zero minutes, which the
        // label shows as yyyy-MM-dd HH:00.
        assertEquals(start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00")), text(form, R.id.tv_send_time));
        LoginTest.type(form, R.id.edt_tender_info, "钢材十吨");
        // tv_save stores the tender as a draft, so it shows up in the 待发布 list.
        click(form, R.id.tv_save);
        waitUntil(form::isFinishing);

        waitUntil(() -> shown(list(tab, 2)).contains("戊收货"));
        // Tapping the draft row opens the same form in edit mode, filled from the stored tender.
        click(row(list(tab, 2), "戊收货", R.id.ll_item));
        Activity edit = follow(main);
        waitUntil(() -> "钢材十吨".equals(text(edit, R.id.edt_tender_info)));
        assertEquals("人民大道100号", text(edit, R.id.edt_send_address));
        assertEquals("13600000103", text(edit, R.id.edt_boss_phone));
        // Publishing moves the tender from drafts to processing, and the draft list is empty once
        // it has been reloaded.
        click(edit, R.id.tv_publish);
        waitUntil(edit::isFinishing);
        waitUntil(() -> shown(list(tab, 0)).contains("戊收货"));
        assertTrue(shown(list(tab, 0)).contains("招标中"));
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list(tab, 2).getAdapter()).getData().isEmpty());
    }

    /** The form names the first missing field only, in the form's order. */
    @Test
    public void createTenderChecksFields() {
        String token = signedIn("13600000004", "1", "甲工厂");
        receiver(token, "己收货", "13600000104");
        Activity form = launch(CreateTenderActivity.class, null);
        waitUntil(() -> "甲工厂".equals(text(form, R.id.tv_send_name)));
        // With 邀标 chosen but no company picked, publish reports the scope as missing; choosing the
        // public scope passes that check.
        click(form, R.id.tv_invite);
        click(form, R.id.tv_publish);
        assertEquals("请选择招标范围", lastToast());
        click(form, R.id.tv_public);
        click(form, R.id.tv_publish);
        assertEquals("请设置装车地址", lastToast());
        // The typed fragment brings up suggestions, and the first one fills the loading address.
        suggest(form, R.id.edt_send_address, "人民", R.id.rv_send_address);
        click(form, R.id.tv_publish);
        assertEquals("请设置发货时间", lastToast());
        // A time five days ahead satisfies the delivery-time check.
        pickTime(form, R.id.ll_send_time, LocalDateTime.now().plusDays(5));
        click(form, R.id.tv_publish);
        assertEquals("请设置收货方", lastToast());
        // The receiver name is typed without using a suggestion, so the phone stays empty and the
        // phone check fails next.
        LoginTest.type(form, R.id.edt_boss, "己收货");
        click(form, R.id.tv_publish);
        assertEquals("请设置正确的收货手机号", lastToast());
        // With the phone set, only the receiving address is still missing, and the form stays
        // open.
        LoginTest.type(form, R.id.edt_boss_phone, "13600000104");
        click(form, R.id.tv_publish);
        assertEquals("请设置收货地址", lastToast());
        assertFalse(form.isFinishing());
    }

    /** Editing a tender open for bids keeps its scope and offers 发布 only. */
    @Test
    public void editOpenTenderKeepsScope() {
        String token = signedIn("13600000010", "1", "甲工厂");
        // BUN builds the extras bundle: the number of a published tender together with
        // isTendingEdit opens the form for a tender that is open for bids.
        Intent extras = new Intent().putExtras(new BUN().putString("tenderNo", tender(token, "1", "巳收货"))
                .putBoolean("isTendingEdit", true).ok());
        Activity form = launch(CreateTenderActivity.class, extras);
        waitUntil(() -> "巳收货".equals(text(form, R.id.edt_boss)));
        // Saving as a draft is not offered in this mode.
        assertEquals(View.GONE, form.findViewById(R.id.tv_save).getVisibility());
        // Changing the scope is refused with a toast, and publishing still works.
        click(form, R.id.tv_invite);
        assertEquals("招标中不可修改招标范围", lastToast());
        click(form, R.id.tv_publish);
        waitUntil(form::isFinishing);
    }

    /** 邀标 picks several companies from the multi-select list, 定向 one from the single-select list. */
    @Test
    public void chooseLogisticsCompanies() {
        String token = signedIn("13600000005", "1", "甲工厂");
        receiver(token, "庚收货", "13600000105");
        partner(token, "乙物流", "13600000205");
        partner(token, "丙物流", "13600000305");
        Activity form = launch(CreateTenderActivity.class, null);
        click(form, R.id.tv_invite);
        // With 邀标 chosen, ll_company opens the multi-select list of the factory's companies.
        click(form, R.id.ll_company);
        Activity picker = follow(form);
        RecyclerView companies = picker.findViewById(R.id.iRecyclerView);
        waitUntil(() -> shown(companies).contains("丙物流"));
        // tv_money_tip labels each company row's service fee.
        assertEquals("服务费", ((TextView) row(companies, "丙物流", R.id.tv_money_tip)).getText().toString());
        // Confirming with nothing selected is refused and the picker stays open.
        click(picker, R.id.tv_sure);
        assertEquals("请选择物流公司", lastToast());
        // The selection keeps the tap order: the two taps give the two names joined by a comma in
        // that order.
        click(row(companies, "丙物流", R.id.ll_item));
        click(row(companies, "乙物流", R.id.ll_item));
        click(picker, R.id.tv_sure);
        // The finished picker's result is handed back to the form by returnResult, because the
        // test delivers it by hand.
        returnResult(form, picker);
        assertEquals("丙物流,乙物流", text(form, R.id.tv_company));

        // Switching to 定向 clears the companies chosen under 邀标.
        click(form, R.id.tv_appoint);
        assertEquals("", text(form, R.id.tv_company));
        click(form, R.id.ll_company);
        picker = follow(form);
        RecyclerView single = picker.findViewById(R.id.iRecyclerView);
        waitUntil(() -> shown(single).contains("乙物流"));
        // In single-select mode one tap chooses a company and finishes the picker without tv_sure;
        // returnResult asserts that the picker is finishing.
        click(row(single, "乙物流", R.id.ll_item));
        returnResult(form, picker);
        assertEquals("乙物流", text(form, R.id.tv_company));

        fill(form, "庚收货");
        click(form, R.id.tv_publish);
        waitUntil(form::isFinishing);
        JsonObject sent = detail(token, newest(token, "1"));
        // For 定向 the stored tenderType is "2", and factoryLogisticsName holds the one chosen
        // company.
        assertEquals("2", sent.get("tenderType").getAsString());
        assertEquals("乙物流", sent.get("factoryLogisticsName").getAsString());
    }

    /** 再来一单 fills the form from a finished tender and creates a new one; 删除 removes a draft. */
    @Test
    public void createAgainAndDeleteDraft() {
        // finishedTender leaves one completed tender and returns the factory's token, with the
        // factory's session stored.
        String token = finishedTender("13600000006");
        String draft = tender(token, "0", "辛收货");
        TenderFragment tab = tenderTab();
        Activity main = tab.getActivity();
        clickText(tab.getView(), "已完成");
        waitUntil(() -> shown(list(tab, 1)).contains("再来一单"));
        // On a completed row, tv_operate_1 is 再来一单.
        click(row(list(tab, 1), "壬收货", R.id.tv_operate_1));
        Activity again = follow(main);
        waitUntil(() -> "壬收货".equals(text(again, R.id.edt_boss)));
        assertEquals("人民路1号", text(again, R.id.edt_to_address));
        // The send time is not copied, so it has to be picked again before publishing.
        assertEquals("", text(again, R.id.tv_send_time));
        pickTime(again, R.id.ll_send_time, LocalDateTime.now().plusDays(3));
        click(again, R.id.tv_publish);
        waitUntil(again::isFinishing);
        waitUntil(() -> shown(list(tab, 0)).contains("壬收货"));
        // The copy is sent without a delivery end, so deliveryEnd comes back empty although the
        // source tender had one.
        assertEquals("", detail(token, newest(token, "1")).get("deliveryEnd").getAsString());

        clickText(tab.getView(), "待发布");
        waitUntil(() -> shown(list(tab, 2)).contains("辛收货"));
        click(row(list(tab, 2), "辛收货", R.id.ll_item));
        Activity edit = follow(main);
        // Delete is the title bar's right-hand text on the draft's form.
        click(((TitleBar) edit.findViewById(R.id.title_bar)).getTvRight());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("删除后无法恢复，请谨慎操作！", text(ask, R.id.tv_content));
        click(ask.findViewById(R.id.tv_sure));
        waitUntil(edit::isFinishing);
        waitUntil(() -> !shown(list(tab, 2)).contains("辛收货"));
        // Asking for the deleted draft's detail returns the 招标不存在 message, so it was removed on
        // the backend.
        assertEquals("招标不存在", post("api/tender/factory/detail", token, "tenderNo", draft).get("msg").getAsString());
    }

    /** A finished tender shows its status, the bidder and quote, the timeline and the cars with waybills. */
    @Test
    public void tenderDetail() {
        finishedTender("13600000007");
        TenderFragment tab = tenderTab();
        clickText(tab.getView(), "已完成");
        waitUntil(() -> shown(list(tab, 1)).contains("已完成"));
        click(row(list(tab, 1), "壬收货", R.id.ll_item));
        Activity detail = follow(tab.getActivity());
        assertTrue(detail instanceof TenderingActivity);
        // The timeline fills in after the detail load, so a step is awaited before the whole
        // screen is read.
        waitUntil(() -> shown(detail.findViewById(R.id.rv_tender_step)).contains("发布招标"));
        String screen = shown(detail.getWindow().getDecorView());
        assertTrue(screen, screen.contains("已完成") && screen.contains("癸物流")
                && screen.contains("8800") && screen.contains("已定标") && screen.contains("沪A12345"));
        // Passing id 0 returns the car row itself, which is the view that opens the waybill.
        click(row(detail.findViewById(R.id.rv_car), "沪A12345", 0));
        Intent waybill = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), waybill.getComponent().getClassName());
        // The waybill screen gets the order number as an extra, and the backend's numbers start
        // with YD.
        assertTrue(waybill.getStringExtra("orderNo").startsWith("YD"));
    }

    /** 刷新招标 on an open tender moves it to the top of the companies' bid list. */
    @Test
    public void refreshTender() {
        // The bidder's session is created first and its token kept; the factory signs in last, so
        // the stored session belongs to the factory.
        String bidder = signedIn("13600000208", "2", "卯物流");
        String token = signedIn("13600000008", "1", "甲工厂");
        String mine = tender(token, "1", "子收货");
        tender(token, "1", "丑收货");
        // The first tender is created before the second, so it is not at the head of the bidder's
        // list until it is refreshed.
        assertNotEquals(mine, openTenders(bidder).get(0).getAsJsonObject().get("tenderNo").getAsString());

        TenderFragment tab = tenderTab();
        waitUntil(() -> shown(list(tab, 0)).contains("子收货"));
        // tv_operate_2 on a processing row opens the tender's bidding detail.
        click(row(list(tab, 0), "子收货", R.id.tv_operate_2));
        Activity detail = follow(tab.getActivity());
        waitUntil(() -> shown(detail.getWindow().getDecorView()).contains("暂无投标，您可以刷新招标靠前展示"));
        click(detail, R.id.ll_refresh_tender);
        // After the refresh, the tender is polled until it heads the bidder's open list.
        waitUntil(() -> mine.equals(openTenders(bidder).get(0).getAsJsonObject().get("tenderNo").getAsString()));
    }

    /** 选择 before the deadline awards the bid; after it the question names the company; 流标 fails it. */
    @Test
    public void awardOrFailTender() throws InterruptedException {
        String logistics = signedIn("13600000209", "2", "寅物流");
        String token = signedIn("13600000009", "1", "甲工厂");
        String open = tender(token, "1", "卯收货");
        // A bid of 6000 on the first tender, whose deadline is two days ahead.
        post("api/bid/save", logistics, "tenderNo", open, "bidNo", "", "amount", "6000");
        // The second tender's endTime is two seconds from now, formatted to the second, so its
        // deadline passes during the test.
        post("api/tender/create", token, "tenderType", "0", "tenderStatus", "1", "endTime", seconds(2),
                "deliveryStart", days(3), "sendPhone", "13600009990", "toContact", "辰收货", "toPhone", "13600009991",
                "addressJson", ADDRESS);
        // The bid of 7000 goes to the tender with the short deadline.
        post("api/bid/save", logistics, "tenderNo", newest(token, "1"), "bidNo", "", "amount", "7000");
        Activity bidding = launch(TenderingActivity.class, new Intent().putExtra("tenderNo", newest(token, "1")));
        waitUntil(() -> bidding.findViewById(R.id.ll_refresh_tender).getVisibility() == View.VISIBLE);
        // The endTime was taken from the real clock, so real time has to pass it; the test sleeps
        // just over the two seconds.
        Thread.sleep(2100);
        // Pulled after the deadline, the screen turns to 开标中 and no longer offers 刷新招标.
        WaybillTest.pull(bidding.findViewById(R.id.refresh_layout));
        waitUntil(() -> bidding.findViewById(R.id.tv_failure_bid).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bidding.findViewById(R.id.ll_refresh_tender).getVisibility());

        TenderFragment tab = tenderTab();
        waitUntil(() -> shown(list(tab, 0)).contains("卯收货"));
        click(row(list(tab, 0), "卯收货", R.id.tv_operate_2));
        Activity detail = follow(tab.getActivity());
        RecyclerView bidders = detail.findViewById(R.id.rv_company);
        waitUntil(() -> shown(bidders).contains("寅物流"));
        String quoted = shown(detail.getWindow().getDecorView());
        // 1家投标 counts the single bid on the first tender, and its row shows the quoted 6000.
        assertTrue(quoted, quoted.contains("1家投标") && shown(bidders).contains("6000"));
        click(row(bidders, "寅物流", R.id.tv_select));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Selecting before the deadline asks for confirmation with the not-yet-due wording.
        assertEquals("未到截止时间，确认定标吗？", text(ask, R.id.tv_content));
        click(ask.findViewById(R.id.tv_sure));
        waitUntil(detail::isFinishing);
        // After the award the first tender shows 已定标, and the second, past its deadline, shows 开标中
        // in the same processing list.
        waitUntil(() -> shown(list(tab, 0)).contains("已定标"));
        assertTrue(shown(list(tab, 0)).contains("开标中"));
        click(row(list(tab, 0), "辰收货", R.id.tv_operate_2));
        Activity closed = follow(tab.getActivity());
        RecyclerView late = closed.findViewById(R.id.rv_company);
        waitUntil(() -> shown(late).contains("寅物流"));
        click(row(late, "寅物流", R.id.tv_select));
        // Once the deadline has passed, the question names the company instead; cancelling keeps
        // the screen open.
        assertEquals("是否选择寅物流作为中标方？", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        // tv_failure_bid, visible after the deadline, fails the tender, which then shows as 已流标
        // under 已完成.
        click(closed, R.id.tv_failure_bid);
        ask = ShadowDialog.getLatestDialog();
        assertEquals("请谨慎操作，确定流标吗？", text(ask, R.id.tv_content));
        click(ask.findViewById(R.id.tv_sure));
        waitUntil(closed::isFinishing);
        waitUntil(() -> shown(list(tab, 1)).contains("已流标"));
    }

    // ------------------------------------------------------------------ helpers

    /** From the app's start (signed in as a factory) to the 招标 tab of the main screen. */
    private static TenderFragment tenderTab() {
        // Relies on the stored session being a factory's, so that the main screen has the 招标 tab.
        Activity splash = launch(SplashActivity.class, null);
        waitForStart(splash);
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        click(main, R.id.ll_bottom_three);
        // The tab is found by class among the manager's fragments, and get() throws if it was
        // never added.
        return (TenderFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TenderFragment).findFirst().get();
    }

    /** The list of the tab at the position (0 处理中, 1 已完成, 2 待发布). */
    private static RecyclerView list(TenderFragment tab, int position) {
        // TenderFragment's page fields are read directly. A page's getView is null until that
        // fragment's view has been created, which is why callers switch tabs first.
        Fragment page = position == 0 ? tab.processingFragment
                : position == 1 ? tab.completeFragment : tab.toBeReleasedFragment;
        return page.getView().findViewById(R.id.iRecyclerView);
    }

    /** The view with the id in the list's row that shows the text (the row itself for id 0). */
    private static View row(RecyclerView list, String text, int id) {
        // shown idles the looper first, so rows from a load that just finished are laid out; only
        // attached children are searched.
        shown(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (texts(item).contains(text)) {
                // Passing id 0 means the row's root view is wanted rather than a child.
                return id == 0 ? item : item.findViewById(id);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The texts shown under the view, once the screen has drawn a frame. */
    private static String shown(View view) {
        // idleFor advances the paused main looper by 50 ms and runs the posted and delayed tasks
        // that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(view);
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches when a view's text contains the given text, ignoring case.
        // The first match in tree order is clicked, and get(0) throws if nothing matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Touches a suggesting field of the form, types into it and picks the first suggestion. */
    private static void suggest(Activity form, int field, String typed, int suggestions) {
        EditText edit = form.findViewById(field);
        // A down and an up touch are sent before setText, so the field has been touched before it
        // is typed into.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        edit.setText(typed);
        RecyclerView list = form.findViewById(suggestions);
        // The suggestion list must be visible and contain the typed text before the first matching
        // row is taken.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && shown(list).contains(typed));
        click(row(list, typed, 0));
    }

    /** Picks the day and hour in the time picker of the form's row. */
    private static void pickTime(Activity form, int id, LocalDateTime at) {
        click(form, id);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so the month is getMonthValue() minus one.
        day.updateDate(at.getYear(), at.getMonthValue() - 1, at.getDayOfMonth());
        click(day.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog hour = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The minutes are set to 0, and only the hour is chosen.
        hour.updateTime(at.getHour(), 0);
        click(hour.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Fills the form's loading address, delivery time (a month on), receiver and receiving address. */
    private static void fill(Activity form, String receiver) {
        suggest(form, R.id.edt_send_address, "人民", R.id.rv_send_address);
        // One month ahead keeps the delivery time well in the future, and the address fragments
        // match the suggestions the backend returns for the loading and receiving sides.
        pickTime(form, R.id.ll_send_time, LocalDateTime.now().plusMonths(1));
        suggest(form, R.id.edt_boss, receiver, R.id.rv_boss);
        suggest(form, R.id.edt_to_address, "解放", R.id.rv_to_address);
    }

    /** Hands the result of the finished picker back to the form that started it. */
    private static void returnResult(Activity form, Activity picker) {
        // The picker must already be finishing; its result code and data are delivered to the form
        // against the picker's own start intent.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /** A time some days from now, as the app sends it. */
    private static String days(int days) {
        // Minutes and seconds are zeroed: at 14:37, days(2) gives the date two days on at
        // 14:00:00. A negative count gives a past time.
        return LocalDateTime.now().plusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00"));
    }

    private static String seconds(int seconds) {
        // Seconds are kept, so a deadline only a couple of seconds away is exact.
        return LocalDateTime.now().plusSeconds(seconds).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Test setup: a public tender of the factory, published ("1") or a draft ("0"), to the receiver named;
     * returns its number.
     */
    private static String tender(String token, String status, String receiver) {
        // endTime two days ahead and deliveryStart three days ahead keep the tender open for bids.
        post("api/tender/create", token, "tenderType", "0", "tenderStatus", status, "endTime", days(2),
                "deliveryStart", days(3), "sendPhone", "13600009990", "toContact", receiver, "toPhone", "13600009991",
                "addressJson", ADDRESS);
        // The number is read back as the newest tender in the list of the same status, so setup
        // creates one at a time before reading it.
        return newest(token, status);
    }

    /** The number of the factory's newest tender in the list of the handleStatus. */
    private static String newest(String token, String handleStatus) {
        // Page 1 with size 1 returns the list's first entry, which the tests treat as the newest
        // one.
        return post("api/tender/list", token, "handleStatus", handleStatus, "currentPage", "1", "pageSize", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("tenderNo").getAsString();
    }

    private static JsonObject detail(String token, String tenderNo) {
        return post("api/tender/factory/detail", token, "tenderNo", tenderNo).getAsJsonObject("data");
    }

    /** Test setup: a receiving party of the factory with one address, 解放路8号. */
    private static void receiver(String token, String name, String phone) {
        // The address list holds a single entry, which the receiving-address suggestion in fill
        // finds by its 解放 fragment.
        post("api/factory/bossFactory/save", token, "factoryBossCode", "", "factoryName", name, "bossName", name,
                "factoryPhone", phone, "addressJson", "[{\"province\":\"江苏省\",\"city\":\"南京市\","
                        + "\"area\":\"玄武区\",\"address\":\"解放路8号\",\"longitude\":\"118.80\",\"latitude\":\"32.05\"}]");
    }

    /** Test setup: a logistics company in the factory's book. */
    private static void partner(String token, String name, String phone) {
        // Saved with an empty factoryLogisticsCode, the company shows up in the form's company
        // picker.
        post("api/factory/logistics/save", token, "factoryLogisticsCode", "", "logisticsName", name,
                "logisticsContact", "", "logisticsPhone", phone, "serviceFee", "5.00");
    }

    /** The tenders open for bidding that a logistics company sees, most recently refreshed first. */
    private static JsonArray openTenders(String token) {
        // status "0" with page size 100 reads the bidder's open tenders in one page, and
        // refreshTender checks the order of the first entry.
        return post("api/bid/list", token, "status", "0", "currentPage", "1", "pageSize", "100")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Test setup: a factory (the phone) whose tender to 壬收货 was won by 癸物流 for 8800 and completed with
     * the car 沪A12345; returns the factory's token (signed in).
     */
    private static String finishedTender(String phone) {
        // The logistics phone is the factory phone with its eighth digit set to 1: 13600000006
        // becomes 13600001006.
        String logistics = signedIn(phone.substring(0, 7) + "1" + phone.substring(8), "2", "癸物流");
        String token = signedIn(phone, "1", "甲工厂");
        // Negative day counts put deliveryStart and deliveryEnd three and two days in the past.
        post("api/tender/create", token, "tenderType", "0", "tenderStatus", "1", "endTime", days(2),
                "deliveryStart", days(-3), "deliveryEnd", days(-2), "sendPhone", phone, "toContact", "壬收货",
                "toPhone", "13600009992",
                "addressJson", ADDRESS);
        String tenderNo = newest(token, "1");
        post("api/bid/save", logistics, "tenderNo", tenderNo, "bidNo", "", "amount", "8800");
        // The factory reads the bids on its tender to get the bidNo it then awards.
        String bidNo = post("api/tender/logistics/list", token, "tenderNo", tenderNo).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("bidNo").getAsString();
        // isBid "0" with a bidNo awards that bid; the failure call in listTendersByStatus uses
        // isBid "1" with a tenderNo instead.
        post("api/tender/win", token, "isBid", "0", "bidNo", bidNo, "tenderNo", "");
        post("api/logistics/driver/add", logistics, "driverName", "王五", "driverPhone", "13600009993",
                "carPlate", "沪A12345");
        // The driver just added is the first entry in the company's driver list, and its code is
        // assigned to the bid.
        String car = post("api/logistics/driver/list", logistics, "keyWords", "", "currentPage", "1", "pageSize", "20")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("logisticsDriverCode").getAsString();
        post("api/bid/assignDriver", logistics, "bidNo", bidNo, "logisticsDriverCodes", car, "payType", "1");
        // Completing must return code "0"; otherwise the setup fails here before any screen opens.
        assertEquals("0", post("api/bid/complete", logistics, "bidNo", bidNo).get("code").getAsString());
        return token;
    }
}
