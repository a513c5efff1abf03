/*
 * Cancel handler for the coin-doubling dialog that does not call native code from the UI thread
 * but queues a task that sends 303.
 */
package com.melririx.game;

import android.content.DialogInterface;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class DoubleCoinCancelListener implements DialogInterface.OnClickListener {
	final PayPromptRunnable owner;

	DoubleCoinCancelListener(PayPromptRunnable aPayPromptRunnable)
	{
		owner = aPayPromptRunnable;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new CancelQueuedRunnable(this));
	}
}
