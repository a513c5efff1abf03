/*
 * Confirm handler for the extra revive-coin dialog that starts an SMS order for PAY_CODE_fuhuobi,
 * using the activity context and the shared mListener.
 */
package com.melririx.game;

import android.content.DialogInterface;

class ExtraConfirmListener implements DialogInterface.OnClickListener
{

	final PayPromptRunnable owner;

	ExtraConfirmListener( PayPromptRunnable aPayPromptRunnable )
	{
		owner = aPayPromptRunnable;	
	}

	@Override
	public void onClick( DialogInterface aDialogInterface, int aWhich )
	{
		yongchuangemodaoRLW.purchase.smsOrder( yongchuangemodaoRLW.context, yongchuangemodaoRLW.PAY_CODE_fuhuobi, yongchuangemodaoRLW.mListener );
	}

}
