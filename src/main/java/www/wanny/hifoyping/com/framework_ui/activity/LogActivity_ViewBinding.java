/*
 * Connects LogActivity's view fields and its back click to views in a given layout, and
 * disconnects them again. The constructor looks up each id as a required view, which fails when
 * the view is absent or has the wrong type, and routes clicks on title_left to backctivity through
 * a debouncing listener. unbind nulls the fields, removes that listener and clears target, so it
 * can run only once.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class LogActivity_ViewBinding<T extends LogActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the title_left view so unbind can detach its click listener.
   */
  private View view2131231386;

  @UiThread
  public LogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ordinalRecycler = Utils.findRequiredViewAsType(source, R.id.ordinal_recycler, "field 'ordinalRecycler'", RecyclerView.class);
    target.ordinalRefresh = Utils.findRequiredViewAsType(source, R.id.ordinal_refresh, "field 'ordinalRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'backctivity'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backctivity(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ordinalRecycler = null;
    target.ordinalRefresh = null;
    target.titleLeft = null;
    target.titleTitle = null;

    view2131231386.setOnClickListener(null);
    view2131231386 = null;

    this.target = null;
  }
}
