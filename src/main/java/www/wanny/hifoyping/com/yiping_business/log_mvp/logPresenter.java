/*
 * Presenter that loads a project's log entries and reports them to an attached LogImpl view.
 * getLogData can show a loading message, records the params and tag through setValue, then
 * subscribes to the getLogData API for the given id. The callback hides the loader and passes the
 * LogResult to success, or passes code and message to fail.
 */
package www.wanny.hifoyping.com.yiping_business.log_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.LogResult;

public class logPresenter extends BasePresenter<LogImpl> {

    public logPresenter(LogImpl mvpview) {
        attachView(mvpview);
    }

    /**
     * 获取日志数据
     *
     * @param id
     */
    public void getLogData(final LinkedHashMap<String, Object> params, final String id, final String tag, final String loading) {
        // Loading is shown only when a non-empty message is given and a view is attached. The
        // callbacks below do not recheck the view for null.
        if (!TextUtils.isEmpty(loading) && null != mvpView) mvpView.loadIng(loading);
        // The params map is handed only to setValue with the tag; the request itself is built from
        // id alone.
        setValue(params, tag);
        addSubscription(apiStores.getLogData(id), new SubscribCallBack<LogResult>(new ApiCallback<LogResult>() {
            @Override
            public void onSuccess(LogResult model) {
                // Hide is paired with the loadIng call above: it runs only if a loading message
                // was passed in.
                if (!TextUtils.isEmpty(loading))
                    mvpView.hide();

                mvpView.success(model);

            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the view is hidden whether or not a loading message was shown.
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {
            }
        }));
    }
}
