/*
 * Binds GallaryBigMapActivity's view fields from a layout and routes clicks on the view pager to
 * viewPageClick and on the left image to onClickBack. Required views are looked up and
 * type-checked in the constructor, and both clicked views are kept so unbind can remove their
 * listeners before clearing every field and the target. Calling unbind twice throws
 * IllegalStateException.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_uikite.gallary.ViewPagerFixed;

public class GallaryBigMapActivity_ViewBinding<T extends GallaryBigMapActivity> implements Unbinder {
  protected T target;

  /**
   * Pager view held only so unbind can detach its click listener.
   */
  private View view2131230784;

  /**
   * Back-image view held only so unbind can detach its click listener.
   */
  private View view2131230993;

  @UiThread
  public GallaryBigMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_picture_viewpager, "field 'addPictureViewpager' and method 'viewPageClick'");
    // The pager is cast to ViewPagerFixed and also gets a click listener that forwards to
    // viewPageClick.
    target.addPictureViewpager = Utils.castView(view, R.id.add_picture_viewpager, "field 'addPictureViewpager'", ViewPagerFixed.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_left_image, "field 'galleryLeftImage' and method 'onClickBack'");
    target.galleryLeftImage = Utils.castView(view, R.id.gallery_left_image, "field 'galleryLeftImage'", ImageView.class);
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    // The title views carry no listeners, so they are not kept beyond the target fields.
    target.galleryTitleText = Utils.findRequiredViewAsType(source, R.id.gallery_title_text, "field 'galleryTitleText'", TextView.class);
    target.galleryRightText = Utils.findRequiredViewAsType(source, R.id.gallery_right_text, "field 'galleryRightText'", TextView.class);
    target.galleryTitle = Utils.findRequiredViewAsType(source, R.id.gallery_title, "field 'galleryTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addPictureViewpager = null;
    target.galleryLeftImage = null;
    target.galleryTitleText = null;
    target.galleryRightText = null;
    target.galleryTitle = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;

    this.target = null;
  }
}
