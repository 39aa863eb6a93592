package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart v3's AxisBase (not served here): the stand-in chart draws no axis
 * lines; the y axis minimum is the bottom of the chart.
 */
public abstract class AxisBase {

    private float axisMinimum;

    /**
     * Ignored here; MPAndroidChart uses it to hide the axis.
     */
    public void setEnabled(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
