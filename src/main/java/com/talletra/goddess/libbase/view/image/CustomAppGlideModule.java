/*
 * Configures the app-wide Glide instance. applyOptions sets the caches, and registerComponents
 * plugs an OkHttp client into the registry so that GlideUrl models are fetched as InputStreams
 * through it. The HTTPS settings come from HttpsUtils, and the connect and read timeouts are both
 * 20 seconds. Manifest scanning is turned off, so this annotated module is the only configuration
 * Glide reads.
 */
package com.talletra.goddess.libbase.view.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.talletra.goddess.libbase.network.util.HttpsUtils;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@GlideModule
// 通过 okhttp 作为网络图片请求器
public final class CustomAppGlideModule extends AppGlideModule {

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // 缓存大小，这里设置的是 20 MB
    builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));
    // 设置 Glide 硬盘缓存大小，这里使用内部缓存，设置的是 100 MB
    builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "imgCache", 100 * 1024 * 1024));
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Returning false stops Glide from looking for older modules declared in AndroidManifest.xml.
    return false;
  }

  @Override
  public void registerComponents(
      Context context, Glide glide, Registry registry) {
    try {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
      builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
      builder.connectTimeout(20, TimeUnit.SECONDS);
      builder.readTimeout(20, TimeUnit.SECONDS);
      registry.replace(
          GlideUrl.class,
          InputStream.class,
          new OkHttpUrlLoader.Factory(builder.build()));
    } catch (Exception e) {
      // If building the SSL parameters or the client throws, the error is only printed and no
      // OkHttp loader is registered for GlideUrl.
      e.printStackTrace();
    }
  }
}
