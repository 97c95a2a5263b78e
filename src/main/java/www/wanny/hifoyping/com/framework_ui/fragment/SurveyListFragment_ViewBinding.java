/*
 * Binds SurveyListFragment's recycler and refresh-layout fields to views in the inflated layout by
 * id, and clears them again on unbind.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class SurveyListFragment_ViewBinding<T extends SurveyListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SurveyListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.ordinalRecycler = Utils.findRequiredViewAsType(source, R.id.ordinal_recycler, "field 'ordinalRecycler'", RecyclerView.class);
    target.ordinalRefresh = Utils.findRequiredViewAsType(source, R.id.ordinal_refresh, "field 'ordinalRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of being ignored quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ordinalRecycler = null;
    target.ordinalRefresh = null;

    this.target = null;
  }
}
