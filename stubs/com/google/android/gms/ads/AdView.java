/*
 * Stand-in for the ad service's banner view, which is not served here: a plain empty view of
 * the requested size that loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	private AdSize adSize;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize size)
	{
		adSize = size;
	}

	public void setAdUnitId(String id)
	{
	}

	public void loadAd(AdRequest request)
	{
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(adSize == null ? 0 : adSize.width, adSize == null ? 0 : adSize.height);
	}
}
