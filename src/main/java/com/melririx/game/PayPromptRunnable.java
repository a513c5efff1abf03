/*
 * Turns an integer request code from native code into UI work: either a confirmation or notice
 * dialog, or a direct SMS order through the activity's shared SMSPurchase and mListener. It must
 * run on the UI thread because it builds AlertDialogs, which is why callJavaMethod posts it there.
 * Each dialog gets listeners that hold this runnable as owner, and some also hold the code, so a
 * button press can report back to native code. Most purchase branches set purchaseState to 1
 * first; the extra revive-coin dialog sets 2 instead.
 */
package com.melririx.game;

import android.app.AlertDialog;

class PayPromptRunnable implements Runnable {
	/**
	 * Request code from native code; it picks the branch in run and is handed to the listeners
	 * that echo it back.
	 */
	private final int code;

	PayPromptRunnable( final int aCode )
	{
		code = aCode;
	}

	@Override
	public void run()
	{
		System.out.println("Jni message callBack Success !!  Code = " + code);
		switch(code) {
			//点击退出，弹出询问对话框
			case 0:
				// Sets purchaseState even for the exit prompt; cancel does nothing, and confirm
				// sends 0 back to native code.
				yongchuangemodaoRLW.purchaseState = 1;
				new AlertDialog.Builder(yongchuangemodaoRLW.instance).setTitle("退出").setMessage("确认退出").
						setNegativeButton("取消", new ExitCancelListener(this))
						.setNeutralButton("确定", new ExitConfirmListener(this, code)).show();
				break;
			// Codes 1 and 2 show no dialog here and go straight to an SMS order with the shared
			// mListener.
			case 1:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.instance, yongchuangemodaoRLW.PAY_CODE_miemie, yongchuangemodaoRLW.mListener);
				break;
			case 2:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.instance, yongchuangemodaoRLW.PAY_CODE_moumou, yongchuangemodaoRLW.mListener);
				break;
			// 金币不足提示
			case 3:
			// Codes 3 and 300 share one notice, and the button echoes whichever code arrived, so
			// native code can still tell them apart.
			case 300:
				new AlertDialog.Builder(yongchuangemodaoRLW.instance).setTitle("提示").setMessage("金币不足")
						.setNeutralButton("确认", new AcknowledgeListener(this, code)).show();
				break;
			// 点击复活币，弹出询问对话框
			case 4:
				// purchaseState is left unchanged here; it becomes 1 only if the user confirms,
				// inside ReviveCoinConfirmListener.
				new AlertDialog.Builder(yongchuangemodaoRLW.instance).setTitle("购买复活币").setMessage("确定购买3个复活币吗？仅需两元立即获得3个复活币!").
						setNegativeButton("取消", new ReviveCoinCancelListener(this))
						.setNeutralButton("确定", new ReviveCoinConfirmListener(this)).show();
				break;
			// Cases 5 to 7, 14 to 17 and 306 pass context while the others pass instance; onCreate
			// sets both to the same activity.
			case 5:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_meirilibao, yongchuangemodaoRLW.mListener);
				break;
			case 6:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_haohualibao, yongchuangemodaoRLW.mListener);
				break;
			case 7:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_chaojilibao, yongchuangemodaoRLW.mListener);
				break;
			// 点击20000金币，直接购买
			case 8:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.instance, yongchuangemodaoRLW.PAY_CODE_20000, yongchuangemodaoRLW.mListener);
				break;
			//点击一般金币，弹出询问对话框
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
				// Codes 9 to 13 share one prompt, and BuyConfirmListener keeps the exact code, so
				// native code learns which coin choice was confirmed.
				yongchuangemodaoRLW.purchaseState = 1;
				new AlertDialog.Builder(yongchuangemodaoRLW.instance).setTitle("购买").setMessage("确定购买").
						setNegativeButton("取消", new BuyCancelListener(this))
						.setNeutralButton("确定", new BuyConfirmListener(this, code)).show();
				break;
			case 14:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_yingxiong, yongchuangemodaoRLW.mListener);
				break;
			case 15:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_jihuo, yongchuangemodaoRLW.mListener);
				break;
			case 16:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_jiguang, yongchuangemodaoRLW.mListener);
				break;
			case 17:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_zhadan, yongchuangemodaoRLW.mListener);
				break;
			// 今日已领取提示
			case 301:
				// The button sends 301 back to native code.
				new AlertDialog.Builder(yongchuangemodaoRLW.instance).setTitle("提示").setMessage("今日已领取")
						.setNeutralButton("确认", new DailyClaimListener(this, code)).show();
				break;
			// 金币翻倍弹窗
			case 302:
				// Neither button calls native code directly; their listeners queue 302 or 303 onto
				// the GL thread.
				new AlertDialog.Builder(yongchuangemodaoRLW.instance).setTitle("提示").setMessage("金币翻倍")
						.setNegativeButton("取消", new DoubleCoinCancelListener(this))
						.setNeutralButton("确定", new DoubleCoinConfirmListener(this)).show()
						.setCanceledOnTouchOutside(false);
				break;
			case 304:
				// Uses state 2 rather than 1; confirm orders PAY_CODE_fuhuobi, and cancel sends
				// 305 to native code.
				yongchuangemodaoRLW.purchaseState = 2;
				new AlertDialog.Builder( yongchuangemodaoRLW.instance ).setTitle("购买复活币")
				.setMessage("确定购买3个复活币吗？仅需两元立即获得3个复活币!")
				.setNegativeButton("取消", new ExtraCancelListener(this))
				.setNeutralButton("确定", new ExtraConfirmListener(this)).show()
				.setCanceledOnTouchOutside(false);
				break;
			case 306:
				yongchuangemodaoRLW.purchaseState = 1;
				yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_tehuilibao, yongchuangemodaoRLW.mListener);
				break;
			// Any other code, such as 303 or 305, only produces the log line above.
			default:
				break;
		}
	}
}
