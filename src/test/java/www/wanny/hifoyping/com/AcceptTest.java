/*
 * Exercises the acceptance lists, grabbing, the detail screen, attachments and the grab-task list.
 * Every test runs against a local server whose Store it reads, and sometimes changes, to predict
 * what the screens should show. openTab logs in and opens the acceptance screen the first time,
 * then selects a tab and waits for its first page. The asserts assume a page holds 10 rows and
 * that new rows load when the list is scrolled to its end. Timers such as the grab panel's
 * 2-second hide are driven by idling the main looper.
 */
package www.wanny.hifoyping.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import stubserver.Store;
import www.wanny.hifoyping.com.framework_ui.activity.*;
import www.wanny.hifoyping.com.framework_ui.fragment.HandleAcceptFragment;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.FileEntity;

/** 抢单 / 受理: the three acceptance lists, grabbing, the detail, its attachments, the grab-task list. */
@RunWith(RobolectricTestRunner.class)
public class AcceptTest extends AppTestBase {

    /**
     * The account every test logs in as; mine() and the owner checks compare against it.
     */
    private static final String ME = "zhangwei";
    /**
     * Filled by the first openTab of a test; JUnit makes a fresh instance per test, so each test
     * starts with it null.
     */
    private AcceptanceActivity acceptance;

    @Test
    public void tabsListEachStatusRefreshAndLoadTheNextPageOnScroll() throws Exception {
        RecyclerView waiting = openTab(0, false);
        int open = (int) mine(0).count();
        // More than one page is needed for the scroll to load a second page.
        assertTrue(open > 10);
        // The newest open inquiry is the first row.
        assertEquals("楼盘名称：" + newest().propertyName, titles(waiting).get(0));
        scrollDown(waiting);
        waitUntil("page 2", () -> waiting.getAdapter().getItemCount() == open);

        String gone = "楼盘名称：" + newest().propertyName;
        // The server reads the store on its own threads, so changes are made under its lock.
        synchronized (server.store()) {
            // Status 3 takes the row out of the status-0 list, so after the refresh only the first
            // 10 remain and that title is gone.
            newest().status = 3;
        }
        fragment(0).onRefresh();
        waitUntil("refresh", () -> waiting.getAdapter().getItemCount() == 10 && !titles(waiting).contains(gone));

        assertEquals("已受理", text(row(openTab(1, false), 0), R.id.accept_handled_item_result));
        assertEquals("中标", text(row(openTab(2, false), 0), R.id.accept_handled_item_result));

        failedPullStops(fragment(2));
    }

    @Test
    public void twoGrabsInARowEachTakeTheRowTappedAndTheRowsLeaveWhenThePanelCloses() throws Exception {
        RecyclerView waiting = openTab(0, false);
        int shown = waiting.getAdapter().getItemCount();
        List<String> grabbed = new ArrayList<>();
        for (int n = 1; n <= 2; n++) {
            // Release mode 1 marks a grabbable row.
            int pos = firstRow(waiting, 1);
            row(waiting, pos + 1); // on screen before the grab above it, so it is not bound again
            String title = titles(waiting).get(pos);
            grabbed.add(title);
            click(row(waiting, pos).findViewById(R.id.accept_handing_item_image));
            View panel = fragment(0).getView().findViewById(R.id.crub_result_rel);
            waitUntil("grab result", () -> panel.isShown());
            assertEquals("恭喜您 收获业务一枚", text(panel, R.id.crub_task_text) + " " + text(panel, R.id.crub_task_textexplore));
            // The store now records the test account as owner and status 2.
            assertEquals(ME + " 2", byTitle(title).owner + " " + byTitle(title).status);

            // Still shown at 1.9 s and gone by 2.1 s, so the panel hides after about 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertTrue(panel.isShown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertFalse(panel.isShown());
            // Each grab removes exactly one row: after n grabs, shown - n remain.
            assertEquals(shown - n, waiting.getAdapter().getItemCount());
            assertFalse(titles(waiting).contains(title));
        }
        // Every row left is still an open status-0 inquiry in the store.
        assertEquals(shown - 2, mine(0).filter(i -> titles(waiting).contains("楼盘名称：" + i.propertyName)).count());
        // Grabbed rows appear under tab 2, 已中标.
        assertTrue(titles(openTab(2, false)).containsAll(grabbed));
    }

