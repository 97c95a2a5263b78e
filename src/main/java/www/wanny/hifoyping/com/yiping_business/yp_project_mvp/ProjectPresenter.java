/*
 * Requests one page of projects from the API and reports the outcome to the attached ProjectImpl
 * view. getProject shows a loading state only when a message is given, registers the request
 * through addSubscription, and routes success or failure back through the view.
 */
package www.wanny.hifoyping.com.yiping_business.yp_project_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class ProjectPresenter extends BasePresenter<ProjectImpl> {

    public ProjectPresenter(ProjectImpl projectImpl) {
        attachView(projectImpl);
    }

    public void getProject(LinkedHashMap<String, Object> valueMap,
                           int pageIndex,
                           int pageSize,
                           String keyword,
                           int flowState,
                           String key,
                           final String loadingMessage){
        // An empty message means a silent load: no loading is shown, and on success hide is
        // skipped to match.
        if(!TextUtils.isEmpty(loadingMessage)&&mvpView!=null){
            mvpView.loadIng(loadingMessage);
        }
        setValue(valueMap,key);
        addSubscription(apiStores.getProject(pageIndex, pageSize, keyword, flowState), new SubscribCallBack<>(new ApiCallback<ProjectResult>() {
            @Override
            public void onSuccess(ProjectResult model) {
                if(!TextUtils.isEmpty(loadingMessage)){
                    mvpView.hide();
                }
                mvpView.success(model);
            }

            @Override
            public void onFailure(int error, String msg) {
                // Failure hides unconditionally, after the error is delivered.
                mvpView.fail(error, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
