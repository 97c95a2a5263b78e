/*
 * Looks up six views of HandleAcceptFragment in the inflated root by id, each required and cast to
 * its field's type, and stores them in the fragment's fields. unbind sets those fields back to
 * null and clears target, so a second call throws IllegalStateException.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class HandleAcceptFragment_ViewBinding<T extends HandleAcceptFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public HandleAcceptFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted description names the field in the error ButterKnife raises when the id is
        // missing or the view has another type.
        target.ordinalRecycler = Utils.findRequiredViewAsType(source, R.id.ordinal_recycler, "field 'ordinalRecycler'", RecyclerView.class);
        target.ordinalRefresh = Utils.findRequiredViewAsType(source, R.id.ordinal_refresh, "field 'ordinalRefresh'", SwipeRefreshLayout.class);
        target.crubTaskImage = Utils.findRequiredViewAsType(source, R.id.crub_task_image, "field 'crubTaskImage'", ImageView.class);
        target.crubTaskResultText = Utils.findRequiredViewAsType(source, R.id.crub_task_text, "field 'crubTaskResultText'", TextView.class);
        target.crubTaskResultTextexplore = Utils.findRequiredViewAsType(source, R.id.crub_task_textexplore, "field 'crubTaskResultTextexplore'", TextView.class);
        target.crubResultRel = Utils.findRequiredViewAsType(source, R.id.crub_result_rel, "field 'crubResultRel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ordinalRecycler = null;
        target.ordinalRefresh = null;
        target.crubTaskImage = null;
        target.crubTaskResultText = null;
        target.crubTaskResultTextexplore = null;
        target.crubResultRel = null;

        // Clearing target makes any later unbind fail instead of silently clearing again.
        this.target = null;
    }
}
