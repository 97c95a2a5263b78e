package www.wanny.hifoyping.com.framework_ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.yiping_business.yp_price_mvp.PriceFragmentAdapter;
import www.wanny.hifoyping.com.yiping_business.yp_price_mvp.YPPriceImpl;
import www.wanny.hifoyping.com.yiping_business.yp_price_mvp.YPPricePresenter;

/**
 * Inquiry screen with three tabs of PriceListFragment (待回价, 已回价, 已终止) and a search box whose
 * text the search button applies to the selected tab's list.
 */
public class YiPingPriceFragment extends MvpFragment<YPPricePresenter> implements YPPriceImpl {
    @BindView(R.id.yp_price_fragment_search)
    EditText ypPriceFragmentSearch;
    @BindView(R.id.yp_priceproject_butsearch)
    TextView ypPriceFragmentButsearch;
    @BindView(R.id.yp_price_fragment_tabLayout)
    TabLayout ypPriceFragmentTabLayout;
    @BindView(R.id.yp_price_fragment_viewpager)
    ViewPager ypPriceFragmentViewpager;

    private ArrayList<String> tablist;
    private ArrayList<Fragment> fragments;

    private PriceFragmentAdapter fragmentAdapter;

    Unbinder unbinder;

    @Override
    protected YPPricePresenter createPresenter() {
        return new YPPricePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yp_price_fragment_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setData();
    }

    /**
     * PriceListFragment maps each label to its list type; tab position i shows fragments.get(i).
     * The lists are built once: when the tab host brings this view back, the pager re-attaches the
     * same child fragments, so the search keeps reaching the ones on screen.
     */
    private void setData() {
        if (null == tablist) {
            tablist = new ArrayList<>();
            fragments = new ArrayList<>();
            tablist.add("待回价");
            tablist.add("已回价");
            tablist.add("已终止");
            for (String s : tablist) {
                fragments.add(PriceListFragment.newInstance(s));
            }
        }
        fragmentAdapter = new PriceFragmentAdapter(getChildFragmentManager(), fragments, tablist);
        ypPriceFragmentViewpager.setAdapter(fragmentAdapter);
        ypPriceFragmentTabLayout.setupWithViewPager(ypPriceFragmentViewpager, true);
    }

    /**
     * Reloads the selected tab with the box's text; an empty box reloads it unfiltered.
     */
    @OnClick(R.id.yp_priceproject_butsearch)
    void startReald(View view) {
        int postion = ypPriceFragmentTabLayout.getSelectedTabPosition();
        PriceListFragment fragment = (PriceListFragment) fragments.get(postion);
        fragment.reLoadData(ypPriceFragmentSearch.getText().toString());
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void loadIng(String msg) {

    }

    @Override
    public void hide() {

    }

    @Override
    public void success(OrdinalResultEntity result) {

    }

    @Override
    public void fail(int code, String msg) {
        if (code == 1001) {
            new HiFoToast(mContext, msg);
        } else if (!TextUtils.isEmpty(msg)) {
            new HiFoToast(mContext, msg);
        }
    }

    @Override
    public void netStatus(int status) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
