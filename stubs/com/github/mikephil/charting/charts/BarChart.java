// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a View that draws (stacked) bars, axes, value labels and a marker on the tapped bar.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends View {
    private static final int X_LABEL_COUNT = 8;
    private static final int Y_LABEL_COUNT = 6;
    private static final int HIGHLIGHT_ALPHA = 120;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF bar = new RectF();

    private BarData data;
    private MarkerView marker;
    private Highlight highlight;
    private float phaseY = 1f;
    private float minX, maxX, minY, maxY;

    private float extraTopOffset, extraBottomOffset, extraLeftOffset;
    private float minOffset = 15f;
    private boolean pinchZoom, doubleTapToZoom = true;
    private int maxVisibleValueCount = 100;
    private boolean drawGridBackground, drawBarShadow, drawValueAboveBar = true, fitBars, highlightFullBar;
    private boolean drawMarkers = true, highlightPerTap = true, highlightPerDrag = true, drawBorders;
    private float maxHighlightDistance;
    private float borderWidth = 1f;
    private int borderColor = Color.BLACK;
    private float downX, downY;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        maxHighlightDistance = 500f * density;
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /**
     * The description is never drawn here, while MPAndroidChart draws its text on the chart.
     */
    public Description getDescription() { return description; }

    /**
     * The legend is never drawn or given room here, unlike in MPAndroidChart.
     */
    public Legend getLegend() { return legend; }

    /** Offsets and border width are in dp. */
    public void setExtraTopOffset(float offset) { extraTopOffset = offset; }

    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }

    public void setExtraLeftOffset(float offset) { extraLeftOffset = offset; }

    public void setMinOffset(float offset) { minOffset = offset; }

    /**
     * This flag and the double-tap one are stored but never read, since this chart has no zoom
     * gestures at all.
     */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    /** Value labels are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    /** Widens the default x range by half a bar on each side so the outer bars fit. */
    public void setFitBars(boolean enabled) { fitBars = enabled; }

    /** True selects whole stacked bars on tap, false the tapped segment. */
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }

    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }

    /** Furthest a tap may land (along x, in dp) from a bar's centre and still select it. */
    public void setMaxHighlightDistance(float distance) { maxHighlightDistance = distance * density; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setBorderWidth(float width) { borderWidth = width; }

    public void setBorderColor(int color) { borderColor = color; }

    /** This stand-in does not zoom, so the chart is always fully zoomed out. */
    public boolean isFullyZoomedOut() { return true; }

    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** Selects a bar (null clears the selection) without calling any listener. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    /** Grows the bars from the x axis to their height. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    private float px(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    private float maxLabelWidth(YAxis axis) {
        float width = 0f;
        for (float v : axis.mEntries) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width;
    }

    /** Works out the axes' ranges and labels and the content rectangle for the current size. */
    private boolean prepare() {
        if (data == null || data.getEntryCount() == 0 || getWidth() == 0 || getHeight() == 0) return false;
        // The y range starts from 0 and the axis gets only top space, with none of the bottom
        // space MPAndroidChart's axes add by default.
        float dataMinX = Float.MAX_VALUE, dataMaxX = -Float.MAX_VALUE, dataMinY = 0f, dataMaxY = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                dataMinX = Math.min(dataMinX, e.getX());
                dataMaxX = Math.max(dataMaxX, e.getX());
                dataMinY = Math.min(dataMinY, e.getY());
                dataMaxY = Math.max(dataMaxY, e.getY());
            }
        }
        float half = fitBars ? data.getBarWidth() / 2f : 0f;
        xAxis.computeAxis(dataMinX - half, dataMaxX + half, X_LABEL_COUNT);
        float spaceTop = (dataMaxY - dataMinY) * 0.1f;
        axisLeft.computeAxis(dataMinY, dataMaxY + spaceTop, Y_LABEL_COUNT);
        // Both y axes get one range from every set, whereas MPAndroidChart ranges each axis over
        // the data sets bound to it.
        axisRight.computeAxis(dataMinY, dataMaxY + spaceTop, Y_LABEL_COUNT);
        minX = xAxis.getAxisMinimum();
        maxX = xAxis.getAxisMaximum();
        minY = axisLeft.getAxisMinimum();
        maxY = axisLeft.getAxisMaximum();

        textPaint.setTextSize(10f * density);
        float labelOffset = 5f * density;
        float labelHeight = textPaint.getFontSpacing();
        float left = axisLeft.isEnabled() ? maxLabelWidth(axisLeft) + 2 * labelOffset : 0f;
        float right = axisRight.isEnabled() ? maxLabelWidth(axisRight) + 2 * labelOffset : 0f;
        float xLabels = xAxis.isEnabled() ? labelHeight + labelOffset : 0f;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float min = minOffset * density;
        content.set(
                extraLeftOffset * density + Math.max(min, left),
                Math.max(min, bottom ? 0f : xLabels) + extraTopOffset * density,
                getWidth() - Math.max(min, right),
                getHeight() - Math.max(min, bottom ? xLabels : 0f) - extraBottomOffset * density);
        return content.width() > 0 && content.height() > 0;
    }

    /** The rectangle of a bar, or of one stack segment when stackIndex >= 0, scaled by the animation. */
    private void barRect(BarEntry e, int stackIndex, float barWidth) {
        float from = 0f, to = e.getY();
        if (stackIndex >= 0 && e.isStacked()) {
            float[] vals = e.getYVals();
            to = 0f;
            for (int k = 0; k <= stackIndex; k++) {
                from = to;
                to += vals[k];
            }
        }
        bar.set(px(e.getX() - barWidth / 2f), py(Math.max(from, to) * phaseY),
                px(e.getX() + barWidth / 2f), py(Math.min(from, to) * phaseY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) return;
        float barWidth = data.getBarWidth();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        // Only the left axis draws horizontal grid lines; MPAndroidChart also draws the right
        // axis's grid and the axis lines, which never appear here.
        drawGrid(canvas, axisLeft, false);
        drawGrid(canvas, xAxis, true);

        int saveId = canvas.save();
        canvas.clipRect(content);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                if (drawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(px(e.getX() - barWidth / 2f), content.top, px(e.getX() + barWidth / 2f), content.bottom, paint);
                }
                int segments = e.isStacked() ? e.getYVals().length : 1;
                for (int k = 0; k < segments; k++) {
                    barRect(e, e.isStacked() ? k : -1, barWidth);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(e.isStacked() ? k : i));
                    canvas.drawRect(bar, paint);
                    if (set.getBarBorderWidth() > 0f) {
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(set.getBarBorderWidth() * density);
                        paint.setColor(set.getBarBorderColor());
                        canvas.drawRect(bar, paint);
                    }
                }
            }
        }
        BarEntry highlighted = highlightedEntry();
        float markerX = 0f, markerY = 0f;
        if (highlighted != null) {
            BarDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
            barRect(highlighted, highlight.getStackIndex(), barWidth);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getHighLightColor());
            paint.setAlpha(HIGHLIGHT_ALPHA);
            canvas.drawRect(bar, paint);
            // The marker points at the top centre of the highlighted bar or segment.
            markerX = bar.centerX();
            markerY = bar.top;
        }
        canvas.restoreToCount(saveId);

        drawValues(canvas, barWidth);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth * density);
            paint.setColor(borderColor);
            canvas.drawRect(content, paint);
        }
        drawAxisLabels(canvas);

        if (highlighted != null && drawMarkers && marker != null) {
            marker.refreshContent(highlighted, highlight);
            marker.draw(canvas, markerX, markerY);
        }
    }

    private BarEntry highlightedEntry() {
        if (highlight == null || highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= data.getDataSets().size()) {
            return null;
        }
        for (BarEntry e : data.getDataSets().get(highlight.getDataSetIndex()).getEntries()) {
            if (e.getX() == highlight.getX()) {
                if (highlight.isStacked() && (!e.isStacked() || highlight.getStackIndex() >= e.getYVals().length)) return null;
                return e;
            }
        }
        return null;
    }

    private void drawGrid(Canvas canvas, AxisBase axis, boolean vertical) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(axis.getGridColor());
        for (float v : axis.mEntries) {
            if (vertical) {
                canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
            } else {
                canvas.drawLine(content.left, py(v), content.right, py(v), paint);
            }
        }
    }

    private void drawValues(Canvas canvas, float barWidth) {
        // Only the entry count decides here; no data set's own draw-values flag is consulted, as
        // MPAndroidChart does.
        if (data.getEntryCount() >= maxVisibleValueCount) return;
        ValueFormatter formatter = data.getValueFormatter() != null ? data.getValueFormatter() : new DefaultValueFormatter(1);
        textPaint.setTextSize(9f * density);
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float valueOffset = 4.5f * density;
        float shift = drawValueAboveBar ? -valueOffset : textPaint.getTextSize() + valueOffset;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                if (!e.isStacked()) {
                    barRect(e, -1, barWidth);
                    canvas.drawText(formatter.getFormattedValue(e.getY()), bar.centerX(), bar.top + shift, textPaint);
                    continue;
                }
                // Each segment gets its own label at its top; the formatter decides which show.
                float[] vals = e.getYVals();
                for (int k = 0; k < vals.length; k++) {
                    String label = formatter.getBarStackedLabel(vals[k], e);
                    if (label == null || label.isEmpty()) continue;
                    barRect(e, k, barWidth);
                    canvas.drawText(label, bar.centerX(), bar.top + shift, textPaint);
                }
            }
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        textPaint.setTextSize(10f * density);
        float labelOffset = 5f * density;
        float halfText = (textPaint.descent() + textPaint.ascent()) / 2f;
        YAxis[] yAxes = {axisLeft, axisRight};
        for (YAxis axis : yAxes) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == axisLeft;
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? content.left - labelOffset : content.right + labelOffset;
            for (float v : axis.mEntries) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, py(v) - halfText, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + labelOffset - textPaint.ascent()
                    : content.top - labelOffset - textPaint.descent();
            for (float v : xAxis.mEntries) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), px(v), y, textPaint);
            }
        }
    }

    /** The bar nearest to the touch along x (within maxHighlightDistance) and the segment under the touch. */
    private Highlight highlightAt(float x, float y) {
        if (!prepare()) return null;
        BarEntry best = null;
        int bestSet = -1;
        float bestDistance = maxHighlightDistance;
        for (int d = 0; d < data.getDataSets().size(); d++) {
            for (BarEntry e : data.getDataSets().get(d).getEntries()) {
                float distance = Math.abs(px(e.getX()) - x);
                if (distance <= bestDistance) {
                    best = e;
                    bestSet = d;
                    bestDistance = distance;
                }
            }
        }
        if (best == null) return null;
        if (!best.isStacked() || highlightFullBar) return new Highlight(best.getX(), bestSet, -1);
        float value = (minY + (content.bottom - y) / content.height() * (maxY - minY)) / Math.max(phaseY, 0.0001f);
        float[] vals = best.getYVals();
        float top = 0f;
        for (int k = 0; k < vals.length; k++) {
            top += vals[k];
            if (value <= top) return new Highlight(best.getX(), bestSet, k);
        }
        return new Highlight(best.getX(), bestSet, vals.length - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (highlightPerDrag) {
                    Highlight h = highlightAt(event.getX(), event.getY());
                    if (h != null) highlightValue(h);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (highlightPerTap && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    // Tapping the selected bar again clears the selection.
                    Highlight h = highlightAt(event.getX(), event.getY());
                    // Selection by touch notifies no value-selected listener here, where
                    // MPAndroidChart calls one.
                    highlightValue(h == null || h.equalTo(highlight) ? null : h);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
