package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart v3's XAxis (not served here).
 */
public class XAxis extends AxisBase {
}