    @Test
    public void grabFromTheDetailReturnsSixAndASecondGrabOfTheSameTaskIsRefused() throws Exception {
        RecyclerView waiting = openTab(0, false);
        int pos = firstRow(waiting, 1);
        String title = titles(waiting).get(pos);
        click(row(waiting, pos));
        IntentForResult started = shadowOf(acceptance).getNextStartedActivityForResult();
        // A request started from a support fragment carries the fragment's index in the upper 16
        // bits, so the mask gets back the code the fragment used: 2 for a row in grab mode.
        assertEquals(2, started.requestCode & 0xffff);
        HandlerAccepDetailActivity detail = openDetail(started.intent);
        click(detail.findViewById(R.id.accept_bottom_right));
        waitUntil("grab result", () -> detail.findViewById(R.id.crub_result_rel).isShown());
        assertEquals("恭喜您", text(detail, R.id.crub_task_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(detail.isFinishing());
        // Result code 6 is what the list screen reloads on.
        assertEquals(6, shadowOf(detail).getResultCode());

        // The list has not reloaded yet: a grab of the same row is refused and the row stays.
        click(row(waiting, pos).findViewById(R.id.accept_handing_item_image));
        View panel = fragment(0).getView().findViewById(R.id.crub_result_rel);
        waitUntil("refusal", () -> panel.isShown());
        assertEquals("很遗憾 下次还有机会", text(panel, R.id.crub_task_text) + " " + text(panel, R.id.crub_task_textexplore));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(title, titles(waiting).get(pos));

        // Delivering 6 makes the list reload, so only now does the grabbed row leave.
        shadowOf(acceptance).receiveResult(started.intent, 6, null);
        waitUntil("reload", () -> !titles(waiting).contains(title) && waiting.getAdapter().getItemCount() == 10);
    }

    @Test
    public void handlingDetailAcceptsWithPayAndRemarkOrRefusesAndResultModeShowsIt() throws Exception {
        RecyclerView waiting = openTab(0, false);
        int pos = firstRow(waiting, 0);
        String title = titles(waiting).get(pos);
        click(row(waiting, pos).findViewById(R.id.accept_handing_item_image));
        IntentForResult started = shadowOf(acceptance).getNextStartedActivityForResult();
        // Tapping the image of a mode-0 row asks for code 1, the handling detail.
        assertEquals(1, started.requestCode & 0xffff);
        HandlerAccepDetailActivity detail = openDetail(started.intent);
        Store.Inquiry inquiry = byTitle(title);
        assertEquals("发布时间：" + inquiry.createTime, text(detail, R.id.hand_opt_sendtime));
        CheckBox pay = detail.findViewById(R.id.hand_accept_chebox);
        pay.performClick();
        ((EditText) detail.findViewById(R.id.hand_opt_money)).setText("450.5");
        ((EditText) detail.findViewById(R.id.hand_apt_remark)).setText("同意受理");
        click(detail.findViewById(R.id.accept_bottom_left));
        waitUntil("accepted", detail::isFinishing);
        assertEquals(6, shadowOf(detail).getResultCode());
        // The accept is stored as status 1 with the pay flag, amount and remark.
        assertEquals("1 true 450.5 同意受理", inquiry.status + " " + inquiry.isPay + " " + inquiry.payMoney + " "
                + inquiry.acceptRemark);
        shadowOf(acceptance).receiveResult(started.intent, 6, null);
        waitUntil("reload", () -> !titles(waiting).contains(title));

        int next = firstRow(waiting, 0);
        String refused = titles(waiting).get(next);
        click(row(waiting, next));
        HandlerAccepDetailActivity refuse = openDetail(shadowOf(acceptance).getNextStartedActivityForResult().intent);
        click(refuse.findViewById(R.id.accept_bottom_right));
        waitUntil("refused", refuse::isFinishing);
        assertEquals(6, shadowOf(refuse).getResultCode());
        // The right button refuses, which stores status 3.
        assertEquals(3, byTitle(refused).status);

        RecyclerView handled = openTab(1, true);
        // A refused inquiry is not listed as accepted.
        assertFalse(titles(handled).contains(refused));
        click(row(handled, titles(handled).indexOf(title)));
        IntentForResult result = shadowOf(acceptance).getNextStartedActivityForResult();
        // A row of the accepted tab opens the detail with code 3, result mode.
        assertEquals(3, result.requestCode & 0xffff);
        HandlerAccepDetailActivity shown = openDetail(result.intent);
        assertTrue(((CheckBox) shown.findViewById(R.id.handler_result_checkbox)).isChecked());
        assertEquals("支付金额：450.5元 受理结果：已受理 备注：同意受理", text(shown, R.id.handler_result_money) + " "
                + text(shown, R.id.handler_result_result) + " " + text(shown, R.id.handler_result_mark));
    }

    @Test
    public void detailShowsTheButtonsOfItsMode() throws Exception {
        // Mode 1 shows accept and refuse, mode 2 only grab, and mode 4 shows the result block and
        // no bottom bar.
        HandlerAccepDetailActivity handle = openDetail(detailIntent("XJ013", 1));
        assertShown(handle, true, R.id.accept_bottom_left, R.id.accept_bottom_right, R.id.handler_accept_contraid);
        assertShown(handle, false, R.id.handler_result_contraid);
        assertEquals("受理拒绝", text(handle, R.id.accept_bottom_left) + text(handle, R.id.accept_bottom_right));

        HandlerAccepDetailActivity grab = openDetail(detailIntent("XJ001", 2));
        assertShown(grab, true, R.id.accept_bottom_right);
        assertShown(grab, false, R.id.accept_bottom_left, R.id.accept_handler_detail_handler);
        assertEquals("抢单", text(grab, R.id.accept_bottom_right));

        HandlerAccepDetailActivity result = openDetail(detailIntent("XJ015", 4));
        assertShown(result, true, R.id.handler_result_contraid);
        assertShown(result, false, R.id.accept_detail_bottom, R.id.handler_accept_contraid);
    }

    @Test
    public void attachmentsOpenTheGridAndThePagerLoadsEachPictureFromTheServer() throws Exception {
        HandlerAccepDetailActivity detail = openDetail(detailIntent("XJ013", 1));
        List<String> files = server.store().inquiries.stream().filter(i -> i.id.equals("XJ013")).findFirst().get().files;
        click(detail.findViewById(R.id.acc_det_fileshuxing));
        ImageShowActivity grid = open(ImageShowActivity.class, nextStarted(detail));
        RecyclerView cells = grid.findViewById(R.id.image_show_recycler);
        assertEquals(files.size(), cells.getAdapter().getItemCount());
        // Glide sets a picture only once the stand-in server has served the file.
        waitUntil("pictures", () -> loaded(cells));

        click(cells.getChildAt(1));
        Intent toPager = nextStarted(grid);
        ArrayList<FileEntity> data = toPager.getParcelableArrayListExtra("data");
        // Each FileUrl is the server's base URL plus "files/" plus the stored name.
        assertEquals(server.baseUrl() + "files/" + files.get(1), data.get(1).getFileUrl());
        GallaryBigMapActivity big = open(GallaryBigMapActivity.class, toPager);
        ViewPager pager = big.findViewById(R.id.add_picture_viewpager);
        // Tapping cell index 1 opens the pager there, and its title counts from 1: "2/N".
        assertEquals("2/" + files.size(), text(big, R.id.gallery_title_text));
        pager.setCurrentItem(files.size() - 1);
        assertEquals(files.size() + "/" + files.size(), text(big, R.id.gallery_title_text));
        waitUntil("big pictures", () -> loaded(pager));

        HandlerAccepDetailActivity none = openDetail(detailIntent("XJ003", 2));
        click(none.findViewById(R.id.acc_det_fileshuxing));
        // An inquiry with no files shows a toast and opens no grid.
        assertEquals("暂无附件", waitForToast());
    }

    @Test
    public void grabTaskListPagesRefreshesAndAGrabOrBackOpensTheHomeListTab() throws Exception {
        loginAs(ME, "123456");
        CrubTaskActivity tasks = open(CrubTaskActivity.class, intentFor(CrubTaskActivity.class));
        RecyclerView list = tasks.findViewById(R.id.ordinal_recycler);
        waitUntil("tasks", () -> list.getAdapter().getItemCount() == 10);
        // Open grab tasks are those with status 0, release mode 1 and no owner.
        int open = (int) server.store().inquiries.stream()
                .filter(i -> i.status == 0 && i.releaseMode == 1 && i.owner.isEmpty()).count();
        scrollDown(list);
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == open);
        tasks.onRefresh();
        waitUntil("refresh", () -> list.getAdapter().getItemCount() == 10);

        String name = text(row(list, 0), R.id.crub_item_project);
        click(row(list, 0));
        waitUntil("grab result", () -> tasks.findViewById(R.id.crub_result_rel).isShown());
        assertEquals("恭喜您", text(tasks, R.id.crub_task_text));
        assertTrue(server.store().inquiries.stream().anyMatch(i -> i.propertyName.equals(name) && i.owner.equals(ME)));
        // Nothing starts until the result panel's 2 s have passed.
        assertNull(shadowOf(tasks).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the delay the home screen opens with "crub" = "index" and this screen finishes.
        assertHome(tasks);

        CrubTaskActivity again = open(CrubTaskActivity.class, intentFor(CrubTaskActivity.class));
        RecyclerView rest = again.findViewById(R.id.ordinal_recycler);
        waitUntil("tasks", () -> rest.getAdapter().getItemCount() > 0);
        // The back button leads to the same home screen.
        click(again.findViewById(R.id.title_left));
        assertHome(again);
    }

    @Test
    public void scrollingPastTheLastPageAddsNoRows() throws Exception {
        RecyclerView waiting = openTab(0, false);
        int all = (int) mine(0).count();
        scrollDown(waiting);
        waitUntil("page 2", () -> waiting.getAdapter().getItemCount() == all);
        // A one-element array, so the anonymous observer can change the count.
        int[] replies = {0};
        waiting.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });
        scrollDown(waiting);
        // A page past the end still makes the adapter report a change; the test waits for it.
        waitUntil("the page past the end", () -> replies[0] > 0);
        // The set removes repeats, so an equal size shows no row was appended twice.
        assertEquals(all, new HashSet<>(titles(waiting)).size());
        assertEquals(all, waiting.getAdapter().getItemCount());
    }

