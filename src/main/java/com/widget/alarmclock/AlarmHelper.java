/*
 * Schedules a one-shot RTC_WAKEUP alarm at a wall-clock time in milliseconds. When it fires, it
 * broadcasts to AlarmReceiver carrying the given id.
 */
package com.widget.alarmclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * 闹钟：到时由 AlarmReceiver 提醒
 */
public class AlarmHelper {
	private Context c;
	private AlarmManager mAlarmManager;

	public AlarmHelper(Context c) {
		this.c = c;
		mAlarmManager = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
	}

	public void openAlarm(int id, long when) {
		Intent intent = new Intent(c, AlarmReceiver.class);
		intent.putExtra(AlarmReceiver.EXTRA_ID, id);
		// The id is both the request code and an extra. Different ids get separate PendingIntents,
		// while reusing an id replaces the earlier alarm, and FLAG_UPDATE_CURRENT refreshes its
		// extras.
		PendingIntent pi = PendingIntent.getBroadcast(c, id, intent,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		mAlarmManager.set(AlarmManager.RTC_WAKEUP, when, pi);
	}
}
