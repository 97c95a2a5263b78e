// Stand-in for the CircleTextImageView library (not served by any registry reached here):
// a round badge that shows its text centred on a filled circle.
package com.thinkcool.circletextimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CircleTextImageView extends TextView {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextImageView(Context context) {
        this(context, null);
    }

    public CircleTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // A plain colour background from the layout becomes the circle's colour instead of a
        // rectangle behind it.
        int fill = Color.parseColor("#F0524E");
        if (getBackground() instanceof ColorDrawable) {
            fill = ((ColorDrawable) getBackground()).getColor();
            setBackground(null);
        }
        fillPaint.setColor(fill);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fillPaint);
        super.onDraw(canvas);
    }
}
