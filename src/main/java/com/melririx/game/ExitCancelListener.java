/*
 * Cancel button handler for the exit prompt; pressing it does nothing beyond the dialog closing.
 */
package com.melririx.game;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

	final PayPromptRunnable owner;

	ExitCancelListener(PayPromptRunnable aPayPromptRunnable)
	{
		owner = aPayPromptRunnable;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
	}

}
