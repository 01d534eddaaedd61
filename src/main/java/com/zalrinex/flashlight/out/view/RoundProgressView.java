/*
 * Draws a white ring arc whose sweep is the last value given to setProgress, in degrees, redrawn
 * on each change.
 */
package com.zalrinex.flashlight.out.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc, from the top clockwise, spans the progress in degrees (0 to 360).
 */
public class RoundProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The stroke is 8 dp, so its pixel width follows the screen density: 16 px at density 2.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float degrees) {
        progress = degrees;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the arc's path, so insetting the oval by half the width keeps
        // the whole ring inside the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starting at -90 puts 0 at the top; a progress of 90 draws the quarter from twelve to
        // three o'clock.
        canvas.drawArc(bounds, -90, progress, false, paint);
    }
}
