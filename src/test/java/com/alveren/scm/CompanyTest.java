/*
 * Exercises the company screens under 我的 for factories (identity "1") and logistics companies
 * (identity "2"): the company's own information, the lists of logistics companies and receiving
 * parties, and the checks on each add or edit form. Most tests reach a screen through fromMe,
 * which walks the splash screen, the main screen and the 我的 tab with a stored login, and then move
 * on with click and follow. List screens stay open, so after a form finishes the test polls count
 * or a row's text until the list reloads. Some steps call the backend directly with post, either
 * to seed data or to read back what a save stored.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.scm.ui.activity.AddBossAndCompanyActivity;
import com.alveren.scm.ui.activity.CompleteInfoActivity;
import com.alveren.scm.ui.activity.FactoryInfoActivity;
import com.alveren.scm.ui.activity.LogisticsCompanyInfoActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.ReceivingPartyActivity;
import com.alveren.scm.ui.activity.SplashActivity;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;
import com.alveren.scm.ui.widget.SearchView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.widget.TitleBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The company data a factory or logistics company keeps, from 我的.
 */
public class CompanyTest extends AppTestBase {

    /** 我的 -> factory information; 编辑 saves and the info screen shows the change. */
    @Test
    public void factoryInformation() {
        // The info screen's checks below expect the contact, phone, fee and address that signedIn
        // stores for a factory.
        String token = signedIn("13700000211", "1", "宏达工厂");
        Activity info = fromMe(R.id.wm_factory_info, "宏达工厂");
        assertTrue(info instanceof FactoryInfoActivity);
        // The info screen loads after it opens, so the company name is awaited before all its
        // texts are read.
        waitUntil(() -> texts(info.getWindow().getDecorView()).contains("宏达工厂"));
        String shown = texts(info.getWindow().getDecorView());
        // The shown text is passed as the failure message, so a failure prints everything the
        // screen showed.
        assertTrue(shown, shown.contains("张三") && shown.contains("13700000211") && shown.contains("5.00元")
                && shown.contains("人民大道100号"));

        click(info, R.id.tv_edit);
        Activity edit = follow(info);
        // The edit form opens already filled with the current name.
        assertEquals("宏达工厂", text(edit, R.id.edt_factory));
        type(edit, R.id.edt_factory, "宏达新工厂");
        type(edit, R.id.edt_service_fee, "8");
        click(edit, R.id.tv_sure);
        waitUntil(() -> "宏达新工厂".equals(text(info, R.id.tv_factory)));
        // The info screen reloads once the edit form finishes, and the fee is shown with two
        // decimals: 8 becomes 8.00元.
        assertEquals("8.00元", text(info, R.id.tv_service_fee));
        assertTrue(edit.isFinishing());
        JsonObject stored = post("api/factory/detail", token).getAsJsonObject("data");
        // The backend still holds exactly one address, so saving a name and fee neither adds nor
        // drops an address.
        assertEquals(1, stored.getAsJsonArray("address").size());
    }

    /** 我的 -> 物流公司 read-only; 编辑 saves through logistics/save and the screen reloads. */
    @Test
    public void logisticsCompanyInformation() {
        signedIn("13700000221", "2", "快运物流");
        // For a logistics company the same 我的 row opens CompleteInfoActivity rather than the
        // factory screen.
        Activity view = fromMe(R.id.wm_factory_info, "快运物流");
        assertTrue(view instanceof CompleteInfoActivity);
        waitUntil(() -> "快运物流".equals(text(view, R.id.edt_factory)));
        // In view mode the name field takes no focus, the button reads 编辑, and the service-fee row
        // is hidden.
        assertFalse(view.findViewById(R.id.edt_factory).isFocusable());
        assertEquals("编辑", text(view, R.id.tv_sure));
        assertEquals(View.GONE, view.findViewById(R.id.ll_service_fee).getVisibility());

        click(view, R.id.tv_sure);
        Activity edit = follow(view);
        assertEquals("李四", text(edit, R.id.edt_principal));
        assertEquals(View.GONE, edit.findViewById(R.id.ll_service_fee).getVisibility());
        type(edit, R.id.edt_factory, "快运新物流");
        click(edit, R.id.tv_sure);
        // After the edit form saves and finishes, the view screen reloads with the new name.
        waitUntil(() -> "快运新物流".equals(text(view, R.id.edt_factory)));
        assertTrue(edit.isFinishing());
    }

