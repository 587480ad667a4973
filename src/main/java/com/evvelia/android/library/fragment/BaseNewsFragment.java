/*
 * Builds the news screen: a search box with a clear button, a horizontally scrolling strip of text
 * tabs and a ViewPager with one page per channel. onCreateView wires the views and the pager
 * adapter, then calls setChannelList; the subclass fills userChannelLists and calls
 * setChangelView, which appends a tab and a page for each new channel so tab index and page index
 * stay equal. Swipes and tab taps both end in selectTab, which highlights the tab and centres it
 * in the strip.
 */
package com.evvelia.android.library.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvelia.android.library.R;
import com.evvelia.android.library.bean.ChannelItem;
import com.evvelia.android.library.clicklistener.DeleteAllWatcher;
import com.evvelia.android.library.util.BaseTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻栏目：搜索栏、可横向滚动的栏目条和每个栏目一页的ViewPager。
 * 子类在setChannelList()中填充userChannelLists后调用setChangelView()。
 */
public abstract class BaseNewsFragment extends Fragment {

	protected List<ChannelItem> userChannelLists = new ArrayList<ChannelItem>();
	/**
	 * Pages in the same order as userChannelLists and the tabs; its size is how many channels
	 * already have a tab and a page.
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>();

	private EditText etSearch;
	private HorizontalScrollView mColumnHorizontalScrollView;
	private LinearLayout mRadioGroup_content;
	private ViewPager mViewPager;
	private FragmentPagerAdapter adapter;

	/** 获取栏目列表（userChannelLists），完成后调用setChangelView() */
	public abstract void setChannelList();

	/** 某个栏目的页面 */
	public abstract Fragment initFragment(ChannelItem channelItem);

	/** 在position位置的栏目中搜索str */
	public abstract void Search(String str, int position);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_news, container, false);
		etSearch = (EditText) view.findViewById(R.id.et_search);
		final ImageView ivDelect = (ImageView) view.findViewById(R.id.iv_delect);
		mColumnHorizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.mColumnHorizontalScrollView);
		mRadioGroup_content = (LinearLayout) view.findViewById(R.id.mRadioGroup_content);
		mViewPager = (ViewPager) view.findViewById(R.id.mViewPager);

		etSearch.addTextChangedListener(new DeleteAllWatcher(ivDelect));
		ivDelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BaseTools.clearEditText(etSearch, ivDelect);
			}
		});
		view.findViewById(R.id.bt_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no pages there is no current channel to search in.
				if (!fragments.isEmpty()) {
					Search(etSearch.getText().toString(), mViewPager.getCurrentItem());
				}
			}
		});
		// 页面经由activity的FragmentManager（support-v4 r7没有child FragmentManager）
		adapter = new FragmentPagerAdapter(getFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}
		};
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});

		// Called last so every view and the adapter exist before the subclass calls
		// setChangelView, whether at once or later.
		setChannelList();
		return view;
	}

	/** 为userChannelLists中还没有页面的栏目各建一个标签和一页，顺序相同 */
	public void setChangelView() {
		// Starts at the number of pages already built, so a later call only adds channels appended
		// since; with 3 pages and 5 channels it builds indexes 3 and 4.
		for (int i = fragments.size(); i < userChannelLists.size(); i++) {
			ChannelItem item = userChannelLists.get(i);
			TextView tab = new TextView(getActivity());
			tab.setText(item.getName());
			tab.setTextSize(16);
			tab.setGravity(Gravity.CENTER);
			// 10 dp in pixels; at density 2 this is 20 px on each side.
			int pad = (int) (10 * getResources().getDisplayMetrics().density);
			tab.setPadding(pad, 0, pad, 0);
			final int index = i;
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mViewPager.setCurrentItem(index);
					selectTab(index);
				}
			});
			mRadioGroup_content.addView(tab, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
			fragments.add(initFragment(item));
		}
		// The adapter is attached on the first call only; later calls tell it the page count grew.
		if (mViewPager.getAdapter() == null) {
			mViewPager.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		selectTab(mViewPager.getCurrentItem());
	}

	/** 标记选中的栏目并把它滚到栏目条中间 */
	private void selectTab(int position) {
		// Every child is cast to TextView, so the strip must hold only tabs made by
		// setChangelView.
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			TextView tab = (TextView) mRadioGroup_content.getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? Color.rgb(0x1e, 0x88, 0xe5) : Color.DKGRAY);
		}
		View tab = mRadioGroup_content.getChildAt(position);
		if (tab != null) {
			// Puts the tab's centre at the strip's centre: a tab at left 300 with width 100 in a
			// 400-wide strip scrolls to 300 + 50 - 200 = 150.
			mColumnHorizontalScrollView.smoothScrollTo(
					tab.getLeft() + tab.getWidth() / 2 - mColumnHorizontalScrollView.getWidth() / 2, 0);
		}
	}

	public List<Fragment> getFragments() {
		return fragments;
	}
}
