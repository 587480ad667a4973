/*
 * Two-level image cache: an LruCache of decoded bitmaps sized in kilobytes, and a directory under
 * the app cache dir where getDiskCacheFile maps each url to a file.
 */
package com.evvelia.android.library.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.io.File;

/**
 * 图片缓存：内存中的LruCache（按KB计）加上应用缓存目录下的磁盘文件夹（保存下载的原始文件）。
 */
public class ImageCache {

	private final LruCache<String, Bitmap> memCache;
	private final File diskCacheDir;

	public ImageCache(ImageCacheParams params) {
		memCache = new LruCache<String, Bitmap>(params.memCacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Cost in KB and at least 1, so tiny bitmaps still count; a 100×100 ARGB_8888
				// bitmap of 40000 bytes costs 39.
				return Math.max(1, bitmap.getByteCount() / 1024);
			}
		};
		diskCacheDir = params.diskCacheDir;
		diskCacheDir.mkdirs();
	}

	public Bitmap getBitmapFromMemCache(String url) {
		return memCache.get(url);
	}

	public void addBitmapToMemCache(String url, Bitmap bitmap) {
		memCache.put(url, bitmap);
	}

	/** url在磁盘缓存中对应的文件（可能还不存在） */
	public File getDiskCacheFile(String url) {
		// The file name is the url's hash in hex, an underscore and the url's length, so a
		// 14-character url ends in "_14".
		return new File(diskCacheDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
	}

	public static class ImageCacheParams {
		final File diskCacheDir;
		int memCacheSize = 1024; // KB

		public ImageCacheParams(Context context, String dirName) {
			diskCacheDir = new File(context.getCacheDir(), dirName);
		}

		/** 内存缓存占应用最大堆的比例 */
		public void setMemCacheSizePercent(Context context, float percent) {
			// Kept in KB like sizeOf: 0.25 of a 64 MB heap gives 0.25 × 67108864 / 1024 = 16384.
			memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
		}
	}
}
