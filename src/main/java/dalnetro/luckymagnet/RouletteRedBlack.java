/*
 * Feeds a drawn roulette number to updateOdd as red or black, takes one unit of profit on zero and
 * ignores numbers outside 0 to 36.
 */
package dalnetro.luckymagnet;

public class RouletteRedBlack extends Event{

	RouletteRedBlack(int id, String description) {
		super(id, description);
	}

	@Override
	boolean mapEvents(int eventI) {
		boolean success = false;
		// Red numbers pass 0 and black pass 1; zero lowers profit by one.
		if (eventI >= 1 & eventI <= 36) {
			// Only the listed numbers go to 0; any other number from 1 to 36, such as 10, reaches
			// default and passes 1.
			switch (eventI) {
			case 1: case 3: case 5: case 7: case 9: case 12: case 14: case 16: case 18:
			case 19: case 21: case 23: case 25: case 27: case 30: case 32: case 34: case 36:
				success = updateOdd(0);
				break;
			default:
				success = updateOdd(1);
			}
		} else if (eventI == 0)
			setProfit(getProfit()-1);
		return success;
	}

}
