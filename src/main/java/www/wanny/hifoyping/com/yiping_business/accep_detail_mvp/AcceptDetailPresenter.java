/*
 * Drives the AccepDetail screen: each public method may show a loading message, passes its body or
 * params and flag to setValue, then subscribes to one apiStores call through addSubscription and
 * routes the answer to the attached view. saveCrub ends in success, getAcceptDetail in
 * getHandlerDetail, saveAccept in handlerResult and getFiles in getAllFile; every failure calls
 * fail and then hide. The view is attached in the constructor, so it is set before any request
 * starts.
 */
package www.wanny.hifoyping.com.yiping_business.accep_detail_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubBody;

public class AcceptDetailPresenter extends BasePresenter<AccepDetailImpl> {

    public AcceptDetailPresenter(AccepDetailImpl view) {
        // attachView sets mvpView, which every callback below uses.
        attachView(view);
    }

    public void saveCrub(CrubBody crubBody, String flag, final String loading) {
        // A null or empty loading text skips the indicator, and onSuccess then skips hide too, so
        // showing and hiding stay paired. Only this line checks mvpView for null; the callbacks
        // assume the view is still attached when the response arrives.
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        setValue(crubBody, flag);

        addSubscription(apiStores.saveCrub(crubBody),
                new SubscribCallBack<>(new ApiCallback<OrdinalResultEntity>() {
                    @Override
                    public void onSuccess(OrdinalResultEntity model) {
                        if (!TextUtils.isEmpty(loading)) {
                            mvpView.hide();
                        }
                        mvpView.success(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure hide is called even when no indicator was shown, and only
                        // after the error has been passed to fail.
                        mvpView.fail(code, msg);
                        mvpView.hide();
                    }

                    // Nothing runs on completion; the indicator is already handled in onSuccess or
                    // onFailure.
                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    public void getAcceptDetail(LinkedHashMap<String, String> params, String accep_id, String flag, final String loading) {
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        // params and flag go only to setValue; the request itself sends nothing but accep_id.
        setValue(params, flag);

        addSubscription(apiStores.getAcceptDetail(accep_id),
                new SubscribCallBack<>(new ApiCallback<HandlerResult>() {
                    @Override
                    public void onSuccess(HandlerResult model) {
                        if (!TextUtils.isEmpty(loading)) {
                            mvpView.hide();
                        }
                        // The HandlerResult wraps one HandlerDetail for the view to display.
                        mvpView.getHandlerDetail(model);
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

    public void saveAccept(AcceptBody acceptBody, String flag, final String loading) {
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        setValue(acceptBody, flag);

        addSubscription(apiStores.saveAccept(acceptBody),
                new SubscribCallBack<>(new ApiCallback<OrdinalResultEntity>() {
                    @Override
                    public void onSuccess(OrdinalResultEntity model) {
                        if (!TextUtils.isEmpty(loading)) {
                            mvpView.hide();
                        }
                        // A successful save reaches handlerResult, not success, so the view can
                        // tell this save apart from saveCrub.
                        mvpView.handlerResult(model);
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

    public void getFiles(LinkedHashMap<String, String> params, String accep_id, String flag, final String loading) {
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        // As in getAcceptDetail, params are not part of the request, which carries only accep_id.
        setValue(params, flag);

        addSubscription(apiStores.getFileResult(accep_id),
                new SubscribCallBack<>(new ApiCallback<FileResult>() {
                    @Override
                    public void onSuccess(FileResult model) {
                        if (!TextUtils.isEmpty(loading)) {
                            mvpView.hide();
                        }
                        // FileResult wraps an ArrayList of FileEntity, the same list type
                        // GalleryPageAdapter takes.
                        mvpView.getAllFile(model);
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
