/*
 * Fetches a MyWorkResult list and passes the outcome to the attached MyWorkImpl view. getOperate
 * may show a loading message and stores map and tag through setValue before it subscribes the
 * getMyWork request. The callbacks then pass the model to success, or the code and message to
 * fail.
 */
package www.wanny.hifoyping.com.yiping_business.mywork_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class YiPingMainPresenter extends BasePresenter<MyWorkImpl> {

    public YiPingMainPresenter(MyWorkImpl mainImpl) {
        attachView(mainImpl);
    }

    /**
     * isCommon and type go to getMyWork unchanged. The loading view opens only for non-empty
     * text with an attached view.
     */
    public void getOperate(LinkedHashMap<String, Object> map, boolean isCommon, int type, String tag, final String loading) {
        if (!TextUtils.isEmpty(loading) && mvpView != null)
            mvpView.loadIng(loading);
        // Placed before addSubscription, so map and tag are already stored when a callback fires.
        setValue(map, tag);
        addSubscription(apiStores.getMyWork(isCommon, type), new SubscribCallBack<MyWorkResult>(new ApiCallback<MyWorkResult>() {


            @Override
            public void onSuccess(MyWorkResult model) {
                // hide runs here only when a loading message was given, which matches the
                // condition for opening the loading view, apart from its null-view check.
                if (!TextUtils.isEmpty(loading))
                    mvpView.hide();
                mvpView.success(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike success, failure calls hide even when no loading message was shown.
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }


}
