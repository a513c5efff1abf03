package com.melririx.game;

import android.content.DialogInterface;

/**
 * Cancel button handler for the revive-coin prompt; pressing it does nothing beyond the dialog
 * closing.
 */
class ReviveCoinCancelListener implements DialogInterface.OnClickListener {
	
	final PayPromptRunnable owner;

	ReviveCoinCancelListener(PayPromptRunnable aPayPromptRunnable)
	{
		owner = aPayPromptRunnable;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
	}
}
