/*
 * Issues the task-list and save requests for a CrabTaskImpl view and routes each result back to
 * it. Each call can show a loading message, then passes its input and tag to setValue. It then
 * registers the request through addSubscription with a callback that hides the indicator and
 * reports success or failure.
 */
package www.wanny.hifoyping.com.yiping_business.crab_task_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class CrubTaskPresenter extends BasePresenter<CrabTaskImpl> {
    public CrubTaskPresenter(CrabTaskImpl crabTaskImpl) {
        attachView(crabTaskImpl);
    }

    /**
     * Only pageindex, pagesize and status go into the request. param is handed to setValue
     * together with tag and is not sent by this call.
     */
    public void crubTask(LinkedHashMap<String, Object> param, int pageindex, int pagesize, int status, final String tag, final String loading) {
        if (!TextUtils.isEmpty(loading) && mvpView != null)
            mvpView.loadIng(loading);
        setValue(param, tag);
        addSubscription(apiStores.crubTask(pageindex, pagesize, status), new SubscribCallBack<>(new ApiCallback<CrubTaskReslut>() {
            @Override
            public void onSuccess(CrubTaskReslut model) {
                // On success, hide is called only when a loading message was given, to pair with
                // the loadIng call above. The failure path calls hide regardless.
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

    /**
     * body is sent as the request and is also passed to setValue with tag.
     */
    public void saveCrub(CrubBody body, final String tag, final String loading) {
        if (!TextUtils.isEmpty(loading) && mvpView != null)
            mvpView.loadIng(loading);
        setValue(body, tag);
        addSubscription(apiStores.saveCrub(body), new SubscribCallBack<>(new ApiCallback<OrdinalResultEntity>() {
            @Override
            public void onSuccess(OrdinalResultEntity model) {
                if (!TextUtils.isEmpty(loading))
                    mvpView.hide();
                mvpView.saveCrubSuccess(model);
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