    // ---- helpers ----

    /**
     * The first time: logs in, reopens the app (a stored token opens HomeManagerActivity) and taps
     * 抢单. Then selects the tab, pulls it to refresh if asked, and waits for its first page.
     */
    private RecyclerView openTab(int tab, boolean pull) throws Exception {
        if (acceptance == null) {
            loginAs(ME, "123456");
            // With a token stored, launching the app starts HomeManagerActivity.
            Activity home = open(HomeManagerActivity.class, nextStarted(launch()));
            click(home.findViewById(R.id.start_crub));
            acceptance = open(AcceptanceActivity.class, nextStarted(home));
        }
        ((TabLayout) acceptance.findViewById(R.id.accept_tab)).getTabAt(tab).select();
        // The pager creates tab fragments as they are selected, so the test waits until this one
        // exists and has a view.
        waitUntil("tab " + tab, () -> fragment(tab) != null && fragment(tab).getView() != null);
        if (pull) {
            fragment(tab).onRefresh();
        }
        RecyclerView list = fragment(tab).getView().findViewById(R.id.ordinal_recycler);
        // First page size: with 13 matching inquiries, 10 rows are expected; with 4, 4.
        long expected = Math.min(10, mine(tab).count());
        waitUntil("rows of tab " + tab, () -> list.getAdapter().getItemCount() == expected);
        return list;
    }

