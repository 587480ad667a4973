/*
 * Runs the queue and booking screens against the base class's server. QueryActivity lists halls
 * with waiting counts and refreshes them. MyBookingActivityNew books, shows, cancels and refuses a
 * full slot, and a booking password guards modifyBooking. Both screens report a stopped server.
 * fromServiceTab stores a login, opens the service tab and returns the intent that an entry
 * started; the tests build the screen from that intent so it carries what the entry put in it.
 */
package com.peltenor.szgs.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.jalvenor.booking.MyBookingActivityNew;
import com.jalvenor.query.QueryActivity;
import com.jalvenor.request.JalveNorRequest;
import com.net.FSHttpResponseDelegate;
import com.peltenor.szgs.ServerTest;
import com.peltenor.szgs.app.MainActivity;
import com.peltenor.szgs.app.R;
import com.util.UDate;

import org.dom4j.Element;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QueueBookingScreensTest extends ServerTest {

	/** Logged in as …001, presses the service tab's entry and returns the screen it starts. */
	private Intent fromServiceTab(int entry, Class<?> screen) throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SharedPreferencesUtils.setParam(main, SharedPreferencesUtils.login_limit, true);
		SharedPreferencesUtils.setParam(main, SharedPreferencesUtils.login_swryGh, "440300000000001");
		main.findViewById(R.id.tv_taxService).performClick();
		// The tab's entries appear only after idling, so the test waits until the entry view
		// exists before clicking it.
		idleUntil(() -> main.findViewById(entry) != null);
		main.findViewById(entry).performClick();
		// Walks every recorded start, since other activities may be started before the wanted one;
		// the test fails if none of them is screen.
		for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null;) {
			if (i.getComponent().getClassName().equals(screen.getName())) return i;
		}
		fail("not started: " + screen);
		return null;
	}

	/**
	 * Renders each adapter row and joins its name and first info text as name info|, the form the
	 * expected halls string uses.
	 */
	private static String rows(ListView lv) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			sb.append(((TextView) row.findViewById(R.id.branch_list_item_name)).getText()).append(' ')
					.append(((TextView) row.findViewById(R.id.branch_list_item_info1)).getText()).append('|');
		}
		return sb.toString();
	}

	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	@Test
	public void queueScreenListsHallsWithWaitingCountsAndRefreshes() throws Exception {
		QueryActivity a = Robolectric.buildActivity(QueryActivity.class,
				fromServiceTab(R.id.tv_flow, QueryActivity.class)).setup().get();
		ListView lv = a.findViewById(R.id.lv_branch_statusquery);
		TextView msg = a.findViewById(R.id.tv_msg);
		String halls = "福田办税服务厅 等候人数: 22|罗湖办税服务厅 等候人数: 14|南山办税服务厅 等候人数: 18|";
		idleUntil(() -> rows(lv).equals(halls));
		a.findViewById(R.id.tb_queryactivity_btn_refresh).performClick();
		// The message changes at once on click, before any reply; the later wait needs both the
		// count-and-time line and unchanged rows.
		assertEquals("正在查询...", text(msg));
		idleUntil(() -> text(msg).startsWith("共 3 个办税服务厅, 更新于") && rows(lv).equals(halls));
	}

	@Test
	public void bookingBooksSeesCancelsAndRefusesFullSlot() throws Exception {
		Intent in = fromServiceTab(R.id.tv_reservation, MyBookingActivityNew.class);
		MyBookingActivityNew a = Robolectric.buildActivity(MyBookingActivityNew.class, in).setup().get();
		Spinner time = a.findViewById(R.id.timeSpinner);
		TextView mine = a.findViewById(R.id.tb_mybooking_msg), result = a.findViewById(R.id.tv_msg);
		View cancel = a.findViewById(R.id.tb_txt_mybooking_booking_opera), add = a.findViewById(R.id.btn_addbooking);
		// Three time slots and the no-booking text together show that the screen has finished
		// loading.
		idleUntil(() -> time.getCount() == 3 && text(mine).equals("无有效预约"));
		((EditText) a.findViewById(R.id.et_password)).setText("1234");
		// first hall, business and day; the 09:00 slot is held by the seeded booking
		assertTrue(time.getSelectedItem().toString(), time.getSelectedItem().toString().endsWith("余 0/1"));
		// With the selected slot full, adding fails with the server's full-slot message; slot 1 is
		// then chosen and booked.
		add.performClick();
		idleUntil(() -> text(result).equals("预约失败: 该时间段预约已满"));
		time.setSelection(1);
		add.performClick();
		// The cancel control appears only once a booking exists, so its visibility marks when the
		// booking reply has arrived.
		idleUntil(() -> cancel.getVisibility() == View.VISIBLE);
		assertTrue(text(result), text(result).startsWith("预约成功\n预约号: "));
		assertTrue(text(mine), text(mine).contains("办税厅: 福田办税服务厅\n业务: 发票领购")
				&& text(mine).endsWith(" 10:00 - 11:00"));
		// Cancelling hides the control again and resets both the result text and the booking text.
		cancel.performClick();
		idleUntil(() -> cancel.getVisibility() == View.GONE);
		assertEquals("预约已取消", text(result));
		assertEquals("无有效预约", text(mine));
	}

	@Test
	public void bookingPasswordGuardsLaterChanges() throws Exception {
		MyBookingActivityNew a = Robolectric.buildActivity(MyBookingActivityNew.class,
				fromServiceTab(R.id.tv_reservation, MyBookingActivityNew.class)).setup().get();
		Spinner time = a.findViewById(R.id.timeSpinner);
		TextView result = a.findViewById(R.id.tv_msg);
		idleUntil(() -> time.getCount() == 3);
		((EditText) a.findViewById(R.id.et_password)).setText("1234");
		time.setSelection(1);
		a.findViewById(R.id.btn_addbooking).performClick();
		idleUntil(() -> text(result).startsWith("预约成功"));
		// Pulls the booking number, day, and start and end times out of the success text; DOTALL
		// lets .* cross the line breaks between fields.
		Matcher m = Pattern.compile("预约号: (\\S+)\n.*时间: (\\S+) (\\S+) - (\\S+)", Pattern.DOTALL).matcher(text(result));
		assertTrue(text(result), m.find());
		List<String> replies = new ArrayList<>();
		FSHttpResponseDelegate d = new FSHttpResponseDelegate() {
			@Override
			public void responseSuccess(String name, Element e) {
				replies.add(e.elementText("message"));
			}

			@Override
			public void responseFailed(String name, Exception e) {
				replies.add(e.toString());
			}
		};
		// Wrong password first, then the right one; each pass waits for exactly one more reply, so
		// the list order matches the call order.
		for (String pwd : new String[] {"0000", "1234"}) {
			JalveNorRequest.modifyBooking("440300000000001", m.group(1), pwd, "101",
					UDate.strToDate(m.group(2) + " " + m.group(3) + ":00"), UDate.strToDate(m.group(2) + " " + m.group(4) + ":00"),
					"0101", "2", m.group(2).replace("-", ""), new ArrayList<>(), d);
			// Computed before the wait because the lambda needs an effectively final value.
			int n = replies.size() + 1;
			idleUntil(() -> replies.size() == n);
		}
		assertEquals(Arrays.asList("预约密码错误", "预约修改成功"), replies);
	}

	@Test
	public void screensReportServiceDownAndUnfinishedChoice() throws Exception {
		// Stopped before either screen is built, so their first loads fail.
		server.stop();
		QueryActivity q = Robolectric.buildActivity(QueryActivity.class).setup().get();
		idleUntil(() -> text(q.findViewById(R.id.tv_msg)).startsWith("查询失败: "));
		// Built with only the taxpayer_code extra, which is enough for the booking screen to try
		// its load.
		MyBookingActivityNew b = Robolectric.buildActivity(MyBookingActivityNew.class,
				new Intent().putExtra("taxpayer_code", "440300000000001")).setup().get();
		idleUntil(() -> text(b.findViewById(R.id.tv_msg)).startsWith("网络连接失败: "));
		// With nothing loaded nothing can be selected, so add shows the prompt to pick a hall,
		// business, day and slot.
		b.findViewById(R.id.btn_addbooking).performClick();
		assertEquals("请选择办税厅, 业务, 日期和时间段", text(b.findViewById(R.id.tv_msg)));
	}
}
