/*
 * Runs the bid screens end to end under Robolectric. Each test first builds server state with
 * direct API posts: sign-ins, tenders, bids, win or lose results and driver assignment. It then
 * launches the app from its splash screen, opens the bid tab and checks rows, dialogs and the
 * detail screen against that state. The setup helpers pass tokens and numbers along: companies
 * must run first, publish needs its factory token and book code, and bid needs a tender number
 * from publish. The row helpers lay the RecyclerView out by hand before reading a row.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alveren.scm.ui.activity.BidingActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.alveren.scm.ui.fragment.BidFragment;
import com.alveren.scm.ui.fragment.BidStatusFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * A logistics company's bid lists, bidding and changing the quote, the bidder's view of a
 * tender, completing a won bid and deleting a lost one.
 */
public class BidTest extends AppTestBase {

    /**
     * Times go to the server to the minute in this pattern, for endTime, loadTime and the delivery
     * window in publish.
     */
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** 待投标 lists the open tender; 处理中 and 已完成 list my bids with their status words and buttons. */
    @Test
    public void bidLists() {
        // Every test uses s as: 0 the factory token, 1 the company token, 2 the book code.
        String[] s = companies("13800011001", "13800011002");
        // This tender gets no bid, so it is the single row expected in 待投标; the next three tenders
        // all get bids.
        publish(s[0], s[2], 1, "");
        bid(s[1], publish(s[0], s[2], 1, ""), "900");
        // isBid 0 with a bidNo marks that 1000 bid as won, while the 900 bid above is left
        // unanswered.
        post("api/tender/win", s[0], "isBid", "0", "bidNo", bid(s[1], publish(s[0], s[2], 1, ""), "1000"), "tenderNo", "");
        String lost = publish(s[0], s[2], 1, "");
        bid(s[1], lost, "1100");
        // isBid 1 with a tenderNo and an empty bidNo ends this tender without taking the 1100 bid,
        // which then shows as 未中标.
        post("api/tender/win", s[0], "isBid", "1", "bidNo", "", "tenderNo", lost);

        BidFragment bids = openBidTab();
        assertEquals(1, data(bids, 0));
        // Row texts are joined by newlines and (?s) lets .* cross them; the factory name is 工厂
        // plus the last four digits of its phone, 13800011001 giving 1001.
        assertTrue(row(bids, 0, 0), row(bids, 0, 0).matches("(?s)工厂1001\n招标中\n.*上海市.*南京市.*截止\n投标\n"));
        click(tab(bids, "处理中"));
        // The other tabs load only after their title is clicked, so the count is polled rather
        // than asserted at once.
        waitUntil(() -> data(bids, 1) == 2);
        assertTrue(row(bids, 1, 0).matches("(?s).*已中标\n.*等待分配车辆\n分配车辆\n"));
        assertTrue(row(bids, 1, 1).matches("(?s).*已投标\n.*900.00\n修改报价\n"));
        click(tab(bids, "已完成"));
        waitUntil(() -> data(bids, 2) == 1);
        assertTrue(row(bids, 2, 0).matches("(?s).*未中标\n.*删除\n"));
    }

    /** A tab loads 20 rows a page and the next page when scrolled to its end. */
    @Test
    public void bidListPaging() {
        String[] s = companies("13800016001", "13800016002");
        // 21 tenders are one more than the 20-row page, so the 21st only arrives with the second
        // page.
        for (int i = 0; i < 21; i++) {
            publish(s[0], s[2], 1, "");
        }
        BidFragment bids = openBidTab();
        assertEquals(20, data(bids, 0));
        list(bids, 0).scrollToPosition(20);
        // Reading row 19 runs rowView's manual layout, which lets the list notice the scroll to
        // its end and ask for the next page.
        row(bids, 0, 19);
        waitUntil(() -> data(bids, 0) == 21);
    }

