/*
 * Builds image-request option sets on top of Glide's RequestOptions so that every chained call
 * keeps the GlideOptions type rather than falling back to the base class. The static factories
 * come in two kinds. Six of them build a preset once, lock it with autoClone and cache it in a
 * static field. The rest start a fresh instance and apply one setting to it. Instance methods
 * either pass this to GlideAppExtension or call the matching superclass method, and both kinds
 * cast the result back to GlideOptions. A caller usually starts from a static factory, chains more
 * setters, then hands the result to a Glide request.
 */
package com.talletra.goddess.libbase.view.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Extension of {@link RequestOptions} that also offers the options of
 * {@link GlideAppExtension}.
 */
public final class GlideOptions extends RequestOptions {

  /**
   * Cache for fitCenterTransform. It stays null until that method first runs and then holds the
   * same locked instance for as long as the class stays loaded; the five fields below follow the
   * same pattern for their own preset.
   */
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions centerCropTransform2;
  private static GlideOptions circleCropTransform3;
  private static GlideOptions noTransformation4;
  private static GlideOptions noAnimation5;

  @CheckResult @NonNull public static GlideOptions fitCenterTransform(){
    // Only the first call builds the preset; every later call returns the cached object. autoClone
    // is applied before caching, so in Glide a setter chained onto the shared preset works on a
    // copy and cannot change what the next caller receives.
    if(fitCenterTransform0 == null){fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();}
    return fitCenterTransform0;
  }

  @CheckResult @NonNull public static GlideOptions centerInsideTransform(){
    // Same build-once rule as fitCenterTransform, applied to the centerInside preset.
    if(centerInsideTransform1 == null){centerInsideTransform1 = new GlideOptions().centerInside().autoClone();}
    return centerInsideTransform1;
  }

  @CheckResult @NonNull public static GlideOptions centerCropTransform(){
    // Cached centerCrop preset, locked through autoClone before it is stored so that callers
    // chaining onto it get copies.
    if(centerCropTransform2 == null){centerCropTransform2 = new GlideOptions().centerCrop().autoClone();}
    return centerCropTransform2;
  }

  @CheckResult @NonNull public static GlideOptions circleCropTransform(){
    // Cached circleCrop preset; the first call creates it and later calls share the one instance.
    if(circleCropTransform3 == null){circleCropTransform3 = new GlideOptions().circleCrop().autoClone();}
    return circleCropTransform3;
  }

  @CheckResult @NonNull public static GlideOptions noTransformation(){
    // Cached dontTransform preset, built and locked once like the others.
    if(noTransformation4 == null){noTransformation4 = new GlideOptions().dontTransform().autoClone();}
    return noTransformation4;
  }

  @CheckResult @NonNull public static GlideOptions noAnimation(){
    // Cached dontAnimate preset; because it is shared, any change a caller chains onto it depends
    // on autoClone handing back a copy.
    if(noAnimation5 == null){noAnimation5 = new GlideOptions().dontAnimate().autoClone();}
    return noAnimation5;
  }

