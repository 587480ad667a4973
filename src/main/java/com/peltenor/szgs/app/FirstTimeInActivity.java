/*
 * Builds each guide page lazily as a stretched ImageView added to the pager, and removes it when
 * the pager discards the page; the page view itself serves as the adapter's key object.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 首次启动的引导页：四张引导图，可滑动，点击进入下一张，点击最后一张关闭
 */
public class FirstTimeInActivity extends Activity {
	private static final int[] PICTURES = { R.drawable.frist, R.drawable.second,
			R.drawable.third, R.drawable.fouth };
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_time_in);
		viewPager = (ViewPager) findViewById(R.id.viewflow);
		viewPager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return PICTURES.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the ImageView itself, so an identity comparison is
				// enough to match a page to its key.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				ImageView image = new ImageView(FirstTimeInActivity.this);
				image.setScaleType(ImageView.ScaleType.FIT_XY);
				image.setImageResource(PICTURES[position]);
				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// position is captured per page, so only index PICTURES.length - 1 = 3
						// finishes instead of advancing.
						if (position == PICTURES.length - 1) {
							finish();
						} else {
							viewPager.setCurrentItem(position + 1);
						}
					}
				});
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
	}
}
