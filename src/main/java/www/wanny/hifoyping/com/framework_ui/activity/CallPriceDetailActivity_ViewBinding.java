/*
 * Connects CallPriceDetailActivity to its layout. The constructor finds each annotated view in the
 * source view, requiring it to exist, and stores it in the activity's field. It also wires the
 * back button and the recall button to the activity's click methods. The two clickable views are
 * kept in fields of their own so that unbind can detach their listeners. unbind then clears every
 * field it set. A second call to unbind throws.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class CallPriceDetailActivity_ViewBinding<T extends CallPriceDetailActivity> implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View view2131231386;

  private View view2131230848;

  @UiThread
  public CallPriceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'backActivity'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    view2131231386 = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself, so a
    // double tap does not call backActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity(p0);
      }
    });
    // The remaining labels have only a field binding and no listener, so only the checked lookup
    // and cast are needed.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleName'", TextView.class);
    target.calledDetailSingleprice = Utils.findRequiredViewAsType(source, R.id.called_detail_singleprice, "field 'calledDetailSingleprice'", TextView.class);
    target.calledDetailTotalprice = Utils.findRequiredViewAsType(source, R.id.called_detail_totalprice, "field 'calledDetailTotalprice'", TextView.class);
    target.callObjectDetailObjname = Utils.findRequiredViewAsType(source, R.id.call_object_detail_objname, "field 'callObjectDetailObjname'", TextView.class);
    target.callObjectDetailPropertyname = Utils.findRequiredViewAsType(source, R.id.call_object_detail_propertyname, "field 'callObjectDetailPropertyname'", TextView.class);
    target.callObjectBuild = Utils.findRequiredViewAsType(source, R.id.call_object_build, "field 'callObjectBuild'", TextView.class);
    target.callObjectRoom = Utils.findRequiredViewAsType(source, R.id.call_object_room, "field 'callObjectRoom'", TextView.class);
    target.callObjectBulidarea = Utils.findRequiredViewAsType(source, R.id.call_object_bulidarea, "field 'callObjectBulidarea'", TextView.class);
    target.callObjectBuildyear = Utils.findRequiredViewAsType(source, R.id.call_object_buildyear, "field 'callObjectBuildyear'", TextView.class);
    target.callObjectAllfloor = Utils.findRequiredViewAsType(source, R.id.call_object_allfloor, "field 'callObjectAllfloor'", TextView.class);
    target.callObjectUnitno = Utils.findRequiredViewAsType(source, R.id.call_object_unitno, "field 'callObjectUnitno'", TextView.class);
    target.callObjectLeavemessage = Utils.findRequiredViewAsType(source, R.id.call_object_leavemessage, "field 'callObjectLeavemessage'", TextView.class);
    target.callObjectBank = Utils.findRequiredViewAsType(source, R.id.call_object_bank, "field 'callObjectBank'", TextView.class);
    target.callObjectHopeprice = Utils.findRequiredViewAsType(source, R.id.call_object_hopeprice, "field 'callObjectHopeprice'", TextView.class);
    target.callObjectHopetotal = Utils.findRequiredViewAsType(source, R.id.call_object_hopetotal, "field 'callObjectHopetotal'", TextView.class);
    target.callObjectAttributeName = Utils.findRequiredViewAsType(source, R.id.call_object_attribute_name, "field 'callObjectAttributeName'", TextView.class);
    target.callObjectAttributphone = Utils.findRequiredViewAsType(source, R.id.call_object_attributphone, "field 'callObjectAttributphone'", TextView.class);
    target.callObjectGpprice = Utils.findRequiredViewAsType(source, R.id.call_object_gpprice, "field 'callObjectGpprice'", TextView.class);
    // The recall button has only a click binding and no field, so the view is stored here and not
    // in the activity.
    view = Utils.findRequiredView(source, R.id.callded_detail_recall, "method 'resetCallBack'");
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetCallBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind fail here instead of writing null into an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleName = null;
    target.calledDetailSingleprice = null;
    target.calledDetailTotalprice = null;
    target.callObjectDetailObjname = null;
    target.callObjectDetailPropertyname = null;
    target.callObjectBuild = null;
    target.callObjectRoom = null;
    target.callObjectBulidarea = null;
    target.callObjectBuildyear = null;
    target.callObjectAllfloor = null;
    target.callObjectUnitno = null;
    target.callObjectLeavemessage = null;
    target.callObjectBank = null;
    target.callObjectHopeprice = null;
    target.callObjectHopetotal = null;
    target.callObjectAttributeName = null;
    target.callObjectAttributphone = null;
    target.callObjectGpprice = null;

    // The listeners are removed as well, so the views no longer refer back to the activity through
    // the anonymous listeners.
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;

    this.target = null;
  }
}
