/*
 * Static facade over Glide that keeps no state of its own. Every method forwards to the matching
 * Glide call, so get, init and tearDown all act on the one shared Glide singleton. The with
 * overloads cast the returned request manager to GlideRequests, which gives callers the
 * GlideRequest methods that GlideAppExtension contributes, such as cornerOption. Each cast throws
 * ClassCastException if Glide hands back a manager that is not a GlideRequests.
 */
package com.talletra.goddess.libbase.view.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide} and return {@link GlideRequests}.
 */
@SuppressWarnings("unused")
public final class GlideApp {

  private GlideApp() {
    // Utility class.
  }

  /**
   * Returns the singleton {@link Glide} object.
   *
   * @param applicationContext used to initialize Glide if it hasn't been initialized yet.
   * @return the singleton Glide object.
   */
  @NonNull
  public static Glide get(@NonNull Context applicationContext) {
    // Builds the singleton on first use with this context; later calls with any context return
    // that same instance.
    return Glide.get(applicationContext);
  }

  /**
   * Returns the directory in which Glide caches downloaded original source data.
   *
   * <p>See
   * {@link Glide#getPhotoCacheDir(Context)}.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    // Returns Glide's default cache folder, or null when the app has no cache directory.
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * Initializes the singleton with the given instance.
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  /**
   * Tears down the singleton instance of Glide.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    // Resets the shared singleton, so the next get or with call builds a fresh instance.
    Glide.tearDown();
  }

  /**
   * Returns the request manager for the given context.
   *
   * @param context Any context, will not be retained.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Any context works, but Glide ties the request lifetime to the Activity or Fragment it
    // resolves from that context; an application context yields an app-wide manager.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * Returns the directory with the given name in which Glide caches downloaded original source data.
   *
   * <p>See
   * {@link Glide#getPhotoCacheDir(Context, String)}.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    // cacheName names a subfolder under the app cache directory; the result is null when no cache
    // directory is available.
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * Initializes the singleton with the given builder.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Builds the singleton from the given builder instead of the defaults that get would use.
    Glide.init(context, builder);
  }

  /**
   * See {@link #with(Context)}.
   */
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * See {@link #with(Context)}.
   */
  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * See {@link #with(Context)}.
   */
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * See {@link #with(Fragment)}.
   */
  @NonNull
  @Deprecated
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    // Takes the framework android.app.Fragment rather than the AndroidX Fragment used by the
    // overload above.
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * See {@link #with(Context)}.
   *
   * @param view The view to search for a containing Fragment or Activity.
   */
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
