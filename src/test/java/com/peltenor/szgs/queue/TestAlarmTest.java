/*
 * Presses the test button on TestAlarmActivity and checks the alarm it schedules. The alarm is
 * RTC_WAKEUP at the start of the minute after the press, with a broadcast PendingIntent of request
 * code 32 aimed at AlarmReceiver. Sending that PendingIntent shows a toast and posts notification
 * 32 with the same text.
 */
package com.peltenor.szgs.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.peltenor.szgs.ServerTest;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.app.TestAlarmActivity;
import com.widget.alarmclock.AlarmReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

public class TestAlarmTest extends ServerTest {

	@Test
	public void buttonSchedulesAlarmAMinuteAheadThatAlerts() throws Exception {
		TestAlarmActivity a = Robolectric.buildActivity(TestAlarmActivity.class).setup().get();
		long before = System.currentTimeMillis();
		a.findViewById(R.id.test_btn).performClick();
		long after = System.currentTimeMillis();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// minute is the trigger's minute minus one, which should be the minute of the press.
		long at = alarm.getTriggerAtMs(), minute = at / 60000 - 1;
		// The trigger must fall in the first second of its minute, and the minute before it must
		// be the press minute. Both before and after are accepted in case the press crosses a
		// minute boundary. For example, a press at 125000 ms gives a trigger in 180000–180999 and
		// minute = 3 − 1 = 2.
		assertTrue(at % 60000 < 1000 && (minute == before / 60000 || minute == after / 60000));
		ShadowPendingIntent pi = shadowOf(alarm.operation);
		assertTrue(pi.isBroadcast());
		assertEquals(32, pi.getRequestCode());
		assertEquals(AlarmReceiver.class.getName(), pi.getSavedIntent().getComponent().getClassName());
		// Sends the PendingIntent by hand, as the alarm would when it fires.
		alarm.operation.send();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("闹钟时间到了", ShadowToast.getTextOfLatestToast());
		Notification n = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(32);
		// The notification is looked up by the same id 32 as the request code.
		assertEquals("闹钟时间到了", shadowOf(n).getContentText());
	}
}
