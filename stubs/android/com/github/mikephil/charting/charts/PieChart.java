// Stand-in for PieChart of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: TheatrePieChartFragment and MoniterPieChartFragment.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;

/**
 * A plain pie chart: the slices fill the largest centred circle, starting at twelve o'clock and
 * running clockwise in entry order, each with its value written on it; a hole with the centre
 * text covers the middle. It neither animates nor rotates, and draws no legend or description.
 * A tap on a slice reports that slice's index as the highlight's x; a tap in the hole or outside
 * the circle reports nothing selected.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private PieData data;
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** Writes each slice's share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    /** Slice labels come from the entries' labels; the app's entries have none to draw. */
    public void setDrawSliceText(boolean enabled) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /** The hole's radius in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** This chart never rotates. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** This chart shows its data at once, without animation. */
    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(centerX, centerY);
        float inner = drawHole ? radius * holeRadius / 100 : 0;
        float density = getResources().getDisplayMetrics().density;

        if (data != null) {
            PieDataSet set = data.getDataSet();
            float total = total();
            RectF circle = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            textPaint.setColor(data.getValueTextColor());
            textPaint.setTextSize(data.getValueTextSize() * density);
            DecimalFormat format = new DecimalFormat("0.#");
            float start = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getY();
                float sweep = value / total * 360;
                paint.setColor(set.getColor(i));
                canvas.drawArc(circle, start - 90, sweep, true, paint);
                double middle = Math.toRadians(start + sweep / 2 - 90);
                float distance = (inner + radius) / 2;
                String text = usePercentValues ? format.format(value / total * 100) + " %" : format.format(value);
                canvas.drawText(text, centerX + distance * (float) Math.cos(middle),
                        centerY + distance * (float) Math.sin(middle) + textPaint.getTextSize() / 3, textPaint);
                start += sweep;
            }
        }

        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, inner, paint);
        }
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(12 * density);
        String[] lines = centerText.toString().split("\n");
        float lineHeight = textPaint.getFontSpacing();
        float y = centerY - lineHeight * (lines.length - 1) / 2 + textPaint.getTextSize() / 3;
        for (String line : lines) {
            canvas.drawText(line, centerX, y, textPaint);
            y += lineHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            int index = sliceAt(event.getX(), event.getY());
            if (index < 0) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(data.getDataSet().getEntryForIndex(index), new Highlight(index));
            }
        }
        return true;
    }

    /** The index of the slice under a point, or -1 for the hole and the outside. */
    private int sliceAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (distance > radius || drawHole && distance < radius * holeRadius / 100) {
            return -1;
        }
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 450) % 360;
        PieDataSet set = data.getDataSet();
        float total = total();
        float end = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += set.getEntryForIndex(i).getY() / total * 360;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }

    private float total() {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getY();
        }
        return total;
    }
}
