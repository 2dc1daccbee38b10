/*
 * Builds a cache key that changes when either the app version key from AppVersionSignature or the
 * current night-mode setting changes, so entries made in one mode do not match the other.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class NightModeSignature implements Key {
  private final int nightMode;
  private final Key key;

  private NightModeSignature(int nightMode, Key key) {
    this.nightMode = nightMode;
    this.key = key;
  }

  @NonNull
  public static Key of(@NonNull Context context) {
    final Key key;
    key = AppVersionSignature.obtain(context);
    // Masking uiMode keeps only the night bits, so other UI mode bits such as the device type do
    // not split the key.
    int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new NightModeSignature(currentNightMode, key);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof NightModeSignature) {
      NightModeSignature other = (NightModeSignature) o;
      return nightMode == other.nightMode && key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, nightMode);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);
    // The version key is digested first, then nightMode as four big-endian bytes, so the disk key
    // depends on both.
    messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
  }
}
