/*
 * Holds a pocket's label, its icon id and an availability flag.
 */
package dalnetro.luckymagnet;

public class RoulettePocket {
    public String text;
    public int icon;
    public int available;
    /**
     * The Integer icon is unboxed on assignment, so passing null throws a NullPointerException;
     * availability starts at 1.
     */
    public RoulettePocket(String text, Integer icon) {
        this.text = text;
        this.icon = icon;
        available = 1;
    }
    public RoulettePocket(String text, Integer icon, int avail) {
        this.text = text;
        this.icon = icon;
        available = avail;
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
