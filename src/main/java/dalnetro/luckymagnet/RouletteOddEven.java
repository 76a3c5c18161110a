/*
 * Maps a roulette result to odd (index 0) or even (index 1) and passes that index to updateOdd;
 * zero takes one from the profit.
 */
package dalnetro.luckymagnet;

public class RouletteOddEven extends Event{

	RouletteOddEven(int id, String description) {
		super(id, description);
	}

	@Override
	boolean mapEvents(int eventI) {
		boolean success = false;
		// Zero is checked apart from the parity test, since 0 % 2 would otherwise count it as
		// even.
		if (eventI > 0 & eventI <= 36) {
			if (eventI % 2 != 0)
				success = updateOdd(0);
			else
				success = updateOdd(1);
		} else if (eventI == 0)
			setProfit(getProfit()-1);
		return success;
	}

}
