/*
 * Checks the price and review screen against the stub server, with zhangwei logged in before every
 * test. It covers the tabs, typed prices and their totals, drafts, the submit dialog's action and
 * person menus, rejected reviews and network failure, then the case chart and the price detail.
 * Each test opens a screen through openCall or openDetail, which wait for the screen's data, then
 * edits fields on tab pages reached through page. Results are checked in both the views and the
 * server's store. submit, pick and pickAction keep the order the dialog needs: its people must be
 * loaded before a person is picked.
 */
package www.wanny.hifoyping.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import www.wanny.hifoyping.com.framework_ui.activity.CallBackActivity;
import www.wanny.hifoyping.com.framework_ui.activity.CallPriceDetailActivity;
import www.wanny.hifoyping.com.framework_ui.activity.CommunityCaseActivity;
import www.wanny.hifoyping.com.framework_uikite.PullMenuView;
import www.wanny.hifoyping.com.framework_uikite.dialog.SaveCallDialog;
import www.wanny.hifoyping.com.yiping_business.case_community_mvp.CaseResult;

/** 回价 / 审核 (CallBackActivity, CallObjectSetFragment, SaveCallDialog), the case chart and the price detail. */
@RunWith(RobolectricTestRunner.class)
public class PricingTest extends AppTestBase {

    @Before
    public void login() throws Exception {
        loginAs("zhangwei", "123456");
    }

    @Test
    public void priceScreenHasOneTabPerObjectWithTheGivenOneSelectedAndTitlesPerMode() {
        CallBackActivity call = openCall("P03", "O0302", "call");
        TabLayout tabs = call.findViewById(R.id.call_price_activity_tab);
        // One tab per priced object of the project, in store order. Titles longer than five
        // characters are cut, so a name like "保利香槟国际B座172" shows as "保利香槟国".
        List<Store.PriceObject> objects = server.store().project("P03").objects;
        assertEquals(objects.size(), tabs.getTabCount());
        for (int i = 0; i < objects.size(); i++) {
            String name = objects.get(i).name;
            assertEquals(name.length() > 5 ? name.substring(0, 5) : name, tabs.getTabAt(i).getText().toString());
        }
        // O0302 is the second object of P03, so the tab at position 1 is the one selected.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("回价", text(call, R.id.title_title));
        assertEquals("提交回价", text(call, R.id.title_right_text));

        CallBackActivity review = openCall("P05", "O0502", "shenhe");
        assertEquals("审核", text(review, R.id.title_title));
        assertEquals("提交审核", text(review, R.id.title_right_text));
        // In review mode the second object of P05 comes up in range mode, with its lower bound of
        // 18000 already filled in.
        View range = page(review, 1);
        assertEquals(View.VISIBLE, range.findViewById(R.id.call_method_interal_linear).getVisibility());
        assertEquals("18000", text(range, R.id.call_interal_singlepricefrome));
    }

    @Test
    public void typedPriceGivesTheTotalAndTheDraftComesBackFromTheServer() {
        View page = page(openCall("P03", "O0302", "call"), 1);
        ((EditText) page.findViewById(R.id.call_accurate_singlprice)).setText("28000");
        // The total is price × area / 10000 in 万元: 28000 × 72.1 / 10000 = 201.88.
        assertEquals("201.88", text(page, R.id.call_accurate_totalprice));   // 28000 × 72.1㎡ / 10000
        click(page.findViewById(R.id.call_contain_decoration));
        click(page.findViewById(R.id.call_price_tempsave));
        assertEquals("保存成功", waitForToast());
        // The decoration box clicked before saving reaches the store as decoration = true.
        assertTrue(server.store().project("P03").objects.get(1).decoration);

        // A fresh screen on the same object must read the saved draft back from the server: both
        // the price and its recomputed total.
        CallBackActivity reopened = openCall("P03", "O0302", "call");
        View again = page(reopened, 1);
        assertEquals("28000", text(again, R.id.call_accurate_singlprice));
        assertEquals("201.88", text(again, R.id.call_accurate_totalprice));
        // 含装修 comes back selected and is submitted so.
        ((EditText) page(reopened, 0).findViewById(R.id.call_accurate_singlprice)).setText("27000");
        ((EditText) page(reopened, 2).findViewById(R.id.call_accurate_singlprice)).setText("37000");
        // The other two tabs get prices so the whole project can be submitted; the reopened
        // draft's own price is submitted unchanged.
        click(submit(reopened).findViewById(R.id.save_next_sure));
        waitUntil("the screen to close", reopened::isFinishing);
        // State 2 after a submit, against 1 after a draft only, as the range-draft test checks.
        assertEquals(2, server.store().project("P03").state);
        assertTrue(server.store().project("P03").objects.get(1).decoration);
    }

