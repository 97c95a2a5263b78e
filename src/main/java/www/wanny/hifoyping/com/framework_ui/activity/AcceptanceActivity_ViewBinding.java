/*
 * Wires AcceptanceActivity's annotated views. The constructor looks up each required view by id
 * under the source view, casts it to the field's type, and assigns it. It also attaches a
 * debounced click listener to the left title view that calls backActivity. unbind reverses this by
 * clearing the fields and the listener, and it works only once.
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

public class AcceptanceActivity_ViewBinding<T extends AcceptanceActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so that unbind can detach its listener after the activity's field has
   * been cleared.
   */
  private View view2131231386;

  @UiThread
  public AcceptanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'backActivity'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backActivity(v);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.acceptTab = Utils.findRequiredViewAsType(source, R.id.accept_tab, "field 'acceptTab'", TabLayout.class);
    target.acceptViewpager = Utils.findRequiredViewAsType(source, R.id.accept_viewpager, "field 'acceptViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleTitle = null;
    target.acceptTab = null;
    target.acceptViewpager = null;

    view2131231386.setOnClickListener(null);
    view2131231386 = null;

    this.target = null;
  }
}
