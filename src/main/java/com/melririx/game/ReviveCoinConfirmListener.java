package com.melririx.game;

import android.content.DialogInterface;

/**
 * Confirm handler for the revive-coin prompt, which marks a purchase as active with purchaseState
 * 1 and then starts an SMS order for PAY_CODE_fuhuobi with the shared mListener.
 */
class ReviveCoinConfirmListener implements DialogInterface.OnClickListener {	
	
	final PayPromptRunnable owner;

	ReviveCoinConfirmListener(PayPromptRunnable aPayPromptRunnable)
	{
		owner = aPayPromptRunnable;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
		yongchuangemodaoRLW.purchaseState = 1;
		yongchuangemodaoRLW.purchase.smsOrder(yongchuangemodaoRLW.instance, yongchuangemodaoRLW.PAY_CODE_fuhuobi, yongchuangemodaoRLW.mListener);
	}

}
