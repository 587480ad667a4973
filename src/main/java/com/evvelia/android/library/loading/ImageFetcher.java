/*
 * Loads web images into ImageViews. loadImage tags the view with its url and shows a memory hit at
 * once; otherwise a task on a three-thread pool waits out any pause, then fetch gets the bitmap
 * from memory, the disk file or a download, decodes it scaled toward the target size and caches
 * it. The result is posted to the main thread and set only if the view's tag still holds that url.
 * setImageCache must be called before loadImage.
 */
package com.evvelia.android.library.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.evvelia.android.library.util.HBLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 异步加载网络图片：内存命中立即显示；否则在工作线程从磁盘缓存或HTTP取得，
 * 按尺寸缩小解码后放入缓存，在主线程设置到仍在等这个url的ImageView（tag）上。
 */
public class ImageFetcher {

	private final int imageWidth;
	private final int imageHeight;
	private ImageCache imageCache;
	private boolean pauseWork;
	private final Object pauseLock = new Object();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "ImageFetcher");
			t.setDaemon(true);
			return t;
		}
	});

	public ImageFetcher(Context context, int imageSize) {
		this(context, imageSize, imageSize);
	}

	public ImageFetcher(Context context, int imageWidth, int imageHeight) {
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	public void setImageCache(ImageCache imageCache) {
		this.imageCache = imageCache;
	}

	/** true时暂停后台加载（如列表快速滑动时），false时继续 */
	public void setPauseWork(boolean pauseWork) {
		synchronized (pauseLock) {
			this.pauseWork = pauseWork;
			// Resuming wakes every task blocked in the pause loop.
			if (!pauseWork) {
				pauseLock.notifyAll();
			}
		}
	}

	public void loadImage(final String url, final ImageView imageView) {
		if (url == null) {
			return;
		}
		// The tag records which url the view wants now; a recycled view given a new url makes the
		// older task's result be dropped.
		imageView.setTag(url);
		Bitmap cached = imageCache.getBitmapFromMemCache(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (pauseLock) {
					// Checked in a loop so a task woken while work is paused again keeps waiting;
					// an interrupt drops the task.
					while (pauseWork) {
						try {
							pauseLock.wait();
						} catch (InterruptedException e) {
							return;
						}
					}
				}
				final Bitmap bitmap = fetch(url);
				if (bitmap == null) {
					return;
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/** 在工作线程：内存、磁盘或网络取得并缩小解码 */
	private Bitmap fetch(String url) {
		// Checked again because another task may have cached the same url while this one was
		// queued.
		Bitmap bitmap = imageCache.getBitmapFromMemCache(url);
		if (bitmap != null) {
			return bitmap;
		}
		try {
			File file = imageCache.getDiskCacheFile(url);
			if (!file.exists()) {
				download(url, file);
			}
			bitmap = decode(file.getPath());
			// A file that fails to decode is deleted so the next load downloads it again.
			if (bitmap == null) {
				file.delete();
			} else {
				imageCache.addBitmapToMemCache(url, bitmap);
			}
			return bitmap;
		} catch (IOException e) {
			HBLog.d("ImageFetcher", url + " " + e);
			return null;
		}
	}

	private static void download(String url, File file) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(15000);
		// Downloads into a temp file in the cache directory and renames it afterwards, so a
		// partial download never sits under the url's file name.
		File tmp = File.createTempFile("img", null, file.getParentFile());
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(tmp);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			if (!tmp.renameTo(file)) {
				throw new IOException("cannot write " + file);
			}
		} finally {
			// After a successful rename the temp file no longer exists and this delete does
			// nothing; on failure it removes the partial file.
			tmp.delete();
			conn.disconnect();
		}
	}

	/** 按imageWidth×imageHeight取2的幂的缩小比例解码 */
	private Bitmap decode(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		if (imageWidth > 0 && imageHeight > 0) {
			// Doubles the sample while both halved sides still reach the target: a 1000×800 image
			// for 200×200 goes to 2, then 4 (250×200), and stops because 125 < 200.
			while (options.outWidth / (sample * 2) >= imageWidth && options.outHeight / (sample * 2) >= imageHeight) {
				sample *= 2;
			}
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
