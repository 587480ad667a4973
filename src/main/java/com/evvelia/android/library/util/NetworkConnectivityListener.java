/*
 * Tracks connectivity from system connectivity broadcasts: startListening registers the receiver
 * once, onReceive stores CONNECTED or NOT_CONNECTED from the no-connectivity extra, and
 * stopListening unregisters and returns the state to UNKNOWN.
 */
package com.evvelia.android.library.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * 网络状态监听：注册网络变化广播，保存最新的状态。
 */
public class NetworkConnectivityListener {

    public enum State {
        UNKNOWN, CONNECTED, NOT_CONNECTED
    }

    /** 注册时的 Context；null 表示未在监听 */
    private Context mContext;
    private State mState = State.UNKNOWN;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean noConnectivity = intent.getBooleanExtra(
                    ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            // A broadcast without the extra counts as connected, since the default is false.
            mState = noConnectivity ? State.NOT_CONNECTED : State.CONNECTED;
            HBLog.d("NetworkConnectivityListener", "网络状态：" + mState);
        }
    };

    public synchronized void startListening(Context context) {
        // A second start while already registered is ignored, so the receiver is registered at
        // most once.
        if (mContext == null) {
            context.registerReceiver(mReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mContext = context;
        }
    }

    public synchronized void stopListening() {
        if (mContext != null) {
            mContext.unregisterReceiver(mReceiver);
            mContext = null;
            mState = State.UNKNOWN;
        }
    }

    public State getState() {
        return mState;
    }
}
