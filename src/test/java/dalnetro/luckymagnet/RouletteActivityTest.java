package dalnetro.luckymagnet;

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
	private static final int NEXT = 0, FIXED = 0, DOUBLE = 1, X_TIMES = 0, UNTIL_MONEY = 1, UNTIL_POCKET = 2;
	private static final int ANOTHER_BET = 0, FINISH = 1;
	private rouletteActivity roulette;

	@Before
	public void openScreen() {
		roulette = Robolectric.setupActivity(rouletteActivity.class);
	}

	private void enter(String text) {
		EditText input = (EditText) shadowOf(latestDialog()).getView();
		input.setText(text);
		clickOk();
	}

	private Intent execute() {
		roulette.findViewById(R.id.executeSimulation).performClick();
		idle();
		return shadowOf(roulette).getNextStartedActivity();
	}

	/** Starts a simulation with a bet of 1 on a colour, stopping after three spins. */
	private void betOnColorThreeTimes(int color) {
		roulette.findViewById(R.id.createSimulation).performClick();
		idle();
		clickItem(COLOR);
		clickItem(color);
		clickItem(NEXT);
		clickItem(FIXED);
		enter("1");
		clickItem(X_TIMES);
		enter("3");
	}

	@Test
	public void builtSimulationIsHandedToTheRunner() {
		betOnColorThreeTimes(0); // Red
		clickItem(FINISH);
		enter("Sim");

		Intent runner = execute();
		assertEquals(rouletteSimActivity.class.getName(), runner.getComponent().getClassName());
		assertEquals(Arrays.asList("Sim;0;Red-;f;1.0;x;3|"), runner.getStringArrayListExtra("betList"));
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
		clickItem(NEXT);
		clickItem(FIXED);
		enter("1");
		clickItem(UNTIL_POCKET);
		clickItem(NUMBER);
		clickItem(1); // 0
		clickItem(NEXT);
		clickItem(FINISH);
		enter("Mix");

		assertEquals(Arrays.asList("Mix;0;Black-;f;1.0;x;3|Mix;1;17-;d;2.0;m;10.0|Mix;2;Odd-;f;1.0;p;0-|"),
				execute().getStringArrayListExtra("betList"));
	}

	@Test
	public void executeWithoutSimulationsSaysSo() {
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
