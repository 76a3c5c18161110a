/*
 * Small replacement for the hand-evaluation library's card: a name such as "10c", "Qh" or "As"
 * gives a value from 0 to 51, suit * 13 + rank, the rank counted from the two (0) to the ace (12).
 */
package poker;

import java.util.Arrays;
import java.util.List;

public class Card {
	private static final List<String> RANKS =
			Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A");
	private static final String SUITS = "cdhs";

	private final int value;

	public Card(String name) {
		int last = name.length() - 1;
		value = SUITS.indexOf(name.charAt(last)) * 13 + RANKS.indexOf(name.substring(0, last));
	}

	public int value() {
		return value;
	}
}
