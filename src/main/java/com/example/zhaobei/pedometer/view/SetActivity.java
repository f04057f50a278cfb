/*
 * Settings screen with two actions. The password row opens UpdatePasswordActivity, and the exit
 * row shows a bottom sheet with exit and cancel choices. exitDialog builds a new Dialog on each
 * call and stores it and its two choice views in fields. It anchors the sheet to the bottom edge
 * at full display width. Both choices only show a toast and dismiss the sheet.
 */
package com.example.zhaobei.pedometer.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zhaobei.pedometer.R;

public class SetActivity extends BaseActivity implements View.OnClickListener {
    protected RelativeLayout mBack;
    protected ImageView mPhone;
    protected ImageView mImgPs;
    protected RelativeLayout mRePassword;
    protected ImageView mImgExit;
    protected RelativeLayout mReExit;
    /**
     * Reassigned on every exit-row click; the button handlers dismiss whichever Dialog this field
     * holds when they run.
     */
    private Dialog dialog;
    private View inflate;
    private TextView exit;
    private TextView cancel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_set);
        initView();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.re_password) {
            startActivity(new Intent(SetActivity.this, UpdatePasswordActivity.class));
        } else if (view.getId() == R.id.re_exit) {
            exitDialog(view);
        }
    }

    private void exitDialog(View view) {
        // The style gives the sheet its look; a fresh instance is created on each call rather than
        // reusing an earlier one.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        inflate = LayoutInflater.from(this).inflate(R.layout.exit_item, null);

        exit = (TextView) inflate.findViewById(R.id.exit);
        cancel = (TextView) inflate.findViewById(R.id.cancel);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取对话框的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A zero vertical offset keeps the window flush with the bottom edge that BOTTOM gravity
        // chose.
        lp.y = 0;
        // The display width in pixels makes the sheet span the whole screen instead of the style's
        // default width.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();

        // The listeners are attached after show; this still works because taps are delivered later
        // on the same thread.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(SetActivity.this, "退出", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(SetActivity.this, "取消", Toast.LENGTH_SHORT).show();
                // Cancel and exit both end the same way: a toast, then the sheet closes and the
                // settings screen remains.
                dialog.dismiss();
            }
        });

    }

    private void initView() {
        mBack = (RelativeLayout) findViewById(R.id.back);
        mPhone = (ImageView) findViewById(R.id.phone);
        mImgPs = (ImageView) findViewById(R.id.img_ps);
        mRePassword = (RelativeLayout) findViewById(R.id.re_password);
        // The activity handles both rows itself, and onClick separates them by view id.
        mRePassword.setOnClickListener(this);
        mImgExit = (ImageView) findViewById(R.id.img_exit);
        mReExit = (RelativeLayout) findViewById(R.id.re_exit);
        mReExit.setOnClickListener(this);
    }
}
