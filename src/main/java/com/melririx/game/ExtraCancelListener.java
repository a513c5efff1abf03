/*
 * Cancel handler for the extra revive-coin dialog, which reports 305 to native code, unlike
 * ReviveCoinCancelListener, which does nothing.
 */
package com.melririx.game;

import android.content.DialogInterface;

class ExtraCancelListener implements DialogInterface.OnClickListener
{
	final PayPromptRunnable owner;

	ExtraCancelListener( PayPromptRunnable aPayPromptRunnable )
	{
		owner = aPayPromptRunnable;
	}

	@Override
	public void onClick( DialogInterface aDialogInterface, int aWhich )
	{
		yongchuangemodaoRLW.callCplusMethod( 305 );
	}
}