    @Test
    public void draftNeedsThePriceOfItsModeAndSavesARange() {
        // Tab 2 is O0303, whose area is 95.7㎡ per the totals below.
        View page = page(openCall("P03", "O0303", "call"), 2);
        click(page.findViewById(R.id.call_price_tempsave));
        assertEquals("请输入价格", waitForToast());
        // A lone "." typed first is no price yet: the total waits and the draft is refused.
        ((EditText) page.findViewById(R.id.call_accurate_singlprice)).setText(".");
        // Toasts are cleared before each save, so the toast read next cannot be one left over from
        // the earlier refusal.
        ShadowToast.reset();
        click(page.findViewById(R.id.call_price_tempsave));
        assertEquals("请输入价格", waitForToast());

        // Switches the page to range mode, where both bounds are needed. Setting both to "." first
        // checks that a lone dot does not break the totals.
        click(page.findViewById(R.id.call_intreal_type));
        ((EditText) page.findViewById(R.id.call_interal_singlepricefrome)).setText(".");
        ((EditText) page.findViewById(R.id.call_interal_singlepriceto)).setText(".");
        ((EditText) page.findViewById(R.id.call_interal_singlepricefrome)).setText("36000");
        // 36000 × 95.7 / 10000 = 344.52, shown as soon as the lower bound is typed, while the
        // upper bound still holds ".".
        assertEquals("344.52", text(page, R.id.call_interal_totalpricefrome));   // 36000 × 95.7㎡ / 10000
        ShadowToast.reset();
        click(page.findViewById(R.id.call_price_tempsave));
        assertEquals("请输入区间价格", waitForToast());

        ((EditText) page.findViewById(R.id.call_interal_singlepriceto)).setText("38000");
        // 38000 × 95.7 / 10000 = 363.66.
        assertEquals("363.66", text(page, R.id.call_interal_totalpriceto));
        click(page.findViewById(R.id.call_price_tempsave));
        Store.PriceObject saved = server.store().project("P03").objects.get(2);
        // The draft is saved on another thread, so the test polls the store's priced flag before
        // reading the fields.
        waitUntil("the draft", () -> saved.priced);
        // priceType 1 is what a range draft is stored with, and endPrice is the upper bound typed.
        assertEquals(1, saved.priceType);
        assertEquals(38000, saved.endPrice, 0);
        assertEquals(1, server.store().project("P03").state);
    }

    @Test
    public void submittedPriceGoesToTheChosenReviewersList() {
        CallBackActivity call = openCall("P03", "O0302", "call");
        click(call.findViewById(R.id.title_right_text));
        // Submitting while some object has no price is refused with a toast, and no submit dialog
        // opens.
        assertEquals("请输入全部询价的价格", waitForToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SaveCallDialog);

        ((EditText) page(call, 1).findViewById(R.id.call_accurate_singlprice)).setText("28000");
        ((EditText) page(call, 2).findViewById(R.id.call_accurate_singlprice)).setText("37000");
        SaveCallDialog dialog = submit(call);
        PullMenuView action = dialog.findViewById(R.id.save_next_pullMenuView);
        PullMenuView person = dialog.findViewById(R.id.save_next_pullMenuView_name);
        assertEquals("提交审核", action.getText().toString());
        // Picking an action reloads the person menu. Position 1 lists the people who submit, and
        // position 0 the reviewers.
        pickAction(action, 1);   // 直接提交: the people who submit (张伟, 陈静)
        pick(person, 1);
        assertEquals("陈静", person.getText().toString());
        pickAction(action, 0);   // 提交审核: the reviewers (张伟, 李娜)
        // Switching the action back resets the person to the first entry of the new list.
        assertEquals("张伟", person.getText().toString());
        pick(person, 1);
        assertEquals("李娜", person.getText().toString());
        click(dialog.findViewById(R.id.save_next_sure));

        waitUntil("the screen to close", call::isFinishing);
        // The screen closes with result code 2 after a successful price submission.
        assertEquals(2, shadowOf(call).getResultCode());
        Store.Project p = server.store().project("P03");
        assertEquals(2, p.state);
        assertEquals(28000, p.objects.get(1).price, 0);
        assertTrue(p.logs.get(p.logs.size() - 1).remark.contains("李娜"));
        // Registers a token for lina so the store can be queried as her. Her 待审核 list then holds
        // an entry for the project.
        server.store().tokens.put("lina-token", "lina");
        Map<String, Object> work = server.store().call("getMyWork", Map.of("isCommon", "false", "type", "1"), null, "lina-token");
        assertTrue(work.get("Result").toString().contains("ObjectId=O0303"));
    }

