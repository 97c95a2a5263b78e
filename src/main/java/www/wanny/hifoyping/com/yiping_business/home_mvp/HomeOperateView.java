/*
 * Home screen view contract: besides the base result callbacks, typed to OrdinalResultEntity, it
 * hands a presenter the hosting activity, its tab host, the tab count and each tab's view and item
 * by index, plus loading and push-registration hooks.
 */
package www.wanny.hifoyping.com.yiping_business.home_mvp;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface HomeOperateView extends BaseOperateImp<OrdinalResultEntity> {

    AppCompatActivity getActivity();

    FragmentTabHost getTabHost();

    int getTabCount();

    View getTabView(int i);

    HiFoFragmentTableItem getTabItem(int i);

     void showLoading() ;

    void setJpush(OrdinalResultEntity result);
}
