package dalnetro.luckymagnet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import poker.Card;
import poker.Hand;
import poker.Valuation;

import utils.Debug;

public class pokerActivity extends ListActivity{
	
	/** Constants for each of the dialogs that can be setup */
	static final int DIALOG_SUIT = 0;
	static final int DIALOG_CLUB = 1;
	static final int DIALOG_SPADE = 2;
	static final int DIALOG_HEART = 3;
	static final int DIALOG_DIAMOND = 4;
	/**
	 * The help dialog uses an id outside 0..4, so it never collides with the suit and card
	 * dialogs.
	 */
	static final int DIALOG_HELP = 100;
	
	/** Handler used to update the screen from within a sub-thread */
	private final Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			progressDialog.dismiss();
			// computeOdds has already rewritten the items array from the worker thread. The
			// adapter wraps that same array, so this call only has to make the list redraw the new
			// strings.
			listOfOdds.notifyDataSetChanged();
		}

	};
	
	private String [] items = new String[]{"Straight Flush", "Four of a kind", "Full House", "Flush",
			"Straight", "Three of a kind", "Two Pair", "Pair", "No Pair"};
	
	/** List of suits for the first list of card */
	Suits[] suits = {
			new Suits("Club", R.drawable.playing_card_club),
			new Suits("Spade", R.drawable.playing_card_spade),
			new Suits("Heart", R.drawable.playing_card_heart),
			new Suits("Diamond", R.drawable.playing_card_diamond)
	};
	
	/** Club card options */
	Suits[] club_suits = {
			new Suits("Two Club", R.drawable.playing_card_club_2),
			new Suits("Three Club", R.drawable.playing_card_club_3),
			new Suits("Four Club", R.drawable.playing_card_club_4),
			new Suits("Five Club", R.drawable.playing_card_club_5),
			new Suits("Six Club", R.drawable.playing_card_club_6),
			new Suits("Seven Club", R.drawable.playing_card_club_7),
			new Suits("Eight Club", R.drawable.playing_card_club_8),
			new Suits("Nine Club", R.drawable.playing_card_club_9),
			new Suits("Ten Club", R.drawable.playing_card_club_10),
			new Suits("Jack Club", R.drawable.playing_card_club_j),
			new Suits("Queen Club", R.drawable.playing_card_club_q),
			new Suits("King Club", R.drawable.playing_card_club_k),
			new Suits("Ace Club", R.drawable.playing_card_club_a)
	};
	
	/** Spades card options */
	Suits[] spade_suits = {
			new Suits("Two Spade", R.drawable.playing_card_spade_2),
			new Suits("Three Spade", R.drawable.playing_card_spade_3),
			new Suits("Four Spade", R.drawable.playing_card_spade_4),
			new Suits("Five Spade", R.drawable.playing_card_spade_5),
			new Suits("Six Spade", R.drawable.playing_card_spade_6),
			new Suits("Seven Spade", R.drawable.playing_card_spade_7),
			new Suits("Eight Spade", R.drawable.playing_card_spade_8),
			new Suits("Nine Spade", R.drawable.playing_card_spade_9),
			new Suits("Ten Spade", R.drawable.playing_card_spade_10),
			new Suits("Jack Spade", R.drawable.playing_card_spade_j),
			new Suits("Queen Spade", R.drawable.playing_card_spade_q),
			new Suits("King Spade", R.drawable.playing_card_spade_k),
			new Suits("Ace Spade", R.drawable.playing_card_spade_a)
	};
	
	/** Heart card options */
	Suits[] heart_suits = {
			new Suits("Two Heart", R.drawable.playing_card_heart_2),
			new Suits("Three Heart", R.drawable.playing_card_heart_3),
			new Suits("Four Heart", R.drawable.playing_card_heart_4),
			new Suits("Five Heart", R.drawable.playing_card_heart_5),
			new Suits("Six Heart", R.drawable.playing_card_heart_6),
			new Suits("Seven Heart", R.drawable.playing_card_heart_7),
			new Suits("Eight Heart", R.drawable.playing_card_heart_8),
			new Suits("Nine Heart", R.drawable.playing_card_heart_9),
			new Suits("Ten Heart", R.drawable.playing_card_heart_10),
			new Suits("Jack Heart", R.drawable.playing_card_heart_j),
			new Suits("Queen Heart", R.drawable.playing_card_heart_q),
			new Suits("King Heart", R.drawable.playing_card_heart_k),
			new Suits("Ace Heart", R.drawable.playing_card_heart_a)
	};
	
	/** Diamond card options */
	Suits[] diamond_suits = {
			new Suits("Two Diamond", R.drawable.playing_card_diamond_2),
			new Suits("Three Diamond", R.drawable.playing_card_diamond_3),
			new Suits("Four Diamond", R.drawable.playing_card_diamond_4),
			new Suits("Five Diamond", R.drawable.playing_card_diamond_5),
			new Suits("Six Diamond", R.drawable.playing_card_diamond_6),
			new Suits("Seven Diamond", R.drawable.playing_card_diamond_7),
			new Suits("Eight Diamond", R.drawable.playing_card_diamond_8),
			new Suits("Nine Diamond", R.drawable.playing_card_diamond_9),
			new Suits("Ten Diamond", R.drawable.playing_card_diamond_10),
			new Suits("Jack Diamond", R.drawable.playing_card_diamond_j),
			new Suits("Queen Diamond", R.drawable.playing_card_diamond_q),
			new Suits("King Diamond", R.drawable.playing_card_diamond_k),
			new Suits("Ace Diamond", R.drawable.playing_card_diamond_a)
	};
	
	List<Suits> list_suits;
	List<Suits> list_club_suits;
	List<Suits> list_spade_suits;
	List<Suits> list_heart_suits;
	List<Suits> list_diamond_suits;
	
	ListAdapter adapter_suits;
	ListAdapter adapter_club;
	ListAdapter adapter_spade;
	ListAdapter adapter_heart;
	ListAdapter adapter_diamond;
	
	/** Variables for the dialog that will show the card options */
	AlertDialog dialog = null;
	
	ArrayAdapter<String> listOfOdds;
	ProgressDialog progressDialog;
	
	/**
	 * This is a long 1, so shifts by card values up to 51 stay inside the 64-bit dead-card mask.
	 */
	public static final long one = 1;
	
	/**
	 * Variables with the card options for each of the cards
	 */
	int optionG1;
	int optionG2;
	int optionF1;
	int optionF2;
	int optionF3;
	int optionF4;
	int optionF5;
	
	/**
	 * Card selected possible values:
	 * - Card 1: 1
	 * - Card 2: 2
	 * - Card 3: 3
	 * - Card 4: 4
	 * - Card 5: 5
	 * - Card 6: 6
	 * - Card 7: 7
	 * */
	int cardSelected;
	
	/** All the button for each of the card positions, private and flops*/
	private ImageButton cardPickerG1;
	private ImageButton cardPickerG2;
	private ImageButton cardPickerF1;
	private ImageButton cardPickerF2;
	private ImageButton cardPickerF3;
	private ImageButton cardPickerF4;
	private ImageButton cardPickerF5;
	private ImageButton cardPicker;
	private ImageButton cardCleaner;
	private ImageButton cardOK;
	private ImageView helpButton;
	
	/** Method invoked when this activity is created */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pokerlayout);
        
        /** Create the list showing the odds of each hand */
        listOfOdds = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
        setListAdapter(listOfOdds);
        
        /** List previously declared */
        list_suits = new ArrayList<Suits>();
        list_club_suits = new ArrayList<Suits>();
        list_spade_suits = new ArrayList<Suits>();
        list_heart_suits = new ArrayList<Suits>();
        list_diamond_suits = new ArrayList<Suits>();
        
        // Update the content of each of the lists
        updateSuitList();
        updateClubList();
        updateSpadeList();
        updateHeartList();
        updateDiamondList();
        
        /** Initiliaze some variables */
        cardSelected = 0;
        optionF5 = 0;
        optionF4 = 0;
        optionF3 = 0;
        optionF2 = 0;
        optionF1 = 0;
        optionG2 = 0;
        optionG1 = 0;
        
        /** Get and initialize all the buttons in the graphical interface */
        cardPickerG1 = (ImageButton) findViewById(R.id.cardpickerg1);
        cardPickerG2 = (ImageButton) findViewById(R.id.cardpickerg2);
        cardPickerF1 = (ImageButton) findViewById(R.id.cardpickerf1);
        // Board slots start disabled. updateCardPic enables them one at a time once the private
        // cards are chosen.
        cardPickerF1.setEnabled(false);
        cardPickerF2 = (ImageButton) findViewById(R.id.cardpickerf2);
        cardPickerF2.setEnabled(false);
        cardPickerF3 = (ImageButton) findViewById(R.id.cardpickerf3);
        cardPickerF3.setEnabled(false);
        cardPickerF4 = (ImageButton) findViewById(R.id.cardpickerf4);
        cardPickerF4.setEnabled(false);
        cardPickerF5 = (ImageButton) findViewById(R.id.cardpickerf5);
        cardPickerF5.setEnabled(false);
        cardCleaner = (ImageButton) findViewById(R.id.cardclean);
        helpButton = (ImageView) findViewById(R.id.help);
        helpButton.setOnClickListener(new ImageView.OnClickListener(){
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_HELP);
			}
        });
        
        cardOK = (ImageButton) findViewById(R.id.cardok);
        // The compute button stays hidden until both private cards are picked, because
        // updateCardPic reveals it then.
        cardOK.setEnabled(false);
        cardOK.setVisibility(ImageButton.GONE);
        cardOK.setOnClickListener(new ImageButton.OnClickListener(){
        	@Override
			public void onClick(View v) {
        		// The progress dialog is dismissed by the Handler once computeOdds finishes. The
        		// enumeration runs on a separate thread because with two known cards it evaluates
        		// about two million hands.
        		progressDialog = ProgressDialog.show(pokerActivity.this, "", "Simulating...");
        		// Call the method responsible to compute the odds of having a specific hand
				Thread thread = new Thread(){
					@Override
					public void run(){
						computeOdds();
						// An empty message is enough, because the results have already been
						// written into items. handleMessage ignores what the message contains.
						handler.sendEmptyMessage(0);
					}
				};

				thread.start();
			}
        });
        
        /** Listeners to each of the Image Buttons */
        cardPickerG1.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_SUIT);
				// showDialog only queues the dialog. A card can only be chosen after this handler
				// returns, so cardPicker and cardSelected are set before updateCardPic reads them.
				cardPicker = cardPickerG1;
				cardSelected = 1;
			}
		});
        
        cardPickerG2.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_SUIT);
				cardPicker = cardPickerG2;
				cardSelected = 2;
			}
		});
        
        cardPickerF1.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_SUIT);
				cardPicker = cardPickerF1;
				cardSelected = 3;
			}
		});
        
        cardPickerF2.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_SUIT);
				cardPicker = cardPickerF2;
				cardSelected = 4;
			}
		});
        
        cardPickerF3.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_SUIT);
				cardPicker = cardPickerF3;
				cardSelected = 5;
			}
		});
        
        cardPickerF4.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_SUIT);
				cardPicker = cardPickerF4;
				cardSelected = 6;
			}
		});
        
        cardPickerF5.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_SUIT);
				cardPicker = cardPickerF5;
				cardSelected = 7;
			}
		});
        
        // For the Clean Button, the reset of the variables is performed
        cardCleaner.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				cleanCardImages();
			}
		});   
        
        // The adapters are created last, after the lists are filled. No dialog can be opened
        // before onCreate returns, so the card dialogs always find them set.
        createAdapters();
    }
    
    /** handles the results of activities started for a result via startActivityForResult */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
    }
    
    /**
     * Method responsible to create a dialog window
     * @param id: int value with which dialog will be displayed by Android OS
     */
    @Override 
    protected Dialog onCreateDialog(int id){
            switch(id){
                    case DIALOG_SUIT: {
                    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    	builder.setTitle("Choose a suit:");
                    	builder.setAdapter(adapter_suits, new DialogInterface.OnClickListener() {
                    	    public void onClick(DialogInterface dialog, int option) {
                    	    	// Option positions follow list_suits, which follows the order of
                    	    	// the suits array: Club, Spade, Heart, Diamond. Reordering that
                    	    	// array changes which card dialog each row opens.
                    	    	if(option == 0){
                    	    		showDialog(DIALOG_CLUB);
                    	    	}
                    	    	else if(option == 1){
                    	    		showDialog(DIALOG_SPADE);
                    	    	}
                    	    	else if(option == 2){
                    	    		showDialog(DIALOG_HEART);
                    	    	}
                    	    	else if(option == 3){
                    	    		showDialog(DIALOG_DIAMOND);
                    	    	}
                    	    	// removeDialog makes the Activity rebuild this dialog on the next
                    	    	// showDialog. Otherwise the cached dialog would keep whatever
                    	    	// adapter it was created with, including old ones replaced by
                    	    	// createAdapters after a reset.
                    	    	removeDialog(DIALOG_SUIT);
                    	    }
                    	});
                    	dialog = builder.create();
                    }
                    break;
                    case DIALOG_CLUB: {
                    	AlertDialog.Builder club_suit_builder = new AlertDialog.Builder(this);
                    	club_suit_builder.setTitle("Choose a club card:");
                    	club_suit_builder.setAdapter(adapter_club, new DialogInterface.OnClickListener() {
                    	    public void onClick(DialogInterface dialog, int suit) {
                    	    	Toast.makeText(getApplicationContext(), list_club_suits.get(suit).text, Toast.LENGTH_SHORT).show();
                				for(int i = 0;i<club_suits.length;i++){
                					// list_club_suits holds the same Suits objects as club_suits,
                					// so comparing text by reference finds the array entry that
                					// was picked. Marking it unavailable and rebuilding the list
                					// removes it from later club dialogs.
                					if(list_club_suits.get(suit).text == club_suits[i].text){
                						club_suits[i].available = 0;
                						updateCardPic(club_suits[i].icon);
                						break;
                					}
                				}
                				updateClubList();
                    	    	// This dialog is rebuilt next time so that it binds to the current
                    	    	// adapter_club. The list behind it has just shrunk by the chosen
                    	    	// card.
                    	    	removeDialog(DIALOG_CLUB);
                    	    }
                    	});
                    	dialog = club_suit_builder.create();
                    }
                    break;
                    case DIALOG_SPADE: {
                    	AlertDialog.Builder spade_suit_builder = new AlertDialog.Builder(this);
                    	spade_suit_builder.setTitle("Choose a spade card:");
                    	spade_suit_builder.setAdapter(adapter_spade, new DialogInterface.OnClickListener() {
                    	    public void onClick(DialogInterface dialog, int suit) {
                    	    	Toast.makeText(getApplicationContext(), list_spade_suits.get(suit).text, Toast.LENGTH_SHORT).show();
                    	    	for(int i = 0;i<spade_suits.length;i++){
                    	    		if(list_spade_suits.get(suit).text == spade_suits[i].text){
                    	    			spade_suits[i].available = 0;
                    	    			updateCardPic(spade_suits[i].icon);
                    	    			break;
                    	    		}
                    	    	}
                    	    	updateSpadeList();
                    	    	removeDialog(DIALOG_SPADE);
                    	    }
                    	});
                    	dialog = spade_suit_builder.create();
                    }
                    break;
                    case DIALOG_HEART: {
                    	AlertDialog.Builder heart_suit_builder = new AlertDialog.Builder(this);
                    	heart_suit_builder.setTitle("Choose a heart card:");
                    	heart_suit_builder.setAdapter(adapter_heart, new DialogInterface.OnClickListener() {
                    	    public void onClick(DialogInterface dialog, int suit) {
                    	    	Toast.makeText(getApplicationContext(), list_heart_suits.get(suit).text, Toast.LENGTH_SHORT).show();
                    	    	for(int i = 0;i<heart_suits.length;i++){
                    	    		if(list_heart_suits.get(suit).text == heart_suits[i].text){
                    	    			heart_suits[i].available = 0;
                    	    			updateCardPic(heart_suits[i].icon);
                    	    			break;
                    	    		}
                    	    	}
                    	    	updateHeartList();
                    	    	removeDialog(DIALOG_HEART);
                    	    }
                    	});
                    	dialog = heart_suit_builder.create();
                    }
                    break;
                    case DIALOG_DIAMOND: {
                    	AlertDialog.Builder diamond_suit_builder = new AlertDialog.Builder(this);
                    	diamond_suit_builder.setTitle("Choose a diamond card:");
                    	diamond_suit_builder.setAdapter(adapter_diamond, new DialogInterface.OnClickListener() {
                    	    public void onClick(DialogInterface dialog, int suit) {
                    	    	Toast.makeText(getApplicationContext(), list_diamond_suits.get(suit).text, Toast.LENGTH_SHORT).show();
                    	    	for(int i = 0;i<diamond_suits.length;i++){
                    	    		if(list_diamond_suits.get(suit).text == diamond_suits[i].text){
                    	    			diamond_suits[i].available = 0;
                    	    			updateCardPic(diamond_suits[i].icon);
                    	    			break;
                    	    		}
                    	    	}
                    	    	updateDiamondList();
                    	    	removeDialog(DIALOG_DIAMOND);
                    	    }
                    	});
                    	dialog = diamond_suit_builder.create();
                    }
                    break;
                    case DIALOG_HELP: {
                    	AlertDialog.Builder builderHelp = new AlertDialog.Builder(this);
                    	builderHelp.setMessage("This activity allows the user to compute the probabilites of having each possible hand.\n"+
                    			"Before being able to compute the probabilites, user must select at least two cards, that correspond to his/her private cards. "+
                    			"After picking the two first cards, the compute button will become visible and the user can start to compute the odds of each hand. "+
                    			"The odds are shown in the bottom list.\n"+
                    			"As more cards are revelead during the flops, the user can add them by picking a card in the top card slots and if desired, "+
                    			"click the compute button again to update the odds.\n"+
                    			"After the end of the round, the user can click in the sweep button to restart the round and clean all hands.")
                    	       .setCancelable(true)
                    	       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    	           public void onClick(DialogInterface dialog, int id) {}
                    	       });
                    	dialog = builderHelp.create();
                    }
                    break;
                    // An unknown id returns null, which tells the Activity that no dialog exists
                    // for that id.
                    default:
                    	dialog = null;     	
            }
            return dialog;
    }
    
    /**
     * Method responsible to create the custom adapters for each list view used to display
     * a card option with the respetive name and image.
     */
    public void createAdapters(){
    	adapter_suits = new ArrayAdapter<Suits>(this, android.R.layout.select_dialog_item, android.R.id.text1, list_suits){
    		public View getView(int position, View convertView, ViewGroup parent){
    	        //User super class to create the View
    	        View v = super.getView(position, convertView, parent);
    	        TextView tv = (TextView)v.findViewById(android.R.id.text1);

    	        //Get the current suit 
    	        Suits s = list_suits.get(position);

    	        //Add the image using setCompoundDrawablesWithInstrinsicBound()
    	        tv.setCompoundDrawablesWithIntrinsicBounds( s.icon, 0, 0, 0);

    	        //Add the text spacing using the padding, a simple conversion from dip to pixels
    	        int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
    	        tv.setCompoundDrawablePadding(dp5);

    	        return v;
    	    }
    	};
    	
    	adapter_club = new ArrayAdapter<Suits>(this, android.R.layout.select_dialog_item, android.R.id.text1, list_club_suits){
    		public View getView(int position, View convertView, ViewGroup parent){
    	        //User super class to create the View
    	        View v = super.getView(position, convertView, parent);
    	        TextView tv = (TextView)v.findViewById(android.R.id.text1);

    	        //Get the current suit 
    	        Suits s = list_club_suits.get(position);

    	        //Add the image using setCompoundDrawablesWithInstrinsicBound()
    	        tv.setCompoundDrawablesWithIntrinsicBounds( s.icon, 0, 0, 0);

    	        //Add the text spacing using the padding, a simple conversion from dip to pixels
    	        int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
    	        tv.setCompoundDrawablePadding(dp5);

    	        return v;
    	    }
    	};
    	
    	adapter_spade = new ArrayAdapter<Suits>(this, android.R.layout.select_dialog_item, android.R.id.text1, list_spade_suits){
    		public View getView(int position, View convertView, ViewGroup parent){
    	        //User super class to create the View
    	        View v = super.getView(position, convertView, parent);
    	        TextView tv = (TextView)v.findViewById(android.R.id.text1);

    	        //Get the current suit 
    	        Suits s = list_spade_suits.get(position);

    	        //Add the image using setCompoundDrawablesWithInstrinsicBound()
    	        tv.setCompoundDrawablesWithIntrinsicBounds( s.icon, 0, 0, 0);

    	        //Add the text spacing using the padding, a simple conversion from dip to pixels
    	        int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
    	        tv.setCompoundDrawablePadding(dp5);

    	        return v;
    	    }
    	};
    	
    	adapter_heart = new ArrayAdapter<Suits>(this, android.R.layout.select_dialog_item, android.R.id.text1, list_heart_suits){
    		public View getView(int position, View convertView, ViewGroup parent){
    	        //User super class to create the View
    	        View v = super.getView(position, convertView, parent);
    	        TextView tv = (TextView)v.findViewById(android.R.id.text1);

    	        //Get the current suit 
    	        Suits s = list_heart_suits.get(position);

    	        //Add the image using setCompoundDrawablesWithInstrinsicBound()
    	        tv.setCompoundDrawablesWithIntrinsicBounds( s.icon, 0, 0, 0);

    	        //Add the text spacing using the padding, a simple conversion from dip to pixels
    	        int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
    	        tv.setCompoundDrawablePadding(dp5);

    	        return v;
    	    }
    	};
    	
    	adapter_diamond = new ArrayAdapter<Suits>(this, android.R.layout.select_dialog_item, android.R.id.text1, list_diamond_suits){
    		public View getView(int position, View convertView, ViewGroup parent){
    	        //User super class to create the View
    	        View v = super.getView(position, convertView, parent);
    	        TextView tv = (TextView)v.findViewById(android.R.id.text1);

    	        //Get the current suit 
    	        Suits s = list_diamond_suits.get(position);

    	        //Add the image using setCompoundDrawablesWithInstrinsicBound()
    	        tv.setCompoundDrawablesWithIntrinsicBounds( s.icon, 0, 0, 0);

    	        //Add the text spacing using the padding, a simple conversion from dip to pixels
    	        int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
    	        tv.setCompoundDrawablePadding(dp5);

    	        return v;
    	    }
    	};
    }
    
    /**
     * Method used to update the main suit list.
     * Only the suits marked as available are added.
     */
    public void updateSuitList(){
    	// The list is cleared and refilled in place rather than replaced, so any adapter already
    	// built on it keeps seeing the same List object.
    	list_suits.clear();
    	for(int i = 0;i<suits.length;i++){
			if(suits[i].available == 1){
				list_suits.add(suits[i]);
			}
		}
    }
    
    /**
     * Method used to update the club card list after the selection of a new card
     */
    public void updateClubList(){
    	// The list is rebuilt from club_suits and keeps only entries whose available flag is 1, in
    	// the array's order, from Two to Ace.
    	list_club_suits.clear();
		for(int i = 0;i<club_suits.length;i++){
			if(club_suits[i].available == 1){
				list_club_suits.add(club_suits[i]);
			}
		}
    }
    
    /**
     * Method used to update the spade card list after the selection of a new card
     */
    public void updateSpadeList(){
    	list_spade_suits.clear();
		for(int i = 0;i<spade_suits.length;i++){
			if(spade_suits[i].available == 1){
				list_spade_suits.add(spade_suits[i]);
			}
		}
    }
    
    /**
     * Method used to update the heart card list after the selection of a new card
     */
    public void updateHeartList(){
    	list_heart_suits.clear();
		for(int i = 0;i<heart_suits.length;i++){
			if(heart_suits[i].available == 1){
				list_heart_suits.add(heart_suits[i]);
			}
		}
    }
    
    /**
     * Method used to update the diamond card list after the selection of a new card
     */
    public void updateDiamondList(){
    	list_diamond_suits.clear();
		for(int i = 0;i<diamond_suits.length;i++){
			if(diamond_suits[i].available == 1){
				list_diamond_suits.add(diamond_suits[i]);
			}
		}
    }
    
    /**
     * Method invoqued after a new card is selected. This method updates the respective card image
     * in the graphical interface. It also stores the picked card and unlocks the next card slot.
     * @param number: image of the respective card to be updated
     */
    public void updateCardPic(int number){
    	// The slot option fields store the drawable id of the chosen card. Android never assigns
    	// resource id 0, so 0 safely means an empty slot.
    	cardPicker.setBackgroundResource(number);
    	if(cardSelected == 1){
    		optionG1 = number;
    	}
    	else if(cardSelected == 2){
    		optionG2 = number;
    	}
    	else if(cardSelected == 3){
    		optionF1 = number;
    	}
    	else if(cardSelected == 4){
    		optionF2 = number;
    	}
    	else if(cardSelected == 5){
    		optionF3 = number;
    	}
    	else if(cardSelected == 6){
    		optionF4 = number;
    	}
    	else if(cardSelected == 7){
    		optionF5 = number;
    	}
    	// The next board slot unlocks only when every earlier slot is set and every later one is
    	// empty. Cards can only be added left to right: G1 and G2 first, then F1 through F5.
    	if(optionG1!=0 && optionG2!=0 && optionF1==0 && optionF2==0 && optionF3==0 && optionF4==0 && optionF5==0){
    		cardPickerF1.setBackgroundResource(R.drawable.cardpicker);
    		cardPickerF1.setEnabled(true);
    		// The compute button appears once both private cards are set. From the UI, computeOdds
    		// therefore always sees at least two known cards.
    		cardOK.setEnabled(true);
    		cardOK.setVisibility(ImageButton.VISIBLE);
    		helpButton.setVisibility(ImageButton.GONE);
    	}
    	else if(optionG1!=0 && optionG2!=0 && optionF1!=0 && optionF2==0 && optionF3==0 && optionF4==0 && optionF5==0){
    		cardPickerF2.setBackgroundResource(R.drawable.cardpicker);
    		cardPickerF2.setEnabled(true);
    		cardOK.setEnabled(true);
    		cardOK.setVisibility(ImageButton.VISIBLE);
    		helpButton.setVisibility(ImageButton.GONE);
    	}
    	else if(optionG1!=0 && optionG2!=0 && optionF1!=0 && optionF2!=0 && optionF3==0 && optionF4==0 && optionF5==0){
    		cardPickerF3.setBackgroundResource(R.drawable.cardpicker);
    		cardPickerF3.setEnabled(true);
    		cardOK.setEnabled(true);
    		cardOK.setVisibility(ImageButton.VISIBLE);
    		helpButton.setVisibility(ImageButton.GONE);
    	}
    	else if(optionG1!=0 && optionG2!=0 && optionF1!=0 && optionF2!=0 && optionF3!=0 && optionF4==0 && optionF5==0){
    		cardPickerF4.setBackgroundResource(R.drawable.cardpicker);
    		cardPickerF4.setEnabled(true);
    		cardOK.setEnabled(true);
    		cardOK.setVisibility(ImageButton.VISIBLE);
    		helpButton.setVisibility(ImageButton.GONE);
    	}
    	else if(optionG1!=0 && optionG2!=0 && optionF1!=0 && optionF2!=0 && optionF3!=0 && optionF4!=0 && optionF5==0){
    		cardPickerF5.setBackgroundResource(R.drawable.cardpicker);
    		cardPickerF5.setEnabled(true);
    		cardOK.setEnabled(true);
    		cardOK.setVisibility(ImageButton.VISIBLE);
    		helpButton.setVisibility(ImageButton.GONE);
    	}
    }
    
    /**
     * Method responsible to translate the different cards into a 
     * notation that can be compatible with the Class Card within the poker class package
     * @param id: card id based on the android R class
     * @return String with the name of the card
     */
    public String translateCard(int id){
    	// Ids not listed here return an empty string. computeOdds calls this only for slots whose
    	// option is non-zero, that is, for card drawables.
    	String res = "";
    	switch(id){
		case R.drawable.playing_card_club_10:res="10c"; break;
		case R.drawable.playing_card_club_2:res="2c"; break;
		case R.drawable.playing_card_club_3:res="3c"; break;
		case R.drawable.playing_card_club_4:res="4c"; break;
		case R.drawable.playing_card_club_5:res="5c"; break;
		case R.drawable.playing_card_club_6:res="6c"; break;
		case R.drawable.playing_card_club_7:res="7c"; break;
		case R.drawable.playing_card_club_8:res="8c"; break;
		case R.drawable.playing_card_club_9:res="9c"; break;
		case R.drawable.playing_card_club_a:res="Ac"; break;
		case R.drawable.playing_card_club_j:res="Jc"; break;
		case R.drawable.playing_card_club_k:res="Kc"; break;
		case R.drawable.playing_card_club_q:res="Qc"; break;
		case R.drawable.playing_card_diamond_10:res="10d"; break;
		case R.drawable.playing_card_diamond_2:res="2d"; break;
		case R.drawable.playing_card_diamond_3:res="3d"; break;
		case R.drawable.playing_card_diamond_4:res="4d"; break;
		case R.drawable.playing_card_diamond_5:res="5d"; break;
		case R.drawable.playing_card_diamond_6:res="6d"; break;
		case R.drawable.playing_card_diamond_7:res="7d"; break;
		case R.drawable.playing_card_diamond_8:res="8d"; break;
		case R.drawable.playing_card_diamond_9:res="9d"; break;
		case R.drawable.playing_card_diamond_a:res="Ad"; break;
		case R.drawable.playing_card_diamond_j:res="Jd"; break;
		case R.drawable.playing_card_diamond_k:res="Kd"; break;
		case R.drawable.playing_card_diamond_q:res="Qd"; break;
		case R.drawable.playing_card_heart_10:res="10h"; break;
		case R.drawable.playing_card_heart_2:res="2h"; break;
		case R.drawable.playing_card_heart_3:res="3h"; break;
		case R.drawable.playing_card_heart_4:res="4h"; break;
		case R.drawable.playing_card_heart_5:res="5h"; break;
		case R.drawable.playing_card_heart_6:res="6h"; break;
		case R.drawable.playing_card_heart_7:res="7h"; break;
		case R.drawable.playing_card_heart_8:res="8h"; break;
		case R.drawable.playing_card_heart_9:res="9h"; break;
		case R.drawable.playing_card_heart_a:res="Ah"; break;
		case R.drawable.playing_card_heart_j:res="Jh"; break;
		case R.drawable.playing_card_heart_k:res="Kh"; break;
		case R.drawable.playing_card_heart_q:res="Qh"; break;
		case R.drawable.playing_card_spade_10:res="10s"; break;
		case R.drawable.playing_card_spade_2:res="2s"; break;
		case R.drawable.playing_card_spade_3:res="3s"; break;
		case R.drawable.playing_card_spade_4:res="4s"; break;
		case R.drawable.playing_card_spade_5:res="5s"; break;
		case R.drawable.playing_card_spade_6:res="6s"; break;
		case R.drawable.playing_card_spade_7:res="7s"; break;
		case R.drawable.playing_card_spade_8:res="8s"; break;
		case R.drawable.playing_card_spade_9:res="9s"; break;
		case R.drawable.playing_card_spade_a:res="As"; break;
		case R.drawable.playing_card_spade_j:res="Js"; break;
		case R.drawable.playing_card_spade_k:res="Ks"; break;
		case R.drawable.playing_card_spade_q:res="Qs"; break;
    	default: break;
    	}
    	return res;
    }
    
    /**
     * Method responsible to reset all the principal variables and also the buttons into the initial
     * state. Also, it makes all the cards available again in the card lists.
     */
    public void cleanCardImages(){
    	// Resetting every option to 0 makes updateCardPic and computeOdds treat all slots as empty
    	// again.
    	cardSelected = 0;
    	optionF5 = 0;
        optionF4 = 0;
        optionF3 = 0;
        optionF2 = 0;
        optionF1 = 0;
        optionG2 = 0;
        optionG1 = 0;
        // Every card becomes available again before the lists are rebuilt below. Otherwise cards
        // picked in the previous round would stay hidden.
        for(int i = 0;i<club_suits.length;i++){
			club_suits[i].available = 1;
		}
		for(int i = 0;i<heart_suits.length;i++){
			heart_suits[i].available = 1;
		}
		for(int i = 0;i<spade_suits.length;i++){
			spade_suits[i].available = 1;
		}
		for(int i = 0;i<diamond_suits.length;i++){
			diamond_suits[i].available = 1;
		}
    	cardPickerF1.setBackgroundResource(R.drawable.cardlocked);
    	cardPickerF2.setBackgroundResource(R.drawable.cardlocked);
    	cardPickerF3.setBackgroundResource(R.drawable.cardlocked);
    	cardPickerF4.setBackgroundResource(R.drawable.cardlocked);
    	cardPickerF5.setBackgroundResource(R.drawable.cardlocked);
    	cardPickerG1.setBackgroundResource(R.drawable.cardpicker);
    	cardPickerG2.setBackgroundResource(R.drawable.cardpicker);
    	cardPickerF1.setEnabled(false);
    	cardPickerF2.setEnabled(false);
    	cardPickerF3.setEnabled(false);
    	cardPickerF4.setEnabled(false);
    	cardPickerF5.setEnabled(false);
    	cardOK.setEnabled(false);
    	cardOK.setVisibility(ImageButton.GONE);
    	helpButton.setVisibility(ImageButton.VISIBLE);
    	// Writing into items updates the adapter's backing array. notifyDataSetChanged then
    	// removes the old percentages from the screen.
    	items[0] = "Straight Flush";
    	items[1] = "Four of a kind";
    	items[2] = "Full House";
    	items[3] = "Flush";
    	items[4] = "Straight";
    	items[5] = "Three of a kind";
    	items[6] = "Two Pair";
    	items[7] = "Pair";
    	items[8] = "No Pair";
    	listOfOdds.notifyDataSetChanged();
    	updateClubList();
    	updateSpadeList();
        updateHeartList();
        updateDiamondList();
        // New adapters are built on the refreshed lists. Card dialogs created after this point
        // bind to them, because each dialog is removed after use.
        createAdapters();
    }
    
    // Run the simulations to compute the odds of having a hand
    /**
     * Default method that simulates all the possible outcomes and finally returns
     * the probability of having each possible hand according to the inputed cards.
     */
    public void computeOdds()
    {
    	String [] cardsName = new String[7];
    	Debug.debug = false;
    	int count = 0;
    	int [] cards = new int[7];
    	int [] counts = null;
    	long dead = 0;
    	
    	// Translate each possible option into the notation used by poker.Card
    	if(optionG1!=0){
    		cardsName[0] = translateCard(optionG1);
    		count++;
    	}
    	if(optionG2!=0){
    		cardsName[1] = translateCard(optionG2);
    		count++;
    	}
    	if(optionF1!=0){
    		cardsName[2] = translateCard(optionF1);
    		count++;
    	}
    	if(optionF2!=0){
    		cardsName[3] = translateCard(optionF2);
    		count++;
    	}
    	if(optionF3!=0){
    		cardsName[4] = translateCard(optionF3);
    		count++;
    	}
    	if(optionF4!=0){
    		cardsName[5] = translateCard(optionF4);
    		count++;
    	}
    	if(optionF5!=0){
    		cardsName[6] = translateCard(optionF5);
    		count++;
    	}

    	// Add the inputed card to the dead simulation array
    	for(int k=0;k<count;k++){
    		Card cc = new Card(cardsName[k]);
    		cards[k] = cc.value();
    		// The cards are packed into a 64-bit mask, one bit per card value. The shift has to
    		// use the long constant: with an int 1, shift distances of 32 or more are taken mod
    		// 32. For example, card 40 would land on bit 8 instead of bit 40.
    		dead |= one<<cards[k];
    	}
    	
    	// Run the simulation one time for each possible value of card. Each simulation
    	// have 7-count number of loops 
    	switch(count){
    		case 0: counts = runZeroCard(cards,dead); break;
    		case 1: counts = runOneCard(cards,dead); break;
    		case 2: counts = runTwoCard(cards,dead);break;
    		case 3: counts = runThreeCard(cards,dead);break;
    		case 4: counts = runFourCard(cards,dead);break;
    		case 5: counts = runFiveCard(cards,dead);break;
    		case 6: counts = runSixCard(cards,dead);break;
    		case 7: counts = runSevenCard(cards,dead);break;
    	}

    	// This summing is to calculate the percentage odds
    	int sum = 0;

    	// The largest total comes from runZeroCard: C(52,7) = 133,784,560 hands. That is still
    	// below Integer.MAX_VALUE, so neither the int counts nor this sum can overflow.
    	for (int i=0; i<9; i++)
    		sum += counts[i];

    	// Formats the percentage of each possible hand with at most two decimals
    	String [] res = new String[9];
    	for (int i=0; i<9; i++){
    		// This truncates to two decimals by cutting the string rather than rounding. For
    		// example, 12.3456 becomes "12.34", and 100.0 stays "100.0" because there are not two
    		// digits after the point.
    		Float r = (float)counts[i]/sum*100;
    		String temp = r.toString();
    		int pos = temp.indexOf('.');
    		if(pos + 2 < temp.length()){
    			res[i] = temp.substring(0, pos + 3);
    		}
    		else{
    			res[i] = temp;
    		}
    	}
    	// The counts are indexed in the reverse order of items. counts[8] is the highest category,
    	// shown first, and counts[0] is "No Pair", shown last. If either order changes, both lists
    	// must change together.
    	items[0] = "Straight Flush    " +res[8]+"%";
    	items[1] = "Four of a kind    " +res[7]+"%";
    	items[2] = "Full House        " +res[6]+"%";
    	items[3] = "Flush             " +res[5]+"%";
    	items[4] = "Straight          " +res[4]+"%";
    	items[5] = "Three of a kind   " +res[3]+"%";
    	items[6] = "Two Pair          " +res[2]+"%";
    	items[7] = "Pair              " +res[1]+"%";
    	items[8] = "No Pair           " +res[0]+"%";

    }
     
    /**
     * Main simulation for 0 known cards
     * @param c: array containing the known cards
     * @param dead: long variable with a pre vector of dead cards
     * @return counts: int array with the number of occurance in each of the possibels 
     * Poker value valuation.
     **/
    public static int[] runZeroCard(int [] c, long dead)
    {   
        int [] counts = new int[9];
        
        // Each inner loop starts one above the outer index, so every unordered 7-card set is
        // visited exactly once, in ascending card order. A skipped bit means the card is already
        // in the known set.
        for(int a = 0;a <52; a++){
	       	if ((dead & (one<<a)) == 0){
	       		for(int b=a+1; b<52; b++){
	       			if ((dead & (one<<b)) == 0){
	       				for(int cr= b+1; cr<52; cr++){
	       					if ((dead & (one<<cr)) == 0){
	       						for(int d= cr+1; d<52; d++){
	       	       					if ((dead & (one<<d)) == 0){
	       	       						for(int e= d+1; e<52; e++){
	       	       	       					if ((dead & (one<<e)) == 0){
	       	       							for(int f= e+1; f<52; f++){
	       	       	       	       					if ((dead & (one<<f)) == 0){
	       	       	       	       						for(int g= f+1; g<52; g++){
	       	       	       	    	       					if ((dead & (one<<g)) == 0){
	       	       	       	    	       						c[0]=a; c[1]=b; c[2]=cr; c[3]=d; c[4]=e; c[5]=f; c[6]=g;
	       					
	       	       	       	    	       						Hand h = new Hand(c);
	       	       	       	    	       						counts[Valuation.value(h.evaluate())]++;
	       	       	       	    	       					}
	       	       	       	    						}
	       	       	       	    					}
	       	       	       	    				}
	       	       	       	    			}
	       	       	       			}
	       	       				}
	       	       			}
	       	       		}
	       	       	}
	       				
	       			}
	       		}
	       	}
        }

        return counts;
    }
    
    /**
     * Main simulation for 1 known card
     * @param c: array containing the known cards
     * @param dead: long variable with a pre vector of dead cards
     * @return counts: int array with the number of occurance in each of the possibels 
     * Poker value valuation.
     **/
    public static int[] runOneCard(int [] c,long dead)
    {
        int [] counts = new int[9];
        
        // c[0] keeps the single known card. The remaining six slots enumerate the C(51,6) =
        // 18,009,460 combinations not in the dead mask.
        for(int b = 0;b <52; b++){
	       	if ((dead & (one<<b)) == 0){
	       		for(int cr= b+1; cr<52; cr++){
	       			if ((dead & (one<<cr)) == 0){
	       				for(int d= cr+1; d<52; d++){
	       					if ((dead & (one<<d)) == 0){
	       						for(int e= d+1; e<52; e++){
	       	       					if ((dead & (one<<e)) == 0){
	       	       						for(int f= e+1; f<52; f++){
	       	       	       					if ((dead & (one<<f)) == 0){
	       	       	       						for(int g= f+1; g<52; g++){
	       	       	    	       					if ((dead & (one<<g)) == 0){
	       	       	    	       						c[1]=b; c[2]=cr; c[3]=d; c[4]=e; c[5]=f; c[6]=g;
	       					
	       	       	    	       						Hand h = new Hand(c);
	       	       	    	       						counts[Valuation.value(h.evaluate())]++;
	       	       	    	       					}
	       	       	    						}
	       	       	    					}
	       	       	    				}
	       	       	    			}
	       	       			}
	       				}
	       			}
	       		}
	       			}
	       				
	       	}
        }

        return counts;
    }
   
    /**
     * Main simulation for 2 known cards
     * @param c: array containing the known cards
     * @param dead: long variable with a pre vector of dead cards
     * @return counts: int array with the number of occurance in each of the possibels 
     * Poker value valuation.
     **/
    public static int[] runTwoCard(int [] c,long dead)
    {
        int [] counts = new int[9];
        
        // c[0] and c[1] hold the private cards. The five board slots enumerate the C(50,5) =
        // 2,118,760 remaining combinations. This is the case the compute button first allows.
        for(int cr = 0;cr <52; cr++){
	       	if ((dead & (one<<cr)) == 0){
	       		for(int d= cr+1; d<52; d++){
	       			if ((dead & (one<<d)) == 0){
	       				for(int e= d+1; e<52; e++){
	       					if ((dead & (one<<e)) == 0){
	       						for(int f= e+1; f<52; f++){
	       	       					if ((dead & (one<<f)) == 0){
	       	       						for(int g= f+1; g<52; g++){
	       	       	       					if ((dead & (one<<g)) == 0){
	       	       	       						c[2]=cr; c[3]=d; c[4]=e; c[5]=f; c[6]=g;
	       					
	       	       	       						Hand h = new Hand(c);
	       	       	       						counts[Valuation.value(h.evaluate())]++;
	       	       	       					}
	       	       	    					}
	       	       	    				}
	       	       	    			}
	       	       			}
	       				}
	       			}
	       		}
	       	}

        }

        return counts;
    }
    
    /**
     * Main simulation for 3 known cards
     * @param c: array containing the known cards
     * @param dead: long variable with a pre vector of dead cards
     * @return counts: int array with the number of occurance in each of the possibels 
     * Poker value valuation.
     **/
    public static int[] runThreeCard(int [] c,long dead)
    {   
        int [] counts = new int[9];
        
        // Four unknown cards give C(49,4) = 211,876 evaluations.
        for(int d = 0;d <52; d++){
	       	if ((dead & (one<<d)) == 0){
	       		for(int e= d+1; e<52; e++){
	       			if ((dead & (one<<e)) == 0){
	       				for(int f= e+1; f<52; f++){
	       					if ((dead & (one<<f)) == 0){
	       						for(int g= f+1; g<52; g++){
	       	       					if ((dead & (one<<g)) == 0){
	       	       						c[3]=d; c[4]=e; c[5]=f; c[6]=g;
	       					
	       	       						Hand h = new Hand(c);
	       	       						counts[Valuation.value(h.evaluate())]++;
	       	       					}
	       	    				}
	       	    			}
	       	    			}	       			
	       			}
	       		}
	       	}
       }

        return counts;
    }
    
    /**
     * Main simulation for 4 known cards
     * @param c: array containing the known cards
     * @param dead: long variable with a pre vector of dead cards
     * @return counts: int array with the number of occurance in each of the possibels 
     * Poker value valuation.
     **/
    public static int[] runFourCard(int [] c,long dead)
    {
        int [] counts = new int[9];
        
        // Three unknown cards give C(48,3) = 17,296 evaluations.
        for(int e = 0;e <52; e++){
	       	if ((dead & (one<<e)) == 0){
	       		for(int f= e+1; f<52; f++){
	       			if ((dead & (one<<f)) == 0){
	       				for(int g= f+1; g<52; g++){
	       					if ((dead & (one<<g)) == 0){
	       						c[4]=e; c[5]=f; c[6]=g;
	       					
	       						Hand h = new Hand(c);
	       						counts[Valuation.value(h.evaluate())]++;
	       					}
	       				}
	       			}
	       		}
	       	}
        }

        return counts;
    }
    
    /**
     * Main simulation for 5 known cards
     * @param c: array containing the known cards
     * @param dead: long variable with a pre vector of dead cards
     * @return counts: int array with the number of occurance in each of the possibels 
     * Poker value valuation.
     **/
    public static int[] runFiveCard(int [] c,long dead)
    {
        int [] counts = new int[9];
        
        for(int f = 0;f <52; f++){
	       	if ((dead & (one<<f)) == 0){
	       		for(int g= f+1; g<52; g++){
	       			if ((dead & (one<<g)) == 0){
	       				c[5]=f; c[6]=g;
	       					
	       				Hand h = new Hand(c);
	       				counts[Valuation.value(h.evaluate())]++;
	       			}
	       		}
	       	}
        }

        return counts;
    }
    
    /**
     * Main simulation for 6 known cards
     * @param c: array containing the known cards
     * @param dead: long variable with a pre vector of dead cards
     * @return counts: int array with the number of occurance in each of the possibels 
     * Poker value valuation.
     **/
    public static int[] runSixCard(int [] c,long dead)
    {
        int [] counts = new int[9];
        
        // One unknown card gives 46 evaluations, one for each card not already dead.
        for(int g = 0;g <52; g++){
	       	if ((dead & (one<<g)) == 0){
	       		c[6]=g;
	       					
	       		Hand h = new Hand(c);
	       		counts[Valuation.value(h.evaluate())]++;
	       	}
        }

        return counts;
    }
    
    /**
     * Main simulation for 7 known cards. The only possible combination
     * is the given one.
     * @param c: array containing the known cards
     * @param dead: long variable with a pre vector of dead cards
     * @return counts: int array with the number of occurance in each of the possibels 
     * Poker value valuation.
     **/
    public static int[] runSevenCard(int [] c,long dead)
    {
        // The counts array has nine entries, one per category returned by Valuation.value.
        int [] counts = new int[9];
        
        // With all seven cards known there is exactly one hand, so the result puts 100% in a
        // single category.
        Hand h = new Hand(c);
        counts[Valuation.value(h.evaluate())]++;

        return counts;
    }

}
