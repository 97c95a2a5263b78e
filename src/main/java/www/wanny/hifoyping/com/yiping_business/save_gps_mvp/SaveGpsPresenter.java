/*
 * Sends a SaveGpsBody through the shared API stores and passes a successful reply to the attached
 * SaveGpsImpl. The constructor attaches the view and also keeps its own reference, which the
 * success callback uses. setValue receives the body and tag before the request is subscribed.
 */
package www.wanny.hifoyping.com.yiping_business.save_gps_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class SaveGpsPresenter extends BasePresenter<SaveGpsImpl>{

    private SaveGpsImpl saveGpsImpl;
    public SaveGpsPresenter(SaveGpsImpl saveGpsImpl) {
        attachView(saveGpsImpl);
        this.saveGpsImpl=saveGpsImpl;
    }
    public void saveGps(SaveGpsBody saveGpsBody, String tag) {
        setValue(saveGpsBody, tag);
        addSubscription(apiStores.saveGps(saveGpsBody), new SubscribCallBack<>(new ApiCallback<OrdinalResultEntity>() {
            @Override
            public void onSuccess(OrdinalResultEntity model) {
                saveGpsImpl.saveGpsSuccess(model);
            }

            // Failures and completion do nothing here, so the view only ever hears about
            // successful replies.
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onCompleted() {
            }
        }));
    }
}
