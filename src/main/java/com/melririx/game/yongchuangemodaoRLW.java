/*
 * Cocos2d-x host activity that bridges the native game code and Android billing. Native code calls
 * callJavaMethod with a request code, which posts a PayPromptRunnable to the UI thread; the dialog
 * listeners and queued runnables then report the user's choice back through the native
 * callCplusMethod. onCreate must run before any of this, because it fills the static instance,
 * context, mListener and purchase fields that the handlers read. It also initialises the SMS
 * purchase SDK and PayManager.
 */
package com.melririx.game;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.gartezo.ltms.PayManager;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class yongchuangemodaoRLW extends Cocos2dxActivity {
    static Context context;
    /**
     * Shared purchase callback passed to smsInit and to each smsOrder call in these files; it is
     * built in onCreate.
     */
    static IAPListener mListener;
    public static yongchuangemodaoRLW instance;
    public static SMSPurchase purchase;
    /**
     * Starts at 0; PayPromptRunnable and ReviveCoinConfirmListener set it to 1 for most purchase
     * flows and to 2 for the extra revive-coin dialog.
     */
    public static int purchaseState = 0;
    public yongchuangemodaoRLW(){
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        instance = this;
        context = this;
        //初始化
        IAPHandler iapHandler = new IAPHandler(this);
        mListener = new IAPListener(this,iapHandler);
        purchase = SMSPurchase.getInstance();
        // App info is set before smsInit, which also registers mListener.
        purchase.setAppInfo(APPID, APPKEY);
        purchase.smsInit(this, mListener);
        PayManager.init(this);
    }
    @Override
    public Cocos2dxGLSurfaceView onCreateView(){
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Requests an RGB 5-6-5 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
    	// stencil buffer.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    	return glSurfaceView;
    }
    
    /**
     * Passes the code straight to PayManager.pay with no dialog and no purchaseState change.
     */
    public static void testFunWithInt(int code)
    {
    	PayManager.pay(code);
    }

    // Jni message callBack
    public static void callJavaMethod(int code)
    {
    	// Native calls may arrive off the UI thread, so the prompt is posted with runOnUiThread;
    	// instance must already be set by onCreate, or this throws a NullPointerException.
    	instance.runOnUiThread(new PayPromptRunnable(code));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        new PayManager().onKeyDown(keyCode);
        // Every key goes to a new PayManager first; the back key is then consumed by returning
        // true, so it does not reach the default handling, while other keys do.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private static final String APPID="YOUR_APP_ID";  
	private static final String APPKEY="YOUR_APP_KEY"; 

	public static void YM_Buy(String propNameString,int amount){
	}
    
    
	/**
	 * Implemented in the cocos2dcpp library loaded below; every reply to native code in these
	 * files goes through it.
	 */
	public static native void callCplusMethod(int value);

	public static void noOp(int code) {
	}

	public static void notifyNative(int code) {
		// Forwards the code to native code unchanged.
		callCplusMethod(code);
	}

    static {
    	// Runs when the class initialises, so the library is loaded before any native call.
    	System.loadLibrary("cocos2dcpp");
    }
    
    // 计费点编号
  	public static final String PAY_CODE_jihuo = "30000841331001";
  	public static final String PAY_CODE_yingxiong = "30000841331002";
    public static final String PAY_CODE_miemie = "30000841331003";
    public static final String PAY_CODE_moumou = "30000841331004";
    public static final String PAY_CODE_20000 = "30000841331005";
    public static final String PAY_CODE_jiguang = "30000841331006";
    public static final String PAY_CODE_zhadan = "30000841331007";
    public static final String PAY_CODE_fuhuobi = "30000841331008";
    public static final String PAY_CODE_haohualibao = "30000841331009";
    public static final String PAY_CODE_chaojilibao = "30000841331010";
    public static final String PAY_CODE_meirilibao = "30000841331011";
    public static final String PAY_CODE_tehuilibao = "30000841331012";
    
    /**
     * Builds a JSON string with the Wi-Fi MAC under mac and an identifier under device_id, using
     * the telephony device id, then the MAC, then ANDROID_ID, whichever is non-empty first. Any
     * exception, such as a missing permission or a null manager, is printed, and null is returned.
     */
    public static String getDeviceInfo(Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);

            String device_id = tm.getDeviceId();
            android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context.getSystemService(
                    Context.WIFI_SERVICE);

            String mac = wifi.getConnectionInfo().getMacAddress();
            // If the MAC is null, the mac key is left out, because JSONObject.put with a null
            // value removes the name.
            json.put("mac", mac);

            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            // Example: if both the telephony id and the MAC are empty, device_id ends up as
            // ANDROID_ID.
            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
