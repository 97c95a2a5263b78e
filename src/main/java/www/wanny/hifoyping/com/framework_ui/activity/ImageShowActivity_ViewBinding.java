/*
 * Binds ImageShowActivity's two title views and its RecyclerView from the source view and makes
 * title_left call backActivity. unbind nulls the three fields, removes that listener through the
 * kept view and drops the target.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class ImageShowActivity_ViewBinding<T extends ImageShowActivity> implements Unbinder {
  protected T target;

  /**
   * Holds title_left so its click listener can be removed in unbind.
   */
  private View view2131231386;

  @UiThread
  public ImageShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, so the same view is both titleLeft and the click source.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'backActivity'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.backActivity(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.imageShowRecycler = Utils.findRequiredViewAsType(source, R.id.image_show_recycler, "field 'imageShowRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleTitle = null;
    target.imageShowRecycler = null;

    // The listener is removed through the stored view because titleLeft was nulled above.
    view2131231386.setOnClickListener(null);
    view2131231386 = null;

    this.target = null;
  }
}
