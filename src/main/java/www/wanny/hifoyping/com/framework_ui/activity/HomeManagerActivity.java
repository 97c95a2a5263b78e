/*
 * Hosts the app's main screen, a FragmentTabHost with three tabs. Their descriptors are built
 * lazily here and reach HomePresenter through the HomeOperateView methods getTabHost, getTabCount
 * and getTabItem. onCreate inflates the layout, binds the views, starts StatService, prepares the
 * tab host and asks the presenter to set up the tabs. When the stored location switch is on, it
 * then schedules a repeating broadcast to SendLocationRecever every ten minutes. Two back presses
 * within 800 ms exit the app.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.LogUtil;
import www.wanny.hifoyping.com.framework_basicutils.PreferenceUtil;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_ui.fragment.MainFragment;
import www.wanny.hifoyping.com.framework_ui.fragment.MainSecondFragment;
import www.wanny.hifoyping.com.framework_ui.fragment.UserCenterFragment;
import www.wanny.hifoyping.com.framework_ui.servicebroadcast.SendLocationRecever;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.yiping_business.home_mvp.HiFoFragmentTableItem;
import www.wanny.hifoyping.com.yiping_business.home_mvp.HomeOperateView;
import www.wanny.hifoyping.com.yiping_business.home_mvp.HomePresenter;

public class HomeManagerActivity extends MvpActivity<HomePresenter> implements HomeOperateView {


    /**
     * Time of the last back press that showed the exit hint, in System.currentTimeMillis()
     * milliseconds. It stays 0 until the first press, so that press always shows the hint.
     */
    private long firstTime = 0;
    /**
     * Each tab descriptor is created by its getter on first request and reused after that.
     */
    private HiFoFragmentTableItem mainTab = null; // 首页
    private HiFoFragmentTableItem contactTab = null; // 待定
    private HiFoFragmentTableItem youselfTab = null; // 我的

    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;

    /**
     * Must match the positions getTabItem handles: 0, 1 and 2.
     */
    private static final int TABCOUNT = 3;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_fragment_activity);
        // Must follow setContentView, because binding looks up the annotated fields in the
        // inflated layout.
        ButterKnife.bind(this);
        StatService.start(this);
        initView();
        checkToken();
        // The switch defaults to true, so when no value is stored yet the location alarm is
        // started.
        boolean locationswitch = PreferenceUtil.getInstance(mContext).getBoolean("locationswitch", true);
        if (locationswitch) {
            start(locationswitch);
        }
    }

    private void initView() {
        // Gives the tab host its FragmentManager and realtabcontent as the container for tab
        // fragments, before the presenter's setupTab runs.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabhost.getTabWidget().setDividerDrawable(null);
        mvpPresenter.setupTab();
    }

    private void checkToken() {
    }

    @Override
    public FragmentTabHost getTabHost() {
        return tabhost;
    }

    @Override
    public int getTabCount() {
        return TABCOUNT;
    }

    @Override
    public HiFoFragmentTableItem getTabItem(int position) {
        // Positions 0 to 2 map to the three tabs, and any other position returns null.
        switch (position) {


            case 0:
                return getMainTab();
            case 1:
                return getContactTab();
            case 2:
                return getYouselfTab();

            default:
                break;
        }
        return null;
    }

    /**
     * Saves the switch value, then schedules the repeating location broadcast.
     */
    public void start(boolean locationswitch) {
        LogUtil.log("位置共享", "" + locationswitch);
        PreferenceUtil.getInstance(mContext).saveBoolean("locationswitch", locationswitch);
        Intent intent = new Intent(this, SendLocationRecever.class);
        intent.setAction("com.android.hifo.evaulate.loaction");
        // Request code 1 with FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent. A
        // later call to start therefore replaces the earlier alarm rather than adding a second
        // one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        LogUtil.log("sss", "发送重复广播");
        // The first broadcast is due at once, then every 10 * 60 * 1000 = 600000 ms (ten minutes).
        // ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device, and newer Android
        // versions may deliver repeating alarms inexactly.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 10 * 60 * 1000, pendingIntent);
    }

    @Override
    public View getTabView(int position) {
        return null;
    }

    @Override
    public void setJpush(OrdinalResultEntity obj) {

    }

    @Override
    public void success(OrdinalResultEntity obj) {
    }

    @Override
    public void fail(int code, String msg) {
        // Code 1001 shows a toast even when the message is empty. Any other code shows one only
        // for a non-empty message.
        if (code == 1001) {
            new HiFoToast(mContext, msg);
        } else if (!TextUtils.isEmpty(msg)) {
            new HiFoToast(mContext, msg);
        }
    }

    @Override
    public void loadIng(String msg) {

    }

    /**
     * 首页
     *
     * @return HiFoFragmentTableItem
     */
    private HiFoFragmentTableItem getMainTab() {
        // Built on first call and cached in mainTab, so the tab host always gets the same
        // instance; the two getters below work the same way.
        if (mainTab == null) {
            mainTab = new HiFoFragmentTableItem();
            mainTab.setName("首页");
            mainTab.setFragment(MainFragment.class);
            mainTab.setIconResourceId(R.drawable.icon_main_drawable);
        }
        return mainTab;
    }

    private HiFoFragmentTableItem getContactTab() {
        if (contactTab == null) {
            contactTab = new HiFoFragmentTableItem();
            contactTab.setName("待定");
            contactTab.setFragment(MainSecondFragment.class);
            contactTab.setIconResourceId(R.drawable.icon_find_drawable);
        }
        return contactTab;
    }


    private HiFoFragmentTableItem getYouselfTab() {
        if (youselfTab == null) {
            youselfTab = new HiFoFragmentTableItem();
            youselfTab.setName("我的");
            youselfTab.setFragment(UserCenterFragment.class);
            youselfTab.setIconResourceId(R.drawable.icon_myself_drawable);
        }
        return youselfTab;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        super.startActivityFromFragment(fragment, intent, requestCode);
    }

    /**
     * Gives the presenter this activity as an AppCompatActivity.
     */
    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void netStatus(int status) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at t=10000 with firstTime=0 is more than 800 ms apart, so it shows
            // the hint and sets firstTime to 10000. A press at 10500 (500 ms later) exits, while
            // one at 11000 (1000 ms later) only shows the hint again.
            if (secondTime - firstTime > 800) {
                new HiFoToast(mContext, "再按一次退出app");
                firstTime = secondTime;
                return true;
            } else {
                // Calls exitAllActivityExceptOne on ActivityStackManager, then System.exit(0) ends
                // the process.
                ActivityStackManager.getInstance().exitAllActivityExceptOne();
                System.exit(0);
            }
            return true;
        } else {
            // Keys other than back get the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }


}
