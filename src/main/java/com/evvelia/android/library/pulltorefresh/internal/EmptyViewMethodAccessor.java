/*
 * Lets views expose both a public and an internal empty-view setter.
 */
package com.evvelia.android.library.pulltorefresh.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {


	public void setEmptyView(View newEmptyView);

	public void setEmptyViewInternal(View newEmptyView);

}
