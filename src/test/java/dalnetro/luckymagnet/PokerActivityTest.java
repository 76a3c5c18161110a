/*
 * Drives the poker screen by clicking card slots, each of which opens a suit dialog and then the
 * card list of that suit. rowOf finds a card's row in that list, pick clicks it, and offered
 * probes the list through the first private slot and then cancels. computeRows presses compute,
 * waits for progressDialog and parses the nine hand rows into numbers. The tests check how the
 * slots and the compute button unlock, the figures for two and for seven known cards, and that
 * clearing restores the screen.
 */
package dalnetro.luckymagnet;

import static dalnetro.luckymagnet.ScreenHelper.clickItem;
import static dalnetro.luckymagnet.ScreenHelper.idle;
import static dalnetro.luckymagnet.ScreenHelper.idleUntil;
import static dalnetro.luckymagnet.ScreenHelper.latestDialog;
import static dalnetro.luckymagnet.ScreenHelper.latestMessage;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PokerActivityTest {
	/**
	 * Rows of the suit dialog that the tests use.
	 */
	private static final int CLUB = 0, HEART = 2, DIAMOND = 3;
	private pokerActivity poker;

	@Before
	public void openScreen() {
		poker = Robolectric.setupActivity(pokerActivity.class);
	}

	/** Opens the card dialog of a suit for a slot and gives the card's row in it, or -1. */
	private int rowOf(int slot, int suit, String card) {
		poker.findViewById(slot).performClick();
		idle();
		clickItem(suit);
		// The card dialog is now the latest one.
		ListAdapter cards = latestDialog().getListView().getAdapter();
		for (int i = 0; i < cards.getCount(); i++)
			if (cards.getItem(i).toString().equals(card))
				return i;
		// -1 when the suit's list doesn't hold the card, as for one already picked.
		return -1;
	}

	/** Picks a card for a slot through the suit dialog and then the card dialog of that suit. */
	private void pick(int slot, int suit, String card) {
		int row = rowOf(slot, suit, card);
		if (row < 0)
			throw new AssertionError(card + " is not offered");
		clickItem(row);
	}

	private boolean offered(int suit, String card) {
		boolean found = rowOf(R.id.cardpickerg1, suit, card) >= 0;
		// Cancelling leaves the probe slot empty, so offered changes no pick.
		latestDialog().cancel();
		idle();
		return found;
	}

	private float[] computeRows() {
		poker.findViewById(R.id.cardok).performClick();
		idleUntil(() -> !poker.progressDialog.isShowing());
		// Nine rows, from Straight Flush at 0 to No Pair at 8.
		float[] rows = new float[9];
		for (int i = 0; i < 9; i++) {
			String row = poker.getListAdapter().getItem(i).toString();
			// Parses the text between the last space and the row's final character.
			rows[i] = Float.parseFloat(row.substring(row.lastIndexOf(' ') + 1, row.length() - 1));
		}
		return rows;
	}

	@Test
	public void pickedPrivateCardsGiveTheOddsOfEveryHand() {
		View compute = poker.findViewById(R.id.cardok);
		assertEquals(View.GONE, compute.getVisibility());
		pick(R.id.cardpickerg1, HEART, "Ace Heart");
		// Board slots stay disabled until both private cards are set, then open one at a time.
		assertFalse(poker.findViewById(R.id.cardpickerf1).isEnabled());
		pick(R.id.cardpickerg2, HEART, "King Heart");
		assertEquals(View.VISIBLE, compute.getVisibility());
		assertTrue(poker.findViewById(R.id.cardpickerf1).isEnabled());
		assertFalse(poker.findViewById(R.id.cardpickerf2).isEnabled());

		// 1162, 2668, 47124, 138296, 65508, 92004, 469092, 916776 and 386130 of 2,118,760 boards
		assertArrayEquals(new float[] {0.05f, 0.12f, 2.22f, 6.52f, 3.09f, 4.34f, 22.13f, 43.26f, 18.22f},
				computeRows(), 0);
		// The figures are cut, not rounded, to two places: 2668 of 2,118,760 boards is 0.1259%,
		// expected as 0.12.
		assertTrue(poker.getListAdapter().getItem(0).toString().startsWith("Straight Flush"));
	}

	@Test
	public void sevenKnownCardsGiveOneHandAndSweepResets() {
		pick(R.id.cardpickerg1, HEART, "Ace Heart");
		pick(R.id.cardpickerg2, HEART, "King Heart");
		pick(R.id.cardpickerf1, HEART, "Queen Heart");
		pick(R.id.cardpickerf2, HEART, "Jack Heart");
		pick(R.id.cardpickerf3, CLUB, "Two Club");
		pick(R.id.cardpickerf4, DIAMOND, "Three Diamond");
		pick(R.id.cardpickerf5, HEART, "Ten Heart");
		// A picked card leaves its suit's list.
		assertFalse(offered(HEART, "Ten Heart"));
		// Ace to Ten of hearts among the seven cards is a straight flush, so that row alone gets
		// 100.
		assertArrayEquals(new float[] {100, 0, 0, 0, 0, 0, 0, 0, 0}, computeRows(), 0);

		poker.findViewById(R.id.cardclean).performClick();
		idle();
		// After clearing, the rows show only the hand names again.
		assertEquals("Straight Flush", poker.getListAdapter().getItem(0).toString());
		assertEquals("No Pair", poker.getListAdapter().getItem(8).toString());
		assertEquals(View.GONE, poker.findViewById(R.id.cardok).getVisibility());
		assertFalse(poker.findViewById(R.id.cardpickerf1).isEnabled());
		assertTrue(offered(HEART, "Ten Heart"));
		assertTrue(offered(HEART, "Ace Heart"));
	}

	@Test
	public void helpIconOpensTheHelpText() {
		poker.findViewById(R.id.help).performClick();
		idle();
		assertTrue(latestMessage().startsWith("This activity allows the user to compute the probabilites"));
	}
}
