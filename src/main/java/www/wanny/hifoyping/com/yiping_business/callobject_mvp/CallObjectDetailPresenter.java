/*
 * Submits a SaveObjectTemp to the saveObjectTemp endpoint and reports the OrdinalResultEntity
 * outcome to the attached CallObjectImpl view. The sequence mirrors
 * CallDetailPresenter.getPriceList: optional loading text, then setValue with the body and sign,
 * then a subscription whose callbacks drive hide, success and fail.
 */
package www.wanny.hifoyping.com.yiping_business.callobject_mvp;

import android.text.TextUtils;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class CallObjectDetailPresenter extends BasePresenter<CallObjectImpl> {

    public CallObjectDetailPresenter(CallObjectImpl mvpView) {
        attachView(mvpView);
    }

    public void saveObjectTemp(SaveObjectTemp temp , String sign, String loading){
        // Loading text appears only when loading is non-empty and a view is attached; the success
        // branch checks the same text before hiding.
        if (!TextUtils.isEmpty(loading)&& mvpView !=null)
            mvpView.loadIng(loading);
        setValue(temp, sign);
        addSubscription(apiStores.saveObjectTemp(temp), new SubscribCallBack<>(new ApiCallback<OrdinalResultEntity>() {
            @Override
            public void onSuccess(OrdinalResultEntity model) {
                if (!TextUtils.isEmpty(loading))
                    mvpView.hide();
                mvpView.success(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
