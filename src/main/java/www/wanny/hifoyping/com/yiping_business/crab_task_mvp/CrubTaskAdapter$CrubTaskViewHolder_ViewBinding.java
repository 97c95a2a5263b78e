/*
 * Binds the four TextViews of a CrubTaskViewHolder from its item view and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor reaches this class.
 */
package www.wanny.hifoyping.com.yiping_business.crab_task_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class CrubTaskAdapter$CrubTaskViewHolder_ViewBinding<T extends CrubTaskAdapter.CrubTaskViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CrubTaskAdapter$CrubTaskViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout, and the quoted
    // field text names the failing field in the message. A layout change therefore fails when the
    // holder is built, not later when the field is used.
    target.crubItemProject = Utils.findRequiredViewAsType(source, R.id.crub_item_project, "field 'crubItemProject'", TextView.class);
    target.crubItemFrome = Utils.findRequiredViewAsType(source, R.id.crub_item_frome, "field 'crubItemFrome'", TextView.class);
    target.crubItemCreatetime = Utils.findRequiredViewAsType(source, R.id.crub_item_createtime, "field 'crubItemCreatetime'", TextView.class);
    target.crubItemStart = Utils.findRequiredViewAsType(source, R.id.crub_item_start, "field 'crubItemStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after target was cleared, fails here instead of passing
    // without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.crubItemProject = null;
    target.crubItemFrome = null;
    target.crubItemCreatetime = null;
    target.crubItemStart = null;

    // Clearing target releases the holder, so any later unbind throws above.
    this.target = null;
  }
}
