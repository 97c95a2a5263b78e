/*
 * Binds YiPingHomeActivity's tab host and its two content frames from the layout root, and clears
 * them again in unbind. Each lookup throws if the id is missing or the view has another type.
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

public class YiPingHomeActivity_ViewBinding<T extends YiPingHomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public YiPingHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.realtabcontent = Utils.findRequiredViewAsType(source, R.id.realtabcontent, "field 'realtabcontent'", FrameLayout.class);
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realtabcontent = null;
    target.tabcontent = null;
    target.tabhost = null;

    this.target = null;
  }
}
