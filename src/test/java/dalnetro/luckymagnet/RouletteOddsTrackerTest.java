/*
 * Builds the roulette model through MainInterface.createRoulette and feeds numbers to its Universe
 * with registerEvent. After each number the tests check the current odds of chosen subevents, that
 * every event's odds add to one, each outside event's profit, and the Universe total, which
 * changes only when updateProfit runs.
 */
package dalnetro.luckymagnet;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouletteOddsTrackerTest {
	private MainInterface menu;
	private Universe roulette;

	@Before
	public void createRoulette() {
		menu = Robolectric.setupActivity(MainInterface.class);
		menu.createRoulette();
		// The Universe and its events and subevents are reached as fields of the menu.
		roulette = menu.rouletteUniv;
	}

	private void assertOddsSumToOne() {
		// Checks every event that printOdds maps, within 1e-4 for float error.
		for (Event event : roulette.printOdds().values()) {
			float sum = 0;
			for (SubEvent sub : event.getSubEvents())
				sum += sub.getCurrentOdd();
			assertEquals(event.getDescription(), 1, sum, 1e-4);
		}
	}

	private void assertProfits(int redBlack, int oddEven, int dozens, int halves, int columns) {
		assertEquals(redBlack, menu.eventRRedBlack.getProfit());
		assertEquals(oddEven, menu.eventROddEven.getProfit());
		assertEquals(dozens, menu.eventR1snt12.getProfit());
		assertEquals(halves, menu.eventROneNineToTs.getProfit());
		assertEquals(columns, menu.eventR2to1.getProfit());
	}

	@Test
	public void registeredNumbersMoveOddsAndProfits() {
		// 1: red, odd, first dozen, 1 to 18, the column of 34
		roulette.registerEvent(1);
		// every number from 0 to 36 is a subevent of Numbers
		assertEquals(menu.eventRNumbers, roulette.printOdds().get(0));
		// Index i of the 37 subevents is number i.
		assertEquals(37, menu.subEventNumbers.size());
		assertEquals("1", menu.subEventNumbers.get(1).getDescription());
		assertEquals(1, menu.subEventNumbers.get(1).getNumTimes());
		assertEquals(0.25f, menu.Red.getCurrentOdd(), 1e-4);
		assertEquals(0.75f, menu.Black.getCurrentOdd(), 1e-4);
		assertEquals(0.25f, menu.Odd.getCurrentOdd(), 1e-4);
		assertEquals(0.25f, menu.oneto18.getCurrentOdd(), 1e-4);
		// The dozens still add to one: 2/9 + 7/18 + 7/18.
		assertEquals(2f / 9, menu.first12.getCurrentOdd(), 1e-4);
		assertEquals(7f / 18, menu.third12.getCurrentOdd(), 1e-4);
		assertEquals(2f / 9, menu.twoto134.getCurrentOdd(), 1e-4);
		assertEquals(7f / 18, menu.twoto136.getCurrentOdd(), 1e-4);
		assertOddsSumToOne();
		// the two-way events turn hot on their first hit and lose the first bet
		assertProfits(0, 0, 0, 0, 0);

		// 2: black, even, first dozen, 1 to 18, the column of 35
		roulette.registerEvent(2);
		assertEquals(0.625f, menu.Red.getCurrentOdd(), 1e-4);
		assertEquals(0.375f, menu.Even.getCurrentOdd(), 1e-4);
		assertEquals(0.875f, menu.nineteento36.getCurrentOdd(), 1e-4);
		// 4/27 for the first dozen leaves 23/27 for the other two.
		assertEquals(4f / 27, menu.first12.getCurrentOdd(), 1e-4);
		assertEquals(0.2593f, menu.twoto135.getCurrentOdd(), 1e-4);
		assertOddsSumToOne();
		// a hot event wins on the side it favoured (black after 1) and loses one otherwise
		assertProfits(1, 1, 0, -1, 0);
		// The Universe total stays 0 until updateProfit sums the events: 1 + 1 + 0 - 1 + 0 = 1.
		assertEquals(0, roulette.getProfit());
		roulette.updateProfit();
		assertEquals(1, roulette.getProfit());

		// zero costs each outside bet one
		roulette.registerEvent(0);
		assertProfits(0, 0, -1, -2, -1);
		roulette.updateProfit();
		// 0 + 0 - 1 - 2 - 1 = -4; the earlier total of 1 isn't added to it.
		assertEquals(-4, roulette.getProfit());

		// a number above 36 changes nothing
		roulette.registerEvent(37);
		assertEquals(0.625f, menu.Red.getCurrentOdd(), 1e-4);
		assertEquals(4f / 27, menu.first12.getCurrentOdd(), 1e-4);
		assertProfits(0, 0, -1, -2, -1);
		roulette.updateProfit();
		// updateProfit again gives the same -4, since no profit changed.
		assertEquals(-4, roulette.getProfit());
	}
}
