/*
 * Finds the recycler and refresh views by id in the given root and assigns them to the price list
 * fragment's fields; unbind sets both back to null.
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

public class PriceListFragment_ViewBinding<T extends PriceListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PriceListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the layout with matching view types, or this throws with a message
    // naming the field.
    target.ordinalRecycler = Utils.findRequiredViewAsType(source, R.id.ordinal_recycler, "field 'ordinalRecycler'", RecyclerView.class);
    target.ordinalRefresh = Utils.findRequiredViewAsType(source, R.id.ordinal_refresh, "field 'ordinalRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled before the fields, so unbind works once and throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordinalRecycler = null;
    target.ordinalRefresh = null;
  }
}
