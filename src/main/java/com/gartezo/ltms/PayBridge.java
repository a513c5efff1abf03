/*
 * Forwards billing outcomes to the game class, passing the pending item id held in PayManager's
 * mPayVal.
 */
package com.gartezo.ltms;

import com.melririx.game.yongchuangemodaoRLW;

/**
 * 支付结果回调
 */
public class PayBridge {

	/**
	 * 支付完成
	 */
	public static void paySuccess() {
		yongchuangemodaoRLW.notifyNative(PayManager.mPayVal);
	}

	/**
	 * 支付失败
	 */
	public static void payFailed() {
		yongchuangemodaoRLW.noOp(PayManager.mPayVal);
	}

}
