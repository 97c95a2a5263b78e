/*
 * Fetches one inquiry's detail by projectId through AcceptDetailPresenter as soon as the screen
 * opens. It fills the property lines and arranges the panels and bottom buttons for the mode
 * extra. Answers arrive through the overridden callbacks: getHandlerDetail for the detail,
 * getAllFile for attachments, handlerResult for accept or refuse, and success for a grab. loadIng
 * and hide share one WaitDialog across every request. After a grab, mHandler keeps the result
 * panel up for a moment before closing or hiding it, and onDestroy cancels that pending step.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.AccepDetailImpl;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.AcceptBody;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.AcceptDetailPresenter;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.FileResult;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.HandlerDetail;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.HandlerResult;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubBody;

/**
 * Detail of one inquiry. Extra "mode": 1 accept or refuse it, 2 grab it, 4 show the handling
 * result. A successful accept, refuse or grab returns result code 6 so the list reloads.
 */
public class HandlerAccepDetailActivity extends MvpActivity<AcceptDetailPresenter> implements AccepDetailImpl {

    public static final int MODE_HANDLE = 1;
    public static final int MODE_CRUB = 2;
    /**
     * Any mode other than 1 or 2 gets the result layout in initView, but setDetailData fills the
     * result lines only for exactly 4.
     */
    public static final int MODE_RESULT = 4;

    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.hand_accept_project)
    TextView handAcceptProject;
    @BindView(R.id.hand_opt_choice)
    TextView handOptChoice;
    @BindView(R.id.hand_opt_sendtime)
    TextView handOptSendtime;
    @BindView(R.id.hand_accept_chebox)
    CheckBox handAcceptChebox;
    @BindView(R.id.hand_accept_money)
    TextView handAcceptMoney;
    @BindView(R.id.hand_opt_money)
    EditText handOptMoney;
    @BindView(R.id.hand_apt_remark)
    EditText handAptRemark;
    @BindView(R.id.handler_result_projectName)
    TextView handlerResultProjectName;
    @BindView(R.id.handler_result_choice)
    TextView handlerResultChoice;
    @BindView(R.id.handler_result_sendtime)
    TextView handlerResultSendtime;
    @BindView(R.id.handler_result_checkbox)
    CheckBox handlerResultCheckbox;
    @BindView(R.id.handler_result_money)
    TextView handlerResultMoney;
    @BindView(R.id.handler_result_result)
    TextView handlerResultResult;
    @BindView(R.id.handler_result_mark)
    TextView handlerResultMark;
    @BindView(R.id.accept_handler_detail_handler)
    RelativeLayout acceptHandlerDetailHandler;
    @BindView(R.id.acc_det_propertyName)
    TextView accDetPropertyName;
    @BindView(R.id.acc_det_quatity)
    TextView accDetQuatity;
    @BindView(R.id.acc_det_allfloor)
    TextView accDetAllfloor;
    @BindView(R.id.acc_det_curfloor)
    TextView accDetCurfloor;
    @BindView(R.id.acc_det_chaoxiang)
    TextView accDetChaoxiang;
    @BindView(R.id.acc_det_buildyear)
    TextView accDetBuildyear;
    @BindView(R.id.acc_det_buildarea)
    TextView accDetBuildarea;
    @BindView(R.id.acc_det_mark)
    TextView accDetMark;
    @BindView(R.id.acc_det_bank)
    TextView accDetBank;
    @BindView(R.id.acc_det_singlepri)
    TextView accDetSinglepri;
    @BindView(R.id.acc_det_allprice)
    TextView accDetAllprice;
    @BindView(R.id.acc_det_fromeOrg)
    TextView accDetFromeOrg;
    @BindView(R.id.acc_det_fromeName)
    TextView accDetFromeName;
    @BindView(R.id.acc_det_fromeTel)
    TextView accDetFromeTel;
    @BindView(R.id.acc_det_fileshuxing)
    TextView accDetFileshuxing;
    @BindView(R.id.acc_det_fileroom)
    TextView accDetFileroom;
    @BindView(R.id.accept_bottom_left)
    TextView acceptBottomLeft;
    @BindView(R.id.accept_bottom_right)
    TextView acceptBottomRight;
    @BindView(R.id.accept_detail_bottom)
    LinearLayout acceptDetailBottom;
    @BindView(R.id.handler_accept_contraid)
    ConstraintLayout handlerAcceptContraid;
    @BindView(R.id.handler_result_contraid)
    ConstraintLayout handlerResultContraid;
    @BindView(R.id.crub_task_image)
    ImageView crubTaskImage;
    @BindView(R.id.crub_task_text)
    TextView crubTaskResultText;
    @BindView(R.id.crub_task_textexplore)
    TextView crubTaskResultTextexplore;
    @BindView(R.id.crub_result_rel)
    RelativeLayout crubResultRel;

    /**
     * initView replaces this with getStringExtra, which yields null when the extra is absent.
     */
    private String projectId = "";
    private int mode = MODE_HANDLE;
    /**
     * One dialog serves every request; hide sets it to null so the next loadIng builds a fresh
     * one.
     */
    private WaitDialog waitDialog;
    /**
     * Set by a successful grab; the delayed message then returns result 6 and closes the screen.
     */
    private boolean crubSuccess = false;

    /**
     * Built on the main thread with no Looper argument, so its messages run on the main thread and
     * may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 comes 2000 ms after a grab result, as in the other grab screens.
            if (msg.what == 1) {
                // The panel hides after either outcome; only a successful grab also closes the
                // screen.
                AppUtils.notShowView(crubResultRel);
                if (crubSuccess) {
                    // The result code must be set before finishing for the caller to receive it.
                    setResult(6);
                    ActivityStackManager.getInstance().exitActivity(mActivity);
                }
            }
        }
    };

    @Override
    protected AcceptDetailPresenter createPresenter() {
        return new AcceptDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accept_detail_activity_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("projectId");
            mode = getIntent().getIntExtra("mode", MODE_HANDLE);
        }
        titleTitle.setText("受理详情");
        // Starts hidden in every mode; only the grab callback shows it.
        AppUtils.notShowView(crubResultRel);
        if (mode == MODE_HANDLE) {
            AppUtils.showView(acceptHandlerDetailHandler);
            AppUtils.showView(handlerAcceptContraid);
            AppUtils.notShowView(handlerResultContraid);
            AppUtils.showView(acceptDetailBottom);
            AppUtils.showView(acceptBottomLeft);
            acceptBottomLeft.setText("受理");
            acceptBottomRight.setText("拒绝");
        } else if (mode == MODE_CRUB) {
            AppUtils.notShowView(acceptHandlerDetailHandler);
            AppUtils.showView(acceptDetailBottom);
            AppUtils.notShowView(acceptBottomLeft);
            acceptBottomRight.setText("抢单");
        } else {
            AppUtils.showView(acceptHandlerDetailHandler);
            AppUtils.notShowView(handlerAcceptContraid);
            AppUtils.showView(handlerResultContraid);
            AppUtils.notShowView(acceptDetailBottom);
        }
        // MvpActivity.onCreate creates the presenter before this runs, so the check only fails if
        // createPresenter returned null.
        if (mvpPresenter != null) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("id", projectId);
            mvpPresenter.getAcceptDetail(params, projectId, "get", "正在加载");
        }
    }

    @Override
    public void getHandlerDetail(HandlerResult handlerResult) {
        // There are three outcomes. Status true with a body fills the lines; status true with a
        // null body changes nothing; status false toasts the server's message, if it sent one.
        if (handlerResult.isStatus()) {
            if (handlerResult.getResult() != null) {
                setDetailData(handlerResult.getResult());
            }
        } else if (!TextUtils.isEmpty(handlerResult.getMessage())) {
            new HiFoToast(mContext, handlerResult.getMessage());
        }
    }

    /**
     * Lines whose value is empty keep the layout's text.
     */
    private void setDetailData(HandlerDetail detail) {
        setLine(accDetPropertyName, "楼盘名称：", detail.getPropertyName());
        setLine(accDetQuatity, "景观：", detail.getLandScape());
        setLine(accDetAllfloor, "总楼层：", detail.getTotalFloor());
        setLine(accDetCurfloor, "所在楼层：", detail.getFloor());
        setLine(accDetChaoxiang, "朝向：", detail.getPropertyFace());
        setLine(accDetBuildyear, "建成年代：", detail.getBulidYear());
        // The unit is appended only to a non-empty area, so an empty area still leaves the layout
        // text in place.
        setLine(accDetBuildarea, "建筑面积：", TextUtils.isEmpty(detail.getBulidArea()) ? "" : detail.getBulidArea() + "㎡");
        setLine(accDetMark, "备注：", detail.getRemark());
        setLine(accDetBank, "贷款银行：", detail.getLoanBankName());
        setLine(accDetSinglepri, "期望价格：", detail.getExpectMoney());
        setLine(accDetAllprice, "贷款金额：", detail.getLoanMoney());
        setLine(accDetFromeOrg, "发布方：", detail.getCreateOrgName());
        setLine(accDetFromeName, "联系人：", detail.getContactUserName());
        setLine(accDetFromeTel, "联系电话：", detail.getContactUserTel());
        // Grab mode fills only the shared lines above, since its handling panel is hidden.
        if (mode == MODE_HANDLE) {
            setLine(handAcceptProject, "楼盘名称：", detail.getPropertyName());
            setLine(handOptChoice, "发布方：", detail.getCreateOrgName());
            setLine(handOptSendtime, "发布时间：", detail.getCreateTime());
        } else if (mode == MODE_RESULT) {
            setLine(handlerResultProjectName, "楼盘名称：", detail.getPropertyName());
            setLine(handlerResultChoice, "发布方：", detail.getCreateOrgName());
            setLine(handlerResultSendtime, "发布时间：", detail.getCreateTime());
            handlerResultCheckbox.setChecked(detail.isPay());
            // Disabled so the stored payment flag is shown but cannot be toggled.
            handlerResultCheckbox.setEnabled(false);
            // Appending the unit makes the value non-empty, so this line is always written.
            setLine(handlerResultMoney, "支付金额：", detail.getPayMoney() + "元");
            setLine(handlerResultResult, "受理结果：", detail.getAcceptStatus());
            setLine(handlerResultMark, "备注：", detail.getAcceptRemark());
        }
    }

    private void setLine(TextView view, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            view.setText(label + value);
        }
    }

    @OnClick(R.id.title_left)
    void backActivity(View view) {
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }

    @OnClick(R.id.acc_det_fileshuxing)
    void startFile(View view) {
        // Attachments are fetched only on this tap, not with the detail, using the same id.
        if (mvpPresenter != null) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("id", projectId);
            mvpPresenter.getFiles(params, projectId, "get", "正在加载");
        }
    }

    @Override
    public void getAllFile(FileResult fileResult) {
        // Opens ImageShowActivity only when the request succeeded and returned at least one file.
        if (fileResult.isStatus() && fileResult.getResult() != null && fileResult.getResult().size() > 0) {
            Intent intent = new Intent(HandlerAccepDetailActivity.this, ImageShowActivity.class);
            intent.putParcelableArrayListExtra("files", fileResult.getResult());
            startActivity(intent);
        } else if (!fileResult.isStatus() && !TextUtils.isEmpty(fileResult.getMessage())) {
            new HiFoToast(mContext, fileResult.getMessage());
        } else {
            new HiFoToast(mContext, "暂无附件");
        }
    }

    /**
     * Left button: accept in mode 1 (it is hidden in the other modes).
     */
    @OnClick(R.id.accept_bottom_left)
    void startHand(View view) {
        if (mode == MODE_HANDLE) {
            saveAccept(true);
        }
    }

    /**
     * Right button: refuse in mode 1, grab in mode 2.
     */
    @OnClick(R.id.accept_bottom_right)
    void refuseAndCrubTask(View view) {
        if (mode == MODE_HANDLE) {
            saveAccept(false);
        } else if (mode == MODE_CRUB && mvpPresenter != null) {
            // A grab sends only the id and an empty remark; the handling panel's payment and
            // remark fields are not read.
            CrubBody body = new CrubBody();
            body.setId(projectId);
            body.setRemark("");
            mvpPresenter.saveCrub(body, "post", "正在抢单");
        }
    }

    private void saveAccept(boolean isAccept) {
        if (mvpPresenter != null) {
            // Reads the handling panel's checkbox, amount and remark, which are shown only in mode
            // 1.
            AcceptBody body = new AcceptBody();
            body.setFid(projectId);
            body.setAccept(isAccept);
            body.setPay(handAcceptChebox.isChecked());
            String money = handOptMoney.getText().toString().trim();
            // The amount is trimmed and an empty field goes out as "0"; the remark is sent
            // untrimmed.
            body.setPayMoney(TextUtils.isEmpty(money) ? "0" : money);
            body.setRemark(handAptRemark.getText().toString());
            // Accept and refuse post the same body and differ only in the accept flag and the
            // loading message.
            mvpPresenter.saveAccept(body, "post", isAccept ? "正在受理" : "正在提交");
        }
    }

    @Override
    public void handlerResult(OrdinalResultEntity ordinalResultEntity) {
        // Failure leaves the screen open and only toasts the message, if there is one.
        if (ordinalResultEntity.isStatus()) {
            setResult(6);
            ActivityStackManager.getInstance().exitActivity(mActivity);
        } else if (!TextUtils.isEmpty(ordinalResultEntity.getMessage())) {
            new HiFoToast(mContext, ordinalResultEntity.getMessage());
        }
    }

    /**
     * Result of the grab: the panel shows for 2000 ms.
     */
    @Override
    public void success(OrdinalResultEntity result) {
        // Shown for both outcomes; the same panel switches its image and texts.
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
        // Message 1 matches the check in mHandler and the removeMessages call in onDestroy.
        mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    public void fail(int code, String msg) {
        if (code == 1001) {
            new HiFoToast(mContext, msg);
        } else if (!TextUtils.isEmpty(msg)) {
            new HiFoToast(mContext, msg);
        }
        // Closes the dialog after every failure, whatever the code.
        hide();
    }

    @Override
    public void loadIng(String msg) {
        if (waitDialog == null) {
            // The message is fixed when the dialog is created; a later loadIng on a dialog still
            // held reuses it with its first message.
            waitDialog = new WaitDialog(mActivity, R.style.wait_dialog, msg);
            // A dialog created on a finishing Activity is kept but not shown; the next loadIng
            // shows it through the branch below.
            if (!mActivity.isFinishing()) {
                waitDialog.show();
            }
        } else if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void hide() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            // Dropping the reference makes the next loadIng create a dialog with its own message.
            waitDialog = null;
        }
    }

    @Override
    public void netStatus(int status) {

    }

    @Override
    protected void onDestroy() {
        // Removes a pending grab step so it cannot act on a destroyed screen; hide then closes any
        // dialog still showing.
        mHandler.removeMessages(1);
        hide();
        super.onDestroy();
    }
}
