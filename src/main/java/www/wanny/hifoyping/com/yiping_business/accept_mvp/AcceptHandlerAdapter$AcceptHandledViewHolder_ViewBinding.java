/*
 * Binds the five TextViews of AcceptHandledViewHolder to views found by id in an item layout, and
 * clears them again. The constructor fills the holder's fields and keeps the holder as target.
 * unbind nulls those fields and then the target, so it may run at most once after construction.
 */
package www.wanny.hifoyping.com.yiping_business.accept_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class AcceptHandlerAdapter$AcceptHandledViewHolder_ViewBinding<T extends AcceptHandlerAdapter.AcceptHandledViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AcceptHandlerAdapter$AcceptHandledViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to TextView. The quoted field
    // name appears in the error raised when the view is missing.
    target.acceptHandledItemObjname = Utils.findRequiredViewAsType(source, R.id.accept_handled_item_objname, "field 'acceptHandledItemObjname'", TextView.class);
    target.acceptHandledItemMode = Utils.findRequiredViewAsType(source, R.id.accept_handled_item_mode, "field 'acceptHandledItemMode'", TextView.class);
    target.acceptHandledItemSendorg = Utils.findRequiredViewAsType(source, R.id.accept_handled_item_sendorg, "field 'acceptHandledItemSendorg'", TextView.class);
    target.acceptHandledItemSendtime = Utils.findRequiredViewAsType(source, R.id.accept_handled_item_sendtime, "field 'acceptHandledItemSendtime'", TextView.class);
    target.acceptHandledItemResult = Utils.findRequiredViewAsType(source, R.id.accept_handled_item_result, "field 'acceptHandledItemResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.acceptHandledItemObjname = null;
    target.acceptHandledItemMode = null;
    target.acceptHandledItemSendorg = null;
    target.acceptHandledItemSendtime = null;
    target.acceptHandledItemResult = null;

    this.target = null;
  }
}