    /** 投标 with an amount moves the bid to 处理中; 修改报价 changes it. */
    @Test
    public void bidAndChangeQuote() {
        String[] s = companies("13800012001", "13800012002");
        publish(s[0], s[2], 1, "");
        BidFragment bids = openBidTab();
        // Row 0 of 待投标 carries the 投标 button, which opens the quote dialog with an empty field.
        click(button(bids, 0, 0));
        quote("投标竞价", "", "1200");
        ViewPager pager = bids.getView().findViewById(R.id.vp_tender);
        // A placed bid switches the pager to 处理中 and takes the tender out of 待投标, so all three
        // conditions are waited on together.
        waitUntil(() -> pager.getCurrentItem() == 1 && data(bids, 1) == 1 && data(bids, 0) == 0);
        assertTrue(row(bids, 1, 0).matches("(?s).*已投标\n.*1200.00\n修改报价\n"));
        click(button(bids, 1, 0));
        // The dialog is prefilled with the current quote in two-decimal form, 1200 showing as
        // 1200.00.
        quote("修改报价", "1200.00", "1100");
        waitUntil(() -> row(bids, 1, 0).contains("1100.00"));
    }

    /** An empty quote is refused and the dialog stays open. */
    @Test
    public void quoteNeedsAmount() {
        String[] s = companies("13800012101", "13800012102");
        publish(s[0], s[2], 1, "");
        BidFragment bids = openBidTab();
        click(button(bids, 0, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping 报价 with nothing typed must only raise the toast.
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入您的报价", lastToast());
        assertTrue(dialog.isShowing());
        // The server's count of status 1 bids stays 0, proving no bid was saved.
        assertEquals(0, post("api/bid/list", s[1], "status", "1", "currentPage", "1", "pageSize", "20")
                .getAsJsonObject("data").get("count").getAsInt());
    }

    /** A row opens the tender from the bidder's side with the button for its state, here 投标 then 修改报价. */
    @Test
    public void bidderTenderView() {
        String[] s = companies("13800013001", "13800013002");
        // The note 需要冷藏 is one of the texts the detail screen must show.
        publish(s[0], s[2], 1, "需要冷藏");
        BidFragment bids = openBidTab();
        click(rowView(bids, 0, 0));
        BidingActivity detail = (BidingActivity) follow(bids.getActivity());
        // 13800013001.substring(7) is 3001, so the factory shows as 工厂3001 once the detail has
        // loaded.
        waitUntil(() -> "工厂3001".contentEquals(text(detail, R.id.tv_company)));
        // All visible texts of the window are collected, and each expected piece is checked by
        // containment, in any order.
        String shown = texts(detail.getWindow().getDecorView());
        for (String part : new String[]{"截止日期：", "张三", "13800019998", "上海市黄浦区人民大道100号", "王五",
                "13800019999", "江苏省南京市玄武区中山路1号", "装货时间", "发货时间", "预计到达", "需要冷藏", "招标中"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        assertEquals("投标", text(detail, R.id.tv_bid));
        click(detail, R.id.tv_bid);
        quote("投标竞价", "", "1500");
        waitUntil(() -> "修改报价".contentEquals(text(detail, R.id.tv_bid)));
        assertEquals("已投标", text(detail, R.id.tv_status));
        assertEquals("1500.00", text(detail, R.id.tv_price));
    }

    /** A won bid whose drivers pay and whose cars arrived shows fees and cars; 完成 moves it to 已完成. */
    @Test
    public void completeWonBid() {
        String[] s = companies("13800014001", "13800014002");
        // With days set to -1 the load and delivery times lie a day in the past, while endTime is
        // still a day ahead.
        String no = publish(s[0], s[2], -1, "");
        String bidNo = bid(s[1], no, "1500");
        post("api/tender/win", s[0], "isBid", "0", "bidNo", bidNo, "tenderNo", "");
        post("api/logistics/driver/add", s[1], "driverName", "赵六", "driverPhone", "13800014003", "carPlate", "沪A12345");
        // The driver's code is read from the first row of the driver list and passed to
        // assignDriver with payType 1.
        String car = post("api/logistics/driver/list", s[1], "keyWords", "", "currentPage", "1", "pageSize", "20")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("logisticsDriverCode").getAsString();
        post("api/bid/assignDriver", s[1], "bidNo", bidNo, "logisticsDriverCodes", car, "payType", "1");

        BidFragment bids = openBidTab();
        click(tab(bids, "处理中"));
        waitUntil(() -> data(bids, 1) == 1);
        assertTrue(row(bids, 1, 0).matches("(?s).*已中标\n.*司机处理中....\n"));
        click(rowView(bids, 1, 0));
        BidingActivity detail = (BidingActivity) follow(bids.getActivity());
        // The detail button reads 完成 only after the won bid has loaded.
        waitUntil(() -> "完成".contentEquals(text(detail, R.id.tv_bid)));
        String shown = texts(detail.getWindow().getDecorView());
        // 8.00元 is the serviceFee the factory stored in companies.
        for (String part : new String[]{"已中标", "发货时间", "1500.00元", "8.00元", "沪A12345", "赵六", "13800014003"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        click(detail, R.id.tv_bid);
        // Completing finishes the detail screen; the list then switches to 已完成 and the bid moves
        // out of 处理中.
        waitUntil(detail::isFinishing);
        ViewPager pager = bids.getView().findViewById(R.id.vp_tender);
        waitUntil(() -> pager.getCurrentItem() == 2 && data(bids, 2) == 1 && data(bids, 1) == 0);
        assertTrue(row(bids, 2, 0).matches("(?s).*已完成\n.*查看运单\n"));
        // Completed rows carry no deadline line.
        assertFalse(row(bids, 2, 0).contains("截止时间"));
    }

    /** 删除 on a lost bid asks, then deletes it and the list drops it. */
    @Test
    public void deleteLostBid() {
        String[] s = companies("13800015001", "13800015002");
        String no = publish(s[0], s[2], 1, "");
        bid(s[1], no, "1000");
        post("api/tender/win", s[0], "isBid", "1", "bidNo", "", "tenderNo", no);
        BidFragment bids = openBidTab();
        click(tab(bids, "已完成"));
        waitUntil(() -> data(bids, 2) == 1);
        // On a lost bid in 已完成 the button is 删除, and it opens a confirm dialog first.
        click(button(bids, 2, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除后无法恢复，请谨慎操作！", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog.findViewById(R.id.tv_sure));
        waitUntil(() -> data(bids, 2) == 0);
        // The server's status 2 list is empty afterwards, so the delete reached the server and did
        // not just change the screen.
        assertEquals(0, post("api/bid/list", s[1], "status", "2", "currentPage", "1", "pageSize", "20")
                .getAsJsonObject("data").get("count").getAsInt());
    }

    /** Fills the quote dialog now showing: checks its title and prefill, types the amount and taps 报价. */
    private static void quote(String title, String prefilled, String amount) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        EditText field = dialog.findViewById(R.id.edt_nickname);
        assertEquals(prefilled, field.getText().toString());
        field.setText(amount);
        click(dialog.findViewById(R.id.tv_sure));
        // A non-empty amount must close the dialog; quoteNeedsAmount covers the empty case.
        assertFalse(dialog.isShowing());
    }

    /**
     * The result is a CharSequence, so the callers compare it through contentEquals or
     * assertEquals.
     */
    private static CharSequence text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText();
    }

    /** Starts the app from its launcher as the signed-in logistics company and opens the 投标 tab. */
    private BidFragment openBidTab() {
        Activity splash = launch(SplashActivity.class, null);
        waitForStart(splash);
        MainActivity main = (MainActivity) follow(splash);
        click(main, R.id.ll_bottom_three);
        // The tab's fragment is found by type among the main screen's fragments, and the method
        // waits until the 待投标 adapter reports an item.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BidFragment) {
                BidFragment bids = (BidFragment) f;
                waitUntil(() -> list(bids, 0).getAdapter().getItemCount() > 0);
                return bids;
            }
        }
        // Reached when no BidFragment was attached after the bottom tab click.
        throw new AssertionError("no 投标 tab");
    }

    /** The title of a bid tab. */
    private static View tab(BidFragment bids, String title) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view whose text contains the title, and the first
        // match is used; get(0) throws if there is none.
        bids.getView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static BidStatusFragment page(BidFragment bids, int tab) {
        // Index 0 gives 待投标, 1 gives 处理中, and any other value gives 已完成, matching the tab titles
        // the tests click.
        return tab == 0 ? bids.toBeReleasedFragment : tab == 1 ? bids.processingFragment : bids.completeFragment;
    }

    private static RecyclerView list(BidFragment bids, int tab) {
        return page(bids, tab).getView().findViewById(R.id.iRecyclerView);
    }

    /** The number of rows a tab holds. */
    private static int data(BidFragment bids, int tab) {
        return ((BaseQuickAdapter<?, ?>) list(bids, tab).getAdapter()).getData().size();
    }

    /** The row's view, laid out. */
    private static View rowView(BidFragment bids, int tab, int position) {
        RecyclerView list = list(bids, tab);
        // Measuring and laying out at 1080 by 20000 pixels makes the RecyclerView bind holders for
        // every row fitting that height; without it, findViewHolderForAdapterPosition returns null
        // for rows never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item);
    }

    /** The operate button of a row. */
    private static View button(BidFragment bids, int tab, int position) {
        return rowView(bids, tab, position).findViewById(R.id.tv_operate);
    }

    /** The visible texts of a row of a tab. */
    private static String row(BidFragment bids, int tab, int position) {
        return texts(rowView(bids, tab, position));
    }

    /**
     * Test setup: a factory and a logistics company signed in on the app, the company in the factory's book.
     * Returns the factory's token, the company's token and its book code.
     */
    private static String[] companies(String factoryPhone, String logisticsPhone) {
        // substring(7) keeps the last four digits of an 11-digit phone; the factory signs in with
        // "1" and the company with "2".
        String factory = signedIn(factoryPhone, "1", "工厂" + factoryPhone.substring(7));
        String logistics = signedIn(logisticsPhone, "2", "物流" + logisticsPhone.substring(7));
        post("api/factory/logistics/save", factory, "logisticsName", "物流" + logisticsPhone.substring(7),
                "logisticsContact", "李四", "logisticsPhone", logisticsPhone, "serviceFee", "8.00");
        // The book code is taken from the first row of the factory's list.
        String code = post("api/factory/logistics/list", factory, "currentPage", "1", "pageSize", "20")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("factoryLogisticsCode").getAsString();
        return new String[]{factory, logistics, code};
    }

    /**
     * Test setup: the factory publishes a tender inviting the booked company, shipping in the given days
     * (negative: already arrived); returns its number.
     */
    private static String publish(String factory, String code, int days, String note) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject res = post("api/tender/create", factory, "tenderStatus", "1", "tenderType", "1",
                "factoryLogisticsCodes", code, "endTime", now.plusDays(1).format(MINUTE),
                "loadTime", now.plusDays(days).format(MINUTE), "deliveryStart", now.plusDays(days).format(MINUTE),
                "deliveryEnd", now.plusDays(days).plusHours(5).format(MINUTE), "toContact", "王五",
                "toPhone", "13800019999", "sendContact", "张三", "sendPhone", "13800019998", "tenderNote", note,
                "addressJson", "{\"sendProvince\":\"上海市\",\"sendCity\":\"上海市\",\"sendArea\":\"黄浦区\","
                        + "\"sendAddress\":\"人民大道100号\",\"sendLongitude\":\"121.4803\",\"sendLatitude\":\"31.2363\","
                        + "\"toProvince\":\"江苏省\",\"toCity\":\"南京市\",\"toArea\":\"玄武区\",\"toAddress\":\"中山路1号\","
                        + "\"toLongitude\":\"118.7969\",\"toLatitude\":\"32.0603\"}");
        // The create call must answer code "0", and the whole response becomes the failure
        // message.
        assertEquals(res.toString(), "0", res.get("code").getAsString());
        String last = "";
        // The number is read back from the list of up to 100 tenders, not from the create
        // response.
        for (JsonElement e : post("api/tender/list", factory, "handleStatus", "1", "currentPage", "1",
                "pageSize", "100").getAsJsonObject("data").getAsJsonArray("list")) {
            String no = e.getAsJsonObject().get("tenderNo").getAsString();
            // The longer number wins, and equal lengths compare as text, so T10 beats T9; this
            // gives the newest tender only if numbers grow with each one.
            if (no.length() > last.length() || no.length() == last.length() && no.compareTo(last) > 0) {
                last = no;
            }
        }
        return last;
    }

    /** Test setup: the company bids on the tender; returns the bid's number. */
    private static String bid(String logistics, String tenderNo, String amount) {
        // An empty bidNo places a new bid on the tender.
        post("api/bid/save", logistics, "tenderNo", tenderNo, "bidNo", "", "amount", amount);
        // The bid is looked up in the company's status 1 list by tender number; if it is not in
        // the first 100 rows, the method fails.
        for (JsonElement e : post("api/bid/list", logistics, "status", "1", "currentPage", "1",
                "pageSize", "100").getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("tenderNo").getAsString().equals(tenderNo)) {
                return e.getAsJsonObject().get("bidNo").getAsString();
            }
        }
        throw new AssertionError("bid not placed");
    }
}
