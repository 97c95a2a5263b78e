/*
 * Connects CrubTaskActivity's annotated fields to views found in a layout and wires the title_left
 * click to startBack. The constructor looks up each required view, failing if one is missing or of
 * the wrong type, and keeps the clicked view so unbind can detach its listener. unbind clears
 * every bound field and the listener, then drops target; a second call throws
 * IllegalStateException.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class CrubTaskActivity_ViewBinding<T extends CrubTaskActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131231386;

  @UiThread
  public CrubTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'startBack'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    view2131231386 = view;
    // DebouncingOnClickListener ignores clicks arriving too close together and forwards the rest
    // to startBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startBack(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.ordinalRecycler = Utils.findRequiredViewAsType(source, R.id.ordinal_recycler, "field 'ordinalRecycler'", RecyclerView.class);
    target.ordinalRefresh = Utils.findRequiredViewAsType(source, R.id.ordinal_refresh, "field 'ordinalRefresh'", SwipeRefreshLayout.class);
    target.crubTaskImage = Utils.findRequiredViewAsType(source, R.id.crub_task_image, "field 'crubTaskImage'", ImageView.class);
    target.crubTaskResultText = Utils.findRequiredViewAsType(source, R.id.crub_task_text, "field 'crubTaskResultText'", TextView.class);
    target.crubTaskResultTextexplore = Utils.findRequiredViewAsType(source, R.id.crub_task_textexplore, "field 'crubTaskResultTextexplore'", TextView.class);
    target.crubResultRel = Utils.findRequiredViewAsType(source, R.id.crub_result_rel, "field 'crubResultRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleTitle = null;
    target.ordinalRecycler = null;
    target.ordinalRefresh = null;
    target.crubTaskImage = null;
    target.crubTaskResultText = null;
    target.crubTaskResultTextexplore = null;
    target.crubResultRel = null;

    // Detaching the listener stops clicks from reaching the activity after unbinding.
    view2131231386.setOnClickListener(null);
    view2131231386 = null;

    this.target = null;
  }
}
