/*
 * Turns results from the SMS purchase SDK into game rewards. Init results go to IAPHandler as an
 * INIT_FINISH message that carries the reason text. A billing result with status 1001 has its
 * Paycode matched against yongchuangemodaoRLW's pay code constants; each match passes a game item
 * id to callCplusMethod and shows a notice on yongchuangemodaoRLW.instance. The ids granted here
 * are the same twelve that PayManager.pay maps to billing codes.
 */
package com.melririx.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

/**
 * 用于接收计费计算结果
 */
public class IAPListener implements OnSMSPurchaseListener {

	private final String TAG = "IAPListener";

	/**
	 * Filled by a cast in the constructor, so the Context passed in must be a yongchuangemodaoRLW
	 * or construction throws ClassCastException; the dialogs below use the static instance
	 * instead.
	 */
	private yongchuangemodaoRLW context;

	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (yongchuangemodaoRLW) context;
		this.iapHandler = iapHandler;
	}

	/**
	 * 初始化结果回调
	 * 
	 * @param statusCode
	 *            初始化结果状态码<br>
	 */
	@Override
	public void onInitFinish(int statusCode) {
		Log.d(TAG, "Init finish, status code = " + statusCode);

		// The handler receives the reason text as msg.obj and processes it on its own looper, so
		// this callback does not touch the UI itself.
		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		msg.obj = "初始化结果：" + SMSPurchase.getReason(statusCode);
		msg.sendToTarget();
	}

	/**
	 * 订购结果回调
	 * 
	 * @param statusCode
	 *            订购结果状态码
	 * @param hashMap
	 *            订购信息，可以为null
	 */
	@Override
	public void onBillingFinish(int statusCode, HashMap hashMap) {
		Log.d(TAG, "billing finish, status code = " + statusCode);
		String result = "订购结果：订购成功";

		Message msg = iapHandler.obtainMessage(10001);
		// Only status 1001 takes the reward path; every other code falls to the else branch below.
		if (statusCode == 1001) {
			// A null map still counts as success but grants nothing and leaves the default result
			// text.
			if (hashMap != null) {
				String payCode = (String) hashMap.get("Paycode");
				// A missing or blank Paycode skips every reward block, but the TradeID below is
				// still appended.
				if (payCode != null && payCode.trim().length() != 0) {
					result += ",Paycode:" + payCode;

					// The reward checks are separate ifs with the constant on the left, so a code
					// equal to two constants would grant both. Activation grants id 15, which is
					// PayManager's ACTI.
					if(yongchuangemodaoRLW.PAY_CODE_jihuo.equals(payCode)){ // 激活
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(15);
						//弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("游戏激活成功，获得复活币3个，激光穿透5个， 终极炸弹5个。")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							// The empty listener is enough: clicking an AlertDialog button
							// dismisses it, so the neutral button just closes the notice.
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 14, which PayManager.pay bills as code "012".
					if(yongchuangemodaoRLW.PAY_CODE_yingxiong.equals(payCode)){ // 英雄模式
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(14);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("成功解锁英雄模式，获得复活币1个")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 1, billed by PayManager.pay as "011".
					if(yongchuangemodaoRLW.PAY_CODE_miemie.equals(payCode)){ // 精灵
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(1);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("\u6210\u529f\u83b7\u5f97\u54a9\u54a9\u7cbe\u7075")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 2, billed by PayManager.pay as "010".
					if(yongchuangemodaoRLW.PAY_CODE_moumou.equals(payCode)){ // 精灵
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(2);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("\u6210\u529f\u83b7\u5f97\u54de\u54de\u7cbe\u7075")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 8, which PayManager.pay maps to "009".
					if(yongchuangemodaoRLW.PAY_CODE_20000.equals(payCode)){ // 金币
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(8);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("成功获得20000金币")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}

					// Grants id 16, which PayManager.pay maps to "008".
					if(yongchuangemodaoRLW.PAY_CODE_jiguang.equals(payCode)){ // 穿透激光
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(16);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("成功获得5个穿透激光")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 17, billed as "007" in PayManager.pay.
					if(yongchuangemodaoRLW.PAY_CODE_zhadan.equals(payCode)){ // 中级炸弹
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(17);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("成功获得5个中级炸弹")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 4, billed as "006" in PayManager.pay.
					if(yongchuangemodaoRLW.PAY_CODE_fuhuobi.equals(payCode)){ // 复活币
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(4);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("成功获得3个复活币")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 6, matching code "005" in PayManager.pay.
					if(yongchuangemodaoRLW.PAY_CODE_haohualibao.equals(payCode)){ // 豪华大礼包
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(6);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("成功获得豪华大礼包，10个穿透激光，5个中级炸弹，3个复活币")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 7, matching code "004" in PayManager.pay.
					if(yongchuangemodaoRLW.PAY_CODE_chaojilibao.equals(payCode)){ // 超级大礼包
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(7);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("获得超级大礼包，25个穿透激光，25个中级炸弹，15个复活币")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 5, which PayManager.pay bills as "003".
					if(yongchuangemodaoRLW.PAY_CODE_meirilibao.equals(payCode)){ // 每日礼包
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(5);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("获得每日礼包，20个中级炸弹，20个穿透激光，9个复活币")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
					
					// Grants id 306, which PayManager.pay bills as "002".
					if(yongchuangemodaoRLW.PAY_CODE_tehuilibao.equals(payCode)){ // 特惠礼包
						
						// Cocos调用
						yongchuangemodaoRLW.callCplusMethod(306);
						// 弹出框
						new AlertDialog.Builder(yongchuangemodaoRLW.instance)
						.setTitle("提示")
						.setMessage("获得特惠礼包，2000金币，1个穿透激光，1个复活币")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}})
						.show();
					}
				}
				// Read only inside the null check on hashMap; the trade id is appended even when
				// Paycode was blank.
				String tradeID = (String) hashMap
						.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0)
					result += ",tradeid:" + tradeID;
			}
		} else {
			// The SDK's reason text for this status replaces the default success message.
			result = "订购结果：" + SMSPurchase.getReason(statusCode);
			
			// A failure reaches the game only while purchaseState equals 2; otherwise it is just
			// printed.
			if(yongchuangemodaoRLW.purchaseState == 2){
				// PayManager.pay has no case for 305, so billing through it never produces this
				// id.
				yongchuangemodaoRLW.callCplusMethod(305);
			}
		}
		// The assembled result text is only printed to standard output and is not shown to the
		// player.
		System.out.println(result);
	}

}
