/*
 * Feeds a string array to a list as one popup_item row per string, with getItem returning the
 * string and the position serving as the id.
 */
package com.evvelia.android.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvelia.android.library.R;

/**
 * 弹出菜单的适配器：每个字符串一行
 */
public class PopupAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private String[] items;

    public PopupAdapter(Context context, String[] items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its tv_text is rewritten; a new row is inflated with
        // attachToRoot false because the list attaches it itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popup_item, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_text);
        tv.setText(items[position]);
        return convertView;
    }
}
