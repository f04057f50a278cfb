/*
 * Draws a bar chart frame on a fixed 600-pixel-high canvas area: a black outline, seven date
 * labels under it, two faint rounded columns and two reference lines marked 5K and 10K. onDraw
 * calls the helpers in a set order because drawTime computes the horizontal step cutWid that the
 * column and line helpers read afterwards.
 */
package com.example.zhaobei.pedometer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.example.zhaobei.pedometer.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZhuView extends View {
    private float rectWidth = getWidth();//柱状图的边界宽和高度
    private float rectHeight = 600;
    /**
     * Horizontal step, one eighth of the width; labels and columns sit at whole multiples of it.
     */
    private float cutWid = 0;//柱状图分割线
    private  int timeSize = 20;
    /**
     * Measured pixel height of the date text, used to drop the labels just below the chart bottom.
     */
    private float timeHeight = 0;
    private float roundWidth = 40;//圆角柱
    private float roundHeight = 100;

    public ZhuView(Context context) {
        super(context);
    }

    public ZhuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth() is still 0 when the field is initialised, so the real width arrives only
        // here; the height stays 600 whatever h is.
        rectWidth = w;
        rectHeight = 600;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Style.STROKE);
        RectF outRectF = new RectF();
        outRectF.set(0, 0, rectWidth, rectHeight);//左 上 右 下
        drawOutRectf(canvas, paint, outRectF);
        // Must run before drawRound and drawBase, since it sets cutWid; otherwise they would use
        // the previous frame's value, or 0 on the first draw.
        drawTime(canvas);
        drawRound(canvas);
        drawBase(canvas);
    }

    /**
     * 画基准线
     * @param canvas
     */
    private void drawBase(Canvas canvas) {
        Paint basePaint = new Paint();
        basePaint.setColor(getResources().getColor(R.color.baselinecolor));
        basePaint.setStyle(Style.FILL_AND_STROKE);
        basePaint.setTextSize(timeSize);
        // Lines sit at two thirds (5K) and one third (10K) of the height and stop at the right
        // column's left edge. For an 800-pixel width, cutWid is 100, so the line ends at 680 and
        // the label starts at 720.
        canvas.drawLine(0, rectHeight/3*2, rectWidth - cutWid - roundWidth/2, rectHeight/3*2, basePaint);
        canvas.drawText("5K", rectWidth - cutWid + roundWidth/2, rectHeight/3*2, basePaint);
        canvas.drawLine(0, rectHeight/3, rectWidth - cutWid - roundWidth/2, rectHeight/3, basePaint);
        canvas.drawText("10K", rectWidth - cutWid + roundWidth/2, rectHeight/3, basePaint);

    }

    /**
     * 画圆角柱
     * @param canvas
     */
    private void drawRound(Canvas canvas) {
        Paint roundPaint = new Paint();
        roundPaint.setColor(Color.BLACK);
        roundPaint.setStyle(Style.FILL_AND_STROKE);
        // An alpha of 8 out of 255 makes the columns a barely visible shade over the background.
        roundPaint.setAlpha(8);
        RectF leftRect = new RectF();
        leftRect.left = cutWid - roundWidth/2;
        leftRect.right = cutWid + roundWidth/2;
        leftRect.bottom = rectHeight;
        // Columns run from 100 pixels below the top down to the chart bottom at rectHeight.
        leftRect.top = roundHeight;
        canvas.drawRoundRect(leftRect, 10, 10, roundPaint);

        RectF rightRect = new RectF();
        // The second column is centred on the seventh label (cutWid * 7); the first is centred on
        // the first label.
        rightRect.left = cutWid * 7 - roundWidth/2;
        rightRect.right = cutWid * 7 + roundWidth/2;
        rightRect.bottom = rectHeight;
        rightRect.top = roundHeight;
        canvas.drawRoundRect(rightRect, 10, 10, roundPaint);

    }

    /**
     * 绘制时间
     * @param canvas
     */
    private void drawTime(Canvas canvas) {
        Paint timePaint = new Paint();
        timePaint.setColor(getResources().getColor(R.color.zhuTimeTextColor));
        timePaint.setStyle(Style.STROKE);
        timePaint.setTextSize(timeSize);
        timePaint.setTextAlign(Align.CENTER);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        // Every label shows the same current month and day.
        String date = sdf.format(new Date());
        Rect textBounds = new Rect();
        timePaint.getTextBounds(date, 0, date.length(), textBounds);
        timeHeight = textBounds.height();
        cutWid = rectWidth / 8;
        //时间参数
        canvas.drawText(date, cutWid, rectHeight + timeHeight, timePaint);
        canvas.drawText(date, cutWid * 2, rectHeight + timeHeight, timePaint);
        canvas.drawText(date, cutWid * 3, rectHeight + timeHeight, timePaint);
        canvas.drawText(date, cutWid * 4, rectHeight + timeHeight, timePaint);
        canvas.drawText(date, cutWid * 5, rectHeight + timeHeight, timePaint);
        canvas.drawText(date, cutWid * 6, rectHeight + timeHeight, timePaint);
        canvas.drawText(date, cutWid * 7, rectHeight + timeHeight, timePaint);
    }

    /**
     * 绘制柱状图矩形的外边框
     * @param canvas
     * @param paint
     * @param outRectF
     */
    private void drawOutRectf(Canvas canvas,Paint paint, RectF outRectF){
        canvas.drawRect(outRectF, paint);
    }



}
