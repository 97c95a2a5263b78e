/*
 * Ties each screen's lifetime to ActivityStackManager: a screen is added after super.onCreate
 * returns and removed before super.onDestroy runs. The stack therefore lists screens only between
 * those two calls, and subclasses must answer netStatus.
 */
package www.wanny.hifoyping.com.framework_care;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Every screen: registered with ActivityStackManager while it lives, with itself as mContext and
 * mActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        mActivity = this;
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract void netStatus(int status);
}
