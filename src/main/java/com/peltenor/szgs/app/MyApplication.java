/*
 * Application object that stores itself for getInstance, keeps app-wide static values, and starts
 * network connectivity listening in onCreate. 100 ms after startup a Handler message creates an
 * szgs/cache directory on external storage and keeps it in file_db.
 */
package com.peltenor.szgs.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.evvelia.android.library.util.NetworkConnectivityListener;

import java.io.File;

/**
 * 功   能：Application
 *
 */
public class MyApplication extends Application {

    public static String swglm = "";//税务管理码
    public static File file_db;
    public static final String DB_DIR = "cache";
    public static int unreadCount = 0;
    public static String deviceId;
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;
    private NetworkConnectivityListener mNetChangeReceiver;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (file_db == null) {
                        File f = new File(Environment
                                .getExternalStorageDirectory().getAbsolutePath()
                                + File.separator + "szgs");
                        // mkdir results are not checked; file_db is set whether or not the
                        // directories exist.
                        f.mkdir();
                        file_db = new File(f, DB_DIR);
                        file_db.mkdir();
                    }
                    break;
                default:
                    break;
            }
        }

    };


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // 延时创建缓存目录
        handler.sendEmptyMessageDelayed(1, 100);

         /* 网络状态监听 */
        mNetChangeReceiver = new NetworkConnectivityListener();
        mNetChangeReceiver.startListening(this);

    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onTerminate() {
        // Stops the connectivity listener started in onCreate.
        super.onTerminate();

        /* 移除网络状态监听 */
        mNetChangeReceiver.stopListening();

    }

    /**
     * 监控网络状态改变
     *
     * @return 网络状态监听器
     */
    @SuppressLint("HandlerLeak")
    public NetworkConnectivityListener getNetworkListener() {
        return mNetChangeReceiver;
    }
}
