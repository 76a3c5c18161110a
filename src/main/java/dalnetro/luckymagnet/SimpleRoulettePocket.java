/*
 * Holds an icon id and an availability value, with no label text.
 */
package dalnetro.luckymagnet;

public class SimpleRoulettePocket {
    public int icon;
    public int available;
    /**
     * Passing a null icon throws a NullPointerException on unboxing; availability starts at 1.
     */
    public SimpleRoulettePocket(Integer icon) 
    {
        this.icon = icon;
        available = 1;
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
