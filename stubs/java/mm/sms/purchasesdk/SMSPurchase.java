/*
 * Stand-in for the MM SMS purchase SDK. No SMS is sent and no billing service is reached:
 * every order answers unpaid unless a test's own call sets the next one paid.
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class SMSPurchase {

    public static final int INIT_OK = 100;
    public static final int ORDER_OK = 1001;
    public static final int ORDER_UNPAID = 1002;

    private static final String TAG = "SMSPurchase";
    private static final SMSPurchase instance = new SMSPurchase();

    private static boolean nextOrderPaid = false;

    private String appId;

    public static SMSPurchase getInstance() {
        return instance;
    }

    /** Sets the next order paid; for tests. */
    public static synchronized void payNextOrder() {
        nextOrderPaid = true;
    }

    public static String getReason(int statusCode) {
        switch (statusCode) {
        case INIT_OK:
            return "初始化成功";
        case ORDER_UNPAID:
            return "订购未付费";
        default:
            return "未知状态 " + statusCode;
        }
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
    }

    public void smsInit(Context context, OnSMSPurchaseListener listener) {
        Log.i(TAG, "smsInit " + appId);
        // Init always reports INIT_OK in this stub, whereas the real SDK can report a failed init.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(INIT_OK));
    }

    public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
        final boolean paid;
        synchronized (SMSPurchase.class) {
            paid = nextOrderPaid;
            nextOrderPaid = false;
        }
        Log.i(TAG, "smsOrder " + paycode);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!paid) {
                listener.onBillingFinish(ORDER_UNPAID, null);
                return;
            }
            HashMap<String, String> result = new HashMap<>();
            result.put("Paycode", paycode);
            // TradeID here is only the current time in milliseconds, not an ID issued by the
            // billing service.
            result.put("TradeID", String.valueOf(System.currentTimeMillis()));
            listener.onBillingFinish(ORDER_OK, result);
        });
    }
}
