/*
 * Requests one page of crab task results and passes the outcome to the attached MainImpl view. The
 * constructor attaches the view. crubTask may show a loading message, stores map and tag through
 * setValue, then subscribes the apiStores request. Its success callback hides the loading view
 * only when a message was given, then passes the model on; its failure callback reports the code
 * and message.
 */
package www.wanny.hifoyping.com.yiping_business.main_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubTaskReslut;

public class MainPresenter extends BasePresenter<MainImpl> {
    public MainPresenter(MainImpl mainImpl) {
        attachView(mainImpl);
    }


    /**
     * page, pageSize and status go to apiStores.crubTask unchanged; an empty or null loading, or
     * no attached view, skips loadIng.
     */
    public void crubTask(LinkedHashMap<String, Object> map, int page, int pageSize, int status, String tag, final String loading) {
        if (!TextUtils.isEmpty(loading)&&mvpView!=null)
            mvpView.loadIng(loading);
        // Runs before the request is subscribed, so map and tag are set when callbacks fire.
        setValue(map, tag);
        addSubscription(apiStores.crubTask(page, pageSize, status), new SubscribCallBack<CrubTaskReslut>(new ApiCallback<CrubTaskReslut>() {


            @Override
            public void onSuccess(CrubTaskReslut model) {
                if (!TextUtils.isEmpty(loading))
                    mvpView.hide();
                mvpView.success(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure reports first and then calls hide whatever loading was, so hide can run
                // when no loading view was opened.
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }


}
