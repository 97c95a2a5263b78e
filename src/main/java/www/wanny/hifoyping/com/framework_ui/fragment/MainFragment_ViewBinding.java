/*
 * Binding class that looks up each view id in the root view, casts it and assigns it to the
 * matching fragment field. It also attaches click listeners that forward to the fragment's three
 * click methods. It keeps the three clickable views so unbind can detach their listeners. unbind
 * then nulls every field, and the target field marks whether bindings are still live.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.thinkcool.circletextimageview.CircleTextImageView;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_uikite.ScrollViewAndListView;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * Becomes null after unbind; this marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View mainFragmentYipingView;

  private View mainFragmentYikanView;

  private View startCrubView;

  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with a message naming the field when the id is missing or the
    // view has another type.
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.indexMainHeaderConvenientBanner = Utils.findRequiredViewAsType(source, R.id.index_main_header_convenientBanner, "field 'indexMainHeaderConvenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.main_fragment_yiping, "field 'mainFragmentYiping' and method 'startYiPing'");
    target.mainFragmentYiping = Utils.castView(view, R.id.main_fragment_yiping, "field 'mainFragmentYiping'", TextView.class);
    mainFragmentYipingView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap calls
    // startYiPing only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startYiPing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_fragment_yikan, "field 'mainFragmentYikan' and method 'startYiKan'");
    target.mainFragmentYikan = Utils.castView(view, R.id.main_fragment_yikan, "field 'mainFragmentYikan'", TextView.class);
    mainFragmentYikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startYiKan(p0);
      }
    });
    target.mainFragmentInvest = Utils.findRequiredViewAsType(source, R.id.main_fragment_invest, "field 'mainFragmentInvest'", ScrollViewAndListView.class);
    target.mainFragmentBaike = Utils.findRequiredViewAsType(source, R.id.main_fragment_baike, "field 'mainFragmentBaike'", ScrollViewAndListView.class);
    // One lookup serves both the startCrub field and the startCrub click method.
    view = Utils.findRequiredView(source, R.id.start_crub, "field 'startCrub' and method 'startCrub'");
    target.startCrub = Utils.castView(view, R.id.start_crub, "field 'startCrub'", TextView.class);
    startCrubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCrub(p0);
      }
    });
    target.curbNumberIndex = Utils.findRequiredViewAsType(source, R.id.crub_number_index, "field 'curbNumberIndex'", CircleTextImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleTitle = null;
    target.indexMainHeaderConvenientBanner = null;
    target.mainFragmentYiping = null;
    target.mainFragmentYikan = null;
    target.mainFragmentInvest = null;
    target.mainFragmentBaike = null;
    target.startCrub = null;
    target.curbNumberIndex = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a fragment whose fields are null.
    mainFragmentYipingView.setOnClickListener(null);
    mainFragmentYipingView = null;
    mainFragmentYikanView.setOnClickListener(null);
    mainFragmentYikanView = null;
    startCrubView.setOnClickListener(null);
    startCrubView = null;

    this.target = null;
  }
}
