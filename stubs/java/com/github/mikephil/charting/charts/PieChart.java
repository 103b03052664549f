// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): draws the slices of its PieData with a centre hole,
// values, labels and description; a tap selects a slice, a drag turns the pie when rotation is enabled.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final float density;
    private PieData data;
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private CharSequence centerText = "";
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float rotationAngle = 270f;
    private float phase = 1f;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;
    private float downX;
    private float downY;
    private float lastTouchAngle;
    private boolean dragged;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public Description getDescription() {
        return description;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Grows the slices from nothing to their full angle over {@code durationMillis}. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Selects the slice whose index is {@code h.getX()}; null clears the selection. No listener is called. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    private float total() {
        float total = 0f;
        for (PieEntry e : data.getDataSet().getEntries()) total += e.getValue();
        return total;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight() - 2 * description.getTextSize() * density) / 2f - 12 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = (getHeight() - 2 * description.getTextSize() * density) / 2f;
        float radius = radius();
        if (data != null && radius > 0 && total() > 0) drawSlices(canvas, cx, cy, radius);
        textPaint.setTextSize(description.getTextSize() * density);
        textPaint.setColor(description.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - 8 * density, getHeight() - 8 * density, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void drawSlices(Canvas canvas, float cx, float cy, float radius) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        List<Integer> colors = data.getDataSet().getColors();
        float total = total();
        float hole = radius * 0.5f;
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f * phase;
            float r = highlight != null && (int) highlight.getX() == i ? radius + 12 * density : radius;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            slicePaint.setColor(colors.get(i % colors.size()));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        slicePaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, hole, slicePaint);

        ValueFormatter formatter = data.getValueFormatter();
        angle = rotationAngle;
        for (PieEntry entry : entries) {
            float sweep = entry.getValue() / total * 360f * phase;
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) Math.cos(mid) * (radius + hole) / 2f;
                float y = cy + (float) Math.sin(mid) * (radius + hole) / 2f;
                float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                textPaint.setTextSize(data.getValueTextSize() * density);
                textPaint.setColor(data.getValueTextColor());
                canvas.drawText(formatter != null ? formatter.getPieLabel(value, entry) : String.valueOf(value), x, y, textPaint);
                if (entry.getLabel() != null) {
                    textPaint.setTextSize(entryLabelTextSize * density);
                    textPaint.setColor(entryLabelColor);
                    canvas.drawText(entry.getLabel(), x, y + textPaint.getTextSize() * 1.2f, textPaint);
                }
            }
            angle += sweep;
        }

        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        int width = Math.max(1, (int) (hole * 1.8f));
        StaticLayout layout = new StaticLayout(centerText, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float touchAngle(float x, float y) {
        float cy = (getHeight() - 2 * description.getTextSize() * density) / 2f;
        return (float) Math.toDegrees(Math.atan2(y - cy, x - getWidth() / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastTouchAngle = touchAngle(downX, downY);
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > slop) dragged = true;
                if (dragged && rotationEnabled) {
                    float a = touchAngle(event.getX(), event.getY());
                    rotationAngle = (rotationAngle + a - lastTouchAngle + 360f) % 360f;
                    lastTouchAngle = a;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) select(event.getX(), event.getY());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A tap inside the pie selects the slice under it (a second tap on it clears); outside clears. */
    private void select(float x, float y) {
        float cy = (getHeight() - 2 * description.getTextSize() * density) / 2f;
        Highlight selected = null;
        PieEntry entry = null;
        float total = total();
        if (Math.hypot(x - getWidth() / 2f, y - cy) <= radius() && total > 0) {
            float angle = ((touchAngle(x, y) - rotationAngle) % 360f + 360f) % 360f;
            List<PieEntry> entries = data.getDataSet().getEntries();
            float start = 0f;
            for (int i = 0; i < entries.size(); i++) {
                start += entries.get(i).getValue() / total * 360f;
                if (angle < start) {
                    entry = entries.get(i);
                    selected = new Highlight(i, entry.getValue(), 0);
                    break;
                }
            }
        }
        if (selected != null && highlight != null && (int) highlight.getX() == (int) selected.getX()) selected = null;
        highlight = selected;
        invalidate();
        if (listener == null) return;
        if (selected == null) listener.onNothingSelected();
        else listener.onValueSelected(entry, selected);
    }
}
