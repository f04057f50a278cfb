/*
 * Shows the personal profile page with a name, a ZhuView, and step, drain and mile totals.
 * Clicking the settings icon opens SetActivity. Only mImgSet gets a listener; the other views,
 * including mBack, are only looked up.
 */
package com.example.zhaobei.pedometer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zhaobei.pedometer.R;

public class PersonalActivity extends BaseActivity implements View.OnClickListener{

    protected RelativeLayout mBack;
    protected ImageView mImgSet;
    protected ImageView mImg;
    protected TextView mName;
    protected ZhuView mZhuView;
    protected TextView mSumStep;
    protected TextView mSumDrain;
    protected TextView mSumMile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_personal);
        initView();
    }

    private void initView() {
        mBack = (RelativeLayout) findViewById(R.id.back);
        mImgSet = (ImageView) findViewById(R.id.img_set);
        // The activity itself is the listener, and onClick tells the settings icon apart by its
        // id.
        mImgSet.setOnClickListener(this);
        mImg = (ImageView) findViewById(R.id.img);
        mName = (TextView) findViewById(R.id.name);
        mZhuView = (ZhuView) findViewById(R.id.zhuView);
        mSumStep = (TextView) findViewById(R.id.sumStep);
        mSumDrain = (TextView) findViewById(R.id.sumDrain);
        mSumMile = (TextView) findViewById(R.id.sumMile);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.img_set){
            // This activity is not finished, so Back from settings returns to the profile.
            startActivity(new Intent(PersonalActivity.this,SetActivity.class));
        }
    }
}
