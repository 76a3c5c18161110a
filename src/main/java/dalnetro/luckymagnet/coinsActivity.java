/*
 * Computes coin-toss probabilities for a number of throws and a number of wins, in one of three
 * modes picked from a spinner: a run of wins in a row, exactly that many wins, or at least that
 * many. Pressing compute shows a progress dialog and starts a worker thread that runs the chosen
 * method. That method stores its answer in threadResult, and the thread then posts an empty
 * message to handler. On the main thread, handler turns threadResult into text in message and
 * shows it in the result dialog. message is saved and restored across a restart so that dialog can
 * be rebuilt.
 */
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class coinsActivity extends Activity {
	/**
	 * Ids passed to showDialog and removeDialog; onCreateDialog switches on them.
	 */
	static final int DIALOG_RESULT=0;
	static final int DIALOG_HELP=1;
	private EditText numberOfThrows;
	private EditText successCount;
	private Button compute;
	/**
	 * Spinner position of the current mode: 0 in a row, 1 exactly, 2 at least. It starts at 1
	 * until the spinner reports a selection.
	 */
	private int choiceThrow=1;
	/**
	 * Text of the result dialog. handler writes it before each showDialog and onCreateDialog reads
	 * it, so it must be set before DIALOG_RESULT is shown.
	 */
	private StringBuilder message;
	private Integer totalThrows;
	private ImageView helpButton;
	Spinner throwChoices;
	ProgressDialog progressDialog;
	/**
	 * Carries the answer from the worker thread to handler: a percentage from 0 to 100, or -1, -2
	 * or -3 for an input error. The worker writes it before posting, and handler reads it only
	 * after the message arrives.
	 */
	private float threadResult;
    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch dialogs. The message itself carries nothing; all data comes from threadResult.
     */
    Handler handler = new Handler() {
    	@Override
    	public void handleMessage(Message msg) 
    	{ 
    	    // The click listener stored the progress dialog before starting the thread, so it is
    	    // set by the time this runs.
    	    progressDialog.dismiss();    
    	    message = new StringBuilder();
    	    // A result left with the back key stays cached, so it is dropped to show the new text.
    	    removeDialog(DIALOG_RESULT);
	    	// A negative value other than -1, -2 or -3 matches no branch, so only the progress
	    	// dialog closes.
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
    	} 
    };
	
	/**
	 * Leaves 2 to the power num in totalThrows; for example num 3 gives 8. The int product wraps
	 * once num reaches 31.
	 */
	private void calcnum(int num){
		totalThrows = 1;
		for (int i=1; i<=num; i++)
			totalThrows = totalThrows*2;		
	}

	
    // n-th k-step Fibonacci number; only the last k values are kept alive
    static BigInteger kStepFib(int k, int n)
    {
        // The array has at least three slots so the fixed seeds 0, 1, 1 fit even for small n. Each
        // later term is the sum of up to k terms before it, with index 0 left out, so with k = 3
        // the values run 0, 1, 1, 2, 4, 7.
        BigInteger FK[] = new BigInteger[n+1 < 3 ? 3 : n+1];
        FK[0] = new BigInteger("0");
        FK[1] = new BigInteger("1");
        FK[2] = new BigInteger("1");
        for (int i = 3; i <= n; i++)
        {
            BigInteger s = new BigInteger("0");
            int k2 = i - k;
            for (int j = i - k; j < i; j++)
            {
                if (j > 0) s = s.add(FK[j]);
            }
            FK[i] = s;
            // Term i-k lies outside the window of every later term, so its slot is set to null;
            // with k of 1 or more, slot n is never cleared before it is returned.
            if (k2 >= 0) FK[k2] = null;
            // Prints the current index to standard output every 1000 terms; the carriage return
            // lets each print overwrite the last on a console.
            if(i % 1000 == 0) System.out.print("i= " + i + "\r");
        }
        return FK[n];
    }
    
    /**
     * Probability, in percent, that n throws hold a run of at least k wins in a row. A field that
     * is blank or not a number is read as 1.
     */
    private float rowSuccess(){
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
    		n = Integer.parseInt(numberOfThrows.getText().toString());
    	}
    	catch(NumberFormatException NFE)
    	{
    	}

    	// Checks run in this order, so n of 0 with k of 1 gives -1 rather than -2; -2 needs k of 0
    	// as well.
    	if (k > n)
    		return threadResult=-1;
    	else if (n == 0)    			
    		return threadResult=-2;
    	else if(k == 0)
    		return threadResult=-3;
    	else{
        	// sequences without k successes in a row are counted by F_k(n+2)
        	BigDecimal f_1 = new BigDecimal(kStepFib(k, (n+2)));
        	// Counts all 2^n outcomes. Example n = 2, k = 2: kStepFib gives 3 outcomes without two
        	// wins running, 1 - 3/4 leaves 0.25, and the result is 25.0%.
        	BigDecimal p = new BigDecimal(new BigInteger("2").pow(n));
        	// divide with no scale needs an exact decimal result, and a power of two as divisor
        	// always gives a terminating one.
        	BigDecimal quotient = f_1.divide(p);
        	String answer = new BigDecimal(1).subtract(quotient).toString();
		
        	// The exact decimal is narrowed to a float through its text, so digits beyond float
        	// precision are lost here.
        	return threadResult=Float.parseFloat(answer)*100;
    	}	
    }
    
    /**
     * m! as a BigInteger; for 0 or any negative m the loop does not run and the result is 1.
     */
    BigInteger factorial(int m) {
        BigInteger n = BigInteger.ONE;
        for (int i = 1; i <= m; i++)
          n = n.multiply(BigInteger.valueOf(i));
        return n;
    }
    
    /**
     * Probability, in percent, of exactly p wins in n throws: C(n, p) over 2^n. A field that is
     * blank or not a number is read as 1.
     */
    private float exactlySuccess(){
    	int p = 1;
    	try
    	{
    		p = Integer.parseInt(successCount.getText().toString());
    	}
    	catch(NumberFormatException NFE)
    	{
    	}
    	int n = 1;
    	try
    	{
    		n = Integer.parseInt(numberOfThrows.getText().toString());
    	}
    	catch(NumberFormatException NFE)
    	{
    	}

    	if (p > n)
    		return threadResult=-1;
    	else if (n == 0)    			
    		return threadResult=-2;
    	else if(p == 0)
    		return threadResult=-3;
    	else{
        	BigInteger nFactorial = factorial(n);
        	BigInteger pFactorial = factorial(p);
        	BigInteger nMinusPFactorial = factorial(n-p);
        	// n!/(p!(n-p)!) is a whole number, so the remainder is 0 and sum becomes C(n, p) with
        	// a trailing .0.
        	BigInteger[] div = nFactorial.divideAndRemainder(pFactorial.multiply(nMinusPFactorial));
        	BigDecimal sum = new BigDecimal(div[0] + "." + div[1]);
        	BigDecimal base = new BigDecimal("2");
        	BigDecimal exp = new BigDecimal("2");
        	// base starts at 2 and doubles n-1 more times, so it ends at 2^n.
        	for(long i=1;i<n;i++)
        		base=base.multiply(exp);
        	// Scale 1000, rounded down. Example n=4, p=2: 6/16 gives 37.5%.
        	BigDecimal finalResult = sum.divide(base,1000,RoundingMode.FLOOR);
        	double value = Double.parseDouble(finalResult.toString());
		
        	return threadResult=(float) value*100;
    	}	
    }
    
    /**
     * Probability, in percent, of p or more wins in n throws: the sum of C(n, j) for j from p to
     * n, divided by 2^n. Example n = 3, p = 2: 3 + 1 = 4, and 4/8 gives 50.0%.
     */
    private float atLeastSuccess(){
    	int p = 1;
    	try
    	{
    		p = Integer.parseInt(successCount.getText().toString());
    	}
    	catch(NumberFormatException NFE)
    	{
    	}
    	int n = 1;
    	try
    	{
    		n = Integer.parseInt(numberOfThrows.getText().toString());
    	}
    	catch(NumberFormatException NFE)
    	{
    	}

    	if (p > n)
    		return threadResult=-1;
    	else if (n == 0)    			
    		return threadResult=-2;
    	else if(p == 0)
    		return threadResult=-3;
    	else{

    	BigDecimal finalResult = new BigDecimal(0);	
    	
    	for (int probSum=p; probSum<=n; probSum++){
        	BigInteger nFactorial = factorial(n);
        	BigInteger pFactorial = factorial(probSum);
        	BigInteger nMinusPFactorial = factorial(n-probSum);
        	BigInteger[] div = nFactorial.divideAndRemainder(pFactorial.multiply(nMinusPFactorial));
        	BigDecimal sum = new BigDecimal(div[0] + "." + div[1]);
        	
        	finalResult = finalResult.add(sum);
    	}
       	// The same 2^n divisor as in exactlySuccess. It is built after the loop because it does
       	// not depend on probSum.
       	BigDecimal base = new BigDecimal("2");
       	BigDecimal exp = new BigDecimal("2");
       	for(long i=1;i<n;i++)
       		base=base.multiply(exp);
       	finalResult = finalResult.divide(base,1000,RoundingMode.FLOOR);
    	double value = Double.parseDouble(finalResult.toString());
    	
        return threadResult=(float) value*100;
    	}	
    }
    
    
    /**
     * Both fields are parsed with no fallback, so text that is not an integer throws
     * NumberFormatException from here. Only the first two input checks of the other methods are
     * made; zero wins does not return -3.
     */
    private float calcprob(){
    	float prob=0;
    	int sucCount = 0;
        Integer sucCount_ = Integer.parseInt(successCount.getText().toString());
        Integer numThrow_ = Integer.parseInt(numberOfThrows.getText().toString());

        if (sucCount_>numThrow_){
        	return threadResult=-1;
        }
        else if (numThrow_ == 0)    			
        	return threadResult=-2;
        else{
        	calcnum(numThrow_);
        	for(int i=0;i<totalThrows;i++) 
        		{
        		sucCount = 0;
        		int v = i;
        		for(int j=1;j<=numThrow_;j++){
        			if (v % 2 == 1){
        				sucCount++;
        				v--;
        			}
        		}
        		Math.round(v/2);
        		}
        	if (sucCount==sucCount_)
        		prob++;
        	prob = Math.round(100*prob/totalThrows);
        	return threadResult=prob;
        }    	
    }
    
	/**
	 * showDialog calls this the first time an id is shown and then reuses the dialog. That is why
	 * the result dialog is removed on OK, so the next result is built from the new message.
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
	        builder.setMessage("This activity allows the user to simulate the toss of a coin." +
	        		"\nUser can select three types of win situation:" +
	        		"\nIn a Row, where the win condition is when n outcomes in a row have the betted face (sequentially)" +
	        		";\nExactly, where the outcome of the betted faced must be exactly n times" +
	        		";\n and At Least,where the outcome of at least n times is the betted face.")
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
	 * Fills both inputs with 1 and wires the help icon, the compute button and the mode spinner.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.coinsmenu);
	    // A result dialog that showed before the device turned is rebuilt from message.
	    if (savedInstanceState != null)
	    	message = new StringBuilder(savedInstanceState.getString("message", ""));
	    
		TextView txt = ((TextView) findViewById(R.id.custom_font));
        // One typeface loaded from the app assets is shared by the three headings.
        Typeface font = Typeface.createFromAsset(getAssets(), "Chunkfive.otf");
        txt.setTypeface(font);

		TextView txt2 = ((TextView) findViewById(R.id.custom_font2));
        txt2.setTypeface(font);
   		
		TextView txt3 = ((TextView) findViewById(R.id.custom_font3));
        txt3.setTypeface(font);
	    
	    numberOfThrows = (EditText) findViewById(R.id.numberOfThrows);
	    numberOfThrows.setText("1");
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
	      public void onClick(View v) {

	    	  // The mode is copied when the button is pressed, so changing the spinner during a
	    	  // run does not change which method the thread calls.
	    	  final int choice = choiceThrow;
	    	   // Shown before the thread starts; handler dismisses it once the thread posts its
	    	   // message.
	    	   progressDialog = ProgressDialog.show(coinsActivity.this, "", "Processing...");
	    	   new Thread() {
	    		   public void run() {
	    			  if(choice == 0)
	    				  	rowSuccess();
	    			  else if(choice == 1)
	    				  	exactlySuccess();
	    			  else if(choice == 2)
	    				  	atLeastSuccess();

	    			  // Posted after the compute method returns, so threadResult is already
	    			  // written when handler reads it. A mode other than 0, 1 or 2 runs nothing,
	    			  // and handler shows the last stored threadResult again.
	    			  handler.sendEmptyMessage(0); 
	    		   }
	    	   }.start();
	      }
	    });

	    throwChoices = (Spinner) findViewById(R.id.throwChoice);
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	            this, R.array.throwChoices_Array, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
	    throwChoices.setAdapter(adapter);
	    throwChoices.setOnItemSelectedListener(new throwChoicesListener());
	}

	/**
	 * Saves the last result text so that a result dialog rebuilt after a restart still has its
	 * message.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (message != null)
			outState.putString("message", message.toString());
	}

	public class throwChoicesListener implements AdapterView.OnItemSelectedListener {

	    public void onItemSelected(AdapterView<?> parent, View view, int pos,
	            long id) {
	    	// The position maps directly to the mode numbers the compute listener tests.
	    	choiceThrow=pos;	    	
		}

		@SuppressWarnings("rawtypes")
		public void onNothingSelected(AdapterView parent) {
	      // Do nothing.
		}
	  }
}
