/*
 * View contract for the tabbed home screen. Besides the OrdinalResultEntity callbacks, it exposes
 * its host activity, the FragmentTabHost, the tab count, per-position tab views and items, a
 * loading trigger, and setJpush, which takes a result entity.
 */
package www.wanny.hifoyping.com.yiping_business.yp_home_mvp;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface YiPingOperateView extends BaseOperateImp<OrdinalResultEntity>{
    public AppCompatActivity getActivity();
    public int getTabCount();
    public View getTabView(int position);
    public YiFragmentTabItem getTabItem(int position);
    public void showLoading();
    public void setJpush(OrdinalResultEntity baseEntity);
    FragmentTabHost getTabHost();
}
