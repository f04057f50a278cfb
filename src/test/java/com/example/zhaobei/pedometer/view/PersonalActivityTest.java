/*
 * Robolectric test for the personal screen. It records ZhuView's drawing calls on a Canvas
 * subclass and compares their order and coordinates with the expected frame, date labels, bars and
 * reference lines. It then checks that the settings icon opens SetActivity without closing this
 * screen.
 */
package com.example.zhaobei.pedometer.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @Test
    public void chartDrawsAndSettingsIconOpensSetActivity() {
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().visible().get();
        ZhuView chart = activity.mZhuView;
        // The chart divides its width into eighths and draws columns at cut × 1 through cut × 7.
        // For a width of 800, cut is 100.
        float cut = chart.getWidth() / 8f;
        assertTrue(cut > 0);

        final List<String> calls = new ArrayList<>();
        // Each overridden draw call is logged as a string of its key coordinates instead of
        // painting. The test therefore compares the exact call sequence.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), 700, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF r, Paint p) {
                calls.add("frame " + r.right + " " + r.bottom);
            }

            @Override
            public void drawRoundRect(RectF r, float rx, float ry, Paint p) {
                calls.add("bar " + r.left + " " + r.right);
            }

            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint p) {
                calls.add("line " + y1 + " " + x2);
            }

            @Override
            public void drawText(String text, float x, float y, Paint p) {
                calls.add(text + " " + x);
            }
        };
        chart.draw(canvas);

        String date = new SimpleDateFormat("MM-dd").format(new Date());
        List<String> expected = new ArrayList<>();
        // The frame bottom is expected at 600 even though the bitmap is 700 pixels tall.
        expected.add("frame " + chart.getWidth() * 1f + " 600.0");
        // Each of the seven columns is labelled with today's month-day at x = cut × i.
        for (int i = 1; i <= 7; i++) {
            expected.add(date + " " + cut * i);
        }
        // Only columns 1 and 7 get bars, each 40 wide around its column. With cut 100 that is 80
        // to 120 and 680 to 720.
        expected.add("bar " + (cut - 20) + " " + (cut + 20));
        expected.add("bar " + (cut * 7 - 20) + " " + (cut * 7 + 20));
        // The reference lines at y 400 and 200 end at the left edge of the last bar. Their 5K and
        // 10K labels start just past its right edge.
        expected.add("line 400.0 " + (cut * 7 - 20));
        expected.add("5K " + (cut * 7 + 20));
        expected.add("line 200.0 " + (cut * 7 - 20));
        expected.add("10K " + (cut * 7 + 20));
        assertEquals(expected, calls);

        activity.mImgSet.performClick();
        assertEquals(SetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening settings starts a new activity without finishing this one.
        assertFalse(activity.isFinishing());
    }
}
