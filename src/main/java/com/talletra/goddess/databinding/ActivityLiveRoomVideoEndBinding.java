/*
 * The binding of activity_live_room_video_end, the page shown when a live room has ended or the user
 * was removed from it: the host's avatar, name, topic and start time, the status text, the
 * announcement block and the close button.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

/**
 * A view binding with no observation or rebinding. The views are looked up once in bind and held
 * in final fields.
 */
public final class ActivityLiveRoomVideoEndBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout llAnnounce;

  @NonNull
  public final ImageView ivVideoClose;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityLiveRoomVideoEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView actionText, @NonNull LinearLayout llAnnounce,
      @NonNull ImageView ivVideoClose) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.timeText = timeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.llAnnounce = llAnnounce;
    this.ivVideoClose = ivVideoClose;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomVideoEndBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the view passed in is a LinearLayout. Each child
    // comes from findViewById over the whole subtree and is stored as returned, so an id absent
    // from the tree leaves that field null.
    return new ActivityLiveRoomVideoEndBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.leftIcon), rootView.findViewById(R.id.timeText),
        rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.subtitleText),
        rootView.findViewById(R.id.actionText), rootView.findViewById(R.id.llAnnounce),
        rootView.findViewById(R.id.ivVideoClose));
  }
}
