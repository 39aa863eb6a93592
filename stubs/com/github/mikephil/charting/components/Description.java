package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart v3's Description (not served here): the chart draws none.
 */
public class Description {
}
