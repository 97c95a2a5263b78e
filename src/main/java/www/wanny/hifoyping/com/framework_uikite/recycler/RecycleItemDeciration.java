package www.wanny.hifoyping.com.framework_uikite.recycler;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing: leaves the given number of dp on every side of each item, so neighbouring items
 * stand twice that apart.
 */
public class RecycleItemDeciration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecycleItemDeciration(Activity activity, int spaceDp) {
        this.space = Math.round(spaceDp * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
