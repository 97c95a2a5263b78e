/*
 * Connects the four @BindView fields of SubmitCustomerDialog to views in the inflated layout and
 * clears them again on unbind. The constructor looks each id up in source and casts it, so a view
 * that is missing or of the wrong type fails at bind time, with the quoted field name in the error
 * message.
 */
package www.wanny.hifoyping.com.framework_uikite.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class SubmitCustomerDialog_ViewBinding<T extends SubmitCustomerDialog> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCustomerDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.sbumitCustomerDiaologClose = Utils.findRequiredViewAsType(source, R.id.sbumit_customer_diaolog_close, "field 'sbumitCustomerDiaologClose'", ImageView.class);
    target.submitCustomerDialogCheckbox = Utils.findRequiredViewAsType(source, R.id.submit_customer_dialog_checkbox, "field 'submitCustomerDialogCheckbox'", CheckBox.class);
    target.submitCustomerPhone = Utils.findRequiredViewAsType(source, R.id.submit_customer_phone, "field 'submitCustomerPhone'", EditText.class);
    target.submitSave = Utils.findRequiredViewAsType(source, R.id.submit_save, "field 'submitSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sbumitCustomerDiaologClose = null;
    target.submitCustomerDialogCheckbox = null;
    target.submitCustomerPhone = null;
    target.submitSave = null;

    this.target = null;
  }
}
