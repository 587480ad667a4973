/*
 * Base for a paged list that loads more rows when the user pulls up at its end. onCreateView
 * chooses a layout by the "menucode" argument, attaches the adapter and item click listener set
 * beforehand, and starts the first AskTaskLoad. Each pull-up advances the page number and loads
 * again while more pages may exist. Subclasses deliver each page through addData, which replaces
 * the rows on page 1 and appends on later pages. A page shorter than pageSize ends paging and
 * disables pulling, and setBundle restarts the list from page 1.
 */
package com.evvelia.android.library.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evvelia.android.library.R;
import com.evvelia.android.library.adapter.BaseNewsListAdapter;
import com.evvelia.android.library.clicklistener.BaseItemClick;
import com.evvelia.android.library.dialog.LoadDialog;
import com.evvelia.android.library.pulltorefresh.PullToRefreshBase;
import com.evvelia.android.library.pulltorefresh.PullToRefreshBase.Mode;
import com.evvelia.android.library.pulltorefresh.PullToRefreshBase.OnRefreshListener2;
import com.evvelia.android.library.pulltorefresh.PullToRefreshListView;
import com.evvelia.android.library.util.BaseTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有上拉加载功能的抽象列表类
 * <p>
 *
 */
public abstract class BaseListFragment extends Fragment implements
        OnRefreshListener2<ListView> {

    /**
     * Called with the code field for the first load and for each pull-up. A subclass can read
     * getPage and getPageSize to build its request.
     */
    protected abstract void AskTaskLoad(int code);

    public abstract void getSetting();

    // 翻页状态-当前页码，是否还有下一页
    private int page = 1;
    /**
     * True while more pages may exist. addData sets it to false when a page comes back short.
     */
    private boolean end = true;

    public TextView titleTV;
    public Button btnLeft;
    public Button btnRight;

    // 每一页现实的数目
    private int pageSize = 20;

    private Bundle bundle;
    /**
     * Stays 0 until setCode or setBundle assigns it.
     */
    private int code;
    /**
     * A value of 1 or 3 selects fragment_list, BASELISTFRAGMENT_MENUCODE selects the layout with
     * the title bar and buttons, and any other value selects fragment_registration.
     */
    private int menucode;
    private View view;
    private Activity context;
    private LoadDialog dialog;

    private PullToRefreshListView mListView;
    private BaseItemClick itemClick;

    private List<Object> lists = new ArrayList<Object>();
    private BaseNewsListAdapter listAdapter;
    public final static int BASELISTFRAGMENT_MENUCODE = 4;

    /**
     * 从arguments中读取参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        bundle = getArguments();
        // getArguments must return a bundle here, because "menucode" is read from it straight
        // away.
        menucode = bundle.getInt("menucode");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 初始化dialog
        dialog = LoadDialog.getInstance(context);

        // 根据menucode显示资源
        if (menucode == 1 || menucode == 3) {
            view = inflater.inflate(R.layout.fragment_list, container, false);
        } else if (menucode == BASELISTFRAGMENT_MENUCODE) {
            view = inflater.inflate(R.layout.fragment_notice_news_main,
                    container, false);
            btnLeft = (Button) view.findViewById(R.id.btn_left);
            titleTV = (TextView) view.findViewById(R.id.title_tv);
            btnRight = (Button) view.findViewById(R.id.btn_right);
            titleTV.setText(BaseTools.removeNullStr(bundle.getString("title")));

        } else {
            view = inflater.inflate(R.layout.fragment_registration, container, false);
            // 标题的设置
            TextView textView = (TextView) view.findViewById(R.id.tv_registartion_title);
            textView.setText(bundle.getString("title"));
        }

        // 获取用以显示的列表
        mListView = (PullToRefreshListView) view.findViewById(R.id.listview);
        // 设置刷新的模式，只支持上拉加载
        mListView.setMode(Mode.PULL_FROM_END);
        // 设置监听
        mListView.setOnRefreshListener(this);

        // 设置适配器
        mListView.setAdapter(listAdapter);

        // 首次加载数据
        if (page == 1 & end) {
            AskTaskLoad(code);
        }

        // 替换原来的监听事件，获取设置的自己的监听事件，以达到重用
        if ((menucode == 1) || (menucode == 2) || (menucode == BASELISTFRAGMENT_MENUCODE)) {
            mListView.setOnItemClickListener(itemClick);
        }

        return view;
    }

    /**
     * Left empty because the mode set in onCreateView only allows pulling from the end.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    /**
     * 上拉刷新时的操作
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 加载下一页
        if (end) {
            // The page number is raised before the load, so the subclass reads the new value
            // through getPage.
            page = page + 1;
            AskTaskLoad(code);
        } else {
            // 上拉刷新延时0.1秒
            Handler mHandler = new Handler() {
            };
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mListView.onRefreshComplete();
                }
            }, 100);// 停留0.1秒
        }
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void addData(List<? extends Object> list) {
        // For example, a first page of 20 rows followed by a second page of 7 rows gives 27 rows
        // in total. end then becomes false and pulling is disabled.
        if (page == 1) {
            lists.clear();
        }
        lists.addAll(list);
        listAdapter.notifyDataSetChanged();
        if (list.size() < pageSize) {
            end = false;
            mListView.onRefreshComplete();
            mListView.setMode(Mode.DISABLED);
        }

        // 关闭加载对话框
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // 响应上拉刷新的关闭动作
        mListView.onRefreshComplete();
    }

    public boolean isEnd() {
        return end;
    }

    // -----------------------get and set函数---------------------
    public void setBundle(Bundle b) {
        this.bundle = b;
        // The rows are cleared, page is reset and paging opens again before the load, so addData
        // treats the result as page 1 of a list that may have more pages; b's "code" becomes the
        // field that later pages and the reply's parsing use.
        lists.clear();
        page = 1;
        end = true;
        // Re-enables pulling that a short page had disabled. mListView is only assigned in
        // onCreateView, so this method needs the view to exist already.
        mListView.setMode(Mode.PULL_FROM_END);
        code = b.getInt("code");
        // 重置后自动调用AskTaskLoad（）重新加载
        AskTaskLoad(b.getInt("code"));
    }

    /**
     * The value set here is used by the next AskTaskLoad call from onCreateView or a pull-up.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Object> getLists() {
        return lists;
    }

    public void setListAdapter(BaseNewsListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    public void setItemClick(BaseItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public Activity getContext() {
        return context;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getCode() {
        return code;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public LoadDialog getDialog() {
        return dialog;
    }

    public BaseNewsListAdapter getListAdapter() {
        return listAdapter;
    }

    public PullToRefreshListView getmListView() {
        return mListView;
    }

    /**
     * Setting false stops new page loads on pull-up but leaves the pull mode unchanged, so each
     * pull just ends after the 100 ms delay.
     */
    public void setEnd(boolean end) {
        this.end = end;
    }

}
