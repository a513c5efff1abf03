/*
 * Drives the billing side of yongchuangemodaoRLW under Robolectric. Native calls run from a
 * separate thread, and results are read back from toasts, log tags and the default shared
 * preferences. The GameInterface stub answers each order as failed unless setNextResult primed it,
 * and told() reads the codes passed back to the game from the cocos2dcpp log. The tests cover the
 * saved activation flag, the timed activation prompt, the exit prompt, sound and device info.
 */
package com.gartezo.ltms;

import static android.app.AlertDialog.*;
import static com.melririx.game.Host.*;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.melririx.game.Host;
import com.melririx.game.yongchuangemodaoRLW;

import java.security.Permission;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    /**
     * Runs the call on a fresh thread and joins it, then idles the main looper, so billing answers
     * the stub posts there are delivered before the caller asserts.
     */
    private static void nativePay(int code) throws InterruptedException {
        fromNative(() -> yongchuangemodaoRLW.testFunWithInt(code));
    }

    /**
     * The activation flag is the boolean "p" in the default preferences; an absent key reads as
     * false.
     */
    private static boolean activated(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("p", false);
    }

    @Test
    public void activationIsSavedOnlyWhenPaidAndThenGivenWithoutBilling() throws Exception {
        Activity activity = Host.start();

        // No result was primed, so this order fails; cancel is then primed for the next order
        // only, since doBilling resets it to failed.
        nativePay(15);
        assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());
        GameInterface.setNextResult(GameInterface.BILLING_CANCELLED);
        nativePay(15);
        assertEquals("购买取消！", ShadowToast.getTextOfLatestToast());
        // Neither a failed nor a cancelled order tells the game anything or sets the flag.
        assertEquals(emptyList(), told());
        assertFalse(activated(activity));

        // Code 15 bills index 001; on success the game is told 15 and the flag is saved.
        GameInterface.setNextResult(GameInterface.BILLING_SUCCESS);
        nativePay(15);
        assertTrue(logged("GameInterface", "doBilling 001"));
        assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(asList(15), told());
        assertTrue(activated(activity));

        // A new activity reads the same preferences, so with the flag set code 15 is told at once
        // with no doBilling logged.
        Host.start();
        // Clearing the log keeps the first purchase's entries out of told() and the tag check.
        ShadowLog.clear();
        nativePay(15);
        assertEquals(asList(15), told());
        assertEquals(emptyList(), ShadowLog.getLogsForTag("GameInterface"));
    }

    @Test
    public void otherPurchasesTellTheGameWithoutActivating() throws Exception {
        Activity activity = Host.start();

        GameInterface.setNextResult(GameInterface.BILLING_SUCCESS);
        // Code 306 bills index 002 and is told to the game, yet the flag stays unset.
        nativePay(306);
        assertTrue(logged("GameInterface", "doBilling 002"));
        assertEquals(asList(306), told());
        assertFalse(activated(activity));

        ShadowLog.clear();
        nativePay(3);
        assertEquals(emptyList(), ShadowLog.getLogsForTag("GameInterface"));
    }

    @Test
    public void activationIsAskedFor180SecondsAfterStartAndAgainAfterEachRefusal() throws Exception {
        // Runs in real time: the first order for 001 must appear between 180 and 190 seconds after
        // the start.
        long started = System.currentTimeMillis();
        Activity activity = Host.start();
        while (!logged("GameInterface", "doBilling 001")) {
            assertTrue(System.currentTimeMillis() - started < 190000);
            Thread.sleep(100);
        }
        assertTrue(System.currentTimeMillis() - started >= 180000);

        // The first order already took the default failed answer when it was placed, so this
        // success only reaches a later order, which must arrive before the 200 s limit.
        GameInterface.setNextResult(GameInterface.BILLING_SUCCESS);
        while (!activated(activity)) {
            assertTrue(System.currentTimeMillis() - started < 200000);
            Thread.sleep(50);
            // Idling delivers the billing answers posted to the main looper.
            idle();
        }
        // At least two orders for 001 show it was asked again after the failed one.
        assertTrue(count("GameInterface", "doBilling 001") >= 2);
        assertTrue(told().contains(15));
    }

    @Test
    public void showAllLogsTheSavedActivation() throws Exception {
        Host.start();
        GameInterface.setNextResult(GameInterface.BILLING_SUCCESS);
        // The flag is written only on a paid code 15, so this purchase comes first.
        nativePay(15);

        PayManager.showAll();
        assertTrue(logged("val", "p: true"));
    }

    @Test
    public void musicIsPausedOnlyWhenTheSdkSaysSoundIsOff() throws Exception {
        // With the SDK reporting sound off, the pause must be logged within 8 s of real time after
        // start.
        GameInterface.setMusicEnabled(false);
        Host.start();
        Thread.sleep(8000);
        assertTrue(logged("Cocos2dxHelper", "background music paused"));
        // The stub's music switch is static, so it is set back to true for the following start.
        GameInterface.setMusicEnabled(true);

        ShadowLog.clear();
        Host.start();
        Thread.sleep(8000);
        assertEquals(emptyList(), ShadowLog.getLogsForTag("Cocos2dxHelper"));
    }

    @Test
    public void backShowsTheExitPromptThatCancelsOrEndsTheGame() throws Exception {
        Activity activity = Host.start();

        // Back opens the exit dialog; the negative button cancels and leaves the activity running.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        click(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        // System.exit would end the test JVM, so this manager allows every permission but turns
        // exit into a SecurityException carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(BUTTON_POSITIVE);
            fail("confirm did not end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removing the manager restores normal exit for whatever runs next.
            System.setSecurityManager(null);
        }
        // Because the exit threw, finish must have been called before it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceInfoTakesTheDeviceIdElseTheMac() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // With the phone-state permission granted but no device ID set, device_id falls back to
        // the Wi-Fi MAC.
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf(application.getSystemService(WifiManager.class)).setConnectionInfo(wifiInfo);

        JSONObject info = new JSONObject(yongchuangemodaoRLW.getDeviceInfo(application));
        assertEquals("aa:bb:cc:dd:ee:ff", info.getString("mac"));
        assertEquals("aa:bb:cc:dd:ee:ff", info.getString("device_id"));

        // Once a device ID exists it takes precedence over the MAC.
        shadowOf(application.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        info = new JSONObject(yongchuangemodaoRLW.getDeviceInfo(application));
        assertEquals("860000000000001", info.getString("device_id"));
    }
}
