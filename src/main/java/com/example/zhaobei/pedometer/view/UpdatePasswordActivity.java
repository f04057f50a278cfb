/*
 * Shows the password layout when created and holds no logic of its own. The superclass onCreate
 * runs before the content view is set.
 */
package com.example.zhaobei.pedometer.view;

import android.os.Bundle;

import com.example.zhaobei.pedometer.R;

/**
 * Password screen, opened from the password row of SetActivity.
 */
public class UpdatePasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_update_password);
    }
}
