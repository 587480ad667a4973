/*
 * Turns a list item click into a call to addItemClick with the adapter's item at that position and
 * the position itself.
 */
package com.evvelia.android.library.clicklistener;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项点击：把该位置的数据和位置交给 addItemClick
 */
public abstract class BaseItemClick implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        addItemClick(parent.getItemAtPosition(position), position);
    }

    public abstract void addItemClick(Object item, int position);
}
