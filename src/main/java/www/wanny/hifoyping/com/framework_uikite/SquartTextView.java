/*
 * A TextView that always reports itself as focused and adds no other behaviour.
 */
package www.wanny.hifoyping.com.framework_uikite;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquartTextView  extends TextView {

    public SquartTextView(Context context) {
        super(context);
    }

    public SquartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquartTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * TextView runs marquee scrolling only while focused, so returning true lets a marquee line
     * keep scrolling without the view holding real input focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }


}
