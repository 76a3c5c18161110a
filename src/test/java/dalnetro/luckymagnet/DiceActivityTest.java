/*
 * Drives the dice screen through its mode spinner, its dice, sides and sum fields and its compute
 * button. Mode 0 shows a probability in a dialog, read as the latest message; mode 1 starts a
 * chart activity whose intent carries the dataset, which is read both as data and as the shown
 * text. The input checks apply to both modes, and a result dialog left without OK still survives a
 * recreate.
 */
package dalnetro.luckymagnet;

import static dalnetro.luckymagnet.ScreenHelper.back;
import static dalnetro.luckymagnet.ScreenHelper.clickOk;
import static dalnetro.luckymagnet.ScreenHelper.idle;
import static dalnetro.luckymagnet.ScreenHelper.idleUntil;
import static dalnetro.luckymagnet.ScreenHelper.latestMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalActivity;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DiceActivityTest {
	private ActivityController<diceActivity> controller;
	private diceActivity dice;

	@Before
	public void openScreen() {
		controller = Robolectric.buildActivity(diceActivity.class).setup();
		dice = controller.get();
	}

	private void compute(int mode, String diceText, String sidesText, String sumText) {
		((Spinner) dice.findViewById(R.id.throwDiceChoice)).setSelection(mode);
		// Lets the spinner's posted selection callback set the mode before the fields are read.
		idle();
		((EditText) dice.findViewById(R.id.numberOfDice)).setText(diceText);
		((EditText) dice.findViewById(R.id.numberOfSides)).setText(sidesText);
		((EditText) dice.findViewById(R.id.successCount)).setText(sumText);
		dice.findViewById(R.id.computeButton).performClick();
		idleUntil(() -> !dice.progressDialog.isShowing());
	}

	/**
	 * Runs mode 0 and confirms the result with OK, so the next call starts from a bare screen.
	 */
	private String sumMessage(String diceText, String sidesText, String sumText) {
		compute(0, diceText, sidesText, sumText);
		String message = latestMessage();
		clickOk();
		return message;
	}

	@Test
	public void exactlyTheSumGivesItsProbability() {
		// Two six-sided dice make 7 in 6 of 36 ways, 16.666...%.
		compute(0, "2", "6", "7");
		assertTrue(latestMessage().startsWith("The probability is 16.66"));
		back(); // left without OK, the next result still shows its own text
		compute(0, "3", "6", "10");
		// Three dice make 10 in 27 of 216 ways, exactly 12.5%.
		assertEquals("The probability is 12.5%", latestMessage());
		// a turned device rebuilds the showing result in a new activity, as Android does
		dice = controller.recreate().get();
		dice.onCreateDialog(diceActivity.DIALOG_RESULT).show();
		assertEquals("The probability is 12.5%", latestMessage());
		clickOk();
		// a sum below the number of dice can't be thrown
		assertEquals("The probability is 0.0%", sumMessage("2", "6", "1"));
		// a sum that isn't whole counts as the default of 1
		assertTrue(sumMessage("1", "6", "2.5").startsWith("The probability is 16.66"));
	}

	@Test
	public void inputErrorsGiveTheirMessages() {
		// Two dice of six sides reach at most 12, so 13 is too many; the message is the same text
		// the coin screen uses.
		assertEquals("You have selected more coins than there are throws!", sumMessage("2", "6", "13"));
		assertEquals("Please select a number of throws", sumMessage("0", "6", "0"));
		assertEquals("The number of sucesses has to be bigger than 0", sumMessage("2", "6", "0"));
		// the chart gives the same messages, and no chart
		compute(1, "2", "6", "13");
		assertEquals("You have selected more coins than there are throws!", latestMessage());
		// No chart intent is started when the inputs fail.
		assertNull(shadowOf(dice).getNextStartedActivity());
	}

	@Test
	public void helpIconOpensTheHelpText() {
		dice.findViewById(R.id.help).performClick();
		idle();
		assertTrue(latestMessage().startsWith("This activity allows the user to simulate the toss of dice."));
	}

	@Test
	public void mostLikelyChartsEveryReachableSum() {
		compute(1, "2", "6", "1");
		// The chart comes as an intent that diceActivity started, which the shadow hands back.
		Intent chart = shadowOf(dice).getNextStartedActivity();
		assertEquals(GraphicalActivity.class.getName(), chart.getComponent().getClassName());

		XYSeries sums = ((XYMultipleSeriesDataset) chart.getSerializableExtra(ChartFactory.DATASET)).getSeriesAt(0);
		// The x values run from 0 to 13, one past the top sum of 12, so sums 0, 1 and 13 are
		// charted at 0.
		assertEquals(14, sums.getItemCount());
		for (int i = 0; i < 14; i++)
			assertEquals(i, sums.getX(i), 0);
		assertEquals(0, sums.getY(0), 0);
		assertEquals(0, sums.getY(1), 0);
		// Each y is a percentage: sum 2 comes in 1 of 36 ways, 7 in 6, 8 in 5 and 12 in 1.
		assertEquals(100.0 / 36, sums.getY(2), 1e-4);
		assertEquals(600.0 / 36, sums.getY(7), 1e-4);
		assertEquals(500.0 / 36, sums.getY(8), 1e-4);
		assertEquals(100.0 / 36, sums.getY(12), 1e-4);
		assertEquals(0, sums.getY(13), 0);

		// Builds the chart screen from the same intent and reads its text.
		String shown = ChartScreen.text(Robolectric.buildActivity(GraphicalActivity.class, chart).setup().get());
		assertTrue(shown, shown.startsWith("Sum probabilites\nx: Sum, y: Probability\n"));
		assertTrue(shown, shown.contains("(7.0, 16.66"));
		assertTrue(shown, shown.contains("(13.0, 0.0)"));
	}
}
