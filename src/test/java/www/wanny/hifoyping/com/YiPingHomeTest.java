/*
 * Robolectric tests that log in, open the home activity and check its tabs, lists, badges, dialogs
 * and started activities against counts computed from the stub server's Store. Expected row counts
 * are derived from the store's projects and price objects, so changes to the store data do not
 * break the tests. Tests reach a page through a chain of helpers: tab selects a home tab and
 * returns its fragment, page picks a pager child, list takes its RecyclerView, and row scrolls to
 * one row. The home field is set by openHome or open and read by tab, badge and the nextStarted
 * calls, so a home must be opened first.
 */
package www.wanny.hifoyping.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.Store;
import www.wanny.hifoyping.com.framework_ui.activity.CallBackActivity;
import www.wanny.hifoyping.com.framework_ui.activity.CallPriceDetailActivity;
import www.wanny.hifoyping.com.framework_ui.activity.ProjectDetailActivity;
import www.wanny.hifoyping.com.framework_ui.activity.YiPingHomeActivity;
import www.wanny.hifoyping.com.framework_ui.servicebroadcast.LocalBroadcastManager;

@RunWith(RobolectricTestRunner.class)
public class YiPingHomeTest extends AppTestBase {

    /**
     * The activity under test; each test replaces it when it opens a home, so later pushes, tabs
     * and badges act on the last one opened.
     */
    private YiPingHomeActivity home;

    @Test
    public void pushExtrasAndPushMessagesOpenThePriceList() throws Exception {
        loginAs("zhangwei", "123456");
        // Each case is a key, a value and the tab expected: int extras 1, 5 and 6 and the string
        // "index" under "crub" open 询价列表, while extra 3 or no extra at all leaves 主页.
        Object[][] cases = {{"extras", 1, "询价列表"}, {"extras", 5, "询价列表"}, {"extras", 6, "询价列表"},
                {"extras", 3, "主页"}, {"crub", "index", "询价列表"}, {null, null, "主页"}};
        for (Object[] c : cases) {
            Intent intent = intentFor(YiPingHomeActivity.class);
            // Ints and strings go through different putExtra overloads, so the activity sees an
            // int or a String; the last case, with a null value, adds nothing.
            if (c[1] instanceof Integer) {
                intent.putExtra((String) c[0], (int) c[1]);
            } else if (c[1] != null) {
                intent.putExtra((String) c[0], (String) c[1]);
            }
            home = open(YiPingHomeActivity.class, intent);
            // The message names the case, e.g. "extras=5", so a failure shows which one broke.
            assertEquals(c[0] + "=" + c[1], c[2], home.getTabHost().getCurrentTabTag());
        }
        // These pushes reach the home opened by the last case, which sits on 主页; push 2 keeps it
        // there and push 5 moves it to 询价列表.
        push(2);
        assertEquals("主页", home.getTabHost().getCurrentTabTag());
        push(5);
        assertEquals("询价列表", home.getTabHost().getCurrentTabTag());
    }

    @Test
    public void myWorkPagesOpenTheirModeAndTheBadgeCountsThePageLoadedLast() throws Exception {
        // Each page loads twice as it is made. Requests sent on the calling thread are answered in
        // order, so a late answer for a page left behind cannot land after the page picked.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // The expected sizes come from work(0) and work(1), counted in the store for zhangwei, not
        // from fixed numbers.
        Fragment main = openHome("主页");
        RecyclerView toPrice = list(page(main, 0)), toCheck = list(page(main, 1));
        waitUntil("待设价 and 待审核", () -> rows(toPrice) == work(0) && rows(toCheck) == work(1));
        row(toPrice, 0).performClick();
        assertCall(nextStarted(home), "call");
        tabs(main).getTabAt(1).select();
        row(toCheck, 0).performClick();
        assertCall(nextStarted(home), "shenhe");

        // After 待提交 is selected, the badge must equal work(2); going back to tab 0 must restore
        // work(0) on the same badge, so the badge follows the page shown.
        tabs(main).getTabAt(2).select();
        RecyclerView toSubmit = list(page(main, 2));
        waitUntil("待提交 on the badge", () -> rows(toSubmit) == work(2) && badge(R.id.yiping_main_mywork_index, work(2)));
        tabs(main).getTabAt(0).select();
        waitUntil("待设价 on the badge", () -> badge(R.id.yiping_main_mywork_index, work(0)));
    }

