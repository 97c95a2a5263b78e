/*
 * Binds the five TextViews of a MyWorkViewHolder to the views of an inflated row, and clears them
 * again. The constructor looks up each view by id in source and stores it in the matching field of
 * target. unbind nulls those fields and the target reference, so a second unbind throws
 * IllegalStateException.
 */
package www.wanny.hifoyping.com.yiping_business.mywork_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class MyWordAdapter$MyWorkViewHolder_ViewBinding<T extends MyWordAdapter.MyWorkViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public MyWordAdapter$MyWorkViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not a
    // TextView, and the quoted field name is used in that error message.
    target.mywordItemName = Utils.findRequiredViewAsType(source, R.id.myword_item_name, "field 'mywordItemName'", TextView.class);
    target.myworkItemCreatename = Utils.findRequiredViewAsType(source, R.id.mywork_item_createname, "field 'myworkItemCreatename'", TextView.class);
    target.mywordItemCreatetime = Utils.findRequiredViewAsType(source, R.id.myword_item_createtime, "field 'mywordItemCreatetime'", TextView.class);
    target.myworkItemNo = Utils.findRequiredViewAsType(source, R.id.mywork_item_no, "field 'myworkItemNo'", TextView.class);
    target.mywordItemState = Utils.findRequiredViewAsType(source, R.id.myword_item_state, "field 'mywordItemState'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mywordItemName = null;
    target.myworkItemCreatename = null;
    target.mywordItemCreatetime = null;
    target.myworkItemNo = null;
    target.mywordItemState = null;

    this.target = null;
  }
}
