/*
 * Implements the pull-to-refresh base for a ListView with one non-selectable header row and one
 * footer row, each a FrameLayout whose loading content starts hidden. A pull from the start comes
 * from the base's touch handling; a pull from the end comes from that and also from scroll
 * callbacks while the user is scrolling.
 */
package com.evvelia.android.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evvelia.android.library.R;

/**
 * 可上拉加载/下拉刷新的ListView。内部ListView只有一个头部视图（下拉指示），
 * 所以数据行在点击事件中的位置从1开始；末尾有一个加载行（footer）。
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	// header、footer在父类构造函数中（createRefreshableView）赋值，不能写初始化式
	private FrameLayout header;
	private FrameLayout footer;
	private int scrollState;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView lv = new ListView(context, attrs);
		lv.setId(android.R.id.list);
		header = loadingRow(context, R.string.pull_to_refresh_refreshing_label);
		footer = loadingRow(context, R.string.pull_to_refresh_from_bottom_refreshing_label);
		lv.addHeaderView(header, null, false);
		lv.addFooterView(footer, null, false);
		lv.setHeaderDividersEnabled(false);
		lv.setFooterDividersEnabled(false);
		lv.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
				scrollState = state;
				// Starting a scroll or fling while already at the end also counts as a pull from
				// the end.
				if (state != SCROLL_STATE_IDLE && isReadyForPullEnd()) {
					pulled(false);
				}
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				// 只在用户滚动时触发，布局或数据变化引起的回调不算
				if (scrollState != SCROLL_STATE_IDLE && first + visible >= total && isReadyForPullEnd()) {
					pulled(false);
				}
			}
		});
		return lv;
	}

	/** 一行 pull_to_refresh_header_vertical，内容收起时高度为0 */
	private static FrameLayout loadingRow(Context context, int label) {
		FrameLayout row = new FrameLayout(context);
		View content = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical, row, false);
		((TextView) content.findViewById(R.id.pull_to_refresh_text)).setText(label);
		content.setVisibility(View.GONE);
		row.addView(content);
		return row;
	}

	@Override
	protected void showLoadingRow(boolean start, boolean show) {
		(start ? header : footer).getChildAt(0).setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	protected boolean isReadyForPullStart() {
		ListView lv = getRefreshableView();
		// Ready only when the header row is the first visible row and its top has not moved above
		// the top padding.
		return lv.getChildCount() > 0 && lv.getFirstVisiblePosition() == 0
				&& lv.getChildAt(0).getTop() >= lv.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ListView lv = getRefreshableView();
		// The count includes header and footer: with 10 data rows it is 12, positions 1 to 10 are
		// data and lastRow is 10; with no data the count is 2 and lastRow 0 fails the check below.
		int lastRow = lv.getCount() - 2; // 最后一条数据，其后是加载行；没有数据时不加载
		int lastVisible = lv.getLastVisiblePosition();
		if (lastRow < 1 || lv.getChildCount() == 0 || lastVisible < lastRow) {
			return false;
		}
		// When only the footer is visible this index is negative, getChildAt returns null and that
		// counts as ready; otherwise the last data row must sit fully above the bottom padding.
		View row = lv.getChildAt(lastRow - lv.getFirstVisiblePosition());
		return row == null || row.getBottom() <= lv.getHeight() - lv.getPaddingBottom();
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		getRefreshableView().setOnItemClickListener(listener);
	}
}
