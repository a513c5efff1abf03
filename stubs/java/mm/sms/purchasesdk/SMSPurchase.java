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
    public static final int INIT_NO_APP_INFO = 101;
    public static final int ORDER_OK = 1001;
    public static final int ORDER_UNPAID = 1002;

    private static final String TAG = "SMSPurchase";
    private static final SMSPurchase instance = new SMSPurchase();

    private static boolean nextOrderPaid = false;
    private static int tradeCount = 0;

    private String appId;
    private String appKey;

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
        case INIT_NO_APP_INFO:
            return "缺少应用信息";
        case ORDER_OK:
            return "订购成功";
        case ORDER_UNPAID:
            return "订购未付费";
        default:
            return "未知状态 " + statusCode;
        }
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void smsInit(Context context, final OnSMSPurchaseListener listener) {
        final int status = appId == null || appKey == null ? INIT_NO_APP_INFO : INIT_OK;
        Log.i(TAG, "smsInit " + appId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(status));
    }

    public void smsOrder(Context context, final String paycode, final OnSMSPurchaseListener listener) {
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
            result.put("TradeID", paycode + "-" + (++tradeCount));
            listener.onBillingFinish(ORDER_OK, result);
        });
    }
}
