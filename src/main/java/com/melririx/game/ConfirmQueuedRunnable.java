/*
 * Task queued onto the GL render thread that sends 302 to native code.
 */
package com.melririx.game;

class ConfirmQueuedRunnable implements Runnable {
	final DoubleCoinConfirmListener owner;

	ConfirmQueuedRunnable(DoubleCoinConfirmListener aDoubleCoinConfirmListener)
	{
		owner = aDoubleCoinConfirmListener;
	}

	@Override
	public void run()
	{
		yongchuangemodaoRLW.callCplusMethod(302);
	}
}
