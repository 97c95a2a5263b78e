/*
 * Runs the home screen: a FragmentTabHost with three tabs, whose content the presenter builds by
 * calling back getTabCount and getTabItem. onCreate binds the views, starts the stat and push
 * services and sets up the tabs, then registers a local broadcast receiver. The launch intent and
 * later broadcasts can both switch the host to tab 1 when their extras type is 1, 5 or 6, and the
 * launch intent also does so when it carries crub. The static isForeground flag tracks whether the
 * activity sits between onResume and onPause. Unread counts arrive through setNotRead and reach
 * the main tab's fragment only while that tab is showing.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.LogUtil;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_ui.fragment.YiPingMainFragment;
import www.wanny.hifoyping.com.framework_ui.fragment.YiPingPriceFragment;
import www.wanny.hifoyping.com.framework_ui.fragment.YiPingProjectFragment;
import www.wanny.hifoyping.com.framework_ui.servicebroadcast.LocalBroadcastManager;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.yiping_business.home_mvp.HiFoFragmentTableItem;
import www.wanny.hifoyping.com.yiping_business.home_mvp.HomeOperateView;
import www.wanny.hifoyping.com.yiping_business.home_mvp.HomePresenter;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.YiPingNotReadListener;

public class YiPingHomeActivity extends MvpActivity<HomePresenter> implements HomeOperateView, YiPingNotReadListener {

    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;

    /**
     * Returned by getTabCount; getTabItem handles indices 0 to 2 to match it and returns null for
     * any other index.
     */
    private static final int TABCOUNT = 3;
    // 主页
    private HiFoFragmentTableItem mainTab = null;
    /**
     * Each tab item is built on first request and cached in these fields, so repeated getTabItem
     * calls return the same object; contactTab backs the price-list tab and youselfTab the project
     * tab.
     */
    private HiFoFragmentTableItem contactTab = null;
    private HiFoFragmentTableItem youselfTab = null;
    private HiFoFragmentTableItem surveyTab = null;
    private long firstTime = 0;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_fragment_activity);
        // Binding must come before initView, which uses tabhost straight away.
        ButterKnife.bind(this);
        StatService.start(this);
        initView();
        init();
        registerMessageReceiver();
        // The launch intent can select the second tab. extras 5 gives tab 1, while extras 2 leaves
        // the default tab. A crub extra of any value also selects tab 1. hasExtra is checked
        // first, so a missing extras key does not fall back to the default 1.
        if (getIntent() != null) {
            if (getIntent().hasExtra("extras")) {
                int type = getIntent().getIntExtra("extras", 1);
                if (type == 1 || type == 5 || type == 6) {
                    tabhost.setCurrentTab(1);
                }
            }
            if (getIntent().hasExtra("crub")) {
                tabhost.setCurrentTab(1);
            }
        }
    }

    /**
     * 极光初始化
     */
    private void init() {
        JPushInterface.init(getApplicationContext());
    }

    //for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;
    /**
     * Only broadcasts carrying this exact action pass the filter and the check in MessageReceiver.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.yiping.homemanager.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Called from onCreate; it is paired with the unregister call in onDestroy.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                // Unlike onCreate there is no hasExtra check here, so a broadcast without extras
                // is read as type 1 and switches to tab 1.
                int type = intent.getIntExtra("extras", 1);
                if (type == 1 || type == 5 || type == 6) {
                    tabhost.setCurrentTab(1);
                }
            }
        }
    }


    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate before the activity goes away.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Static, so it follows the last home activity instance to resume or pause rather than any
     * particular one.
     */
    public static boolean isForeground = false;

    /**
     * 初始化tabview的布局
     */
    private void initView() {
//        注意：setup第三个参数不能写错
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // The third argument of setup must be R.id.realtabcontent, the container the tab
        // fragments are placed in. Tabs can be added only after setup, so it must come before
        // mvpPresenter.setupTab().
        tabhost.getTabWidget().setDividerDrawable(null);
        mvpPresenter.setupTab();
    }

    @Override
    public FragmentTabHost getTabHost() {
        return tabhost;
    }

    @Override
    public void setJpush(OrdinalResultEntity resultEntity) {

    }


    @Override
    public void setNotRead(int number) {
        // The literal matches the name set in getYiPingMainTab. The fragment is then looked up by
        // the same tag, and the instanceof test also skips a null result.
        String currentTag = tabhost.getCurrentTabTag();
        if (currentTag.equals("主页")) {
            Fragment mFragment = getSupportFragmentManager().findFragmentByTag(currentTag);
            if (mFragment instanceof YiPingMainFragment) {
                LogUtil.log("开始自动刷新列表");
                ((YiPingMainFragment) mFragment).setLaber(number);
            }
        }
    }

    @Override
    public HiFoFragmentTableItem getTabItem(int currentTabIndex) {
        switch (currentTabIndex) {
            case 0:
                return getYiPingMainTab();
            case 1:
                return getYiPingPriceTab();
            case 2:
                return getYiPingProjectTab();
            default:
                return null;
        }
    }

    @Override
    public void netStatus(int noNetType) {

    }

    @Override
    public View getTabView(int index) {
        return null;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public int getTabCount() {
        return TABCOUNT;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadIng(String hint) {

    }

    @Override
    public void hide() {

    }

    @Override
    public void success(OrdinalResultEntity result) {

    }

    @Override
    public void fail(int tag, String exception) {
        // Error 1001 always shows a toast, even with an empty message; other tags show one only
        // when there is text.
        if (tag == 1001) {
            new HiFoToast(mContext, exception);
        } else {
            if (!TextUtils.isEmpty(exception)) {
                new HiFoToast(mContext, exception);
            }
        }
    }


    /**
     * Creates the first tab with its name, fragment class and icon on the first call; later calls
     * reuse the cached item.
     */
    private HiFoFragmentTableItem getYiPingMainTab() {
        if (mainTab == null) {
            mainTab = new HiFoFragmentTableItem();
            mainTab.setName("主页");
            mainTab.setFragment(YiPingMainFragment.class);
            mainTab.setIconResourceId(R.drawable.icon_main_drawable);
        }
        return mainTab;
    }

    /**
     * 询价列表
     *
     * @return
     */
    private HiFoFragmentTableItem getYiPingPriceTab() {
        if (contactTab == null) {
            contactTab = new HiFoFragmentTableItem();
            contactTab.setName("询价列表");
            contactTab.setFragment(YiPingPriceFragment.class);
            contactTab.setIconResourceId(R.drawable.icon_find_drawable);
        }
        return contactTab;
    }

    /**
     * 项目管理
     *
     * @return
     */
    private HiFoFragmentTableItem getYiPingProjectTab() {
        if (youselfTab == null) {
            youselfTab = new HiFoFragmentTableItem();
            youselfTab.setName("项目管理");

            youselfTab.setFragment(YiPingProjectFragment.class);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }
}
