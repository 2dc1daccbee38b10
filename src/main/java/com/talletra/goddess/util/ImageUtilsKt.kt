/*
 * Loads an image or animation into an ImageView with Coil. When the uri contains "gif" or isGif is
 * set, a new ImageLoader is built on each call, with a GIF decoder suited to the API level and its
 * own OkHttp client. That client's timeouts, interceptor and then either SSL setup or no proxy are
 * fixed inside the lambda. Every other image goes through the shared loader from getImageLoader.
 */
package com.talletra.goddess.util

import android.content.Context
import android.os.Build
import android.widget.ImageView

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

import com.talletra.goddess.base.compose.getImageLoader
import com.talletra.goddess.libbase.network.util.HttpsUtils

import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

import okhttp3.OkHttpClient

import app.di.RequestInterceptor
import win.regin.user.UserInfoUtils

fun ImageView.loadGifOrImage(
    uri: String? = null,
    context: Context?, isGif: Boolean = false, drawableRes: Int? = null
) {
    // A case-sensitive substring test anywhere in the uri, so a path like "gifts/a.png" also takes
    // the GIF path.
    if (uri?.contains("gif") == true || isGif) {
        // From API 28 the decoder built on the platform ImageDecoder is used; older versions get
        // Coil's own GifDecoder.
        val decoderFactory = if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoderDecoder.Factory()
        } else {
            GifDecoder.Factory()
        }
        // With a null context imageLoader stays null, so nothing is enqueued below.
        val imageLoader = context?.let {
            ImageLoader.Builder(it)
                .components(ComponentRegistry.Builder().add(decoderFactory).build())
                .okHttpClient {
                    val builder = OkHttpClient.Builder()
                    builder.addInterceptor(RequestInterceptor())
                    builder.connectTimeout(30, TimeUnit.SECONDS)
                    builder.writeTimeout(20, TimeUnit.SECONDS)
                    builder.readTimeout(20, TimeUnit.SECONDS)
                    // With the guide flag on, the client uses the socket factory and trust manager
                    // from HttpsUtils plus the default hostname verifier; otherwise it bypasses
                    // any proxy.
                    if (UserInfoUtils.isGuideEnabled()) {
                        val sslSocketFactory = HttpsUtils.getSslSocketFactory()
                        builder.sslSocketFactory(
                            sslSocketFactory.sSLSocketFactory,
                            sslSocketFactory.trustManager
                        )
                            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    } else {
                        builder.proxy(Proxy.NO_PROXY)
                    }
                    builder.build()
                }
                .build()
        }
        // With isGif set, the drawable resource is loaded and uri is ignored; a null drawableRes
        // loads nothing. The request uses the view's own context, not the parameter.
        if (isGif) {
            drawableRes?.let {
                imageLoader?.enqueue(
                    ImageRequest.Builder(this.context)
                        .data(drawableRes)
                        .target(this)
                        .build()
                )
            }
        } else {
            imageLoader?.enqueue(
                ImageRequest.Builder(this.context)
                    .data(uri)
                    .target(this)
                    .build()
            )
        }
    } else {
        // Non-GIF images reuse the shared loader; a null context skips the load.
        context?.let {
            getImageLoader(it).enqueue(
                ImageRequest.Builder(this.context)
                    .data(uri)
                    .target(this)
                    .build()
            )
        }
    }
}
