/*
 * Task queued onto the GL render thread that sends 303 to native code.
 */
package com.melririx.game;

class CancelQueuedRunnable implements Runnable {
	final DoubleCoinCancelListener owner;

	CancelQueuedRunnable(DoubleCoinCancelListener aDoubleCoinCancelListener)
	{
		owner = aDoubleCoinCancelListener;
	}

	@Override
	public void run()
	{
		yongchuangemodaoRLW.callCplusMethod(303);
	}
}
