/*
 * Gives each screen a presenter for its whole life and detaches it in onDestroy, which cancels
 * requests still running.
 */
package www.wanny.hifoyping.com.framework_mvpbasic;

import android.os.Bundle;

import www.wanny.hifoyping.com.framework_care.BaseActivity;

/**
 * A screen with a presenter, created before the subclass's onCreate code runs.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before BaseActivity.onCreate sets mContext and mActivity, so createPresenter
        // sees both as null.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract P createPresenter();
}
