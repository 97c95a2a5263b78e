/*
 * Fetches case data for a community, case type and time, and passes the CaseResult to the attached
 * CaseImpl view. A non-empty loading text shows an indicator before the request and hides it on
 * success. A failure reports fail(code, msg) and then calls hide().
 */
package www.wanny.hifoyping.com.yiping_business.case_community_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class CasePresenter extends BasePresenter<CaseImpl> {

    public CasePresenter(CaseImpl view) {
        attachView(view);
    }


    /**
     * Only communityId, caseType and time make up the request; params and tag go only to setValue.
     */
    public void getCaseData(LinkedHashMap<String, Object> params,
                            String communityId, String caseType, String time, String tag, final String loading) {

        // With no loading text or no attached view, no indicator is shown and the request runs
        // silently.
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        setValue(params, tag);
        addSubscription(apiStores.getCaseData(communityId, caseType, time), new SubscribCallBack<>(
                new ApiCallback<CaseResult>() {
                    @Override
                    public void onSuccess(CaseResult model) {
                        if (!TextUtils.isEmpty(loading)) {
                            mvpView.hide();
                        }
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