    private HandleAcceptFragment fragment(int tab) {
        // Fragments are found by their TYPE argument, not by their order in the fragment manager.
        String label = new String[]{"待受理", "已受理", "已中标"}[tab];
        for (Fragment f : acceptance.getSupportFragmentManager().getFragments()) {
            if (label.equals(f.getArguments().getString(HandleAcceptFragment.TYPE))) {
                return (HandleAcceptFragment) f;
            }
        }
        return null;
    }

    /** What the server lists for ME under the status: ME's own, plus the open grab tasks for 0. */
    private Stream<Store.Inquiry> mine(int status) {
        // && binds tighter than ||: the test account's own inquiries of any status, or, for status
        // 0 only, open grab tasks without an owner.
        return server.store().inquiries.stream().filter(i -> i.status == status
                && (i.owner.equals(ME) || status == 0 && i.releaseMode == 1 && i.owner.isEmpty()));
    }

    private Store.Inquiry newest() {
        // The newest is the inquiry with the largest createTime.
        return mine(0).max((a, b) -> a.createTime.compareTo(b.createTime)).get();
    }

    private Store.Inquiry byTitle(String title) {
        // Rows are matched to store entries by their prefixed property name; with repeated names
        // the first entry wins.
        return server.store().inquiries.stream().filter(i -> title.equals("楼盘名称：" + i.propertyName)).findFirst().get();
    }

