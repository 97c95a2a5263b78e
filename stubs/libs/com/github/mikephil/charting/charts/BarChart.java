// Stand-in for MPAndroidChart (not served by any registry reached here): draws one bar per entry
// of its data sets, scaled to the highest value, or the no-data text when there is no data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {

    private static final int GRID_LINES = 4;

    private BarData data;
    private String noDataText = "暂无数据";
    private int maxVisibleValueCount = 100;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    /** Fraction of each bar's height drawn; animateY moves it from 0 to 1. */
    private float phaseY = 1f;
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Only redraws; unlike the library, it recomputes no axis ranges, so call notifyDataChanged on
     * the BarData first after changing entries.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Bars here always fit inside the view, so there is nothing to adjust. */
    public void setFitBars(boolean fitBars) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * The description is never drawn here, while the library draws its text in a corner of the
     * chart.
     */
    public Description getDescription() {
        return description;
    }

    /** Values are written over the bars only while there are no more bars than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** This chart does not zoom, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Grows the bars present now from the base line over the given milliseconds. */
    public void animateY(int durationMillis) {
        if (data == null) {
            return;
        }
        // A ValueAnimator eases in and out by default, whereas the library's animateY without an
        // easing grows the bars linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = data == null ? 0 : data.getEntryCount();
        if (count == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float max = data.getYMax() > 0 ? data.getYMax() : 1f;
        float textHeight = textPaint.getTextSize();
        float labelWidth = 0;
        for (int i = 0; i <= GRID_LINES; i++) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(format(max * i / GRID_LINES)));
        }
        float left = getPaddingLeft() + labelWidth + textHeight / 2;
        float right = getWidth() - getPaddingRight() - textHeight / 2;
        float top = getPaddingTop() + textHeight * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - textHeight / 2
                - (legend.isEnabled() ? textHeight * 1.5f : 0);
        float plotHeight = bottom - top;
        // Bars go in entry order across all data sets, one slot each, and BarEntry x is ignored;
        // the library places bars by their x value.
        float slot = (right - left) / count;

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // left axis: value labels, with horizontal grid lines when enabled
        paint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= GRID_LINES; i++) {
            float y = bottom - plotHeight * i / GRID_LINES;
            if (axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, y, right, y, paint);
            }
            canvas.drawText(format(max * i / GRID_LINES), left - textHeight / 4, y + textHeight / 3, textPaint);
        }
        canvas.drawLine(left, top, left, bottom, paint);
        float axisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
        // No x axis labels and no right axis are drawn, though the library shows both by default.
        canvas.drawLine(left, axisY, right, axisY, paint);
        if (xAxis.isDrawGridLinesEnabled()) {
            for (int i = 1; i < count; i++) {
                canvas.drawLine(left + slot * i, top, left + slot * i, bottom, paint);
            }
        }

        boolean drawValues = count <= maxVisibleValueCount;
        textPaint.setTextAlign(Paint.Align.CENTER);
        int index = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int j = 0; j < set.getEntryCount(); j++, index++) {
                float barLeft = left + slot * index + slot * 0.1f;
                float barRight = barLeft + slot * 0.8f;
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barLeft, top, barRight, bottom, paint);
                }
                float value = set.getEntryForIndex(j).getY();
                // Negative values give no bar, and the axis ends exactly at the highest value; the
                // library extends below zero and leaves room above.
                float barTop = bottom - plotHeight * Math.max(value, 0) / max * phaseY;
                paint.setColor(set.getColor(j));
                canvas.drawRect(barLeft, barTop, barRight, bottom, paint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    canvas.drawText(format(value), (barLeft + barRight) / 2, barTop - textHeight / 4, textPaint);
                }
            }
        }

        if (legend.isEnabled()) {
            float x = left;
            float y = getHeight() - getPaddingBottom() - textHeight / 2;
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, y - textHeight * 0.8f, x + textHeight * 0.8f, y, paint);
                x += textHeight * 1.2f;
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + textHeight;
            }
        }
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
