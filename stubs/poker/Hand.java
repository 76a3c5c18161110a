/*
 * Small replacement for the hand-evaluation library's hand: evaluate gives the value of the best
 * five-card hand among the cards (values 0 to 51, as Card gives them). A higher value is a better
 * hand; Valuation.value reads its category back.
 */
package poker;

public class Hand {
	static final int CATEGORY_SHIFT = 26;
	private static final int NO_PAIR = 0, PAIR = 1, TWO_PAIR = 2, THREE_OF_A_KIND = 3, STRAIGHT = 4,
			FLUSH = 5, FULL_HOUSE = 6, FOUR_OF_A_KIND = 7, STRAIGHT_FLUSH = 8;

	private final int[] cards;

	public Hand(int[] cards) {
		this.cards = cards;
	}

	public int evaluate() {
		int[] suitRanks = new int[4];
		int[] counts = new int[13];
		for (int card : cards) {
			suitRanks[card / 13] |= 1 << (card % 13);
			counts[card % 13]++;
		}
		int ranks = suitRanks[0] | suitRanks[1] | suitRanks[2] | suitRanks[3];
		int flush = 0;
		for (int suit : suitRanks)
			if (Integer.bitCount(suit) >= 5)
				flush = suit;
		if (straightTop(flush) >= 0)
			return value(STRAIGHT_FLUSH, straightTop(flush), 0, 0);

		// Highest ranks first; a second three of a kind counts as the pair of a full house.
		int quad = -1, trip = -1, pair = -1, pair2 = -1;
		for (int r = 12; r >= 0; r--) {
			if (counts[r] == 4)
				quad = r;
			else if (counts[r] == 3 && trip < 0)
				trip = r;
			else if (counts[r] >= 2 && pair < 0)
				pair = r;
			else if (counts[r] == 2 && pair2 < 0)
				pair2 = r;
		}
		if (quad >= 0)
			return value(FOUR_OF_A_KIND, quad, 0, highest(ranks & ~(1 << quad), 1));
		if (trip >= 0 && pair >= 0)
			return value(FULL_HOUSE, trip, pair, 0);
		if (flush != 0)
			return value(FLUSH, 0, 0, highest(flush, 5));
		if (straightTop(ranks) >= 0)
			return value(STRAIGHT, straightTop(ranks), 0, 0);
		if (trip >= 0)
			return value(THREE_OF_A_KIND, trip, 0, highest(ranks & ~(1 << trip), 2));
		if (pair2 >= 0)
			return value(TWO_PAIR, pair, pair2, highest(ranks & ~(1 << pair) & ~(1 << pair2), 1));
		if (pair >= 0)
			return value(PAIR, pair, 0, highest(ranks & ~(1 << pair), 3));
		return value(NO_PAIR, 0, 0, highest(ranks, 5));
	}

	/** The top card of the highest five ranks in a row in the mask (the ace also plays low), or -1. */
	private static int straightTop(int rankMask) {
		int withLowAce = rankMask << 1 | rankMask >> 12;
		for (int top = 13; top >= 4; top--)
			if ((withLowAce >> (top - 4) & 31) == 31)
				return top;
		return -1;
	}

	/** The n highest ranks of the mask. */
	private static int highest(int rankMask, int n) {
		while (Integer.bitCount(rankMask) > n)
			rankMask &= rankMask - 1;
		return rankMask;
	}

	private static int value(int category, int first, int second, int kickers) {
		return category << CATEGORY_SHIFT | first << 17 | second << 13 | kickers;
	}
}
