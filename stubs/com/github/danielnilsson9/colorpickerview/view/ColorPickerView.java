// Stand-in for colorpickerview (com.github.danielnilsson9:colorpickerview): a saturation/value square, a hue bar and an optional alpha bar that set a colour from touches.
package com.github.danielnilsson9.colorpickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int newColor);
    }

    private final float density;
    private final float huePanelWidth;
    private final float alphaPanelHeight;
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF satValRect = new RectF();
    private final RectF hueRect = new RectF();
    private final RectF alphaRect = new RectF();

    private OnColorChangedListener listener;
    private boolean alphaSliderVisible;
    private float hue = 360f;
    private float sat;
    private float val;
    private int alpha = 0xff;
    /** The panel a touch started in, so a drag keeps changing that panel only. */
    private RectF touchedPanel;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        huePanelWidth = 30f * density;
        alphaPanelHeight = 20f * density;
        spacing = 10f * density;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setAlphaSliderVisible(boolean visible) {
        if (alphaSliderVisible != visible) {
            alphaSliderVisible = visible;
            requestLayout();
            invalidate();
        }
    }

    public int getColor() {
        return Color.HSVToColor(alpha, new float[]{hue, sat, val});
    }

    /** Shows the colour; with callback true the listener is told of it. */
    public void setColor(int color, boolean callback) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        hue = hsv[0];
        sat = hsv[1];
        val = hsv[2];
        if (callback && listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float extraHeight = alphaSliderVisible ? spacing + alphaPanelHeight : 0f;
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (250f * density) : MeasureSpec.getSize(widthMeasureSpec);
        // The saturation/value square takes the width left of the hue bar.
        float square = width - getPaddingLeft() - getPaddingRight() - spacing - huePanelWidth;
        int height = (int) (square + extraHeight) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > MeasureSpec.getSize(heightMeasureSpec)) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = w - getPaddingRight(), bottom = h - getPaddingBottom();
        float square = Math.min(right - left - spacing - huePanelWidth,
                bottom - top - (alphaSliderVisible ? spacing + alphaPanelHeight : 0f));
        satValRect.set(left, top, left + square, top + square);
        hueRect.set(satValRect.right + spacing, top, satValRect.right + spacing + huePanelWidth, top + square);
        alphaRect.set(left, satValRect.bottom + spacing, hueRect.right, satValRect.bottom + spacing + alphaPanelHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (satValRect.width() <= 0) return;
        int pureHue = Color.HSVToColor(new float[]{hue, 1f, 1f});
        // Square: the hue, whitened towards the left and darkened towards the bottom.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(pureHue);
        // Unlike the library, no border frame is drawn around the panels here.
        canvas.drawRect(satValRect, paint);
        paint.setShader(new LinearGradient(satValRect.left, 0, satValRect.right, 0, Color.WHITE, 0x00ffffff, Shader.TileMode.CLAMP));
        canvas.drawRect(satValRect, paint);
        paint.setShader(new LinearGradient(0, satValRect.top, 0, satValRect.bottom, 0x00000000, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(satValRect, paint);

        // Hue bar: 360 at the top down to 0 at the bottom.
        int[] hueColors = new int[7];
        for (int i = 0; i < hueColors.length; i++) {
            hueColors[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hueColors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);

        if (alphaSliderVisible) {
            // Alpha bar: opaque on the left, transparent on the right.
            int rgb = Color.HSVToColor(new float[]{hue, sat, val});
            // No checkerboard pattern is drawn behind the alpha bar, as the library draws one.
            paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0, rgb | 0xff000000, rgb & 0x00ffffff, Shader.TileMode.CLAMP));
            canvas.drawRect(alphaRect, paint);
        }
        paint.setShader(null);

        // Trackers.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * density);
        paint.setColor(Color.WHITE);
        float trackerX = satValRect.left + sat * satValRect.width();
        float trackerY = satValRect.top + (1f - val) * satValRect.height();
        canvas.drawCircle(trackerX, trackerY, 6f * density, paint);
        float hueY = hueRect.top + (360f - hue) / 360f * hueRect.height();
        canvas.drawRect(hueRect.left - density, hueY - 2f * density, hueRect.right + density, hueY + 2f * density, paint);
        if (alphaSliderVisible) {
            float alphaX = alphaRect.left + (0xff - alpha) / 255f * alphaRect.width();
            canvas.drawRect(alphaX - 2f * density, alphaRect.top - density, alphaX + 2f * density, alphaRect.bottom + density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (satValRect.contains(x, y)) {
                    touchedPanel = satValRect;
                } else if (hueRect.contains(x, y)) {
                    touchedPanel = hueRect;
                } else if (alphaSliderVisible && alphaRect.contains(x, y)) {
                    touchedPanel = alphaRect;
                } else {
                    touchedPanel = null;
                    return super.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedPanel == null) return super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = touchedPanel != null;
                touchedPanel = null;
                return handled || super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
        float fx = Math.max(0f, Math.min(1f, (x - touchedPanel.left) / touchedPanel.width()));
        float fy = Math.max(0f, Math.min(1f, (y - touchedPanel.top) / touchedPanel.height()));
        if (touchedPanel == satValRect) {
            sat = fx;
            val = 1f - fy;
        } else if (touchedPanel == hueRect) {
            hue = 360f - fy * 360f;
        } else {
            alpha = Math.round(0xff - fx * 0xff);
        }
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        return true;
    }
}
