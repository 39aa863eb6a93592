package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart v3's Legend (not served here): the chart writes each data set's
 * label in its colour, at this text size, after a square of the form size.
 */
public class Legend {

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    private float textSize = 10f;
    private float formSize = 8f;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;

    /**
     * The labels always come from the data sets here: there are no custom entries to drop.
     */
    public void resetCustom() {
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Kept as given here; MPAndroidChart clamps it to 6–24 and stores it in pixels.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }
}
