/*
 * Shows the project list screen: a search box, a search button and five status tabs, each backed
 * by a ProjectListFragment that gets a type from -1 to 3. onCreateView binds the views first, then
 * onActivityCreated runs initData before setData, because setData needs the lists to exist.
 * Selecting a tab, typing in the box, or clicking the button while it holds text all go through
 * startReloadData. That method hands the current query to the list fragment of the selected tab.
 * Most presenter callbacks do nothing; fail creates a HiFoToast for errors.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.lang.reflect.Field;
import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.yiping_business.yp_price_mvp.PriceFragmentAdapter;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectImpl;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectPresenter;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectResult;

public class YiPingProjectFragment extends MvpFragment<ProjectPresenter> implements ProjectImpl {
    @BindView(R.id.yp_project_search)
    EditText ypProjectSearch;
    @BindView(R.id.yp_project_butsearch)
    TextView ypProjectButSearch;
    @BindView(R.id.yiping_project_fragment_tab)
    TabLayout yipingProjectFragmentTab;
    @BindView(R.id.yiping_project_fragment_viewpager)
    ViewPager yipingProjectFragmentViewpager;

    /**
     * Tab titles, in the same order as fragments; the adapter pairs the two by position.
     */
    private ArrayList<String> tablist;
    private ArrayList<Fragment> fragments;

    private PriceFragmentAdapter fragmentAdapter;

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    @Override
    protected ProjectPresenter createPresenter() {
        return new ProjectPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yp_project_fragment_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Titles are created on the first call and cleared on later calls, so setData never appends a
     * second set of tabs to the old ones. The list fragments are kept: when the tab host brings this
     * view back, the pager re-attaches the same child fragments.
     */
    private void initData() {
        if (null == tablist) {
            tablist = new ArrayList<>();
        } else {
            tablist.clear();
        }
        if (null == fragments) {
            fragments = new ArrayList<>();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        setData();
    }

    private void setData() {
        tablist.add("全部");
        tablist.add("待分配");
        tablist.add("待回价");
        tablist.add("待审核");
        tablist.add("待提交");
        // Each title maps to the type passed to its list fragment: 全部 gives -1, and the next four
        // give 0 to 3 in order.
        int type = -1;
        for (String s : tablist) {
            if (s.equals("全部")) {
                type =-1;
            } else if (s.equals("待分配")) {
                type = 0;
            } else if (s.equals("待回价")) {
                type = 1;
            } else if (s.equals("待审核")) {
                type = 2;
            } else if (s.equals("待提交")) {
                type = 3;
            }
            // tablist already holds all five titles here. On the first call each pass adds one
            // fragment, up to five. On later calls fragments already has five, so nothing is added
            // and the old child fragments are reused.
            if (fragments.size() < tablist.size()) {
                fragments.add(ProjectListFragment.newInstance(type));
            }
        }
        // A new adapter is built on every call over the kept fragment list and the refilled
        // titles.
        fragmentAdapter = new PriceFragmentAdapter(getChildFragmentManager(), fragments, tablist);

        yipingProjectFragmentViewpager.setAdapter(fragmentAdapter);
        yipingProjectFragmentTab.setupWithViewPager(yipingProjectFragmentViewpager);
        yipingProjectFragmentTab.setupWithViewPager(yipingProjectFragmentViewpager, true);

        // Only selecting a different tab reloads; reselecting the current tab does nothing.
        yipingProjectFragmentTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                startReloadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setTabWidth();
        // Every text change reloads the selected list, so emptying the box reloads it with an
        // empty query.
        ypProjectSearch.addTextChangedListener(searchWatcher);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            startReloadData();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @OnClick(R.id.yp_project_butsearch)
    void startLoad(View view) {
        // With an empty box the button does nothing; the text watcher already reloads when the box
        // is cleared.
        if (!TextUtils.isEmpty(ypProjectSearch.getText().toString())) {
            startReloadData();
        }
    }

    private void startReloadData() {
        // The tab position indexes fragments directly, which relies on tabs and fragments sharing
        // the order built in setData.
        int postion = yipingProjectFragmentTab.getSelectedTabPosition();
        ProjectListFragment fragment = (ProjectListFragment) fragments.get(postion);
        if (null != fragment) {
            // Non-empty text is passed as the query, otherwise an empty string, so this path never
            // hands reLoadData a null.
            if (!TextUtils.isEmpty(ypProjectSearch.getText().toString())) {
                fragment.reLoadData(ypProjectSearch.getText().toString());
            } else {
                fragment.reLoadData("");
            }
        }
    }

    // Fits each tab to its text width with fixed side margins, using TabLayout internals via reflection
    private void setTabWidth() {
        // Scrollable mode lets each tab take its own width instead of the bar splitting its width
        // evenly.
        yipingProjectFragmentTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Posted so it runs after the tab bar has been laid out, when its text views usually
        // report real widths.
        yipingProjectFragmentTab.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field mTabStrip = yipingProjectFragmentTab.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);
                    LinearLayout linearLayout = (LinearLayout) mTabStrip.get(yipingProjectFragmentTab);
                    int left;
                    int right;
                    left = AppUtils.dip2px(mContext, 15.0F);
                    right = left;
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View child = linearLayout.getChildAt(i);
                        Field mTextView = child.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        TextView textView = (TextView) mTextView.get(child);
                        child.setPadding(0, 0, 0, 0);
                        int width = textView.getWidth();
                        // A text view not yet laid out reports 0. measure(0, 0) passes UNSPECIFIED
                        // specs, so it then reports the width its text needs.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // Each tab becomes exactly as wide as its text, with side margins set to
                        // what dip2px returns for 15.
                        params.width = width;
                        params.leftMargin = left;
                        params.rightMargin = right;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void hide() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void fail(int code, String msg) {
        // Code 1001 always creates a toast with msg; other codes create one only when msg is
        // non-empty.
        if(code == 1001){
            new HiFoToast(mContext,msg);
        }else{
            if (!TextUtils.isEmpty(msg)) {
                new HiFoToast(mContext,msg);
            }
        }
    }

    @Override
    public void loadIng(String msg) {

    }

    @Override
    public void netStatus(int code) {

    }

    @Override
    public void success(ProjectResult projectResult) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The binding class throws if unbind is called a second time on
        // the same binder.
        unbinder.unbind();
    }
}
