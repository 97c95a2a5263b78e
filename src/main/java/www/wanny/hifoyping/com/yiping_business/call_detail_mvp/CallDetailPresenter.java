/*
 * Requests the price records of one object in a project and relays the outcome to the attached
 * CallDetailImpl view. The constructor attaches the view through attachView, so mvpView is set
 * before any request is made. getPriceList may first show loading text. It then calls setValue
 * with the map and sign, and only after that subscribes the getPriceProject call through
 * addSubscription. SubscribCallBack routes the response to onSuccess or onFailure here.
 */
package www.wanny.hifoyping.com.yiping_business.call_detail_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectResult;

public class CallDetailPresenter extends BasePresenter<CallDetailImpl> {

    public CallDetailPresenter(CallDetailImpl mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches the price list for projectId and objectId. A null or empty loading text means
     * no progress indicator is shown, and success then skips hide.
     */
    public void getPriceList(LinkedHashMap<String, String> map, String projectId, String objectId, String sign, String loading) {
        if (!TextUtils.isEmpty(loading) && mvpView != null)
            mvpView.loadIng(loading);
        setValue(map, sign);
        addSubscription(apiStores.getPriceProject(projectId, objectId), new SubscribCallBack<>(new ApiCallback<CallObjectResult>() {
            @Override
            public void onSuccess(CallObjectResult model) {
                if (!TextUtils.isEmpty(loading))
                    mvpView.hide();
                mvpView.success(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure reports first and then calls hide, even when no loading text was shown.
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
