/*
 * Runs the user-center logout request for a UserCenterImpl view. The constructor attaches the
 * view. loginout may first show a loading message, then hands platformParams and tag to setValue
 * and subscribes to apiStores.loginOut with the token. The reply comes back through an ApiCallback
 * wrapped in a SubscribCallBack, which reports success or failure to mvpView.
 */
package www.wanny.hifoyping.com.yiping_business.usercenter_mvp;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class UserCenterPresenter extends BasePresenter<UserCenterImpl>{
    public UserCenterPresenter(UserCenterImpl view) {
        attachView(view);
    }

    public void loginout(LinkedHashMap<String, Object> platformParams,
                         final String token, final String tag, final String loadingMsg) {
        if(!TextUtils.isEmpty(loadingMsg)){
            mvpView.loadIng(loadingMsg);
        }
        setValue(platformParams, tag);
        addSubscription(apiStores.loginOut(token), new SubscribCallBack<OrdinalResultEntity>(new ApiCallback<OrdinalResultEntity>() {
            @Override
            public void onSuccess(OrdinalResultEntity model) {
                // The loading indicator is hidden only when loadingMsg is non-empty, which is the
                // same condition under which loadIng was called.
                if(!TextUtils.isEmpty(loadingMsg)){
                    mvpView.hide();
                }
                mvpView.success(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure, fail is reported before hide, and hide is called whether or not a
                // loading message was shown.
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
