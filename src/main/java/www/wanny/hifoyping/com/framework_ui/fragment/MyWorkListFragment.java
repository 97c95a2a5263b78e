/*
 * Shows one list of work items, chosen by a type and a common-or-personal flag passed as arguments
 * through newInstance. onActivityCreated reads the arguments, sets up the RecyclerView and asks
 * the presenter for data. The presenter answers through success or fail: success replaces the
 * shared list in place and reports the count to the host activity. Tapping an item opens
 * CallBackActivity for types 0 and 1. Any other type opens a submit-customer dialog, whose submit
 * posts a body to the presenter and reloads on success. The wait dialog and pull-to-refresh
 * spinner are cleared in success, fail, hide and the teardown callbacks.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.content.Context;
import android.content.Intent;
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
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_ui.activity.CallBackActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.SubmitCustomerDialog;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.framework_uikite.recycler.ListViewItemDecotion;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWordAdapter;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkEntity;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkImpl;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkResult;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkSubmitBody;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.YiPingNotReadListener;
import www.wanny.hifoyping.com.yiping_business.yiping_main_mvp.MyWordPresenter;

public class MyWorkListFragment extends MvpFragment<MyWordPresenter> implements MyWorkImpl,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ordinal_recycler)
    RecyclerView ordinalRecycler;
    @BindView(R.id.ordinal_refresh)
    SwipeRefreshLayout ordinalRefresh;
    Unbinder unbinder;
    /**
     * Any value other than 0 or 1 takes the submit-customer branch when an item is tapped.
     */
    private int type = 0; //待评审0，审核中1，已评审2
    private boolean isCommon = false; //是否是公共的 false 为个人任务列表
    /**
     * The adapter holds this same instance; it is changed in place and then notifyDataSetChanged
     * is called, so it must not be reassigned after initView.
     */
    private ArrayList<MyWorkEntity> dataList;
    private MyWordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private WaitDialog waitDialog;
    private SubmitCustomerDialog dialog;
    /**
     * Set when an item is tapped and read when the dialog submits, since the dialog callback only
     * carries the phone and the visit flag.
     */
    private String currentProjectId = "";
    /**
     * Host activity, cast in onAttach; a host that does not implement the interface throws
     * ClassCastException there.
     */
    private YiPingNotReadListener yiPingNotReadListener;


    public static final String TYPE = "type";
    public static final String ISCOMMON = "iscommon";


    /**
     * The values are stored in the arguments bundle, which the framework keeps across recreation;
     * onActivityCreated reads them back.
     */
    public static MyWorkListFragment newInstance(int type, boolean isCommon) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,type);
        bundle.putBoolean(ISCOMMON,isCommon);
        MyWorkListFragment myWorkListFragment = new MyWorkListFragment();
        myWorkListFragment.setArguments(bundle);
        return myWorkListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mywork_fragment_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Expects arguments set by newInstance; an absent key keeps the default of type 0 and
        // personal list.
        if (bundle.containsKey(TYPE)) {
            type = bundle.getInt(TYPE);
        }
        if (bundle.containsKey(ISCOMMON)) {
            isCommon = bundle.getBoolean(ISCOMMON);
        }
        initView();
        startGetData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        yiPingNotReadListener = (YiPingNotReadListener)context;
    }

    private void initView() {

        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // The item layout changes do not resize the RecyclerView itself, so it can skip relayout
        // on adapter updates.
        ordinalRecycler.setHasFixedSize(true);
        ordinalRefresh.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(mContext);
        ordinalRecycler.setLayoutManager(layoutManager);
        adapter = new MyWordAdapter(dataList,mContext);
        if (adapter != null) {
            ordinalRecycler.setAdapter(adapter);
        }
        adapter.setOperateListener(operateListener);
        ordinalRecycler.addItemDecoration(new ListViewItemDecotion(
                mContext,LinearLayoutManager.VERTICAL, R.drawable.listview_itemdec_drawable));
        startGetData();
    }

    private MyWordAdapter.OperateListener operateListener = new MyWordAdapter.OperateListener() {
        @Override
        public void start(int position) {
            // A position of -1 is ignored, so a tap with no valid position does nothing.
            if (position != -1) {
                Intent intent = new Intent(getActivity(),CallBackActivity.class);
                intent.putExtra("projectId",dataList.get(position).getProjectId()); //项目id
                intent.putExtra("objectId",dataList.get(position).getObjectId()); //调研id
                if (type == 0) {
                    intent.putExtra("type","call");
                    startActivity(intent);
                }else if (type == 1) {
                    intent.putExtra("type","shenhe");//shenhe审核中
                    startActivity(intent);
                }else {
                    // Stored before the dialog opens so the submit callback knows which project
                    // the phone belongs to.
                    currentProjectId = dataList.get(position).getProjectId();
                    //提交客户弹框
                    submitDialog(dataList.get(position).getFromUserTel());
                }
            }
        }
    };

    /**
     * 提交客户弹框
     */
    private void submitDialog(String phone) {
        // Built again for each project, so the dialog shows that project's phone.
        dialog = new SubmitCustomerDialog(mActivity,R.style.dialog,phone);
        dialog.setSubmitCustomerListener(submitCustomerListener);
        dialog.show();
    }

    private SubmitCustomerDialog.SubmitCustomerListener submitCustomerListener = new SubmitCustomerDialog.SubmitCustomerListener() {
        @Override
        public void close() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void sbumit(String phone, boolean isVisit) {
            // The dialog is dismissed first, so it closes even when there is no presenter to
            // submit to.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (mvpPresenter != null) {
                MyWorkSubmitBody body = new MyWorkSubmitBody();
                body.setMobile(phone);
                body.setSend(isVisit);
                body.setProjectId(currentProjectId);
                mvpPresenter.submitCustomer(body,"method","正在提交客户");
            }
        }
    };

    @Override
    public void submitSuccess(OrdinalResultEntity result) {
        // A successful submit reloads the list; a failed one shows the server's message.
        if (result.isStatus()) {
            //refresh
            startGetData();
        }else {
            new HiFoToast(mContext,result.getMessage());
        }
    }

    @Override
    public void getPublicWordk(MyWorkResult result) {

    }

    /**
     * Blocks overlapping pull refreshes. success and fail both reset it, so the next swipe can
     * reload.
     */
    private boolean hasRunning = false;
    @Override
    public void onRefresh() {

        if (!hasRunning) {
            hasRunning = true;
            startGetData();
            // Turns the spinner on itself when a refresh starts and the spinner is not yet
            // showing.
            if (ordinalRefresh != null && !ordinalRefresh.isRefreshing()) {
                ordinalRefresh.setRefreshing(true);
            }
        }
    }

    private void startGetData() {
        if (mvpPresenter != null) {
            LinkedHashMap<String,Object> map = new LinkedHashMap<>();
            map.put("isCommon",isCommon);
            // The type is sent as a string, while isCommon stays a boolean.
            map.put("type",String.valueOf(type));
            mvpPresenter.getMyWork(map,isCommon,type,"get","正在加载");
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void netStatus(int code) {

    }

    @Override
    public void loadIng(String msg) {
        waitDialog(msg);
    }

    private void waitDialog(String msg) {
        // Built on first use with that call's message; later calls reuse the dialog and its first
        // text. Because every dismiss also nulls it, the next load builds a new one with the new
        // message.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mActivity,R.style.wait_dialog,msg);
            // Only this creation branch checks whether the activity is finishing before showing.
            if (!mActivity.isFinishing()) {
                waitDialog.show();
            }
        }else if (waitDialog != null && !waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void success(MyWorkResult result) {
        // Nulled after dismissing so the next loadIng builds a fresh dialog.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }

        hasRunning = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }

        if (result.isStatus()) {
            // Cleared even when the result is empty, so an empty reply empties the list; a false
            // status keeps the old items.
            dataList.clear();
            if (result.getResult() != null && result.getResult().size() > 0) {
                dataList.addAll(result.getResult());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (yiPingNotReadListener != null) {
                // Reports the count after replacement: three items give setNotRead(3).
                yiPingNotReadListener.setNotRead(dataList.size());
            }
        }

    }

    @Override
    public void fail(int code, String msg) {
        // Code 1001 always shows a toast; other codes show one only when the message is non-empty.
        if (code == 1001) {
            new HiFoToast(mContext,msg);
        }else {
            if (!TextUtils.isEmpty(msg))
                new HiFoToast(mContext,msg);
        }

        // Resetting here lets a swipe refresh again after a failed load.
        hasRunning = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing()) {
            ordinalRefresh.setRefreshing(false);
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }

    }

    @Override
    public void onDetach() {
        // Dismissed before detaching so the dialog window does not outlive the activity.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onDetach();
    }

    @Override
    public void hide() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    protected MyWordPresenter createPresenter() {
        return new MyWordPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before the views are unbound, while mActivity is still attached.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
