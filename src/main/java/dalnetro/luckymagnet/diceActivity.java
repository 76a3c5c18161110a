/*
 * Computes dice probabilities from a number of dice, a number of sides and a target sum, in one of
 * two modes chosen from a spinner. Pressing compute shows a progress dialog and starts a worker
 * thread. Mode 0 finds the chance of rolling exactly the target sum; mode 1 calls exactlySuccess
 * for every sum from n to n*s and starts a chart activity with the resulting curve. Either path
 * leaves a percentage or a code in threadResult, and the thread then posts an empty message so
 * handler, on the main thread, can show the result dialog. The result text is saved and restored
 * across restarts.
 */
package dalnetro.luckymagnet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.achartengine.GraphicalView;

public class diceActivity extends Activity {
	static final int DIALOG_RESULT=0;
	static final int DIALOG_HELP=1;
	private EditText numberOfSides;
	private EditText numberOfDice;
	private EditText successCount;
	private Button compute;
	private Spinner throwDiceChoice;
	private GraphicalView mChartView;
	private StringBuilder message;
	private ImageView helpButton;
	ProgressDialog progressDialog;
	/**
	 * A percentage from 0 to 100, -1 to -4 for input errors, or -5 after a chart was started. It
	 * is written on the worker thread and read by handler after the message arrives.
	 */
	private float threadResult;
    /**
     * 0 for the exact sum, 1 for the chart. The worker thread reads it when it runs, not when the
     * button is pressed.
     */
    private int choiceThrow=0;
    /**
     * Bound to the main thread where the activity is created, so dialogs may be shown here. -5
     * matches no branch, so after a chart only the progress dialog is closed.
     */
    Handler handler = new Handler() {
    	@Override
    	public void handleMessage(Message msg) 
    	{ 
    	    progressDialog.dismiss();    
    	    message = new StringBuilder();
    	    // A result left with the back key stays cached, so it is dropped to show the new text.
    	    removeDialog(DIALOG_RESULT);
	    	if (threadResult >= 0){
				message.append("The probability is " + threadResult + "%");
				showDialog(DIALOG_RESULT);
			}
	    	else if (threadResult == -1){
				message.append("You have selected more coins than there are throws!");
				showDialog(DIALOG_RESULT);	    		
	    	}
	    	else if (threadResult == -2){
				message.append("Please select a number of throws");
				showDialog(DIALOG_RESULT);	    		    		
	    	}
	    	else if (threadResult == -3){
				message.append("The number of sucesses has to be bigger than 0");
				showDialog(DIALOG_RESULT);	    		    		    		
	    	}
	    	else if (threadResult == -4){
				message.append("The number of sucesses has to be bigger than 0");
				showDialog(DIALOG_RESULT);	    		    		    		
	    	}
    	} 
    };
	
    	
    // probability of rolling exactly hardSum with n dice of s sides
    private float exactlySuccess(int hardSum){

    	// A field that is blank or not a number counts as 1 die or 1 side.
    	int n = 1;
    	try
    	{
    		n = Integer.parseInt(numberOfDice.getText().toString());
    	}
    	catch(NumberFormatException NFE)
    	{
    	}
    	int s = 1;
    	try
    	{
    		s = Integer.parseInt(numberOfSides.getText().toString());
    	}
    	catch(NumberFormatException NFE)
    	{
    	}
    	
    	// Order matters: a sum above n*s gives -1 before zero dice or sides are checked, so with s
    	// of 0 any positive sum already gives -1.
    	if (hardSum > n*s)
    		return threadResult=-1;
    	else if (n == 0)    			
    		return threadResult=-2;
    	else if(hardSum == 0)
    		return threadResult=-3;
    	else if(s == 0)
    		return threadResult=-4;
    	else{    	
    	// Chance of one outcome, 1/s^n, built from a double and so carrying that double's
    	// rounding.
    	BigDecimal r = new BigDecimal(1./Math.pow(s,n));
    	// The number of inclusion-exclusion terms; a die face cannot exceed s. A sum below n gives
    	// -1, so no term is added and the probability is 0.
    	int last = (int)Math.floor((hardSum-n)/(double)s);
    	
    	BigDecimal finalResult = new BigDecimal(0);	
    	
    	// Inclusion-exclusion over i dice that exceed s; each term is (-1)^i times C(n, i) times
    	// C(hardSum - s*i - 1, n - 1). Example 2 dice, 6 sides, sum 12: last = 1, terms 11 and -10
    	// add to 1, and 1/36 gives about 2.78%.
    	for (int i=0; i<=last; i++){
    		int val = (int)Math.pow(-1, i);
        	BigInteger x = factorial(n);
        	BigInteger y = factorial(i);
        	BigInteger z = factorial(n-i);
        	BigInteger a = factorial(hardSum-s*i-1);
        	BigInteger b = factorial(n-1);
        	BigInteger c = factorial(hardSum-s*i-1-(n-1));
        	x = x.multiply(a);
        	y = y.multiply(z);
        	y = y.multiply(b);
        	y = y.multiply(c);
        	// The sign goes on the numerator, so odd i gives a negative quotient that lowers the
        	// running sum.
        	x = x.multiply(BigInteger.valueOf(val));
        	// The product is a whole number, so the remainder is 0 and sum is the term with a
        	// trailing .0.
        	BigInteger[] div = x.divideAndRemainder(y);
        	BigDecimal sum = new BigDecimal(div[0] + "." + div[1]);
        	
        	finalResult = finalResult.add(sum);    		
    	}
    	finalResult = finalResult.multiply(r);
    	double value = Double.parseDouble(finalResult.toString());

		return threadResult=(float) value*100;
    	}
    }

