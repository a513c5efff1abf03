/*
 * Dialog button handler that sends the code it was built with back to native code through
 * callCplusMethod when the button is pressed.
 */
package com.melririx.game;

import android.content.DialogInterface;

class AcknowledgeListener implements DialogInterface.OnClickListener {
	
	private final int code;
	final PayPromptRunnable owner;

	AcknowledgeListener(PayPromptRunnable aPayPromptRunnable, int aCode)
	{
		owner = aPayPromptRunnable;
		code = aCode;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
		yongchuangemodaoRLW.callCplusMethod(code);
	}
}
