/*
 * Requests the accept list and submits a crub, passing progress and results to the attached
 * AcceptHandlerImpl view. Both methods follow the same steps. They optionally show a loading
 * message, pass their inputs to setValue, then subscribe to an apiStores call. Its callback hides
 * the loading message and hands the model or the error to the view.
 */
package www.wanny.hifoyping.com.yiping_business.accept_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubBody;

public class AcceptHandlerPresenter extends BasePresenter<AcceptHandlerImpl> {
    /**
     * The view is attached here, before any request can be made.
     */
    public AcceptHandlerPresenter(AcceptHandlerImpl baseView) {
        attachView(baseView);
    }
    /**
     *获取受理列表.
     */
    public void getAcceptList(LinkedHashMap<String,String>params,int page,int pageSize,int status,final String tag,final String loading){
        // An empty or null loading string means no loading message is shown, and success then
        // skips hide as well.
        if (!TextUtils.isEmpty(loading)){
            if (mvpView!=null){
                mvpView.loadIng(loading);
            }
        }
        // params and tag go only to setValue; the request itself carries just page, pageSize and
        // status.
        setValue(params,tag);
        addSubscription(apiStores.getAccpetList(page, pageSize, status), new SubscribCallBack<AcceptResult>(new ApiCallback<AcceptResult>() {
            @Override
            public void onSuccess(AcceptResult model) {
                if (!TextUtils.isEmpty(loading)){
                    mvpView.hide();
                }
                mvpView.success(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the error is reported first, and hide is called whether or not a
                // loading message was shown.
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    /**
     *提交抢单.
     */
    public void saveCrub(CrubBody crubBody,final String tag,final String loading){
        if (!TextUtils.isEmpty(loading)){
            if (mvpView!=null){
                mvpView.loadIng(loading);
            }
        }
        setValue(crubBody,tag);
        addSubscription(apiStores.saveCrub(crubBody), new SubscribCallBack<OrdinalResultEntity>(new ApiCallback<OrdinalResultEntity>() {
            @Override
            public void onSuccess(OrdinalResultEntity model) {
                if (!TextUtils.isEmpty(loading)){
                    mvpView.hide();
                }
                // The save result goes to crubResult rather than success, which only ever receives
                // AcceptResult lists here.
                mvpView.crubResult(model);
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
