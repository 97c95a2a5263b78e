/*
 * Shows price entities in a swipe-refreshable RecyclerView, fetched ten at a time through the
 * presenter for a tab label passed in the arguments and an optional keyword. onActivityCreated
 * turns the label into a request type and an adapter mode, then initView builds the list and asks
 * for page 1. Scrolling near the end asks for the next page, and pull-to-refresh starts again at
 * page 1. Answers arrive through success or fail, which both clear the hasRunnin busy flag;
 * success replaces or extends dataList according to the flag the request set. Tapping an item
 * opens the quote or detail screen, chosen by type.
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
import www.wanny.hifoyping.com.framework_ui.activity.CallBackActivity;
import www.wanny.hifoyping.com.framework_ui.activity.CallPriceDetailActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.recycler.ListViewItemDecotion;
import www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp.PriceListAdapter;
import www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp.PriceListEntity;
import www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp.PriceListImpl;
import www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp.PriceListPresenter;
import www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp.PriceListResult;

public class PriceListFragment extends MvpFragment<PriceListPresenter> implements PriceListImpl, PriceListAdapter.PriceListeListener,SwipeRefreshLayout.OnRefreshListener {
  public static String TYPE = "type";
  @BindView(R.id.ordinal_recycler)
  RecyclerView ordinalRecycler;
  Unbinder unbinder;
  @BindView(R.id.ordinal_refresh)
  SwipeRefreshLayout ordinalRefresh;
  private PriceListAdapter adapter;
  /**
   * Created once in initView and handed to the adapter, so operateData changes it in place and
   * notifyDataSetChanged redraws the same list.
   */
  private ArrayList<PriceListEntity> dataList;
  private LinearLayoutManager layoutManager;

  /**
   * Adapter display mode 1, 2 or 3, chosen together with type; stays 1 when the label is missing
   * or matches none of the three.
   */
  private int mode = 1;

  private String currentType = "";

  /**
   * Of these codes only CALLED is used here, as the request code when startPrice opens the quote
   * screen.
   */
  public static final int NOT_CALL = 1;
  public static final int CALLED = 2;
  public static final int STOP = 3;

  /**
   * Request type 0, 1 or 2, sent as the "type" parameter; it also decides what startPrice does.
   */
  private int type = 0;

  /**
   * True from when a page request is sent until success or fail arrives; while true, scroll paging
   * and pull-to-refresh send nothing.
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
      // Paging starts only once a full page is loaded; with 7 items, scrolling requests nothing.
      if (totalSum >= pageSize) {
        if (lastItemViewSum >= totalSum - 2 && dy > 0 && !hasRunnin) {
          // Integer division turns the loaded count into the next page: with 20 items, reaching
          // position 18 on a downward scroll gives 20 / 10 + 1 = 3.
          pageIndex = totalSum / pageSize + 1;
          loadMoreData();
        }
      }

    }
  };

  private int pageIndex = 1;
  private int pageSize = 10;
  private String keyword = "";
  /**
   * Set to "upload" or "loadmore" by the method that sends a request, and read by operateData to
   * choose between replacing and appending.
   */
  private String flag = "";

  public static PriceListFragment newInstance(String type) {
    Bundle bundle = new Bundle();
    bundle.putString(TYPE, type);
    PriceListFragment fragment = new PriceListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected PriceListPresenter createPresenter() {
    return new PriceListPresenter(this);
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
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.pricelist_fragment_view, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle.containsKey(TYPE)) {
      currentType = bundle.getString(TYPE);
    }
    // "待回价" gives type 0 and mode 1, "已回价" gives 1 and 2, and "已终止" gives 2 and 3.
    if(!TextUtils.isEmpty(currentType)){
      if(currentType.equals("待回价")){
        type = 0;
        mode = 1;
      }else if(currentType.equals("已回价")){
        type = 1;
        mode = 2;
      }else if(currentType.equals("已终止")){
        type = 2;
        mode = 3;
      }
    }
    initView();
  }

  private void initView() {

    // An existing list is kept, not cleared; the page-1 answer replaces its contents, because
    // upLoad sets flag to "upload".
    if (dataList == null) {
      dataList = new ArrayList<PriceListEntity>();
    }

    ordinalRecycler.setHasFixedSize(true);

    ordinalRefresh.setOnRefreshListener(this);

    layoutManager = new LinearLayoutManager(mContext);
    ordinalRecycler.setLayoutManager(layoutManager);
    adapter = new PriceListAdapter(dataList, mContext,mode);
    if (adapter != null) {
      ordinalRecycler.setAdapter(adapter);
    }
    adapter.setPriceListeListener(this);
    ordinalRecycler.addOnScrollListener(onScrollListener);

    ordinalRecycler.addItemDecoration(new ListViewItemDecotion(mContext, LinearLayoutManager.VERTICAL, R.drawable.listview_itemdec_drawable));

    upLoad();
  }

  /**
   * Resets to page 1 with flag "upload". The same page, size, type and keyword go both into the
   * map and as separate arguments. With no presenter, nothing is sent.
   */
  private void upLoad() {
    flag = "upload";
    pageIndex = 1;
    if (mvpPresenter != null) {
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("page", String.valueOf(pageIndex));
      params.put("pageSize", String.valueOf(pageSize));
      params.put("type", String.valueOf(type));
      params.put("key", keyword);

      mvpPresenter.getPriceList(params, pageIndex, type, pageSize, keyword, "get", "正在加载");
      hasRunnin = true;
    }
  }

  /**
   * Stores new search text and reloads from page 1; unlike onRefresh, it sends even while a
   * request is pending.
   */
  public void reLoadData(String keyword) {
    this.keyword = keyword;
    upLoad();
  }

  /**
   * position indexes dataList. Type 0 opens the quote screen with request code CALLED. Type 1
   * opens the detail screen with the whole entity attached, so PriceListEntity must be
   * Serializable or Parcelable. Type 2 only shows a toast.
   */
  @Override
  public void startPrice(int position) {
    if (type == 0) {
      //立即报价
      Intent intent = new Intent(getActivity(), CallBackActivity.class);
      intent.putExtra("projectId", dataList.get(position).getProjectId());
      intent.putExtra("objectId", dataList.get(position).getObjectId());
      intent.putExtra("type", "call");
      startActivityForResult(intent, CALLED);
    } else if (type == 1) {
      //查看详情
      Intent intent = new Intent(getActivity(), CallPriceDetailActivity.class);
      intent.putExtra("projectId", dataList.get(position).getProjectId());
      intent.putExtra("objectId", dataList.get(position).getObjectId());
      intent.putExtra("entity",dataList.get(position));
      startActivity(intent);
    } else {
      //该项目已经终止
      new HiFoToast(mContext, "该对象已经终止");
    }

  }

  @Override
  public void quickCallPrice(int position) {

  }

  /**
   * Sends the page the scroll listener stored in pageIndex, with flag "loadmore" so the answer is
   * appended after repeats are removed.
   */
  private void loadMoreData() {
    hasRunnin = true;
    flag = "loadmore";
    if (mvpPresenter != null) {
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("page", String.valueOf(pageIndex));
      params.put("pageSize", String.valueOf(pageSize));
      params.put("type", String.valueOf(type));
      params.put("key", keyword);
      mvpPresenter.getPriceList(params, pageIndex, type, pageSize, keyword, "get", "正在加载");
      hasRunnin = true;
    }
  }

  /**
   * A pull while a request is pending is ignored; otherwise page 1 is requested and the spinner is
   * forced on until success or fail.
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
   * The busy flag and spinner are cleared before the status is checked, so a refused request
   * unblocks paging too. A false status shows a toast only when its message is non-empty.
   */
  @Override
  public void success(PriceListResult result) {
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

  /**
   * Example: the list holds objectIds A, B, C and a "loadmore" page returns C, D. C is removed
   * from the page as a repeat and the list becomes A, B, C, D. Any flag other than the two known
   * ones appends without filtering.
   */
  private void operateData(ArrayList<PriceListEntity> resultData) {
    if (flag.equals("upload")) {
      dataList.clear();
      dataList.addAll(0, resultData);
    } else if (flag.equals("loadmore")) {
      resultData.removeAll(getRepertData(dataList, resultData));
      dataList.addAll(dataList.size(), resultData);
    }else{
      dataList.addAll(resultData);
    }
  }

  /**
   * Compares every new entity with every old one by objectId; TextUtils.equals counts two null ids
   * as equal. An empty page yields an empty list.
   */
  private ArrayList<PriceListEntity> getRepertData(ArrayList<PriceListEntity> olderData, ArrayList<PriceListEntity> newData) {
    ArrayList<PriceListEntity> repeatData = new ArrayList<>();
    if (newData.size() > 0) {
      for (int i = 0; i < newData.size(); i++) {
        PriceListEntity entity = newData.get(i);
        for (int j = 0; j < olderData.size(); j++) {
          if (TextUtils.equals(olderData.get(j).getObjectId(), entity.getObjectId())) {
            repeatData.add(entity);
            break;
          }
        }
      }
    }
    return repeatData;
  }

  @Override
  public void fail(int errorCode, String msg) {
    // Like success, it unblocks paging and stops the spinner. Only error code 1001 is shown to the
    // user.
    hasRunnin = false;
    if (ordinalRefresh!=null&&ordinalRefresh.isRefreshing()) {
      ordinalRefresh.setRefreshing(false);
    }
    if (errorCode == 1001) {
      new HiFoToast(mContext, msg);
    }
  }

  /**
   * Releases the views bound in onCreateView; a second unbind on the same binding throws.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
