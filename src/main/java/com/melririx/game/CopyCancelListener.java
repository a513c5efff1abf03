package com.melririx.game;

import android.content.DialogInterface;

class CopyCancelListener implements DialogInterface.OnClickListener {
	
	final PayPromptRunnable owner;

	CopyCancelListener(PayPromptRunnable aPayPromptRunnable)
	{
		owner = aPayPromptRunnable;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
		return;
	}
}
