/*
 * Presenter for login. login optionally shows a loading message, records the body and tag through
 * setValue, and subscribes to the login API call. The result goes back to the attached LoginImpl
 * as success(LoginResult) or fail(code, msg).
 */
package www.wanny.hifoyping.com.yiping_business.login_mvp;

import android.text.TextUtils;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_net.rxjava.ApiCallback;
import www.wanny.hifoyping.com.framework_net.rxjava.SubscribCallBack;

public class LoginPresenter extends BasePresenter<LoginImpl> {

    public LoginPresenter(LoginImpl mvpview) {
        attachView(mvpview);
    }

    /**
     * 登录
     *
     */
    public void login(LoginBody loginBody, final String tag, final String loading) {
        // Loading is shown only for a non-empty message and an attached view. Callbacks later use
        // mvpView without a null check.
        if (!TextUtils.isEmpty(loading) && null != mvpView) mvpView.loadIng(loading);
        // The same LoginBody is both recorded here with the tag and sent as the request.
        setValue(loginBody, tag);
        addSubscription(apiStores.login(loginBody), new SubscribCallBack<LoginResult>(new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                // Hide pairs with loadIng: it runs only if a loading message was supplied, and
                // always before success.
                if (!TextUtils.isEmpty(loading))
                    mvpView.hide();
                mvpView.success(model);
            }
            @Override
            public void onFailure(int code, String msg) {
                // Fail is reported first, then the view is hidden, whatever the loading argument
                // was.
                mvpView.fail(code, msg);
                mvpView.hide();
            }

            @Override
            public void onCompleted() {
            }
        }));
    }
}
