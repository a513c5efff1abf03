/*
 * Runs game billing through GameInterface. init keeps the Activity, starts the SDK and
 * MusicChecker, builds the single result callback, loads the saved activation flag and, if not
 * activated, starts run on a timer thread. pay turns a game item id into a billing code, and the
 * callback reports back through PayBridge and clears mPop. The static state is shared by callers,
 * the callback and the timer, and init must come first because the other methods use activity.
 */
package com.gartezo.ltms;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * 计费管理
 */
public class PayManager implements Runnable {
	static final int ACTI = 15; // 激活

	private static GameInterface.IPayCallback mPayCallback;
	/**
	 * Activation flag: loaded by read, written by save, and the condition that ends the timer loop
	 * in run.
	 */
	private static boolean mPay = false;
	private static long mStart = 0;

	/**
	 * Poll interval for run, in milliseconds despite the name: sleep(15) waits 15 ms.
	 */
	private static final int mPopTime = 15;
	static int mPayVal = 0;
	/**
	 * True while a billing dialog from pay awaits its callback; the timer checks it so it won't
	 * start another.
	 */
	private static boolean mPop = false;
	static String mPayValStr = null;
	/**
	 * Trial limit: 180000 ms is 3 minutes, counted from when the timer thread starts.
	 */
	private static final long LIMITS = 180000;

	private static Activity activity = null;

	public static void init(Activity _a) {
		activity = _a;
		GameInterface.initializeApp(activity); // 应用初始化
		new Thread(new MusicChecker()).start();
		// 设定支付回调方法
		mPayCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String str, Object arg2) {
				String tip = null;
				switch (resultCode) {
				case 1: // 成功
					tip = "购买成功！";
					// Only activation is persisted, and save must run after mPay is set so that
					// "p" stores true.
					if(mPayVal == ACTI){ // 激活
						mPay = true;
						save();
						PayBridge.paySuccess();
					}else{ // 其它
						PayBridge.paySuccess();
					}
					mPop = false;
					break;
				case 2: // 失败
					tip = "购买失败！";
					PayBridge.payFailed();
					mPop = false;
					break;
				default:
					tip = "购买取消！";
					PayBridge.payFailed();
					mPop = false;
					break;
				}
				Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
			}
		};
		// read needs activity to be set first; the timer only starts when no saved activation was
		// found.
		read();
		if (!mPay)
			new Thread(new PayManager()).start();
	}
	
	public static void clearPending() {
	}

	
	public static void pay(int _tid) {
		clearPending();
		mPayVal = _tid;
		mPayValStr = null;
		// Ids without a case leave mPayValStr null, so no billing starts and no callback fires;
		// pay(3) only sets mPayVal to 3.
		switch (_tid) {
		case ACTI:
			mPayValStr = "001"; // 激活
			// An activation already bought is reported as success again without contacting the
			// SDK.
			if (mPay) {
				PayBridge.paySuccess(); // 已激活
				return;
			}
			break;
		case 306:
			mPayValStr = "002";
			break;
		case 6:
			mPayValStr = "005";
			break;
		case 5:
			mPayValStr = "003";
			break;
		case 7:
			mPayValStr = "004";
			break;
		case 14:
			mPayValStr = "012";
			break;
		case 4:
			mPayValStr = "006";
			break;
		case 1:
			mPayValStr = "011";
			break;
		case 2:
			mPayValStr = "010";
			break;
		case 8:
			mPayValStr = "009";
			break;
		case 16:
			mPayValStr = "008";
			break;
		case 17:
			mPayValStr = "007";
			break;
		default:
			break;
		}
		if (mPayValStr != null) {
			// Set before billing so the timer won't prompt while this dialog is open; the callback
			// clears it on every result.
			mPop = true;
			GameInterface.doBilling(activity, true, true, mPayValStr, null, mPayCallback);
		}
	}

	public static void payWithId(String _id) {
		
	}

	
	public static void pauseMusicIfDisabled() {
		// 如果关闭音效 则关闭游戏音乐
		if (!isMusicEnabled())
			Cocos2dxHelper.pauseBackgroundMusic();
	}

	/**
	 * 返回按钮
	 */
	public void onKeyDown(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// 退出游戏
			exitGame();
			break;
		default:
			break;
		}
	}

	/**
	 * 退出游戏
	 */
	public static void exitGame() {

		GameInterface.exit(activity, new GameInterface.GameExitCallback() {
			public void onConfirmExit() { // 退出回调
				activity.finish(); // 关闭当前Activity
				System.exit(0);
			}
			@Override
			public void onCancelExit() { // 取消退出回调
				
			}
		});

	}

	/**
	 * 是否开启音效
	 */
	public static boolean isMusicEnabled() {
		return GameInterface.isMusicEnabled();
	}
	

	/**
	 * 读取状态
	 */
	public static void read(){
		SharedPreferences preferences = PreferenceManager
	            .getDefaultSharedPreferences(activity);
	    // A missing key reads as false, so a fresh install starts without activation.
	    mPay = preferences.getBoolean("p", false);
	}
	
	/**
	 * 保存状态
	 */
	public static void save(){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("p", mPay);
		editor.commit();
	}

	/**
	 * 延时
	 */
	public static void sleep(int _millis) {
		try {
			// An interrupt is swallowed, so the sleep may end early without the caller knowing.
			Thread.sleep(_millis);
		} catch (Exception _e) {
		}
	}

	
	public static void showAll() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(activity);
		Map<String, ?> keys = prefs.getAll();
		for (Map.Entry<String, ?> entry : keys.entrySet())
			Log.e("val", entry.getKey() + ": " + entry.getValue().toString());
	}

	/**
	 * 支付倒计时
	 */
	@Override
	public void run() {
		mStart = System.currentTimeMillis();
		while (!mPay) {
			sleep(mPopTime);
			if (mPay)
				return;
			// After 3 minutes, each 15 ms poll with no dialog pending calls pay(ACTI), so a
			// cancelled activation prompts again almost at once until it succeeds.
			if (System.currentTimeMillis() - mStart >= LIMITS) {
				if (!mPop)
					pay(ACTI);
			}
		}
	}

	

}
