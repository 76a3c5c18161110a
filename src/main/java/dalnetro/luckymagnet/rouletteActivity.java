/*
 * Builds roulette betting simulations through a chain of dialogs and hands the finished list to
 * rouletteSimActivity. Pocket pickers append the chosen pocket names to pocketList and hide those
 * pockets. Amount, doubling and stop-condition dialogs then fill the amount fields and set the
 * mode flags. createSimulation turns that state into one semicolon-separated bet string in
 * simulationBuilder, and addSimulation joins all bets of a simulation under its name into one
 * betList entry. The flags decide which dialog follows and what the shared numeric input means,
 * and every saved bet is followed by resetFlags and resetPockets.
 */
package dalnetro.luckymagnet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * All bet-building state lives in fields. Dialogs are built by onCreateDialog and shown by id, so
 * each step of the flow reads and writes these shared fields instead of passing values from one
 * dialog to the next.
 */
public class rouletteActivity extends Activity{

	// dialog identifiers
	static final int DIALOG_BET_TYPE = 0;
	static final int DIALOG_BET_SIMPLE = 1; // simple dialog
	static final int DIALOG_BET_WHILE = 2; // while dialog
	static final int DIALOG_COLOR_POCKET = 3; //Choose a color pocket: BLACK/RED
	static final int DIALOG_NUMBER_POCKET = 4; //Choose a number pocket: 0-36
	static final int DIALOG_ODDOREVEN_POCKET = 5; //Choose a odd/even: ODD/EVEN
	static final int DIALOG_XTOY_POCKET = 6; //Choose 1 to 18 or 19 to 36
	static final int DIALOG_XXX12_POCKET = 7; //Choose 1 to 12, 13 to 24, 25 to 36
	static final int DIALOG_X2_1_POCKET = 8; //Choose 1, 2 or 3
	static final int DIALOG_AMOUNT_TYPE = 9; //Choose fixed amount or double amount
	static final int DIALOG_STOP_TYPE = 10; //Choose between X times, Until Money, until pocket
	static final int DIALOG_AMOUNT_INPUT = 11; //Input a numeric value
	static final int DIALOG_NO_BETS = 12;
	static final int DIALOG_BET_NAME_INPUT = 13;
	static final int DIALOG_SIMULATION = 14;
	static final int DIALOG_HELP= 100;
	
	//Variables to check the status of the app
	boolean flagAtLeastOneBet = false;
	/**
	 * Gates the 'Next' entry of the pocket menu: updatePocketList lists it only while this is
	 * true, so a bet cannot move on to amounts before a pocket is picked.
	 */
	boolean flagAtLeastOnePocket = false;
	boolean flagAtLeastOneSimulation = false;
	/**
	 * Set by the amount-type dialog; createSimulation writes 'd' when true and 'f' otherwise.
	 */
	boolean flagDoubleLastBet = false;
	/**
	 * The stop-type dialog sets one of these three flags per choice. The flag picks what the
	 * shared amount input stores and which stop code createSimulation writes.
	 */
	boolean flagXTimesMenu = false;
	boolean flagUntilMoneyMenu = false;
	/**
	 * While true, pocket picks go to stopList instead of pocketList, and 'Next' leads to the
	 * bet-type menu instead of the amount dialogs.
	 */
	boolean flagUntilPocketMenu = false;
	/**
	 * Index of the bet within the simulation being built. createSimulation writes it and then
	 * increments it; addSimulation and the name dialog set it back to 0.
	 */
	Integer betId;
	/**
	 * Name that addSimulation puts before every bet of a simulation. onCreate sets 'Simulation0'
	 * and the name dialog overwrites it.
	 */
	String betName;
	Integer amountType;
	Integer stopType;
	/**
	 * resetFlags does not clear these three values, so they keep the last number entered.
	 * createSimulation reads only the ones the current flags select.
	 */
	Float amountToBet = 0f;
	Float amountToStop = 0f;
	Integer timesToStop = 0;
	
	/**
	 * Pocket names of the current bet, each followed by '-', for example 'Red-7-'.
	 * createSimulation copies it and then starts a new builder.
	 */
	StringBuilder pocketList;
	/**
	 * Same format as pocketList, for the pockets that end an until-pocket bet.
	 */
	StringBuilder stopList;
	
	private Button createSimulation;
	private Button executeSimulation;
	private ImageView helpButton;
	
	List<String> betTypes;
	List<String> amountTypes;
	List<String> stopTypes;
	
	//Adapters
	ListAdapter adapter_roulette_pockets;
	ListAdapter adapter_bet_names;
	PocketAdapter adapter_colorpocket;
	PocketAdapter adapter_numberpocket;
	PocketAdapter adapter_oddorevenpocket;
	PocketAdapter adapter_xtoypocket;
	PocketAdapter adapter_x12pocket;
	PocketAdapter adapter_x21pocket;
	/**
	 * Mirrors betList for the simulation chooser; updateSimulationList refills it.
	 */
	ArrayAdapter<String> simulationAdapter;
	
	//Lists
	List<RoulettePocket> list_pocket_types;
	/**
	 * Each list holds the entries of its array whose available is 1. The update methods clear and
	 * refill these lists in place because the adapters keep references to the same list objects.
	 */
	List<RoulettePocket> list_colorpocket_types;
	List<RoulettePocket> list_numberpocket_types;
	List<RoulettePocket> list_oddorevenpocket_types;
	List<RoulettePocket> list_xtoypocket_types;
	List<RoulettePocket> list_x12pocket_types;
	List<RoulettePocket> list_x21pocket_types;
	
	/**
	 * One entry per finished simulation, built by addSimulation and sent to rouletteSimActivity
	 * under the extra key 'betList'.
	 */
	ArrayList<String> betList;
	/**
	 * Bet strings of the simulation still being built; addSimulation drains them into one betList
	 * entry.
	 */
	ArrayList<String> simulationBuilder;
	                 
	//Bets	            
	RoulettePocket[] roulette_pockets = {
	    		new RoulettePocket("Next", 
	            		R.drawable.nextsmall,0),
	    		new RoulettePocket("Color", 
	            		R.drawable.colorpocket),
	            new RoulettePocket("Number", 
	            		R.drawable.numberpocket),
	            new RoulettePocket("Odd or Even", 
	            		R.drawable.evenoddpocket),
	            new RoulettePocket("x to y", 
	            		R.drawable.xtotpocket),
	            new RoulettePocket("xxx 12", 
	            		R.drawable.xxx12pocket),
	            new RoulettePocket("? 2:1", 
	            		R.drawable.x2_1pocket)
	    };
	
