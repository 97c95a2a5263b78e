/*
 * Shows the details of one price-reply entry, chosen by the projectId and objectId that arrive in
 * the launching Intent. onCreate binds the views and calls init, which sends both ids to the
 * presenter. The presenter answers through success, fail, loadIng and hide, and those calls fill
 * the labels or show and dismiss a single wait dialog. The title-bar back button closes the
 * screen. The recall button opens CallBackActivity with the same ids and then closes this screen.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.yiping_business.call_detail_mvp.CallDetailImpl;
import www.wanny.hifoyping.com.yiping_business.call_detail_mvp.CallDetailPresenter;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectEntity;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectResult;

public class CallPriceDetailActivity extends MvpActivity<CallDetailPresenter> implements CallDetailImpl {
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_title)
    TextView titleName;
    @BindView(R.id.called_detail_singleprice)
    TextView calledDetailSingleprice;
    @BindView(R.id.called_detail_totalprice)
    TextView calledDetailTotalprice;
    @BindView(R.id.call_object_detail_objname)
    TextView callObjectDetailObjname;
    @BindView(R.id.call_object_detail_propertyname)
    TextView callObjectDetailPropertyname;
    @BindView(R.id.call_object_build)
    TextView callObjectBuild;
    @BindView(R.id.call_object_room)
    TextView callObjectRoom;
    @BindView(R.id.call_object_bulidarea)
    TextView callObjectBulidarea;
    @BindView(R.id.call_object_buildyear)
    TextView callObjectBuildyear;
    @BindView(R.id.call_object_allfloor)
    TextView callObjectAllfloor;
    @BindView(R.id.call_object_unitno)
    TextView callObjectUnitno;
    @BindView(R.id.call_object_leavemessage)
    TextView callObjectLeavemessage;
    @BindView(R.id.call_object_bank)
    TextView callObjectBank;
    @BindView(R.id.call_object_hopeprice)
    TextView callObjectHopeprice;
    @BindView(R.id.call_object_hopetotal)
    TextView callObjectHopetotal;
    @BindView(R.id.call_object_attribute_name)
    TextView callObjectAttributeName;
    @BindView(R.id.call_object_attributphone)
    TextView callObjectAttributphone;
    @BindView(R.id.call_object_gpprice)
    TextView callObjectGpprice;
    /**
     * Only one dialog is kept at a time. Every path that dismisses it also sets this to null, so
     * the next loadIng builds a new dialog with the new message.
     */
    private WaitDialog waitDialog;
    /**
     * Both ids start empty and are replaced by the Intent extras in init. They become null if an
     * extra is missing.
     */
    private String projectId="";
    private  String objectId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.called_detail_activity_view);
        ButterKnife.bind(this);
        init();

    }


    /**
     * The request goes out only when a presenter exists; if there is none, the screen keeps its
     * layout text and no loading dialog appears.
     */
    private void init(){
        if(getIntent()!=null){
            projectId = getIntent().getStringExtra("projectId");
            objectId = getIntent().getStringExtra("objectId");
        }
        if (titleName != null) {
            titleName.setText("回价详情");
        }
        if (mvpPresenter!=null){
            LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
            // String.valueOf on a null String returns the text "null", so a missing extra is sent
            // as that word rather than as an empty value.
            parameters.put("projectId", String.valueOf(projectId));
            parameters.put("objectId", String.valueOf(objectId));
            // The ids are passed both inside the parameter map and as separate arguments; the last
            // argument is the text the wait dialog shows.
            mvpPresenter.getPriceList(parameters,projectId,objectId,"get","正在加载");

        }
    }
    @Override
    protected CallDetailPresenter createPresenter() {
        return new CallDetailPresenter(this);
    }

    /**
     * The result may hold several entries; only the one whose objectId matches this screen's
     * objectId is shown.
     */
    @Override
    public void success(CallObjectResult result) {
        // pick the entry that belongs to the object this screen was opened for
        CallObjectEntity detail=null;
        // A false status, a null list or an empty list skips the search, so detail stays null and
        // no view changes.
        if (result.isStatus()&& result.getResult()!=null&&result.getResult().size()>0)
        {
             for (CallObjectEntity item:result.getResult())
             {
                 // This call needs objectId to be non-null. The break means that when ids repeat,
                 // the first matching entry wins.
                 if (objectId.equals(item.getObjectId()))
                 {
                     detail=item;
                     break;

                 }
             }
        }
        // If no entry matched, every label keeps the text it had before.
        if (detail!=null)
        {
            // Optional fields are written only when non-empty, so an empty value leaves the label
            // as it was instead of showing a bare prefix.
            if (!TextUtils.isEmpty(detail.getObjectName()))
            {
                callObjectDetailObjname.setText(getString(R.string.objce_name)+detail.getObjectName());
            }
            if (!TextUtils.isEmpty(detail.getCommunityName()))
            {
                callObjectDetailPropertyname.setText(getString(R.string.objcet_propertyname)+detail.getCommunityName());
            }
            if (!TextUtils.isEmpty(detail.getReportFromOrgName()))
            {
                callObjectBank.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_rank)+detail.getReportFromOrgName(),6,R.color.text_color,R.color.text_half_black,17));
            }

            if (!TextUtils.isEmpty(detail.getTotalFloor()))
            {
                callObjectAllfloor.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_allfloor)+detail.getTotalFloor(),8,R.color.text_color,R.color.text_half_black,17));
            }

            if (!TextUtils.isEmpty(detail.getRoomName()))
            {
                callObjectRoom.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_room)+detail.getRoomName(),11,R.color.text_color,R.color.text_half_black,17));
            }

            if (!TextUtils.isEmpty(detail.getBuildName()))
            {
                callObjectBuild.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_bulid)+detail.getBuildName(),11,R.color.text_color,R.color.text_half_black,17));
            }

            // Unlike the fields around it, the building area is always written, with the unit
            // appended whatever value is returned.
            callObjectBulidarea.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.bulidarea)+detail.getBuildArea()+"㎡",5,R.color.text_color,3,R.color.text_half_black,17,false));

            if (!TextUtils.isEmpty(detail.getEntrustContactUserName()))
            {
                callObjectAttributeName.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.objcet_attributename)+detail.getEntrustContactUserName(),6,R.color.text_color,R.color.text_half_black,17));
            }

            if (!TextUtils.isEmpty(detail.getEntrustFromTel()))
            {
                callObjectAttributphone.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_attributephone)+detail.getEntrustFromTel(),5,R.color.text_color,R.color.text_half_black,17));
            }

            if (!TextUtils.isEmpty(detail.getAutoPrice()))
            {
                callObjectGpprice.setText(getString(R.string.object_gpprice)+detail.getAutoPrice()+"元/㎡");
            }
            // A priceType of 1 means the reply is a range, shown as begin-end. Any other value
            // shows the single price and total price fields.
            if (detail.getPriceType()==1)
            {
                if (!TextUtils.isEmpty(detail.getBeginPrice())&&!TextUtils.isEmpty(detail.getEndPrice()))
                {
                    calledDetailSingleprice.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.call_singprice)+detail.getBeginPrice()+"-"+detail.getEndPrice()+"元/㎡",5,R.color.low_blue,3,R.color.text_color,18,false));
                }
                // Only the begin total is checked; the end total is appended exactly as returned.
                if (!TextUtils.isEmpty(detail.getTotalBeginPrice()))
                {
                    calledDetailTotalprice.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.call_totalprice)+detail.getTotalBeginPrice()+"-"+detail.getTotalEndPrice()+"万元",5,R.color.low_blue,2,R.color.text_color,18,false));
                }

            }else{
                if (!TextUtils.isEmpty(detail.getPrice()))
                {
                    calledDetailSingleprice.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.call_singprice)+detail.getPrice()+"元/㎡",5,R.color.low_blue,3,R.color.text_color,18,false));
                }
                if (!TextUtils.isEmpty(detail.getTotalPrice()))
                {
                    calledDetailTotalprice.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.call_totalprice)+detail.getTotalPrice()+"万元",5,R.color.low_blue,2,R.color.text_color,18,false));
                }

            }
        }


    }

    /**
     * The title-bar back button leaves through the stack manager rather than a plain finish.
     */
    @OnClick(R.id.title_left)
    void backActivity(View view)
    {
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }
    /**
     * Re-opens the reply form for the same project and object, with type "call".
     */
    @OnClick(R.id.callded_detail_recall)
    void resetCallBack(View view)
    {
        Intent intent=new Intent(this,CallBackActivity.class);
        intent.putExtra("projectId",projectId);
        intent.putExtra("objectId",objectId);
        intent.putExtra("type","call");
        startActivity(intent);
        // This screen is closed after the new one is started, so going back from the form skips
        // this detail page.
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }
    @Override
    public void loadIng(String msg) {
        waitDialog(msg);

    }
    /**
     * The message is used only when the dialog is created. A dialog that is still held is shown
     * again with its old text.
     */
    private void waitDialog(String msg) {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mActivity, R.style.wait_dialog, msg);
            // The dialog is not shown while the activity is finishing, so no window is opened for
            // a screen that is going away.
            if (!mActivity.isFinishing())
                waitDialog.show();
        } else {
            if (!waitDialog.isShowing())
                waitDialog.show();
        }
    }

    /**
     * Network status codes are ignored on this screen.
     */
    @Override
    public void netStatus(int code) {

    }


    @Override
    protected void onDestroy() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onDestroy();
    }


    /**
     * Pausing dismisses and drops the dialog, so a load still running when the screen returns
     * shows no dialog until loadIng is called again.
     */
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

    /**
     * Failure always closes the wait dialog before any message is shown.
     */
    @Override
    public void fail(int code, String msg) {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        // For code 1001 the toast is shown even when msg is empty. For any other code the toast is
        // shown only when there is text.
        if (code == 1001) {
            new HiFoToast(mContext, msg);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                new HiFoToast(mContext, msg);
            }

        }
    }
}
