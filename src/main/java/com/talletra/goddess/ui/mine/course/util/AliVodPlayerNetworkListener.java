/*
 * Turns NetworkStateListener callbacks into warnings on an AliVodPlayerView. Mobile-only
 * connectivity shows show34GWarning, Wi-Fi-only connectivity shows showWifiWarning, and losing
 * both is ignored.
 */
package com.talletra.goddess.ui.mine.course.util;

import com.talletra.goddess.ui.mine.course.view.AliVodPlayerView;

import java.lang.ref.WeakReference;

/**
 * 阿里云视频播放器网络状态管理
 **/
public class AliVodPlayerNetworkListener implements NetworkConnectUtils.NetworkStateListener {
  /**
   * A weak reference, so this listener does not keep the player view alive; each callback does
   * nothing once the view has been collected.
   */
  private WeakReference<AliVodPlayerView> viewRef;

  public AliVodPlayerNetworkListener(AliVodPlayerView view) {
    viewRef = new WeakReference<>(view);
  }

  @Override
  public void onNetworkUnavailable() {
  }

  @Override
  public void onNetworkConnected() {
    AliVodPlayerView view = viewRef.get();
    if (view != null) {
      view.showMobileNetworkTip(); //用流量也有提示
    }
  }

  @Override
  public void onNetworkDisconnected() {
    AliVodPlayerView view = viewRef.get();
    if (view != null) {
      view.showWifiTip();
    }
  }
}