    /** 物流管理: add (the phone finds the company), search, edit the fee, delete. */
    @Test
    public void manageLogisticsCompanies() {
        signedIn("13700000192", "2", "顺达物流");
        // The logistics company is signed in first so its phone is known to the backend; the
        // factory is signed in second, and its name is the one fromMe waits for.
        signedIn("13700000191", "1", "物流管理工厂");
        Activity list = fromMe(R.id.wm_logistics_manage, "物流管理工厂");
        RecyclerView rows = list.findViewById(R.id.iRecyclerView);
        click(list, R.id.tv_sure);
        Activity add = follow(list);
        type(add, R.id.edt_principal, "赵六");
        typePhoneAndPick(add, "13700000192");
        // The phone lookup filled in the company name, which is never typed.
        assertEquals("顺达物流", text(add, R.id.edt_factory));
        type(add, R.id.edt_service_fee, "12.5");
        click(add, R.id.tv_sure);
        waitUntil(() -> count(rows) == 1);
        assertTrue(add.isFinishing());
        // Five row fields are joined with spaces: company, contact, phone, the 服务费 label and the
        // fee with two decimals (12.5 shows as 12.50).
        assertEquals("顺达物流 赵六 13700000192 服务费 12.50", text(row(rows, 0), R.id.tv_company) + " "
                + text(row(rows, 0), R.id.tv_name) + " " + text(row(rows, 0), R.id.tv_phone) + " "
                + text(row(rows, 0), R.id.tv_money_tip) + " " + text(row(rows, 0), R.id.tv_money));

        search(list, "无此公司");
        // An unknown keyword empties the list, and the partial name 顺达 brings the company back.
        waitUntil(() -> count(rows) == 0);
        search(list, "顺达");
        waitUntil(() -> count(rows) == 1);

        click(row(rows, 0));
        Activity edit = follow(list);
        // The phone ties the row to its company, so the edit form does not let it be changed.
        assertFalse(edit.findViewById(R.id.edt_phone).isFocusable());
        type(edit, R.id.edt_service_fee, "20");
        click(edit, R.id.tv_sure);
        // The list row shows the new fee once the edit form has saved.
        waitUntil(() -> "20.00".equals(text(row(rows, 0), R.id.tv_money)));
        // The company's info screen in 物流管理 mode saves a new fee too.
        Activity info = launch(LogisticsCompanyInfoActivity.class, new Intent().putExtras(new BUN()
                .putString("type", "物流管理").putP("logisticsCompanyBean",
                        (LogisticsCompanyBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0)).ok()));
        // The row's company bean is handed to the info screen in 物流管理 mode, and saving a fee there
        // updates the list too.
        type(info, R.id.edt_service_fee, "25");
        click(info, R.id.tv_sure);
        waitUntil(() -> "25.00".equals(text(row(rows, 0), R.id.tv_money)));
        assertTrue(info.isFinishing());

        click(row(rows, 0));
        Activity delete = follow(list);
        // Deletion starts from the title bar's right-hand text and needs the confirmation below.
        click(((TitleBar) delete.findViewById(R.id.title_bar)).getTvRight());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除后无法恢复，请谨慎操作！", text(confirm.getWindow().getDecorView(), R.id.tv_content));
        click(confirm.findViewById(R.id.tv_sure));
        waitUntil(() -> count(rows) == 0);
    }

