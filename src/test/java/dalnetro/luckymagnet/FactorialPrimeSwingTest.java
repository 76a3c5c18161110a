/*
 * Compares the decimal string from FactorialPrimeSwing.factorial with a running BigInteger product
 * for every n from 0 to 200, and checks the message a negative n gives instead of a number.
 */
package dalnetro.luckymagnet;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

public class FactorialPrimeSwingTest {

	@Test
	public void factorialOfEveryNUpTo200() {
		FactorialPrimeSwing factorial = new FactorialPrimeSwing();
		BigInteger expected = BigInteger.ONE;
		for (int n = 0; n <= 200; n++) {
			if (n > 0)
				expected = expected.multiply(BigInteger.valueOf(n));
			assertEquals("n = " + n, expected.toString(), factorial.factorial(n));
		}
	}

	@Test
	public void negativeInputGivesItsMessage() {
		assertEquals("n > 0 required as input", new FactorialPrimeSwing().factorial(-3));
	}
}
