/*
 * Robolectric tests for the settings screen. One checks that the password row starts
 * UpdatePasswordActivity and that this activity can be built. The other opens the exit sheet once
 * per button and checks the sheet's placement, the toast each button shows, and that the sheet
 * closes.
 */
package com.example.zhaobei.pedometer.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.zhaobei.pedometer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void passwordRowOpensUpdatePassword() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        activity.mRePassword.performClick();

        assertEquals(UpdatePasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Building UpdatePasswordActivity separately checks that its layout inflates through a
        // full setup.
        Robolectric.buildActivity(UpdatePasswordActivity.class).setup();
    }

    @Test
    public void exitSheetShowsAtBottomAndEachButtonToastsAndCloses() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Toasts and button ids are paired by index: exit gives the first toast and cancel the
        // second.
        String[] toasts = {"退出", "取消"};
        int[] ids = {R.id.exit, R.id.cancel};
        for (int i = 0; i < ids.length; i++) {
            // The sheet is reopened on every pass, because each button dismisses it.
            activity.mReExit.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            assertEquals(Gravity.BOTTOM, lp.gravity);
            // The sheet sits at the bottom and spans the full display width.
            assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), lp.width);

            dialog.findViewById(ids[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
        }
        // Neither button finishes the settings activity; each only shows a toast and dismisses the
        // sheet.
        assertFalse(activity.isFinishing());
    }
}
