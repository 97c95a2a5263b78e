/*
 * Makes the image view square by taking the width its parent allows and measuring the image with
 * that width on both sides.
 */
package www.wanny.hifoyping.com.framework_uikite;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 高和宽相等的正方形图片
 */
public class SquartImageView extends AppCompatImageView {
    public SquartImageView(Context context) {
        super(context);
    }

    public SquartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width,height);

        int childWidth = getMeasuredWidth();
        // Both specs become EXACTLY this width, so width EXACTLY 300 with height AT_MOST 500 is
        // measured as 300 by 300 and the height from the layout is dropped.
        int measureSpec =  MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec,measureSpec);
    }
}
