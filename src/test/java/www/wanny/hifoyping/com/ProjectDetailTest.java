/*
 * Checks the project detail screen and the 项目管理 list that opens it, against the stub server. A
 * project reaches the screen either by tapping its row in a named list tab, or through rowIntent,
 * which builds the intent directly. openDetail waits until the project name is shown, and pick
 * waits until a people menu can open. Tests then assign people, follow the price, review, submit
 * and log buttons, and check the screen against the store, whose projects they may edit before
 * opening.
 */
package www.wanny.hifoyping.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import www.wanny.hifoyping.com.framework_ui.activity.CallBackActivity;
import www.wanny.hifoyping.com.framework_ui.activity.LogActivity;
import www.wanny.hifoyping.com.framework_ui.activity.ProjectDetailActivity;
import www.wanny.hifoyping.com.framework_ui.activity.YiPingHomeActivity;
import www.wanny.hifoyping.com.framework_uikite.PullMenuView;
import www.wanny.hifoyping.com.framework_uikite.dialog.SubmitCustomerDialog;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailTest extends AppTestBase {

    /** The 项目管理 tab of the 易评 home, after logging in. */
    private YiPingHomeActivity projectsScreen() throws Exception {
        loginAs("zhangwei", "123456");
        YiPingHomeActivity home = open(YiPingHomeActivity.class, intentFor(YiPingHomeActivity.class));
        // The tab is chosen by its tag, and the test waits until the project list's tab strip
        // exists before using it.
        home.getTabHost().setCurrentTabByTag("项目管理");
        waitUntil("the project tabs", () -> home.findViewById(R.id.yiping_project_fragment_tab) != null);
        return home;
    }

    /** Taps the project's row in the given list tab and returns the intent the row starts. */
    private Intent tapRow(YiPingHomeActivity home, String tab, String projectId) {
        String name = server.store().project(projectId).name;
        TabLayout tabs = home.findViewById(R.id.yiping_project_fragment_tab);
        // Selects the tab whose title equals the given text; no match leaves the current tab
        // selected.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals(tab)) {
                tabs.getTabAt(i).select();
            }
        }
        ViewPager pager = home.findViewById(R.id.yiping_project_fragment_viewpager);
        // A one-element array is used because the polling lambda cannot assign a local variable;
        // if several rows carry the name, the last one is kept.
        View[] row = new View[1];
        waitUntil("the row of " + projectId, () -> {
            // The current page is looked up again on every poll, since its view and list fill in
            // only after loading.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            RecyclerView list = page == null ? null : (RecyclerView) page.findViewById(R.id.ordinal_recycler);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), R.id.myword_item_name).equals(name)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        return nextStarted(home);
    }

    private ProjectDetailActivity openDetail(Intent intent) {
        ProjectDetailActivity a = open(ProjectDetailActivity.class, intent);
        String name = server.store().project(intent.getStringExtra("projectId")).name;
        // The name label reads "项目名称：" followed by the project name only once the server's data
        // has been shown.
        waitUntil("the detail", () -> text(a, R.id.project_detail_objectname).equals("项目名称：" + name));
        return a;
    }

    /** The intent a row of the 项目管理 tab with this status builds (see ProjectListFragment.operate). */
    private static Intent rowIntent(String projectId, int status) {
        return intentFor(ProjectDetailActivity.class).putExtra("projectId", projectId)
                .putExtra("mode", status > 0 ? status - 1 : status);
    }

    private List<String> namesWithRole(String role) {
        // Names in store order. pick relies on the menu listing the users of a role in this same
        // order.
        List<String> names = new ArrayList<>();
        for (Store.User u : server.store().users) {
            if (u.roles.contains(role)) {
                names.add(u.name);
            }
        }
        return names;
    }

    /** Opens the menu (once its people have arrived) and picks the user named. */
    private void pick(ProjectDetailActivity a, int menuId, String role, String name) {
        PullMenuView menu = a.findViewById(menuId);
        ListPopupWindow before = ShadowListPopupWindow.getLatestListPopupWindow();
        // Clicks the menu again on every poll until a new popup replaces the one seen before,
        // which happens only once its people have arrived.
        waitUntil("the menu", () -> {
            menu.performClick();
            return ShadowListPopupWindow.getLatestListPopupWindow() != before;
        });
        // The position clicked is the name's index among the users with that role.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(namesWithRole(role).indexOf(name));
        assertEquals(name, menu.getText().toString());
    }

    @Test
    public void rowOfTheListOpensTheProjectWithItsDataObjectsAndPeopleMenus() throws Exception {
        Store.Project p = server.store().project("P02");
        Store.PriceObject second = new Store.PriceObject();
        second.id = "O0299";
        second.name = "碧海云天5栋地下车位B08";
        synchronized (server.store()) {
            p.objects.add(second);
            // A third object with an id but no name checks that a row without a name still shows.
            p.objects.add(new Store.PriceObject());   // no name
            p.objects.get(2).id = "O0298";
        }
        Intent intent = tapRow(projectsScreen(), "待分配", "P02");
        ProjectDetailActivity a = openDetail(intent);
        ListView objects = a.findViewById(R.id.object_listview);
        waitUntil("the objects", () -> objects.getAdapter().getCount() == p.objects.size());
        View row = null;
        for (int i = 0; i < p.objects.size(); i++) {
            // Passing the previous row back in, as a list does when scrolling, checks that a
            // reused row takes the new index and name rather than keeping the old ones.
            row = objects.getAdapter().getView(i, row, objects);   // each row reuses the one before, as a scrolled list does
            assertEquals((i + 1) + " " + p.objects.get(i).name, text(row, R.id.object_item_index) + " " + text(row, R.id.object_item_name));
        }
        assertEquals("来源方：平安银行宝安支行", text(a, R.id.project_detail_fromeOrg));
        assertEquals("来源方联系人：孙磊", text(a, R.id.project_detail_fromeName));
        assertEquals("电话：13900001103", text(a, R.id.project_detail_fromePhone));
        assertEquals("备注：交易核税", text(a, R.id.project_detail_mark));
        assertEquals("项目经理：陈静", text(a, R.id.project_detail_manager));
        assertEquals("回价", text(a, R.id.add_price));
        // For P02, in the 待分配 tab, the price button reads 回价 and submit is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.add_submit).getVisibility());
        pick(a, R.id.select_manager, "manager", "张伟");
        pick(a, R.id.select_medualreport, "pos", "王强");
    }

    @Test
    public void assigningPeopleSavesThemAndThePriceWriterMovesTheProjectOn() throws Exception {
        loginAs("zhangwei", "123456");
        ProjectDetailActivity a = openDetail(rowIntent("P01", 0));
        pick(a, R.id.select_setprice, "price", "李娜");
        pick(a, R.id.select_prereport, "pre", "张伟");
        a.findViewById(R.id.project_detail_saveattrabute).performClick();
        // The labels change only after the server's reply, so the test polls for the new price
        // writer.
        waitUntil("the new names", () -> text(a, R.id.project_detail_setprice).equals("设价人：李娜"));
        assertEquals("预评撰写人：张伟", text(a, R.id.project_detail_prereport));
        Store.Project p = server.store().project("P01");
        assertEquals("lina", p.priceWriter);
        assertEquals("zhangwei", p.preWriter);
        // Only the roles picked are saved; the manager stays empty, and assigning a price writer
        // moves P01 to state 1.
        assertEquals("", p.manager);
        assertEquals(1, p.state);
    }

    @Test
    public void savingSendsOnlyRolesChosenAndStillEmpty() throws Exception {
        loginAs("zhangwei", "123456");
        ProjectDetailActivity a = openDetail(rowIntent("P02", 0));
        int lines = server.store().project("P02").logs.size();
        a.findViewById(R.id.project_detail_saveattrabute).performClick();
        assertEquals("请选择要分配的人员", waitForToast());

        // 项目经理 is already 陈静: picking another one sends nothing.
        pick(a, R.id.select_manager, "manager", "张伟");
        ShadowToast.reset();
        a.findViewById(R.id.project_detail_saveattrabute).performClick();
        assertEquals("请选择要分配的人员", waitForToast());

        pick(a, R.id.select_setprice, "price", "陈静");
        a.findViewById(R.id.project_detail_saveattrabute).performClick();
        waitUntil("the price writer", () -> text(a, R.id.project_detail_setprice).equals("设价人：陈静"));
        assertEquals("项目经理：陈静", text(a, R.id.project_detail_manager));
        Store.Project p = server.store().project("P02");
        assertEquals("chenjing", p.manager);
        // Exactly one log line is added, for the price writer; the manager line is not touched.
        assertEquals(lines + 1, p.logs.size());
    }

    @Test
    public void priceAndReviewOpenTheCallBackScreenInTheirModes() throws Exception {
        loginAs("zhangwei", "123456");
        // Status 2 gives mode 1, where the price button reads 重新设价.
        ProjectDetailActivity a = openDetail(rowIntent("P05", 2));
        assertEquals("重新设价", text(a, R.id.add_price));
        a.findViewById(R.id.add_price).performClick();
        Intent call = nextStarted(a);
        assertEquals(CallBackActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("P05", call.getStringExtra("projectId"));
        // The project-level price screen is started with an empty objectId, so no object is picked
        // in advance.
        assertEquals("", call.getStringExtra("objectId"));
        assertEquals("call", call.getStringExtra("type"));
        a.findViewById(R.id.add_shenhe).performClick();
        Intent review = nextStarted(a);
        assertEquals(CallBackActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("P05", review.getStringExtra("projectId"));
        assertEquals("shenhe", review.getStringExtra("type"));
    }

    @Test
    public void submitShowsForTheProjectsToSubmitAndSendsThemToTheCustomer() throws Exception {
        YiPingHomeActivity home = projectsScreen();
        ProjectDetailActivity review = openDetail(tapRow(home, "待审核", "P05"));
        // Submit is hidden for a project under review and shown only for one waiting to be
        // submitted.
        assertEquals(View.GONE, review.findViewById(R.id.add_submit).getVisibility());

        ProjectDetailActivity a = openDetail(tapRow(home, "待提交", "P06"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.add_submit).getVisibility());
        a.findViewById(R.id.add_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SubmitCustomerDialog);
        // The customer checkbox starts ticked.
        assertTrue(((CheckBox) dialog.findViewById(R.id.submit_customer_dialog_checkbox)).isChecked());
        ((EditText) dialog.findViewById(R.id.submit_customer_phone)).setText("13900001108");
        dialog.findViewById(R.id.submit_save).performClick();
        waitUntil("the detail to close", a::isFinishing);
        Store.Project p = server.store().project("P06");
        // Sending to the customer moves P06 to state 4, with isSend set and the phone typed stored
        // as mobile.
        assertEquals(4, p.state);
        assertTrue(p.isSend);
        assertEquals("13900001108", p.mobile);
    }

    @Test
    public void logListsTheProjectNewestFirstAndAPullShowsANewAssignment() throws Exception {
        loginAs("zhangwei", "123456");
        ProjectDetailActivity a = openDetail(rowIntent("P02", 0));
        a.findViewById(R.id.project_detail_log).performClick();
        Intent intent = nextStarted(a);
        assertEquals(LogActivity.class.getName(), intent.getComponent().getClassName());
        LogActivity log = open(LogActivity.class, intent);
        List<Store.LogLine> lines = server.store().project("P02").logs;
        RecyclerView list = log.findViewById(R.id.ordinal_recycler);
        int before = lines.size();
        // Every log line of P02 is shown, and the newest one is at the top.
        waitUntil("the log", () -> list.getChildCount() == before);
        Store.LogLine newest = lines.get(before - 1);
        assertEquals("操作：" + newest.userName, text(list.getChildAt(0), R.id.log_item_frome));
        assertEquals(newest.remark, text(list.getChildAt(0), R.id.log_item_name));
        assertEquals(newest.time, text(list.getChildAt(0), R.id.log_item_time));

        pick(a, R.id.select_medualreport, "pos", "王强");
        a.findViewById(R.id.project_detail_saveattrabute).performClick();
        waitUntil("the assignment", () -> text(a, R.id.project_detail_socalreport).equals("正评撰写人：王强"));
        // Pulls to refresh by hand. The new assignment line must appear at the top, and the
        // refresh indicator must be off again.
        log.onRefresh();
        waitUntil("the new line", () -> list.getChildCount() == before + 1);
        assertEquals("操作：张伟", text(list.getChildAt(0), R.id.log_item_frome));
        assertEquals("分配正评撰写人：王强", text(list.getChildAt(0), R.id.log_item_name));
        assertFalse(((SwipeRefreshLayout) log.findViewById(R.id.ordinal_refresh)).isRefreshing());
    }
}
