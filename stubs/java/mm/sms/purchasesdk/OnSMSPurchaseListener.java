/*
 * Stand-in for the MM SMS purchase SDK's listener: the results that SMSPurchase reports.
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {

    void onInitFinish(int statusCode);

    void onBillingFinish(int statusCode, HashMap hashMap);
}
