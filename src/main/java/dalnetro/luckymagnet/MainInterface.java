/*
 * Runs the app's main screen. onCreate shows the luckymain layout, appends a banner ad, and wires
 * four image buttons that open the coins, dice, poker and roulette activities. createRoulette
 * separately builds a roulette Universe of six events with ids 0 to 5, each given subevents whose
 * initial odds sum to 1 so that Event marks it valid.
 */
package dalnetro.luckymagnet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

public class MainInterface extends Activity {
	// Creating Variables
	int interfaceType;
	Universe rouletteUniv;
	TextView inputNumber, eventsRun, profit; 
	Roulette1snt12 eventR1snt12;
	Roulette2to1 eventR2to1;
	RouletteNumbers eventRNumbers;
	RouletteRedBlack eventRRedBlack;
	RouletteOddEven eventROddEven;
	RouletteOneNineToTs eventROneNineToTs;
	//All possible values in the event Numbers
	ArrayList<SubEvent> subEventNumbers;
	TextView redBlackLabel;
	TextView redOdd ;
	TextView blackOdd ;
	TextView oddEvenLabel ;
	TextView evenOdd ;
	TextView oddOdd  ;
	TextView oneToTSLabel;
	TextView oneToEighteenOdd ;
	TextView nineteenToTSixOdd ;
	TextView twoToOne ;
	TextView secondToOne34Odd ;
	TextView secondToOne35Odd ;
	TextView secondToOne36Odd ;
	TextView firstTothird ;
	TextView firsttwelveOdd ;
	TextView secondtwelveOdd ;
	TextView thirdtwelveOdd ; 

	SubEvent first12, second12, third12;
	SubEvent oneto18, nineteento36;
	SubEvent twoto134, twoto135, twoto136;
	//red black
	SubEvent Red, Black;
	//Even Odd
	SubEvent Even, Odd;
	
	//Image Buttons
	ImageButton Back, OK;
	//image view
	ImageView smile;

	//Buttons
    Button digit0, digit1, digit2, digit3, digit4;
    Button digit5, digit6, digit7, digit8, digit9;
    
    private AdView adView;
    
    ArrayList<Integer> listOfEvents;
    
    /**
     * Returns true only when Integer.parseInt accepts the whole string: "12" passes, while null,
     * "", "1.5" or a value beyond int range return false.
     */
    public boolean isIntNumber(String num)
    {
    	try
      {
        Integer.parseInt(num);
        return true;
      }
      catch(NumberFormatException e)
      {
        return false;
      }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	 // Create the adView
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        // The ad view is built before super.onCreate but attached only after setContentView,
        // because findViewById looks up views in the layout set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luckymain);

        // The layout must hold a LinearLayout with id mainLayout; addView puts the banner after
        // its existing children.
        LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
        layout.addView(adView);

        // Initiate a generic request to load it with an ad
        AdRequest r= new AdRequest();
        adView.loadAd(r);
        
        interfaceType = 1;
        
        ImageButton coinButton =    (ImageButton) findViewById(R.id.coinsButton);
        // Each listener builds an explicit Intent from the clicked view's context and starts the
        // named activity.
        coinButton.setOnClickListener(new View.OnClickListener() 
        {
          public void onClick(View v) 
          {
        	Intent intent = new Intent(v.getContext(), coinsActivity.class);
          	startActivity(intent);
              

          }
        });
        
        ImageButton diceButton =   (ImageButton) findViewById(R.id.dicesButton);
        diceButton.setOnClickListener(new View.OnClickListener() 
        {
          public void onClick(View v) 
          {
        	Intent intent = new Intent(v.getContext(), diceActivity.class);
          	startActivity(intent);

          }
        });
        
        ImageButton pokerButton =   (ImageButton) findViewById(R.id.pokerButton);
        pokerButton.setOnClickListener(new View.OnClickListener() 
        {
          public void onClick(View v) 
          {
        	Intent intent = new Intent(v.getContext(), pokerActivity.class);
          	startActivity(intent);

          }
        });
        
        ImageButton rouletteButton =   (ImageButton) findViewById(R.id.rouletteButton);
        rouletteButton.setOnClickListener(new View.OnClickListener() 
        {
          public void onClick(View v) 
          {
            Intent intent = new Intent(v.getContext(), rouletteActivity.class);
          	startActivity(intent);

          }
        }); 
    	
        
    }
    
