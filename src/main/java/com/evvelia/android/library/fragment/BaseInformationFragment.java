/*
 * Shows a titled list whose rows do not react to touch. onCreateView inflates the layout, calls
 * the subclass's AskTaskLoad with the "menu" argument, sets the "title" argument as the heading,
 * and then attaches whatever adapter has been set by that point. Results arrive through addData,
 * which refills the list returned by getLists in place and then notifies the adapter.
 */
package com.evvelia.android.library.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evvelia.android.library.R;
import com.evvelia.android.library.adapter.BaseNewsListAdapter;
import com.evvelia.android.library.dialog.LoadDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告信息的fragment
 */
public abstract class BaseInformationFragment extends Fragment {

    // 标题
    private TextView titleTextView;
    private List<Object> lists = new ArrayList<Object>();
    private BaseNewsListAdapter listAdapter;
    private ListView listView;
    private View view;
    private Bundle bundle;
    private Activity context;
    protected LoadDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments captured here must carry the "menu" int and the "title" string that
        // onCreateView reads.
        context = getActivity();
        bundle = getArguments();
        super.onCreate(savedInstanceState);
    }

    public abstract void AskTaskLoad(int menu);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_registration_normal, container, false);

        // 获取用以显示的列表
        listView = (ListView) view
                .findViewById(R.id.listview_registartion_content);
        // A disabled ListView does not deliver clicks, so the rows only display data.
        listView.setEnabled(false);

        // 标题的设置
        titleTextView = (TextView) view.findViewById(R.id.tv_registartion_title);

        // 加载数据
        AskTaskLoad(bundle.getInt("menu"));


        titleTextView.setText(bundle.getString("title"));

        // 设置适配器
        listView.setAdapter(listAdapter);

        return view;
    }

    public void addData(List<? extends Object> list) {
        // Clearing and refilling the same list object keeps any adapter built on getLists pointing
        // at the current data.
        lists.clear();
        lists.addAll(list);
        listAdapter.notifyDataSetChanged();
    }

    // -----------------------get and set函数---------------------
    public void setListAdapter(BaseNewsListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    public List<Object> getLists() {
        return lists;
    }

    public Activity getContext() {
        return context;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
