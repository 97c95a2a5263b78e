/*
 * Runs the project detail screen's network requests and hands each result to the attached
 * ProjectDetailImpl view. Every public method follows the same sequence. First it shows a loading
 * state if the loading text is non-empty. Then it records the request with setValue and subscribes
 * the matching apiStores call through addSubscription, wrapping an ApiCallback in
 * SubscribCallBack. On success, the loading state is hidden only if it was shown, and the result
 * goes to one view callback. On failure, the view always gets fail followed by hide.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;
import www.wanny.hifoyping.com.yiping_business.mywork_mvp.MyWorkSubmitBody;

public class ProjectDetailPresenter extends BasePresenter<ProjectDetailImpl> {

  /**
   * attachView stores the view as mvpView. The callbacks below dereference it directly, so the
   * presenter needs a view before any request completes.
   */
  public ProjectDetailPresenter(ProjectDetailImpl mvpView) {
    attachView(mvpView);
  }

  /**
   * The request itself uses only projectId; the map and tag go solely to setValue. The result is
   * delivered through the view's success.
   */
  public void getProjectDetail(LinkedHashMap<String, Object> map, String projectId,
      final String tag, final String loading) {
    // Loading is shown only for a non-empty loading text and an attached view.
    if (!TextUtils.isEmpty(loading) && mvpView != null) {
      mvpView.loadIng(loading);
    }

    setValue(map, tag);
    addSubscription(apiStores.getProjectDetail(projectId),
        new SubscribCallBack<>(new ApiCallback<ProjectDetailResult>() {

          @Override
          public void onSuccess(ProjectDetailResult model) {
            // This hide pairs with the loadIng call above, so both run only when loading is
            // non-empty. For example, loading = "" skips both.
            if (!TextUtils.isEmpty(loading)) {
              mvpView.hide();
            }
            mvpView.success(model);
          }

          @Override
          public void onFailure(int code, String msg) {
            // Failure always ends with hide, even when no loading state was shown, after fail has
            // reported the code and message.
            mvpView.fail(code, msg);
            mvpView.hide();
          }

          // Nothing runs on completion; the success and failure paths already end the loading
          // state.
          @Override
          public void onCompleted() {

          }
        }));
  }

  /**
   * Requests getDistrubeData for projectId and passes the AttruteResult, which carries the four
   * AttributeName lists, to the view's setAttribute.
   */
  public void getDistubeData(LinkedHashMap<String, Object> map, String projectId,
      final String tag, final String loading) {
    if (!TextUtils.isEmpty(loading)) {
      mvpView.loadIng(loading);
    }
    setValue(map, tag);
    addSubscription(apiStores.getDistrubeData(projectId),
        new SubscribCallBack<>(new ApiCallback<AttruteResult>() {

          @Override
          public void onSuccess(AttruteResult model) {
            if (!TextUtils.isEmpty(loading)){
              mvpView.hide();
            }
            mvpView.setAttribute(model);
          }

          @Override
          public void onFailure(int code, String msg) {
            // As in getProjectDetail, the view is told of the failure, then hides the loading state.
            mvpView.fail(code, msg);
            mvpView.hide();
          }

          @Override
          public void onCompleted() {

          }
        }));
  }

  /**
   * Unlike the fetch methods, this one passes the SetAttributeBody itself to setValue along with
   * the tag, and success goes to setAttributeSuccess.
   */
  public void setAttribute(SetAttributeBody body, final String tag, final String loading) {
    if (!TextUtils.isEmpty(loading)){
      mvpView.loadIng(loading);
    }
    setValue(body, tag);
    addSubscription(apiStores.setAttribute(body),
        new SubscribCallBack<>(new ApiCallback<OrdinalResultEntity>() {

          @Override
          public void onSuccess(OrdinalResultEntity model) {
            if (!TextUtils.isEmpty(loading)){
              mvpView.hide();
            }
            mvpView.setAttributeSuccess(model);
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
   * Fetches the LogEntity list for projectId and hands the LogResult to the view's getLog.
   */
  public void getLogData(LinkedHashMap<String, Object> map, String projectId, final String tag, final String loading) {
    if (!TextUtils.isEmpty(loading)){
      mvpView.loadIng(loading);
    }

    setValue(map, tag);
    addSubscription(apiStores.getLogData(projectId),
        new SubscribCallBack<>(new ApiCallback<LogResult>() {

          @Override
          public void onSuccess(LogResult model) {
            if (!TextUtils.isEmpty(loading)){
              mvpView.hide();
            }
            mvpView.getLog(model);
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
   * Submits a MyWorkSubmitBody through submitCustmer. On success, the returned OrdinalResultEntity
   * goes to submitSuccess.
   */
  public void submitCustomer(MyWorkSubmitBody body, final String tag, final String loading) {
    if (!TextUtils.isEmpty(loading)){
      mvpView.loadIng(loading);
    }
    setValue(body, tag);
    addSubscription(apiStores.submitCustmer(body),
        new SubscribCallBack<>(new ApiCallback<OrdinalResultEntity>() {

          @Override
          public void onSuccess(OrdinalResultEntity model) {
            if (!TextUtils.isEmpty(loading)){
              mvpView.hide();
            }
            mvpView.submitSuccess(model);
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
