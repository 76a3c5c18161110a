/*
 * Opens rouletteSimActivity with betList strings in the format the roulette screen builds, then
 * picks a simulation and a run mode on two spinners, fills the times and starting money fields,
 * and presses compute. show waits for progressDialog and reads the result; run also confirms it
 * with OK. Because spins are random, most checks match the message against every value the bets
 * can reach. The tests cover starting money, repeats, stopping a run with back, rotation, the
 * American wheel checkbox and the missing-count error.
 */
package dalnetro.luckymagnet;

import static dalnetro.luckymagnet.ScreenHelper.back;
import static dalnetro.luckymagnet.ScreenHelper.clickOk;
import static dalnetro.luckymagnet.ScreenHelper.idle;
import static dalnetro.luckymagnet.ScreenHelper.idleUntil;
import static dalnetro.luckymagnet.ScreenHelper.latestDialog;
import static dalnetro.luckymagnet.ScreenHelper.latestMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RouletteSimActivityTest {
	/**
	 * Rows of the runChoice spinner.
	 */
	private static final int ONCE = 0, X_TIMES = 1, UNTIL = 2;
	private ActivityController<rouletteSimActivity> controller;
	private rouletteSimActivity runner;

	private void open(String... simulations) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), rouletteSimActivity.class);
		// Each argument becomes one simulation of the betList extra.
		intent.putStringArrayListExtra("betList", new ArrayList<String>(Arrays.asList(simulations)));
		controller = Robolectric.buildActivity(rouletteSimActivity.class, intent).setup();
		runner = controller.get();
	}

	private void press(int simulation, int mode, String times, String money) {
		((Spinner) runner.findViewById(R.id.simulationChoice)).setSelection(simulation);
		((Spinner) runner.findViewById(R.id.runChoice)).setSelection(mode);
		// Lets the spinners' posted selection callbacks run before the fields are filled.
		idle();
		((EditText) runner.findViewById(R.id.timesToRun)).setText(times);
		((EditText) runner.findViewById(R.id.moneytostart)).setText(money);
		runner.findViewById(R.id.computeButton).performClick();
		idle();
	}

	/** Runs and gives the result, which stays on screen. */
	private String show(int simulation, int mode, String times, String money) {
		press(simulation, mode, times, money);
		// progressDialog may be null, and then there is nothing to wait for.
		if (runner.progressDialog != null)
			idleUntil(() -> !runner.progressDialog.isShowing());
		return latestMessage();
	}

	private String run(int simulation, int mode, String times, String money) {
		String message = show(simulation, mode, times, money);
		clickOk();
		return message;
	}

	@Test
	public void onceWithoutStartingMoneyPlaysEachSpinOfTheBet() {
		open("Sim;0;Red-;f;1.0;x;3|");
		String message = run(0, ONCE, "", "");
		// Three spins of 1 on Red win 0 to 3 times, giving -3, -1, 1 or 3.
		assertTrue(message, message.matches("Your amount is (-3|-1|1|3), and you have played 3 times\\."));
	}

	@Test
	public void startingMoneyMovesOneStakePerSpin() {
		open("Sim;0;Red-;f;1.0;x;3|");
		String message = run(0, ONCE, "", "10");
		// The same spread from a start of 10: 7 to 13.
		assertTrue(message, message.matches("Your amount is (7|9|11|13), and you have played 3 times\\."));
		// Two runs of three spins make 6 bets and a final amount summing two results of -3 to 3,
		// an even number from -6 to 6.
		message = run(0, X_TIMES, "2", "10");
		assertTrue(message, message.matches(
				"You won 2 of 2 simulations\\. Your final amount would be (-6|-4|-2|0|2|4|6) and you betted 6 times\\."));
		// Starting at 10, the run stops at 0 or at 12.
		message = run(0, UNTIL, "12", "10");
		assertTrue(message, message.matches("Your amount is (0|12), and you have played \\d+ times\\."));
		// an amount that isn't whole is no starting money
		message = run(0, ONCE, "", "2.5");
		assertTrue(message, message.matches("Your amount is (-3|-1|1|3), and you have played 3 times\\."));
	}

	@Test
	public void theResultOutlivesARotationAndGivesWayToTheNext() {
		open("Sim;0;Red-;f;1.0;x;3|");
		show(0, ONCE, "", "");
		back(); // left without OK, the next result still shows its own text
		String twice = show(0, X_TIMES, "2", "");
		assertTrue(twice, twice.startsWith("You won "));
		// a turned device rebuilds the showing result in a new activity, as Android does
		runner = controller.recreate().get();
		// The rebuilt DIALOG_AMOUNT must show the twice-run result again.
		runner.onCreateDialog(rouletteSimActivity.DIALOG_AMOUNT).show();
		assertEquals(twice, latestMessage());
	}

	@Test
	public void backingOutEndsARunThatDoesNotReachItsAmount() {
		open("Sim;0;Red-;f;1.0;x;3|", "Money;0;Red-;f;1.0;m;1000000|");
		for (int simulation = 0; simulation < 2; simulation++) {
			// the run's amount, then the bet's
			press(simulation, simulation == 0 ? UNTIL : ONCE, "1000000", "");
			// Back on the progress dialog ends the run before it reaches 1000000.
			runner.progressDialog.onBackPressed();
			// Waits until the result dialog replaces the progress dialog.
			idleUntil(() -> !(latestDialog() instanceof ProgressDialog));
			String message = latestMessage();
			assertTrue(message, message.matches("Your amount is -?\\d{1,6}, and you have played \\d+ times\\."));
			clickOk();
		}
	}

	@Test
	public void xTimesRepeatsThePickedSimulation() {
		// Two holds two bets of two spins each, so four runs make 16 bets.
		open("Sim;0;Red-;f;1.0;x;3|", "Two;0;17-;f;1.0;x;2|Two;1;Odd-Even-;f;1.0;x;2|");
		String message = run(1, X_TIMES, "4", "");
		assertTrue(message, message.matches(
				"You won \\d of 4 simulations\\. Your final amount would be -?\\d+ and you betted 16 times\\."));
	}

	@Test
	public void onlyTheAmericanWheelDrawsDoubleZero() {
		open("Zeros;0;00-;f;1.0;x;1000|", "Stop;0;Red-;f;1.0;p;00-|");
		// Without the American wheel 00 never comes, so all 1000 bets of 1 lose.
		assertEquals("Your amount is -1000, and you have played 1000 times.", run(0, ONCE, "", ""));
		// Starting with 1, the first loss leaves 0 and ends the run after one spin.
		assertEquals("Your amount is 0, and you have played 1 times.", run(0, UNTIL, "5", "1"));
		// a bet that stops at 00 alone is not played
		assertEquals("Your amount is 0, and you have played 0 times.", run(1, ONCE, "", ""));
		// The 10 starting money is left untouched.
		assertEquals("Your amount is 10, and you have played 0 times.", run(1, UNTIL, "20", "10"));
		assertEquals("Your amount is 0, and you have played 0 times.", run(1, UNTIL, "20", ""));
		((CheckBox) runner.findViewById(R.id.chkisAm)).setChecked(true);
		String message = run(0, ONCE, "", "");
		assertTrue(message, message.matches("Your amount is -?\\d+, and you have played 1000 times\\."));
		// If each of 38 pockets is equally likely, all 1000 spins miss 00 with odds near 2.6e-12.
		assertFalse(message, message.startsWith("Your amount is -1000,"));
		message = run(1, ONCE, "", "");
		// With 00 drawable, the Stop bet is played.
		assertFalse(message, message.endsWith("played 0 times."));
	}

	@Test
	public void aMissingCountGivesItsErrorDialog() {
		open("Sim;0;Red-;f;1.0;x;3|");
		// X_TIMES with an empty count shows this error.
		assertEquals("You must specify the number of times that the simulation must repeat.", run(0, X_TIMES, "", ""));
	}

	@Test
	public void helpIconOpensTheHelpText() {
		open("Sim;0;Red-;f;1.0;x;3|");
		runner.findViewById(R.id.help).performClick();
		idle();
		assertTrue(latestMessage().startsWith("In this activity the user can select which simulation to run"));
	}
}