    private int firstRow(RecyclerView list, int releaseMode) {
        List<String> t = titles(list);
        for (int i = 0; i < t.size(); i++) {
            if (byTitle(t.get(i)).releaseMode == releaseMode) {
                return i;
            }
        }
        // Fails the test at once instead of clicking a wrong row.
        throw new AssertionError("no row with release mode " + releaseMode);
    }

    /** The first line of each loaded row, as the adapter binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> t = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is bound for every position, so titles of rows off screen are read as
            // well.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.accept_handing_item_objname);
            // Tab 0 rows and the other tabs' rows use different title ids.
            t.add(text(holder.itemView, title != null ? R.id.accept_handing_item_objname : R.id.accept_handled_item_objname));
        }
        return t;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling lays out on the main looper, so the holder appears only later.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void scrollDown(RecyclerView list) {
        // The offset goes past any list length, which reaches the end and triggers the next page
        // load; idle then runs the pending layout.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean loaded(ViewGroup pictures) {
        for (int i = 0; i < pictures.getChildCount(); i++) {
            // Every child must be an ImageView; a group with no children counts as loaded.
            if (((ImageView) pictures.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private static Intent detailIntent(String id, int mode) {
        // The mode extra picks the detail's layout: 1 handling, 2 grab, 4 result, as the tests
        // show.
        return intentFor(HandlerAccepDetailActivity.class).putExtra("projectId", id).putExtra("mode", mode);
    }

    /** Opens the detail (logging in first if no one is) and waits for its data. */
    private HandlerAccepDetailActivity openDetail(Intent intent) throws Exception {
        // An empty stored token means no one is logged in.
        if (prefs().getString("token", "").isEmpty()) {
            loginAs(ME, "123456");
        }
        HandlerAccepDetailActivity detail = open(HandlerAccepDetailActivity.class, intent);
        // The label holds only its prefix until the detail data has arrived.
        waitUntil("detail", () -> !text(detail, R.id.acc_det_propertyName).equals("楼盘名称："));
        return detail;
    }

    private static void assertHome(Activity from) {
        Intent home = shadowOf(from).getNextStartedActivity();
        assertEquals(YiPingHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("index", home.getStringExtra("crub"));
        assertTrue(from.isFinishing());
    }

    private static void assertShown(Activity a, boolean shown, int... ids) {
        for (int id : ids) {
            // The view's resource name is the failure message, so a failed check names the view.
            assertEquals(a.getResources().getResourceEntryName(id), shown, a.findViewById(id).isShown());
        }
    }
}
