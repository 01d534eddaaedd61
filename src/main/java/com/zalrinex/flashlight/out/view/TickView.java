/*
 * Draws a white, round-capped tick whose width is set from outside. setTickStrokeWidth only stores
 * the width, and init applies it to the paint and redraws.
 */
package com.zalrinex.flashlight.out.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A tick mark drawn with a set stroke width.
 */
public class TickView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Zero until setTickStrokeWidth is called; init copies it into the paint, so set it first.
     */
    private float strokeWidth;

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTickStrokeWidth(float px) {
        strokeWidth = px;
    }

    /**
     * Until this runs, the paint keeps its default fill style and width, so the tick is not drawn
     * as the intended stroke.
     */
    public void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        path.reset();
        // The points are fractions of the view's size; in a 100 by 100 view the tick runs from
        // (20,50) down to (42,72) and up to (80,30).
        path.moveTo(w * 0.2f, h * 0.5f);
        path.lineTo(w * 0.42f, h * 0.72f);
        path.lineTo(w * 0.8f, h * 0.3f);
        canvas.drawPath(path, paint);
    }
}
