/*
 * View binding of the layout layout_tarot_share_channel_view, the channel row of the tarot share
 * dialog: one button per share channel, in ShareManager's channel order (WeChat, WeChat moments,
 * Weibo, QQ, QZone).
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

public final class LayoutTarotShareChannelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareTypeZero;

  @NonNull
  public final TextView shareTypeOne;

  @NonNull
  public final TextView shareTypeTwo;

  @NonNull
  public final TextView shareTypeThree;

  @NonNull
  public final TextView shareTypeFour;

  private LayoutTarotShareChannelViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.shareTypeZero = rootView.findViewById(R.id.share_type_zero);
    this.shareTypeOne = rootView.findViewById(R.id.share_type_one);
    this.shareTypeTwo = rootView.findViewById(R.id.share_type_two);
    this.shareTypeThree = rootView.findViewById(R.id.share_type_three);
    this.shareTypeFour = rootView.findViewById(R.id.share_type_four);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTarotShareChannelViewBinding bind(@NonNull View rootView) {
    return new LayoutTarotShareChannelViewBinding((LinearLayout) rootView);
  }
}
