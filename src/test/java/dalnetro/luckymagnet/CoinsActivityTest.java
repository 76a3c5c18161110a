/*
 * Drives the coin screen as a user would: pick a bet type on the spinner, type the throw and
 * success counts, press compute, wait for the progress dialog to close, and read the latest
 * dialog's message. show leaves the result dialog open so tests can check that it survives being
 * left and a device rotation; compute confirms it with OK. The tests cover each bet type, the
 * input checks and the help icon.
 */
package dalnetro.luckymagnet;

import static dalnetro.luckymagnet.ScreenHelper.back;
import static dalnetro.luckymagnet.ScreenHelper.clickOk;
import static dalnetro.luckymagnet.ScreenHelper.idle;
import static dalnetro.luckymagnet.ScreenHelper.idleUntil;
import static dalnetro.luckymagnet.ScreenHelper.latestMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CoinsActivityTest {
	private ActivityController<coinsActivity> controller;
	private coinsActivity coins;

	@Before
	public void openScreen() {
		controller = Robolectric.buildActivity(coinsActivity.class).setup();
		coins = controller.get();
	}

	/** Computes and gives the result, which stays on screen. */
	private String show(int betType, String throwsText, String successesText) {
		((Spinner) coins.findViewById(R.id.throwChoice)).setSelection(betType);
		// Lets the spinner's posted selection callback run, so the bet type is set before the
		// fields are filled.
		idle();
		((EditText) coins.findViewById(R.id.numberOfThrows)).setText(throwsText);
		((EditText) coins.findViewById(R.id.successCount)).setText(successesText);
		coins.findViewById(R.id.computeButton).performClick();
		// Once progressDialog closes, the latest dialog is the result.
		idleUntil(() -> !coins.progressDialog.isShowing());
		return latestMessage();
	}

	private String compute(int betType, String throwsText, String successesText) {
		String message = show(betType, throwsText, successesText);
		clickOk();
		return message;
	}

	@Test
	public void eachBetTypeGivesItsProbability() {
		// The expected figures are 4 of the 8 outcomes of three throws, 3 of those 8, and 6 of the
		// 16 outcomes of four throws.
		assertEquals("The probability is 50.0%", show(2, "3", "2"));
		back(); // left without OK, the next result still shows its own text
		assertEquals("The probability is 37.5%", show(0, "3", "2"));
		// A turned device rebuilds the showing result in a new activity. Robolectric keeps no
		// managed dialogs over a recreate, so the test builds it as Android does.
		coins = controller.recreate().get();
		// The rebuilt dialog must carry the message from before the recreate.
		coins.onCreateDialog(coinsActivity.DIALOG_RESULT).show();
		assertEquals("The probability is 37.5%", latestMessage());
		clickOk();
		assertEquals("The probability is 37.5%", compute(1, "4", "2"));
	}

	@Test
	public void inputErrorsGiveTheirMessages() {
		assertEquals("You have selected more coins than there are throws!", compute(0, "1", "2"));
		assertEquals("Please select a number of throws", compute(1, "0", "0"));
		assertEquals("The number of sucesses has to be bigger than 0", compute(2, "3", "0"));
	}

	@Test
	public void helpIconOpensTheHelpText() {
		coins.findViewById(R.id.help).performClick();
		idle();
		assertTrue(latestMessage().startsWith("This activity allows the user to simulate the toss of a coin."));
	}
}
