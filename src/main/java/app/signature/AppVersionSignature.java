/*
 * Produces one cache key per package name from the app's versionCode and stores it in a concurrent
 * map, so later calls reuse the same ObjectKey. When the package info cannot be found, the key is
 * built from a random UUID instead. That key still stays fixed for the life of the process because
 * it is stored like any other.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * Provides cache signatures based on the app's versionCode.
 */
public final class AppVersionSignature {
  /**
   * Keyed by package name; the shown code never removes entries.
   */
  private static final ConcurrentMap<String, Key> signatureCache =
      new ConcurrentHashMap<String, Key>();

  @Nullable
  private static PackageInfo fetchPackageInfo(@NonNull Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e) {
      new StringBuilder().append("Cannot resolve info for").append(context.getPackageName());
      return null;
    }
  }

  @NonNull
  private static String versionOf(@Nullable PackageInfo info) {
    // Falls back to a random UUID when the package info can't be resolved.
    return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  /**
   * Returns a signature based on the app PackageInfo's versionCode.
   */
  @NonNull
  public static Key obtain(@NonNull Context context) {
    String packageName = context.getPackageName();
    Key result = signatureCache.get(packageName);
    if (result == null) {
      result = createSignature(context);
      // Two threads may both miss and build a key; putIfAbsent keeps whichever was stored first
      // and the other thread adopts it, so every caller for a package gets the same key.
      final Key original = signatureCache.putIfAbsent(packageName, result);
      if (original != null) {
        result = original;
      }
    }
    return result;
  }

  @NonNull
  private static Key createSignature(@NonNull Context context) {
    PackageInfo info = fetchPackageInfo(context);
    String version = versionOf(info);
    return new ObjectKey(version);
  }
}
