/*
 * Binds the views of a YiPingPriceFragment layout to the fragment's fields and routes the search
 * button's clicks to startReald, then undoes all of it in unbind. The constructor runs on the UI
 * thread once the fragment's view exists. unbind clears every field it assigned and the listener,
 * and it works only once: after the first call the target is null, so a second call throws.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class YiPingPriceFragment_ViewBinding<T extends YiPingPriceFragment> implements Unbinder {
  protected T target;

  private View ypPriceprojectButsearchView;

  @UiThread
  public YiPingPriceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ypPriceFragmentSearch = Utils.findRequiredViewAsType(source, R.id.yp_price_fragment_search, "field 'ypPriceFragmentSearch'", EditText.class);
    // The button view is looked up once and used for both the field and the click listener. The
    // description string names both, so an error for a missing id says which binding failed.
    view = Utils.findRequiredView(source, R.id.yp_priceproject_butsearch, "field 'ypPriceFragmentButsearch' and method 'startReald'");
    target.ypPriceFragmentButsearch = Utils.castView(view, R.id.yp_priceproject_butsearch, "field 'ypPriceFragmentButsearch'", TextView.class);
    // Kept so unbind can remove the listener, which holds the target, even after the fragment's
    // own field is nulled.
    ypPriceprojectButsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startReald(clickedView);
      }
    });
    target.ypPriceFragmentTabLayout = Utils.findRequiredViewAsType(source, R.id.yp_price_fragment_tabLayout, "field 'ypPriceFragmentTabLayout'", TabLayout.class);
    target.ypPriceFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.yp_price_fragment_viewpager, "field 'ypPriceFragmentViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ypPriceFragmentSearch = null;
    target.ypPriceFragmentButsearch = null;
    target.ypPriceFragmentTabLayout = null;
    target.ypPriceFragmentViewpager = null;

    ypPriceprojectButsearchView.setOnClickListener(null);
    ypPriceprojectButsearchView = null;

    this.target = null;
  }
}
