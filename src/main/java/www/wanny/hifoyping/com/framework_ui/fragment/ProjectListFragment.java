/*
 * Lists projects of one status in a swipe-refreshable RecyclerView, fetched ten at a time through
 * the presenter with an optional keyword. onActivityCreated reads the status int from the
 * arguments, then initView builds the list and asks for page 1. Scrolling near the end asks for
 * more, and pull-to-refresh restarts at page 1. success and fail both clear the hasRunnin busy
 * flag, and success replaces or extends dataList according to the flag the request set. Tapping an
 * item opens the project detail screen for its projectId.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import www.wanny.hifoyping.com.framework_ui.activity.ProjectDetailActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.recycler.ListViewItemDecotion;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectEntity;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectImpl;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectListAdapter;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectPresenter;
import www.wanny.hifoyping.com.yiping_business.yp_project_mvp.ProjectResult;

public class ProjectListFragment extends MvpFragment<ProjectPresenter> implements ProjectImpl, SwipeRefreshLayout.OnRefreshListener, ProjectListAdapter.ProjectOperateListener {
  public static String TYPE = "type";
  Unbinder unbinder;
  @BindView(R.id.ordinal_recycler)
  RecyclerView ordinalRecycler;
  @BindView(R.id.ordinal_refresh)
  SwipeRefreshLayout ordinalRefresh;

  private ProjectListAdapter adapter;
  private ArrayList<ProjectEntity> dataList;
  private LinearLayoutManager layoutManager;
  /**
   * Status read from the arguments, or -1 when absent; it is sent as "status" and, less one,
   * passed to the detail screen.
   */
  private int mode = -1;

  /**
   * Set while a page request is pending; it blocks scroll paging and pull-to-refresh.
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
      int lastItemViewSum = layoutManager.findLastVisibleItemPosition();
      int totalSum = layoutManager.getItemCount();
        // Unlike the price list, there is no full-page check here. With 6 items, scrolling down
        // while position 4 or later is visible gives pageIndex 6 / 10 + 1 = 1. Page 1 is then
        // fetched again as "loadmore", and operateData drops the repeats.
        if (lastItemViewSum >= totalSum - 2 && dy > 0 && !hasRunnin) {
          pageIndex = totalSum / pageSize + 1;
          loadMoreData();
        }

    }
  };

  private int pageIndex = 1;
  private int pageSize = 10;
  private String keyword = "";
  private String flag = "";

  /**
   * Stores the status int under TYPE for onActivityCreated to read.
   */
  public static ProjectListFragment newInstance(int type) {
    Bundle bundle = new Bundle();
    bundle.putInt(TYPE, type);
    ProjectListFragment fragment = new ProjectListFragment();
    fragment.setArguments(bundle);
    return fragment;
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
  public void netStatus(int mode) {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  /**
   * The busy flag and spinner are cleared before the status is checked, so both outcomes unblock
   * paging. A null result list still triggers a redraw.
   */
  @Override
  public void success(ProjectResult result) {
    hasRunnin = false;
    if (ordinalRefresh!=null&&ordinalRefresh.isRefreshing()) {
      ordinalRefresh.setRefreshing(false);
    }
    if (result.isStatus()) {
      if(result.getResult()!=null){
        operateData(result.getResult());
      }
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    } else {
      if(!TextUtils.isEmpty(result.getMessage())){
        new HiFoToast(mContext,result.getMessage());
      }
    }
  }

  @Override
  public void fail(int errorCode, String msg) {
    // Like success, it unblocks paging and stops the spinner. Code 1001 shows its message even
    // when empty. Any other code shows only a non-empty message.
    hasRunnin = false;
    if (ordinalRefresh!=null&&ordinalRefresh.isRefreshing()) {
      ordinalRefresh.setRefreshing(false);
    }
    if(errorCode == 1001){
      new HiFoToast(mContext,msg);
    } else if(!TextUtils.isEmpty(msg)){
      new HiFoToast(mContext,msg);
    }
  }

  @Override
  protected ProjectPresenter createPresenter() {

    return new ProjectPresenter(this);
  }


  @Override
  public void operate(int position) {
    // position indexes dataList, the list the adapter shows.
    Intent intent = new Intent(getActivity(), ProjectDetailActivity.class);
    intent.putExtra("projectId", dataList.get(position).getProjectId());
    // The detail's modes (0 回价, 1 审核, 2 提交) are this list's statuses 1..3 less one.
    intent.putExtra("mode", mode > 0 ? mode - 1 : mode);
    startActivity(intent);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflates the same layout as the price list, so the same two ids are bound.
    View view = inflater.inflate(R.layout.pricelist_fragment_view, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  /**
   * An existing list is cleared here, so a recreated view starts empty until page 1 arrives. The
   * adapter gets no mode.
   */
  private void initView() {

    if (dataList == null) {
      dataList = new ArrayList<ProjectEntity>();
    } else {
      dataList.clear();
    }

    ordinalRecycler.setHasFixedSize(true);

    ordinalRefresh.setOnRefreshListener(this);

    layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    ordinalRecycler.setLayoutManager(layoutManager);
    adapter = new ProjectListAdapter(dataList, mContext);

    ordinalRecycler.setAdapter(adapter);
    adapter.setProjectOperateListener(this);

    ordinalRecycler.addOnScrollListener(onScrollListener);

    ordinalRecycler.addItemDecoration(new ListViewItemDecotion(mContext, LinearLayoutManager.VERTICAL, R.drawable.listview_itemdec_drawable));

    upLoad();
  }

  public void reLoadData(String keyword) {
    this.keyword = keyword;
    upLoad();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle bundle = getArguments();
    // getArguments must be non-null; newInstance always supplies a bundle.
    if (bundle.containsKey(TYPE)) {
      mode = bundle.getInt(TYPE);
    }
    initView();
  }

  /**
   * Resets to page 1 with flag "upload" so the answer replaces the list. The map sends the search
   * text as "keyword" and the mode as "status". With no presenter, nothing is sent.
   */
  private void upLoad() {
    flag = "upload";
    pageIndex = 1;
    if (mvpPresenter != null) {
      LinkedHashMap<String, Object> params = new LinkedHashMap<>();
      params.put("page", String.valueOf(pageIndex));
      params.put("pageSize", String.valueOf(pageSize));
      params.put("keyword", keyword);
      params.put("status", String.valueOf(mode));
      mvpPresenter.getProject(params, pageIndex, pageSize, keyword, mode, "get", "正在加载");
      hasRunnin = true;
    }
  }

  /**
   * Sends the pageIndex computed by the scroll listener, with flag "loadmore" so the answer is
   * filtered and appended.
   */
  private void loadMoreData() {
    hasRunnin = true;
    flag = "loadmore";
    if (mvpPresenter != null) {
      LinkedHashMap<String, Object> params = new LinkedHashMap<>();
      params.put("page", String.valueOf(pageIndex));
      params.put("pageSize", String.valueOf(pageSize));
      params.put("keyword", keyword);
      params.put("status", String.valueOf(mode));
      mvpPresenter.getProject(params, pageIndex, pageSize, keyword, mode, "get", "正在加载");
      hasRunnin = true;
    }
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
  }

  /**
   * Example: with projectIds P1, P2 listed, a "loadmore" page of P2, P3 loses P2 and the list
   * becomes P1, P2, P3.
   */
  private void operateData(ArrayList<ProjectEntity> resultData) {
    if (flag.equals("upload")) {
      dataList.clear();
      dataList.addAll(0, resultData);
    } else if (flag.equals("loadmore")) {
      resultData.removeAll(getRepertData(dataList, resultData));
      dataList.addAll(dataList.size(), resultData);
    } else{
      dataList.addAll(resultData);
    }
  }

  /**
   * Compares each new entity with each old one by projectId; two null ids count as equal, and an
   * empty page returns an empty list.
   */
  private ArrayList<ProjectEntity> getRepertData(ArrayList<ProjectEntity> olderData, ArrayList<ProjectEntity> newData) {
    ArrayList<ProjectEntity> repeatData = new ArrayList<>();
    if (newData.size() > 0) {
      for (int i = 0; i < newData.size(); i++) {
        ProjectEntity entity = newData.get(i);
        for (int j = 0; j < olderData.size(); j++) {
          if (TextUtils.equals(olderData.get(j).getProjectId(), entity.getProjectId())) {
            repeatData.add(entity);
            break;
          }
        }
      }
    }
    return repeatData;
  }

  /**
   * A pull is ignored while a request is pending; otherwise page 1 is requested and the spinner is
   * shown until an answer arrives.
   */
  @Override
  public void onRefresh() {
    if(!hasRunnin){
      hasRunnin = true;
      upLoad();
      if (ordinalRefresh!=null&&!ordinalRefresh.isRefreshing()) {
        ordinalRefresh.setRefreshing(true);
      }
    }

  }

  /**
   * Releases the bound views; unbinding the same binding twice throws.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