    @Test
    public void priceChangedAfterLookingAtTheCasesIsTheOneSubmitted() {
        ActivityController<CallBackActivity> screen = Robolectric.buildActivity(CallBackActivity.class,
                callIntent("P03", "O0302", "call")).setup();
        CallBackActivity call = waitForTabs(screen.get());
        EditText price = page(call, 1).findViewById(R.id.call_accurate_singlprice);
        price.setText("28000");
        ((EditText) page(call, 2).findViewById(R.id.call_accurate_singlprice)).setText("37000");
        // Opening the case chart and coming back runs the screen through pause, stop, restart,
        // start and resume. The price is changed after that round trip, and the submission must
        // carry the new value.
        click(page(call, 1).findViewById(R.id.call_fragment_case));
        screen.pause().stop().restart().start().resume();
        price.setText("28500");
        click(submit(call).findViewById(R.id.save_next_sure));
        waitUntil("the screen to close", call::isFinishing);
        assertEquals(28500, server.store().project("P03").objects.get(1).price, 0);
    }

    @Test
    public void pricesTypedOnTabsInViewGoWithTheDraftsOfTabsLeftBehindOrNeverMade() {
        Store.Project p = server.store().project("P03");
        // The project is edited while holding the store's monitor, because the same objects are
        // read while requests are served.
        synchronized (server.store()) {
            // Objects 1 and 2 get server-side prices of 31001 and 31002. Objects 3 and 4 are added
            // as O0304 and O0305 with no price.
            for (int i = 1; i < 5; i++) {
                if (i > 2) {
                    p.objects.add(new Store.PriceObject());
                    p.objects.get(i).id = "O030" + (i + 1);
                    p.objects.get(i).name = "保利香槟国际B座17" + i;
                } else {
                    p.objects.get(i).priced = true;
                    p.objects.get(i).price = 31000 + i;
                }
            }
        }
        // Opening on the fifth tab leaves tabs 0 and 1 behind, and tab 2 never gets a view, which
        // the null page asserts.
        CallBackActivity call = openCall("P03", "O0305", "call");   // the first two tabs go, the third is never made
        assertNull(page(call, 2));
        // Types 30003 and 30004 on the two tabs in view.
        for (int i = 3; i < 5; i++) {
            ((EditText) page(call, i).findViewById(R.id.call_accurate_singlprice)).setText("3000" + i);
        }
        click(submit(call).findViewById(R.id.save_next_sure));
        waitUntil("the screen to close", call::isFinishing);
        // Tab 0 keeps its stored 28200, tabs 1 and 2 keep 31001 and 31002, and tabs 3 and 4 send
        // 30003 and 30004.
        double[] sent = {28200, 31001, 31002, 30003, 30004};
        for (int i = 0; i < 5; i++) {
            assertEquals(sent[i], p.objects.get(i).price, 0);
        }
    }

