/*
 * Computes n! as a decimal string by multiplying odd factors with DecInteger and appending the
 * power of two at the end.
 */
package dalnetro.luckymagnet;

public class FactorialPrimeSwing {

	private long N;

	public String factorial(int n) {
		if (n < 0)
			return "n > 0 required as input";
		if (n < 2)
			return "1";

		DecInteger p = new DecInteger(1);
		DecInteger r = new DecInteger(1);
		N = 1;
		int h = 0, shift = 0, high = 1;
		int log2n = 31 - Integer.numberOfLeadingZeros(n);
		// For n=5, h takes the values 1, 2 and 5. Only h=5 adds odd factors, where product(2)
		// yields 3×5 from the shared counter N, so r is 15. shift ends at 1+2=3, giving 15×2³=120.
		while (h != n) {
			shift += h;
			h = n >> log2n--;
			int len = high;
			high = h - 1 | 1;
			len = (high - len) / 2;
			if (len > 0) {
				p = DecInteger.multiply(p,product(len));
				r = DecInteger.multiply(p,r);
			}

		}
		return DecInteger.multiply(r, DecInteger.pow2(shift)).toString();
	}

	private DecInteger product(int n) {
		int half = n / 2;
		if (half == 0)
			return new DecInteger(N += 2);
		else if (n == 2)
			return new DecInteger((N += 2) * (N += 2));
		else
			return DecInteger.multiply(product(n - half), product(half));
	}

	public static void main(String[] args) {
		int n = 100;
		FactorialPrimeSwing p = new FactorialPrimeSwing();
		String val = p.factorial(n);
		int sum = 0;
		for (int i=0; i < val.length(); i++) {
			sum += (val.charAt(i) - '0');
		}
	}
}
