/*
 * Watches connectivity broadcasts and turns each one into calls on two optional listeners. After
 * register(), every CONNECTIVITY_ACTION broadcast makes the receiver query ConnectivityManager.
 * The active network drives ActiveNetworkListener (connected or lost), while the separate Wi-Fi
 * and mobile states drive NetworkStateListener. A listener may be set before or after register,
 * and a null listener just means its callbacks are skipped. register and unregister should be
 * called in pairs, and any exception from either is swallowed.
 */
package com.talletra.goddess.ui.mine.course.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description: 网络状态管理类
 **/
public class NetworkConnectUtils {
  private final static String TAG = "NetworkConnectUtils";

  private Context context;
  private NetworkStateListener stateListener;
  private ActiveNetworkListener activeListener;
  private IntentFilter intentFilter = new IntentFilter();
  /**
   * True after a broadcast that found no active network, and false after one that found a
   * connected network. It changes only while an active listener is set.
   */
  private boolean networkLost;

  public interface NetworkStateListener {
    void onNetworkConnected();

    void onNetworkUnavailable();

    void onNetworkDisconnected();
  }

  public interface ActiveNetworkListener {
    void onActiveNetworkConnected();

    void onActiveNetworkLost();
  }

  public NetworkConnectUtils(Context context) {
    // The application context is kept, so registering the receiver does not hold on to an Activity
    // passed in as the context.
    this.context = context.getApplicationContext();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
  }

  public void setStateListener(NetworkStateListener stateListener) {
    this.stateListener = stateListener;
  }

  public void setActiveListener(ActiveNetworkListener activeListener) {
    this.activeListener = activeListener;
  }

  public void register() {
    // If registration throws, the exception is ignored: no broadcasts arrive and no callbacks
    // fire, with no sign of the error.
    try {
      context.registerReceiver(receiver, intentFilter);
    } catch (Exception ignored) {
    }
  }

  public void unregister() {
    // Unregistering a receiver that was never registered throws from the platform; that exception
    // is swallowed here too.
    try {
      context.unregisterReceiver(receiver);
    } catch (Exception ignored) {
    }
  }

  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      NetworkInfo activeInfo = connManager.getActiveNetworkInfo();

      // UNKNOWN is the default when the platform returns no info for a network type, and it counts
      // as not connected in the checks below.
      NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
      NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;
      if (wifiInfo != null) {
        wifiState = wifiInfo.getState();
      }
      if (mobileInfo != null) {
        mobileState = mobileInfo.getState();
      }
      // active类型任务1: 网络可用
      if (activeInfo != null && activeInfo.isConnectedOrConnecting()) {
        if (null != activeListener) {
          activeListener.onActiveNetworkConnected();
          networkLost = false;
        }
      } else if (activeInfo == null) {
        // active类型任务2: 网络断开
        if (null != activeListener) {
          networkLost = true;
          activeListener.onActiveNetworkLost();
        }
      }
      // 网络状态任务
      if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED == mobileState) {
        // wifi断开用流量
        if (null != stateListener) {
          stateListener.onNetworkConnected();
        }
      } else if (NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != mobileState) {
        // wifi可用, 流量断开
        if (null != stateListener) {
          // Wi-Fi connected while mobile is not is reported through onNetworkDisconnected.
          stateListener.onNetworkDisconnected();
        }
      } else if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED != mobileState) {
        // 两个都不可用
        if (null != stateListener) {
          stateListener.onNetworkUnavailable();
        }
      }
    }
  };
}
