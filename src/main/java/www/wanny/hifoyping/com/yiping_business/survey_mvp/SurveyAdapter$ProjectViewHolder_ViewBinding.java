/*
 * Binds the five TextViews of a SurveyAdapter row to the fields of its ProjectViewHolder, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this binding by
 * class name. Each lookup goes by resource id within the row view and throws an exception naming
 * the field when the view is absent or is not a TextView.
 */
package www.wanny.hifoyping.com.yiping_business.survey_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class SurveyAdapter$ProjectViewHolder_ViewBinding<T extends SurveyAdapter.ProjectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SurveyAdapter$ProjectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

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

    this.target = null;
  }
}
