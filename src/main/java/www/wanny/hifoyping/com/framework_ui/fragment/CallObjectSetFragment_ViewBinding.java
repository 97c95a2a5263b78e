/*
 * Connects the views of a CallObjectSetFragment layout to that fragment's fields, routes clicks on
 * six of those views to fragment methods, and undoes all of it in unbind. The constructor looks up
 * each view by id under the given root, typed as TextView, EditText, LinearLayout or
 * RelativeLayout to match its field. Each clickable view gets a DebouncingOnClickListener that
 * forwards to the matching handler. Those six views are also kept in private fields so unbind can
 * detach their listeners. Construct once on the UI thread before the fragment reads its fields;
 * unbind works once, and a second call throws.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

/**
 * The type parameter lets a subclass of CallObjectSetFragment be bound and its handlers called
 * without casts.
 */
public class CallObjectSetFragment_ViewBinding<T extends CallObjectSetFragment> implements Unbinder {
  /**
   * Held from construction until unbind; null here means the bindings are cleared, which is what
   * the guard in unbind checks.
   */
  protected T target;

  /**
   * Each of these private view fields keeps one clickable view only so that unbind can remove its
   * listener.
   */
  private View view2131230814;

  private View view2131230825;

  private View view2131230829;

  private View view2131230816;

  private View view2131230847;

  /**
   * Holds the view whose click calls startCase. That view has no field on the fragment, so this is
   * the only reference to it.
   */
  private View view2131230817;

