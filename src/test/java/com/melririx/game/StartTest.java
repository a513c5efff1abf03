/*
 * Starts the launcher activity and checks three start-up results: the application is a
 * CmgameApplication, the content view is the cocos2d-x GL view, and the toast shows the SMS init
 * result.
 */
package com.melririx.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.gartezo.ltms.CmgameApplication;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsUnderTheApplicationShowingTheGameViewAndTheSmsInitResult() {
        yongchuangemodaoRLW activity = Host.start();

        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // The text is the prefix plus the SMSPurchase stub's reason for INIT_OK, which its init
        // always reports.
        assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
    }
}
