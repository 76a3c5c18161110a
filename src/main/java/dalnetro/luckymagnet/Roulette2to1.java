/*
 * Turns a drawn roulette number into a column result: 1 to 36 pass their column index to the
 * Event's updateOdd, zero only costs one unit of profit, and numbers outside 0 to 36 change
 * nothing.
 */
package dalnetro.luckymagnet;

public class Roulette2to1 extends Event{

	Roulette2to1(int id, String description) {
		super(id, description);
	}

	@Override
	boolean mapEvents(int eventI) {
		boolean success = false;
		// Columns: 1, 4 ... 34 pass 0, 2, 5 ... 35 pass 1, 3, 6 ... 36 pass 2; zero lowers profit
		// by one.
		if (eventI >= 1 & eventI <= 36)
			success = updateOdd((eventI - 1) % 3);
		else if (eventI == 0)
			setProfit(getProfit()-1);
		return success;
	}

}
