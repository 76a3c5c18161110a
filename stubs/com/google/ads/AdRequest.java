/*
 * Stand-in for the ad SDK's ad request (ad services are not rebuilt); it carries nothing.
 */
package com.google.ads;

public class AdRequest {
}
