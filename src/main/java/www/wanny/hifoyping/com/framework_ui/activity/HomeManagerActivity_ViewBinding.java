/*
 * Fills HomeManagerActivity's three view fields from the given source view and clears them in
 * unbind. No click listeners are attached.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class HomeManagerActivity_ViewBinding<T extends HomeManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.realtabcontent = Utils.findRequiredViewAsType(source, R.id.realtabcontent, "field 'realtabcontent'", FrameLayout.class);
    // tabcontent and tabhost use the framework's android.R ids rather than the app's R. The layout
    // must declare them under those ids, or the lookup throws.
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realtabcontent = null;
    target.tabcontent = null;
    target.tabhost = null;

    this.target = null;
  }
}
