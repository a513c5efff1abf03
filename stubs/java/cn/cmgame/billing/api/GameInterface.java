/*
 * Stand-in for the China Mobile game billing SDK's GameInterface. No billing service is reached:
 * every order answers unpaid (failed) unless a test's own call sets the next answer.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class GameInterface {

    public static final int BILLING_SUCCESS = 1;
    public static final int BILLING_FAILED = 2;
    public static final int BILLING_CANCELLED = 3;

    private static final String TAG = "GameInterface";

    private static int nextResult = BILLING_FAILED;
    private static volatile boolean musicEnabled = true;

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object extra);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    public static void initializeApp(Activity activity) {
        // Only logs here, unlike the real SDK, which sets up its billing service for the activity.
        Log.i(TAG, "initializeApp " + activity.getClass().getName());
    }

    /** Sets the answer to the next order only; for tests. */
    public static synchronized void setNextResult(int resultCode) {
        nextResult = resultCode;
    }

    /** Sets what isMusicEnabled answers; for tests. */
    public static void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
    }

    public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
            String cpParam, IPayCallback callback) {
        final int result;
        synchronized (GameInterface.class) {
            result = nextResult;
            nextResult = BILLING_FAILED;
        }
        Log.i(TAG, "doBilling " + billingIndex);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result, billingIndex, null));
    }

    public static void exit(Context context, GameExitCallback callback) {
        new AlertDialog.Builder(context).setTitle("退出").setMessage("确认退出游戏？")
                .setPositiveButton("确定", (dialog, which) -> callback.onConfirmExit())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
                .show();
    }

    public static boolean isMusicEnabled() {
        return musicEnabled;
    }
}
