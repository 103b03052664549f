// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): text drawn at the chart's bottom right.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Description {
    private String text = "Description Label";
    private float textSize = 8f;
    private int textColor = Color.BLACK;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** In dp, as given. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
