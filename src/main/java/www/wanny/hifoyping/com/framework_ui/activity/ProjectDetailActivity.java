/*
 * Shows one project's details and lets the user assign its staff roles, open its log, start a
 * price reply or review, and submit it to a customer. On creation it reads the project id and a
 * mode from the intent, then asks the presenter for the project details and for the people lists.
 * Presenter callbacks fill the labels, the object list and the four pick menus. Saving assignments
 * sends only roles that are still empty and were picked in a menu, then reloads the details. One
 * wait dialog is shared by every request and is dismissed on hide, failure, pause and destroy.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_uikite.PullMenuView;
import www.wanny.hifoyping.com.framework_uikite.ScrollViewAndListView;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.SubmitCustomerDialog;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkSubmitBody;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.AttributeName;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.AttruatePeopleEntity;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.AttruteResult;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.LogResult;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.ObjectAdapter;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.ObjectEntity;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.ProjectDetailEntity;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.ProjectDetailImpl;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.ProjectDetailPresenter;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.ProjectDetailResult;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.SetAttributeBody;

/**
 * Hosts the detail screen as the view side of ProjectDetailPresenter, which reports results back
 * through the ProjectDetailImpl callbacks below.
 */
public class ProjectDetailActivity extends MvpActivity<ProjectDetailPresenter> implements ProjectDetailImpl {
    /**
     * Mode values read from the "mode" intent extra; only MODE_ADDPRICE and MODE_ADDSUBMIT are
     * tested in this class.
     */
    public static final int MODE_ADDPRICE = 0;
    public static final int MODE_ADDSHENHE = 1;
    public static final int MODE_ADDSUBMIT = 2;
    public static final int MODE_ADDRESETPRICE = 3;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.project_detail_objectname)
    TextView projectDetailObjectname;
    @BindView(R.id.project_detail_fromeName)
    TextView projectDetailFromeName;
    @BindView(R.id.project_detail_fromeOrg)
    TextView projectDetailFromeOrg;
    @BindView(R.id.project_detail_fromePhone)
    TextView projectDetailFromePhone;
    @BindView(R.id.project_detail_delegation)
    TextView projectDetailDelegation;
    @BindView(R.id.project_detail_delegation_name)
    TextView projectDetailDelegationName;
    @BindView(R.id.project_detail_delegation_phone)
    TextView projectDetailDelegationPhone;
    @BindView(R.id.project_detail_report)
    TextView projectDetailReport;
    @BindView(R.id.project_detail_report_name)
    TextView projectDetailReportName;
    @BindView(R.id.project_detail_report_phone)
    TextView projectDetailReportPhone;
    @BindView(R.id.project_detail_mark)
    TextView projectDetailMark;
    @BindView(R.id.object_listview)
    ScrollViewAndListView objectListview;
    @BindView(R.id.project_detail_manager)
    TextView projectDetailManager;
    @BindView(R.id.select_manager)
    PullMenuView selectManager;
    @BindView(R.id.project_detail_manager_rel)
    LinearLayout projectDetailManagerRel;
    @BindView(R.id.project_detail_prereport)
    TextView projectDetailPrereport;
    @BindView(R.id.select_prereport)
    PullMenuView selectPrereport;
    @BindView(R.id.select_prereport_rel)
    RelativeLayout selectPrereportRel;
    @BindView(R.id.project_detail_socalreport)
    TextView projectDetailSocalreport;
    @BindView(R.id.select_medualreport)
    PullMenuView selectMedualreport;
    @BindView(R.id.select_medualreport_rel)
    RelativeLayout selectMedualreportRel;
    @BindView(R.id.project_detail_setprice)
    TextView projectDetailSetprice;
    @BindView(R.id.select_setprice)
    PullMenuView selectSetprice;
    @BindView(R.id.select_setprice_rel)
    RelativeLayout selectSetpriceRel;
    @BindView(R.id.project_detail_log)
    TextView projectDetailLog;
    @BindView(R.id.project_detail_saveattrabute)
    TextView projectDetailSaveAttrabute;
    @BindView(R.id.project_detail_bottom)
    LinearLayout projectDetailBottom;
    @BindView(R.id.add_price)
    TextView addPrice;
    @BindView(R.id.select_manger_rel)
    RelativeLayout selectMangerRel;
    @BindView(R.id.project_detail_createname)
    TextView projectDetailCreatename;
    @BindView(R.id.project_detail_createtime)
    TextView projectDetailCreatetime;
    @BindView(R.id.add_shenhe)
    TextView addShenhe;
    @BindView(R.id.add_submit)
    TextView addSubmit;
    /**
     * The adapter keeps this same objectList instance, so setDetailDate refills it in place rather
     * than replacing it.
     */
    private ObjectAdapter adapter;
    private ArrayList<ObjectEntity> objectList;
    private String projectId = "";
    /**
     * Stays null until a successful detail result arrives; the click handlers check it before
     * acting on the project.
     */
    private ProjectDetailEntity entity;
    /**
     * People lists that can fill the four roles. Each keeps the order of the names handed to its
     * menu, so a menu position indexes straight into its list.
     */
    private ArrayList<AttributeName> PriceUserList;
    private ArrayList<AttributeName> PreUserList;
    private ArrayList<AttributeName> PosUserList;
    private ArrayList<AttributeName> ManagerUserList;
    private int mode = MODE_ADDPRICE;//0  回价   1 审核 2 提交
    /**
     * The single loading dialog shared by all requests; it is set back to null whenever it is
     * dismissed so that the next request builds a fresh one.
     */
    private WaitDialog waitDialog;
    /**
     * Built on the first submit click and reused after that.
     */
    private SubmitCustomerDialog dialog;
    /**
     * Called by MvpActivity to build mvpPresenter, with this activity as its callback target.
     */
    @Override
    protected ProjectDetailPresenter createPresenter() {
        return new ProjectDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_detail_activity_view);
        // Views must be bound before initView, which writes to them and attaches the adapter.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Prepares empty lists, reads the intent, starts both loads and sets the bottom buttons from
     * the mode.
     */
    private void initView() {
        if (titleTitle != null) {
            titleTitle.setText("项目管理");
        }
        // The null checks let this run again without creating new list objects, which keeps any
        // adapter holding them attached.
        if (objectList == null) {
            objectList = new ArrayList<>();
        }
        if (PriceUserList == null) {
            PriceUserList = new ArrayList<>();
        } else {
            PriceUserList.clear();
        }
        if (PreUserList == null) {
            PreUserList = new ArrayList<>();
        } else {
            PreUserList.clear();
        }
        if (PosUserList == null) {
            PosUserList = new ArrayList<>();
        } else {
            PosUserList.clear();
        }
        if (ManagerUserList == null) {
            ManagerUserList = new ArrayList<>();
        } else {
            ManagerUserList.clear();
        }
        // The id and mode must be read before the requests below, because the request map and the
        // button choices depend on them; a missing "mode" extra falls back to MODE_ADDPRICE.
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("projectId");
            mode = getIntent().getIntExtra("mode", MODE_ADDPRICE);
        }
        adapter = new ObjectAdapter(objectList, mContext);
        if (mvpPresenter != null) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("projectId", projectId);
            // Detail and people-list requests share the same map and show the same loading text.
            mvpPresenter.getProjectDetail(map, projectId, "get", "正在加载");
            mvpPresenter.getDistubeData(map, projectId, "get", "正在加载");
        }
        objectListview.setAdapter(adapter);
        // Mode -1 or MODE_ADDPRICE labels the button as a price reply; every other mode, including
        // MODE_ADDSHENHE, labels it as a re-price.
        if (mode == -1 || mode == MODE_ADDPRICE) {
            addPrice.setText("回价");
        } else {
            addPrice.setText("重新设价");
        }
        // The submit button is visible only in MODE_ADDSUBMIT, and setAddSubmit checks the mode
        // again.
        if (mode == MODE_ADDSUBMIT) {
            AppUtils.showView(addSubmit);
        } else {
            AppUtils.notShowView(addSubmit);
        }
    }

    /**
     * Turns each people list into its user names and hands them to the matching menu under a
     * prompt title. A menu whose list is empty is skipped and keeps whatever it showed before.
     */
    private void setMenuData() {
        ArrayList<String> list = new ArrayList<>();
        for (AttributeName name : PriceUserList) {
            list.add(name.getUserName());
        }
        if (list.size() > 0) {
            selectSetprice.setData("请选择设价人", list, false);
        }
        ArrayList<String> list1 = new ArrayList<>();
        for (AttributeName name : PreUserList) {
            list1.add(name.getUserName());
        }
        if (list1.size() > 0) {
            selectPrereport.setData("请选择预评撰写人", list1, false);
        }
        ArrayList<String> list2 = new ArrayList<>();
        for (AttributeName name : PosUserList) {
            list2.add(name.getUserName());
        }
        if (list2.size() > 0) {
            selectMedualreport.setData("请选择正评撰写人", list2, false);
        }
        ArrayList<String> list3 = new ArrayList<>();
        for (AttributeName name : ManagerUserList) {
            list3.add(name.getUserName());
        }
        if (list3.size() > 0) {
            selectManager.setData("请选择项目经理", list3, false);
        }
    }


    /**
     * Ignores results with a false status or a null payload, so a failed reload leaves the earlier
     * entity and labels in place.
     */
    @Override
    public void success(ProjectDetailResult projectDetailResult) {
        if (!projectDetailResult.isStatus()) {
            return;
        }
        if (projectDetailResult.getResult() == null) {
            return;
        }
        entity = projectDetailResult.getResult();
        setDetailDate();
    }

    /**
     * Each label is written only when its field is non-empty, so an empty field leaves the
     * layout's existing text.
     */
    private void setDetailDate() {
        if (!TextUtils.isEmpty(entity.getProjectName())) {
            projectDetailObjectname.setText("项目名称：" + entity.getProjectName());
        }
        if (!TextUtils.isEmpty(entity.getCreateTime())) {
            projectDetailCreatetime.setText("创建时间：" + entity.getCreateTime());
        }
        if (!TextUtils.isEmpty(entity.getFromOrgName())) {
            projectDetailFromeOrg.setText("来源方：" + entity.getFromOrgName());
        }
        if (!TextUtils.isEmpty(entity.getFromUserName())) {
            projectDetailFromeName.setText("来源方联系人：" + entity.getFromUserName());
        }
        if (!TextUtils.isEmpty(entity.getFromUserTel())) {
            projectDetailFromePhone.setText("电话：" + entity.getFromUserTel());
        }
        if (!TextUtils.isEmpty(entity.getEntrustFromOrgName())) {
            projectDetailDelegation.setText("委托方：" + entity.getEntrustFromOrgName());
        }
        if (!TextUtils.isEmpty(entity.getEntrustContactUserName())) {
            projectDetailDelegationName.setText("委托方联系人：" + entity.getEntrustContactUserName());
        }
        if (!TextUtils.isEmpty(entity.getEntrustFromTel())) {
            projectDetailDelegationPhone.setText("电话" + entity.getEntrustFromTel());
        }
        if (!TextUtils.isEmpty(entity.getReportFromOrgName())) {
            projectDetailReport.setText("报告使用方：" + entity.getReportFromOrgName());
        }
        if (!TextUtils.isEmpty(entity.getReportContactUserName())) {
            projectDetailReportName.setText("使用方联系人：" + entity.getReportContactUserName());
        }
        if (!TextUtils.isEmpty(entity.getReportFromTel())) {
            projectDetailReportPhone.setText("电话：" + entity.getReportFromTel());
        }
        if (!TextUtils.isEmpty(entity.getProjectRemark())) {
            projectDetailMark.setText("备注：" + entity.getProjectRemark());
        }
        if (!TextUtils.isEmpty(entity.getProjectManagerUser())) {
            projectDetailManager.setText("项目经理：" + entity.getProjectManagerUser());
        }
        if (!TextUtils.isEmpty(entity.getPreReportWriterUser())) {
            projectDetailPrereport.setText("预评撰写人：" + entity.getPreReportWriterUser());
        }
        if (!TextUtils.isEmpty(entity.getPosReportWriterUser())) {
            projectDetailSocalreport.setText("正评撰写人：" + entity.getPosReportWriterUser());
        }
        if (!TextUtils.isEmpty(entity.getPriceWriterUser())) {
            projectDetailSetprice.setText("设价人：" + entity.getPriceWriterUser());
        }
        // Clears before adding so repeated loads, such as the reload after saving, never duplicate
        // objects; a null object list leaves the list empty.
        objectList.clear();
        if (entity.getObjectList() != null) {
            objectList.addAll(entity.getObjectList());
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.title_left)
    void backctivity(View v) {
        // Leaves the screen through ActivityStackManager instead of calling finish directly.
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }

    @OnClick(R.id.project_detail_log)
    void startLogDetail(View v) {
        // details not loaded yet
        if (entity == null) {
            return;
        }
        Intent intent = new Intent(ProjectDetailActivity.this, LogActivity.class);
        // Uses the id from the loaded entity rather than the intent extra.
        intent.putExtra("projectId", entity.getProjectId());
        startActivity(intent);
    }

    /**
     * Builds a body holding only the roles that the project lacks and that the user picked. A menu
     * whose top title no longer equals its prompt is taken as picked.
     */
    @OnClick(R.id.project_detail_saveattrabute)
    void saveAttribute(View v) {
        // details not loaded yet
        if (entity == null) {
            return;
        }
        SetAttributeBody body = new SetAttributeBody();
        body.setProjectId(entity.getProjectId());
        // For example, if the project has no price setter and the user picked the second name, the
        // position indexes PriceUserList at its second entry, and that user's account, name and
        // guid go into the body.
        if (TextUtils.isEmpty(entity.getPriceWriterUser()) && !selectSetprice.getTopTitle().equals("请选择设价人")) {
            body.setPriceUserAccount(PriceUserList.get(selectSetprice.getSelectPosition()).getUserAccount());
            body.setPriceUserName(PriceUserList.get(selectSetprice.getSelectPosition()).getUserName());
            body.setPriceUserGuid(PriceUserList.get(selectSetprice.getSelectPosition()).getUserGuid());
        }
        if (TextUtils.isEmpty(entity.getProjectManagerUser()) && !selectManager.getTopTitle().equals("请选择项目经理")) {
            body.setManagerUserName(ManagerUserList.get(selectManager.getSelectPosition()).getUserName());
            body.setManagerUserAccount(ManagerUserList.get(selectManager.getSelectPosition()).getUserAccount());
            body.setManagerUserGuid(ManagerUserList.get(selectManager.getSelectPosition()).getUserGuid());
        }
        if (TextUtils.isEmpty(entity.getPreReportWriterUser()) && !selectPrereport.getTopTitle().equals("请选择预评撰写人")) {
            body.setInFormalUserAccount(PreUserList.get(selectPrereport.getSelectPosition()).getUserAccount());
            body.setInFormalUserName(PreUserList.get(selectPrereport.getSelectPosition()).getUserName());
            body.setInFormalUserGuid(PreUserList.get(selectPrereport.getSelectPosition()).getUserGuid());
        }
        if (TextUtils.isEmpty(entity.getPosReportWriterUser()) && !selectMedualreport.getTopTitle().equals("请选择正评撰写人")) {
            body.setFormalUserAccount(PosUserList.get(selectMedualreport.getSelectPosition()).getUserAccount());
            body.setFormalUserName(PosUserList.get(selectMedualreport.getSelectPosition()).getUserName());
            body.setFormalUserGuid(PosUserList.get(selectMedualreport.getSelectPosition()).getUserGuid());
        }
        // The request is sent even if no role was added, in which case the body carries only the
        // project id.
        mvpPresenter.setAttribute(body, "method", "正在保存");
    }

    /**
     * Receives the people lists. The local entity shadows the project field, so the loaded project
     * stays untouched. Each list is cleared before refilling so menu positions stay aligned with
     * list indexes.
     */
    @Override
    public void setAttribute(AttruteResult attruteResult) {
        if (attruteResult.isStatus()) {
            if (attruteResult.getResult() != null) {
                AttruatePeopleEntity entity = attruteResult.getResult();
                if (entity != null) {
                    PriceUserList.clear();
                    PriceUserList.addAll(entity.getPriceUserList());
                    PreUserList.clear();
                    PreUserList.addAll(entity.getPreUserList());
                    PosUserList.clear();
                    PosUserList.addAll(entity.getPosUserList());
                    ManagerUserList.clear();
                    ManagerUserList.addAll(entity.getManagerUserList());
                }
            }
            // Menus are rebuilt on any successful status, even with a null payload, in which case
            // they are rebuilt from the lists as they already stand.
            setMenuData();
        } else {
            // A failed status shows the server message only when there is one.
            if (!TextUtils.isEmpty(attruteResult.getMessage())) {
                new HiFoToast(mContext, attruteResult.getMessage());
            }
        }
    }

    /**
     * After a successful save only the project details are requested again, so the labels show the
     * newly assigned names and the role checks in saveAttribute see them as filled.
     */
    @Override
    public void setAttributeSuccess(OrdinalResultEntity entity) {
        if (entity.isStatus()) {
            if (mvpPresenter != null) {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("projectId", projectId);
                mvpPresenter.getProjectDetail(map, projectId, "get", "正在加载");
            }
        } else {
            if (!TextUtils.isEmpty(entity.getMessage())) {
                new HiFoToast(mContext, entity.getMessage());
            }
        }
    }

    /**
     * Opens CallBackActivity for the whole project, signalled by the empty objectId, with type
     * "call".
     */
    @OnClick(R.id.add_price)
    void addPrice(View view) {
        Intent intent = new Intent(ProjectDetailActivity.this, CallBackActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("objectId", "");
        intent.putExtra("type", "call");
        startActivity(intent);
    }

    /**
     * Same as addPrice but with type "shenhe".
     */
    @OnClick(R.id.add_shenhe)
    void addShenhe(View view) {
        Intent intent = new Intent(ProjectDetailActivity.this, CallBackActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("objectId", "");
        intent.putExtra("type", "shenhe");
        startActivity(intent);
    }
    /**
     * Acts only in MODE_ADDSUBMIT with details loaded; the source contact's phone is passed in, or
     * an empty string when it has none.
     */
    @OnClick(R.id.add_submit)
    void setAddSubmit(View view) {
        if (mode == MODE_ADDSUBMIT) {
            if (entity != null) {
                if (!TextUtils.isEmpty(entity.getFromUserTel())) {
                    submitDialog(entity.getFromUserTel());
                } else {
                    submitDialog("");
                }
            }
        }
    }
    /**
     * The dialog is built once with the phone given on the first call. Later calls only show that
     * same dialog again if it is hidden.
     */
    private void submitDialog(String tel) {
        if (dialog == null) {
            dialog = new SubmitCustomerDialog(mActivity, R.style.dialog, tel);
            dialog.setSubmitCustomerListener(submitCustomerListener);
            dialog.show();
        } else {
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Dialog callbacks: close only hides the dialog, while sbumit hides it and then sends the
     * entered phone, the send flag and the intent's project id to the presenter.
     */
    private SubmitCustomerDialog.SubmitCustomerListener submitCustomerListener = new SubmitCustomerDialog.SubmitCustomerListener() {
        @Override
        public void close() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void sbumit(String psoneNum, boolean isSend) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (mvpPresenter != null) {
                MyWorkSubmitBody body = new MyWorkSubmitBody();
                body.setMobile(psoneNum);
                body.setSend(isSend);
                body.setProjectId(projectId);
                mvpPresenter.submitCustomer(body, "method", "正在提交客户");
            }
        }
    };

    /**
     * On success it sets result code 2 for the caller and then leaves the screen; on failure it
     * shows the message if there is one.
     */
    @Override
    public void submitSuccess(OrdinalResultEntity entity) {
        if (entity.isStatus()) {
            setResult(2);
            ActivityStackManager.getInstance().exitActivity(mActivity);
        } else {
            if (!TextUtils.isEmpty(entity.getMessage())) {
                new HiFoToast(mContext, entity.getMessage());
            }
        }
    }

    @Override
    public void fail(int code, String mas) {
        // Code 1001 always shows a toast, even with an empty message; other codes show one only
        // when the message is non-empty.
        if (code == 1001) {
            new HiFoToast(mContext, mas);
        } else {
            if (!TextUtils.isEmpty(mas)) {
                new HiFoToast(mContext, mas);
            }
        }
        // Each failure also closes the loading dialog so it does not stay on screen after a failed
        // request.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
    }

    @Override
    public void loadIng(String mas) {
        waitDialog(mas);
    }

    /**
     * Creates the dialog on first use but does not show it while the activity is finishing; an
     * existing hidden dialog is shown again with its original text.
     */
    private void waitDialog(String msg) {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mActivity, R.style.wait_dialog, msg);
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
    public void netStatus(int code) {

    }

    @Override
    public void getLog(LogResult logResult) {

    }

    /**
     * Closes the loading dialog when the presenter reports that a request has ended.
     */
    @Override
    public void hide() {
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away so that it is not left attached to
        // a destroyed window.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing also drops the dialog, so a request still running at that point leaves no
        // spinner on screen when the user returns.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
        super.onPause();
    }

    @Override
    public void saveTestSuccess(OrdinalResultEntity result) {

    }
}