    @Test
    public void agreedReviewMovesTheProjectToWaitingForSubmission() {
        CallBackActivity review = openCall("P05", "O0501", "shenhe");
        SaveCallDialog dialog = submit(review);
        // In review mode the dialog shows the agree/reject row, and the action menu reads 提交.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.save_operate_type_rel).getVisibility());
        assertEquals("提交", text(dialog.getWindow().getDecorView(), R.id.save_next_pullMenuView));
        click(dialog.findViewById(R.id.save_next_sure));
        waitUntil("the screen to close", review::isFinishing);
        // Agreeing moves P05 to state 3, with the logged-in reviewer recorded as submitter.
        assertEquals(3, server.store().project("P05").state);
        assertEquals("zhangwei", server.store().project("P05").submitter);
    }

    @Test
    public void priceAndReviewThatCannotBeSentSaySoAndStayOpen() {
        CallBackActivity price = openCall("P05", "O0501", "call");
        SaveCallDialog priceDialog = submit(price);
        CallBackActivity review = openCall("P05", "O0501", "shenhe");
        SaveCallDialog reviewDialog = submit(review);
        // Both dialogs are opened while the server is up and confirmed after it stops. Each must
        // show 网络不给力 and leave its screen open.
        server.stop();
        ShadowToast.reset();
        click(priceDialog.findViewById(R.id.save_next_sure));
        assertEquals("网络不给力", waitForToast());
        ShadowToast.reset();
        click(reviewDialog.findViewById(R.id.save_next_sure));
        assertEquals("网络不给力", waitForToast());
        assertFalse(price.isFinishing() || review.isFinishing());
    }

    @Test
    public void rejectedReviewNeedsAReasonAndGoesBackToThePriceWriter() {
        CallBackActivity review = openCall("P05", "O0501", "shenhe");
        SaveCallDialog dialog = submit(review);
        click(dialog.findViewById(R.id.save_operate_reject));
        // Rejecting without a reason is refused with a toast, and the project keeps state 2.
        click(dialog.findViewById(R.id.save_next_sure));
        assertEquals("请先输入审核不同意原因", waitForToast());
        assertEquals(2, server.store().project("P05").state);

        ((EditText) dialog.findViewById(R.id.save_operate_reject_edit)).setText("单价偏高");
        click(dialog.findViewById(R.id.save_next_sure));
        waitUntil("the screen to close", review::isFinishing);
        Store.Project p = server.store().project("P05");
        // Once a reason is given, the project goes back to state 1 with lina as price writer, and
        // the reason is kept in the newest log line.
        assertEquals(1, p.state);
        assertEquals("lina", p.priceWriter);
        assertTrue(p.logs.get(p.logs.size() - 1).remark.contains("单价偏高"));
    }

    @Test
    public void rePricingFromAnsweredAndFromReviewSavesSubmitsAndListsTheProjectInItsNewState() {
        Activity detail = openDetail("P09", "O0901");   // 已回价 → 回价详情 → 重新回价
        click(detail.findViewById(R.id.callded_detail_recall));
        // The recall intent started by the detail screen is opened as is, so its extras decide
        // what the screen loads.
        CallBackActivity recall = waitForTabs(open(CallBackActivity.class, nextStarted(detail)));
        ((EditText) page(recall, 0).findViewById(R.id.call_interal_singlepricefrome)).setText("30000");
        click(page(recall, 0).findViewById(R.id.call_price_tempsave));
        assertEquals("保存成功", waitForToast());
        click(submit(recall).findViewById(R.id.save_next_sure));   // 提交审核 to 张伟
        waitUntil("the screen to close", recall::isFinishing);
        // The range lower bound saved as a draft is what the submitted object keeps as beginPrice.
        assertEquals(30000, server.store().project("P09").objects.get(0).beginPrice, 0);
        // myWork type 1 is the 待审核 list of the logged-in user.
        assertTrue(myWork("1").contains("ObjectId=O0901"));

        CallBackActivity reset = openCall("P05", "O0501", "call");   // 待审核 → 项目详情 → 重新设价
        // The object's existing price is saved as a draft unchanged, then submitted with 直接提交, so
        // the project lands in type 2, 待提交.
        click(page(reset, 0).findViewById(R.id.call_price_tempsave));
        assertEquals("保存成功", waitForToast());
        SaveCallDialog dialog = submit(reset);
        pickAction(dialog.findViewById(R.id.save_next_pullMenuView), 1);   // 直接提交 to 张伟
        click(dialog.findViewById(R.id.save_next_sure));
        waitUntil("the screen to close", reset::isFinishing);
        assertTrue(myWork("2").contains("ObjectId=O0501"));
    }

