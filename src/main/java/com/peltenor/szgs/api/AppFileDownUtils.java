/*
 * Each start command downloads one file on its own thread and uses its startId as the notification
 * id, so several downloads show separate progress notifications. Progress updates and the final
 * result are posted back to the main thread, where the notification is rebuilt each time. On
 * success an install view intent is launched. stopSelf(startId) ends the service only when no
 * newer start is pending.
 */
package com.peltenor.szgs.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import com.evvelia.android.library.util.ExceptionUtil;
import com.peltenor.szgs.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载服务：extras url、fileName（String 或 long）、srcId（图标）。
 * 在工作线程把文件下载到缓存目录的 <fileName>.apk，通知栏显示进度，完成后打开安装界面并停止自身。
 */
public class AppFileDownUtils extends Service {
	private static final String CHANNEL = "download";
	private NotificationManager manager;
	private Handler handler;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		handler = new Handler(Looper.getMainLooper());
		if (Build.VERSION.SDK_INT >= 26) {
			// Notification channels exist only from API 26; on older versions show builds without
			// a channel.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL,
					"下载", NotificationManager.IMPORTANCE_LOW));
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String url = intent.getStringExtra("url");
		// 只取文件名部分, 文件留在缓存目录内
		final File file = new File(getCacheDir(),
				new File(String.valueOf(intent.getExtras().get("fileName"))).getName() + ".apk");
		// Without srcId, the launcher icon is used both as the small icon and as the image in the
		// custom view.
		final int icon = intent.getIntExtra("srcId", R.drawable.ic_launcher);
		show(startId, icon, 0, getString(R.string.downloadProgress, 0), true);
		new Thread() {
			@Override
			public void run() {
				final boolean ok = download(url, file, startId, icon);
				handler.post(new Runnable() {
					@Override
					public void run() {
						finishDownload(startId, icon, ok, file);
					}
				});
			}
		}.start();
		// START_NOT_STICKY means a killed service is not restarted, so onStartCommand only
		// receives intents that were actually sent.
		return START_NOT_STICKY;
	}

	private boolean download(String url, File file, final int id, final int icon) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			// getContentLength is -1 when the server sends no length; percent then stays 0
			// throughout, and the bar does not move until the final 100.
			long total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				long done = 0, shown = 0;
				// last and shown both start at 0, so the first update waits only until percent
				// reaches 1.
				int n, last = 0;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					done += n;
					// For example, 5,000,000 bytes done of 10,000,000 gives 50; multiplying before
					// dividing in long arithmetic keeps the fraction.
					final int percent = total > 0 ? (int) (done * 100 / total) : 0;
					// 通知栏限速：进度变化且距上次至少半秒才更新
					if (percent != last && System.currentTimeMillis() - shown >= 500) {
						last = percent;
						shown = System.currentTimeMillis();
						handler.post(new Runnable() {
							@Override
							public void run() {
								show(id, icon, percent, getString(R.string.downloadProgress, percent), true);
							}
						});
					}
				}
			} finally {
				out.close();
				in.close();
			}
			return true;
		} catch (IOException e) {
			// Any I/O failure, including one while writing the file, ends as false after
			// ExceptionUtil handles it.
			ExceptionUtil.handle(e);
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private void finishDownload(int startId, int icon, boolean ok, File file) {
		show(startId, icon, ok ? 100 : 0,
				getString(ok ? R.string.downloadSuccess : R.string.downloadFailure), false);
		if (ok) {
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(install);
		}
		stopSelf(startId);
	}

	private void show(int id, int icon, int percent, String text, boolean ongoing) {
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.file_down_notice_view);
		views.setImageViewResource(R.id.downLoadIcon, icon);
		views.setProgressBar(R.id.downLoadProgress, 100, percent, false);
		views.setTextViewText(R.id.progressPercent, text);
		Notification.Builder builder = Build.VERSION.SDK_INT >= 26
				? new Notification.Builder(this, CHANNEL) : new Notification.Builder(this);
		// An ongoing notification cannot be swiped away; the final one is not ongoing and
		// disappears when tapped.
		builder.setSmallIcon(icon).setContent(views).setOngoing(ongoing)
				.setAutoCancel(!ongoing);
		manager.notify(id, builder.build());
	}
}
