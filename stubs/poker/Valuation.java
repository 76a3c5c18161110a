/*
 * Small replacement for the hand-evaluation library's valuation: the category of a hand value
 * that Hand.evaluate gives, from 0 (no pair) to 8 (straight flush).
 */
package poker;

public class Valuation {
	public static int value(int handValue) {
		return handValue >>> Hand.CATEGORY_SHIFT;
	}
}
