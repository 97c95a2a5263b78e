/*
 * Creates the presenter on the first attach and keeps it across later re-attaches. onDestroy
 * detaches it, cancelling pending requests, and clears the field.
 */
package www.wanny.hifoyping.com.framework_mvpbasic;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * A fragment with a presenter; mContext, mActivity and the presenter are set once it is attached.
 */
public abstract class MvpFragment<P extends BasePresenter> extends Fragment {

    protected P mvpPresenter;
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity comes from getActivity, the host the fragment is now attached to.
        mContext = context;
        mActivity = getActivity();
        // onDestroy sets the field to null, so an attach after that builds a new presenter.
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
    }

    @Override
    public void onDestroy() {
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
        super.onDestroy();
    }

    protected abstract P createPresenter();

    protected abstract void loadData();

    public abstract void netStatus(int status);
}
