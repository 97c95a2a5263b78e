/*
 * Shows one tab of a paged, pull-to-refresh list of accept items, where the tab label passed as an
 * argument picks both the adapter display mode and the status sent with each request.
 * onActivityCreated reads the label and calls initView, which wires the recycler and requests page
 * 1 through the presenter. The presenter answers through success, fail, loadIng, hide and
 * crubResult; the first three of these clear the hasRunning busy flag, and operateData either
 * replaces dataList or appends a page without duplicate ids, depending on flag. A grab posts a
 * request, shows a result banner, and a main-looper handler hides it two seconds later, removing
 * the grabbed row if the grab succeeded.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_ui.activity.HandlerAccepDetailActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.framework_uikite.recycler.ListViewItemDecotion;
import www.wanny.hifoyping.com.yiping_business.accept_mvp.AcceptHandlerAdapter;
import www.wanny.hifoyping.com.yiping_business.accept_mvp.AcceptHandlerImpl;
import www.wanny.hifoyping.com.yiping_business.accept_mvp.AcceptHandlerPresenter;
import www.wanny.hifoyping.com.yiping_business.accept_mvp.AcceptResult;
import www.wanny.hifoyping.com.yiping_business.accept_mvp.AcceptValueEntity;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubBody;

public class HandleAcceptFragment extends MvpFragment<AcceptHandlerPresenter> implements AcceptHandlerImpl, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key under which getIntance stores the tab label and onActivityCreated reads it
     * back.
     */
    public static final String TYPE = "type";

    /**
     * 当前视图的类型:待受理，已受理，等等
     */
    private String currentType = "";
    /**
     * Built in initView over the same dataList instance, so changes to dataList appear after
     * notifyDataSetChanged.
     */
    private AcceptHandlerAdapter adapter;

    /**
     * Any label other than the three matched in onActivityCreated leaves mode 1 and status 0.
     */
    public static HandleAcceptFragment getIntance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        HandleAcceptFragment fragment = new HandleAcceptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adapter display mode, set from the tab label before initView passes it to the adapter: 1, 3
     * or 2 for the first, second and third label.
     */
    private int mode = 1;
    @BindView(R.id.ordinal_recycler)
    RecyclerView ordinalRecycler;
    @BindView(R.id.ordinal_refresh)
    SwipeRefreshLayout ordinalRefresh;
    @BindView(R.id.crub_task_image)
    ImageView crubTaskImage;
    @BindView(R.id.crub_result_rel)
    RelativeLayout crubResultRel;
    @BindView(R.id.crub_task_text)
    TextView crubTaskResultText;
    @BindView(R.id.crub_task_textexplore)
    TextView crubTaskResultTextexplore;
    private LinearLayoutManager layoutManager;
    Unbinder unbinder;
    private ArrayList<AcceptValueEntity> dataList;
    /**
     * Row actions from the adapter; every branch opens the detail screen for the row's id, and
     * onActivityResult reloads only for request codes 1 and 2.
     */
    private AcceptHandlerAdapter.AcceptHandlerListener acceptHandlerListener = new AcceptHandlerAdapter.AcceptHandlerListener() {
        @Override
        public void operate(int mode, int position) {
            // This mode is the listener argument, which shadows the fragment's mode field.
            if (mode == 1) {
                if (dataList.get(position).getReleaseMode() == 1) {
                    Intent intent = new Intent(getActivity(), HandlerAccepDetailActivity.class);
                    intent.putExtra("projectId", dataList.get(position).getId());
                    intent.putExtra("mode", 2);
                    startActivityForResult(intent, 2);
                } else {
                    Intent intent = new Intent(getActivity(), HandlerAccepDetailActivity.class);
                    intent.putExtra("projectId", dataList.get(position).getId());
                    intent.putExtra("mode", 1);
                    startActivityForResult(intent, 1);
                }
            } else {
                Intent intent = new Intent(getActivity(), HandlerAccepDetailActivity.class);
                intent.putExtra("projectId", dataList.get(position).getId());
                intent.putExtra("mode", 4);
                // Request code 3 is not one that onActivityResult reloads on.
                startActivityForResult(intent, 3);
            }
        }

        @Override
        public void startQiang(int position) {
            // Remembered so the handler can remove this row once a successful grab result has been
            // shown.
            curbPosition = position;
            CrubBody body = new CrubBody();
            body.setId(dataList.get(position).getId());
            body.setRemark("");
            // The outcome comes back in crubResult.
            mvpPresenter.saveCrub(body, "post", "正在抢单");
        }

        @Override
        public void startHandler(int position) {
            Intent intent = new Intent(getActivity(), HandlerAccepDetailActivity.class);
            intent.putExtra("projectId", dataList.get(position).getId());
            intent.putExtra("mode", 1);
            startActivityForResult(intent, 1);
        }
    };
    /**
     * Created in onCreateView and removed in onDestroyView, so it only exists while the view does.
     */
    private HandCrubResult mHandler;
    /**
     * Outcome of the latest grab, read when the handler hides the banner.
     */
    private boolean crubSuccess;
    /**
     * -1 means no row is waiting to be removed.
     */
    private int curbPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.accept_task_fragment_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The main looper makes handleMessage run on the UI thread, where it can touch views.
        mHandler = new HandCrubResult(this.getActivity().getMainLooper());
        return rootView;
    }

    @Override
    protected AcceptHandlerPresenter createPresenter() {
        return new AcceptHandlerPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRefresh() {
        // Ignored while a request is outstanding; success, fail or hide clear hasRunning again.
        if (!hasRunning) {
            hasRunning = true;
            upload("");
            // Covers calls that do not come from a swipe, where the spinner is not already
            // showing.
            if (ordinalRefresh != null && !ordinalRefresh.isRefreshing())
                ordinalRefresh.setRefreshing(true);
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example with pageSize 10: 20 rows loaded and the last visible position is 18 while
            // scrolling down, so 18 >= 18 and index becomes 20/10+1 = 3. If the last page held
            // only 5 rows, 25/10+1 is also 3, so page 3 is asked for again and getRepertData drops
            // the rows already held.
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            // A list shorter than one page never loads more.
            if (itemCount >= pageSize) {
                if (lastItemPosition >= itemCount - 2 && dy > 0) {
                    if (!hasRunning) {
                        index = itemCount / pageSize + 1;
                        loadMoreData("");
                    }
                }
            }

        }
    };
    /**
     * Busy flag shared by refresh and load-more so at most one list request of these two is issued
     * at a time.
     */
    private boolean hasRunning = false;
    /**
     * Page to request; upload resets it to 1 and the scroll listener derives it before
     * loadMoreData.
     */
    private int index = 1;
    private int pageSize = 10;
    /*
    加载或者获取最新的
     */
    private String flag = "";

    /**
     * Needs bound views and mContext, so it runs from onActivityCreated; dataList survives view
     * recreation because it is created only when null.
     */
    private void initView() {
        if (dataList == null)
            dataList = new ArrayList<>();
        ordinalRecycler.setHasFixedSize(true);
        ordinalRefresh.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(mContext);
        ordinalRecycler.setLayoutManager(layoutManager);
        adapter = new AcceptHandlerAdapter(mode, dataList, mContext);
        ordinalRecycler.setAdapter(adapter);
        adapter.setAcceptHandlerListener(acceptHandlerListener);
        ordinalRecycler.addOnScrollListener(onScrollListener);
        ordinalRecycler.addItemDecoration(new ListViewItemDecotion(mContext, LinearLayoutManager.VERTICAL, R.drawable.listview_itemdec_drawable));
        upload("");
    }

    /**
     * Always asks for page 1; it does not set hasRunning, so onRefresh sets it and the first load
     * from initView leaves it false.
     */
    private void upload(String msg) {
        flag = "upload";
        index = 1;
        if (mvpPresenter != null) {
            LinkedHashMap<String, String> param = new LinkedHashMap<>();
            param.put("page", String.valueOf(index));
            param.put("pageSize", String.valueOf(pageSize));
            // status is 0, 1 or 2 according to the tab label.
            param.put("status", String.valueOf(status));
            mvpPresenter.getAcceptList(param, index, pageSize, status, "get", msg);
        }
    }

    /**
     * Uses the index already computed by the scroll listener and sets hasRunning so further scroll
     * events do not issue the same request.
     */
    private void loadMoreData(String msg) {
        hasRunning = true;
        flag = "loadmore";
        if (mvpPresenter != null) {
            LinkedHashMap<String, String> param = new LinkedHashMap<>();
            param.put("page", String.valueOf(index));
            param.put("pageSize", String.valueOf(pageSize));
            param.put("status", String.valueOf(status));
            mvpPresenter.getAcceptList(param, index, pageSize, status, "get", msg);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing argument or unknown label keeps the defaults mode 1 and status 0.
        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.containsKey(TYPE)) {
            currentType = bundle.getString(TYPE);
            if (currentType.equals("待受理")) {
                mode = 1;
                status = 0;
            } else if (currentType.equals("已受理")) {
                mode = 3;
                status = 1;
            } else if (currentType.equals("已中标")) {
                mode = 2;
                status = 2;
            }
        }

        initView();
    }

    /**
     * Shows the banner with success or failure text, records the outcome, then leaves hiding and
     * row removal to the handler.
     */
    @Override
    public void crubResult(OrdinalResultEntity result) {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        AppUtils.showView(crubResultRel);
        if (result.isStatus()) {
            crubTaskImage.setImageResource(R.mipmap.icon_crub_success);
            crubTaskResultText.setText("恭喜您");
            crubTaskResultTextexplore.setText("收获业务一枚");
            crubSuccess = true;
        } else {
            crubTaskImage.setImageResource(R.mipmap.icon_crub_fail);
            crubTaskResultText.setText("很遗憾");
            crubTaskResultTextexplore.setText("下次还有机会");
            crubSuccess = false;
        }
        // Message 1 reaches HandCrubResult after 2000 ms.
        mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    private WaitDialog waitDialog;

    /**
     * Creates the dialog lazily with msg; an existing dialog is shown again with the message it
     * was built with.
     */
    private void waitDialog(String msg) {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mActivity, R.style.wait_dialog, msg);
            if (!mActivity.isFinishing())
                waitDialog.show();
        } else if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void netStatus(int status) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pending message 1 is removed below so the handler does not run against the views that
        // unbind clears.
        unbinder.unbind();
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler = null;
        }

        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public void success(AcceptResult result) {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        hasRunning = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }
        // On a failed status the list stays as it was and the server message, if any, is shown as
        // a toast.
        if (result.isStatus()) {
            //获取到数据
            if (result.getResult() != null) {
                // The result list may be modified by operateData when it removes duplicates.
                operateData(result.getResult());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } else {
            if (!TextUtils.isEmpty(result.getMessage())) {
                new HiFoToast(mContext, result.getMessage());
            }
        }
    }

    /**
     * Mutates list on load-more: entries whose id already exists in dataList are removed before
     * the rest are appended at the end.
     */
    private void operateData(ArrayList<AcceptValueEntity> list) {
        if (flag.equals("upload")) {
            // A grabbed row that is still to be removed is no longer in the new list.
            curbPosition = -1;
            dataList.clear();
            dataList.addAll(0, list);
        } else if (flag.equals("loadmore")) {
            ArrayList<AcceptValueEntity> repeat = getRepertData(dataList, list);
            // repeat holds the same instances taken from list, so removeAll finds and drops
            // exactly those entries.
            list.removeAll(repeat);
            dataList.addAll(dataList.size(), list);
        } else {
            dataList.addAll(list);
        }
    }

    /**
     * Compares each new entry with every held entry by getId, so the cost grows with the product
     * of both sizes; the result contains entries from newlis.
     */
    private ArrayList<AcceptValueEntity> getRepertData(ArrayList<AcceptValueEntity> olldata, ArrayList<AcceptValueEntity> newlis) {
        ArrayList<AcceptValueEntity> repeatData = new ArrayList<>();
        if (newlis.size() > 0) {
            for (int i = 0; i < newlis.size(); i++) {
                AcceptValueEntity entity = newlis.get(i);
                for (int j = 0; j < olldata.size(); j++) {
                    if (olldata.get(j).getId().equals(entity.getId())) {
                        repeatData.add(entity);
                        break;
                    }

                }
            }
        }

        return repeatData;
    }

    /**
     * Request status sent with every list request, set from the tab label.
     */
    public int status = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 6 from the detail screen opened with request 1 or 2 reloads from page 1
        // with a loading message.
        if ((requestCode == 2 || requestCode == 1) && resultCode == 6) {
            upload("正在加载");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Message 1 hides the grab banner and, after a successful grab, removes the remembered row.
     */
    class HandCrubResult extends Handler {

        public HandCrubResult() {
            super();
        }

        public HandCrubResult(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                AppUtils.notShowView(crubResultRel);
                if (crubSuccess) {
                    // The position refers to dataList as it was when the grab started; upload
                    // results set it back to -1 so no row is removed from a freshly loaded list.
                    if (curbPosition != -1) {
                        dataList.remove(curbPosition);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void fail(int scode, String msg) {
        // Clears the busy flag and stops the spinner, so refresh and load-more can request again.
        hasRunning = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    /**
     * Shows or reuses the wait dialog with the presenter's message.
     */
    @Override
    public void loadIng(String msg) {
        waitDialog(msg);
    }

    /**
     * Unlike fail, this leaves the refresh spinner as it is.
     */
    @Override
    public void hide() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        hasRunning = false;
    }
}
