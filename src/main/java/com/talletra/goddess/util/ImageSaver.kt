/*
 * Saves bitmaps as JPEG files and loads animated images into views. saveImageToGallery puts the
 * picture into the shared Pictures/<dirName> collection and answers its uri, or null when it
 * could not be written; saveJpegToAppDir writes <name>.jpg into the app's own <dir> folder and
 * answers its path.
 */
package com.talletra.goddess.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talletra.goddess.libbase.utils.LogUtils
import java.io.File
import java.io.FileOutputStream

object ImageSaver {

    fun saveImageToGallery(bitmap: Bitmap?, context: Context, dirName: String): String? {
        if (bitmap == null) return null
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${dirName}_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + dirName)
        }
        return try {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: return null
            uri.toString()
        } catch (e: Exception) {
            LogUtils.e("saveImageToGallery: " + e.message)
            null
        }
    }

    fun saveJpegToAppDir(context: Context, bitmap: Bitmap, dir: String, name: String): String {
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, dir).apply { mkdirs() }
        val file = File(folder, "$name.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }

    /** Plays the GIF at url in imageView, unless the activity is already gone. */
    fun loadImage(url: String?, imageView: ImageView, activity: Activity?) {
        if (activity == null || activity.isDestroyed) return
        Glide.with(activity).asGif().load(url).into(imageView)
    }
}
