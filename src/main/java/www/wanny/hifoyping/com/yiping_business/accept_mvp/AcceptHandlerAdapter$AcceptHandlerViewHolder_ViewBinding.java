/*
 * Attaches the image and the three text views of AcceptHandlerViewHolder to views looked up by id
 * under the row's root, and detaches them on unbind. The holder is kept as target only between
 * construction and the single allowed unbind call.
 */
package www.wanny.hifoyping.com.yiping_business.accept_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class AcceptHandlerAdapter$AcceptHandlerViewHolder_ViewBinding<T extends AcceptHandlerAdapter.AcceptHandlerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AcceptHandlerAdapter$AcceptHandlerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The image is cast to ImageView and the rest to TextView. A missing id fails here, and the
    // message names the field.
    target.acceptHandingItemImage = Utils.findRequiredViewAsType(source, R.id.accept_handing_item_image, "field 'acceptHandingItemImage'", ImageView.class);
    target.acceptHandingItemObjname = Utils.findRequiredViewAsType(source, R.id.accept_handing_item_objname, "field 'acceptHandingItemObjname'", TextView.class);
    target.acceptHandingItemSendorg = Utils.findRequiredViewAsType(source, R.id.accept_handing_item_sendorg, "field 'acceptHandingItemSendorg'", TextView.class);
    target.acceptHandingItemSendtime = Utils.findRequiredViewAsType(source, R.id.accept_handing_item_sendtime, "field 'acceptHandingItemSendtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.acceptHandingItemImage = null;
    target.acceptHandingItemObjname = null;
    target.acceptHandingItemSendorg = null;
    target.acceptHandingItemSendtime = null;

    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
