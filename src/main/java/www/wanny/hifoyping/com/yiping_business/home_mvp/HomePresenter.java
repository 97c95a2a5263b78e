/*
 * Builds the home tabs from the attached view. For each index below getTabCount it takes the item
 * and, if the view offers one, a custom indicator. Otherwise it makes a centred TextView with the
 * item's icon above its name.
 */
package www.wanny.hifoyping.com.yiping_business.home_mvp;

import android.support.v4.app.FragmentTabHost;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;

/**
 * Fills a home screen's tab host: one tab per item, tagged with the item's name.
 */
public class HomePresenter extends BasePresenter<HomeOperateView> {

    public HomePresenter(HomeOperateView view) {
        // setupTab reads the view from mvpView, so this must run first.
        attachView(view);
    }

    public void setupTab() {
        // The tab host must already be set up with its fragment manager and container, because
        // addTab needs them.
        FragmentTabHost tabHost = mvpView.getTabHost();
        for (int i = 0; i < mvpView.getTabCount(); i++) {
            HiFoFragmentTableItem item = mvpView.getTabItem(i);
            View indicator = mvpView.getTabView(i);
            if (indicator == null) {
                TextView tab = new TextView(mvpView.getActivity());
                tab.setGravity(Gravity.CENTER);
                tab.setText(item.getName());
                // The icon goes in the top slot; an icon id of 0 leaves the tab text-only.
                tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResourceId(), 0, 0);
                indicator = tab;
            }
            // The item's name is the tab's tag. The fragment class is built by the tab host with
            // no arguments.
            tabHost.addTab(tabHost.newTabSpec(item.getName()).setIndicator(indicator), item.getFragment(), null);
        }
    }
}
