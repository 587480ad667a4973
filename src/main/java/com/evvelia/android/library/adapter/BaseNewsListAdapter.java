/*
 * Backs a ListView with a list of arbitrary objects that can be swapped out. getCount, getItem and
 * getItemId read directly from the held list. getView inflates a new row for every call, choosing
 * one of two layouts by the menu value, and passes that row's mainlayout container to the
 * subclass's addItemView to fill. After setSearchStr, subclasses can call changeTextColor to show
 * the first match of the search string in red.
 */
package com.evvelia.android.library.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvelia.android.library.R;

import java.util.List;

/**
 * 基本的数据适配器
 *
 */
@SuppressLint({"ViewHolder", "InflateParams"})
public abstract class BaseNewsListAdapter extends BaseAdapter {

    // Held by reference and not copied. changeList only replaces the reference, so the list view
    // is not told to redraw until notifyDataSetChanged is called.
    private List<? extends Object> mList;
    private Context context;
    private LayoutInflater layoutInflater;
    // A value of 0 selects list_main_normal for each row, and any other value selects list_main.
    private int menu;
    // Null until setSearchStr is called. changeTextColor needs it to be non-null, because
    // String.contains throws on a null argument.
    private String SearchStr;

    /**
     * 构造
     *
     * @param list    The data list
     * @param context
     */
    public BaseNewsListAdapter(List<? extends Object> list, Context context, int menu) {
        this.mList = list;
        this.menu = menu;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 改变模型列表的方法
     *
     * @param list
     */
    public void changeList(List<? extends Object> list) {
        this.mList = list;
    }

    /**
     * 获取数据源列表的个数，实现父类的抽象方法
     */
    @Override
    public int getCount() {
        return this.mList.size();

    }

    /**
     * 通过列表位置获取数据,复写父类的抽象方法
     */
    @Override
    public Object getItem(int position) {
        return this.mList.get(position);
    }

    /**
     * 获取item的id
     */
    @Override
    public long getItemId(int position) {
        // The id comes from the element's hashCode rather than its position, so equal elements
        // report the same id.
        return this.mList.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        Object object = mList.get(position);

        // convertView is never reused, so each row is inflated fresh and addItemView always starts
        // from an empty container.
        if (menu == 0) {
            view = layoutInflater.inflate(R.layout.list_main_normal, null);
        } else {
            view = layoutInflater.inflate(R.layout.list_main, null);
        }

        // Both layouts must contain a LinearLayout with id mainlayout, because that container is
        // what addItemView receives.
        LinearLayout mainLinearLayout = (LinearLayout) view
                .findViewById(R.id.mainlayout);

        addItemView(mainLinearLayout, object, position);

        return view;

    }

    // Called once per getView with the row's empty container and the element at that position.
    public abstract void addItemView(LinearLayout mainLinearLayout,
                                     Object object, int position);

    public Context getContext() {
        return context;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public int getMenu() {
        return menu;
    }

    public String getSearchStr() {
        return SearchStr;
    }

    // 给指定范围的字符着色
    private SpannableStringBuilder getSpannableString(int color, String txt,
                                                      int start, int end) {
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the range is not
        // colored.
        SpannableStringBuilder ss = new SpannableStringBuilder(txt);
        ss.setSpan(new ForegroundColorSpan(color), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // Only the first occurrence is colored, because indexOf finds the first one. For example, Text
    // "abcabc" with search "bc" colors positions 1 to 3 and leaves the second "bc" plain. An empty
    // search string gives a zero-length span, so the text appears uncolored.
    public void changeTextColor(TextView textView, String Text) {

        // 文字高亮显示的控制
        if (Text.contains(this.SearchStr)) {
            textView.setText(getSpannableString(Color.RED,
                    Text, Text.indexOf(this.SearchStr), Text.indexOf(this.SearchStr)
                            + this.SearchStr.length()));
        } else {
            textView.setText(Text);
        }

    }


    public void setSearchStr(String searchStr) {
        this.SearchStr = searchStr;
    }
}
