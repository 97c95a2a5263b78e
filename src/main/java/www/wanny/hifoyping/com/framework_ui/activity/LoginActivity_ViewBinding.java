/*
 * Connects LoginActivity's view fields and its login click to views in a given layout, and
 * disconnects them again. The constructor looks up each id as a required view, failing when it is
 * absent or of the wrong type, and routes clicks on start_login to setStartLogin through a
 * debouncing listener that drops rapid repeat clicks. unbind nulls the five fields, detaches that
 * listener and clears target, so a second call throws.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the start_login view so unbind can remove its click listener.
   */
  private View view2131231335;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loginAppLogin = Utils.findRequiredViewAsType(source, R.id.login_app_login, "field 'loginAppLogin'", ImageView.class);
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'loginUsername'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.loginCopyright = Utils.findRequiredViewAsType(source, R.id.login_copyright, "field 'loginCopyright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_login, "field 'startLogin' and method 'setStartLogin'");
    target.startLogin = Utils.castView(view, R.id.start_login, "field 'startLogin'", TextView.class);
    view2131231335 = view;
    // Each click that passes the debounce starts one login request through setStartLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginAppLogin = null;
    target.loginUsername = null;
    target.loginPassword = null;
    target.loginCopyright = null;
    target.startLogin = null;

    view2131231335.setOnClickListener(null);
    view2131231335 = null;

    this.target = null;
  }
}
