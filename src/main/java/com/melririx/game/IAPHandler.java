/*
 * Turns messages sent to the main thread into short toasts: only a message whose what is
 * INIT_FINISH is shown, with its obj cast to String as the text.
 */
package com.melririx.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 计费结果提示
 */
public class IAPHandler extends Handler {

	public static final int INIT_FINISH = 10000;

	private final Activity context;

	public IAPHandler(Activity context) {
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == INIT_FINISH) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
