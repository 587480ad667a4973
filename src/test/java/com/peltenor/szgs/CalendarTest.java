/*
 * Robolectric tests for the monthly tax calendar. One test checks that the main screen's service
 * tab shows this month's entries and opens the calendar screen. The other checks that the calendar
 * screen's month picker switches between a month and the one after it. YEAR and MONTH come from
 * the real clock, so the expected headers follow the run date. MONTH is shifted from Calendar's
 * 0-based value to 1 to 12.
 */
package com.peltenor.szgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltenor.szgs.app.CalendarActivity;
import com.peltenor.szgs.app.MainActivity;
import com.peltenor.szgs.app.R;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CalendarTest extends ServerTest {
	private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
	private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;

	private static String header(View layout) {
		// A month layout's first child is its title TextView, formatted as year, "年", month, "月".
		return ((TextView) ((LinearLayout) layout).getChildAt(0)).getText().toString();
	}

	@Test
	public void serviceTabShowsThisMonthAndOpensCalendar() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tv_taxService).performClick();
		View page = main.getSupportFragmentManager().findFragmentByTag("SecondFragment").getView();
		LinearLayout month = (LinearLayout) page.findViewById(R.id.layout_calendar);
		assertEquals(YEAR + "年" + MONTH + "月", header(month));
		// each entry: date, filing type, taxes
		assertEquals(0, (month.getChildCount() - 1) % 3);
		// Child 2 is the first entry's filing type, after the header at 0 and that entry's date at
		// 1.
		assertEquals("月度申报", ((TextView) month.getChildAt(2)).getText().toString());
		// Clears activities started during setup, so the next check sees only the calendar screen.
		shadowOf(main).clearNextStartedActivities();
		page.findViewById(R.id.tv_calendar).performClick();
		assertEquals(CalendarActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void monthPickerShowsTwoMonthsButOneInDecember() {
		CalendarActivity cal = Robolectric.buildActivity(CalendarActivity.class).setup().get();
		View now = cal.findViewById(R.id.layout_calendar_now), next = cal.findViewById(R.id.layout_calendar_next);
		assertEquals(YEAR + "年" + MONTH + "月", header(now));
		// December has no following month in the same year, so the second layout is hidden then.
		assertEquals(MONTH == 12 ? View.GONE : View.VISIBLE, next.getVisibility());
		// Picking January always leaves February to show, whatever the current month is.
		pick(cal, 0);
		assertEquals(YEAR + "年1月", header(now));
		assertEquals(View.VISIBLE, next.getVisibility());
		assertEquals(YEAR + "年2月", header(next));
		pick(cal, 11);
		assertEquals(YEAR + "年12月", header(now));
		assertEquals(View.GONE, next.getVisibility());
		// December also empties the second layout, not just hides it.
		assertEquals(0, ((LinearLayout) next).getChildCount());
	}

	/**
	 * Opens the picker from the right title-bar button, checks it lists this year's twelve months,
	 * clicks the 0-based position and expects the popup to close.
	 */
	private static void pick(CalendarActivity cal, int position) {
		cal.findViewById(R.id.btn_right).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView list = (ListView) popup.getContentView().findViewById(R.id.listview);
		assertEquals(12, list.getCount());
		assertEquals(YEAR + "年" + (position + 1) + "月", list.getItemAtPosition(position));
		// Passes null for the view and uses the position as the id as well.
		list.performItemClick(null, position, position);
		assertFalse(popup.isShowing());
	}
}
