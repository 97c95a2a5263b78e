/*
 * ButterKnife-style binder for LogAdapter.LogViewHolder. The constructor fills the holder's three
 * TextView fields from the row view, and unbind nulls them again. Each instance binds one holder,
 * and unbind may run only once.
 */
package www.wanny.hifoyping.com.yiping_business.log_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class LogAdapter$LogViewHolder_ViewBinding<T extends LogAdapter.LogViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LogAdapter$LogViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails right away if the layout lacks this id or the view is not a
    // TextView, so a layout change shows up at bind time rather than as a null later.
    target.logItemFrome = Utils.findRequiredViewAsType(source, R.id.log_item_frome, "field 'logItemFrome'", TextView.class);
    target.logItemTime = Utils.findRequiredViewAsType(source, R.id.log_item_time, "field 'logItemTime'", TextView.class);
    target.logItemName = Utils.findRequiredViewAsType(source, R.id.log_item_name, "field 'logItemName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target is cleared, is rejected instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logItemFrome = null;
    target.logItemTime = null;
    target.logItemName = null;

    // Dropping the reference lets the holder be collected and marks this binder as spent for the
    // check above.
    this.target = null;
  }
}
