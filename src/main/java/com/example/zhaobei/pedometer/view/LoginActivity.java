/*
 * Shows the sign-in screen. When the sign-in button is clicked it opens MainActivity and finishes
 * itself, so Back does not return to it. The phone and password fields are looked up, but their
 * text is not read before leaving.
 */
package com.example.zhaobei.pedometer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.zhaobei.pedometer.R;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    protected ImageView mImg;
    protected LineEditText mEtPhone;
    protected LineEditText mEtPassword;
    protected RelativeLayout mRe;
    protected Button mSignInButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_login);
        initView();
    }

    @Override
    public void onClick(View view) {
        // The activity is the button's listener, so clicks are told apart by view id.
        if(view.getId()==R.id.sign_in_button){
            login();
        }
    }
    private void login(){
        startActivity(new Intent(LoginActivity.this,MainActivity.class));
        // Finishing removes the login screen from the back stack once the main screen starts.
        finish();
    }
    private void initView() {
        mImg = (ImageView) findViewById(R.id.img);
        mEtPhone = (LineEditText) findViewById(R.id.et_phone);
        mEtPassword = (LineEditText) findViewById(R.id.et_password);
        mRe = (RelativeLayout) findViewById(R.id.re);
        mSignInButton = (Button) findViewById(R.id.sign_in_button);
        mSignInButton.setOnClickListener(this);
    }
}
