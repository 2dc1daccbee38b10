/*
 * Wraps a url string as a GlideUrl whose LazyHeaders are built with a fixed Referer entry;
 * GlideImageLoader.setUrl uses it for non-empty urls.
 */
package com.talletra.goddess.libbase.view.image;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

/**
 * 自定义 GlideUrl，请求图片时带上 Referer 头
 */
public class CustomGlideUrl extends GlideUrl {

  public CustomGlideUrl(String url) {
    super(url, new LazyHeaders.Builder().addHeader("Referer", "https://oss.example").build());
  }

}