	/**
	 * The pocket arrays are instance state. Picking an entry sets its available to 0 and
	 * resetPockets sets it back to 1, and the category lists hold these same objects.
	 */
	RoulettePocket[] color_pockets = {
		new RoulettePocket("Red", 
    		R.drawable.redpocket),
    	new RoulettePocket("Black", 
    		R.drawable.blackpocket)
	};
	
	/**
	 * 38 entries: '00' and '0' first, then 1 to 36. The Number category stays in the pocket menu
	 * while any one of them is available.
	 */
	RoulettePocket[] number_pockets = {
		new RoulettePocket("00", 
    	R.drawable.n00pocket),
		new RoulettePocket("0", 
	        	R.drawable.n0pocket),
	    new RoulettePocket("1", 
	            R.drawable.n1pocket),
        new RoulettePocket("2", 
	            R.drawable.n2pocket),
	    new RoulettePocket("3", 
	            R.drawable.n3pocket),
	    new RoulettePocket("4", 
	            R.drawable.n4pocket),
	    new RoulettePocket("5", 
	            R.drawable.n5pocket),
	    new RoulettePocket("6", 
	            R.drawable.n6pocket), 
	    new RoulettePocket("7", 
	            R.drawable.n7pocket),
	    new RoulettePocket("8", 
	            R.drawable.n8pocket),
	    new RoulettePocket("9", 
	            R.drawable.n9pocket),
	    new RoulettePocket("10", 
	            R.drawable.n10pocket),
	    new RoulettePocket("11", 
	            R.drawable.n11pocket),
	    new RoulettePocket("12", 
	            R.drawable.n12pocket),
	    new RoulettePocket("13", 
	            R.drawable.n13pocket),
	    new RoulettePocket("14", 
	            R.drawable.n14pocket),
	    new RoulettePocket("15", 
	            R.drawable.n15pocket),
	    new RoulettePocket("16", 
	            R.drawable.n16pocket),
	    new RoulettePocket("17", 
	            R.drawable.n17pocket),
	    new RoulettePocket("18", 
	            R.drawable.n18pocket),
	    new RoulettePocket("19", 
	            R.drawable.n19pocket),
	    new RoulettePocket("20", 
	            R.drawable.n20pocket),
	    new RoulettePocket("21", 
	            R.drawable.n21pocket),
	    new RoulettePocket("22", 
	            R.drawable.n22pocket),
	    new RoulettePocket("23", 
	            R.drawable.n23pocket),
	    new RoulettePocket("24", 
	            R.drawable.n24pocket),
	    new RoulettePocket("25", 
	            R.drawable.n25pocket),
	    new RoulettePocket("26", 
	            R.drawable.n26pocket),
	    new RoulettePocket("27", 
	            R.drawable.n27pocket),
	    new RoulettePocket("28", 
	            R.drawable.n28pocket),
	    new RoulettePocket("29", 
	            R.drawable.n29pocket),
	    new RoulettePocket("30", 
	            R.drawable.n30pocket),
	    new RoulettePocket("31", 
	            R.drawable.n31pocket),
	    new RoulettePocket("32", 
	            R.drawable.n32pocket),
	    new RoulettePocket("33", 
	            R.drawable.n33pocket),
	    new RoulettePocket("34", 
	            R.drawable.n34pocket),
	    new RoulettePocket("35", 
	            R.drawable.n35pocket),
	    new RoulettePocket("36", 
	            R.drawable.n36pocket)
		
	};
	
	RoulettePocket[] oddoreven_pockets = {
		new RoulettePocket("Odd", 
    		R.drawable.oddpocket),
    	new RoulettePocket("Even", 
    		R.drawable.evenpocket)
	};


	RoulettePocket[] xtoy_pockets = {
		new RoulettePocket("1 to 18", 
	    	R.drawable.x1to18pocket),
	    new RoulettePocket("19 to 36", 
	    	R.drawable.x19to36pocket)
	};
	RoulettePocket[] x12_pockets = {
		new RoulettePocket("1st 12", 
	    	R.drawable.x1st12pocket),
	    new RoulettePocket("2nd 12", 
	    	R.drawable.x2nd12pocket),
	    new RoulettePocket("3rd 12", 
	    	R.drawable.x3rd12pocket)
	};
	
