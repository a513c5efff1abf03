package com.melririx.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What the host and the native game do around the Java side. */
public final class Host {

    /**
     * Builds and fully starts the game activity, then runs what its start posted to the main
     * looper.
     */
    public static yongchuangemodaoRLW start() {
        yongchuangemodaoRLW activity = Robolectric.buildActivity(yongchuangemodaoRLW.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls as native code does, from a game thread. */
    public static void fromNative(Runnable call) throws InterruptedException {
        // join waits for the call to end before idle, so everything it posted is run.
        Thread game = new Thread(call);
        game.start();
        game.join();
        idle();
    }

    public static void click(int button) {
        // Clicks on the newest dialog only.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    /** The codes the game was told, from the native stand-in's log. */
    public static List<Integer> told() {
        // Every cocos2dcpp log line must be a bare integer, or valueOf throws.
        return ShadowLog.getLogsForTag("cocos2dcpp").stream().map(item -> Integer.valueOf(item.msg)).toList();
    }

    public static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    public static boolean logged(String tag, String msg) {
        return count(tag, msg) > 0;
    }
}
