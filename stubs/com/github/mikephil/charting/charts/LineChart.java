/*
 * Unlike MPAndroidChart, which also draws axes, grid lines and a description, this view draws only
 * the lines, their fills and a legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart v3's LineChart (not served here): a View that draws each data set
 * as a line in its colour, filled below when asked, over the x range of the data and from the
 * left axis minimum to the highest point, with the legend's labels under it.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Here this only sets clickable; in MPAndroidChart it turns drag, zoom and highlight gestures
     * on or off.
     */
    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setLogEnabled(boolean enabled) {
    }

    /**
     * Ignored here; MPAndroidChart draws the description in a corner of the chart.
     */
    public void setDescription(Description description) {
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().scaledDensity;
        float textSize = legend.getTextSize() * density;
        float legendHeight = textSize * 1.6f;
        float width = getWidth();
        float height = getHeight() - legendHeight;
        // An axis minimum that was never set is 0 here; MPAndroidChart works it out from the data.
        float yMin = axisLeft.getAxisMinimum();
        float yRange = Math.max(data.getYMax() - yMin, 1f);
        float xRange = Math.max(data.getXMax() - data.getXMin(), 1f);

        paint.setStrokeWidth(2 * density);
        for (LineDataSet set : data.getDataSets()) {
            Path line = new Path();
            for (Entry entry : set.getValues()) {
                float x = (entry.getX() - data.getXMin()) / xRange * width;
                float y = height - (entry.getY() - yMin) / yRange * height;
                if (line.isEmpty()) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled() && !line.isEmpty()) {
                Path fill = new Path(line);
                fill.lineTo(width, height);
                fill.lineTo(0, height);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
        }

        // The legend: a square of the form size and the label, for each data set, in one row.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        float form = legend.getFormSize();
        float gap = textSize;
        float rowWidth = 0;
        for (LineDataSet set : data.getDataSets()) {
            rowWidth += form + gap / 3 + paint.measureText(set.getLabel()) + gap;
        }
        rowWidth -= gap;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (width - rowWidth) / 2
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? width - rowWidth : 0;
        float baseline = getHeight() - legendHeight / 4;
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - form, x + form, baseline, paint);
            x += form + gap / 3;
            canvas.drawText(set.getLabel(), x, baseline, paint);
            x += paint.measureText(set.getLabel()) + gap;
        }
    }
}
