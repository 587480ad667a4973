/*
 * Handles the alarm broadcast by posting an auto-cancelling notification and showing a long toast
 * with the same fixed text. On API 26 and above it first creates a high-importance channel, which
 * notifications there need. Below that it uses the older builder with default sound, vibration and
 * lights.
 */
package com.widget.alarmclock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.peltenor.szgs.app.R;

/**
 * 闹钟到时：通知并提示
 */
public class AlarmReceiver extends BroadcastReceiver {
	/**
	 * Key shared with AlarmHelper; its value becomes the notification id.
	 */
	static final String EXTRA_ID = "id";
	private static final String CHANNEL = "alarm";

	@Override
	public void onReceive(Context context, Intent intent) {
		String text = "闹钟时间到了";
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL, "闹钟",
					NotificationManager.IMPORTANCE_HIGH));
			b = new Notification.Builder(context, CHANNEL);
		} else {
			b = new Notification.Builder(context).setDefaults(Notification.DEFAULT_ALL);
		}
		b.setSmallIcon(R.drawable.ic_launcher).setContentTitle(context.getString(R.string.app_name))
				.setContentText(text).setAutoCancel(true);
		// A later alarm with the same id replaces this notification; a missing extra falls back to
		// id 0.
		nm.notify(intent.getIntExtra(EXTRA_ID, 0), b.build());
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
