/*
 * Holds one outcome's id, description, base odd, a current odd and a count, with plain getters and
 * setters; no odd or count changes here unless a setter is called.
 */
package dalnetro.luckymagnet;

public class SubEvent {

	// ==== PROPERTIES ====
    private int id;
    private String description;
    private float odd;
    private float currentOdd;
    private int numTimes;
	
	// ==== METHODS ==== //
	SubEvent(int id, String desc, float odd)
	{
		this.id = id;
		this.description = desc;
		this.odd = odd;
		// The current odd starts equal to the base odd and can change later through setCurrentOdd
		// without touching the base odd.
		currentOdd = odd;
		numTimes = 0;
	}

	public int getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public float getOdd() {
		return odd;
	}

	public void setOdd(float odd) {
		this.odd = odd;
	}

	public float getCurrentOdd() {
		return currentOdd;
	}

	public void setCurrentOdd(float currentOdd) {
		this.currentOdd = currentOdd;
	}

	public int getNumTimes() {
		return numTimes;
	}

	public void setNumTimes(int numTimes) {
		this.numTimes = numTimes;
	}
	
	
}