  @UiThread
  public CallObjectSetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    target.callObjectAttributeName = Utils.findRequiredViewAsType(source, R.id.call_object_attribute_name, "field 'callObjectAttributeName'", TextView.class);
    target.callObjectAttributphone = Utils.findRequiredViewAsType(source, R.id.call_object_attributphone, "field 'callObjectAttributphone'", TextView.class);
    // The lookup and the cast are separate steps because this view is both a fragment field and a
    // click source. The description names both uses, so an error for a missing view reports each
    // of them.
    view = Utils.findRequiredView(source, R.id.call_accurate_type, "field 'callAccurateType' and method 'setAccurateMode'");
    target.callAccurateType = Utils.castView(view, R.id.call_accurate_type, "field 'callAccurateType'", TextView.class);
    view2131230814 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, so a fast double tap calls setAccurateMode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter rather than this.target. It stays
        // callable until unbind removes the listener from the view.
        target.setAccurateMode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_intreal_type, "field 'callIntrealType' and method 'setInteralMode'");
    target.callIntrealType = Utils.castView(view, R.id.call_intreal_type, "field 'callIntrealType'", TextView.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInteralMode(p0);
      }
    });
    target.callAccurateSingleName = Utils.findRequiredViewAsType(source, R.id.call_accurate_single_name, "field 'callAccurateSingleName'", TextView.class);
    // The accurate single price is bound as an EditText while the total price next to it is a
    // TextView, so only the single price accepts typing; changing a layout's widget class breaks
    // the cast.
    target.callAccurateSinglprice = Utils.findRequiredViewAsType(source, R.id.call_accurate_singlprice, "field 'callAccurateSinglprice'", EditText.class);
    target.callAccurateSingleUnit = Utils.findRequiredViewAsType(source, R.id.call_accurate_single_unit, "field 'callAccurateSingleUnit'", TextView.class);
    target.callAccurateTotalpriceName = Utils.findRequiredViewAsType(source, R.id.call_accurate_totalprice_name, "field 'callAccurateTotalpriceName'", TextView.class);
    target.callAccurateTotalprice = Utils.findRequiredViewAsType(source, R.id.call_accurate_totalprice, "field 'callAccurateTotalprice'", TextView.class);
    target.callAccurateTotalpriceUnit = Utils.findRequiredViewAsType(source, R.id.call_accurate_totalprice_unit, "field 'callAccurateTotalpriceUnit'", TextView.class);
    target.callMethodAccurateLinear = Utils.findRequiredViewAsType(source, R.id.call_method_accurate_linear, "field 'callMethodAccurateLinear'", LinearLayout.class);
    // Both ends of the interval single-price range are EditTexts, and the two total-price ends are
    // TextViews.
    target.callInteralSinglepricefrome = Utils.findRequiredViewAsType(source, R.id.call_interal_singlepricefrome, "field 'callInteralSinglepricefrome'", EditText.class);
    target.callInteralSinglepriceto = Utils.findRequiredViewAsType(source, R.id.call_interal_singlepriceto, "field 'callInteralSinglepriceto'", EditText.class);
    target.callInteralTotalpricefrome = Utils.findRequiredViewAsType(source, R.id.call_interal_totalpricefrome, "field 'callInteralTotalpricefrome'", TextView.class);
    target.callInteralTotalpriceto = Utils.findRequiredViewAsType(source, R.id.call_interal_totalpriceto, "field 'callInteralTotalpriceto'", TextView.class);
    target.callMethodInteralLinear = Utils.findRequiredViewAsType(source, R.id.call_method_interal_linear, "field 'callMethodInteralLinear'", LinearLayout.class);
    // The three layout containers are bound for visibility or layout control only and get no
    // listeners.
    target.callMethodRel = Utils.findRequiredViewAsType(source, R.id.call_method_rel, "field 'callMethodRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.call_not_decoration, "field 'callNotDecoration' and method 'setNotDecoration'");
    target.callNotDecoration = Utils.castView(view, R.id.call_not_decoration, "field 'callNotDecoration'", TextView.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNotDecoration(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_contain_decoration, "field 'callContainDecoration' and method 'setDecoration'");
    target.callContainDecoration = Utils.castView(view, R.id.call_contain_decoration, "field 'callContainDecoration'", TextView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDecoration(p0);
      }
    });
    target.callInputRemark = Utils.findRequiredViewAsType(source, R.id.call_input_remark, "field 'callInputRemark'", EditText.class);
    target.callInputRecallmessage = Utils.findRequiredViewAsType(source, R.id.call_input_recallmessage, "field 'callInputRecallmessage'", EditText.class);
    target.callObjectGpprice = Utils.findRequiredViewAsType(source, R.id.call_object_gpprice, "field 'callObjectGpprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_price_tempsave, "field 'callPriceTemSave' and method 'saveTemp'");
    target.callPriceTemSave = Utils.castView(view, R.id.call_price_tempsave, "field 'callPriceTemSave'", TextView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTemp(p0);
      }
    });
    // This is the only click binding with no field, so the lookup message mentions just the
    // method, and no cast is needed.
    view = Utils.findRequiredView(source, R.id.call_fragment_case, "method 'startCase'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCase(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the listeners and field
   * references stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind, because this.target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment from holding views of a destroyed layout; code
    // that reads these fields after unbind sees null.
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
    target.callObjectAttributeName = null;
    target.callObjectAttributphone = null;
    target.callAccurateType = null;
    target.callIntrealType = null;
    target.callAccurateSingleName = null;
    target.callAccurateSinglprice = null;
    target.callAccurateSingleUnit = null;
    target.callAccurateTotalpriceName = null;
    target.callAccurateTotalprice = null;
    target.callAccurateTotalpriceUnit = null;
    target.callMethodAccurateLinear = null;
    target.callInteralSinglepricefrome = null;
    target.callInteralSinglepriceto = null;
    target.callInteralTotalpricefrome = null;
    target.callInteralTotalpriceto = null;
    target.callMethodInteralLinear = null;
    target.callMethodRel = null;
    target.callNotDecoration = null;
    target.callContainDecoration = null;
    target.callInputRemark = null;
    target.callInputRecallmessage = null;
    target.callObjectGpprice = null;
    target.callPriceTemSave = null;

    // Detaching each listener drops the anonymous classes that capture the fragment, so a view
    // that outlives the binding no longer keeps the fragment alive or calls its handlers.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;

    // This is cleared last, after all field and listener cleanup, so that a later call is caught
    // by the guard above.
    this.target = null;
  }
}
