/*
 * Small replacement for the hand-evaluation library's debug switch; nothing here prints.
 */
package utils;

public class Debug {
	public static boolean debug;
}
