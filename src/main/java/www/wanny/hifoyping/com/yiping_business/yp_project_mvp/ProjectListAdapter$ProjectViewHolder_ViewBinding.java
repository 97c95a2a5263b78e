/*
 * Connects a ProjectViewHolder's five TextView fields to views in its row layout by id, and later
 * clears them. The constructor fills the fields from the inflated row view, and unbind nulls them
 * once; a second unbind throws.
 */
package www.wanny.hifoyping.com.yiping_business.yp_project_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class ProjectListAdapter$ProjectViewHolder_ViewBinding<T extends ProjectListAdapter.ProjectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectListAdapter$ProjectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView,
    // naming the field in the message.
    target.mywordItemName = Utils.findRequiredViewAsType(source, R.id.myword_item_name, "field 'mywordItemName'", TextView.class);
    target.myworkItemCreatename = Utils.findRequiredViewAsType(source, R.id.mywork_item_createname, "field 'myworkItemCreatename'", TextView.class);
    target.mywordItemCreatetime = Utils.findRequiredViewAsType(source, R.id.myword_item_createtime, "field 'mywordItemCreatetime'", TextView.class);
    target.myworkItemNo = Utils.findRequiredViewAsType(source, R.id.mywork_item_no, "field 'myworkItemNo'", TextView.class);
    target.mywordItemState = Utils.findRequiredViewAsType(source, R.id.myword_item_state, "field 'mywordItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mywordItemName = null;
    target.myworkItemCreatename = null;
    target.mywordItemCreatetime = null;
    target.myworkItemNo = null;
    target.mywordItemState = null;

    // Dropping the target makes any repeated unbind fail the null check above.
    this.target = null;
  }
}
