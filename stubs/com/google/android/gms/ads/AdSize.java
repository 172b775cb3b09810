/*
 * Stand-in for the ad service's banner sizes, which are not served here: only BANNER, 320x50.
 */
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);
	final int width, height;

	private AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
