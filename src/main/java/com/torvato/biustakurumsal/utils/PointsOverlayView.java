/*
 * Paints a yellow filled circle of radius 10 px at each point it was last given. setPoints stores
 * the array and calls invalidate, so the next onDraw repaints with the new points, and a null
 * array draws nothing.
 */
package com.torvato.biustakurumsal.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the QR scanner: a small dot on each finder point of the last read code.
 */
public class PointsOverlayView extends View {

    private PointF[] points;
    /**
     * Set once in init and reused for every circle, so onDraw allocates nothing.
     */
    private Paint paint;

    public PointsOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Null clears the dots.
     */
    public void setPoints(PointF[] points) {
        this.points = points;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points != null) {
            for (PointF pointF : points) {
                // Coordinates are drawn as given, in this view's own pixel space, because nothing
                // here scales them from the camera frame.
                canvas.drawCircle(pointF.x, pointF.y, 10, paint);
            }
        }
    }
}
