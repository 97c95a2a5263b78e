/*
 * Requests the survey list through the shared API stores and drives the attached SurveyImpl view.
 * It shows a loading indicator when a loading text is given, then calls success with the
 * SurveyResult or fail with the code and message. setValue gets the value map and type before the
 * request is subscribed.
 */
package www.wanny.hifoyping.com.yiping_business.survey_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class SurveyPresenter extends BasePresenter<SurveyImpl>{

    public SurveyPresenter(SurveyImpl surveyImpl) {
        attachView(surveyImpl);
    }

    public void getSurveyList(LinkedHashMap<String, Object> value, String tag, String type, final String loading) {
        // An empty or null loading text skips the indicator, and success then skips hide as well.
        // Failure calls hide either way.
        if(!TextUtils.isEmpty(loading)){
            mvpView.loadIng(loading);
        }
        setValue(value, type);
        addSubscription(apiStores.getSurveyData(), new SubscribCallBack<>(new ApiCallback<SurveyResult>() {
            @Override
            public void onSuccess(SurveyResult model) {
                if(!TextUtils.isEmpty(loading)){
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