    @Test
    public void publicWorkShowsThePoolAndRefreshes() throws Exception {
        Fragment main = openHome("主页");
        home.findViewById(R.id.yiping_main_publicwork_linear).performClick();
        RecyclerView pool = (RecyclerView) find(main.getView(), v -> v.getId() == R.id.ordinal_recycler);
        // The pool counts price objects that are not stopped, whose project is in state 1 or lower
        // and has no price writer.
        int before = objects((p, o) -> o.stopMsg.isEmpty() && p.state <= 1 && p.priceWriter.isEmpty());
        waitUntil("the pool", () -> rows(pool) == before && badge(R.id.yiping_main_publicwork_index, before));

        // Holding the store's monitor keeps the project from being seen half-built by anything
        // else that locks the same store.
        synchronized (server.store()) {
            // With a 2030 create time, PT1 is expected at row 0 of the refreshed pool, as the
            // asserts below check.
            addProject("PT1", "2030-01-01 08:00");
        }
        ((SwipeRefreshLayout.OnRefreshListener) main).onRefresh();
        waitUntil("the refreshed pool", () -> rows(pool) == before + 1 && badge(R.id.yiping_main_publicwork_index, before + 1));
        // PT1, with no names, no source and no number, is shown in the row the newest task had.
        assertEquals(" 来源方: 项目编号：", text(row(pool, 0), R.id.myword_item_name) + " "
                + text(row(pool, 0), R.id.mywork_item_createname) + " " + text(row(pool, 0), R.id.mywork_item_no));
        row(pool, 0).performClick();
        Intent call = assertCall(nextStarted(home), "call");
        // The projectId confirms that row 0 holds the new project.
        assertEquals("PT1", call.getStringExtra("projectId"));
    }

    @Test
    public void eachSubmitDialogShowsItsProjectsPhoneAndSendingNeedsOneThenTheProjectMovesToAnswered() throws Exception {
        // P06 keeps its phone, while P07 is given to zhangwei with an empty source phone; the wait
        // below also requires exactly two such objects.
        Store.Project withPhone = server.store().project("P06"), without = server.store().project("P07");
        synchronized (server.store()) {
            without.submitter = "zhangwei";
            without.fromTel = "";
        }
        Fragment main = openHome("主页");
        tabs(main).getTabAt(2).select();
        RecyclerView toSubmit = list(page(main, 2));
        waitUntil("待提交", () -> rows(toSubmit) == work(2) && work(2) == 2);

        View first = submitDialog(toSubmit, withPhone);
        // A project with a phone opens the dialog with sending checked and the phone filled in.
        assertTrue(((CheckBox) first.findViewById(R.id.submit_customer_dialog_checkbox)).isChecked());
        assertEquals(withPhone.fromTel, text(first, R.id.submit_customer_phone));
        first.findViewById(R.id.sbumit_customer_diaolog_close).performClick();

        View dialog = submitDialog(toSubmit, without);
        CheckBox send = dialog.findViewById(R.id.submit_customer_dialog_checkbox);
        // With no phone, the box starts unchecked and the field is empty, so the joined text is
        // "false " with a trailing space.
        assertEquals("false ", send.isChecked() + " " + text(dialog, R.id.submit_customer_phone));
        send.setChecked(true);
        dialog.findViewById(R.id.submit_save).performClick();
        assertEquals("请先输入来源方联系电话", ShadowToast.getTextOfLatestToast());
        // State 3 is 待提交; a save refused for a missing phone must leave it there.
        assertEquals(3, without.state);

        ((EditText) dialog.findViewById(R.id.submit_customer_phone)).setText("13900009999");
        dialog.findViewById(R.id.submit_save).performClick();
        // work(2) is recounted on each check, so the list must shrink along with the store.
        waitUntil("the project to leave 待提交", () -> without.state != 3 && rows(toSubmit) == work(2));
        assertEquals("13900009999", without.mobile);
        // 已回价 rows show object names, so the row is looked for by the first object's name.
        String name = without.objects.get(0).name;

        RecyclerView answered = list(page(tab("询价列表"), 1));
        waitUntil("已回价 to list it with time and total", () -> {
            for (int i = 0; i < rows(answered); i++) {
                View row = row(answered, i);
                if (text(row, R.id.pricelist_item_name).equals(name)) {
                    // A matching row counts only once it carries a time and a total ending in 万元;
                    // until then the condition stays false.
                    return !text(row, R.id.pricelist_item_time).isEmpty() && text(row, R.id.pricelist_item_area).endsWith("万元");
                }
            }
            return false;
        });

        // Without the network, sending says so.
        Fragment back = tab("主页");
        tabs(back).getTabAt(2).select();
        RecyclerView stillToSubmit = list(page(back, 2));
        // After P07 has gone, only P06 is left to submit.
        waitUntil("待提交 again", () -> rows(stillToSubmit) == 1);
        View last = submitDialog(stillToSubmit, withPhone);
        server.stop();
        // Clearing the shadow's toasts means any toast read afterwards comes from this save.
        ShadowToast.reset();
        last.findViewById(R.id.submit_save).performClick();
        assertEquals("网络不给力", waitForToast());
    }

