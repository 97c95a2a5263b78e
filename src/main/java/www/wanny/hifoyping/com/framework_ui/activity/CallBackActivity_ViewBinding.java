/*
 * Butter Knife binding for CallBackActivity. The constructor looks up five required views, assigns
 * them to the activity's fields, and routes clicks on title_left and title_right_text to
 * backActivity and startSaveCall. unbind reverses all of this.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class CallBackActivity_ViewBinding<T extends CallBackActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131231386;

  private View view2131231391;

  @UiThread
  public CallBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'backActivity'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    view2131231386 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backActivity(clicked);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'startSaveCall'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view2131231391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startSaveCall(clicked);
      }
    });
    target.callPriceActivityTab = Utils.findRequiredViewAsType(source, R.id.call_price_activity_tab, "field 'callPriceActivityTab'", TabLayout.class);
    target.callPriceActivityViewpager = Utils.findRequiredViewAsType(source, R.id.call_price_activity_viewpager, "field 'callPriceActivityViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleTitle = null;
    target.titleRightText = null;
    target.callPriceActivityTab = null;
    target.callPriceActivityViewpager = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
    view2131231391.setOnClickListener(null);
    view2131231391 = null;

    this.target = null;
  }
}
