/*
 * Binds ProjectDetailActivity's views from a layout root into the activity's fields, routes six
 * clickable views to activity handlers, and undoes all of it in unbind. The constructor looks up
 * each id under source, casts the view to the declared widget type and stores it on target. Six of
 * those views also get a debouncing click listener that calls a method on target. The binder keeps
 * its own reference to each clickable view so that unbind can still detach the listeners after the
 * target fields are nulled. unbind works only once: a second call finds target cleared and throws.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_uikite.PullMenuView;
import www.wanny.hifoyping.com.framework_uikite.ScrollViewAndListView;

public class ProjectDetailActivity_ViewBinding<T extends ProjectDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to tell that the bindings are
   * already gone.
   */
  protected T target;

  /**
   * Clickable views are held here as well as on the target, so unbind can still reach them to
   * remove their listeners.
   */
  private View titleLeftClick;

  private View saveAttributeClick;

  private View addPriceClick;

  private View addShenheClick;

  private View addSubmitClick;

  private View projectDetailLogClick;

  @UiThread
  public ProjectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks up title_left under source and throws if it is absent; the description names the field
    // and method that need the view and goes into that error message.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'backctivity'");
    // castView throws if the view found is not a TextView, so a widget type changed in the layout
    // fails here at bind time rather than at the first use of the field.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftClick = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main thread
    // has run, so a fast double tap reaches backctivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backctivity(p0);
      }
    });
    // Plain field bindings: findRequiredViewAsType does the lookup and the cast in one step, with
    // the same throw on a missing id or a wrong type.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.projectDetailObjectname = Utils.findRequiredViewAsType(source, R.id.project_detail_objectname, "field 'projectDetailObjectname'", TextView.class);
    target.projectDetailCreatename = Utils.findRequiredViewAsType(source, R.id.project_detail_createname, "field 'projectDetailCreatename'", TextView.class);
    target.projectDetailCreatetime = Utils.findRequiredViewAsType(source, R.id.project_detail_createtime, "field 'projectDetailCreatetime'", TextView.class);
    target.projectDetailMark = Utils.findRequiredViewAsType(source, R.id.project_detail_mark, "field 'projectDetailMark'", TextView.class);
    target.projectDetailManager = Utils.findRequiredViewAsType(source, R.id.project_detail_manager, "field 'projectDetailManager'", TextView.class);
    target.projectDetailPrereport = Utils.findRequiredViewAsType(source, R.id.project_detail_prereport, "field 'projectDetailPrereport'", TextView.class);
    target.projectDetailSetprice = Utils.findRequiredViewAsType(source, R.id.project_detail_setprice, "field 'projectDetailSetprice'", TextView.class);
    target.projectDetailSocalreport = Utils.findRequiredViewAsType(source, R.id.project_detail_socalreport, "field 'projectDetailSocalreport'", TextView.class);
    // The select views must be PullMenuView in the layout and their Rel containers RelativeLayout,
    // except projectDetailManagerRel, which must be a LinearLayout; any mismatch throws here.
    target.selectManager = Utils.findRequiredViewAsType(source, R.id.select_manager, "field 'selectManager'", PullMenuView.class);
    target.selectMangerRel = Utils.findRequiredViewAsType(source, R.id.select_manger_rel, "field 'selectMangerRel'", RelativeLayout.class);
    target.selectSetprice = Utils.findRequiredViewAsType(source, R.id.select_setprice, "field 'selectSetprice'", PullMenuView.class);
    target.selectSetpriceRel = Utils.findRequiredViewAsType(source, R.id.select_setprice_rel, "field 'selectSetpriceRel'", RelativeLayout.class);
    target.selectPrereport = Utils.findRequiredViewAsType(source, R.id.select_prereport, "field 'selectPrereport'", PullMenuView.class);
    target.selectPrereportRel = Utils.findRequiredViewAsType(source, R.id.select_prereport_rel, "field 'selectPrereportRel'", RelativeLayout.class);
    target.selectMedualreport = Utils.findRequiredViewAsType(source, R.id.select_medualreport, "field 'selectMedualreport'", PullMenuView.class);
    target.projectDetailManagerRel = Utils.findRequiredViewAsType(source, R.id.project_detail_manager_rel, "field 'projectDetailManagerRel'", LinearLayout.class);
    target.selectMedualreportRel = Utils.findRequiredViewAsType(source, R.id.select_medualreport_rel, "field 'selectMedualreportRel'", RelativeLayout.class);
    // object_listview must be the ScrollViewAndListView widget; any other class under that id
    // throws during binding.
    target.objectListview = Utils.findRequiredViewAsType(source, R.id.object_listview, "field 'objectListview'", ScrollViewAndListView.class);
    // Same pattern as title_left: the one view found here is stored on the target and also given a
    // listener that forwards to saveAttribute.
    view = Utils.findRequiredView(source, R.id.project_detail_saveattrabute, "field 'projectDetailSaveAttrabute' and method 'saveAttribute'");
    target.projectDetailSaveAttrabute = Utils.castView(view, R.id.project_detail_saveattrabute, "field 'projectDetailSaveAttrabute'", TextView.class);
    saveAttributeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAttribute(p0);
      }
    });
    // The field and the handler share the name addPrice: one is the TextView field on the target,
    // the other is the target method that takes a View.
    view = Utils.findRequiredView(source, R.id.add_price, "field 'addPrice' and method 'addPrice'");
    target.addPrice = Utils.castView(view, R.id.add_price, "field 'addPrice'", TextView.class);
    addPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPrice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shenhe, "field 'addShenhe' and method 'addShenhe'");
    target.addShenhe = Utils.castView(view, R.id.add_shenhe, "field 'addShenhe'", TextView.class);
    addShenheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShenhe(p0);
      }
    });
    // The click handler for add_submit is setAddSubmit, not a method named after the field.
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'addSubmit' and method 'setAddSubmit'");
    target.addSubmit = Utils.castView(view, R.id.add_submit, "field 'addSubmit'", TextView.class);
    addSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAddSubmit(p0);
      }
    });
    target.projectDetailFromeOrg = Utils.findRequiredViewAsType(source, R.id.project_detail_fromeOrg, "field 'projectDetailFromeOrg'", TextView.class);
    target.projectDetailFromeName = Utils.findRequiredViewAsType(source, R.id.project_detail_fromeName, "field 'projectDetailFromeName'", TextView.class);
    target.projectDetailFromePhone = Utils.findRequiredViewAsType(source, R.id.project_detail_fromePhone, "field 'projectDetailFromePhone'", TextView.class);
    target.projectDetailDelegation = Utils.findRequiredViewAsType(source, R.id.project_detail_delegation, "field 'projectDetailDelegation'", TextView.class);
    target.projectDetailDelegationName = Utils.findRequiredViewAsType(source, R.id.project_detail_delegation_name, "field 'projectDetailDelegationName'", TextView.class);
    target.projectDetailDelegationPhone = Utils.findRequiredViewAsType(source, R.id.project_detail_delegation_phone, "field 'projectDetailDelegationPhone'", TextView.class);
    target.projectDetailReport = Utils.findRequiredViewAsType(source, R.id.project_detail_report, "field 'projectDetailReport'", TextView.class);
    target.projectDetailReportName = Utils.findRequiredViewAsType(source, R.id.project_detail_report_name, "field 'projectDetailReportName'", TextView.class);
    target.projectDetailReportPhone = Utils.findRequiredViewAsType(source, R.id.project_detail_report_phone, "field 'projectDetailReportPhone'", TextView.class);
    // projectDetailBottom is bound as a LinearLayout and gets no listener.
    target.projectDetailBottom = Utils.findRequiredViewAsType(source, R.id.project_detail_bottom, "field 'projectDetailBottom'", LinearLayout.class);
    // Last of the six clickable views; its listener calls startLogDetail.
    view = Utils.findRequiredView(source, R.id.project_detail_log, "field 'projectDetailLog' and method 'startLogDetail'");
    target.projectDetailLog = Utils.castView(view, R.id.project_detail_log, "field 'projectDetailLog'", TextView.class);
    projectDetailLogClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLogDetail(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies the field into a local so that the null check and all the clearing act on one
    // reference.
    T target = this.target;
    // A second unbind ends here, because the final step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields drops the activity's references into the layout.
    target.titleLeft = null;
    target.titleTitle = null;
    target.projectDetailObjectname = null;
    target.projectDetailCreatename = null;
    target.projectDetailCreatetime = null;
    target.projectDetailMark = null;
    target.projectDetailManager = null;
    target.projectDetailPrereport = null;
    target.projectDetailSetprice = null;
    target.projectDetailSocalreport = null;
    target.selectManager = null;
    target.selectMangerRel = null;
    target.selectSetprice = null;
    target.selectSetpriceRel = null;
    target.selectPrereport = null;
    target.selectPrereportRel = null;
    target.selectMedualreport = null;
    target.projectDetailManagerRel = null;
    target.selectMedualreportRel = null;
    target.objectListview = null;
    target.projectDetailSaveAttrabute = null;
    target.addPrice = null;
    target.addShenhe = null;
    target.addSubmit = null;
    target.projectDetailFromeOrg = null;
    target.projectDetailFromeName = null;
    target.projectDetailFromePhone = null;
    target.projectDetailDelegation = null;
    target.projectDetailDelegationName = null;
    target.projectDetailDelegationPhone = null;
    target.projectDetailReport = null;
    target.projectDetailReportName = null;
    target.projectDetailReportPhone = null;
    target.projectDetailBottom = null;
    target.projectDetailLog = null;

    // Listeners are removed through the binder's own references, since the target fields were
    // nulled above. Each anonymous listener captures target, so leaving it attached would keep the
    // activity reachable from the view.
    titleLeftClick.setOnClickListener(null);
    titleLeftClick = null;
    saveAttributeClick.setOnClickListener(null);
    saveAttributeClick = null;
    addPriceClick.setOnClickListener(null);
    addPriceClick = null;
    addShenheClick.setOnClickListener(null);
    addShenheClick = null;
    addSubmitClick.setOnClickListener(null);
    addSubmitClick = null;
    projectDetailLogClick.setOnClickListener(null);
    projectDetailLogClick = null;

    // Clearing target marks this binder as used; the check at the top depends on it.
    this.target = null;
  }
}
