/*
 * Binds the views of a YiPingProjectFragment layout to its search box, search button, tab bar and
 * pager fields, and routes the button's clicks to startLoad. The constructor must run on the UI
 * thread after the fragment's view is inflated. unbind nulls those fields and removes the click
 * listener, and it works only once: a second call throws because the target has already been
 * cleared.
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

public class YiPingProjectFragment_ViewBinding<T extends YiPingProjectFragment> implements Unbinder {
  protected T target;

  private View ypProjectButsearchView;

  @UiThread
  public YiPingProjectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ypProjectSearch = Utils.findRequiredViewAsType(source, R.id.yp_project_search, "field 'ypProjectSearch'", EditText.class);
    // One lookup serves both the field and the click binding. The description string names both,
    // so an error for a missing id says which binding failed.
    view = Utils.findRequiredView(source, R.id.yp_project_butsearch, "field 'ypProjectButSearch' and method 'startLoad'");
    target.ypProjectButSearch = Utils.castView(view, R.id.yp_project_butsearch, "field 'ypProjectButSearch'", TextView.class);
    // Kept so unbind can remove the listener, which holds the target, after the fragment's field
    // is nulled.
    ypProjectButsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startLoad(clickedView);
      }
    });
    target.yipingProjectFragmentTab = Utils.findRequiredViewAsType(source, R.id.yiping_project_fragment_tab, "field 'yipingProjectFragmentTab'", TabLayout.class);
    target.yipingProjectFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.yiping_project_fragment_viewpager, "field 'yipingProjectFragmentViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeat calls fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ypProjectSearch = null;
    target.ypProjectButSearch = null;
    target.yipingProjectFragmentTab = null;
    target.yipingProjectFragmentViewpager = null;

    ypProjectButsearchView.setOnClickListener(null);
    ypProjectButsearchView = null;

    this.target = null;
  }
}
