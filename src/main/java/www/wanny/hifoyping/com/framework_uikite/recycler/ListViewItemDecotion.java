/*
 * Reserves a gap after every item and paints the divider into it. getItemOffsets and onDraw use
 * the same thickness, so the painted strip fills exactly the reserved gap. Any orientation other
 * than VERTICAL is treated as horizontal.
 */
package www.wanny.hifoyping.com.framework_uikite.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable between the rows of a list: under each row when the orientation is
 * LinearLayoutManager.VERTICAL (1), right of each item when it is HORIZONTAL (0).
 */
public class ListViewItemDecotion extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;

    public ListViewItemDecotion(Context context, int orientation, int drawableRes) {
        // The drawable is loaded once here and reused for every divider.
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.orientation = orientation;
    }

    /**
     * A drawable without its own size (a plain colour) is drawn 1 px thick.
     */
    private int thickness() {
        // Example: a shape drawable 2 px high gives 2. A ColorDrawable has no intrinsic size (-1),
        // so it gives 1.
        int size = orientation == LinearLayoutManager.VERTICAL
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The gap is added after every item, the last one included, so a divider is drawn
            // under the last row as well.
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, thickness(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are drawn, which means the rows now on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts below the bottom margin so it lands in the reserved offset: a bottom at
                // 200 with an 8 px margin and thickness 2 gives bounds 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + thickness());
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(),
                        left + thickness(), parent.getHeight() - parent.getPaddingBottom());
            }
            // The shared drawable gets new bounds before each draw, so one instance serves every
            // row.
            divider.draw(c);
        }
    }
}
