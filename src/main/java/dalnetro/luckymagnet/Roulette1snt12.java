/*
 * Maps a roulette result to one of three dozen groups and passes that group's index to updateOdd;
 * a zero result instead takes one from the profit.
 */
package dalnetro.luckymagnet;

public class Roulette1snt12 extends Event{

	Roulette1snt12(int id, String description) {
		super(id, description);
	}

	@Override
	boolean mapEvents(int eventI) {
		// Stays false for a zero or an out-of-range result; otherwise it is what updateOdd
		// returns, e.g. 17 gives updateOdd(1).
		boolean success = false;
		if (eventI <= 12 & eventI >= 1)
			success = updateOdd(0);
		else if (eventI <=24 & eventI >= 13)
			success = updateOdd(1);
		else if (eventI <=36 & eventI >= 25)
			success = updateOdd(2);
		else if (eventI == 0)
			setProfit(getProfit()-1);
		
		return success;
	}

}