    public void createRoulette(){
    	// Event ids matter to Event.updateOdd: Numbers gets id 0, so its profit is reset to 0
    	// after every update and it never scores a guess.
    	eventRNumbers = new RouletteNumbers(0,"Numbers");
		eventRRedBlack = new RouletteRedBlack(1,"RedBlack");
		eventROddEven = new RouletteOddEven(2,"OddEven");
		eventR1snt12 = new Roulette1snt12(3,"1snt12");
		eventROneNineToTs = new RouletteOneNineToTs(4,"OneNiteToTs");
		eventR2to1 = new Roulette2to1(5,"2to1");
		
		//--------NUMBERS-------------
		subEventNumbers = new ArrayList<SubEvent>(38);
		// This is 1/37 in float precision; 36 of them sum to about 0.973, so checkValidity leaves
		// the event open until the 37th number is added.
		float numberOdd = 0.027027027027027027027027027027027f;
		// One subevent for each number from 0 to 36, each with odds of 1/37
		for(int i =0 ;i<37;i++)
		{
			// Subevent ids equal the number itself, 0 to 36, so a spun number matches exactly one
			// subevent by id.
			SubEvent number = new SubEvent(i,String.valueOf(i),numberOdd);
			subEventNumbers.add(number);
			eventRNumbers.addSubEvent(number);
		}
		
		//----------RedBlack-------------
		Red = new SubEvent(0,"Red",0.5f);
		Black = new SubEvent(1,"Black",0.5f);
		eventRRedBlack.addSubEvent(Red);
		eventRRedBlack.addSubEvent(Black);
		
		//---------------OddEven-------------
		Odd = new SubEvent(0,"Odd",0.5f);
		Even = new SubEvent(1,"Even",0.5f);
		eventROddEven.addSubEvent(Odd);
		eventROddEven.addSubEvent(Even);
		
		//----------1st12-------------
		first12 = new SubEvent(0,"First12",0.33333334f);
		second12= new SubEvent(1,"Second12",0.33333334f);
		third12 = new SubEvent(2,"Third12",0.33333334f);
		eventR1snt12.addSubEvent(first12);
		eventR1snt12.addSubEvent(second12);
		eventR1snt12.addSubEvent(third12);
		//---------0119To34---------------	
		oneto18 = new SubEvent(0,"OneToEighteen",0.5f);
		nineteento36 = new SubEvent(1,"NineTeenToThirtySix",0.5f);
		eventROneNineToTs.addSubEvent(oneto18);
		eventROneNineToTs.addSubEvent(nineteento36);
		//---------Column2to1----------------
		twoto134 = new SubEvent(0,"2to1_34",0.33333334f);
		twoto135 = new SubEvent(1,"2to1_35",0.33333334f);
		twoto136 = new SubEvent(2,"2to1_36",0.33333334f);
		eventR2to1.addSubEvent(twoto134);
		eventR2to1.addSubEvent(twoto135);
		eventR2to1.addSubEvent(twoto136);
		//------------Universe-----------------
		rouletteUniv= new Universe(0,"Roulette");
		rouletteUniv.addEvent(eventRNumbers);
		rouletteUniv.addEvent(eventRRedBlack);
		rouletteUniv.addEvent(eventROddEven);
		rouletteUniv.addEvent(eventR1snt12);
		rouletteUniv.addEvent(eventROneNineToTs);
		rouletteUniv.addEvent(eventR2to1);
	    
		
		
    }
}
