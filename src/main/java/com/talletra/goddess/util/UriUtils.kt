/*
 * Turns an image Uri handed back by the cropper or the gallery into a file path the upload can
 * read: a file Uri gives its own path, a content Uri is copied into the app's cache first.
 */
package com.talletra.goddess.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object UriUtils {
    @JvmStatic
    fun resolveUriToPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "image"
        val target = File(context.cacheDir, "uri_${System.currentTimeMillis()}_$name")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.absolutePath
    }
}
