/*
 * Binds UserCenterFragment's six view fields by id and connects the logout view, the location row
 * and the checkbox to the fragment's handlers. It keeps those three views so that unbind can
 * detach their listeners and then clear every field.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.thinkcool.circletextimageview.CircleTextImageView;

import www.wanny.hifoyping.com.R;

public class UserCenterFragment_ViewBinding<T extends UserCenterFragment> implements Unbinder {
  protected T target;

  private View logoutView;

  private View uploadLocationView;

  private View checkBoxView;

  @UiThread
  public UserCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", CircleTextImageView.class);
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'userAccount'", TextView.class);
    target.userClearCache = Utils.findRequiredViewAsType(source, R.id.user_clear_cache, "field 'userClearCache'", TextView.class);
    // findRequiredView throws if the id is missing. The quoted text names both the field and the
    // handler for that error.
    view = Utils.findRequiredView(source, R.id.usercentre_logout, "field 'usercentreLogout' and method 'logout'");
    target.usercentreLogout = Utils.castView(view, R.id.usercentre_logout, "field 'usercentreLogout'", TextView.class);
    logoutView = view;
    // A debounced click listener, so very quick repeated taps do not each call logout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_center_upload_location, "field 'userCenterLocation' and method 'onCheckedChanged'");
    target.userCenterLocation = Utils.castView(view, R.id.user_center_upload_location, "field 'userCenterLocation'", RelativeLayout.class);
    uploadLocationView = view;
    // The row click goes to the onCheckedChanged(View) overload, which flips the state on its own,
    // without a checked value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.you_set_location_checkbox, "field 'userCenterCheckBox' and method 'onCheckedChanged'");
    target.userCenterCheckBox = Utils.castView(view, R.id.you_set_location_checkbox, "field 'userCenterCheckBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userName = null;
    target.userAccount = null;
    target.userClearCache = null;
    target.usercentreLogout = null;
    target.userCenterLocation = null;
    target.userCenterCheckBox = null;

    // Removes the listeners from the saved views so that they stop referring to the fragment once
    // it is unbound.
    logoutView.setOnClickListener(null);
    logoutView = null;
    uploadLocationView.setOnClickListener(null);
    uploadLocationView = null;
    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;

    this.target = null;
  }
}
