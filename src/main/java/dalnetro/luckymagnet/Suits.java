/*
 * Holds a suit's label, its icon id and an availability value.
 */
package dalnetro.luckymagnet;

public class Suits {
    public String text;
    public int icon;
    public int available;
    /**
     * Passing a null icon throws a NullPointerException on unboxing; availability starts at 1.
     */
    public Suits(String text, Integer icon) {
        this.text = text;
        this.icon = icon;
        available = 1;
    }
    @Override
    public String toString() {
        return text;
    }
    public void setAvailability(int pos)
    {
    	available = pos;
    }
    public int getAvailability()
    {
    	return available;
    }
}
