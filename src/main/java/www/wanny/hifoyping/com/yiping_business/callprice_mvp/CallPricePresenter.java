/*
 * Sends the price-call network requests for one view and returns each result to it. Each public
 * method passes its parameters and tag to setValue, gives an apiStores call to addSubscription,
 * and supplies an ApiCallback whose onSuccess or onFailure calls back into the CallPriceImpl view
 * through mvpView. For most methods, a non-empty loading text shows an indicator before the
 * request and hides it on success. On failure, most methods call fail(code, msg) and then hide(),
 * whatever the loading text was.
 */
package www.wanny.hifoyping.com.yiping_business.callprice_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;
import www.wanny.hifoyping.com.yiping_business.callobject_mvp.SaveObjectTemp;

public class CallPricePresenter extends BasePresenter<CallPriceImpl> {

    /**
     * Attaches the view once here, so every request method below can report to it through mvpView.
     */
    public CallPricePresenter(CallPriceImpl view) {
        attachView(view);
    }

    /**
     * Requests price data for one project and object. Only projectId and objectId form the
     * request; requestStore and tag go only to setValue, and the CallObjectResult is delivered to
     * the view's success.
     */
    public void getPriceList(LinkedHashMap<String, String> requestStore, String projectId, String objectId,
                             String tag, final String loading) {

        // Shows the indicator only for a non-empty loading text and only when a view is attached,
        // so an empty or null text makes the request silent.
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        setValue(requestStore, tag);
        // The diamond lets SubscribCallBack take its type argument from the
        // ApiCallback<CallObjectResult> passed into it.
        addSubscription(apiStores.getPriceProject(projectId, objectId),
                new SubscribCallBack<>(new ApiCallback<CallObjectResult>() {
                    @Override
                    public void onSuccess(CallObjectResult model) {
                        // Hides only when a loading text was given, which pairs this hide with the
                        // loadIng call above.
                        if (!TextUtils.isEmpty(loading)) {
                            mvpView.hide();
                        }
                        mvpView.success(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The view gets the error code and message first, and hide() then runs
                        // even if no loading text was shown.
                        mvpView.fail(code, msg);
                        mvpView.hide();
                    }

                    // Nothing runs when the stream ends; all view updates happen in onSuccess and
                    // onFailure.
                    @Override
                    public void onCompleted() {

                    }
                })
        );
    }

    //获得岗位信息
    public void getOperate(LinkedHashMap<String, String> requestStore, String projectId, int type, String tag, String loading) {
        // This method shows and hides no loading indicator. The OperateResult goes to the view's
        // getOperate, and a failure only calls fail, without hide.
        setValue(requestStore, tag);
        addSubscription(apiStores.getOpearte(projectId, type), new SubscribCallBack<OperateResult>(new ApiCallback<OperateResult>() {
            @Override
            public void onSuccess(OperateResult tempEntity) {
                mvpView.getOperate(tempEntity);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.fail(code, msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    //获得设计师校对等岗位ID
    public void getOperateName(LinkedHashMap<String, String> requestStore, String projectId, String type, String tag, final String loading) {
        // Uses the same loading handling as getPriceList, but type is a String here and the
        // OperatNameResult goes to the view's getOperateName.
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        setValue(requestStore, tag);
        addSubscription(apiStores.getOperatename(projectId, type), new SubscribCallBack<OperatNameResult>(new ApiCallback<OperatNameResult>() {
            @Override
            public void onSuccess(OperatNameResult tempEntity) {
                if (!TextUtils.isEmpty(loading)) {
                    mvpView.hide();
                }
                mvpView.getOperateName(tempEntity);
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


    //设计师保存报价
    public void savePriceAndSubmit(SaveObjectTemp savePrice, String tag, final String loading) {
        // Sends the whole SaveObjectTemp body to savePrice, and gives that same object to setValue
        // in place of a parameter map.
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        setValue(savePrice, tag);
        addSubscription(apiStores.savePrice(savePrice), new SubscribCallBack<OrdinalResultEntity>(new ApiCallback<OrdinalResultEntity>() {
            @Override
            public void onSuccess(OrdinalResultEntity tempEntity) {
                if (!TextUtils.isEmpty(loading)) {
                    mvpView.hide();
                }
                // Success goes to saveSuccess, which submitShenhe also calls with the same result
                // type, so the view cannot tell the two responses apart by callback alone.
                mvpView.saveSuccess(tempEntity);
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
     * Follows the same flow and body type as savePriceAndSubmit, but posts through
     * apiStores.submitShenhe.
     */
    public void submitShenhe(SaveObjectTemp savePrice, String tag, final String loading) {
        if (!TextUtils.isEmpty(loading) && mvpView != null) {
            mvpView.loadIng(loading);
        }
        setValue(savePrice, tag);
        addSubscription(apiStores.submitShenhe(savePrice), new SubscribCallBack<OrdinalResultEntity>(new ApiCallback<OrdinalResultEntity>() {
            @Override
            public void onSuccess(OrdinalResultEntity tempEntity) {
                if (!TextUtils.isEmpty(loading)) {
                    mvpView.hide();
                }
                mvpView.saveSuccess(tempEntity);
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
