/*
 * Shows the log entries of one project in a pull-to-refresh list. onCreate binds the views, reads
 * the project id from the launching intent, attaches an adapter over dataList and starts a first
 * load through the presenter. The presenter answers through the LogImpl callbacks: loadIng shows a
 * wait dialog, hide dismisses it, success refills dataList and redraws, and fail shows a toast.
 * The hasRunning flag and the refresh spinner are shared by onRefresh and the two result
 * callbacks, so only one pull-triggered load runs at a time.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.framework_uikite.recycler.ListViewItemDecotion;
import www.wanny.hifoyping.com.yiping_business.log_mvp.LogAdapter;
import www.wanny.hifoyping.com.yiping_business.log_mvp.LogImpl;
import www.wanny.hifoyping.com.yiping_business.log_mvp.logPresenter;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.LogEntity;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.LogResult;

public class LogActivity extends MvpActivity<logPresenter> implements LogImpl,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.ordinal_recycler)
    RecyclerView ordinalRecycler;
    @BindView(R.id.ordinal_refresh)
    SwipeRefreshLayout ordinalRefresh;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_title)
    TextView titleTitle;

    private LinearLayoutManager layoutManager;
    private LogAdapter adapter;
    private ArrayList<LogEntity> dataList;
    /**
     * Overwritten in setInitView by getStringExtra, which yields null when the intent has no
     * "projectId" extra; that value is then sent as is.
     */
    private String projectId = "";

    /**
     * Set only by onRefresh and cleared by success and fail; the first load from setInitView
     * leaves it false, so a pull during that load still starts another request.
     */
    private boolean hasRunning = false;
    /**
     * Created lazily by waitDialog and set back to null whenever it is dismissed while showing, so
     * the next load builds a fresh dialog with its own message.
     */
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_activity_view);
        // Must run before setInitView, which uses ordinalRecycler and ordinalRefresh without null
        // checks.
        ButterKnife.bind(this);
        setInitView();
    }
    private void setInitView() {
        if (titleTitle != null) {
            titleTitle.setText("项目日志");
        }
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        ordinalRecycler.setHasFixedSize(true);
        ordinalRefresh.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(mContext);
        // The adapter holds this same dataList instance; success refills it in place and calls
        // notifyDataSetChanged, so assigning a new list to the field would leave the adapter
        // showing stale data.
        adapter = new LogAdapter(dataList,
                mContext);
        ordinalRecycler.setLayoutManager(layoutManager);
        if (adapter != null) {
            ordinalRecycler.setAdapter(adapter);
        }
        ordinalRecycler.addItemDecoration(new ListViewItemDecotion(mContext, 1, R.drawable.listview_itemdec_drawable));
        loadData();
    }

    private void loadData() {
        if (mvpPresenter != null) {
            LinkedHashMap<String, Object> mapOption = new LinkedHashMap<>();
            mapOption.put("projectId", projectId);
            mvpPresenter.getLogData(mapOption, projectId, "get", "正在加载");
        }
    }

    @Override
    public void success(LogResult result) {
        hasRunning = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }
        // When status is false the old entries stay, but the adapter is still notified below.
        if (result.isStatus()) {
            dataList.clear();
            dataList.addAll(result.getResult());

        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.title_left)
    void backctivity(View view) {
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }


    @Override
    public void netStatus(int status) {

    }

    @Override
    public void fail(int tag, String msg) {
        hasRunning = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }
        // Code 1001 always raises a toast, even for an empty message; any other tag raises one
        // only when the message is non-empty.
        if (tag == 1001) {
            new HiFoToast(mContext, msg);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                new HiFoToast(mContext, msg);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (!hasRunning) {
            hasRunning = true;
            loadData();
            // The request has already been issued at this point; the return only skips the spinner
            // when the layout is gone.
            if (ordinalRefresh == null) return;
            if (!ordinalRefresh.isRefreshing()) {
                ordinalRefresh.setRefreshing(true);
            }
        }

    }


    @Override
    public void loadIng(String msg) {
        waitDialog(msg);
    }

    private void waitDialog(String msg) {
        // The message is used only when the dialog is created; while an instance is kept, later
        // calls just reshow it and ignore the new text. Showing is skipped if the activity is
        // finishing.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mActivity,
                    R.style.wait_dialog, msg);
            if (!mActivity.isFinishing()) {
                waitDialog.show();
            }
        } else {
            if (!waitDialog.isShowing()) {
                waitDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onPause();
    }

    @Override
    public void hide() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    protected logPresenter createPresenter() {
        return new logPresenter(this);
    }
}
