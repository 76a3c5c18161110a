/*
 * Stand-in for the ad SDK's banner size (ad services are not rebuilt); only BANNER is used.
 */
package com.google.ads;

public class AdSize {
	/**
	 * Carries no size here, unlike the ad SDK's BANNER, which is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
