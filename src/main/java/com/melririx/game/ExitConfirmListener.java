/*
 * Confirm button handler for the exit prompt, which logs its stored code and then sends it, 0 from
 * PayPromptRunnable, to native code.
 */
package com.melririx.game;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	private final int 			   code;
	final         PayPromptRunnable owner;

	ExitConfirmListener(PayPromptRunnable aPayPromptRunnable, int aCode)
	{
		owner = aPayPromptRunnable;
		code = aCode;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
		System.out.println("Jni message callBack Success !!  Code = " + code);
		yongchuangemodaoRLW.callCplusMethod(code);
	}
}
