/*
 * Looks up the image and name views of a CaseItemViewHolder by id and assigns them to its fields.
 * On unbind it sets those fields back to null.
 */
package www.wanny.hifoyping.com.yiping_business.case_community_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class CaseItemAdapter$CaseItemViewHolder_ViewBinding<T extends CaseItemAdapter.CaseItemViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CaseItemAdapter$CaseItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view is of
        // another type. The quoted string names the field in that error.
        target.caseItemImage = Utils.findRequiredViewAsType(source, R.id.case_item_image, "field 'caseItemImage'", ImageView.class);
        target.caseItemName = Utils.findRequiredViewAsType(source, R.id.case_item_name, "field 'caseItemName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.caseItemImage = null;
        target.caseItemName = null;

        this.target = null;
    }
}
