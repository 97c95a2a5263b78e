/*
 * Shows a project's price objects as tabs, one CallObjectSetFragment per object, and submits their
 * prices either as a price response (call mode) or as a review (shenhe mode). initView reads
 * projectId, objectId and type from the intent and requests the price list, which success turns
 * into fragments and tabs. The submit click collects one ObjectPriceBody per object into saveTemp
 * and then requests the available operations. getOperate opens SaveCallDialog, getOperateName
 * fills its user list, and the dialog's next callback sends saveTemp. saveTemp also takes bodies
 * passed to saveCurrentPrice, and loadIng, hide and fail all drive one shared wait dialog.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_basicutils.LogUtil;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_ui.fragment.CallObjectSetFragment;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.SaveCallDialog;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.yiping_business.callobject_mvp.ObjectPriceBody;
import www.wanny.hifoyping.com.yiping_business.callobject_mvp.SaveObjectTemp;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectEntity;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectResult;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallPriceImpl;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallPricePresenter;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.OperatNameResult;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.OperateEntity;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.OperateNameEntity;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.OperateResult;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.SaveTempListener;
import www.wanny.hifoyping.com.yiping_business.yp_price_mvp.PriceFragmentAdapter;

public class CallBackActivity
        extends MvpActivity<CallPricePresenter>
        implements CallPriceImpl, SaveTempListener {
    /**
     * The two values expected in the "type" intent extra. The mode picks the title texts, the
     * operation type sent (0 or 1) and whether next calls savePriceAndSubmit or submitShenhe.
     */
    public static final String MODE_CALL = "call";
    public static final String MODE_SHENHE = "shenhe";
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.call_price_activity_tab)
    TabLayout callPriceActivityTab;
    @BindView(R.id.call_price_activity_viewpager)
    ViewPager callPriceActivityViewpager;

    /**
     * Both ids come from the intent. objectId also selects the tab shown first once the list
     * loads.
     */
    private String projectId = "";
    private String objectId = "";
    /**
     * The default is replaced by the intent's "type" extra in initView.
     */
    private String operateMode = MODE_CALL;
    /**
     * Holds one body per object, matched by objectId. The dialog's next callback accepts it only
     * when its size equals valueList's size.
     */
    private ArrayList<ObjectPriceBody> saveTemp;
    /**
     * valueList and fragments are index-parallel: startSaveCall reads fragments.get(i) for each
     * index of valueList, so both must keep the same length and order.
     */
    private ArrayList<CallObjectEntity> valueList;
    private ArrayList<Fragment> fragments;
    private PriceFragmentAdapter adapter;
    /**
     * Set to the first operation by getOperate or to the tapped one by operateClickListener, and
     * used to request that operation's users.
     */
    private OperateEntity selectOperate;
    /**
     * The dialog's operate and user indexes are looked up in these two lists, so they must hold
     * the entries the dialog shows, in the same order.
     */
    private ArrayList<OperateEntity> operatList;
    private ArrayList<OperateNameEntity> operateNameList;
    /**
     * Nulled whenever next or close dismisses it, so the next submit builds a fresh dialog from
     * the current operatList.
     */
    private SaveCallDialog saveCallDialog;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_price_activity);
        // Binding must come before initView, which writes to titleTitle and titleRightText.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if (saveTemp == null) {
            saveTemp = new ArrayList<>();
        }
        // This first label is the call-mode text. The mode check below sets it again.
        if (titleRightText != null) {
            AppUtils.showView(titleRightText);
            titleRightText.setText("提交回价");
        }
        if (operatList == null) {
            operatList = new ArrayList<>();
        }
        if (valueList == null) {
            valueList = new ArrayList<>();
        }
        if (operateNameList == null) {
            operateNameList = new ArrayList<>();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        if (getIntent() != null) {
            projectId = this.getIntent().getStringExtra("projectId");
            objectId = this.getIntent().getStringExtra("objectId");
        }
        // A mode other than the two constants leaves the title unchanged and keeps this call-mode
        // label.
        if (getIntent() != null) {
            operateMode = this.getIntent().getStringExtra("type");
        }
        if (operateMode.equals(MODE_CALL)) {
            if (titleTitle != null) {
                titleTitle.setText("回价");
            }
            if (titleRightText != null) {
                AppUtils.showView(titleRightText);
                titleRightText.setText("提交回价");
            }
        } else if (operateMode.equals(MODE_SHENHE)) {
            if (titleTitle != null) {
                titleTitle.setText("审核");
            }
            if (titleRightText != null) {
                AppUtils.showView(titleRightText);
                titleRightText.setText("提交审核");
            }
        }

        // String.valueOf turns a missing id into the text "null". The loaded list is handled by
        // success.
        if (mvpPresenter != null) {
            LinkedHashMap<String, String> body = new LinkedHashMap<>();
            body.put("projectId", String.valueOf(this.projectId));
            body.put("objectId", String.valueOf(this.objectId));
            mvpPresenter.getPriceList(body, this.projectId, this.objectId, "get", "正在加载");
        }
    }

    @OnClick(R.id.title_left)
    void backActivity(View view) {
        // Leaves without setting a result, unlike saveSuccess.
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }

    @Override
    public void success(CallObjectResult result) {
        // A failed status adds nothing, so on the first load the adapter stays null and the pager
        // is left empty.
        if (result.isStatus()) {
            valueList.addAll(result.getResult());
            for (CallObjectEntity cato : valueList) {
                fragments.add(CallObjectSetFragment.newInstance(cato));
            }
            adapter = new PriceFragmentAdapter(
                    getSupportFragmentManager(), fragments, valueList
            );
        }
        if (adapter != null) {
            callPriceActivityViewpager.setAdapter(adapter);
            callPriceActivityTab.setupWithViewPager(this.callPriceActivityViewpager);
            callPriceActivityTab.setupWithViewPager(callPriceActivityViewpager, true);
            // Position stays 0 when no object matches. Example: an objectId equal to the third
            // entry's id selects tab 2.
            int position = 0;
            for (int i = 0; i < valueList.size(); i++) {
                if (this.objectId.equals(valueList.get(i).getObjectId())) {
                    position = i;
                    break;
                }
            }
            callPriceActivityViewpager.setCurrentItem(position);
            // Runs after the tabs exist, because it walks the tab views the TabLayout has just
            // created.
            setTabWidth();
        }
    }

    // Shrinks each tab to its text width via reflection on the TabLayout internals.
    private void setTabWidth() {
        // Posting delays the work until after the pending layout pass, when the tab text views may
        // already have a width.
        callPriceActivityTab.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // If either field is missing, the exception is printed and the tabs keep their
                    // default sizes.
                    Field mTabStrip = callPriceActivityTab.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);

                    LinearLayout tabStrip = (LinearLayout) mTabStrip.get(callPriceActivityTab);
                    // Each tab gets 20dp on both sides, converted to pixels once for all tabs.
                    int margin = AppUtils.dip2px(mContext, 20);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);

                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);

                        int width = mTextView.getWidth();
                        // A text view not yet laid out reports 0. measure(0, 0) uses UNSPECIFIED
                        // specs, which gives the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        // The tab is sized exactly to its text, with the margins providing the
                        // spacing between tabs.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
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
    public void saveSuccess(OrdinalResultEntity result) {
        // Result code 2 tells the calling screen that the submission succeeded. On failure the
        // screen stays open and shows the message, if there is one.
        if (result.isStatus()) {
            setResult(2);
            ActivityStackManager.getInstance().exitActivity(mActivity);
        } else {
            if (!TextUtils.isEmpty(result.getMessage())) {
                new HiFoToast(mContext, result.getMessage());
            }
        }
    }

    @OnClick(R.id.title_right_text)
    void startSaveCall(View view) {
        // tempSave holds the current data of every fragment that returns some. Fragments returning
        // null contribute nothing here.
        ArrayList<ObjectPriceBody> tempSave = new ArrayList<>();
        for (int i = 0; i < valueList.size(); i++) {
            CallObjectSetFragment fragment = (CallObjectSetFragment) fragments.get(i);
            if (fragment != null) {
                if (fragment.saveData() != null) {
                    tempSave.add(
                            fragment.saveData()
                    );
                }
            }
        }
        // Fresh fragment data replaces the saved entries of the same objects: they are dropped
        // here, and fragment data is merged in only when saveTemp still has entries and their
        // count differs from the number of objects.
        deleteRepertValue(saveTemp, tempSave);
        // Example with objects A, B and C, where saveTemp holds old A and B and only A's fragment
        // returns data. The old A is dropped, leaving {B}. The size 1 differs from 3, so the new A
        // is added, giving {B, A}. C is then built from its entity.
        if (saveTemp != null && saveTemp.size() > 0) {
            if (saveTemp.size() != valueList.size()) {
                deleteRepertValue(saveTemp, tempSave);
                saveTemp.addAll(tempSave);
                // If objects are still missing, a body is built for each missing object from the
                // entity's own fields. A missing object with neither a price nor a begin price
                // stops the whole submission before any request is sent.
                if (saveTemp.size() != valueList.size()) {
                    ArrayList<ObjectPriceBody> cacheBody = new ArrayList<>();
                    for (int j = 0; j < valueList.size(); j++) {
                        boolean saved = false;
                        // saved becomes true when any body in saveTemp carries this object's id.
                        // Such objects are skipped.
                        for (ObjectPriceBody op : saveTemp) {
                            saved = saved || op.getObjectId().equals(valueList.get(j).getObjectId());
                        }
                        if (saved) {
                            continue;
                        }
                        ObjectPriceBody body = new ObjectPriceBody();
                        body.setObjectId(valueList.get(j).getObjectId());
                        body.setPriceType(valueList.get(j).getPriceType());
                        // An object needs a price or a begin price. The return leaves saveTemp
                        // holding whatever was merged into it before this point.
                        if (TextUtils.isEmpty(valueList.get(j).getPrice())
                                && TextUtils.isEmpty(valueList.get(j).getBeginPrice())) {
                            new HiFoToast(mContext, "请输入全部询价的价格");
                            return;
                        }
                        body.setDecoration(valueList.get(j).isContainRenovation());
                        body.setPrice(price(valueList.get(j).getPrice()));
                        body.setEndPrice(price(valueList.get(j).getEndPrice()));
                        body.setBeginPrice(price(valueList.get(j).getBeginPrice()));
                        body.setPriceRemark(valueList.get(j).getPriceRemark());
                        cacheBody.add(body);
                    }
                    // cacheBody covers the missing objects, so after this step saveTemp holds one
                    // body per object.
                    saveTemp.addAll(cacheBody);
                }
            }
        } else {
            // Reached when saveTemp is empty: each object takes its fragment's data, or else a
            // body built from the entity. A null fragment adds nothing, so the next callback would
            // later reject the shorter list.
            for (int k = 0; k < valueList.size(); k++) {
                CallObjectSetFragment fragment = (CallObjectSetFragment) fragments.get(k);
                if (fragment != null) {
                    if (fragment.saveData() != null) {
                        saveTemp.add(fragment.saveData());
                    } else {
                        ObjectPriceBody body = new ObjectPriceBody();
                        body.setObjectId(valueList.get(k).getObjectId());
                        body.setPriceType(valueList.get(k).getPriceType());
                        if (TextUtils.isEmpty(valueList.get(k).getPrice())
                                && TextUtils.isEmpty(valueList.get(k).getBeginPrice())) {
                            new HiFoToast(mContext, "请输入全部询价的价格");
                            // Bodies added for earlier objects stay in saveTemp, so the next
                            // submit takes the merge branch above.
                            return;
                        }
                        body.setDecoration(valueList.get(k).isContainRenovation());
                        body.setPrice(price(valueList.get(k).getPrice()));
                        body.setEndPrice(price(valueList.get(k).getEndPrice()));
                        body.setBeginPrice(price(valueList.get(k).getBeginPrice()));
                        body.setPriceRemark(valueList.get(k).getPriceRemark());
                        saveTemp.add(body);
                    }
                }
            }
        }
        for (ObjectPriceBody op : saveTemp) {
            LogUtil.log("entity", op.getPriceRemark());
        }
        // Prices are not sent yet: this asks for the operations available for type 0 (call) or 1
        // (shenhe). The result goes to getOperate, and sending happens in the dialog's next
        // callback.
        if (mvpPresenter != null) {
            LinkedHashMap<String, String> body = new LinkedHashMap<>();
            body.put("projectId", String.valueOf(this.projectId));
            if (operateMode.equals(MODE_CALL)) {
                body.put("type", String.valueOf(0));
                mvpPresenter.getOperate(body, this.projectId, 0, "get", "正在加载");
            } else if (operateMode.equals(MODE_SHENHE)) {
                body.put("type", String.valueOf(1));
                mvpPresenter.getOperate(body, this.projectId, 1, "get", "正在加载");
            }
        }
    }

    // An empty or missing price is sent as 0, the value a body holds when that price is not set.
    private static float price(String text) {
        // Float.valueOf throws NumberFormatException on text that is not a number, and that
        // exception stops the submission.
        return TextUtils.isEmpty(text) ? 0 : Float.valueOf(text);
    }

    // Removes from list every entry whose objectId also appears in onto.
    private void deleteRepertValue(ArrayList<ObjectPriceBody> list, ArrayList<ObjectPriceBody> onto) {
        // A fresh iterator is made for each entry of onto, and Iterator.remove deletes during the
        // scan without a ConcurrentModificationException. Example: list {A, B, C} with onto {B}
        // leaves {A, C}.
        for (ObjectPriceBody opb : onto) {
            Iterator<ObjectPriceBody> listSource = list.iterator();
            while (listSource.hasNext()) {
                ObjectPriceBody source = listSource.next();
                if (source.getObjectId().equals(opb.getObjectId())) {
                    listSource.remove();
                }
            }
        }
    }

    @Override
    public void saveCurrentPrice(ObjectPriceBody body) {
        // Replaces the body that has the same objectId in place, or else appends it, so this path
        // never adds a second body for an object. An empty saveTemp simply receives the body.
        boolean isSave = false;
        if (saveTemp.size() > 0) {
            for (int i = 0; i < saveTemp.size(); i++) {
                ObjectPriceBody tempBody = saveTemp.get(i);
                if (tempBody.getObjectId().equals(body.getObjectId())) {
                    saveTemp.set(i, body);
                    isSave = true;
                    break;
                }
            }
            if (!isSave) {
                saveTemp.add(body);
            }
        } else {
            saveTemp.add(body);
        }
    }

    /**
     * Callbacks from SaveCallDialog. Operation and user indexes refer to operatList and
     * operateNameList.
     */
    private SaveCallDialog.SaveNextListener saveNextListener = new SaveCallDialog.SaveNextListener() {
        @Override
        public void next(int operate, int user, boolean shenheIsPass, String remark) {
            // The dialog is closed before anything is checked, so a rejected submission needs a
            // new tap on submit, which rebuilds the dialog.
            if (saveCallDialog != null) {
                if (saveCallDialog.isShowing()) {
                    saveCallDialog.dismiss();
                    saveCallDialog = null;
                }
            }
            // -1 means no operation or no user was chosen. Nothing is sent then, and the dialog is
            // already closed.
            if (user != -1 && operate != -1) {
                SaveObjectTemp saveObjectTemp = new SaveObjectTemp();
                saveObjectTemp.setNextAction(operatList.get(operate).getCode());
                saveObjectTemp.setProjectId(projectId);
                saveObjectTemp.setNextUserAccount(operateNameList.get(user).getUserAccount());
                saveObjectTemp.setNextUserName(operateNameList.get(user).getUserName());
                saveObjectTemp.setNextUserGuid(operateNameList.get(user).getUserGuid());
                if (saveTemp != null) {
                    // The only completeness test is this count, which compares the number of
                    // bodies with the number of objects.
                    if (saveTemp.size() == valueList.size()) {
                        saveObjectTemp.setObjectList(saveTemp);
                    } else {
                        new HiFoToast(mContext, "请先输入所有对象的回价信息");
                        return;
                    }
                } else {
                    new HiFoToast(mContext, "请先输入所有对象的回价信息");
                    return;
                }
                if (mvpPresenter != null) {
                    // Call mode submits the prices. Review mode adds the pass flag and a remark,
                    // and sends an empty string when no remark was given.
                    if (operateMode.equals(MODE_CALL)) {
                        mvpPresenter.savePriceAndSubmit(saveObjectTemp, "method", "正在提交");
                    } else if (operateMode.equals(MODE_SHENHE)) {
                        saveObjectTemp.setPass(shenheIsPass);
                        if (!TextUtils.isEmpty(remark)) {
                            saveObjectTemp.setPassRemark(remark);
                        } else {
                            saveObjectTemp.setPassRemark("");
                        }
                        mvpPresenter.submitShenhe(saveObjectTemp, "method", "正在提交");
                    }
                }
            }
        }

        @Override
        public void close() {
            if (saveCallDialog != null) {
                if (saveCallDialog.isShowing()) {
                    saveCallDialog.dismiss();
                    saveCallDialog = null;
                }
            }
        }

        @Override
        public void operateClickListener(int index) {
            // Choosing another operation reloads its users. getOperateName then replaces the names
            // shown in the open dialog.
            if (index != -1) {
                if (operatList != null) {
                    selectOperate = operatList.get(index);
                }
                if (selectOperate != null) {
                    if (mvpPresenter != null) {
                        LinkedHashMap<String, String> body = new LinkedHashMap<>();
                        body.put("projectId", projectId);
                        body.put("nextAction", selectOperate.getCode());
                        mvpPresenter.getOperateName(body, projectId, selectOperate.getCode(), "get", "正在加载");
                    }
                }
            }
        }
    };

    private void createSaveCallDialog() {
        // The user list starts empty and is filled by getOperateName. The last argument is 1 in
        // call mode and 2 otherwise. An existing dialog is shown again without rebuilding its
        // operation names.
        if (saveCallDialog == null) {
            ArrayList<String> operate = new ArrayList<>();
            for (OperateEntity oe : operatList) {
                operate.add(oe.getName());
            }
            ArrayList<String> operateName = new ArrayList<>();
            if (operateMode.equals(MODE_CALL)) {
                saveCallDialog = new SaveCallDialog(mActivity, R.style.dialog, operate, operateName, 1);
            } else {
                saveCallDialog = new SaveCallDialog(mActivity, R.style.dialog, operate, operateName, 2);
            }
            saveCallDialog.setSaveNextListener(saveNextListener);
            saveCallDialog.show();
        } else {
            saveCallDialog.show();
        }
    }

    /**
     * A non-empty result replaces operatList and preselects its first entry. An empty result keeps
     * the previous list and selection, and with nothing selected yet no users are asked for. The
     * dialog opens before the user list for that operation arrives, and getOperateName fills it in
     * later.
     */
    @Override
    public void getOperate(OperateResult result) {
        // A failed status opens no dialog, so the submit tap ends without one.
        if (result.isStatus()) {
            if (result.getResult() != null && result.getResult().size() > 0) {
                operatList.clear();
                operatList.addAll(result.getResult());
                selectOperate = operatList.get(0);
            }
            if (mvpPresenter != null && selectOperate != null) {
                LinkedHashMap<String, String> body = new LinkedHashMap<>();
                body.put("projectId", projectId);
                body.put("nextAction", selectOperate.getCode());
                mvpPresenter.getOperateName(body, projectId, selectOperate.getCode(), "get", "正在加载");
            }
            createSaveCallDialog();
        }
    }

    @Override
    public void getOperateName(OperatNameResult result) {
        if (result.isStatus()) {
            // An empty result keeps the previous names, so users listed for an earlier operation
            // stay selectable.
            if (result.getResult() != null && result.getResult().size() > 0) {
                operateNameList.clear();
                operateNameList.addAll(result.getResult());
                // With no dialog open, the names are only stored, and createSaveCallDialog later
                // starts from an empty name list.
                if (saveCallDialog != null) {
                    ArrayList<String> operateName = new ArrayList<String>();
                    for (OperateNameEntity oe : operateNameList) {
                        operateName.add(oe.getUserName());
                    }
                    saveCallDialog.setOperateListName(operateName);
                }
            }
        }
    }

    @Override
    protected CallPricePresenter createPresenter() {
        // The presenter receives this activity as the target of its view callbacks.
        return new CallPricePresenter(this);
    }

    @Override
    public void fail(int flag, String error) {
        // Any open wait dialog is closed first. Flag 1001 shows the error even when it is empty,
        // while other flags show only non-empty text.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
        if (flag == 1001) {
            new HiFoToast(mContext, error);
        } else {
            if (!TextUtils.isEmpty(error)) {
                new HiFoToast(mContext, error);
            }
        }
    }

    @Override
    public void loadIng(String msg) {
        waitDialog(msg);
    }

    @Override
    public void netStatus(int status) {

    }

    private void waitDialog(String content) {
        // The text is fixed when the dialog is built, so a later message appears only after hide
        // or fail has nulled the dialog. A dialog built while the activity is finishing is kept
        // and shown by a later call.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this.mActivity, R.style.wait_dialog, content);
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
        // Any wait dialog is closed on pause, so none stays on screen while the activity is not in
        // front.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
        super.onPause();
    }

    @Override
    public void hide() {
        // Dismissing also nulls the field, so the next loadIng builds a new dialog with its own
        // text.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
    }
}