	RoulettePocket[] x21_pockets = {
		new RoulettePocket("36 2:1", 
	    	R.drawable.x12_1pocket),
	    new RoulettePocket("35 2:1", 
	    	R.drawable.x22_1pocket),
	    new RoulettePocket("34 2:1", 
	    	R.drawable.x32_1pocket)
	};
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roulettelayout);
        
        // The first bet string of the first simulation therefore carries id 0.
        betId = 0;
        
        pocketList = new StringBuilder();
        stopList = new StringBuilder();
        
        // The lists must exist before the update calls below fill them and before createAdapters
        // wraps them.
        list_pocket_types = new ArrayList<RoulettePocket>();
        list_colorpocket_types = new ArrayList<RoulettePocket>();
        list_numberpocket_types = new ArrayList<RoulettePocket>();
        list_oddorevenpocket_types = new ArrayList<RoulettePocket>();
        list_xtoypocket_types = new ArrayList<RoulettePocket>();
        list_x12pocket_types = new ArrayList<RoulettePocket>();
        list_x21pocket_types = new ArrayList<RoulettePocket>();
        
        // Created before updateSimulationList runs, because that method adds into this adapter.
        simulationAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
        
        betList = new ArrayList<String>();
        
        simulationBuilder = new ArrayList<String>();
        
        // Gives 'Simulation0' as the name until the name dialog replaces it.
        betName = "Simulation"+betId;
        
        // Fills every pocket list from the arrays. flagAtLeastOnePocket is still false here, so
        // 'Next' is left out of the pocket menu.
        updatePocketList();
        updateColorPocketList();
        updateNumberPocketList();
        updateOddOrEvenPocketList();
        updateXtoYPocketList();
        updateX12PocketList();
        updateX21PocketList();
        updateSimulationList();
        
        createSimulation = (Button)findViewById(R.id.createSimulation);

	// Starts a bet at the pocket menu; the handlers in onCreateDialog drive the rest of the flow.
	createSimulation.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
				showDialog(DIALOG_BET_SIMPLE);		
		}
		
	});
	
	executeSimulation = (Button)findViewById(R.id.executeSimulation);
	
	executeSimulation.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
		        // Perform action on click
			 	if(betList.size()==0)
			 		showDialog(DIALOG_NO_BETS);
			 	else{
			 	// The whole betList is passed to the simulation screen; an empty list shows the
			 	// no-bets dialog instead.
			 	Intent intent = new Intent(v.getContext(), rouletteSimActivity.class);
			 	intent.putStringArrayListExtra("betList",betList);
			 	startActivity(intent);
			 	}
		 	}
	});
	helpButton = (ImageView)findViewById(R.id.help);
	
	helpButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		showDialog(DIALOG_HELP);
		}
	});
	
	// Adapters are built last, after the lists are filled. Dialogs are created only on their first
	// showDialog, so the adapters exist by then.
	createAdapters();
    }
    
    
    //Creates the dialogs accordingly to Dialogs IDs
    protected Dialog onCreateDialog(final int id){
    	// The framework calls this on the first showDialog for an id and reuses the dialog until
    	// removeDialog drops it. The handlers call removeDialog so that the next show is rebuilt
    	// from the current lists and with a fresh input field. Unknown ids return null.
    	Dialog dialog = null;
    	switch(id){
    		/////MENU to choose bet or finish/////////
    		case DIALOG_BET_TYPE:
			 AlertDialog.Builder betBuilder = new AlertDialog.Builder(this);
			 betBuilder.setTitle("Choose the type of bet");
			 final CharSequence[] items = {"Another Bet","Finish"};
		 	    
			 betBuilder.setItems(items, new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int option){
					// 'Another Bet' stores the current bet and restarts the pocket menu for the
					// next bet of the same simulation.
					if(option == 0){
						flagAtLeastOneSimulation = true;
						// createSimulation must run before resetFlags, because it reads the
						// doubling and stop flags to build the bet string.
						createSimulation();
						resetFlags();
						resetPockets();
						updatePocketList();
						updateColorPocketList();
						updateNumberPocketList();
						updateOddOrEvenPocketList();
						updateX12PocketList();
						updateX21PocketList();
						updateXtoYPocketList();
						showDialog(DIALOG_BET_SIMPLE);
					}else if(option == 1){
						// 'Finish' goes to the name dialog, which stores this last bet and closes
						// the simulation.
						showDialog(DIALOG_BET_NAME_INPUT);
					}
			    	removeDialog(DIALOG_BET_TYPE);
				}
		 	    });
		 	    dialog=betBuilder.create();
	    	 break;
	    	
		///////BETS ALL AVAILABLE POCKETS/////////
	    case DIALOG_BET_SIMPLE:
	    	
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("Pick your bet:");
	        // The menu shows only the categories that still have an available pocket, plus 'Next'
	        // once a pocket has been picked.
	        builder.setAdapter(adapter_roulette_pockets, new DialogInterface.OnClickListener() {
	        	 
	            public void onClick(DialogInterface dialog, int option) {
	                Toast.makeText(getApplicationContext(),list_pocket_types.get(option).text,Toast.LENGTH_SHORT).show();
	                for(int i=0;i<roulette_pockets.length;i++){
	                	// 'Next' ends pocket picking. In until-pocket mode the stop pockets are
	                	// complete, so the bet-type menu follows; otherwise the amount dialogs
	                	// start. Any other name opens the matching category picker.
	                	if(list_pocket_types.get(option).text.equals("Next")){
	                		if(flagUntilPocketMenu == true){
	                			flagAtLeastOneBet = true;
	                			showDialog(DIALOG_BET_TYPE);
	                		}else
	                			showDialog(DIALOG_AMOUNT_TYPE);
	                	}
	                	else if(list_pocket_types.get(option).text.equals("Color"))
	                    	showDialog(DIALOG_COLOR_POCKET);
	                    else if(list_pocket_types.get(option).text.equals("Number"))
	                    	showDialog(DIALOG_NUMBER_POCKET);
	                	else if(list_pocket_types.get(option).text.equals("Odd or Even"))
	                    	showDialog(DIALOG_ODDOREVEN_POCKET);
	                	else if(list_pocket_types.get(option).text.equals("x to y"))
	                    	showDialog(DIALOG_XTOY_POCKET);
	                	else if(list_pocket_types.get(option).text.equals("xxx 12"))
	                    	showDialog(DIALOG_XXX12_POCKET);
	                	else if(list_pocket_types.get(option).text.equals("? 2:1"))
	                    	showDialog(DIALOG_X2_1_POCKET);
	                }
	                // Refreshed before the dialog is dropped, so its next build reflects the picks
	                // made so far.
	                updatePocketList();
	                removeDialog(DIALOG_BET_SIMPLE);
	            }
	            
	        }).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
					
					// Cancelling while choosing stop pockets drops the stop pockets picked, leaves
					// that mode and goes back to the stop-type menu. A normal cancel discards the
					// whole bet in progress.
					if(flagUntilPocketMenu == true){
						flagAtLeastOneBet = false;
						flagUntilPocketMenu = false;
						stopList = new StringBuilder();
						removeDialog(DIALOG_BET_SIMPLE);
						showDialog(DIALOG_STOP_TYPE);
					}else{
						resetFlags();
						resetPockets();
						pocketList = new StringBuilder();
						updatePocketList();
						updateColorPocketList();
						updateNumberPocketList();
						updateOddOrEvenPocketList();
						updateX12PocketList();
						updateX21PocketList();
						updateXtoYPocketList();
					}
				}
	        	});
	        dialog = builder.create();
	        break;
	        
		///////Choose Between Red and Black/////
	    case DIALOG_COLOR_POCKET:
	    	AlertDialog.Builder colorPocketBuilder = new AlertDialog.Builder(this);
	    	colorPocketBuilder.setTitle("Pick your bet:");
	    	colorPocketBuilder.setAdapter(adapter_colorpocket, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int option) {
	    				Toast.makeText(getApplicationContext(),list_colorpocket_types.get(option).text,Toast.LENGTH_SHORT).show();
	    				for(int i = 0;i<color_pockets.length;i++){
	    					// The category list holds the array's own objects, so the chosen
	    					// item's text is the very string of its array entry, and the loop
	    					// finds that entry.
	    					if(list_colorpocket_types.get(option).text == color_pockets[i].text){
	    						// Setting available to 0 hides this pocket from the next list
	    						// refresh, so it cannot be picked twice in one bet. resetPockets
	    						// sets it back to 1.
	    						color_pockets[i].available = 0;
	    						// The same picker serves both the bet pockets and the stop
	    						// pockets; flagUntilPocketMenu chooses which list gets the name.
	    						if(flagUntilPocketMenu == false){
	    							pocketList.append(color_pockets[i].text);
	    							pocketList.append("-");
	    						}else{
	    							stopList.append(color_pockets[i].text);
	    							stopList.append("-");
	    						}
	    						// Each pick returns to the pocket menu so more pockets can be
	    						// added to the same bet.
	    						showDialog(DIALOG_BET_SIMPLE);
	    						break;
	    					}
	    				}
    				// Refills the color list without the picked entry. Once Red and Black are both
    				// picked, updatePocketList drops the Color category.
    				updateColorPocketList();
    				// Picking any pocket makes 'Next' appear in the pocket menu.
    				flagAtLeastOnePocket = true;
    				updatePocketList();
    				removeDialog(DIALOG_COLOR_POCKET);
	    		}
	    	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				// Cancelling returns to the pocket menu without a pick.
				public void onCancel(DialogInterface dialog){
						showDialog(DIALOG_BET_SIMPLE);
				}
	        	});
	    	dialog = colorPocketBuilder.create();
	    	break;
	    	
		///////Choose Between 0 and 36/////
	    case DIALOG_NUMBER_POCKET:
	    	AlertDialog.Builder numberPocketBuilder = new AlertDialog.Builder(this);
	    	numberPocketBuilder.setTitle("Pick your bet:");
	    	numberPocketBuilder.setAdapter(adapter_numberpocket, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int option) {
	    				Toast.makeText(getApplicationContext(),list_numberpocket_types.get(option).text,Toast.LENGTH_SHORT).show();
	    				for(int i = 0;i<number_pockets.length;i++){
	    					// Same steps as the color picker. With 38 entries, the Number category
	    					// stays listed until every number has been picked.
	    					if(list_numberpocket_types.get(option).text == number_pockets[i].text){
	    						number_pockets[i].available = 0;
	    						if(flagUntilPocketMenu == false){
	    							pocketList.append(number_pockets[i].text);
	    							pocketList.append("-");
	    						}else{
	    							stopList.append(number_pockets[i].text);
	    							stopList.append("-");
	    						}
	    						showDialog(DIALOG_BET_SIMPLE);
	    						break;
	    					}
	    				}
    				updateNumberPocketList();
    				flagAtLeastOnePocket = true;
    				updatePocketList();
    				removeDialog(DIALOG_NUMBER_POCKET);
	    		}
	    	});
	    	dialog = numberPocketBuilder.create();
	    	break;
	    	
	    	///////Choose Between ODD and EVEN/////
	    case DIALOG_ODDOREVEN_POCKET:
	    	AlertDialog.Builder oddEvenPocketBuilder = new AlertDialog.Builder(this);
	    	oddEvenPocketBuilder.setTitle("Pick your bet:");
	    	oddEvenPocketBuilder.setAdapter(adapter_oddorevenpocket, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int option) {
	    				Toast.makeText(getApplicationContext(),list_oddorevenpocket_types.get(option).text,Toast.LENGTH_SHORT).show();
	    				for(int i = 0;i<oddoreven_pockets.length;i++){
	    					// Same as the color picker: it hides the entry, appends it with a
	    					// trailing '-' to the bet or stop list, and returns to the pocket
	    					// menu.
	    					if(list_oddorevenpocket_types.get(option).text == oddoreven_pockets[i].text){
	    						oddoreven_pockets[i].available = 0;
	    						if(flagUntilPocketMenu == false){
	    							pocketList.append(oddoreven_pockets[i].text);
	    							pocketList.append("-");
	    						}else{
	    							stopList.append(oddoreven_pockets[i].text);
	    							stopList.append("-");
	    						}
    						showDialog(DIALOG_BET_SIMPLE);
    						break;
	    					}
	    				}
    				updateOddOrEvenPocketList();
    				flagAtLeastOnePocket = true;
    				updatePocketList();
    				removeDialog(DIALOG_ODDOREVEN_POCKET);
	    		}
	    	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
						showDialog(DIALOG_BET_SIMPLE);
				}
	        	});
	    	dialog = oddEvenPocketBuilder.create();
	    	break;
	    	
	    	///////Choose Between 1 to 18 or 19 to 36/////
	    case DIALOG_XTOY_POCKET:
	    	AlertDialog.Builder xToYPocketBuilder = new AlertDialog.Builder(this);
	    	xToYPocketBuilder.setTitle("Pick your bet:");
	    	xToYPocketBuilder.setAdapter(adapter_xtoypocket, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int option) {
	    				Toast.makeText(getApplicationContext(),list_xtoypocket_types.get(option).text,Toast.LENGTH_SHORT).show();
	    				for(int i = 0;i<xtoy_pockets.length;i++){
	    					// The entry found here is hidden, so it cannot be picked again until
	    					// resetPockets runs.
	    					if(list_xtoypocket_types.get(option).text == xtoy_pockets[i].text){
	    						xtoy_pockets[i].available = 0;
	    						if(flagUntilPocketMenu == false){
	    							pocketList.append(xtoy_pockets[i].text);
	    							pocketList.append("-");
	    						}else{
	    							stopList.append(xtoy_pockets[i].text);
	    							stopList.append("-");
	    						}
	    						showDialog(DIALOG_BET_SIMPLE);
	    						break;
	    					}
	    				}
    				updateXtoYPocketList();
    				flagAtLeastOnePocket = true;
    				updatePocketList();
    				removeDialog(DIALOG_XTOY_POCKET);
	    		}
	    	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
						showDialog(DIALOG_BET_SIMPLE);
				}
	        	});
	    	dialog = xToYPocketBuilder.create();
	    	break;
	    		    	
	    	///////Choose Between 1st 12, 2nd 12, 3rd 12/////
	    case DIALOG_XXX12_POCKET:
	    	AlertDialog.Builder x12PocketBuilder = new AlertDialog.Builder(this);
	    	x12PocketBuilder.setTitle("Pick your bet:");
	    	x12PocketBuilder.setAdapter(adapter_x12pocket, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int option) {
	    				Toast.makeText(getApplicationContext(),list_x12pocket_types.get(option).text,Toast.LENGTH_SHORT).show();
	    				for(int i = 0;i<x12_pockets.length;i++){
	    					// Same pick steps; the 'xxx 12' category stays listed while any of its
	    					// three entries is available.
	    					if(list_x12pocket_types.get(option).text == x12_pockets[i].text){
	    						x12_pockets[i].available = 0;
	    						if(flagUntilPocketMenu == false){
	    							pocketList.append(x12_pockets[i].text);
	    							pocketList.append("-");
	    						}else{
	    							stopList.append(x12_pockets[i].text);
	    							stopList.append("-");
	    						}
	    						showDialog(DIALOG_BET_SIMPLE);
	    						break;
	    					}
	    				}
    				updateX12PocketList();
    				flagAtLeastOnePocket = true;
    				updatePocketList();
    				removeDialog(DIALOG_XXX12_POCKET);
	    		}
	    	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
						showDialog(DIALOG_BET_SIMPLE);
				}
	        	});
	    	dialog = x12PocketBuilder.create();
	    	break;
	    	
	    	///////Choose Between 36,35,34 2:1/////
	    case DIALOG_X2_1_POCKET:
	    	AlertDialog.Builder x2_1PocketBuilder = new AlertDialog.Builder(this);
	    	x2_1PocketBuilder.setTitle("Pick your bet:");
	    	x2_1PocketBuilder.setAdapter(adapter_x21pocket, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int option) {
	    				Toast.makeText(getApplicationContext(),list_x21pocket_types.get(option).text,Toast.LENGTH_SHORT).show();
	    				for(int i = 0;i<x21_pockets.length;i++){
	    					// Same pick steps for the three 2:1 entries.
	    					if(list_x21pocket_types.get(option).text == x21_pockets[i].text){
	    						x21_pockets[i].available = 0;
	    						if(flagUntilPocketMenu == false){
	    							pocketList.append(x21_pockets[i].text);
	    							pocketList.append("-");
	    						}else{
	    							stopList.append(x21_pockets[i].text);
	    							stopList.append("-");
	    						}
	    						showDialog(DIALOG_BET_SIMPLE);
	    						break;
	    					}
	    				}
    				updateX21PocketList();
    				flagAtLeastOnePocket = true;
    				updatePocketList();
    				removeDialog(DIALOG_X2_1_POCKET);
	    		}
	    	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
						showDialog(DIALOG_BET_SIMPLE);
				}
	        	});
	    	dialog = x2_1PocketBuilder.create();
	    	break;
	    	
	    ////Choose between fixed amount and double amount/////
	    case DIALOG_AMOUNT_TYPE:
	    	AlertDialog.Builder amountBuilder = new AlertDialog.Builder(this);
	    	amountBuilder.setTitle("How much money?");
	    	final CharSequence[] amountTypes = {"Fixed Amount","Double Amount"};
	    	amountBuilder.setItems(amountTypes, new DialogInterface.OnClickListener(){
	    		public void onClick(DialogInterface dialog, int option){
	    			// Cleared first, so choosing fixed overrides an earlier choice of double.
	    			flagDoubleLastBet = false;
	    			if(option == 0)
	    				showDialog(DIALOG_AMOUNT_INPUT);
	    			else if(option == 1){
	    				flagDoubleLastBet = true;
	    				showDialog(DIALOG_AMOUNT_INPUT);
	    			}
	    			// Stored as 0 for fixed and 1 for double, in the order of the menu items.
	    			amountType = option;
	    		}
	    	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
					// Goes back to the pocket menu, where 'Next' is still listed because
					// flagAtLeastOnePocket stays set.
					showDialog(DIALOG_BET_SIMPLE);
				}
	        	});
	        	dialog = amountBuilder.create();
	    	break;
	    	
	    case DIALOG_STOP_TYPE:
	    	AlertDialog.Builder stopBuilder = new AlertDialog.Builder(this);
	    	stopBuilder.setTitle("How many times?");
	    	final CharSequence[] stopItems = {"X times","Until Money","Until pocket"};
	    	stopBuilder.setItems(stopItems, new DialogInterface.OnClickListener(){
	    		public void onClick(DialogInterface dialog, int option){
	    			// X times and Until Money reuse the amount input, with a flag that tells it
	    			// which value to store.
	    			if(option == 0){
	    				flagXTimesMenu = true;
	    				showDialog(DIALOG_AMOUNT_INPUT);
	    			}else if(option == 2){
	    				// Until pocket reopens the pocket menu to collect stop pockets. All
	    				// pockets become available again, and flagAtLeastOnePocket is cleared so
	    				// that 'Next' waits for a stop pocket to be picked.
	    				flagUntilPocketMenu = true;
	    				flagAtLeastOnePocket = false;
	    				for(int i = 0;i<roulette_pockets.length;i++){
	    					if(roulette_pockets[i].text.equals("Next")){
	    						roulette_pockets[i].available = 0;
	    						break;
	    					}
	    				}
	    				resetPockets();
						updatePocketList();
						updateColorPocketList();
						updateNumberPocketList();
						updateOddOrEvenPocketList();
						updateX12PocketList();
						updateX21PocketList();
						updateXtoYPocketList();
						showDialog(DIALOG_BET_SIMPLE);
	    			}else if(option ==1){
	    				flagUntilMoneyMenu = true;
	    				showDialog(DIALOG_AMOUNT_INPUT);
	    			}
	    			// Stored as 0, 1 or 2 in the order of the menu items.
	    			stopType = option;
	    		}
	    	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
					// Cancelling leaves every stop mode and restores flagAtLeastOnePocket, so
					// 'Next' is listed again, then goes back to the amount-type choice.
					flagUntilMoneyMenu = flagUntilPocketMenu = flagXTimesMenu = false;
					flagAtLeastOnePocket = true;
					updatePocketList();
					showDialog(DIALOG_AMOUNT_TYPE);
				}
	        	});
	        	dialog = stopBuilder.create();
	    	break;
	    	
	    /////////////AMOUNT selected/////NUMERIC ONLY/////
	    case DIALOG_AMOUNT_INPUT:
	    	AlertDialog.Builder amountInputBuilder = new AlertDialog.Builder(this);
	    	amountInputBuilder.setTitle("Input amount");
	    	
	    	// Set an EditText view to get user input 
	    	final EditText input = new EditText(this);
	    	// A numeric keyboard; the text is still checked against the pattern below.
	    	input.setInputType(InputType.TYPE_CLASS_NUMBER);
	    	// The field starts with '1'. Removing the dialog after each answer makes the next show
	    	// build a new field with this same default.
	    	input.append("1");
	    	amountInputBuilder.setView(input);
	    	
	    	amountInputBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int whichButton) {
	    	Editable value = input.getText();
	    	// The same input dialog is used for three values, chosen by the flags: the number of
	    	// rounds, the money target, or otherwise the bet amount. When the text does not match
	    	// the pattern, nothing is stored and the user is sent one step back. The number of
	    	// rounds keeps the whole part of a decimal.
	    	if(value.toString().matches("-?\\d+(\\.\\d+)?")){
	    		if(flagXTimesMenu==true){
		    		// For example, '3' stores 3 rounds; the bet-type menu then offers another bet
		    		// or finish.
		    		timesToStop = (int)Float.parseFloat(value.toString());
		    		flagAtLeastOneBet = true;
	    			Toast.makeText(getApplicationContext(),value.toString(),Toast.LENGTH_SHORT).show();
	    			flagAtLeastOneSimulation = true;
		    		showDialog(DIALOG_BET_TYPE);
	    		}else if(flagUntilMoneyMenu==true){
	    			// For example, '100' stores 100.0 as the money target.
	    			amountToStop = Float.parseFloat(value.toString());
	    			flagAtLeastOneBet = true;
	    			flagAtLeastOneSimulation = true;
	    			Toast.makeText(getApplicationContext(),value.toString(),Toast.LENGTH_SHORT).show();
	    			showDialog(DIALOG_BET_TYPE);
	    		}else{
	    			// The bet amount comes first in the flow; the stop type is asked next.
	    			amountToBet = Float.parseFloat(value.toString());
	    			Toast.makeText(getApplicationContext(),value.toString(),Toast.LENGTH_SHORT).show();
	    			showDialog(DIALOG_STOP_TYPE);
	    		}
	    	}
	    	else{
	    		Toast.makeText(getApplicationContext(),"Numeric values only",Toast.LENGTH_SHORT).show();
	    		if(flagXTimesMenu==true){
		    		flagAtLeastOneBet = false;
		    		flagXTimesMenu = false;
		    		showDialog(DIALOG_STOP_TYPE);
	    		}else if(flagUntilMoneyMenu==true){
		    		flagAtLeastOneBet = false;
		    		flagUntilMoneyMenu = false;
		    		showDialog(DIALOG_STOP_TYPE);
	    		}else{
	    			showDialog(DIALOG_AMOUNT_TYPE);
	    		}
	    	}
	    	removeDialog(DIALOG_AMOUNT_INPUT);
	    	}
	    	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
					// Cancelling forgets the doubling choice, which the amount-type dialog sets
					// again on the way back.
					flagDoubleLastBet = false;
					if(flagXTimesMenu==true){
			    		flagAtLeastOneBet = false;
			    		flagXTimesMenu = false;
			    		showDialog(DIALOG_STOP_TYPE);
		    		}else if(flagUntilMoneyMenu==true){
			    		flagAtLeastOneBet = false;
			    		flagUntilMoneyMenu = false;
			    		showDialog(DIALOG_STOP_TYPE);
		    		}else{
		    			showDialog(DIALOG_AMOUNT_TYPE);
		    		}
				}
	        	});
	    	
	    	dialog = amountInputBuilder.create();
	    	break;
	    	
	    case DIALOG_NO_BETS:
	    	AlertDialog.Builder noBets = new AlertDialog.Builder(this);
	    	// Not cancelable, so only OK closes it. It is never removed, so the same dialog is
	    	// shown each time.
	    	noBets.setMessage("There are no simulations")
     	       .setCancelable(false)
     	       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
     	           public void onClick(DialogInterface dialog, int id) {
     	           }
     	       });
	    	dialog = noBets.create();
	    	break;
     	       
	    case DIALOG_BET_NAME_INPUT:
        	AlertDialog.Builder betNameBuilder = new AlertDialog.Builder(this);
        	betNameBuilder.setTitle("Give a name to the simulation");
        	
        	// Set an EditText view to get user input 
        	final EditText input2 = new EditText(this);
        	// The field is prefilled with 'Simulation' as the default name.
        	input2.append("Simulation");
        	betNameBuilder.setView(input2);
        	
        	betNameBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int whichButton) {
        	Editable value = input2.getText();
    		// The name is used as typed, without any check.
    		betName = value.toString();
    		flagAtLeastOneSimulation = true;
    		// Stores the last bet, then bundles all bets of this simulation under the name into
    		// betList and refreshes the chooser list.
    		createSimulation();
    		addSimulation();
    		updateSimulationList();
			// Clears the flags and pocket availability so that a new simulation starts from the
			// full pocket menu.
			resetFlags();
			resetPockets();
			updatePocketList();
			updateColorPocketList();
			updateNumberPocketList();
			updateOddOrEvenPocketList();
			updateX12PocketList();
			updateX21PocketList();
			updateXtoYPocketList();
			betId = 0;
			flagAtLeastOneSimulation = false;
			removeDialog(DIALOG_BET_NAME_INPUT);
        	}
        	}).setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog){
					// Cancelling keeps the collected bets and reopens the bet-type menu.
					showDialog(DIALOG_BET_TYPE);
				}
	        	});
        	dialog = betNameBuilder.create();
        	break;
        	
	    case DIALOG_SIMULATION:
	    	// This local builder hides the simulationBuilder field only inside this case.
	    	AlertDialog.Builder simulationBuilder = new AlertDialog.Builder(this);
	    	simulationBuilder.setTitle("Choose the simulation");
	    	simulationBuilder.setAdapter(simulationAdapter, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int option) {
	    			updateSimulationList();
	    			removeDialog(DIALOG_SIMULATION);
	    		}
	    	});
	    	dialog = simulationBuilder.create();
	    	break;
	    	
	    case DIALOG_HELP:
	    	AlertDialog.Builder builderHelp = new AlertDialog.Builder(this);
    		// Static text only; OK closes the dialog, and cancelling is allowed.
    		builderHelp.setMessage("This activity allows the user to create and execute simulations of roulette games. " +
    				"A simulation is like a tipical roulette round, where the user picks a pocket, bets a certain amount and waits for the outcome.\n " +
    				"A simulation can be made of just one round, severall rounds, ore until a certain amount is achieved." +
    				"With a complex, but simple, simulation builder the user can simulate any possible game in roulette.\n\n" +
    				"First the user must pick which pockets he/she wants to bet. The user can select one or more pockets. " +
    				"After this, the user selects the amount for each bet and if this is a fixed amount, meaning it is allways the same amount per round, " +
    				"or if the amount is duplicated in the next round. " +
    				"This only makes sense for simulations with more than one round:\n" +
    				"For example, if the user selects 1 as amount, and the simulation has 3 rounds, the amount betted in round 2 will be 2 and in round 3 will be 4.\n" +
    				"After selecting the amount, the user must select how the simulations ends. " +
    				"The possible ends are:\n" +
    				"X Times, where the bet will be repeated X rounds;\n" +
    				"Until Money, where the simulation only ends when a certain amount is achieved (be aware that this can take undertemined time);\n" +
    				"Until pocket, where the simulation ends when the outcome is that pocket.\n" +
    				"The user can then close or add another bet the simulation.")
    		       .setCancelable(true)
    		       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
    		           public void onClick(DialogInterface dialog, int id) {
    		           }
    		       });
    	
	    	dialog=builderHelp.create();
	    	
	    	break;
    	}
    	return dialog;
    }  

	public void createSimulation(){
		//ID;POCKETS;DOUBLE/FIXED;AMOUNT;STOP TYPE;STOP VALUE
		StringBuilder finalBet = new StringBuilder();
		// For example, betId 0, pocketList 'Red-7-', a fixed amount of 1 and three rounds give
		// '0;Red-7-;f;1.0;x;3', because Float.toString writes 1 as '1.0'.
		finalBet.append(betId.toString());
		finalBet.append(";");
		finalBet.append(pocketList.toString());
		// Cleared right after copying, so the next bet starts with no pockets.
		pocketList=new StringBuilder();
		finalBet.append(";");
		if(flagDoubleLastBet==true)
			finalBet.append("d");
		else
			finalBet.append("f");
		finalBet.append(";");
		finalBet.append(amountToBet.toString());
		finalBet.append(";");
		// The stop code follows the flags: x with the round count, m with the money target, and p
		// with the stop pockets when neither of the other two flags is set.
		if(flagXTimesMenu == true){
			finalBet.append("x");
			finalBet.append(";");
			finalBet.append(timesToStop.toString());
		}
		else if(flagUntilMoneyMenu == true){
			finalBet.append("m");
			finalBet.append(";");
			finalBet.append(amountToStop.toString());
		}	
		else{
			finalBet.append("p");
			finalBet.append(";");
			finalBet.append(stopList.toString());
			// Only the until-pocket branch reads and clears stopList.
			stopList=new StringBuilder();
		}
		
		simulationBuilder.add(finalBet.toString());
		// The next bet of the same simulation gets the following id.
		betId++;
	}
	
	/**
	 * Joins the pending bets into one line, each prefixed by the name and followed by '|'. With
	 * the name 'Sim' and bets A and B, the result is 'Sim;A|Sim;B|'.
	 */
	public void addSimulation(){
		StringBuilder finalBet = new StringBuilder();
		
		finalBet.append(betName);
		finalBet.append(";");
		for(int i=0;i<simulationBuilder.size();i++){
			finalBet.append(simulationBuilder.get(i));
			finalBet.append("|");
			// The name is added only before a following bet, so none trails after the last '|'.
			if(i+1<simulationBuilder.size()){
				finalBet.append(betName);
				finalBet.append(";");
			}
		}
		betList.add(finalBet.toString());
		// Clearing the pending bets and betId keeps them out of the next simulation.
		simulationBuilder.clear();		
		betId = 0;
	}
	
	/**
	 * Clears the mode flags only; the amounts, betId and the pocket and stop lists keep their
	 * values.
	 */
	public void resetFlags(){
		flagXTimesMenu = false;
		flagUntilPocketMenu = false;
		flagUntilMoneyMenu = false;
		flagDoubleLastBet = false;
		flagAtLeastOnePocket = false;
		flagAtLeastOneBet = false;
		
	}
	
	/**
	 * Makes every pocket of every category pickable again. roulette_pockets is not touched,
	 * because updatePocketList decides its listing from the flags and the category arrays.
	 */
	public void resetPockets(){
		for(int i=0;i<color_pockets.length;i++)
			color_pockets[i].available = 1;
		for(int i=0;i<number_pockets.length;i++)
			number_pockets[i].available = 1;
		for(int i=0;i<oddoreven_pockets.length;i++)
			oddoreven_pockets[i].available = 1;
		for(int i=0;i<xtoy_pockets.length;i++)
			xtoy_pockets[i].available = 1;
		for(int i=0;i<x12_pockets.length;i++)
			x12_pockets[i].available = 1;
		for(int i=0;i<x21_pockets.length;i++)
			x21_pockets[i].available = 1;
	}
	
	/**
	 * The pocket adapters wrap the category lists themselves, so refilling those lists changes
	 * what the next built dialog shows.
	 */
	public void createAdapters(){
		adapter_colorpocket = new PocketAdapter(this, list_colorpocket_types);
		adapter_numberpocket = new PocketAdapter(this, list_numberpocket_types);
		adapter_oddorevenpocket = new PocketAdapter(this, list_oddorevenpocket_types);
		adapter_xtoypocket = new PocketAdapter(this, list_xtoypocket_types);
		adapter_x12pocket = new PocketAdapter(this, list_x12pocket_types);
		adapter_x21pocket = new PocketAdapter(this, list_x21pocket_types);
		
		// The pocket menu uses a standard dialog row. ArrayAdapter fills its text from the item's
		// toString, and the category icon is added on the left.
		adapter_roulette_pockets = new ArrayAdapter<RoulettePocket>(this, android.R.layout.select_dialog_item,
				android.R.id.text1, list_pocket_types){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				RoulettePocket pocket = list_pocket_types.get(position);
				tv.setCompoundDrawablesWithIntrinsicBounds(pocket.icon, 0, 0, 0);
				// 5dp gap between the icon and the text
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				// The dp value is rounded to pixels: at density 2.0 it is 5 * 2 + 0.5 = 10.5,
				// which the cast turns into 10.
				tv.setCompoundDrawablePadding(dp5);
				return v;
			}
		};
	}
	
	/**
	 * Shows each pocket as its image only, read from the list it was given; the item id is the row
	 * position.
	 */
	public class PocketAdapter extends BaseAdapter {
		    
	    List<RoulettePocket> list_pockets;
	    private Context context;
	    public PocketAdapter(Context context, List<RoulettePocket> list_pockets) {
	      this.context = context;
	      this.list_pockets = list_pockets;
	    }
	 
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
			RoulettePocket pocket = list_pockets.get(position);
			// The row's single image view takes the icon of the pocket at this position.
			View v = getLayoutInflater().inflate(R.layout.pocketslayout, parent, false);
			ImageView icon = (ImageView) v.findViewById(R.id.pockets_image);
			icon.setImageResource(pocket.icon);
			return v;
	    }
	 
	    @Override
	    public int getCount() {
	      return list_pockets.size();
	    }
	 
	    @Override
	    public Object getItem(int position) {
	      return list_pockets.get(position);
	    }
	 
	    @Override
	    public long getItemId(int position) {
	      return position;
	    }
	 
	  }//END PocketAdapter
	
	/**
	 * Rebuilds the pocket menu in the order of roulette_pockets. 'Next' is added only when
	 * flagAtLeastOnePocket is set, and each category only while at least one of its entries has
	 * available 1. For example, after Odd and Even are both picked, 'Odd or Even' stays out until
	 * resetPockets runs.
	 */
	public void updatePocketList(){
		list_pocket_types.clear();
		for(int i=0;i<roulette_pockets.length;i++){
			if(roulette_pockets[i].text.equals("Next")){
				if(flagAtLeastOnePocket == true)
					list_pocket_types.add(roulette_pockets[i]);
			}else if(roulette_pockets[i].text.equals("Color")){
				if(color_pockets[0].available == 1 || color_pockets[1].available == 1)
					list_pocket_types.add(roulette_pockets[i]);
			}else if(roulette_pockets[i].text.equals("Number")){
				// Scans the 38 numbers and stops at the first available one.
				boolean flagAllFalse = true;
				for(int j=0;j<number_pockets.length;j++){
					if(number_pockets[j].available == 1){
						flagAllFalse = false;
						break;
					}
				}
				if(flagAllFalse == false)
					list_pocket_types.add(roulette_pockets[i]);
			}else if(roulette_pockets[i].text.equals("Odd or Even")){
				if(oddoreven_pockets[0].available == 1 || oddoreven_pockets[1].available == 1)
					list_pocket_types.add(roulette_pockets[i]);
			}else if(roulette_pockets[i].text.equals("x to y")){
				if(xtoy_pockets[0].available == 1 || xtoy_pockets[1].available == 1){
					list_pocket_types.add(roulette_pockets[i]);
				}
			}else if(roulette_pockets[i].text.equals("xxx 12")){
				if(x12_pockets[0].available == 1 || x12_pockets[1].available == 1 || x12_pockets[2].available == 1){
					list_pocket_types.add(roulette_pockets[i]);
				}
			}else if(roulette_pockets[i].text.equals("? 2:1")){
				if(x21_pockets[0].available == 1 || x21_pockets[1].available == 1 || x21_pockets[2].available == 1){
					list_pocket_types.add(roulette_pockets[i]);
				}
			}
		}
	}
	
	/**
	 * Each category update clears its list and re-adds the entries with available 1, keeping the
	 * array order.
	 */
	public void updateColorPocketList(){
		list_colorpocket_types.clear();
		for(int i=0; i<color_pockets.length;i++){
			if(color_pockets[i].available == 1)
				list_colorpocket_types.add(color_pockets[i]);
		}
	}
	
	/**
	 * With no picks, all 38 numbers are listed.
	 */
	public void updateNumberPocketList(){
		list_numberpocket_types.clear();
		for(int i=0; i<number_pockets.length;i++){
			if(number_pockets[i].available == 1)
				list_numberpocket_types.add(number_pockets[i]);
		}
	}
	
	public void updateOddOrEvenPocketList(){
		list_oddorevenpocket_types.clear();
		for(int i=0; i<oddoreven_pockets.length;i++){
			if(oddoreven_pockets[i].available == 1)
				list_oddorevenpocket_types.add(oddoreven_pockets[i]);
		}
	}
	
	public void updateXtoYPocketList(){
		list_xtoypocket_types.clear();
		for(int i=0; i<xtoy_pockets.length;i++){
			if(xtoy_pockets[i].available == 1)
				list_xtoypocket_types.add(xtoy_pockets[i]);
		}
	}
	
	public void updateX12PocketList(){
		list_x12pocket_types.clear();
		for(int i=0; i<x12_pockets.length;i++){
			if(x12_pockets[i].available == 1)
				list_x12pocket_types.add(x12_pockets[i]);
		}
	}
	
	public void updateX21PocketList(){
		list_x21pocket_types.clear();
		for(int i=0; i<x21_pockets.length;i++){
			if(x21_pockets[i].available == 1){
				list_x21pocket_types.add(x21_pockets[i]);
			}
		}
	}
	
	/**
	 * Rebuilds the chooser adapter from betList, in the same order.
	 */
	public void updateSimulationList(){
		simulationAdapter.clear();
		for(int i=0; i<betList.size();i++){
			simulationAdapter.add(betList.get(i));
		}
	}
	
	/**
	 * Reads the first betList entry in the layout written by addSimulation: name, id, pockets, d
	 * or f, amount, stop code and stop value.
	 */
	public void parsePocketList(){
		Integer option = 0;
		Float amount = 0f;
		Integer id;
		String stopType;
		Integer times;
		Float amountToStop;
		
		StringTokenizer st = new StringTokenizer(betList.get(option),";");
		st.nextToken();
		id = Integer.parseInt(st.nextToken());
		st.nextToken();
		st.nextToken();
		amount = Float.parseFloat(st.nextToken());
		stopType = st.nextToken();
		
		// The stop code decides how the last token is read: as an integer for x, as a float for m,
		// and it is skipped for p.
		if(stopType.equals("x"))
			times = Integer.parseInt(st.nextToken());
		else if(stopType.equals("m"))
			amountToStop = Float.parseFloat(st.nextToken());
		else if(stopType.equals("p")){
			st.nextToken();
		}
	}
}
