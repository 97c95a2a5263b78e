/*
 * Connects CommunityCaseActivity's annotated fields and click handlers to views found under a
 * source view, and later releases them. The constructor looks up each required view by ID, casts
 * it to the field's type, and gives the back, listed and traded views click listeners that forward
 * to caseBack, setGuapai and setTrade. It keeps those three views so that unbind can remove their
 * listeners before it nulls every bound field and the target.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_uikite.PullMenuView;

public class CommunityCaseActivity_ViewBinding<T extends CommunityCaseActivity> implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View caseBackView;

  private View caseGuapaiView;

  private View caseTradeView;

  @UiThread
  public CommunityCaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.case_back, "field 'caseBack' and method 'caseBack'");
    target.caseBack = Utils.castView(view, R.id.case_back, "field 'caseBack'", TextView.class);
    caseBackView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap runs caseBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.caseBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.case_guapai, "field 'caseGuapai' and method 'setGuapai'");
    target.caseGuapai = Utils.castView(view, R.id.case_guapai, "field 'caseGuapai'", TextView.class);
    caseGuapaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGuapai(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.case_trade, "field 'caseTrade' and method 'setTrade'");
    target.caseTrade = Utils.castView(view, R.id.case_trade, "field 'caseTrade'", TextView.class);
    caseTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTrade(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.caseTitleRel = Utils.findRequiredViewAsType(source, R.id.case_title_rel, "field 'caseTitleRel'", RelativeLayout.class);
    target.caseBarchart = Utils.findRequiredViewAsType(source, R.id.case_barchart, "field 'caseBarchart'", BarChart.class);
    target.caseLabRecycle = Utils.findRequiredViewAsType(source, R.id.case_lab_recycle, "field 'caseLabRecycle'", RecyclerView.class);
    target.caseInteralPull = Utils.findRequiredViewAsType(source, R.id.case_interal_pull, "field 'caseInteralPull'", PullMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.caseBack = null;
    target.caseGuapai = null;
    target.caseTrade = null;
    target.caseTitleRel = null;
    target.caseBarchart = null;
    target.caseLabRecycle = null;
    target.caseInteralPull = null;

    // Listeners are removed so the views no longer hold the activity through target.
    caseBackView.setOnClickListener(null);
    caseBackView = null;
    caseGuapaiView.setOnClickListener(null);
    caseGuapaiView = null;
    caseTradeView.setOnClickListener(null);
    caseTradeView = null;

    this.target = null;
  }
}