    /** 收货方管理: add with an address from the map, search, edit with a second address, delete. */
    @Test
    public void manageReceivingParties() {
        signedIn("13700000202", "1", "收货工厂");
        // The receiving factory is signed in first so its phone can be looked up; the sending
        // factory's login is the one used afterwards.
        String token = signedIn("13700000201", "1", "发货工厂");
        // This runs before the map pick in the add form below.
        AddressPickerTest.allowLocation();
        Activity list = fromMe(R.id.wm_boss_manage, "发货工厂");
        RecyclerView rows = list.findViewById(R.id.iRecyclerView);
        click(list, R.id.tv_add);
        Activity add = follow(list);
        type(add, R.id.edt_principal, "孙七");
        typePhoneAndPick(add, "13700000202");
        assertEquals("收货工厂", text(add, R.id.edt_factory));
        RecyclerView places = add.findViewById(R.id.rv_address);
        // 新增地址 adds an empty address row, whose location button leads to the map where 外滩 is
        // picked.
        click(add, R.id.tv_add_place);
        click(row(places, 0).findViewById(R.id.tv_location));
        AddressPickerTest.pickOnMap(add, "外滩");
        click(add, R.id.tv_sure);
        waitUntil(() -> count(rows) == 1);
        assertTrue(texts(row(rows, 0)).contains("收货工厂"));

        search(list, "无此工厂");
        waitUntil(() -> count(rows) == 0);
        // An empty keyword brings back the whole list.
        search(list, "");
        waitUntil(() -> count(rows) == 1);

        click(row(rows, 0));
        Activity edit = follow(list);
        RecyclerView editPlaces = edit.findViewById(R.id.rv_address);
        // The edit form loads the saved addresses after it opens, so the single one is awaited.
        waitUntil(() -> count(editPlaces) == 1);
        assertEquals("中山东一路外滩", text(row(editPlaces, 0), R.id.edt_place));
        click(edit, R.id.tv_add_place);
        click(row(editPlaces, 1).findViewById(R.id.tv_location));
        // A second row is added and filled from the map, so saving should store two addresses.
        AddressPickerTest.pickOnMap(edit, "东方明珠");
        click(edit, R.id.tv_sure);
        waitUntil(edit::isFinishing);
        JsonObject party = post("api/factory/bossFactory/list", token, "currentPage", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The party's code is read from the backend list, and its address list must hold two
        // entries: the first was kept and the second added.
        assertEquals(2, post("api/factory/bossFactory/address/list", token, "keyWords", "", "phone", "",
                "factoryBossCode", party.get("factoryBossCode").getAsString()).getAsJsonArray("data").size());

        click(row(rows, 0));
        Activity delete = follow(list);
        click(((TitleBar) delete.findViewById(R.id.title_bar)).getTvRight());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // Confirming the deletion empties the list.
        waitUntil(() -> count(rows) == 0);
    }

    /** The add form's checks, in order, before anything is sent. */
    @Test
    public void logisticsCompanyFormChecks() {
        signedIn("13700000193", "1", "校验工厂");
        // The add form is opened straight in 添加物流 mode.
        Activity add = launch(AddBossAndCompanyActivity.class, new Intent().putExtras(
                new BUN().putString("type", "添加物流").ok()));
        type(add, R.id.edt_phone, "1370000");
        click(add, R.id.tv_sure);
        // The checks run in order phone, name, fee; each field is fixed only after its message
        // shows, so every message appears in turn.
        assertEquals("请输入正确的手机号", lastToast());
        type(add, R.id.edt_phone, "13700000194");
        click(add, R.id.tv_sure);
        assertEquals("请输入物流公司名称", lastToast());
        type(add, R.id.edt_factory, "某物流");
        click(add, R.id.tv_sure);
        assertEquals("请输入服务费", lastToast());
        // Every failed check leaves the form open.
        assertFalse(add.isFinishing());
    }

    /** A new address row needs the previous one filled, and five is the most. */
    @Test
    public void receivingPartyAddressLimits() {
        String token = signedIn("13700000203", "1", "地址工厂");
        Activity add = launch(AddBossAndCompanyActivity.class, new Intent().putExtras(
                new BUN().putString("type", "添加收货方").ok()));
        click(add, R.id.tv_add_place);
        click(add, R.id.tv_add_place);
        // The first tap adds an empty row; the second is refused because that row has no address
        // yet.
        assertEquals("请添加地址", lastToast());

        StringBuilder five = new StringBuilder("[");
        // Builds a JSON array of five addresses, 人民大道1号 to 人民大道5号, with a comma before every entry
        // but the first.
        for (int i = 1; i <= 5; i++) {
            five.append(i > 1 ? "," : "").append("{\"province\":\"上海市\",\"city\":\"上海市\",\"area\":\"黄浦区\","
                    + "\"address\":\"人民大道").append(i).append("号\",\"longitude\":\"121.48\",\"latitude\":\"31.23\"}");
        }
        // The five addresses are saved through the backend as a new party (empty factoryBossCode),
        // so the form never has to add them one by one.
        post("api/factory/bossFactory/save", token, "addressJson", five.append("]").toString(), "factoryBossCode", "",
                "factoryPhone", "13700000204", "bossName", "周八", "factoryName", "五址工厂");
        Activity list = launch(ReceivingPartyActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.iRecyclerView);
        waitUntil(() -> count(rows) == 1);
        click(row(rows, 0));
        Activity edit = follow(list);
        // Once all five rows have loaded, adding a sixth is refused.
        waitUntil(() -> count(edit.findViewById(R.id.rv_address)) == 5);
        click(edit, R.id.tv_add_place);
        assertEquals("最多添加5条工厂地址", lastToast());
    }

    /** Staff (role "2") only look; the factory's service fee is required when editing. */
    @Test
    public void companyInformationRules() {
        signedIn("13700000212", "1", "员工工厂");
        Activity info = launch(FactoryInfoActivity.class, new Intent().putExtras(
                new BUN().putString("factoryStaffRole", "2").ok()));
        // Staff (role "2") get no bottom bar on either information screen, so they cannot edit.
        assertEquals(View.GONE, info.findViewById(R.id.ll_bottom).getVisibility());
        Activity view = launch(CompleteInfoActivity.class, new Intent().putExtras(new BUN().putString("title", "物流公司")
                .putString("identityType", "2").putString("logisticsStaffRole", "2").ok()));
        assertEquals(View.GONE, view.findViewById(R.id.ll_bottom).getVisibility());

        Activity owner = launch(FactoryInfoActivity.class, new Intent().putExtras(
                new BUN().putString("factoryStaffRole", "0").ok()));
        // With role "0" the owner's screen loads the factory and keeps its 编辑 button.
        waitUntil(() -> "员工工厂".equals(text(owner, R.id.tv_factory)));
        click(owner, R.id.tv_edit);
        Activity edit = follow(owner);
        type(edit, R.id.edt_service_fee, "");
        click(edit, R.id.tv_sure);
        assertEquals("请输入服务费", lastToast());
        // An empty fee is refused and the form stays open.
        assertFalse(edit.isFinishing());
    }

    /** Types an 11-digit phone into the focused phone field and takes the company the lookup offers. */
    static void typePhoneAndPick(Activity form, String phone) {
        EditText field = form.findViewById(R.id.edt_phone);
        // The field is focused before the text is set, because the test then waits for the lookup
        // popup to show.
        field.requestFocus();
        field.setText(phone);
        ShadowApplication app = shadowOf(form.getApplication());
        // The lookup answers asynchronously, so the popup is polled until it is showing; its title
        // view is tapped to take the company.
        waitUntil(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        click(app.getLatestPopupWindow().getContentView().findViewById(R.id.tv_title));
    }

    /** Searches the list screen for the keyword, as 搜索 does. */
    static void search(Activity list, String keyword) {
        SearchView sv = list.findViewById(R.id.sv);
        // The SearchView's own edit field is set directly, then its search button is tapped.
        sv.edtSearch.setText(keyword);
        click(sv.findViewById(R.id.tv_search));
    }

    /**
     * From the start with a stored login: splash, main screen, the 我的 tab (waits until it shows the
     * company), then taps the row; returns the screen the row opens.
     */
    static Activity fromMe(int row, String company) {
        Activity splash = launch(SplashActivity.class, null);
        // Waits for the splash screen to start the next screen before following it.
        waitForStart(splash);
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        click(main, R.id.ll_bottom_four);
        // The 我的 tab is ready once it shows the expected company name, and only then is the row
        // tapped.
        waitUntil(() -> company.equals(text(main, R.id.tv_user_type)));
        click(main, row);
        return follow(main);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // Reads the view as a TextView; an EditText works here too, since it is a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The number of items the list holds (its empty view not counted). */
    static int count(RecyclerView list) {
        // Counts the adapter's data items, so an empty view shown for an empty list does not count
        // as a row.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row view of a list at the position, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        // Idles first so that pending adapter updates and layout have happened; a position that
        // has not been laid out has no holder, and the test fails.
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }
}
