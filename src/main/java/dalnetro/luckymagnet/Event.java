/*
 * Models one random event as subevents whose odds shift after each observed outcome, and tracks a
 * running profit for betting on the likeliest subevent. addSubEvent accepts subevents until their
 * initial odds sum to 1, which locks the set. Subclasses implement mapEvents, reached through
 * computeNewOdd, while updateOdd redistributes the odds, marks the event hot once enough distinct
 * outcomes were seen, and scores the last prediction.
 */
package dalnetro.luckymagnet;

import java.util.ArrayList;

public abstract class Event {
	private int id;
	private String description;
	private ArrayList<SubEvent> subEvents;
	private int lastSubEvent;
	boolean isValid;
	private int numProbs;
	private int profit;
	protected boolean hot;
	float desvio;
	
	
	Event(int id,String description){
		this.id = id;
		hot = false;
		numProbs=0;
		profit=0;
		this.description = description;
		lastSubEvent=-1;
		isValid = false;
		subEvents = new ArrayList<SubEvent>();
	}
	abstract boolean mapEvents(int input);

	/**
	 * Checks if the input corresponds to one of the subevents of the state(or event)
	 */
	private boolean isInputValid(int input){
		for (SubEvent s:subEvents){
			if(input == s.getId())
				return true;
		}
		return false;
	}
	
	
	public boolean computeNewOdd(int input){
		return mapEvents(input);
	}

	protected boolean updateOdd(int input){

		
		if(isInputValid(input)){
			float bolsa=0;

			//decrement probabilities 
			for(SubEvent s : subEvents){
				// Every subevent gives up the fraction desvio (1/numProbs) of its current odd into
				// bolsa, which is then shared equally by the numProbs-1 subevents that did not
				// occur, so the total is kept. With two subevents at 0.5 and input 0, each drops
				// to 0.25, bolsa is 0.5, and subevent 1 ends at 0.75 while 0 stays at 0.25.
				bolsa += s.getCurrentOdd()*desvio; 
				s.setCurrentOdd(s.getCurrentOdd()-s.getCurrentOdd()*desvio);
			}

			//update subevents
			float dinheiro = bolsa/(numProbs-1);
			for(SubEvent s : subEvents){
				if(input!=s.getId())
					s.setCurrentOdd(s.getCurrentOdd()+dinheiro);
				else
					s.setNumTimes(s.getNumTimes()+1);
			}

			//if it's not hot, check if it is
			int a=0;
			if(hot==false){
				for( SubEvent s : subEvents){
					if(s.getNumTimes()>0)
						a++;
				}
				if(a>=numProbs-1){
					hot=true;
					profit=1;
				}
			}
			// Once hot, a correct guess (lastSubEvent equal to input) earns numProbs-1 and a wrong
			// one costs 1; then the highest current odd becomes the next guess, the first in list
			// order on ties.
			if(hot==true && this.id!=0){
				if(lastSubEvent==input)
					profit+=(numProbs-1);
				else
					profit--;
				float maior=-1;
				for(SubEvent s :subEvents){
					if(s.getCurrentOdd()>maior){
						maior=s.getCurrentOdd();
						lastSubEvent=s.getId();
					}
				}

			}
			if(this.id==0)
				profit=0;
			return true;
		}
		return false;
	}


	public boolean addSubEvent(SubEvent sub){
		// A set whose odds already sum to 1 is locked; only removeSubEvent clears isValid and
		// reopens it.
		if(isValid)
			return false;
		
		subEvents.add(sub);
		numProbs++;
		desvio = 1.0f/numProbs;
		
		checkValidity();
		return true;
	}

	public boolean removeSubEvent(int id){
		for(SubEvent s : subEvents){
			if(s.getId() == id){
				// Returning right after remove keeps the for-each iterator from advancing over the
				// changed list, which would throw ConcurrentModificationException.
				subEvents.remove(s);
				numProbs--;
				desvio = 1.0f/numProbs;
				isValid = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks if the input corresponds to one of the subevents of the state(or event)
	 */
	public boolean checkInput(int input){
		for(SubEvent s : subEvents){
			if(s.getId() == input )
				return true;
		}
		return false;
	}

	public boolean checkValidity(){
		float total=0;
		for(SubEvent s : subEvents){
			total += s.getOdd();
		}
		if(total < 0.9999f || total > 1.0001f){
			isValid = false;
			return false;
		}
		else{
			isValid = true;
			return true;
		}

	}

	/*
	 * GETTERS & SETTERS
	 */
	
	public int getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}


	public ArrayList<SubEvent> getSubEvents() {
		return subEvents;
	}

	public int getProfit() {
		return profit;
	}

	public void setProfit(int profit) {
		this.profit = profit;
	}
}