  @CheckResult @NonNull public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation){
    // Unlike the presets, this builds a new unlocked instance on every call, so the caller owns it
    // and may keep mutating it directly.
    return new GlideOptions().transform(transformation);
  }

  /**
   * Creates a fresh instance and forwards to the instance method cornerOption, so the meaning of
   * corner is decided entirely by GlideAppExtension.
   */
  @CheckResult public static GlideOptions cornerOptionOf(int corner){
    return new GlideOptions().cornerOption(corner);
  }

  @CheckResult public static GlideOptions customOptionOf(Transformation<Bitmap> transformation){
    return new GlideOptions().customOption(transformation);
  }

  /**
   * No argument is taken here; whatever defaults are applied come from
   * GlideAppExtension.defaultOption.
   */
  @CheckResult public static GlideOptions defaultOptionOf(){
    return new GlideOptions().defaultOption();
  }

  @CheckResult public static GlideOptions sizeOptionOf(int width, int height){
    return new GlideOptions().sizeOption(width, height);
  }

  @CheckResult @NonNull public static GlideOptions frameOf(@IntRange(from = 0) long value){
    return new GlideOptions().frame(value);
  }

  @CheckResult @NonNull public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz){
    return new GlideOptions().decode(clazz);
  }

  @CheckResult @NonNull public static GlideOptions timeoutOf(@IntRange(from = 0) int value){
    return new GlideOptions().timeout(value);
  }

  @CheckResult @NonNull public static GlideOptions priorityOf(@NonNull Priority priority){
    return new GlideOptions().priority(priority);
  }

  @CheckResult @NonNull public static GlideOptions signatureOf(@NonNull Key signature){
    return new GlideOptions().signature(signature);
  }

  /**
   * The 0 to 1 range is only a lint annotation and nothing here checks it at runtime; an
   * out-of-range value goes straight to the superclass.
   */
  @CheckResult @NonNull public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value){
    return new GlideOptions().sizeMultiplier(value);
  }

  @CheckResult @NonNull public static GlideOptions placeholderOf(@Nullable Drawable drawable){
    return new GlideOptions().placeholder(drawable);
  }

  @CheckResult @NonNull public static GlideOptions placeholderOf(@DrawableRes int id){
    return new GlideOptions().placeholder(id);
  }

  @CheckResult @NonNull public static GlideOptions errorOf(@Nullable Drawable drawable){
    return new GlideOptions().error(drawable);
  }

  @CheckResult @NonNull public static GlideOptions errorOf(@DrawableRes int id){
    return new GlideOptions().error(id);
  }

  @CheckResult @NonNull public static GlideOptions skipMemoryCacheOf(boolean skip){
    return new GlideOptions().skipMemoryCache(skip);
  }

  @CheckResult @NonNull public static GlideOptions overrideOf(int width, int height){
    return new GlideOptions().override(width, height);
  }

  /**
   * In Glide a single-size override uses the value for both sides, so overrideOf(200) gives the
   * same target as overrideOf(200, 200).
   */
  @CheckResult @NonNull public static GlideOptions overrideOf(int size){
    return new GlideOptions().override(size);
  }

  @CheckResult @NonNull public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format){
    return new GlideOptions().encodeFormat(format);
  }

  /**
   * The 0 to 100 bound is another compile-time hint; this factory passes the value through
   * unchanged.
   */
  @CheckResult @NonNull public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    return new GlideOptions().encodeQuality(value);
  }

  @CheckResult @NonNull public static GlideOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  @CheckResult @NonNull public static GlideOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy){
    return new GlideOptions().diskCacheStrategy(strategy);
  }

  @CheckResult @NonNull public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy){
    return new GlideOptions().downsample(strategy);
  }

  /**
   * The shared type parameter T ties value to the type of option at compile time, so a mismatched
   * pair fails to compile rather than failing at load time.
   */
  @CheckResult @NonNull public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value){
    return new GlideOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public GlideOptions cornerOption(int corner){
    // GlideAppExtension receives this and returns a base-typed options object. The cast works only
    // if that result is this instance or another GlideOptions, and any other type would throw
    // ClassCastException here.
    return (GlideOptions) GlideAppExtension.cornerOption(this, corner);
  }

  @CheckResult
  @NonNull
  public GlideOptions customOption(Transformation<Bitmap> transformation){
    // Forwards the caller's transformation together with this instance to GlideAppExtension; the
    // same cast rule applies.
    return (GlideOptions) GlideAppExtension.customOption(this, transformation);
  }

  @CheckResult
  @NonNull
  public GlideOptions defaultOption(){
    return (GlideOptions) GlideAppExtension.defaultOption(this);
  }

  @CheckResult
  @NonNull
  public GlideOptions sizeOption(int width, int height){
    // Width and height are handed to GlideAppExtension unchanged and are not checked against zero
    // or negative values here.
    return (GlideOptions) GlideAppExtension.sizeOption(this, width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    // Merges the settings held in options into this instance. The cast is what lets the chain
    // continue with GlideOptions-only methods such as cornerOption.
    return (GlideOptions) super.apply(options);
  }

  @NonNull
  @Override
  public GlideOptions autoClone() {
    // In Glide this locks the instance and turns on auto-cloning, so later setters return a
    // modified copy instead of changing the original. The static presets rely on this.
    return (GlideOptions) super.autoClone();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (GlideOptions) super.encodeQuality(quality);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideOptions) super.frame(frameTimeMicros);
  }

  @NonNull
  @Override
  public GlideOptions lock() {
    // Unlike autoClone, a plain lock in Glide makes any later setter throw IllegalStateException,
    // so only clone the result before changing it.
    return (GlideOptions) super.lock();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, Glide fails the load instead of fetching from the source if neither cache holds
    // the resource.
    return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalCenterCrop() {
    // In Glide the optional variants skip resource types that have no matching transformation,
    // where the plain variants fail for those types.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @CheckResult
  @Override
  @NonNull
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions timeout(@IntRange(from = 0) int timeout) {
    return (GlideOptions) super.timeout(timeout);
  }

  @Override
  @CheckResult
  @Deprecated
  @SafeVarargs
  @NonNull
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Kept for compatibility with the deprecated superclass method; it forwards the whole array
    // unchanged.
    return (GlideOptions) super.transforms(transformations);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideOptions) super.useAnimationPool(useAnimationPool);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @CheckResult
  @Override
  public GlideOptions clone() {
    // In Glide the clone is unlocked and has auto-cloning turned off, so it can be changed freely
    // even when taken from a cached preset.
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    // Optional form of transform: resource types the transformation cannot handle are skipped
    // rather than causing an error.
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions override(int width, int height) {
    // Sets a fixed target size for decoding; the values go through to the superclass unchanged.
    return (GlideOptions) super.override(width, height);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions fallback(@DrawableRes int fallbackResourceId) {
    return (GlideOptions) super.fallback(fallbackResourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    // resourceClass chooses which decoded type the transformation is registered for; other types
    // are left untransformed.
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions override(int size) {
    // One size for both dimensions, the instance form of overrideOf(int).
    return (GlideOptions) super.override(size);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @CheckResult
  @SafeVarargs
  @Override
  @NonNull
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    // Java allows @SafeVarargs only on final, static or private methods, which is why this
    // overload is final.
    return (GlideOptions) super.transform(transformations);
  }

  @CheckResult
  @Override
  @NonNull
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    // Registers the transformation for resourceClass only. Unlike the optional form, Glide fails a
    // load whose resource type has no registered transformation.
    return (GlideOptions) super.transform(resourceClass, transformation);
  }
}
