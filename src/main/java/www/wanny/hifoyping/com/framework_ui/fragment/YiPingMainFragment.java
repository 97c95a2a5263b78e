/*
 * Drives the app's main screen, which switches between two panels using a pair of toggle buttons.
 * One panel holds a tab strip and pager of three list fragments; the other is a pull-to-refresh
 * list loaded through YiPingMainPresenter. Views are bound in onCreateView, then initView builds
 * both panels in onActivityCreated and shows the one matching mode; mode, the list data and the
 * refresh guard outlive the view. startGetData sends requests, and results return through the
 * MyWorkImpl callbacks success and fail, which refill the list, set the count badge and stop the
 * spinner.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.thinkcool.circletextimageview.CircleTextImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_ui.activity.CallBackActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.recycler.ListViewItemDecotion;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWordAdapter;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkEntity;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkImpl;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkResult;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.YiPingMainPresenter;
import www.wanny.hifoyping.com.yiping_business.yp_price_mvp.PriceFragmentAdapter;

public class YiPingMainFragment extends MvpFragment<YiPingMainPresenter> implements MyWorkImpl, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding in onDestroyView nulls every bound
     * view field, which is why later callbacks test those fields for null.
     */
    Unbinder unbinder;
    @BindView(R.id.yiping_main_fragment_title_back)
    TextView yipingMainFragmentTitleBack;
    @BindView(R.id.ordinal_recycler)
    RecyclerView ordinalRecycler;

    @BindView(R.id.yiping_main_mywork_text)
    TextView yipingMainMyworkText;
    @BindView(R.id.yiping_main_mywork_index)
    CircleTextImageView yipingMainMyworkIndex;
    @BindView(R.id.yiping_main_mywork_linear)
    LinearLayout yipingMainMyworkLinear;
    @BindView(R.id.yiping_main_publicwork_text)
    TextView yipingMainPublicworkText;
    @BindView(R.id.yiping_main_publicwork_index)
    CircleTextImageView yipingMainPublicworkIndex;
    @BindView(R.id.yiping_main_publicwork_linear)
    LinearLayout yipingMainPublicworkLinear;


    @BindView(R.id.yiping_main_fragment_tab)
    TabLayout yipingMainFragmentTab;
    @BindView(R.id.yiping_main_fragment_viewpager)
    ViewPager yipingMainFragmentViewpager;
    @BindView(R.id.yiping_main_fragment_mywork_content)
    LinearLayout yipingMainFragmentMyworkContent;


    private PriceFragmentAdapter pageadapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabList;

    private LinearLayoutManager layoutManager;
    private ArrayList<MyWorkEntity> dataList;
    private MyWordAdapter adapter;
    /**
     * Which panel is visible. It starts at MODE_MYWORK, and because it is a plain field it
     * outlives the view, so initView restores the last chosen panel when the view is rebuilt.
     */
    private int mode = 1;
    public final static int MODE_MYWORK=1;
    public final static int MODE_PUBLIC=2;


 @BindView(R.id.ordinal_refresh)
 SwipeRefreshLayout ordinalRefresh;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.yiping_main_fragment_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and clears the bound fields and the three click listeners; the binding
        // refuses a second unbind.
        unbinder.unbind();
    }

    /**
     * Builds both panels for the current view; it relies on onCreateView having already bound the
     * fields it touches.
     */
    private void initView() {
        // dataList is only created, never cleared here, so a list loaded before the view was
        // rebuilt survives and setPublicMode will not fetch it again.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // Cleared rather than reused as is, because initView runs for each new view; without
        // clearing, the three labels and their fragments would be added a second time.
        if (tabList==null){
            tabList=new ArrayList<>();
        }else{
            tabList.clear();
        }

        if (yipingMainFragmentTitleBack!=null){
            yipingMainFragmentTitleBack.setText("首页");
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        tabList.add("待设价");
        tabList.add("待审核");
        tabList.add("待提交");

        int position=0;

        // Maps each label to its page index, so the pager order matches tabList; for example the
        // second label gives position 1 and a fragment built with index 1. A label matching none
        // of the three would reuse the previous index.
        for (String s:tabList) {

            if (s.equals("待设价")){
              position=0;
            }else if (s.equals("待审核")){
                position=1;
            }else if (s.equals("待提交")){
                position=2;
            }

            fragments.add(MyWorkListFragment.newInstance(position,false));
        }

        // Pages go through getChildFragmentManager, so they are owned by this fragment and not by
        // the host activity.
        pageadapter = new PriceFragmentAdapter(getChildFragmentManager(), fragments,tabList);
        if (pageadapter != null) {
            yipingMainFragmentViewpager.setAdapter(pageadapter);
            yipingMainFragmentTab.setupWithViewPager(yipingMainFragmentViewpager);
            yipingMainFragmentTab.setupWithViewPager(yipingMainFragmentViewpager, true);
            yipingMainFragmentViewpager.setOffscreenPageLimit(0);
            // Called only after the tabs exist, since it walks the tab strip's children.
            setTabWidth();
        }


        // Fixed size lets RecyclerView skip remeasuring itself when its items change.
        ordinalRecycler.setHasFixedSize(true);
        ordinalRefresh.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(mContext);
        ordinalRecycler.setLayoutManager(layoutManager);
        adapter = new MyWordAdapter(dataList, mContext);

        if (adapter != null) {
            ordinalRecycler.setAdapter(adapter);
        }

        // Row taps reach operateListener, which reads the tapped entry from dataList.
        adapter.setOperateListener(operateListener);
        ordinalRecycler.addItemDecoration(new ListViewItemDecotion(mContext, LinearLayoutManager.VERTICAL, R.drawable.listview_itemdec_drawable));

        // Applies the saved mode; only MODE_PUBLIC can trigger a load here, and only when dataList
        // is empty.
        if (mode==MODE_MYWORK){
            setMyWorkMode();
        }else{
            setPublicMode();
        }

    }

    public void setLaber(int count){
        if (yipingMainMyworkIndex!=null){
            yipingMainMyworkIndex.setText(""+count);
        }
    }

    /**
     * Tapping the already active button does nothing, so repeated taps do not reapply the styles.
     */
    @OnClick(R.id.yiping_main_mywork_linear)
    void startMyWork(View view) {

        if (mode!=MODE_MYWORK){
            mode=MODE_MYWORK;
            setMyWorkMode();
        }
    }

    /**
     * Shows the tab panel and hides the refresh list, then marks the left button selected with
     * white text and the right one normal with blue text.
     */
    private void setMyWorkMode() {
        AppUtils.showView(yipingMainFragmentMyworkContent);
        AppUtils.notShowView(ordinalRefresh);
        yipingMainMyworkLinear.setBackgroundResource(R.drawable.left_selected_drawable);
        yipingMainPublicworkLinear.setBackgroundResource(R.drawable.right_normal_drawable);
        yipingMainMyworkText.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        yipingMainPublicworkText.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
    }

    @OnClick(R.id.yiping_main_publicwork_linear)
    void startPublicWork(View view) {
        if (mode!=MODE_PUBLIC){
            mode=MODE_PUBLIC;
            setPublicMode();
        }
    }

    /**
     * Mirror of setMyWorkMode that also loads the list on first show: a non-empty dataList is kept
     * as is, and new data then comes only from pull to refresh.
     */
    private void setPublicMode() {
        AppUtils.notShowView(yipingMainFragmentMyworkContent);
        AppUtils.showView(ordinalRefresh);
        yipingMainMyworkLinear.setBackgroundResource(R.drawable.left_normal_drawable);
        yipingMainPublicworkLinear.setBackgroundResource(R.drawable.right_selected_drawable);
        yipingMainMyworkText.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        yipingMainPublicworkText.setTextColor(ContextCompat.getColor(mContext,R.color.white));

        if (dataList!=null&&dataList.size()>0){
            return;
        }else{
            startGetData();
        }
    }

    @OnClick(R.id.yiping_main_fragment_title_back)
    void backToMain(View view) {
        // Hands the host activity to ActivityStackManager to exit it.
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }


    /**
     * Sends a get request with isCommon true and type "0" as a string, in that insertion order. It
     * does nothing while no presenter exists and does not set hasRunning itself.
     */
    private void startGetData() {
        if (mvpPresenter != null) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("isCommon", true);
            map.put("type", String.valueOf(0));
            mvpPresenter.getOperate(map, true, 0, "get", "正在加载");
        }

    }

    /**
     * Makes each tab exactly as wide as its label text, with 20 dp margins on both sides. It reads
     * TabLayout's private field mTabStrip and each tab's mTextView by reflection; if either is
     * absent, the exception is printed and the tabs keep their default width.
     */
    private void setTabWidth() {
        // Posted so it runs after the tab strip is laid out, when label widths are usually known.
        yipingMainFragmentTab.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field mTabStrip = yipingMainFragmentTab.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);
                    LinearLayout mTabsLinearLayout = (LinearLayout) mTabStrip.get(yipingMainFragmentTab);
                    // 使用 px值
                    int px = AppUtils.dip2px(mContext, 20);
                    for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                        View tabView = mTabsLinearLayout.getChildAt(i);
                        // 拿到tabView的mTextView设置参数
                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);

                        TextView textView = (TextView) mTextView.get(tabView);
                        // Padding is removed so the width set below equals the text width.
                        tabView.setPadding(0, 0, 0, 0);

                        // 因为我想要的效果是： 字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = textView.getWidth();
                        // Before layout the width is still 0; measure(0, 0) passes unspecified
                        // specs, so getMeasuredWidth gives the text's natural width.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }

                        // 设置tab的左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = px;
                        params.rightMargin = px;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Blocks overlapping refreshes: set before the request is sent, and cleared in both success
     * and fail.
     */
    private boolean hasRunning = false;

    @Override
    public void onRefresh() {
        if (!hasRunning) {
            hasRunning = true;

            startGetData();
            // Shows the spinner when a refresh starts without a swipe; a swipe has already turned
            // it on.
            if (ordinalRefresh!=null&&!ordinalRefresh.isRefreshing()){
                ordinalRefresh.setRefreshing(true);
            }
        }
    }


    /**
     * Opens CallBackActivity for the tapped row with its projectId, objectId and type "call";
     * postion indexes dataList, so it must match the adapter's row order.
     */
    private MyWordAdapter.OperateListener operateListener = new MyWordAdapter.OperateListener() {
        @Override
        public void start(int postion) {
            Intent intent = new Intent(getActivity(), CallBackActivity.class);
            intent.putExtra("projectId", dataList.get(postion).getProjectId());
            intent.putExtra("objectId", dataList.get(postion).getObjectId());
            intent.putExtra("type", "call");
            startActivity(intent);
        }
    };

    @Override
    protected YiPingMainPresenter createPresenter() {
        return new YiPingMainPresenter(this);
    }

    @Override
    public void success(MyWorkResult data) {
        // Reset first, so another pull to refresh is allowed even when the result below has a
        // false status.
        hasRunning = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }

        // On a true status the list is replaced, not appended: it is cleared, then filled only if
        // the result is non-null and non-empty. An empty result gives an empty list and a badge of
        // 0, and because dataList stays empty, the next switch to the public panel fetches again.
        if (data.isStatus()) {
            dataList.clear();
            if (data.getResult()!= null && data.getResult().size() > 0) {
                dataList.addAll(data.getResult());
            }
            // The badge is skipped while the view is unbound.
            if (yipingMainPublicworkIndex!=null){
                yipingMainPublicworkIndex.setText(""+dataList.size());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } else if (yipingMainPublicworkIndex!=null){
            // A false status leaves the old list on screen and only resets the badge to 0.
            yipingMainPublicworkIndex.setText("0");
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Code 1001 shows the toast even when msg is empty; any other code shows it only for a
        // non-empty message.
        if (code == 1001) {
            new HiFoToast(mContext,msg);
        } else if (!TextUtils.isEmpty(msg)) {
            new HiFoToast(mContext,msg);
        }

        // Cleared on failure too, otherwise pull to refresh would stay blocked.
        hasRunning = false;

        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }
    }

    /**
     * Does nothing; loading is started from initView and from switching panels.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void getPublicWordk(MyWorkResult data) {

    }

    @Override
    public void submitSuccess(OrdinalResultEntity data) {

    }

    @Override
    public void loadIng(String msg) {

    }

    @Override
    public void hide() {

    }

    @Override
    public void netStatus(int code) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after onCreateView has bound the views it uses.
        initView();
    }
}
