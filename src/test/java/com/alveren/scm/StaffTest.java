/*
 * Robolectric tests of staff management. Each test stores a session, opens 我的 and then 员工管理
 * through openStaffManage, and works in StaffManageActivity and the CompanyInfoActivity it starts
 * to add, edit, view or delete a member. The list screen has two RecyclerViews: rv_admin holds the
 * creator and managers, and rv_drawer holds the other staff, so a role change moves a row from one
 * to the other. row finds an item by its text and returns its ll_item child, the view that takes
 * the click. Each change reloads asynchronously, hence the polling waits.
 */
package com.alveren.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.scm.ui.activity.CompanyInfoActivity;
import com.alveren.scm.ui.activity.MainActivity;
import com.alveren.scm.ui.activity.StaffManageActivity;
import com.alveren.scm.ui.widget.SearchView;
import com.cloud.utils.SPUtil;
import com.cloud.widget.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * 员工管理 in 我的, for the creator or a manager of a factory or a logistics company.
 */
public class StaffTest extends AppTestBase {

    /** Factory creator: list, add a member, edit name and role, delete with confirmation. */
    @Test
    public void factoryCreatorManagesStaff() {
        signedIn("13200010001", "1", "员工工厂");
        StaffManageActivity staff = openStaffManage();
        waitUntil(() -> texts(staff.findViewById(R.id.rv_admin)).contains("(创建者)"));
        // With only the creator listed and no other staff, the tv_drawer header stays hidden.
        assertEquals(View.GONE, staff.findViewById(R.id.tv_drawer).getVisibility());

        click(staff, R.id.tv_add_staff);
        CompanyInfoActivity add = (CompanyInfoActivity) follow(staff);
        type(add, R.id.edt_name, "王五");
        type(add, R.id.edt_phone, "13200010002");
        // ll_staff picks the ordinary role, so the new member shows up in rv_drawer, not in
        // rv_admin.
        click(add, R.id.ll_staff);
        click(add, R.id.tv_sure);
        // The form finishes after a successful save, and the list refreshes without any further
        // action from the test.
        waitUntil(add::isFinishing);
        waitUntil(() -> texts(staff.findViewById(R.id.rv_drawer)).contains("王五"));

        click(row(staff, R.id.rv_drawer, "王五"));
        CompanyInfoActivity edit = (CompanyInfoActivity) follow(staff);
        // In edit mode the phone field is not focusable, so a member's phone cannot be changed
        // there.
        assertFalse(edit.findViewById(R.id.edt_phone).isFocusable());
        type(edit, R.id.edt_name, "王小五");
        // Choosing ll_manager moves the member into rv_admin, and tv_drawer hides again because
        // rv_drawer is then empty.
        click(edit, R.id.ll_manager);
        click(edit, R.id.tv_sure);
        waitUntil(edit::isFinishing);
        waitUntil(() -> texts(staff.findViewById(R.id.rv_admin)).contains("王小五"));
        assertEquals(View.GONE, staff.findViewById(R.id.tv_drawer).getVisibility());

        click(row(staff, R.id.rv_admin, "王小五"));
        CompanyInfoActivity delete = (CompanyInfoActivity) follow(staff);
        // Delete is the right-hand text of the title bar on an existing member's form.
        click(((TitleBar) delete.findViewById(R.id.title_bar)).getTvRight());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's decor view holds all of its texts, so the warning is searched there.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("删除后无法恢复"));
        click(confirm.findViewById(R.id.tv_sure));
        waitUntil(delete::isFinishing);
        waitUntil(() -> !texts(staff.findViewById(R.id.rv_admin)).contains("王小五"));
    }

