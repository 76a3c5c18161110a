/*
 * Keeps a set of events keyed by event id, feeds each registered result to every event, and totals
 * their profits on request.
 */
package dalnetro.luckymagnet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

//==== IMPLEMENTS EVENT MANAGER ====
public class Universe {

// ==== PROPERTIES ====
    private int id;
    private String description;
    /**
     * Keyed by each event's getId, so at most one event per id is held.
     */
    HashMap<Integer, Event> eventSet;           
    private int profit;
    
    
    
// ==== METHODS ==== //
    Universe(int id,  String description)
	{
    	
		this.id = id;
		this.description = description;
		profit = 0;
		this.eventSet = new HashMap<Integer, Event>();

	}
    
	/**
	 * An event that fails checkValidity is not stored and returns false; a valid event with an id
	 * already present replaces the old one.
	 */
	public boolean addEvent(Event ev)
	{
		boolean success = true;
		if (ev.checkValidity())
			eventSet.put(ev.getId(), ev);
		else
			success = false;
		return(success);
	}
	
	public boolean removeEvent(Event ev)
	{
		boolean success = false;
		Set<Integer> myKeys = eventSet.keySet();
		
		Iterator<Integer> itr = myKeys.iterator();

		while (itr.hasNext()) 
		{
		   int key = itr.next();
		   // The break stops the scan right after removing through the map, before the iterator's
		   // next call could fail on the changed map.
		   if (key == ev.getId())
		   {
			   eventSet.remove(key);
			   success = true;
			   break;
		   }
		}
		return(success);
	}
	
	/**
	 * Every stored event receives the same result through computeNewOdd; the method returns true
	 * even when the map is empty.
	 */
	public boolean registerEvent(int eventId)
	{
		Set<Integer> myKeys = eventSet.keySet();
		
		Iterator<Integer> itr = myKeys.iterator();
		while (itr.hasNext()) 
		{
		   Integer key = itr.next();
		   Event ev = eventSet.get(key);
		   ev.computeNewOdd(eventId);
		}
		
		return true;
	}
	
	/**
	 * Returns the live map itself, so changes made by the caller change this universe's events.
	 */
	public HashMap<Integer, Event> printOdds()
	{
		return eventSet;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getId() {
		return id;
	}
	
	/**
	 * The stored profit changes only here, so getProfit shows the total from the last call; an
	 * empty map gives 0.
	 */
	public void updateProfit()
	{
		Set<Integer> myKeys = eventSet.keySet();
		
		Iterator<Integer> itr = myKeys.iterator();
		int totProfit = 0;
		while (itr.hasNext()) 
		{
		   Integer key = itr.next();
		   Event ev = eventSet.get(key);
		   totProfit+=ev.getProfit();
		}
		profit=totProfit;
	}

	public int getProfit() {
		return profit;
	}


}
