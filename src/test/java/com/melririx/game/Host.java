package com.melririx.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Test helper: what the host and the native game do around the Java side. */
public final class Host {

    private Host() {
    }

    /** Starts the launcher activity as the device does and runs its main looper. */
    public static yongchuangemodaoRLW start() {
        yongchuangemodaoRLW activity = Robolectric.buildActivity(yongchuangemodaoRLW.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes a call as native code does, from a thread of the game's, then runs the main looper. */
    public static void fromNative(Runnable call) throws InterruptedException {
        Thread game = new Thread(call);
        game.start();
        game.join();
        idle();
    }

    /** Clicks a button of the dialog shown last and runs the main looper. */
    public static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    /** The codes the game was told, read from the native stand-in's log. */
    public static List<Integer> told() {
        List<Integer> codes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp")) {
            codes.add(Integer.valueOf(item.msg));
        }
        return codes;
    }

    public static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }
}
