/*
 * Checks the prompts the native game opens through yongchuangemodaoRLW.callJavaMethod, calling
 * each code from a game thread, clicking the latest dialog and reading which codes come back to
 * the game. In these dialogs the neutral button confirms and the negative one cancels. Paid items
 * go through the SMSPurchase stub, which answers unpaid unless payNextOrder primed the next order.
 */
package com.melririx.game;

import static android.app.AlertDialog.*;
import static com.melririx.game.Host.*;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;

import android.app.AlertDialog;

import java.util.List;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayPromptTest {

    @Before
    public void startGame() {
        Host.start();
        // Clearing the log after start keeps startup entries out of told() and the SMSPurchase
        // checks.
        ShadowLog.clear();
    }

    private static void prompt(int code) throws InterruptedException {
        // fromNative idles the main looper after the call, so anything posted there runs before
        // the click.
        fromNative(() -> yongchuangemodaoRLW.callJavaMethod(code));
    }

    @Test
    public void exitPromptTellsTheGameOnlyOnConfirm() throws Exception {
        // Code 0 is the exit prompt: cancelling tells nothing, confirming tells 0.
        prompt(0);
        click(BUTTON_NEGATIVE);
        assertEquals(emptyList(), told());

        prompt(0);
        click(BUTTON_NEUTRAL);
        assertEquals(asList(0), told());
    }

    @Test
    public void noticesTellTheGameTheirCodeOnConfirm() throws Exception {
        for (int code : new int[] {3, 301}) {
            prompt(code);
            click(BUTTON_NEUTRAL);
        }
        assertEquals(asList(3, 301), told());
    }

    @Test
    public void buyingWithCoinsTellsTheGameTheItemOnlyOnConfirm() throws Exception {
        prompt(9);
        click(BUTTON_NEGATIVE);
        assertEquals(emptyList(), told());

        // Coin items 9 to 13 each tell their own code on confirm.
        for (int code = 9; code <= 13; code++) {
            prompt(code);
            click(BUTTON_NEUTRAL);
        }
        assertEquals(asList(9, 10, 11, 12, 13), told());
    }

    @Test
    public void doubleCoinsAnswersThroughTheGlView() throws Exception {
        // Code 302 answers 302 on confirm and 303 on cancel; the GL view stub runs queued events
        // at once, so the answer is logged immediately.
        prompt(302);
        click(BUTTON_NEUTRAL);
        prompt(302);
        click(BUTTON_NEGATIVE);
        assertEquals(asList(302, 303), told());
    }

    @Test
    public void reviveTellsTheGame305WhenCancelledOrUnpaid() throws Exception {
        // Revive answers 305 when cancelled, and also when confirmed but the fuhuobi order comes
        // back unpaid.
        prompt(304);
        click(BUTTON_NEGATIVE);
        assertEquals(asList(305), told());

        prompt(304);
        click(BUTTON_NEUTRAL);
        assertTrue(logged("SMSPurchase", "smsOrder " + yongchuangemodaoRLW.PAY_CODE_fuhuobi));
        assertEquals(asList(305, 305), told());
    }

    @Test
    public void smsPurchaseRewardsOnlyWhenPaid() throws Exception {
        prompt(1);
        assertTrue(logged("SMSPurchase", "smsOrder " + yongchuangemodaoRLW.PAY_CODE_miemie));
        assertEquals(emptyList(), told());

        List<Integer> codes = asList(1, 2, 5, 6, 7, 8, 14, 15, 16, 17, 306);
        for (int code : codes) {
            // Each paid order must open a new dialog, compared by identity with the one before,
            // that is showing, and must tell the game its code.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            SMSPurchase.payNextOrder();
            prompt(code);
            assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        }
        assertEquals(codes, told());
    }

    @Test
    public void buyingRevivesFromTheShopRewardsFour() throws Exception {
        // The order is primed paid before the confirm, since smsOrder reads the flag when the
        // order is placed.
        prompt(4);
        SMSPurchase.payNextOrder();
        click(BUTTON_NEUTRAL);
        assertTrue(logged("SMSPurchase", "smsOrder " + yongchuangemodaoRLW.PAY_CODE_fuhuobi));
        assertEquals(asList(4), told());
    }

    @Test
    public void aCodeNoCaseNamesDoesNothing() throws Exception {
        // An unknown code opens no dialog, tells nothing and places no order.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        prompt(999);
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(emptyList(), told());
        assertEquals(emptyList(), ShadowLog.getLogsForTag("SMSPurchase"));
    }
}
