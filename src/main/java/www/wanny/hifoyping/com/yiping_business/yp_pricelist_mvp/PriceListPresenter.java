/*
 * Loads one page of the back-price list for a PriceListImpl view. getPriceList first hands
 * platformParams and tag to setValue. It then forwards pageIndex, type, pageSize and searchText to
 * apiStores.getBackPriceList and reports either the PriceListResult or the error code and message
 * to mvpView.
 */
package www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class PriceListPresenter extends BasePresenter<PriceListImpl> {
    public PriceListPresenter(PriceListImpl view) {
        attachView(view);
    }

    public void getPriceList(LinkedHashMap<String, String> platformParams, int pageIndex, int type, int pageSize,
                             String searchText, final String tag, final String loadingMsg) {
        // Loading appears only when the message is non-empty and a view is attached.
        if (!TextUtils.isEmpty(loadingMsg) && mvpView != null) {
            mvpView.loadIng(loadingMsg);
        }
        setValue(platformParams, tag);
        addSubscription(apiStores.getBackPriceList(pageIndex, type, pageSize, searchText), new SubscribCallBack<PriceListResult>(new ApiCallback<PriceListResult>() {
            @Override
            public void onSuccess(PriceListResult model) {
                // Hiding uses the same loadingMsg condition as loadIng, so on success a request
                // without a message never touches the indicator.
                if (!TextUtils.isEmpty(loadingMsg)) {
                    mvpView.hide();
                }
                mvpView.success(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                //第一优先级更新界面
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
