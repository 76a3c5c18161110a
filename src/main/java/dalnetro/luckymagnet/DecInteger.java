/*
 * Holds a whole number of any size in an immutable BigInteger; multiply and pow2 each return a new
 * instance, and toString gives the plain decimal digits, e.g. pow2(10) prints 1024.
 */
package dalnetro.luckymagnet;

import java.math.BigInteger;

/**
 * Whole numbers of any size for FactorialPrimeSwing, written out in decimal.
 */
public class DecInteger {
	private final BigInteger value;

	public DecInteger(long value) {
		this(BigInteger.valueOf(value));
	}

	private DecInteger(BigInteger value) {
		this.value = value;
	}

	public static DecInteger multiply(DecInteger a, DecInteger b) {
		return new DecInteger(a.value.multiply(b.value));
	}

	/** Two to the power n. */
	public static DecInteger pow2(int n) {
		return new DecInteger(BigInteger.ONE.shiftLeft(n));
	}

	@Override
	public String toString() {
		return value.toString();
	}
}
