/*
 * Binds YiPingMainFragment's view fields to the inflated layout by resource id and connects three
 * of those views to its click handlers. The constructor looks up each view and casts it to the
 * field's declared type. For the back title and the two mode buttons it also keeps the view and
 * installs a debounced listener. unbind undoes all of this: fields nulled, listeners removed,
 * target dropped, so the binding can be cleared only once.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.thinkcool.circletextimageview.CircleTextImageView;

import www.wanny.hifoyping.com.R;

public class YiPingMainFragment_ViewBinding<T extends YiPingMainFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this clickable view; the same holds for the
   * two fields below.
   */
  private View view2131231427;

  private View view2131231430;

  private View view2131231433;

  @UiThread
  public YiPingMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent in source, and the description string names the
    // field and method in that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.yiping_main_fragment_title_back, "field 'yipingMainFragmentTitleBack' and method 'backToMain'");
    target.yipingMainFragmentTitleBack = Utils.castView(view, R.id.yiping_main_fragment_title_back, "field 'yipingMainFragmentTitleBack'", TextView.class);
    view2131231427 = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, guarding the handler against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToMain(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no reference in this binding.
    target.yipingMainMyworkText = Utils.findRequiredViewAsType(source, R.id.yiping_main_mywork_text, "field 'yipingMainMyworkText'", TextView.class);
    target.yipingMainMyworkIndex = Utils.findRequiredViewAsType(source, R.id.yiping_main_mywork_index, "field 'yipingMainMyworkIndex'", CircleTextImageView.class);
    view = Utils.findRequiredView(source, R.id.yiping_main_mywork_linear, "field 'yipingMainMyworkLinear' and method 'startMyWork'");
    target.yipingMainMyworkLinear = Utils.castView(view, R.id.yiping_main_mywork_linear, "field 'yipingMainMyworkLinear'", LinearLayout.class);
    view2131231430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMyWork(p0);
      }
    });
    target.yipingMainPublicworkText = Utils.findRequiredViewAsType(source, R.id.yiping_main_publicwork_text, "field 'yipingMainPublicworkText'", TextView.class);
    target.yipingMainPublicworkIndex = Utils.findRequiredViewAsType(source, R.id.yiping_main_publicwork_index, "field 'yipingMainPublicworkIndex'", CircleTextImageView.class);
    view = Utils.findRequiredView(source, R.id.yiping_main_publicwork_linear, "field 'yipingMainPublicworkLinear' and method 'startPublicWork'");
    target.yipingMainPublicworkLinear = Utils.castView(view, R.id.yiping_main_publicwork_linear, "field 'yipingMainPublicworkLinear'", LinearLayout.class);
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPublicWork(p0);
      }
    });
    target.yipingMainFragmentTab = Utils.findRequiredViewAsType(source, R.id.yiping_main_fragment_tab, "field 'yipingMainFragmentTab'", TabLayout.class);
    target.yipingMainFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.yiping_main_fragment_viewpager, "field 'yipingMainFragmentViewpager'", ViewPager.class);
    target.yipingMainFragmentMyworkContent = Utils.findRequiredViewAsType(source, R.id.yiping_main_fragment_mywork_content, "field 'yipingMainFragmentMyworkContent'", LinearLayout.class);
    target.ordinalRecycler = Utils.findRequiredViewAsType(source, R.id.ordinal_recycler, "field 'ordinalRecycler'", RecyclerView.class);
    target.ordinalRefresh = Utils.findRequiredViewAsType(source, R.id.ordinal_refresh, "field 'ordinalRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second call: target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on every bound field of the fragment is null, which the fragment's null checks
    // rely on until a new view is bound.
    target.yipingMainFragmentTitleBack = null;
    target.yipingMainMyworkText = null;
    target.yipingMainMyworkIndex = null;
    target.yipingMainMyworkLinear = null;
    target.yipingMainPublicworkText = null;
    target.yipingMainPublicworkIndex = null;
    target.yipingMainPublicworkLinear = null;
    target.yipingMainFragmentTab = null;
    target.yipingMainFragmentViewpager = null;
    target.yipingMainFragmentMyworkContent = null;
    target.ordinalRecycler = null;
    target.ordinalRefresh = null;

    // Listeners are removed so the detached views no longer call into the fragment.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;

    // Dropping target last marks the binding as cleared.
    this.target = null;
  }
}
