/*
 * Passes each result from 0 to 36 straight to updateOdd as its own index.
 */
package dalnetro.luckymagnet;

public class RouletteNumbers extends Event{

	RouletteNumbers(int id, String description) {
		super(id, description);
	}

	@Override
	boolean mapEvents(int eventI) {
		// Any result outside 0 to 36 returns false and changes nothing.
		boolean success = false;
		if ((eventI >= 0 & eventI <= 36))
			success = updateOdd(eventI);
		return success;
	}

}
