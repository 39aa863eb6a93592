package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart v3's LineDataSet (not served here): the points of one line, its
 * label, its colour and its fill. The stand-in chart draws straight segments with no values or
 * circles, so those settings and the mode change nothing.
 */
public class LineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> values;
    private String label;
    private int color = 0xFF000000;
    private int fillColor = 0xFF000000;
    private boolean drawFilled;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueTextColor(int color) {
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setMode(Mode mode) {
    }

    public boolean removeFirst() {
        if (values.isEmpty()) {
            return false;
        }
        values.remove(0);
        return true;
    }

    /**
     * Only adds the point: this set keeps no range of its own, whereas MPAndroidChart's widens its
     * minimum and maximum on each add.
     */
    public void addEntry(Entry entry) {
        values.add(entry);
    }
}
