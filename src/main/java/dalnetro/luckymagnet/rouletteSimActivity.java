package dalnetro.luckymagnet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Runs one stored simulation against a random roulette wheel. A simulation string holds bets
 * separated by "|", each bet holds fields separated by ";", and a bet's pocket list holds entries
 * separated by "-".
 */
public class rouletteSimActivity extends Activity {
	// define the controls to be used
	Spinner simulationListSpinner, timesToRunSim; 
	EditText timesToRun, startingMoney;
	// Declare Simulation List and Adapter
	ArrayList<String> simulationList; 
	ArrayAdapter simulationListAdapter;
	private ImageView helpButton;
	ProgressDialog progressDialog;
	StringBuilder message;
	// Constants for the Help and Error dialogs
	static final int DIALOG_HELP = 100;
	static final int DIALOG_AMOUNT = 20;
	static final int DIALOG_ERROR_TIMES = 21;
	// Create additional variables to keep the position of the
	// user selected item in the controls, and add a string
	// variable to store the selected item in each control.
	Integer simulationId; 
	Integer timesToRunType;
	Button computeButton;
	// Declares a array for the number of bets to be added for each number
	int pocketArray[];
	/**
	 * Same layout as pocketArray, but only whether a cell is above zero matters: it marks the
	 * pockets that end a "p" bet.
	 */
	int stopPocketArray[];
	/**
	 * Upper bound for nextInt, so index 37 ("00") can only be drawn when this is 38.
	 */
	int roulettePocketNumber;
	String simulation;
	// Type of roulette
	CheckBox isAmerican;
	// Additional strings and integers
	String stopType;
    String name;
    Integer betid;
    String pocketList;
    String amountType;
    int amount;
    /**
     * These three keep their last values when a bet does not set them, because parsePocketList
     * writes only the one matching the bet's stop type.
     */
    String stopList = "";
    Integer stopTimes = 0;
    int stopAmount=0; 
    /**
     * Filled by extractBets. The run methods read it by index up to numberOfBets(simulation),
     * which splits on the same "|" separator.
     */
    ArrayList<String> simulationBets; 
    /**
     * Set when the user backs out of the progress dialog of a run without starting money, which
     * may never reach its amount. Its loops then end and the result so far is shown.
     */
    volatile boolean cancelled;
    private final DialogInterface.OnCancelListener cancelRun = new DialogInterface.OnCancelListener() {
    	public void onCancel(DialogInterface dialog) {
    		cancelled = true;
    	}
    };
	
