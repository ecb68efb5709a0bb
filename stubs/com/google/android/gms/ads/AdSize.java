// Stand-in for the ad service's banner sizes.
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * Has no width or height, unlike the real 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