    @Test
    public void caseChartShowsABarAndALegendRowPerBandAndReloadsForTypeAndPeriod() {
        CallBackActivity call = openCall("P03", "O0301", "call");
        click(page(call, 0).findViewById(R.id.call_fragment_case));
        Intent started = nextStarted(call);
        // O0301 belongs to community C01, which the chart screen is asked for.
        assertEquals("C01", started.getStringExtra("communityId"));
        Activity chart = open(CommunityCaseActivity.class, started);
        // The chart starts on 挂牌 over half a year. The bars' heights must add up to the store's
        // sale cases of C01 no older than 182 days.
        waitUntil("挂牌 半年", () -> barSum(chart) == cases("C01", "sale", 182));
        assertLegendRowPerBar(chart);

        click(chart.findViewById(R.id.case_trade));
        waitUntil("成交 半年", () -> barSum(chart) == cases("C01", "deal", 182));
        // Menu position 3 is 一年, so the reload must count deal cases up to 365 days old.
        pick(chart.findViewById(R.id.case_interal_pull), 3);
        waitUntil("成交 一年", () -> barSum(chart) == cases("C01", "deal", 365));
        assertEquals("一年", text(chart, R.id.case_interal_pull));
        assertLegendRowPerBar(chart);

        // More bands than colours: the colours start over.
        String band = "{beginPrice:'30000',endPrice:'30100',caseCount:'1'}";
        ((CommunityCaseActivity) chart).success(new Gson().fromJson(
                "{Status:true,Result:[" + String.join(",", Collections.nCopies(12, band)) + "]}", CaseResult.class));
        assertEquals(12, barSum(chart));
        assertLegendRowPerBar(chart);
    }

    @Test
    public void caseChartWithoutCasesSaysSo() {
        // With every case of C06 removed, the screen shows 暂无数据 and never gives the chart any
        // data.
        server.store().cases.removeIf(c -> c.communityId.equals("C06"));
        Activity chart = open(CommunityCaseActivity.class,
                intentFor(CommunityCaseActivity.class).putExtra("communityId", "C06"));
        assertEquals("暂无数据", waitForToast());
        assertNull(((BarChart) chart.findViewById(R.id.case_barchart)).getData());
    }

    @Test
    public void priceDetailShowsRangeOrExactPriceAndRecallOpensThePriceScreen() {
        Activity range = openDetail("P09", "O0901");
        // A range price shows both bounds, and both totals use the same area: 29800 × 110 / 10000
        // = 327.8 and 31200 × 110 / 10000 = 343.2.
        assertEquals("回价单价：29800-31200元/㎡", text(range, R.id.called_detail_singleprice));
        assertEquals("回价总价：327.8-343.2万元", text(range, R.id.called_detail_totalprice));
        click(range.findViewById(R.id.callded_detail_recall));
        Intent recall = nextStarted(range);
        assertEquals(CallBackActivity.class.getName(), recall.getComponent().getClassName());
        // Recall carries the same projectId, objectId and type=call extras as callIntent builds.
        // The detail screen finishes as it starts the price screen.
        assertEquals(callIntent("P09", "O0901", "call").getExtras().toString(), recall.getExtras().toString());
        assertTrue(range.isFinishing());

        Activity exact = openDetail("P08", "O0802");
        assertEquals("回价单价：30000元/㎡", text(exact, R.id.called_detail_singleprice));
        // 30000 × 13.2 / 10000 = 39.6.
        assertEquals("回价总价：39.6万元", text(exact, R.id.called_detail_totalprice));   // 30000 × 13.2㎡
    }

    // ---- helpers ----

    private static Intent callIntent(String projectId, String objectId, String type) {
        return intentFor(CallBackActivity.class).putExtra("projectId", projectId).putExtra("objectId", objectId)
                .putExtra("type", type);
    }