    /**
     * Logistics manager: sees 员工管理, searches, renames and deletes a member, and opens the creator's
     * row read-only.
     */
    @Test
    public void logisticsManagerSearchesAndViewsCreator() {
        String owner = signedIn("13200010011", "2", "员工物流");
        // Members are added straight through the API with the owner's token: staffRole "1" ends up
        // as a manager and "2" as ordinary staff, matching the lists they show in below.
        post("api/logistics/staff/add", owner, "staffName", "赵六", "staffPhone", "13200010012", "staffRole", "1");
        post("api/logistics/staff/add", owner, "staffName", "孙七", "staffPhone", "13200010013", "staffRole", "2");
        // The manager's own token is created, logged in as type "2" and then stored, replacing the
        // owner's session before the screens open.
        String manager = newUser("13200010012");
        post("api/user/login", manager, "token", manager, "deviceType", "0", "type", "2");
        SPUtil.putString("token", manager);
        SPUtil.putString("type", "2");
        StaffManageActivity staff = openStaffManage();
        waitUntil(() -> texts(staff.findViewById(R.id.rv_drawer)).contains("孙七"));

        SearchView search = staff.findViewById(R.id.sv);
        // edtSearch is filled directly, and the search runs when tv_search is clicked.
        search.edtSearch.setText("孙");
        click(staff, R.id.tv_search);
        // While a filter is active the tv_admin header hides, and the match is listed with its
        // phone in rv_drawer.
        waitUntil(() -> staff.findViewById(R.id.tv_admin).getVisibility() == View.GONE);
        assertTrue(texts(staff.findViewById(R.id.rv_drawer)).contains("13200010013"));
        // iv_clear drops the filter, and the full list comes back with the creator in it.
        click(staff, R.id.iv_clear);
        waitUntil(() -> texts(staff.findViewById(R.id.rv_admin)).contains("(创建者)"));

        click(row(staff, R.id.rv_drawer, "孙七"));
        CompanyInfoActivity edit = (CompanyInfoActivity) follow(staff);
        type(edit, R.id.edt_name, "孙小七");
        click(edit, R.id.tv_sure);
        waitUntil(edit::isFinishing);
        waitUntil(() -> texts(staff.findViewById(R.id.rv_drawer)).contains("孙小七"));
        click(row(staff, R.id.rv_drawer, "孙小七"));
        CompanyInfoActivity delete = (CompanyInfoActivity) follow(staff);
        click(((TitleBar) delete.findViewById(R.id.title_bar)).getTvRight());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(delete::isFinishing);
        waitUntil(() -> !texts(staff.findViewById(R.id.rv_drawer)).contains("孙小七"));

        // The creator's row is found by the (创建者) tag rather than by a name.
        click(row(staff, R.id.rv_admin, "(创建者)"));
        CompanyInfoActivity view = (CompanyInfoActivity) follow(staff);
        // For a manager the creator's form is read-only: the 员工信息 title, a name that cannot be
        // focused, no role row, no bottom buttons and no delete text.
        assertTrue(texts(view.findViewById(R.id.title_bar)).contains("员工信息"));
        assertFalse(view.findViewById(R.id.edt_name).isFocusable());
        assertEquals(View.GONE, view.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_staff_role).getVisibility());
        assertEquals(View.GONE, ((TitleBar) view.findViewById(R.id.title_bar)).getTvRight().getVisibility());
    }

    /** Adding needs a name and a valid phone; nothing is sent otherwise. */
    @Test
    public void addStaffChecksNameAndPhone() {
        signedIn("13200010021", "1", "校验工厂");
        // Launched with no extras, the form is in add mode, and the name is checked before the
        // phone.
        CompanyInfoActivity add = launch(CompanyInfoActivity.class, null);
        click(add, R.id.tv_sure);
        assertEquals("请输入员工姓名", lastToast());
        type(add, R.id.edt_name, "周八");
        // A seven-digit number fails the phone format check, so the form stays open.
        type(add, R.id.edt_phone, "1320001");
        click(add, R.id.tv_sure);
        assertEquals("请输入正确的手机号", lastToast());
        assertFalse(add.isFinishing());
    }

    /** From the start with the stored session: 我的, then 员工管理. */
    private static StaffManageActivity openStaffManage() {
        MainActivity main = openMe();
        View entry = main.findViewById(R.id.wm_staff_manage);
        // The entry becomes visible only after 我的 has loaded, so the test waits before clicking
        // it.
        waitUntil(() -> entry.getVisibility() == View.VISIBLE);
        click(entry);
        return (StaffManageActivity) follow(main);
    }

    /** The row (ll_item) of the list whose texts contain the text. */
    private static View row(Activity screen, int list, String text) {
        RecyclerView rv = screen.findViewById(list);
        // Only attached children are searched, so the row must be laid out; items scrolled off
        // screen are not found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (texts(item).contains(text)) {
                // ll_item, the row's click target, is returned instead of the item root.
                return item.findViewById(R.id.ll_item);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(rv));
    }

    /**
     * Sets the text directly, which fires the field's text watchers but sends no key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
