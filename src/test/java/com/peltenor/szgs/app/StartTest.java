/*
 * Checks app start-up. launched() builds MainActivity and reports which activity it starts, which
 * differs between the first and later launches. The guide pager and the splash screen are then
 * driven directly, and a second test clicks the bottom tabs in a fixed order.
 */
package com.peltenor.szgs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltenor.szgs.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends ServerTest {

	private static Class<?> launched() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return Class.forName(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void firstLaunchShowsGuideLaterOnesTheSplash() throws Exception {
		assertEquals(FirstTimeInActivity.class, launched());
		// The second build within the same test starts the splash screen, so the first launch is
		// recorded in state that outlives the activity.
		assertEquals(LogoActivity.class, launched());
		FirstTimeInActivity guide = Robolectric.buildActivity(FirstTimeInActivity.class).setup().get();
		ViewPager pages = (ViewPager) guide.findViewById(R.id.viewflow);
		int[] pictures = { R.drawable.frist, R.drawable.second, R.drawable.third, R.drawable.fouth };
		for (int i = 0; i < 4; i++) {
			assertEquals(i, pages.getCurrentItem());
			assertFalse(guide.isFinishing());
			// The pager may hold neighbouring page views, so the current picture is found by the
			// drawable resource it was made from before it is clicked.
			for (int c = 0; c < pages.getChildCount(); c++) {
				ImageView v = (ImageView) pages.getChildAt(c);
				if (shadowOf(v.getDrawable()).getCreatedFromResId() == pictures[i]) v.performClick();
			}
		}
		assertTrue(guide.isFinishing());
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		assertEquals("版本号：V.1.0", ((TextView) logo.findViewById(R.id.tv_sion)).getText().toString());
		idleUntil(logo::isFinishing);
	}

	@Test
	public void tabsSwitchPagerAndColourTheTab() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
		int blue = main.getResources().getColor(R.color.lanse), grey = main.getResources().getColor(R.color.huise);
		int[] tabs = { R.id.tv_Information_Service, R.id.tv_Business_tax, R.id.tv_TaxPropaganda, R.id.tv_taxService };
		// Consecutive entries switch between every ordered pair of distinct tabs except 0 to 1.
		for (int i : new int[] { 1, 0, 2, 0, 3, 1, 2, 1, 3, 2, 3, 0 }) {
			main.findViewById(tabs[i]).performClick();
			assertEquals(i, pager.getCurrentItem());
			for (int t = 0; t < 4; t++) {
				assertEquals(t == i ? blue : grey, ((TextView) main.findViewById(tabs[t])).getCurrentTextColor());
			}
		}
	}
}
