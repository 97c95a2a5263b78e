/*
 * Shows a paged, pull-to-refresh list of survey entries whose status filter comes from the
 * fragment arguments. onCreateView binds the views, then onActivityCreated reads the mode and
 * calls initView, which wires the recycler, adapter and listeners and starts the first page. A
 * pull to refresh or reLoadData resets to page 1 under the "upload" flag, and scrolling near the
 * end computes the next page under the "loadmore" flag. success merges the rows according to that
 * flag, and hasRunnin keeps a second load from starting until success or fail clears it.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.recycler.ListViewItemDecotion;
import www.wanny.hifoyping.com.yiping_business.survey_mvp.SurveyAdapter;
import www.wanny.hifoyping.com.yiping_business.survey_mvp.SurveyEntity;
import www.wanny.hifoyping.com.yiping_business.survey_mvp.SurveyImpl;
import www.wanny.hifoyping.com.yiping_business.survey_mvp.SurveyPresenter;
import www.wanny.hifoyping.com.yiping_business.survey_mvp.SurveyResult;

public class SurveyListFragment extends MvpFragment<SurveyPresenter> implements SurveyImpl, SwipeRefreshLayout.OnRefreshListener,
        SurveyAdapter.ProjectOperateListener {

    /**
     * Argument key for the mode. newInstance stores it and onActivityCreated reads it back.
     */
    public static String TYPE = "type";
    @BindView(R.id.ordinal_recycler)
    RecyclerView ordinalRecycler;
    @BindView(R.id.ordinal_refresh)
    SwipeRefreshLayout ordinalRefresh;
    Unbinder unbinder;
    private SurveyAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<SurveyEntity> dataList;
    /**
     * Stays -1 if the arguments have no TYPE entry; it goes into the "status" parameter.
     */
    private int mode = -1;
    /**
     * True while a load is in flight, so the scroll listener and onRefresh will not start another
     * one.
     */
    private boolean hasRunnin = false;
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // With the vertical layout manager from initView, this is the adapter position of the
            // lowest item that is still visible.
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();//获取全部的数据
            // Fires only on downward scrolls (dy > 0) that reach the last two items while no load
            // is running. Upward scrolls and scrolls during a load never page.
            if (lastVisibleItemPosition >= itemCount - 2 && dy > 0 && !hasRunnin) {
                // Next page number from the rows already held, e.g. 20 items / 10 + 1 = page 3.
                // Integer division rounds down, so with 25 items the result is also page 3.
                pageIndex = itemCount / pageSize + 1;
                loadMoreData();
            }
        }
    };
    private int pageIndex = 1;
    private int pageSize = 10;
    private String keyword = "";

    public SurveyListFragment() {
    }

    /**
     * Put the mode in the arguments so that onActivityCreated can read it after the fragment is
     * created.
     */
    public static SurveyListFragment newInstance(int mode) {

        Bundle args = new Bundle();
        args.putInt(TYPE, mode);
        SurveyListFragment fragment = new SurveyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fail(int code, String msg) {
        // Like success, it lets scrolling and refresh start the next load and stops the spinner.
        // Code 1001 toasts msg even when it is empty; other codes toast only a non-empty msg.
        hasRunnin = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }
        // Code 1001 toasts msg even when it is empty.
        if (code == 1001) {
            new HiFoToast(mContext, msg);
        } else {
            if (!TextUtils.isEmpty(msg))
                new HiFoToast(mContext, msg);
        }

    }

    @Override
    public void netStatus(int code) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pricelist_fragment_view, container, false);
        // Fills ordinalRecycler and ordinalRefresh. They must be set before initView runs, and
        // onDestroyView releases them.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }


    private void initView() {
        // Keeps the same list object on a second call, because the adapter built below is given
        // this reference.
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        ordinalRecycler.setHasFixedSize(true);
        ordinalRefresh.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ordinalRecycler.setLayoutManager(layoutManager);
        adapter = new SurveyAdapter(dataList, mContext);

        ordinalRecycler.setAdapter(adapter);
        adapter.setProjectOperateListener(this);
        ordinalRecycler.addOnScrollListener(onScrollListener);
        ListViewItemDecotion listViewItemDecotion =
                new ListViewItemDecotion(mContext, LinearLayoutManager.VERTICAL, R.drawable.listview_itemdec_drawable);
        ordinalRecycler.addItemDecoration(listViewItemDecotion);
        //数据请求
        upLoad();

    }

    /**
     * Replaces the search keyword and reloads from page 1; the keyword stays in effect for later
     * page loads.
     */
    public void reLoadData(String keyword) {
        this.keyword = keyword;
        upLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // The key is read from the arguments that newInstance set.
        if (bundle.containsKey(TYPE)) {
            mode = bundle.getInt(TYPE);
        }
        // Must come after mode is read, because initView's first load uses mode as the status.
        initView();

    }

    private String flag = "";

    /**
     * Starts from page 1 and sets flag to "upload", so the next success replaces the list instead
     * of appending to it.
     */
    private void upLoad() {
        flag = "upload";
        pageIndex = 1;
        if (mvpPresenter != null) {
            LinkedHashMap<String, Object> parmaMap = new LinkedHashMap();
            parmaMap.put("page", String.valueOf(pageIndex));
            parmaMap.put("pageSize", String.valueOf(pageSize));
            parmaMap.put("keyword", keyword);
            parmaMap.put("status", String.valueOf(mode));
            // Set only when a presenter exists. Otherwise hasRunnin stays as it was.
            hasRunnin = true;
        }

    }

    private void loadMoreData() {
        // Set before the presenter check, unlike in upLoad, so paging stays blocked even when no
        // presenter exists.
        hasRunnin = true;
        flag = "loadmore";
        if (mvpPresenter != null) {
            LinkedHashMap<String, Object> parmaMap = new LinkedHashMap();
            parmaMap.put("page", String.valueOf(pageIndex));
            parmaMap.put("pageSize", String.valueOf(pageSize));
            parmaMap.put("keyword", keyword);
            parmaMap.put("status", String.valueOf(mode));
            hasRunnin = true;
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void operate(int pos) {

    }

    @Override
    public void loadIng(String message) {

    }

    /**
     * 将数据 放置到对应的位置
     *
     * @param dataList
     */
    private void operateData(ArrayList<SurveyEntity> dataList) {
        // "upload" replaces all rows. "loadmore" appends only the incoming rows whose name is not
        // already listed. Any other flag appends everything.
        if (flag.equals("upload")) {
            this.dataList.clear();
            this.dataList.addAll(0, dataList);
        } else if (flag.equals("loadmore")) {
            // For example, existing names A and B with incoming B and C give [B], and only C is
            // appended.
            ArrayList<SurveyEntity> repertData = getRepertData(this.dataList, dataList);
            dataList.removeAll(repertData);
            this.dataList.addAll(this.dataList.size(), dataList);
        } else {
            this.dataList.addAll(dataList);
        }
    }

    /**
     * Returns the entries of repertList whose name matches, by TextUtils.equals, the name of any
     * entry in dataList. Each entry is added at most once, because the inner loop breaks on its
     * first match, and an empty repertList gives an empty result.
     */
    private ArrayList<SurveyEntity> getRepertData(ArrayList<SurveyEntity> dataList, ArrayList<SurveyEntity> repertList) {
        ArrayList<SurveyEntity> tempData = new ArrayList<>();
        if (repertList.size() > 0) {
            for (int i = 0; i < repertList.size(); i++) {
                SurveyEntity entity = repertList.get(i);
                for (int j = 0; j < dataList.size(); j++) {
                    SurveyEntity oldEntity = dataList.get(j);
                    if (TextUtils.equals(oldEntity.getName(), entity.getName())) {
                        tempData.add(entity);
                        break;
                    }
                }
            }
        }
        return tempData;
    }

    @Override
    public void onRefresh() {
        // A pull during a running load starts nothing. Otherwise the spinner is shown here, and
        // success or fail hides it.
        if (!hasRunnin) {
            hasRunnin = true;
            upLoad();
            if (ordinalRefresh != null && !ordinalRefresh.isRefreshing()) {
                ordinalRefresh.setRefreshing(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this call relies on the view having been created.
        unbinder.unbind();
    }

    @Override
    public void success(SurveyResult result) {
        hasRunnin = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }
        // On a good status the list is merged and redrawn. On a bad one only a non-empty message
        // is toasted, and the rows stay as they were.
        if (result.isStatus()) {
            if (result.getResult() != null) {
                operateData(result.getResult());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            if (!TextUtils.isEmpty(result.getMessage()))
                new HiFoToast(mContext, result.getMessage());
        }
    }


    @Override
    protected SurveyPresenter createPresenter() {
        return new SurveyPresenter(this);
    }

    @Override
    public void hide() {

    }
}
