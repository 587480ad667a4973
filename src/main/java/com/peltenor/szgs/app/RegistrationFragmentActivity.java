/*
 * Hosts a swipeable set of fragments supplied by ViewPageFragmentAdapter, which receives the
 * intent's extras, and draws one indicator dot per page below the pager. onCreate builds the dots
 * from the adapter's page count. MyListener then moves the focused dot each time a page is
 * selected, sharing oldPosition and the dot list with onCreate.
 */
package com.peltenor.szgs.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvelia.android.library.util.ScreenSwitch;
import com.peltenor.szgs.adapter.ViewPageFragmentAdapter;

import java.util.ArrayList;

/**
 * 翻页ViewPage
 */
public class RegistrationFragmentActivity extends FragmentActivity implements
		View.OnClickListener {

	private ViewPager mPager;
	protected ViewPageFragmentAdapter mAdapter;
	private Context context;
	private Button leftButton;
	private TextView titleView;
	/**
	 * Index of the dot currently drawn as focused; it starts at 0 to match the pager's first page.
	 */
	private int oldPosition = 0;
	/**
	 * Holds the dots in page order, so index i belongs to page i; onPageSelected relies on this.
	 */
	private ArrayList<ImageView> image_points = new ArrayList<ImageView>();
	protected Bundle bundle;
	private int count;
	private LinearLayout mLayout;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.fragment_viewpager);
		bundle = getIntent().getExtras();
		titleView = (TextView) findViewById(R.id.title_tv);
		titleView.setText(bundle.getString("title"));
		leftButton = (Button) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		context = this;
		mPager = (ViewPager) findViewById(R.id.pager);
		mAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(),
				bundle);
		mPager.setAdapter(mAdapter);
		// The dot count is fixed here from the adapter, so dot indices match page positions 0 to
		// count-1.
		count = mAdapter.getCount();
		mLayout = (LinearLayout) findViewById(R.id.point_lin);
		for (int i = 0; i < count; i++) {
			ImageView image_point = new ImageView(context);
			image_point.setScaleType(ImageView.ScaleType.FIT_XY);
			// Sizes and margins are raw pixels: each 15x15 dot with 10 px on either side takes 35
			// px of row width.
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(15, 15);// 设置小圆点imageview的参数
			params1.leftMargin = 10;// 创建一个margin边距
			params1.rightMargin = 10;
			image_point.setLayoutParams(params1);
			image_points.add(image_point);// 将小圆点图片添加到集合中
			image_point
					.setBackgroundResource(i == (mPager.getCurrentItem()) ? R.drawable.dot_focused
							: R.drawable.dot_normal);
			mLayout.addView(image_point);
		}
		mPager.setOnPageChangeListener(new MyListener());
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			ScreenSwitch.finish(RegistrationFragmentActivity.this);
			break;

		default:
			break;
		}
	}

	class MyListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		/**
		 * Swaps the focus between dots. Moving from page 0 to page 2 resets dot 0, highlights dot
		 * 2 and stores 2, so only one dot stays focused.
		 */
		@Override
		public void onPageSelected(int position) {
			// 将老的选中位置设置为未选中图片
			image_points.get(oldPosition).setBackgroundResource(
					R.drawable.dot_normal);
			// 将新的选中的位置设置为选中状态
			image_points.get(position).setBackgroundResource(
					R.drawable.dot_focused);
			// 将oldPostion设置为新的选中的位置
			oldPosition = position;
		}
	}
}
