/*
 * Robolectric tests for the login screen. The first checks that the package's launch intent
 * resolves to LoginActivity and that its fields come up set up. The second fills both fields,
 * clicks sign-in, and checks that MainActivity is started and the login screen finishes.
 */
package com.example.zhaobei.pedometer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;

import com.example.zhaobei.pedometer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherStartsLoginWithItsFields() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent for this package shows which activity the manifest
        // marks as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives the activity through create, start and resume, so the layout is inflated
        // before findViewById is called.
        Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        LineEditText phone = (LineEditText) activity.findViewById(R.id.et_phone);
        LineEditText password = (LineEditText) activity.findViewById(R.id.et_password);
        Button signIn = (Button) activity.findViewById(R.id.sign_in_button);
        assertEquals(View.VISIBLE, phone.getVisibility());
        // A PasswordTransformationMethod means the password field masks what is typed.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("登录", signIn.getText().toString());
    }

    @Test
    public void signingInOpensMainAndFinishesLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.mEtPhone.setText("13800000000");
        activity.mEtPassword.setText("secret");
        // Both fields are filled before the click, so any empty-field handling in the listener is
        // not reached here.
        activity.mSignInButton.performClick();

        // Robolectric records started intents instead of launching them, so the next one is read
        // back from the shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing is true only after finish() has been called, so login removes itself from
        // the back stack.
        assertTrue(activity.isFinishing());
    }
}
