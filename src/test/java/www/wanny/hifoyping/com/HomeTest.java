/*
 * Robolectric tests for the home screen reached after a real login against the stub server: tab
 * labels and pages, leaving with two back presses, the banner and the open-task badge, the entry
 * buttons and their permission toasts, the location-sharing switch with its alarm, and a logout
 * that cannot reach the server. Most tests build the screen through home(), which clears the
 * stored token, logs in through the form and launches again so the stored token routes straight to
 * HomeManagerActivity. Each tab and click helper idles the main looper, so fragments and views are
 * settled before the asserts read them.
 */
package www.wanny.hifoyping.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import www.wanny.hifoyping.com.framework_ui.activity.AcceptanceActivity;
import www.wanny.hifoyping.com.framework_ui.activity.HomeManagerActivity;
import www.wanny.hifoyping.com.framework_ui.activity.LoginActivity;
import www.wanny.hifoyping.com.framework_ui.activity.YiPingHomeActivity;
import www.wanny.hifoyping.com.framework_ui.fragment.MainFragment;
import www.wanny.hifoyping.com.framework_ui.fragment.MainSecondFragment;
import www.wanny.hifoyping.com.framework_ui.fragment.UserCenterFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    @Test
    public void storedTokenOpensTheThreeTabsAndBackTwiceLeavesTheApp() throws Exception {
        // The login stores a token; the second launch then forwards to the home instead of showing
        // the form, and homeIntent captures that forward.
        loginAs("zhangwei", "123456");
        Activity login = launch();
        HomeManagerActivity home = open(HomeManagerActivity.class, homeIntent(login));
        List<String> names = new ArrayList<>();
        // Child 0 of the tab host is skipped; the labels are read from the children after it.
        for (int i = 1; i < home.getTabHost().getChildCount(); i++) {
            names.add(((TextView) home.getTabHost().getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("首页", "待定", "我的"), names);
        assertTrue(tab(home, 0) instanceof MainFragment);
        assertTrue(tab(home, 1) instanceof MainSecondFragment);
        assertTrue(tab(home, 2) instanceof UserCenterFragment);

        // The second press comes within 800 ms (real time) of the first one.
        assertEquals(-1, exitStatus(() -> back(home)));
        // The first press only shows the toast and leaves the status at -1; this second press asks
        // System.exit(0), which exitStatus records as 0.
        assertEquals(0, exitStatus(() -> back(home)));
        // One toast in all: the second press exits rather than toasting again.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("再按一次退出app", ShadowToast.getTextOfLatestToast());
        // The home stays unfinished because leaving went through System.exit, which exitStatus
        // stopped with an exception.
        assertTrue(login.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void mainPagesTheBannerAndShowsTheOpenGrabTasksOnTheBadge() throws Exception {
        ActivityController<HomeManagerActivity> controller = home("zhangwei");
        HomeManagerActivity home = controller.get();
        ConvenientBanner<?> banner = home.findViewById(R.id.index_main_header_convenientBanner);
        // The banner's first child is the ViewPager whose adapter holds the three images.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        List<Integer> images = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Jumping without smooth scrolling, then idling, lets the pager lay out so shownImage
            // can match the page's left edge to the scroll position.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            images.add(shownImage(pager));
        }
        assertEquals(List.of(R.mipmap.main_a, R.mipmap.main_b, R.mipmap.main_c), images);

        TextView badge = home.findViewById(R.id.crub_number_index);
        // The badge appears only after the task count comes back from the server on another
        // thread.
        waitUntil("the badge", () -> badge.getVisibility() == View.VISIBLE);
        List<Store.Inquiry> tasks = server.store().inquiries;
        // The list is read and changed under the store's lock because the server answers requests
        // while the test runs.
        synchronized (server.store()) {
            // An open grab task is one released with mode 1, still at status 0 and with no owner.
            long open = tasks.stream().filter(i -> i.releaseMode == 1 && i.status == 0 && i.owner.isEmpty()).count();
            assertEquals(String.valueOf(open), badge.getText().toString());
            // Setting every task to mode 0 leaves none open, so the next refresh must hide the
            // badge.
            tasks.forEach(i -> i.releaseMode = 0);
        }
        // Pausing and resuming makes the page ask for the count again.
        controller.pause().resume();
        waitUntil("no badge", () -> badge.getVisibility() == View.GONE);

        synchronized (server.store()) {
            // With 100 more open tasks the count passes 99, and the badge caps its text at "99+".
            for (int n = 0; n < 100; n++) {
                Store.Inquiry task = new Store.Inquiry();
                task.id = "HOME" + n;
                task.releaseMode = 1;
                tasks.add(task);
            }
        }
        controller.pause().resume();
        waitUntil("99+", () -> badge.getVisibility() == View.VISIBLE && "99+".contentEquals(badge.getText()));
    }

    @Test
    public void entriesOpenTheirScreensAndYiKanOnlyWhenInstalled() throws Exception {
        HomeManagerActivity home = home("zhangwei").get();
        // click idles the main looper after each tap, so the second entry's tap is not swallowed.
        click(home.findViewById(R.id.start_crub));
        assertEquals(AcceptanceActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home.findViewById(R.id.main_fragment_yiping));
        assertEquals(YiPingHomeActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        click(home.findViewById(R.id.main_fragment_yikan));
        assertEquals("暂未安装易勘app,请到download.example下载安装", ShadowToast.getTextOfLatestToast());
        // Nothing may start while the other app is absent.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Registering the package with the shadow package manager makes the installed check pass
        // for the next tap.
        PackageInfo yikan = new PackageInfo();
        yikan.packageName = "com.android.hifosurvey.smarttool";
        yikan.applicationInfo = new ApplicationInfo();
        yikan.applicationInfo.packageName = yikan.packageName;
        shadowOf(app().getPackageManager()).installPackage(yikan);
        click(home.findViewById(R.id.main_fragment_yikan));
        Intent other = nextStarted(home);
        assertEquals("com.android.hifosurvey.smarttool.care.HomeFragmentActivity", other.getComponent().getClassName());
        // The account extra carries the user's display name from the store, not the login name.
        assertEquals(server.store().user("zhangwei").name, other.getStringExtra("account"));
        assertTrue((other.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anEntryWithoutItsFlagShowsTheToastAndOpensNothing() throws Exception {
        // Each account's data lacks exactly the one flag its entry checks.
        assertRefused("lina", R.id.start_crub, "您没有抢单权限，暂不能使用该功能");
        assertRefused("wangqiang", R.id.main_fragment_yiping, "您没有易评使用权限，暂不能使用该功能");
        assertRefused("chenjing", R.id.main_fragment_yikan, "您没有易勘使用权限，暂不能使用该功能");
    }

    @Test
    public void myTabShowsTheUserAndItsRowSwitchesLocationSharingKeptAtTheNextStart() throws Exception {
        HomeManagerActivity home = home("zhangwei").get();
        // Showing the tab builds and resumes the user page before its views are read.
        tab(home, 2);
        Store.User me = server.store().user("zhangwei");
        assertEquals(me.name, ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        assertEquals("电话：" + me.phone, ((TextView) home.findViewById(R.id.user_account)).getText().toString());
        // At start sharing is on and one alarm repeats every 10 minutes; the switch below turns it
        // off, then on again with a 10 second interval.
        assertEquals(10 * 60 * 1000, onlyAlarm().interval);

        CheckBox box = home.findViewById(R.id.you_set_location_checkbox);
        click(home.findViewById(R.id.user_center_upload_location));
        assertFalse(box.isChecked());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        click(home.findViewById(R.id.user_center_upload_location));
        assertTrue(box.isChecked());
        assertEquals(10 * 1000, onlyAlarm().interval);

        // Switched off, the next start sets no alarm and shows the box unticked.
        click(home.findViewById(R.id.user_center_upload_location));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        // A fresh launch reads the stored choice, so with sharing off no alarm is set.
        HomeManagerActivity again = open(HomeManagerActivity.class, homeIntent(launch()));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        tab(again, 2);
        CheckBox unticked = again.findViewById(R.id.you_set_location_checkbox);
        assertFalse(unticked.isChecked());

        // Switched on again, each alarm sends the last known position to the server. The
        // permission is granted at install, as for an app that targets SDK 22.
        assertEquals(22, app().getApplicationInfo().targetSdkVersion);
        // With the permission granted and a last known GPS fix set, the upload has a position to
        // send.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(113.9345);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(again.findViewById(R.id.user_center_upload_location));
        assertTrue(unticked.isChecked());
        // The alarm's PendingIntent is fired directly instead of waiting for the interval.
        onlyAlarm().operation.send();
        List<Store.GpsPoint> points = server.store().gps;
        // The upload runs off the main thread, so the test waits for the server to record the
        // point.
        waitUntil("the position on the server", () -> points.size() == 1);
        assertEquals("zhangwei", points.get(0).account);
        assertEquals(22.5431, points.get(0).lat, 1e-9);
        assertEquals(113.9345, points.get(0).lng, 1e-9);
        assertFalse(points.get(0).time.isEmpty());
    }

    @Test
    public void logoutThatCannotReachTheServerSaysSoAndKeepsTheSession() throws Exception {
        HomeManagerActivity home = home("zhangwei").get();
        tab(home, 2);
        // The token is read before the logout so its survival can be checked.
        String token = prefs().getString("token", "");
        // With the server stopped the logout request fails.
        server.stop();
        click(home.findViewById(R.id.usercentre_logout));
        assertEquals("网络不给力", waitForToast());
        assertEquals(token, prefs().getString("token", ""));
        assertFalse(home.isFinishing());
    }

    /** Logs in through the form, then starts the app again: the stored token opens the home. */
    private static ActivityController<HomeManagerActivity> home(String account) throws Exception {
        prefs().saveString("token", ""); // a token from an earlier login would skip the form
        loginAs(account, "123456");
        // The controller is returned, not the activity, so a test can pause and resume it.
        return Robolectric.buildActivity(HomeManagerActivity.class, homeIntent(launch())).setup();
    }

    private static Intent homeIntent(Activity login) {
        // getNextStartedActivity removes the intent from the queue, so each launch can be read
        // only once.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeManagerActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Fragment tab(HomeManagerActivity home, int index) {
        home.getTabHost().setCurrentTab(index);
        shadowOf(Looper.getMainLooper()).idle();
        // The tab host tags each page fragment with its tab tag, so the current tag finds the
        // shown page.
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag(home.getTabHost().getCurrentTabTag());
        // A page that is not resumed after idling fails the test here.
        assertTrue(shown.isResumed());
        return shown;
    }


    private void assertRefused(String account, int entry, String toast) throws Exception {
        HomeManagerActivity home = home(account).get();
        click(home.findViewById(entry));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The image of the page the pager shows. */
    private static int shownImage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page in view is the one whose left edge equals the scroll offset; with pages of
            // width w, page 2 sits at 2w when scrollX is 2w.
            if (page.getLeft() == pager.getScrollX()) {
                return shadowOf(((ImageView) page).getDrawable()).getCreatedFromResId();
            }
        }
        // 0 means no page lined up with the scroll position.
        return 0;
    }

    private static ShadowAlarmManager.ScheduledAlarm onlyAlarm() {
        // Exactly one alarm must be scheduled; a second one fails here.
        assertEquals(1, alarms().getScheduledAlarms().size());
        return alarms().getScheduledAlarms().get(0);
    }

    private static void back(Activity activity) {
        // onKeyDown is called directly, so only the activity's own back handling runs.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Runs the action with System.exit turned into an exception; the status it asked for, or -1. */
    private static int exitStatus(Runnable action) {
        // -1 stays when the action never calls System.exit.
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) { }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing unwinds out of System.exit, so the test JVM keeps running.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException exit) {
        } finally {
            // The earlier manager comes back even if the action threw something other than the
            // exit exception.
            System.setSecurityManager(before);
        }
        return status[0];
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }
}

