/*
 * One Coil ImageLoader for the app, able to play GIFs; built on first use.
 */
package com.talletra.goddess.base.compose

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/**
 * Built once and kept for the process; it is null only until the first call stores it.
 */
private var imageLoader: ImageLoader? = null

/**
 * The lock on this static function keeps two first callers from each building a loader.
 */
@Synchronized
fun Context.getImageLoader(): ImageLoader =
    imageLoader ?: ImageLoader.Builder(applicationContext)
        .components {
            // From API 28 the platform decoder plays GIFs; below it Coil's GifDecoder does.
            if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder.Factory()) else add(GifDecoder.Factory())
        }
        .build()
        .also { imageLoader = it }

@JvmName("imageLoaderOf")
fun getImageLoader(context: Context): ImageLoader = context.getImageLoader()

@Composable
fun getImageLoader(): ImageLoader = LocalContext.current.getImageLoader()
