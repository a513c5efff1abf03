/*
 * Cancel button handler for the coin buy prompt; pressing it does nothing beyond the dialog
 * closing.
 */
package com.melririx.game;

import android.content.DialogInterface;

class BuyCancelListener implements DialogInterface.OnClickListener {
	
	final PayPromptRunnable owner;

	BuyCancelListener(PayPromptRunnable aPayPromptRunnable)
	{
		owner = aPayPromptRunnable;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
	}
}
