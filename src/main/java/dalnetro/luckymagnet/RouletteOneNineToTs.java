/*
 * Maps a roulette result to the low half, 1 to 18 (index 0), or the high half, 19 to 36 (index 1),
 * for updateOdd.
 */
package dalnetro.luckymagnet;

public class RouletteOneNineToTs extends Event{

	RouletteOneNineToTs(int id, String description) {
		super(id, description);
	}

	@Override
	boolean mapEvents(int eventI) {
		boolean success = false;
		if (eventI >= 1 & eventI <= 18)
			success = updateOdd(0);
		else if (eventI >= 19 & eventI <= 36)
			success = updateOdd(1);
		else if (eventI == 0)
			setProfit(getProfit()-1);
		return success;
	}

}