    @Test
    public void priceListRowsOpenWhatTheirTabSays() throws Exception {
        Fragment price = openHome("询价列表");
        RecyclerView waiting = list(page(price, 0));
        // A list shows at most one page of 10 rows; e.g. 14 waiting objects give 10.
        waitUntil("待回价", () -> rows(waiting) == Math.min(10, objects(YiPingHomeTest::waiting)));
        row(waiting, 0).performClick();
        ShadowActivity.IntentForResult call = shadowOf(home).getNextStartedActivityForResult();
        assertCall(call.intent, "call");
        // A request code started from a fragment carries the fragment's index in its upper 16
        // bits, so only the low 16 are compared, e.g. 0x10002 & 0xffff is 2.
        assertEquals(2, call.requestCode & 0xffff);

        tabs(price).getTabAt(1).select();
        RecyclerView answered = list(page(price, 1));
        waitUntil("已回价", () -> rows(answered) == Math.min(10, objects((p, o) -> !o.backPriceTime.isEmpty())));
        row(answered, 0).performClick();
        Intent detail = nextStarted(home);
        assertEquals(CallPriceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.hasExtra("entity"));
        // The row's name is mapped back through the store, and the intent must name that project.
        assertEquals(projectOf(text(row(answered, 0), R.id.pricelist_item_name)).id, detail.getStringExtra("projectId"));

        tabs(price).getTabAt(2).select();
        RecyclerView stopped = list(page(price, 2));
        // 已终止 counts objects with a stop message; tapping one of their rows must give a toast.
        waitUntil("已终止", () -> rows(stopped) == Math.min(10, objects((p, o) -> !o.stopMsg.isEmpty())));
        row(stopped, 0).performClick();
        assertEquals("该对象已经终止", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceSearchAndRefreshKeepTheKeywordAndPagingPastTheEndAddsNoRepeats() throws Exception {
        Fragment price = openHome("询价列表");
        RecyclerView waiting = list(page(price, 0));
        waitUntil("待回价", () -> rows(waiting) == Math.min(10, objects(YiPingHomeTest::waiting)));
        search(price, R.id.yp_price_fragment_search, "保利");
        price.getView().findViewById(R.id.yp_priceproject_butsearch).performClick();
        // The search is expected to match the object name, project name, number or source of
        // waiting objects.
        int hits = objects((p, o) -> waiting(p, o) && (o.name + p.name + p.number + p.fromOrg).contains("保利"));
        waitUntil("the search", () -> rows(waiting) == hits);
        synchronized (server.store()) {
            // PB, created in 2000, sorts after the others; its object name contains 保利, so the
            // refresh must add exactly one hit while the keyword stays in the box.
            addProject("PB", "2000-01-01 08:00").objects.get(0).name = "保利新对象";
        }
        ((SwipeRefreshLayout.OnRefreshListener) page(price, 0)).onRefresh();
        waitUntil("the refresh", () -> rows(waiting) == hits + 1);

        // Clearing the keyword and searching again brings back the full 待回价 list before paging.
        search(price, R.id.yp_price_fragment_search, "");
        price.getView().findViewById(R.id.yp_priceproject_butsearch).performClick();
        pagingPastTheEndAddsNoRepeats(waiting, objects(YiPingHomeTest::waiting));
        failedPullStops(page(price, 0));
    }

    @Test
    public void projectTabsSearchAfterComingBackAndOpenTheProject() throws Exception {
        synchronized (server.store()) {
            // Without a number and a source, P08's row shows the bare labels asserted below.
            server.store().project("P08").number = "";
            server.store().project("P08").fromOrg = "";
        }
        Fragment first = openHome("项目管理");
        waitUntil("全部", () -> rows(list(page(first, 0))) > 0);
        // Coming back reloads 全部 twice (its view, then the restored search box). Requests sent on
        // the calling thread are answered in order, so neither reload can land after the search.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // Leaving for 主页 and returning to 项目管理 is the coming back that the comment above
        // describes.
        tab("主页");
        Fragment projects = tab("项目管理");
        // Tab i (for i from 1) lists state i - 1 and tab 0 lists all states, so 待提交 at tab 4
        // matches projectCount(3, "").
        assertEquals("待提交", tabs(projects).getTabAt(4).getText());
        RecyclerView all = list(page(projects, 0));
        waitUntil("全部 again", () -> rows(all) == Math.min(10, server.store().projects.size()));

        search(projects, R.id.yp_project_search, "刘洋");
        waitUntil("the search", () -> rows(all) == projectCount(-1, "刘洋"));
        // P08, with no number and no source, is shown in a row that showed P01 before.
        assertEquals("刘洋转按揭评估 来源方: 项目编号：", text(row(all, 1), R.id.myword_item_name) + " "
                + text(row(all, 1), R.id.mywork_item_createname) + " " + text(row(all, 1), R.id.mywork_item_no));
        tabs(projects).getTabAt(1).select();
        RecyclerView unassigned = list(page(projects, 1));
        // The keyword typed on 全部 must still filter 待分配, state 0, after the tab change.
        waitUntil("待分配 with the keyword", () -> rows(unassigned) == projectCount(0, "刘洋"));

        search(projects, R.id.yp_project_search, "");
        tabs(projects).getTabAt(4).select();
        RecyclerView toSubmit = list(page(projects, 4));
        waitUntil("待提交", () -> rows(toSubmit) == projectCount(3, ""));
        String name = text(row(toSubmit, 0), R.id.myword_item_name);
        row(toSubmit, 0).performClick();
        Intent detail = nextStarted(home);
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(projectOf(name).id, detail.getStringExtra("projectId"));
        assertTrue(detail.hasExtra("mode"));
    }

    @Test
    public void projectPagingPastTheEndAddsNoRepeats() throws Exception {
        synchronized (server.store()) {
            // Adds projects until the count is 2 past a multiple of 10; e.g. 27 gives PN27 to
            // PN31, 32 in all, so the last page holds 2 rows.
            for (int i = server.store().projects.size(); i % 10 != 2; i++) {
                addProject("PN" + i, "2030-01-01 08:00");
            }
        }
        Fragment projects = openHome("项目管理");
        RecyclerView all = list(page(projects, 0));
        // The first page holds 10 rows.
        waitUntil("全部", () -> rows(all) == 10);
        pagingPastTheEndAddsNoRepeats(all, server.store().projects.size());
        failedPullStops(page(projects, 0));
        assertEquals("网络不给力", waitForToast());
    }

    // ---- helpers ----

    /**
     * Scrolls down as the user does until all count rows are there; then, with one more row on the
     * server that sorts last, one more scroll asks for the last page again: only the new row may be added.
     */
    private void pagingPastTheEndAddsNoRepeats(RecyclerView list, int count) {
        // scrolled always returns false, so each check scrolls again and only the row count can
        // end the wait.
        waitUntil(count + " rows", () -> rows(list) == count || scrolled(list));
        synchronized (server.store()) {
            // Its 2000 time puts PZ after the others, so it can only appear on the last page.
            addProject("PZ", "2000-01-01 07:00");
        }
        list.scrollBy(0, 5000);
        waitUntil("the page past the end", () -> rows(list) > count);
        // Greater than count alone would accept repeats; e.g. with 32 rows and a last page of 2,
        // appending the whole page again would give 35 rows, not the 33 expected.
        assertEquals(count + 1, rows(list));
    }

    /**
     * Scrolls as a side effect of the wait condition and never ends it.
     */
    private static boolean scrolled(RecyclerView list) {
        list.scrollBy(0, 5000);
        return false;
    }

    private Fragment openHome(String tab) throws Exception {
        loginAs("zhangwei", "123456");
        home = open(YiPingHomeActivity.class, intentFor(YiPingHomeActivity.class));
        return tab(tab);
    }

    /** Picks the home tab (Robolectric's TabHost keeps no tab views to tap); its fragment once shown. */
    private Fragment tab(String name) {
        // The tab is selected by tag, so the name must be the tab's tag.
        home.getTabHost().setCurrentTabByTag(name);
        Fragment[] f = new Fragment[1];
        // The one-slot array lets the lambda hand out the fragment, which must be found, resumed
        // and have a view.
        waitUntil(name, () -> (f[0] = home.getSupportFragmentManager().findFragmentByTag(name)) != null
                && f[0].isResumed() && f[0].getView() != null);
        return f[0];
    }

    /** The pager page at that position, once the pager has made its view. */
    private static Fragment page(Fragment parent, int position) {
        Fragment[] f = new Fragment[1];
        // f[0] is set for each child tried, but anyMatch stops at the first match, so after a true
        // result it holds the page whose tag ends in ":" plus the position, the form
        // FragmentPagerAdapter uses.
        waitUntil("page " + position, () -> parent.getChildFragmentManager().getFragments().stream()
                .anyMatch(c -> (f[0] = c).getTag().endsWith(":" + position) && c.getView() != null));
        return f[0];
    }

    private static TabLayout tabs(Fragment f) {
        // find skips pager pages, so this is the parent's own TabLayout, not one inside a page.
        return (TabLayout) find(f.getView(), v -> v instanceof TabLayout);
    }

    /** The first view that fits, outside the pager's pages. */
    private static View find(View v, Predicate<View> fits) {
        if (fits.test(v)) {
            return v;
        }
        // The search is depth-first, a parent before its children, and ViewPager subtrees are
        // skipped, so an id shared by the pages, such as ordinal_recycler, resolves to the
        // parent's own view.
        for (int i = 0; v instanceof ViewGroup && !(v instanceof ViewPager) && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), fits);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /**
     * Only sets the text; the 项目管理 test relies on the change alone, while 询价列表 also taps its
     * search button.
     */
    private static void search(Fragment f, int box, String text) {
        ((EditText) f.getView().findViewById(box)).setText(text);
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.ordinal_recycler);
    }

    private static int rows(RecyclerView r) {
        // Counts the adapter's items, including rows not laid out yet.
        return r.getAdapter().getItemCount();
    }

    /** Row i, scrolled to and laid out. */
    private static View row(RecyclerView r, int i) {
        // RecyclerView keeps holders only for laid-out positions, so without scrolling first, a
        // far row's holder would stay null.
        r.scrollToPosition(i);
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        waitUntil("row " + i, () -> (h[0] = r.findViewHolderForAdapterPosition(i)) != null);
        return h[0].itemView;
    }

    private boolean badge(int id, int count) {
        // Compares the text with the count in decimal, e.g. "3" for 3.
        return ((TextView) home.findViewById(id)).getText().toString().equals("" + count);
    }

    private static void push(int extra) {
        LocalBroadcastManager.getInstance(app()).sendBroadcast(
                new Intent(YiPingHomeActivity.MESSAGE_RECEIVED_ACTION).putExtra(YiPingHomeActivity.KEY_EXTRAS, extra));
        waitUntil("the push", () -> true);
    }

    private Intent assertCall(Intent intent, String type) {
        assertEquals(CallBackActivity.class.getName(), intent.getComponent().getClassName());
        // The object id must belong to the named project; the type then tells the modes apart,
        // e.g. call or shenhe.
        assertTrue(server.store().project(intent.getStringExtra("projectId")).objects.stream()
                .anyMatch(o -> o.id.equals(intent.getStringExtra("objectId"))));
        assertEquals(type, intent.getStringExtra("type"));
        return intent;
    }

    /** zhangwei's rows on the 我的任务 page: 待设价 0, 待审核 1, 待提交 2. */
    private int work(int type) {
        // Maps type 0, 1 and 2 to states 1, 2 and 3 and to priceWriter, checker and submitter; it
        // counts price objects that are not stopped, not projects.
        return objects((p, o) -> o.stopMsg.isEmpty() && p.state == type + 1
                && (type == 0 ? p.priceWriter : type == 1 ? p.checker : p.submitter).equals("zhangwei"));
    }

    private static boolean waiting(Store.Project p, Store.PriceObject o) {
        // Waiting objects are not stopped, have no back-price time and belong to a project in a
        // state below 4.
        return o.stopMsg.isEmpty() && o.backPriceTime.isEmpty() && p.state < 4;
    }

    private int objects(BiPredicate<Store.Project, Store.PriceObject> hit) {
        synchronized (server.store()) {
            // Counts price objects, so a project with two matching objects counts twice.
            return (int) server.store().projects.stream().flatMap(p -> p.objects.stream().filter(o -> hit.test(p, o))).count();
        }
    }

    private int projectCount(int state, String keyword) {
        synchronized (server.store()) {
            // State -1 accepts any state; the keyword is searched in name, number and source
            // joined, and an empty keyword matches every project.
            return (int) server.store().projects.stream().filter(p -> (state == -1 || p.state == state)
                    && (p.name + p.number + p.fromOrg).contains(keyword)).count();
        }
    }

    /** Taps 提交 on the project's row; the dialog it opens. */
    private View submitDialog(RecyclerView list, Store.Project p) {
        for (int i = 0; i < rows(list); i++) {
            // Rows are matched to the project by their shown name through projectOf, so two
            // projects sharing a name would confuse it.
            if (projectOf(text(row(list, i), R.id.myword_item_name)) == p) {
                row(list, i).performClick();
                // The save button's root view is the dialog's content, from which all its fields
                // can be found.
                return ShadowDialog.getLatestDialog().findViewById(R.id.submit_save).getRootView();
            }
        }
        throw new AssertionError("no row of " + p.id);
    }

    private Store.Project projectOf(String name) {
        // Takes the first project whose own name or any object's name matches; get throws
        // NoSuchElementException when none does.
        return server.store().projects.stream().filter(p -> p.name.equals(name)
                || p.objects.stream().anyMatch(o -> o.name.equals(name))).findFirst().get();
    }

    /** A 待回价 project with one object, unassigned; it sorts last in the lists when its time is oldest. */
    private Store.Project addProject(String id, String createTime) {
        Store.Project p = new Store.Project();
        p.id = id;
        p.name = "项目" + id;
        p.createTime = createTime;
        p.state = 1;
        // The single object has an id built from the project id, e.g. "OPT1", and is left without
        // a name, source or stop message.
        p.objects.add(new Store.PriceObject());
        p.objects.get(0).id = "O" + id;
        // The project goes straight into the store's list, so callers hold the store's monitor
        // around this call.
        server.store().projects.add(p);
        return p;
    }
}
