/*
 * Builds roulette simulations through the chain of list and text dialogs that the create button
 * opens: pockets, then Next, the amount type and amount, the stop type and its value, then another
 * bet or finish with a name. Rows are picked with clickItem, and text is typed into the latest
 * dialog's EditText. execute presses the run button and returns the intent it starts, whose
 * betList extra holds one string per simulation; the tests compare those strings, including after
 * backing out of menus and after typed text that isn't a number.
 */
package dalnetro.luckymagnet;

import static dalnetro.luckymagnet.ScreenHelper.back;
import static dalnetro.luckymagnet.ScreenHelper.clickItem;
import static dalnetro.luckymagnet.ScreenHelper.clickOk;
import static dalnetro.luckymagnet.ScreenHelper.idle;
import static dalnetro.luckymagnet.ScreenHelper.latestDialog;
import static dalnetro.luckymagnet.ScreenHelper.latestMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouletteActivityTest {
	// rows of the first pocket menu, before "Next" is offered
	private static final int COLOR = 0, NUMBER = 1, ODD_OR_EVEN = 2;
	/**
	 * Rows of the later menus: Next heads the pocket menu once a pocket is picked, then come the
	 * amount types and the stop types.
	 */
	private static final int NEXT = 0, FIXED = 0, DOUBLE = 1, X_TIMES = 0, UNTIL_MONEY = 1, UNTIL_POCKET = 2;
	/**
	 * Rows of the menu offered after a bet's stop.
	 */
	private static final int ANOTHER_BET = 0, FINISH = 1;
	private rouletteActivity roulette;

	@Before
	public void openScreen() {
		roulette = Robolectric.setupActivity(rouletteActivity.class);
	}

	private void enter(String text) {
		// The text dialog's view is the EditText itself; OK submits its text.
		EditText input = (EditText) shadowOf(latestDialog()).getView();
		input.setText(text);
		clickOk();
	}

	private void create() {
		roulette.findViewById(R.id.createSimulation).performClick();
		idle();
	}

	private Intent execute() {
		roulette.findViewById(R.id.executeSimulation).performClick();
		idle();
		// null when the click started no activity.
		return shadowOf(roulette).getNextStartedActivity();
	}

	/** Ends the pocket choice with a fixed amount of 1. */
	private void nextFixedOne() {
		clickItem(NEXT);
		clickItem(FIXED);
		enter("1");
	}

	/** Stops the bet at pocket 0. */
	private void untilPocketZero() {
		clickItem(UNTIL_POCKET);
		clickItem(NUMBER);
		clickItem(1); // 0
	}

	/** Starts a simulation with a bet of 1 on a colour, stopping after three spins. */
	private void betOnColorThreeTimes(int color) {
		create();
		clickItem(COLOR);
		clickItem(color);
		nextFixedOne();
		clickItem(X_TIMES);
		enter("3");
	}

	@Test
	public void moreBetsFollowWithEachAmountAndStopType() {
		betOnColorThreeTimes(1); // Black
		clickItem(ANOTHER_BET);
		clickItem(NUMBER);
		clickItem(18); // 17, after 00 and 0
		clickItem(NEXT);
		clickItem(DOUBLE);
		enter("2");
		clickItem(UNTIL_MONEY);
		enter("10");
		clickItem(ANOTHER_BET);
		clickItem(ODD_OR_EVEN);
		clickItem(0); // Odd
		nextFixedOne();
		untilPocketZero();
		clickItem(NEXT);
		clickItem(FINISH);
		enter("Mix");

		Intent runner = execute();
		assertEquals(rouletteSimActivity.class.getName(), runner.getComponent().getClassName());
		// Bets are joined with '|' in one string per simulation, each as name;bet index;pockets
		// each followed by '-';f or d for a fixed or double amount;the amount;x, m or p for times,
		// money or pocket;the stop's value.
		assertEquals(Arrays.asList("Mix;0;Black-;f;1.0;x;3|Mix;1;17-;d;2.0;m;10.0|Mix;2;Odd-;f;1.0;p;0-|"),
				runner.getStringArrayListExtra("betList"));
	}

	@Test
	public void backingOutDropsThePocketsPickedInThatMenu() {
		create();
		clickItem(COLOR);
		clickItem(0); // Red
		back(); // the pocket menu: the bet is discarded
		create();
		clickItem(COLOR);
		clickItem(1); // Black: Red is offered again
		nextFixedOne();
		clickItem(X_TIMES);
		enter("1");
		clickItem(FINISH);
		enter("Back");

		create();
		clickItem(COLOR);
		clickItem(0); // Red
		nextFixedOne();
		untilPocketZero();
		back(); // the stop-pocket menu: back to the stop type
		clickItem(X_TIMES);
		enter("2");
		clickItem(ANOTHER_BET);
		clickItem(COLOR);
		clickItem(1); // Black
		nextFixedOne();
		clickItem(UNTIL_POCKET);
		clickItem(COLOR);
		clickItem(0); // Red
		clickItem(NEXT);
		clickItem(FINISH);
		enter("Stops");

		// The Red bet dropped by back leaves no trace, and the first Stops bet ends on x;2 because
		// back at the stop-pocket menu returned to the stop types.
		assertEquals(Arrays.asList("Back;0;Black-;f;1.0;x;1|",
				"Stops;0;Red-;f;1.0;x;2|Stops;1;Black-;f;1.0;p;Red-|"), execute().getStringArrayListExtra("betList"));
	}

	@Test
	public void stopPocketsFollowABetOnEveryOutsidePocket() {
		create();
		clickItem(COLOR);
		clickItem(0); // Red
		clickItem(1); // Color, after Next
		clickItem(0); // Black
		for (int i = 0; i < 10; i++) { // the first category left after Next and Number
			clickItem(2);
			clickItem(0);
		}
		nextFixedOne();
		untilPocketZero();
		clickItem(NEXT);
		clickItem(FINISH);
		enter("All");

		// The ten loop rounds add Odd through 34 2:1 in the order shown.
		assertEquals(Arrays.asList("All;0;Red-Black-Odd-Even-1 to 18-19 to 36-1st 12-2nd 12-3rd 12-36 2:1-35 2:1-34 2:1-;f;1.0;p;0-|"),
				execute().getStringArrayListExtra("betList"));
	}

	@Test
	public void aDecimalNumberOfSpinsKeepsItsWholePart() {
		create();
		clickItem(COLOR);
		clickItem(0); // Red
		clickItem(NEXT);
		clickItem(FIXED);
		enter("1,5"); // not a number: the amount type is asked again
		clickItem(FIXED);
		enter("1");
		clickItem(X_TIMES);
		enter("2.5");
		clickItem(FINISH);
		enter("Half");

		// The rejected 1,5 leaves no trace; only the second amount, 1.0, is kept.
		assertEquals(Arrays.asList("Half;0;Red-;f;1.0;x;2|"), execute().getStringArrayListExtra("betList"));
	}

	@Test
	public void executeWithoutSimulationsSaysSo() {
		// With no simulation made, execute starts nothing and a message dialog says so.
		assertNull(execute());
		assertEquals("There are no simulations", latestMessage());
	}

	@Test
	public void helpIconOpensTheHelpText() {
		roulette.findViewById(R.id.help).performClick();
		idle();
		assertTrue(latestMessage().startsWith("This activity allows the user to create and execute simulations"));
	}
}
