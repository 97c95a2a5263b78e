/*
 * Binds and clears the five TextView fields of a PriceListAdapter.PriceListViewHolder. The
 * constructor looks up each view by id in the item's root view and assigns it to the holder.
 * unbind sets those fields and the stored target back to null, so a binding can be cleared only
 * once.
 */
package www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class PriceListAdapter$PriceListViewHolder_ViewBinding<T extends PriceListAdapter.PriceListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PriceListAdapter$PriceListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view found is not a TextView.
    target.pricelistItemName = Utils.findRequiredViewAsType(source, R.id.pricelist_item_name, "field 'pricelistItemName'", TextView.class);
    target.pricelistItemTime = Utils.findRequiredViewAsType(source, R.id.pricelist_item_time, "field 'pricelistItemTime'", TextView.class);
    target.pricelistItemArea = Utils.findRequiredViewAsType(source, R.id.pricelist_item_area, "field 'pricelistItemArea'", TextView.class);
    target.pricelistItemFrome = Utils.findRequiredViewAsType(source, R.id.pricelist_item_frome, "field 'pricelistItemFrome'", TextView.class);
    target.pricelistItemStopreason = Utils.findRequiredViewAsType(source, R.id.pricelist_item_stopreason, "field 'pricelistItemStopreason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pricelistItemName = null;
    target.pricelistItemTime = null;
    target.pricelistItemArea = null;
    target.pricelistItemFrome = null;
    target.pricelistItemStopreason = null;

    this.target = null;
  }
}
