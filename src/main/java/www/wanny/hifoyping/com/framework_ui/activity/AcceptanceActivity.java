/*
 * Shows a titled screen with three tabs, each backed by a HandleAcceptFragment built from its tab
 * label and paged by a ViewPager that is linked to a TabLayout. onCreate inflates the layout,
 * binds the views with ButterKnife, and then builds the labels, fragments and adapter in initView.
 * Once the tabs exist, setTabWidth posts a task that reaches TabLayout's private tab strip by
 * reflection and shrinks each tab to the width of its text, with fixed side margins. Tapping the
 * left title view closes the activity through the stack manager.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Field;
import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_ui.fragment.HandleAcceptFragment;
import www.wanny.hifoyping.com.yiping_business.yp_price_mvp.PriceFragmentAdapter;

/**
 * Description : 项目受理页面
 */

public class AcceptanceActivity extends MvpActivity<BasePresenter> {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.accept_tab)
    TabLayout acceptTab;
    @BindView(R.id.accept_viewpager)
    ViewPager acceptViewpager;

    private PriceFragmentAdapter adapter;
    /**
     * tabList and acceptFragment are parallel lists: fragment i is built from label i, and the
     * adapter receives both lists, using them for pages and titles.
     */
    private ArrayList<String> tabList;
    private ArrayList<Fragment> acceptFragment;
    @BindView(R.id.title_left)
    TextView titleLeft;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void netStatus(int netCode) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accept_activity_view);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        if (titleTitle != null) {
            titleTitle.setText("项目受理");
        }
        // Reusing and clearing an existing list means a second initView call still leaves exactly
        // three labels rather than six.
        if (tabList == null) {
            tabList = new ArrayList<>();
        } else {
            tabList.clear();
        }
        tabList.add("待受理");
        tabList.add("已受理");
        tabList.add("已中标");

        acceptFragment = new ArrayList<>();

        // One fragment is created per label, so adding a label here also adds a page.
        for (int i = 0; i < tabList.size(); i++) {
            acceptFragment.add(HandleAcceptFragment.getIntance(tabList.get(i)));
        }

        adapter = new PriceFragmentAdapter(getSupportFragmentManager(), acceptFragment,
                tabList);

        if (adapter != null) {
            acceptViewpager.setAdapter(adapter);
            acceptTab.setupWithViewPager(acceptViewpager);
            acceptTab.setupWithViewPager(acceptViewpager, true);
            acceptViewpager.setCurrentItem(0);

            setTabWidth();
        }
    }

    private void setTabWidth() {
        // Posting defers the work until the TabLayout has had a layout pass, so the tab text views
        // can report real widths.
        acceptTab.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //通过反射获取TabLayout的mTabStrip属性
                    Field field = acceptTab.getClass().getDeclaredField("mTabStrip");
                    field.setAccessible(true);
                    //获取TabLayout的TabTrip容器
                    LinearLayout tabStrip = (LinearLayout) field.get(acceptTab);
                    //TabStrip内部有Tab容器
                    int margin = AppUtils.dip2px(mContext, 20);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        //获取内部容器的每个Tab
                        View tabView = tabStrip.getChildAt(i);
                        //获取Tab标题textView
                        Field tabTextView = tabView.getClass().getDeclaredField("mTextView");
                        tabTextView.setAccessible(true);
                        TextView mTextView = (TextView) tabTextView.get(tabView);
                        //重置Tab布局
                        tabView.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        // A text view that has not yet been laid out reports a width of 0.
                        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the
                        // text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置Tab的width，margin
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;      //设置tab宽度为内容改变
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        //重置布局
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

    @OnClick(R.id.title_left)
    void backActivity(View view) {
        // Closes this activity through the shared stack manager instead of calling finish
        // directly.
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
