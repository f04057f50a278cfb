/*
 * Draws a gray line, 2 pixels wide, along the bottom edge of a text field, after the normal text
 * drawing. The paint is built once in the constructor and reused on every draw.
 */
package com.example.zhaobei.pedometer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An input field that draws a line under its text.
 */
public class LineEditText extends EditText {
    private Paint mPaint;

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Adding the scroll offsets keeps the line on the visible bottom edge while the text
        // scrolls. For a height of 48 with no scroll, y is 47, the last pixel row.
        float y = getScrollY() + getHeight() - 1;
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, mPaint);
    }
}
