/*
 * A View that only passes its constructor arguments up and draws nothing itself.
 */
package com.example.zhaobei.pedometer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