    private static CallBackActivity openCall(String projectId, String objectId, String type) {
        // Returns only after the tab pages exist, so page can be called at once.
        return waitForTabs(open(CallBackActivity.class, callIntent(projectId, objectId, type)));
    }

    private static CallBackActivity waitForTabs(CallBackActivity a) {
        ViewPager pager = a.findViewById(R.id.call_price_activity_viewpager);
        // Ready once the pager has its adapter and at least one child page.
        waitUntil("the tabs", () -> pager.getAdapter() != null && pager.getChildCount() > 0);
        return a;
    }

    private static Activity openDetail(String projectId, String objectId) {
        Activity a = open(CallPriceDetailActivity.class, intentFor(CallPriceDetailActivity.class)
                .putExtra("projectId", projectId).putExtra("objectId", objectId));
        // The total line ends in 万元 only once the server's answer has been shown.
        waitUntil("the detail", () -> text(a, R.id.called_detail_totalprice).endsWith("万元"));
        return a;
    }

    private static View page(CallBackActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.call_price_activity_viewpager);
        // Gives the root view of the page fragment at position i. This is null for a tab whose
        // view was never created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Taps 提交回价 / 提交审核 and returns the dialog once its people are loaded. */
    private static SaveCallDialog submit(CallBackActivity a) {
        click(a.findViewById(R.id.title_right_text));
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() instanceof SaveCallDialog);
        SaveCallDialog dialog = (SaveCallDialog) ShadowDialog.getLatestDialog();
        PullMenuView person = dialog.findViewById(R.id.save_next_pullMenuView_name);
        // Selection position 0 means the person list has arrived and its first entry is chosen.
        waitUntil("the people", () -> person.getSelectPosition() == 0);
        return dialog;
    }

    private static void pick(View menu, int position) {
        click(menu);
        // Clicks the list entry at the given position and then runs queued main-thread work, so
        // the menu text is updated before the caller reads it.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the people of the picked action are loaded (the wait dialog is gone). */
    private static void pickAction(View menu, int position) {
        pick(menu, position);
        // The last dialog shown is the wait dialog of the reload; once it is hidden, the person
        // menu holds the new list.
        waitUntil("the people", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** What 我的任务 lists for the logged-in user under the type (1 待审核, 2 待提交). */
    private String myWork(String type) {
        // Runs as the logged-in user by passing the stored token, and returns the Result field as
        // text for a contains check.
        return server.store().call("getMyWork", Map.of("isCommon", "false", "type", type), null,
                prefs().getString("token", "")).get("Result").toString();
    }

    private int cases(String communityId, String type, int days) {
        // Counts the store's cases of one community and type that are at most days old, for
        // example 182 for half a year and 365 for one year.
        return (int) server.store().cases.stream()
                .filter(c -> c.communityId.equals(communityId) && c.type.equals(type) && c.daysAgo <= days).count();
    }

    private static int barSum(Activity chart) {
        BarChart bars = chart.findViewById(R.id.case_barchart);
        // No chart data, or no first data set, gives a sum of 0 rather than an exception.
        IBarDataSet set = bars.getData() == null ? null : bars.getData().getDataSetByIndex(0);
        int sum = 0;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            // Each bar's height is its case count, so the sum is the number of cases shown.
            sum += (int) set.getEntryForIndex(i).getY();
        }
        return sum;
    }

    /** One legend row a bar; the rows on screen read "begin-end". */
    private static void assertLegendRowPerBar(Activity chart) {
        RecyclerView legend = chart.findViewById(R.id.case_lab_recycle);
        // The legend adapter has exactly as many rows as the chart has bars.
        assertEquals(((BarChart) chart.findViewById(R.id.case_barchart)).getData().getEntryCount(),
                legend.getAdapter().getItemCount());
        assertTrue(legend.getChildCount() > 0);
        for (int i = 0; i < legend.getChildCount(); i++) {
            // Each visible row must read like "30000-30100": digits, a dash, digits.
            assertTrue(text(legend.getChildAt(i), R.id.case_item_name).matches("\\d+-\\d+"));
        }
    }
}
