/*
 * Confirm button handler for the coin buy prompt, which reports the confirmed request code to
 * native code.
 */
package com.melririx.game;

import android.content.DialogInterface;

class BuyConfirmListener implements DialogInterface.OnClickListener {
	private final int 			   code;

	final PayPromptRunnable owner;

	BuyConfirmListener(PayPromptRunnable aPayPromptRunnable, int aCode)
	{
		owner = aPayPromptRunnable;
		code = aCode;
	}

	@Override
	public void onClick(DialogInterface aDialogInterface, int aWhich)
	{
		// Only codes 9 to 13 reach native code, each passed through unchanged; any other code
		// makes the press a no-op.
		switch(code){
		case 9:
				 yongchuangemodaoRLW.callCplusMethod(9);
				 break;
		case 10:
			 yongchuangemodaoRLW.callCplusMethod(10);
			 break;
		case 11:
			 yongchuangemodaoRLW.callCplusMethod(11);
			 break;
		case 12:
			 yongchuangemodaoRLW.callCplusMethod(12);
			 break;
		case 13:
			 yongchuangemodaoRLW.callCplusMethod(13);
			 break;
		default:
			break;
		}
	}
}