	//GLOBAL Handler  
	//Create handler to dismiss the dialog  
	private final Handler handler = new Handler() {  
		@Override  
		public void handleMessage(Message msg) {  
			// The worker sets message before sending, so DIALOG_AMOUNT reads the result of the run
			// that just ended.
			progressDialog.dismiss();  
			// A result left with the back key stays cached, so it is dropped to show the new text.
			removeDialog(DIALOG_AMOUNT);
			showDialog(DIALOG_AMOUNT);
		}  
	};
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.roulettesim);
        // A result dialog that showed before the device turned is rebuilt from message.
        if (savedInstanceState != null)
        	message = new StringBuilder(savedInstanceState.getString("message", ""));
        
	       // Define the Font of the Text.
	        TextView txt = (TextView) findViewById(R.id.custom_font);
	         Typeface font = Typeface.createFromAsset(getAssets(), "Chunkfive.otf");  
	         txt.setTypeface(font);
	         txt = (TextView) findViewById(R.id.custom_font1);
	         txt.setTypeface(font);
	         txt = (TextView) findViewById(R.id.custom_font2);
	         txt.setTypeface(font);
	         txt = (TextView) findViewById(R.id.custom_font3);
	         txt.setTypeface(font);
	         
	         // 38 cells cover 0 to 36 plus "00" at index 37 for both wheel types. A European run
	         // simply never draws 37.
	         pocketArray = new int[38];
	         stopPocketArray = new int[38];
	         simulationId = 0;
	         timesToRunType = 0;
	         simulationList = new ArrayList<String>();
	         simulationBets = new ArrayList<String>();
	         
	         timesToRun = (EditText) findViewById(R.id.timesToRun);
	         startingMoney = (EditText) findViewById(R.id.moneytostart);
	         isAmerican = (CheckBox) findViewById(R.id.chkisAm);
	
	         // Load from Intent Extra List the already created bets
	         if (getIntent().getExtras() != null)
	             for (String item : getIntent().getExtras().getStringArrayList("betList")) 
	            	 simulationList.add(item);
        
	         // CREATE A ArrayAdapter for the SPINNER
	         simulationListSpinner = (Spinner) findViewById(R.id.simulationChoice);
	         // Use the simulationList as SPINNER LIST
	         simulationListAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, simulationList);
	        
	         // Apply the adapter to the spinner
	         simulationListSpinner.setAdapter(simulationListAdapter);
	         simulationListSpinner.setOnItemSelectedListener(new simulationListListener());
	
	         // Create and Fill the Times to Run Spinner and populate it with the list from resource file
	         timesToRunSim = (Spinner) findViewById(R.id.runChoice);
	         ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.simulationList_Array, android.R.layout.simple_spinner_item);
	
	         // Set the layout for the spinner list selection
	         adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
	         
	         // Apply the adapter to the spinner
	         timesToRunSim.setAdapter(adapter);
	         // Position 0 runs once, 1 repeats a given number of times and 2 runs until a target
	         // amount. The position is stored as timesToRunType.
	         timesToRunSim.setOnItemSelectedListener(new timesToRunSimListener());
	         
	         // Listner to the Help Button
	         helpButton = (ImageView) findViewById(R.id.help);
	  
	         // Add a listener to the Help Button, to pop up information about the simulation mode.
	         helpButton.setOnClickListener(new View.OnClickListener() {
	        	 public void onClick(View v) {
	        		 showDialog(DIALOG_HELP);
	        	 }
	         });

	         // Add Listener to the BUTTON to Run Simulation
	         computeButton = (Button) findViewById(R.id.computeButton);
	         computeButton.setOnClickListener(new View.OnClickListener() 
	 		{
	 			public void onClick(View v) 
	 			{
	 				// Check if 37 or 38 pockets
					 if (isAmerican.isChecked())
						 roulettePocketNumber = 38;
					 else
						 roulettePocketNumber = 37;
					 // Split the current simulation into its bets
					 extractBets(simulation);
					 // Get selected simulation
					 simulation = simulationList.get(simulationId);
					 cancelled = false;

		 			 int moneyToStart=0;
		 			 // moneyToStart stays 0 when the field is blank or not whole, which selects the
		 			 // run variants with no starting money.
		 			 if (isNumeric(startingMoney.getText().toString()))
		 				 moneyToStart = Integer.parseInt(startingMoney.getText().toString());
		 			 
	 				// PICK FROM THE SIMULATION TYPE LIST THE APPROPRIATE RUN SIMULATION FUNCTION
	 				if (timesToRunType == 0)
	 				{
	 					// Starting Money
						if (moneyToStart > 0)
						{
			 				// This show() overload gives a dialog the user cannot cancel, so it
			 				// stays up until the handler dismisses it after the worker finishes.
			 				progressDialog = ProgressDialog.show(rouletteSimActivity.this, "", "Simulating...");  
							new Thread() {  
								public void run() {  
									// Parsed again inside the thread; moneyToStart > 0 has already
									// confirmed the text is numeric.
									runOnceWithStartMoney(Integer.parseInt(startingMoney.getText().toString()));
									handler.sendEmptyMessage(0);  
								}  
							}.start();
						}
						// Not starting Money
						else
						{	
			 				progressDialog = ProgressDialog.show(rouletteSimActivity.this, "", "Simulating...", true, true, cancelRun);  
							new Thread() {  
								public void run() {  
									runOnceNoStartMoney();
									handler.sendEmptyMessage(0);  
								}  
							}.start();
						}
	 				}// END TYPE=0
	 				else if (timesToRunType == 1)
	 				{
		 				// In mode 1 the timesToRun field is the repeat count.
		 				if (isNumeric(timesToRun.getText().toString())) 
		 				{
							// Starting Money
							if (moneyToStart > 0)
							{
				 				progressDialog = ProgressDialog.show(rouletteSimActivity.this, "", "Simulating...");  
								new Thread() {  
									public void run() {  
										runXTimesWithStartMoney(Integer.parseInt(startingMoney.getText().toString()),Integer.parseInt(timesToRun.getText().toString()));
										handler.sendEmptyMessage(0);  
									}  
								}.start();
							}							
							// Not starting Money
							else
							{
				 				progressDialog = ProgressDialog.show(rouletteSimActivity.this, "", "Simulating...", true, true, cancelRun);  
								new Thread() {  
									public void run() {  
										runXTimesNoStartMoney(Integer.parseInt(timesToRun.getText().toString()));
										handler.sendEmptyMessage(0);  
									}  
								}.start();
							}
						}
		 				else
		 				{
		 					// error msg if no value is introduced.
		 					showDialog(DIALOG_ERROR_TIMES);
		 				}		 				
	 				}
	 				else if (timesToRunType == 2)
	 				{
		 				// In mode 2 the same field is the target amount at which running stops.
		 				if (isNumeric(timesToRun.getText().toString())) 
		 				{
		 					// Starting Money
							if (moneyToStart > 0)
							{
				 				progressDialog = ProgressDialog.show(rouletteSimActivity.this, "", "Simulating..."); 
								new Thread() {  
									public void run() {  
										runUntilWithStartMoney(Integer.parseInt(startingMoney.getText().toString()),Integer.parseInt(timesToRun.getText().toString()));
										handler.sendEmptyMessage(0);  
									}  
								}.start();
							}	
							// Not starting Money
							else
							{
				 				progressDialog = ProgressDialog.show(rouletteSimActivity.this, "", "Simulating...", true, true, cancelRun);
								new Thread() {  
									public void run() {
										runUntilNoStartMoney(Integer.parseInt(timesToRun.getText().toString()));
										handler.sendEmptyMessage(0);  
									}  
								}.start();		
							}
						}
		 				else
		 				{
		 					// error msg if no value is introduced.
		 					showDialog(DIALOG_ERROR_TIMES);
		 				}	 					
	 				}
	 			} // on Click
	 		});			
    } // Create Bundle
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	if (message != null)
    		outState.putString("message", message.toString());
    }
    
    // ***************************************************************************
    //                       HELP and DIALOG services
    // ***************************************************************************
    @Override  
	protected Dialog onCreateDialog(int id) {  
		Dialog dialog;  
		AlertDialog.Builder builder;
		AlertDialog.Builder builderHelp;
		AlertDialog.Builder builderTime;
		 
		switch(id) { 
		case DIALOG_AMOUNT: 
			builder = new AlertDialog.Builder(this);
			// message is null until a run finishes. This dialog is only requested from the
			// handler, after message has been set, or rebuilt after the device turned from the
			// message kept by onSaveInstanceState.
			builder.setMessage(message.toString())
			.setCancelable(true)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Removing rather than dismissing drops the cached dialog, so the next run
					// builds it again with the new message text.
					removeDialog(DIALOG_AMOUNT);
				}
			});
			dialog = builder.create(); 
			break;	
		case DIALOG_ERROR_TIMES: 
			builderTime = new AlertDialog.Builder(this);
			builderTime.setMessage("You must specify the number of times that the simulation must repeat.")
			.setCancelable(true)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					removeDialog(DIALOG_AMOUNT);
				}
			});
			dialog = builderTime.create(); 
			break;
		case DIALOG_HELP: 
			builderHelp = new AlertDialog.Builder(this);
			builderHelp.setMessage("In this activity the user can select which simulation to run, and how many types " +
					"that simulation must be repeated. The user can select to run just once, X times or until the a " +
					"total amount is achieved by the simulation.\nThis is different from the previous activity " +
					"where the user could define in each bet that makes the simulation how many X times to run or " +
					"what amount to stop. In this activity the user is defining how many times to repeat that " +
					"simulation.\nIf the user does not define a starting amount, then the simulation will run until " +
					"its stop conditions are fullfield. However if the user defines a starting money, then the " +
					"simulation will run as if only that money is available. So if the money ends, even if the stop " +
					"conditions are not true, the simulation stops.\nThe is american checkbox enables or " +
					"disables the 00 number, that exists only in American roulettes. If this checkbox is " +
					"unchecked then, even if the user added 00 to the simulation, it will not be considerer as a bet, " +
					"and the odds will respect that.")
			.setCancelable(true)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				}
			});
			dialog = builderHelp.create();
			break;	
		default: 
			dialog = null; 
		} 
		return dialog; 
	}
    
	// ***************************************************************************
	//                             LISTNERS
	// ***************************************************************************    
	    
	//***************************************************
	//     			SIMULATION LIST SPINNER 
	//***************************************************
	public class simulationListListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
		{
			// Save the current position and update the simulation
			simulationId = pos;
			// CHOOSE a simulation based in its ID
			simulation = simulationList.get(pos);
		}
		public void onNothingSelected(AdapterView parent) 
		{
		}
	}  
	    
	//***************************************************
	//     			TIMES TO RUN SIMULATION LIST SPINNER 
	//***************************************************
	public class timesToRunSimListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
		{
			// Only modes 1 and 2 need the extra number, so the field is hidden for mode 0.
			if (pos >= 1)
				timesToRun.setVisibility(View.VISIBLE);
			else
				timesToRun.setVisibility(View.GONE);
	
			// Save the current position and update the simulation
			timesToRunType = pos;
		}
	
		public void onNothingSelected(AdapterView parent) 
		{
		}
	}
	
	/**
	 * Plays each bet of the simulation once, in order, and returns the net result starting from
	 * zero. Example: Red at a flat amount of 5 spun three times, hitting red, black, red, ends at
	 * 5 - 5 + 5 = 5.
	 */
	public int runOnceNoStartMoney()
	{
		int numBets = numberOfBets(simulation);
		int currentAmount=0, amountSpent;
		Random randomGenerator;
		long counter=0;
		
		String bet;
		for (int i=0; i<numBets; i++)
		{
			randomGenerator = new Random();
						
			// READ FROM THE BETLIST a particular bet.
			bet = simulationBets.get(i);
			
			//PARSE THE CURRENT BET POCKETS 
			cleanPocketArray();
			cleanStopPocketArray();
			parsePocketList(bet);
			// parsePocketList only sets fields. Clearing right before mapping keeps the previous
			// bet's payouts out of this one.
			cleanPocketArray();
			cleanStopPocketArray();
			// Extract pockets from simualtion
			mapPocketArray(pocketList);
			// Each "-" entry is staked at amount, so the cost per spin is amount times the entry
			// count. Example: "Red-17" at amount 10 costs 20 a spin.
			amountSpent = numberOfPockets(pocketList);

			// x-times - simulation ****************************************************************
			if (stopType.equals("x"))
			{
				for (int j=0; j<stopTimes && !cancelled; j++)
				{
					// randomize a number
					int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
					// The payout includes the returned stake. A straight number at amount 10 adds
					// 360, and the next line subtracts 10, for a net of 350.
					currentAmount += pocketArray[randomNumber]*amount;
					currentAmount -= (amount*amountSpent);
					counter++;
					// With amountType "d" the stake doubles after every spin, won or lost. Because
					// amount is a field, the doubled value lasts until the next bet is parsed.
					if (amountType.equals("d"))
						amount = amount*2;
				}
			} // end of x
			// until-money-simulation ****************************************************************
			else if (stopType.equals("m"))
			{
				// currentAmount carries over from earlier bets. This loop compares the running
				// total of the whole simulation with stopAmount and exits once the total is above
				// it.
				while (currentAmount <= stopAmount && !cancelled)
				{
					// randomize a number
					int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
					currentAmount += pocketArray[randomNumber]*amount;
					currentAmount -= (amount*amountSpent);
					counter++;
					if (amountType.equals("d"))
						amount = amount*2;
				}
			} // end of m
			// until-pocket-simulation - must convert the stopList in a similar ARRAY as the PocketArray
			else if (stopType.equals("p"))
			{
				boolean stop = false;
				// Filled into the array cleared at the top of this bet, so only this bet's stop
				// pockets can end the loop.
				mapStopPocketArray(stopList);
				stop = !canStop();
				while (stop == false)
				{
					// randomize a number
					int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
					counter++;
					currentAmount += pocketArray[randomNumber]*amount;
					currentAmount -= (amount*amountSpent);
					if (amountType.equals("d"))
						 amount = amount * 2;
					// Verify if the pocket number from the result in on the stopPocketList
					if (stopPocketArray[randomNumber] > 0)
						stop = true;
				}
			} // end of p	
		}
		
		message = new StringBuilder();
		message.append("Your amount is " + currentAmount + ", and you have played " + counter + " times.");
		
		return currentAmount;
	}
	
	/**
	 * Same as runOnceNoStartMoney, but it starts from money and skips every remaining bet once the
	 * balance drops below 1.
	 */
	public int runOnceWithStartMoney(int money)
	{
		int numBets = numberOfBets(simulation);
		int currentAmount=money, amountSpent;
		Random randomGenerator;
		long counter=0;
		
		String bet;
		for (int i=0; i<numBets; i++)
		{
			randomGenerator = new Random();
			
			// READ FROM THE BETLIST a particular bet.
			bet = simulationBets.get(i);
			//PARSE THE CURRENT BET POCKETS 
			parsePocketList(bet);
			cleanPocketArray();
			cleanStopPocketArray();
			mapPocketArray(pocketList);
			amountSpent = numberOfPockets(pocketList);

			// x-times - simulation ****************************************************************
			if (stopType.equals("x"))
			{
				for (int j=0; j<stopTimes; j++)
				{
					// randomize a number
					int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
					currentAmount += pocketArray[randomNumber]*amount;
					counter++;
					currentAmount -= (amount*amountSpent);
					if (amountType.equals("d"))
						amount = amount * 2;
					// Break of the loop for this bet if the player has no money left.
					if (currentAmount < 1)
					{
						// Setting i to numBets ends the outer for loop too, so no later bet is
						// played with an empty balance.
						i = numBets;
						break;
					}
				}
			} // end of x
			// until-money-simulation ****************************************************************
			else if (stopType.equals("m"))
			{
				while (currentAmount <= stopAmount)
				{
					// randomize a number
					int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
					currentAmount += pocketArray[randomNumber]*amount;
					currentAmount -= (amount*amountSpent);
					counter++;
					if (amountType.equals("d"))
						amount = amount * 2;
					// Break of the loop for this bet if the player has no money left.
					if (currentAmount < 1)
					{
						i = numBets;
						break;
					}
				}
			} // end of m
			// until-pocket-simulation - must convert the stopList in a similar ARRAY as the PocketArray
			else if (stopType.equals("p"))
			{
				boolean stop = false;
				mapStopPocketArray(stopList);
				stop = !canStop();
				while (stop == false)
				{
					// randomize a number
					int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
					counter++;
					currentAmount += pocketArray[randomNumber]*amount;
					currentAmount -= (amount*amountSpent);
					if (amountType.equals("d"))
						amount = amount * 2;
					// Verify if the pocket number from the result in on the stopPocketList
					if (stopPocketArray[randomNumber] > 0)
							stop = true;
					// Break of the loop for this bet if the player has no money left.
					if (currentAmount < 1)
					{
						i = numBets;
						break;
					}
				}
			} // end of p	
		}
		
		message = new StringBuilder();
		message.append("Your amount is " + currentAmount + ", and you have played " + counter + " times.");
		
		return currentAmount;
	}
	
	/**
	 * Repeats the whole simulation times times, each repetition starting from a balance of 0, and
	 * sums the results.
	 */
	public int runXTimesNoStartMoney(int times)
	{
		int numBets = numberOfBets(simulation);
		int currentAmount=0, amountSpent;
		Random randomGenerator;
		long counter=0;
		int totalWins=0, totalAmount=0, totalCounter=0;
		
		String bet;
		for (int k=0; k<times && !cancelled; k++)
		{
			// Reset for each repetition so every repetition is measured on its own. amount is only
			// reset when the next bet is parsed.
			currentAmount=0;
			counter=0;
			for (int i=0; i<numBets; i++)
			{
				randomGenerator = new Random();
							
				// READ FROM THE BETLIST a particular bet.
				bet = simulationBets.get(i);
				
				//PARSE THE CURRENT BET POCKETS 
				cleanPocketArray();
				cleanStopPocketArray();
				parsePocketList(bet);
				cleanPocketArray();
				cleanStopPocketArray();
				// Extract pockets from simualtion
				mapPocketArray(pocketList);
				amountSpent = numberOfPockets(pocketList);
	
				// x-times - simulation ****************************************************************
				if (stopType.equals("x"))
				{
					for (int j=0; j<stopTimes && !cancelled; j++)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						counter++;
						if (amountType.equals("d"))
							amount = amount*2;
					}
				} // end of x
				// until-money-simulation ****************************************************************
				else if (stopType.equals("m"))
				{
					while (currentAmount <= stopAmount && !cancelled)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						counter++;
						if (amountType.equals("d"))
							amount = amount*2;
					}
				} // end of m
				// until-pocket-simulation - must convert the stopList in a similar ARRAY as the PocketArray
				else if (stopType.equals("p"))
				{
					boolean stop = false;
					mapStopPocketArray(stopList);
					stop = !canStop();
					while (stop == false)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						counter++;
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						if (amountType.equals("d"))
							 amount = amount * 2;
						// Verify if the pocket number from the result in on the stopPocketList
						if (stopPocketArray[randomNumber] > 0)
							stop = true;
					}
				} // end of p	
			}
			
			// Calculate values
			if (currentAmount > 0)
			{
				// A repetition counts as won only when it ends above zero. Its total and spin
				// count are added either way.
				totalWins++;
				totalAmount += currentAmount;
				// counter is a long; the compound += narrows it back to int without an explicit
				// cast.
				totalCounter += counter;
			}
			else
			{
				totalAmount += currentAmount;
				totalCounter += counter;
			}
		}
		
		message = new StringBuilder();
		message.append("You won "+totalWins+" of "+ times +" simulations. Your final amount would be "+totalAmount+" and you betted "+totalCounter+" times.");
		
		return totalAmount;
	}
	
	/**
	 * Like runXTimesNoStartMoney, but each repetition starts from money and stops once its balance
	 * falls below 1.
	 */
	public int runXTimesWithStartMoney(int money, int times)
	{
		int numBets = numberOfBets(simulation), amountSpent;
		int currentAmount=money;
		long counter;
		Random randomGenerator;
		int totalWins=0, totalAmount=0, totalCounter=0;
		
		String bet;
		for (int k=0; k<times; k++)
		{
			currentAmount=money;
			counter=0;
			for (int i=0; i<numBets; i++)
			{
				randomGenerator = new Random();
				
				// READ FROM THE BETLIST a particular bet.
				bet = simulationBets.get(i);
				//PARSE THE CURRENT BET POCKETS 
				parsePocketList(bet);
				cleanPocketArray();
				cleanStopPocketArray();
				mapPocketArray(pocketList);
				amountSpent = numberOfPockets(pocketList);

				// x-times - simulation ****************************************************************
				if (stopType.equals("x"))
				{
					for (int j=0; j<stopTimes; j++)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						currentAmount += pocketArray[randomNumber]*amount;
						counter++;
						currentAmount -= (amount*amountSpent);
						if (amountType.equals("d"))
							amount = amount * 2;
						// Break of the loop for this bet if the player has no money left.
						if (currentAmount < 1)
						{
							i = numBets;
							break;
						}
					}
				} // end of x
				// until-money-simulation ****************************************************************
				else if (stopType.equals("m"))
				{
					while (currentAmount <= stopAmount)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						counter++;
						if (amountType.equals("d"))
							amount = amount * 2;
						// Break of the loop for this bet if the player has no money left.
						if (currentAmount < 1)
						{
							i = numBets;
							break;
						}
					}
				} // end of m
				// until-pocket-simulation - must convert the stopList in a similar ARRAY as the PocketArray
				else if (stopType.equals("p"))
				{
					boolean stop = false;
					mapStopPocketArray(stopList);
					stop = !canStop();
					while (stop == false)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						counter++;
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						if (amountType.equals("d"))
							amount = amount * 2;
						// Verify if the pocket number from the result in on the stopPocketList
						if (stopPocketArray[randomNumber] > 0)
								stop = true;
						// Break of the loop for this bet if the player has no money left.
						if (currentAmount < 1)
						{
							i = numBets;
							break;
						}
					}
				} // end of p	
			}
		
			// Calculate values
			if (currentAmount > 0)
			{
				// Won here means any money is left, not a gain. Ending at 40 from 100 counts as a
				// win and adds -60 below.
				totalWins++;
				// Only the change is summed. Example: with money 100, ending at 130 adds 30 and
				// ending at 0 adds -100.
				totalAmount += (currentAmount-money);
				totalCounter += counter;
			}
			else
			{
				totalAmount += (currentAmount-money);
				totalCounter += counter;
			}
	}
		
		message = new StringBuilder();
		message.append("You won "+totalWins+" of "+ times +" simulations. Your final amount would be "+totalAmount+" and you betted "+totalCounter+" times.");
		
		return totalAmount;
	}
	
	/**
	 * Replays the whole bet list, carrying the balance over, until the running total reaches
	 * moneyToStop, and returns that total.
	 */
	public int runUntilNoStartMoney(int moneyToStop)
	{
		int numBets = numberOfBets(simulation);
		int currentAmount=0, amountSpent;
		Random randomGenerator;
		long counter=0;
		
		while(currentAmount < moneyToStop && !cancelled)
		{	
			String bet;
			long spinsBefore = counter;
			for (int i=0; i<numBets; i++)
			{
				randomGenerator = new Random();
							
				// READ FROM THE BETLIST a particular bet.
				bet = simulationBets.get(i);
							
				//PARSE THE CURRENT BET POCKETS 
				cleanPocketArray();
				cleanStopPocketArray();
				parsePocketList(bet);
				cleanPocketArray();
				cleanStopPocketArray();
				// Extract pockets from simualtion
				mapPocketArray(pocketList);
				amountSpent = numberOfPockets(pocketList);
	
				// x-times - simulation ****************************************************************
				if (stopType.equals("x"))
				{
					for (int j=0; j<stopTimes && !cancelled; j++)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						counter++;
						if (amountType.equals("d"))
							amount = amount*2;
						// Leave for as soon as the money is enough:
						if (currentAmount >= moneyToStop)
						{
							// Ends both the inner loop and the bet list. The outer while then sees
							// the target reached and returns.
							i = numBets;
							break;
						}
					}
				} // end of x
				// until-money-simulation ****************************************************************
				else if (stopType.equals("m"))
				{
					while (currentAmount <= stopAmount && !cancelled)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						counter++;
						if (amountType.equals("d"))
							amount = amount*2;
						// Leave for as soon as the money is enough:
						if (currentAmount >= moneyToStop)
						{
							i = numBets;
							break;
						}
					}
				} // end of m
				// until-pocket-simulation - must convert the stopList in a similar ARRAY as the PocketArray
				else if (stopType.equals("p"))
				{
					boolean stop = false;
					mapStopPocketArray(stopList);
					stop = !canStop();
					while (stop == false)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						counter++;
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						if (amountType.equals("d"))
							 amount = amount * 2;
						// Verify if the pocket number from the result in on the stopPocketList
						if (stopPocketArray[randomNumber] > 0)
								stop = true;
						// Leave for as soon as the money is enough:
						if (currentAmount >= moneyToStop)
						{
							i = numBets;
							break;
						}
					}
				} // end of p	
			}
			// A pass that plays no spin, as when every bet stops at 00 alone on a 37-pocket
			// wheel, can never reach the amount.
			if (counter == spinsBefore)
				break;
		}
		
		message = new StringBuilder();
		message.append("Your amount is " + currentAmount + ", and you have played " + counter + " times.");
		
		return currentAmount;
	}
	
	/**
	 * Like runUntilNoStartMoney, but it starts from money and also stops when the balance falls
	 * below 1.
	 */
	public int runUntilWithStartMoney(int money, int moneyToStop)
	{
		int numBets = numberOfBets(simulation), amountSpent;
		int currentAmount=money;
		long counter=0;
		
		// A pass starts while any money is left, as the bet loops inside stop only below 1.
		while(currentAmount < moneyToStop && currentAmount > 0)
		{	
			String bet;
			long spinsBefore = counter;
			for (int i=0; i<numBets; i++)
			{
				Random randomGenerator = new Random();
				
				// READ FROM THE BETLIST a particular bet.
				bet = simulationBets.get(i);
				//PARSE THE CURRENT BET POCKETS 
				parsePocketList(bet);
				cleanPocketArray();
				cleanStopPocketArray();
				mapPocketArray(pocketList);
				amountSpent = numberOfPockets(pocketList);
	
				// x-times - simulation ****************************************************************
				if (stopType.equals("x"))
				{
					for (int j=0; j<stopTimes; j++)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						currentAmount += pocketArray[randomNumber]*amount;
						counter++;
						currentAmount -= (amount*amountSpent);
						if (amountType.equals("d"))
							amount = amount * 2;
						// Break of the loop for this bet if the player has no money left.
						if (currentAmount < 1)
						{
							i = numBets;
							break;
						}	
						// Leave for as soon as the money is enough:
						if (currentAmount >= moneyToStop)
						{
							i = numBets;
							break;
						}	
					}
				} // end of x
				// until-money-simulation ****************************************************************
				else if (stopType.equals("m"))
				{
					while (currentAmount <= stopAmount)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						counter++;
						if (amountType.equals("d"))
							amount = amount * 2;
						// Break of the loop for this bet if the player has no money left.
						if (currentAmount < 1)
						{
							i = numBets;
							break;
						}
						// Leave for as soon as the money is enough:
						if (currentAmount >= moneyToStop)
						{
							i = numBets;
							break;
						}	
					}
				} // end of m
				// until-pocket-simulation - must convert the stopList in a similar ARRAY as the PocketArray
				else if (stopType.equals("p"))
				{
					boolean stop = false;
					mapStopPocketArray(stopList);
					stop = !canStop();
					while (stop == false)
					{
						// randomize a number
						int randomNumber = randomGenerator.nextInt(roulettePocketNumber);
						counter++;
						currentAmount += pocketArray[randomNumber]*amount;
						currentAmount -= (amount*amountSpent);
						if (amountType.equals("d"))
							amount = amount * 2;
						// Verify if the pocket number from the result in on the stopPocketList
						if (stopPocketArray[randomNumber] > 0)
								stop = true;
						// Break of the loop for this bet if the player has no money left.
						if (currentAmount < 1)
						{
							i = numBets;
							break;
						}
						// Leave for as soon as the money is enough:
						if (currentAmount >= moneyToStop)
						{
							i = numBets;
							break;
						}	
					}
				} // end of p	
			}
			// A pass that plays no spin can never reach the amount.
			if (counter == spinsBefore)
				break;
		}
		
		message = new StringBuilder();
		message.append("Your amount is " + currentAmount + ", and you have played " + counter + " times.");
		
		return currentAmount;
	}
	
	
	/**
	 * Adds payout multipliers to pocketArray for each "-" entry: 36 for a single number, 2 for
	 * Red, Black, Odd, Even and the two halves, and 3 for the dozens and the "2:1" columns.
	 * Entries add up, so "Red-1st 12" gives pocket 1 a value of 5.
	 */
	public void mapPocketArray(String simulation)
	{
		StringTokenizer st = new StringTokenizer(simulation, "-");
		Integer number;
		
		while (st.hasMoreTokens())  
		{    
			// An unrecognised token adds nothing here, but numberOfPockets still counts it, so it
			// costs a stake and never pays.
			String pocket = st.nextToken();
			
			if (pocket.equals("00"))
			{
				pocketArray[37] = pocketArray[37] + 36;
			}
			else if (isNumeric(pocket))
			{
				// The number is used directly as the index. "0" to "36" hit their own pocket, "37"
				// lands on the "00" cell, and anything larger or negative throws
				// ArrayIndexOutOfBoundsException.
				number = Integer.parseInt(pocket);
				pocketArray[number] = pocketArray[number] + 36;
			}
			else if (pocket.equals("Red"))	
			{
				// None of the outside bets below touch index 0 or 37, so zero and "00" lose them.
				pocketArray[1] = pocketArray[1] + 2;
				pocketArray[3] = pocketArray[3] + 2;
				pocketArray[5] = pocketArray[5] + 2;
				pocketArray[7] = pocketArray[7] + 2;
				pocketArray[9] = pocketArray[9] + 2;
				pocketArray[12] = pocketArray[12] + 2;
				pocketArray[14] = pocketArray[14] + 2;
				pocketArray[16] = pocketArray[16] + 2;
				pocketArray[18] = pocketArray[18] + 2;
				pocketArray[19] = pocketArray[19] + 2;
				pocketArray[21] = pocketArray[21] + 2;
				pocketArray[23] = pocketArray[23] + 2;
				pocketArray[25] = pocketArray[25] + 2;
				pocketArray[27] = pocketArray[27] + 2;
				pocketArray[30] = pocketArray[30] + 2;
				pocketArray[32] = pocketArray[32] + 2;
				pocketArray[34] = pocketArray[34] + 2;
				pocketArray[36] = pocketArray[36] + 2;
			}
			else if (pocket.equals("Black"))	
			{
				pocketArray[2] = pocketArray[2] + 2;
				pocketArray[4] = pocketArray[4] + 2;
				pocketArray[6] = pocketArray[6] + 2;
				pocketArray[8] = pocketArray[8] + 2;
				pocketArray[10] = pocketArray[10] + 2;
				pocketArray[11] = pocketArray[11] + 2;
				pocketArray[13] = pocketArray[13] + 2;
				pocketArray[15] = pocketArray[15] + 2;
				pocketArray[17] = pocketArray[17] + 2;
				pocketArray[20] = pocketArray[20] + 2;
				pocketArray[22] = pocketArray[22] + 2;
				pocketArray[24] = pocketArray[24] + 2;
				pocketArray[26] = pocketArray[26] + 2;
				pocketArray[28] = pocketArray[28] + 2;
				pocketArray[29] = pocketArray[29] + 2;
				pocketArray[31] = pocketArray[31] + 2;
				pocketArray[33] = pocketArray[33] + 2;
				pocketArray[35] = pocketArray[35] + 2;
			}
			else if (pocket.equals("Odd"))	
			{
				// Covers 1 to 36 only, leaving 0 and "00" out.
				for (int i=1; i<37; i++)
					if (i % 2 != 0)
						pocketArray[i] = pocketArray[i] + 2;
			}
			else if (pocket.equals("Even"))	
			{
				for (int i=1; i<37; i++)
					if (i % 2 == 0)
						pocketArray[i] = pocketArray[i] + 2;
			}
			else if (pocket.equals("1 to 18"))	
			{
				for (int i=1; i<19; i++)
					pocketArray[i] = pocketArray[i] + 2;
			}
			else if (pocket.equals("19 to 36"))	
			{
				for (int i=19; i<37; i++)
					pocketArray[i] = pocketArray[i] + 2;
			}
			else if (pocket.equals("1st 12"))	
			{
				for (int i=1; i<13; i++)
					pocketArray[i] = pocketArray[i] + 3;
			}
			else if (pocket.equals("2nd 12"))	
			{
				for (int i=13; i<25; i++)
					pocketArray[i] = pocketArray[i] + 3;
			}
			else if (pocket.equals("3rd 12"))	
			{
				for (int i=25; i<37; i++)
					pocketArray[i] = pocketArray[i] + 3;
			}
			else if (pocket.equals("36 2:1"))
			{
				// Pockets 3, 6, 9 and so on up to 36.
				pocketArray[3] = pocketArray[3] + 3;
				pocketArray[6] = pocketArray[6] + 3;
				pocketArray[9] = pocketArray[9] + 3;
				pocketArray[12] = pocketArray[12] + 3;
				pocketArray[15] = pocketArray[15] + 3;
				pocketArray[18] = pocketArray[18] + 3;
				pocketArray[21] = pocketArray[21] + 3;
				pocketArray[24] = pocketArray[24] + 3;
				pocketArray[27] = pocketArray[27] + 3;
				pocketArray[30] = pocketArray[30] + 3;
				pocketArray[33] = pocketArray[33] + 3;
				pocketArray[36] = pocketArray[36] + 3;
			}
			else if (pocket.equals("35 2:1"))
			{
				// Pockets 2, 5, 8 and so on up to 35.
				pocketArray[2] = pocketArray[2] + 3;
				pocketArray[5] = pocketArray[5] + 3;
				pocketArray[8] = pocketArray[8] + 3;
				pocketArray[11] = pocketArray[11] + 3;
				pocketArray[14] = pocketArray[14] + 3;
				pocketArray[17] = pocketArray[17] + 3;
				pocketArray[20] = pocketArray[20] + 3;
				pocketArray[23] = pocketArray[23] + 3;
				pocketArray[26] = pocketArray[26] + 3;
				pocketArray[29] = pocketArray[29] + 3;
				pocketArray[32] = pocketArray[32] + 3;
				pocketArray[35] = pocketArray[35] + 3;
			}
			else if (pocket.equals("34 2:1"))
			{
				// Pockets 1, 4, 7 and so on up to 34.
				pocketArray[1] = pocketArray[1] + 3;
				pocketArray[4] = pocketArray[4] + 3;
				pocketArray[7] = pocketArray[7] + 3;
				pocketArray[10] = pocketArray[10] + 3;
				pocketArray[13] = pocketArray[13] + 3;
				pocketArray[16] = pocketArray[16] + 3;
				pocketArray[19] = pocketArray[19] + 3;
				pocketArray[22] = pocketArray[22] + 3;
				pocketArray[25] = pocketArray[25] + 3;
				pocketArray[28] = pocketArray[28] + 3;
				pocketArray[31] = pocketArray[31] + 3;
				pocketArray[34] = pocketArray[34] + 3;
			}
		}              
	}
		
	/**
	 * Same mapping as mapPocketArray, applied to stopPocketArray. The "p" loops only test whether
	 * a value is above zero.
	 */
	public void mapStopPocketArray(String simulation)
	{
		StringTokenizer st = new StringTokenizer(simulation, "-");
		Integer number;
		
		while (st.hasMoreTokens())  
		{    
			String pocket = st.nextToken();
			
			if (pocket.equals("00"))
			{
				stopPocketArray[37] = stopPocketArray[37] + 36;
			}
			else if (isNumeric(pocket))
			{
				number = Integer.parseInt(pocket);
				stopPocketArray[number] = stopPocketArray[number] + 36;
			}
			else if (pocket.equals("Red"))	
			{
				stopPocketArray[1] = stopPocketArray[1] + 2;
				stopPocketArray[3] = stopPocketArray[3] + 2;
				stopPocketArray[5] = stopPocketArray[5] + 2;
				stopPocketArray[7] = stopPocketArray[7] + 2;
				stopPocketArray[9] = stopPocketArray[9] + 2;
				stopPocketArray[12] = stopPocketArray[12] + 2;
				stopPocketArray[14] = stopPocketArray[14] + 2;
				stopPocketArray[16] = stopPocketArray[16] + 2;
				stopPocketArray[18] = stopPocketArray[18] + 2;
				stopPocketArray[19] = stopPocketArray[19] + 2;
				stopPocketArray[21] = stopPocketArray[21] + 2;
				stopPocketArray[23] = stopPocketArray[23] + 2;
				stopPocketArray[25] = stopPocketArray[25] + 2;
				stopPocketArray[27] = stopPocketArray[27] + 2;
				stopPocketArray[30] = stopPocketArray[30] + 2;
				stopPocketArray[32] = stopPocketArray[32] + 2;
				stopPocketArray[34] = stopPocketArray[34] + 2;
				stopPocketArray[36] = stopPocketArray[36] + 2;
			}
			else if (pocket.equals("Black"))	
			{
				stopPocketArray[2] = stopPocketArray[2] + 2;
				stopPocketArray[4] = stopPocketArray[4] + 2;
				stopPocketArray[6] = stopPocketArray[6] + 2;
				stopPocketArray[8] = stopPocketArray[8] + 2;
				stopPocketArray[10] = stopPocketArray[10] + 2;
				stopPocketArray[11] = stopPocketArray[11] + 2;
				stopPocketArray[13] = stopPocketArray[13] + 2;
				stopPocketArray[15] = stopPocketArray[15] + 2;
				stopPocketArray[17] = stopPocketArray[17] + 2;
				stopPocketArray[20] = stopPocketArray[20] + 2;
				stopPocketArray[22] = stopPocketArray[22] + 2;
				stopPocketArray[24] = stopPocketArray[24] + 2;
				stopPocketArray[26] = stopPocketArray[26] + 2;
				stopPocketArray[28] = stopPocketArray[28] + 2;
				stopPocketArray[29] = stopPocketArray[29] + 2;
				stopPocketArray[31] = stopPocketArray[31] + 2;
				stopPocketArray[33] = stopPocketArray[33] + 2;
				stopPocketArray[35] = stopPocketArray[35] + 2;
			}
			else if (pocket.equals("Odd"))	
			{
				for (int i=1; i<37; i++)
					if (i % 2 != 0)
						stopPocketArray[i] = stopPocketArray[i] + 2;
			}
			else if (pocket.equals("Even"))	
			{
				for (int i=1; i<37; i++)
					if (i % 2 == 0)
						stopPocketArray[i] = stopPocketArray[i] + 2;
			}
			else if (pocket.equals("1 to 18"))	
			{
				for (int i=1; i<19; i++)
					stopPocketArray[i] = stopPocketArray[i] + 2;
			}
			else if (pocket.equals("19 to 36"))	
			{
				for (int i=19; i<37; i++)
					stopPocketArray[i] = stopPocketArray[i] + 2;
			}
			else if (pocket.equals("1st 12"))	
			{
				for (int i=1; i<13; i++)
					stopPocketArray[i] = stopPocketArray[i] + 3;
			}
			else if (pocket.equals("2nd 12"))	
			{
				for (int i=13; i<25; i++)
					stopPocketArray[i] = stopPocketArray[i] + 3;
			}
			else if (pocket.equals("3rd 12"))	
			{
				for (int i=25; i<37; i++)
					stopPocketArray[i] = stopPocketArray[i] + 3;
			}
			else if (pocket.equals("36 2:1"))
			{
				stopPocketArray[3] = stopPocketArray[3] + 3;
				stopPocketArray[6] = stopPocketArray[6] + 3;
				stopPocketArray[9] = stopPocketArray[9] + 3;
				stopPocketArray[12] = stopPocketArray[12] + 3;
				stopPocketArray[15] = stopPocketArray[15] + 3;
				stopPocketArray[18] = stopPocketArray[18] + 3;
				stopPocketArray[21] = stopPocketArray[21] + 3;
				stopPocketArray[24] = stopPocketArray[24] + 3;
				stopPocketArray[27] = stopPocketArray[27] + 3;
				stopPocketArray[30] = stopPocketArray[30] + 3;
				stopPocketArray[33] = stopPocketArray[33] + 3;
				stopPocketArray[36] = stopPocketArray[36] + 3;
			}
			else if (pocket.equals("35 2:1"))
			{
				stopPocketArray[2] = stopPocketArray[2] + 3;
				stopPocketArray[5] = stopPocketArray[5] + 3;
				stopPocketArray[8] = stopPocketArray[8] + 3;
				stopPocketArray[11] = stopPocketArray[11] + 3;
				stopPocketArray[14] = stopPocketArray[14] + 3;
				stopPocketArray[17] = stopPocketArray[17] + 3;
				stopPocketArray[20] = stopPocketArray[20] + 3;
				stopPocketArray[23] = stopPocketArray[23] + 3;
				stopPocketArray[26] = stopPocketArray[26] + 3;
				stopPocketArray[29] = stopPocketArray[29] + 3;
				stopPocketArray[32] = stopPocketArray[32] + 3;
				stopPocketArray[35] = stopPocketArray[35] + 3;
			}
			else if (pocket.equals("34 2:1"))
			{
				stopPocketArray[1] = stopPocketArray[1] + 3;
				stopPocketArray[4] = stopPocketArray[4] + 3;
				stopPocketArray[7] = stopPocketArray[7] + 3;
				stopPocketArray[10] = stopPocketArray[10] + 3;
				stopPocketArray[13] = stopPocketArray[13] + 3;
				stopPocketArray[16] = stopPocketArray[16] + 3;
				stopPocketArray[19] = stopPocketArray[19] + 3;
				stopPocketArray[22] = stopPocketArray[22] + 3;
				stopPocketArray[25] = stopPocketArray[25] + 3;
				stopPocketArray[28] = stopPocketArray[28] + 3;
				stopPocketArray[31] = stopPocketArray[31] + 3;
				stopPocketArray[34] = stopPocketArray[34] + 3;
			}
		}              
	}
	
	/**
	 * Whether the wheel can draw a pocket marked in stopPocketArray. "00" alone never ends a "p"
	 * bet on a 37-pocket wheel, so such a bet is not played, as a bet on "00" is not considered
	 * there.
	 */
	public boolean canStop()
	{
		for (int i=0; i<roulettePocketNumber; i++)
			if (stopPocketArray[i] > 0)
				return true;
		return false;
	}
	
	public void cleanPocketArray()
	{
		// The bound matches the 38 cells allocated in onCreate.
		for (int i=0; i<38; i++)
			pocketArray[i] = 0;
	}
	
	public void cleanStopPocketArray()
	{
		for (int i=0; i<38; i++)
			stopPocketArray[i] = 0;
	}
	
	public void extractBets(String simulation)
	{
		// Cleared first so bets from an earlier run do not stay at the end of the list.
		simulationBets.clear();
		
		// StringTokenizer skips empty tokens, so "a||b" yields two bets. numberOfBets counts the
		// same way, which keeps indexes in range for the same string.
		StringTokenizer st = new StringTokenizer(simulation, "|");
		while (st.hasMoreTokens())  
		{    		
			simulationBets.add(st.nextToken());
		}  
	}
	
	public int numberOfBets(String simulation)
	{
		int numElem=0;
		StringTokenizer st = new StringTokenizer(simulation, "|");
		while (st.hasMoreTokens())  
		{    		
			st.nextToken();
			numElem++;
		}
		
		return numElem;
	}
	
	/**
	 * Counts "-" separated entries; an empty string gives 0.
	 */
	public int numberOfPockets(String simulation)
	{
		int numElem=0;
		StringTokenizer st = new StringTokenizer(simulation, "-");
		while (st.hasMoreTokens())  
		{    		
			st.nextToken();
			numElem++;
		}
		
		return numElem;
	}
	
	/**
	 * Expects name;id;pocketList;amountType;amount;stopType, plus one more value for stop types
	 * "x", "m" and "p". A missing field throws NoSuchElementException.
	 */
	public void parsePocketList(String simulation)
	{
		// id, amount and stopAmount are parsed as floats and cast, which truncates: "12.7" becomes
		// 12. stopTimes goes through Integer.parseInt, so it must be a whole number.
		StringTokenizer st = new StringTokenizer(simulation, ";");
		
		// Name
		name = st.nextToken(); 
		// ID
		betid = (int)Float.parseFloat(st.nextToken());
		// pocketList
		pocketList = st.nextToken();
		// amountType
		amountType = st.nextToken();
		// amount
		amount = (int)Float.parseFloat(st.nextToken());
		// Stop type
		stopType = st.nextToken();
		// Only the field for the current stop type is written. The other two keep values from an
		// earlier bet.
		if (stopType.equals("x"))
			stopTimes = Integer.parseInt(st.nextToken());
		else if (stopType.equals("m"))
			stopAmount = (int)Float.parseFloat(st.nextToken());
		else if (stopType.equals("p"))
			stopList = st.nextToken();
	}
	
	/**
	 * Accepts an optional "-", then digits: a whole number, as each caller reads it with
	 * Integer.parseInt. An empty string returns false.
	 */
	public static boolean isNumeric(String str)  
	{  
	  return str.matches("-?\\d+");  //match a whole number with optional '-'.  
	}
}
