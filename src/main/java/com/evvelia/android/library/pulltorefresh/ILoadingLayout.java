package com.evvelia.android.library.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Setters for the text, typeface and icon that a loading layout shows in its pull, release and
 * refreshing states.
 */
public interface ILoadingLayout {

	/**
	 * This allows you to add label using TextView's setTypeface(Typeface).
	 * @param tf - Typeface object for labels.
	 */
	public void setTextTypeface(Typeface tf);

	public void setLastUpdatedLabel(CharSequence label);

	public void setLoadingDrawable(Drawable drawable);

	public void setPullLabel(CharSequence pullLabel);

	public void setRefreshingLabel(CharSequence refreshingLabel);

	public void setReleaseLabel(CharSequence releaseLabel);

}
