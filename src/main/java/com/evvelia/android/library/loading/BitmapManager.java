package com.evvelia.android.library.loading;

import android.content.Context;
import android.widget.ImageView;

import com.evvelia.android.library.R;

import java.io.File;

/**
 * Holds one shared instance. The first getinstance call fixes the image size and the cache
 * directory. Later calls return that same instance and ignore their arguments.
 */
public class BitmapManager {

    private static final String IMAGE_CACHE_DIR = "caseimg";
    public static final String CACHE_DIR = "DCIM/Camera";
    private static BitmapManager mBitmapManager = null;
    // 圖片下載工具
    public static ImageFetcher mImageFetcher;

    /**
     * 初始化
     * 
     * @param context
     *            元件
     * @param mImageThumbSize
     *            圖片大小
     */
    private BitmapManager(Context context, int mImageThumbSize) {

        // Zero means "use the image_thumbnail_size dimension resource".
        if (mImageThumbSize == 0)
            mImageThumbSize = context.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);

        // 快取目錄的檔案路徑
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(context, IMAGE_CACHE_DIR);

        cacheParams.setMemCacheSizePercent(context, 0.25f); // Set memory cache to 25%
        // of app memory

        // The ImageFetcher takes care of loading images into our ImageView children
        // asynchronously
        mImageFetcher = new ImageFetcher(context, mImageThumbSize);

        // 開啟Cache緩衝
        mImageFetcher.setImageCache(new ImageCache(cacheParams));

    }

    /**
     * 初始化
     * 
     * @param context
     *            元件
     * @param mImageThumbSize
     *            圖片大小
     */
    public static BitmapManager getinstance(Context context, int mImageThumbSize) {
        // Only the first call builds the instance. A different size passed later has no effect.
        if (mBitmapManager == null) {
            mBitmapManager = new BitmapManager(context, mImageThumbSize);
        }
        return mBitmapManager;
    }

    /**
     * 初始化
     * 
     * @param context
     *            元件
     * @param wImageThumbSize
     *            圖片寬
     * @param hImageThumbSize
     *            圖片高
     */
    private BitmapManager(Context context, int wImageThumbSize, int hImageThumbSize) {

        // Only the width is checked. A zero width replaces both sizes with the resource value,
        // even when a height was given. A zero height with a nonzero width is kept as zero. Unlike
        // the one-size constructor, this one caches under DCIM/Camera/caseimg, not caseimg.
        if (wImageThumbSize == 0) {
            wImageThumbSize = context.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
            hImageThumbSize = context.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);

        }

        // 快取目錄的檔案路徑
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(context, CACHE_DIR + File.separator
                + IMAGE_CACHE_DIR);

        cacheParams.setMemCacheSizePercent(context, 0.25f); // Set memory cache to 25%
        // of app memory

        // The ImageFetcher takes care of loading images into our ImageView children
        // asynchronously
        mImageFetcher = new ImageFetcher(context, wImageThumbSize, hImageThumbSize);

        // 開啟Cache緩衝
        mImageFetcher.setImageCache(new ImageCache(cacheParams));

    }

    /**
     * 初始化
     * 
     * @param context
     *            元件
     * @param wImageThumbSize
     *            圖片寬
     * @param hImageThumbSize
     *            圖片高
     * @return
     */
    public static BitmapManager getinstance(Context context, int wImageThumbSize, int hImageThumbSize) {
        if (mBitmapManager == null) {
            mBitmapManager = new BitmapManager(context, wImageThumbSize, hImageThumbSize);
        }

        return mBitmapManager;
    }

    /**
     * 初始化(預設Image大小)
     * 
     * @param context
     * @return
     */
    public static BitmapManager getinstance(Context context) {

        // This path goes through the width/height constructor. So the default instance takes both
        // sizes from the resource and uses the DCIM/Camera/caseimg cache directory.
        return getinstance(context, 0, 0);
    }

    /**
     * 暫停或繼續物件的下載
     * 
     * @param workorpause
     *            true:nouse false:use
     */
    public static void setPauseWork(boolean workorpause) {
        // mImageFetcher is null until a getinstance call has run, so calling this first throws
        // NullPointerException.
        mImageFetcher.setPauseWork(workorpause);
    }

    /**
     * 圖片下載
     * 
     * @param url
     *            圖片網址
     * @param imgview
     *            圖片元件
     */
    public static void loadBitmap(String url, ImageView imgview) {
        // Needs a prior getinstance call, as setPauseWork does.
        mImageFetcher.loadImage(url, imgview);

    }

}