    /**
     * m! as a BigInteger; for 0 or a negative m the result is 1.
     */
    BigInteger factorial(int m) {
        BigInteger n = BigInteger.ONE;
        for (int i = 1; i <= m; i++)
          n = n.multiply(BigInteger.valueOf(i));
        return n;
      }

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.dicemenu);
	    // A result dialog that showed before the device turned is rebuilt from message.
	    if (savedInstanceState != null)
	    	message = new StringBuilder(savedInstanceState.getString("message", ""));
	    
		TextView txt = ((TextView) findViewById(R.id.custom_font));
        // One typeface loaded from the app assets is shared by the three headings.
        Typeface font = Typeface.createFromAsset(getAssets(), "Chunkfive.otf");
        txt.setTypeface(font);

		TextView txt1 = ((TextView) findViewById(R.id.custom_font1));
        txt1.setTypeface(font);
   		
   		
	    
   		TextView txt2 = ((TextView) findViewById(R.id.custom_font2));
        txt2.setTypeface(font);
   		
	    numberOfSides = (EditText) findViewById(R.id.numberOfSides);
	    numberOfSides.setText("1");
	    numberOfDice = (EditText) findViewById(R.id.numberOfDice);
	    numberOfDice.setText("1");
	    successCount = (EditText) findViewById(R.id.successCount);
	    successCount.setText("1");
	    
        helpButton = (ImageView) findViewById(R.id.help);
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
           	 showDialog(DIALOG_HELP);
            }
      });
	    
	    compute = (Button) findViewById(R.id.computeButton);
	    compute.setOnClickListener(new View.OnClickListener() {
          public void onClick(final View v) {
   	  		progressDialog = ProgressDialog.show(diceActivity.this, 
  	  				"", "Processing...");
   	  		int tmpk;

   	  		// The target is read on the main thread and falls back to 1 when it is not a whole
   	  		// number.
   	  		if(isNumeric(successCount.getText().toString())) 		tmpk=Integer.parseInt(successCount.getText().toString());
   	  		else		tmpk=1;
   	  		final int k = tmpk;

   	    	   new Thread() {
   	    		   public void run() {
   	   	  			// A choiceThrow other than 0 or 1 computes nothing, and handler shows the
   	   	  			// previous threadResult again.
   	   	  			if(choiceThrow == 0)
   	   	  				exactlySuccess(k);
   	   	  			else if(choiceThrow == 1){
   	  	  				// An input error keeps its code for the handler; a chart gives -5, so no
   	  	  				// result dialog follows it.
   	  	  				threadResult = lineGraphHandler(v);
   	   	  			}
   	    			  // Sent after the work finishes, so threadResult holds its final value when
   	    			  // handler reads it.
   	    			  handler.sendEmptyMessage(0); 
   	    		   }
   	    	   }.start();
   	   }
	    });

	    throwDiceChoice = (Spinner) findViewById(R.id.throwDiceChoice);
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	            this, R.array.throwDiceChoices_Array, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
	    throwDiceChoice.setAdapter(adapter);
	    throwDiceChoice.setOnItemSelectedListener(new throwChoicesListener());
	}  
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (message != null)
			outState.putString("message", message.toString());
	}

	public class throwChoicesListener implements AdapterView.OnItemSelectedListener {
	    public void onItemSelected(AdapterView<?> parent, View view, int pos,
	            long id) {
	    	choiceThrow=pos;
		}
		@SuppressWarnings("rawtypes")
		public void onNothingSelected(AdapterView parent) {
	      // Do nothing.
		}
	  }

	  /**
	   * True only for an optional minus sign followed by digits. A value too large for an int
	   * still matches, and the parseInt call after it then throws.
	   */
	  public static boolean isNumeric(String str)
	  {
	    return str.matches("-?\\d+");  
	  }
	  
	  /**
	   * Each dialog is built once per id and then reused; OK on the result dialog removes it so
	   * the next result is rebuilt from message.
	   */
	  protected Dialog onCreateDialog(int id) {
		    Dialog dialog;
		    AlertDialog.Builder builder;
		    switch(id) {
		    case DIALOG_RESULT:
		        builder = new AlertDialog.Builder(this);
		        builder.setMessage(message.toString())
		               .setCancelable(true)
		               .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		                   public void onClick(DialogInterface dialog, int id) {
		                	   removeDialog(DIALOG_RESULT);
		                   }
		               });
		        dialog = builder.create();
		        break;
		        
		    case DIALOG_HELP:
		        builder = new AlertDialog.Builder(this);
		        builder.setMessage("This activity allows the user to simulate the toss of dice." +
			        		"\nUser can select two types of simulations:" +
			        		"\nExactly the Sum, in order to compute the odds of having that sum" +
			        		"; and The Most Likely To Get, where a chart is drawn with all the possible outcomes" +
			        		" and their corresponding probability.")
		               .setCancelable(true)
		               .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		                   public void onClick(DialogInterface dialog, int id) {
		                   }
		               });
		        dialog = builder.create();
		        break;		        
			default:
		        dialog = null;
		        break;
		    }
		    return dialog;
		}
	  

	    /**
	     * k and the counts are only validated here. Each exactlySuccess call overwrites
	     * threadResult.
	     */
	    public float lineGraphHandler(View view){
	    	int k = 1;
	    	try
	    	{
	    		k = Integer.parseInt(successCount.getText().toString());
	    	}
	    	catch(NumberFormatException NFE)
	    	{
	    	}
	    	int n = 1;
	    	try
	    	{
	    		n = Integer.parseInt(numberOfDice.getText().toString());
	    	}
	    	catch(NumberFormatException NFE)
	    	{
	    	}
	    	int s = 1;
	    	try
	    	{
	    		s = Integer.parseInt(numberOfSides.getText().toString());
	    	}
	    	catch(NumberFormatException NFE)
	    	{
	    	}
	    	
	    	// The same checks in the same order as exactlySuccess, so a chart is started only
	    	// after every check passes.
	    	if (k > n*s)
	    		return threadResult=-1;
	    	else if (n == 0)    			
	    		return threadResult=-2;
	    	else if(k == 0)
	    		return threadResult=-3;
	    	else if(s == 0)
	    		return threadResult=-4;
	    	else{

            // Sums below n cannot be rolled and get 0, n to n*s each get exactlySuccess, and a 0
            // at n*s+1 closes the curve. Example 2 dice of 6 sides: x runs from 0 to 13.
            LineGraph line = new LineGraph();
            for (int i=0; i<n; i++){
            line.addX(i);
            line.addY(0);}
            for (int i=n; i<=n*s; i++){
            	float result=exactlySuccess(i);
            	line.addX(i);
            	line.addY(result);           	
            }
            line.addX(n*s+1);
            line.addY(0);
            // startActivity is called here on the worker thread that runs this method.
            Intent lineIntent = line.getIntent(this);
            startActivity(lineIntent);
	    	}
            // Returns -5 once a chart was started; input errors returned their codes above.
            return -5;
	    }
}
