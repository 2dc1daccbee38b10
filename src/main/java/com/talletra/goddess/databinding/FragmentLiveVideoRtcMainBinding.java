/*
 * Wraps a layout rooted in a RelativeLayout that holds a GifImageView and a CircleImageView,
 * exposing both as final fields. bind looks up the GIF view first and then the avatar, and builds
 * the binding only when both exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import win.regin.view.widget.CircleImageView;

public final class FragmentLiveVideoRtcMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView gifIv;

  @NonNull
  public final CircleImageView avatarIv;

  private FragmentLiveVideoRtcMainBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifIv, @NonNull CircleImageView avatarIv) {
    this.rootView = rootView;
    this.gifIv = gifIv;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVideoRtcMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks to the throw below; if gifIv is missing, the avatar is never searched
    // for and its id is never reported.
    missingId: {
      id = 2131364477;
      GifImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = 2131364495;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass, so a root of the wrong
      // type surfaces here as ClassCastException.
      return new FragmentLiveVideoRtcMainBinding((RelativeLayout) rootView, gifIv, avatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
