/*
 * Runs the my-work requests for a MyWorkImpl view. getMyWork fetches a MyWorkResult for the
 * isCommon and type flags and reports it through success. submitCustomer posts a MyWorkSubmitBody
 * and reports the OrdinalResultEntity reply through submitSuccess. Both methods follow the same
 * order: they may show loading, pass their input and tag to setValue, then subscribe with
 * apiStores through a SubscribCallBack that wraps an ApiCallback.
 */
package www.wanny.hifoyping.com.yiping_business.yiping_main_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkImpl;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkResult;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkSubmitBody;

public class MyWordPresenter extends BasePresenter<MyWorkImpl>{
    public MyWordPresenter(MyWorkImpl impl) {
        attachView(impl);
    }

    public void getMyWork(LinkedHashMap<String, Object> platformParams, boolean isCommon,int type,
                          final String tag, final String loadingMsg) {
        // Loading is shown only when a message is given and a view is attached; an empty or null
        // loadingMsg skips it.
        if(!TextUtils.isEmpty(loadingMsg)&&mvpView!=null){
            mvpView.loadIng(loadingMsg);
        }
        setValue(platformParams, tag);
        addSubscription(apiStores.getMyWork(isCommon,type), new SubscribCallBack<MyWorkResult>(new ApiCallback<MyWorkResult>() {
            @Override
            public void onSuccess(MyWorkResult model) {
                if(!TextUtils.isEmpty(loadingMsg)){
                    mvpView.hide();
                }

                mvpView.success(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                //第一优先级更新界面
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    public void submitCustomer(MyWorkSubmitBody customerBean,
                               final String tag, final String loadingMsg){
        if(!TextUtils.isEmpty(loadingMsg)&&mvpView!=null){
            mvpView.loadIng(loadingMsg);
        }
        // Here the submit body itself, not a parameter map, is handed to setValue, and the same
        // object is the request payload.
        setValue(customerBean, tag);
        addSubscription(apiStores.submitCustmer(customerBean), new SubscribCallBack<OrdinalResultEntity>(new ApiCallback<OrdinalResultEntity>() {
            @Override
            public void onSuccess(OrdinalResultEntity model) {
                if(!TextUtils.isEmpty(loadingMsg)){
                    mvpView.hide();
                }
                // Submit replies go to submitSuccess rather than success, so the view can tell
                // them apart from work-list results.
                mvpView.submitSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure always ends with hide, even when no loading message was shown.
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

}
