/*
 * Builds a custom toast view from a LuckyToast and shows it as a long toast through ToastUtils.
 * The title, description and image views are made visible only when their field is non-null. The
 * image is loaded asynchronously with Coil, and relative paths are first resolved against
 * imagePutPath by resolveImageUrl.
 */
package com.talletra.goddess.kt.ui.popup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.visible
import coil.Coil
import coil.request.ImageRequest
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.R
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

object LuckyToastHelper {

    fun showLuckyToast(
        context: Context?,
        lucky_toast: LuckyToast
    ) {
        // A null context ends the call without showing anything.
        if (context == null) {
            return
        }
        val root: View =
            LayoutInflater.from(context).inflate(R.layout.layout_toast_dialog, null)
        val title: String? = lucky_toast.title
        title?.let {
            root.findViewById<TextView>(butterknife.R.id.title)?.apply {
                visible()
                text = it
            }
        }
        val des: String? = lucky_toast.des
        des?.let {
            root.findViewById<TextView>(R.id.des)?.apply {
                visible()
                text = it
            }
        }

        lucky_toast.img?.let {
            root.findViewById<ImageView>(R.id.img)?.apply {
                visible()
                // imagePath is null when img is an empty string.
                val imagePath = resolveImageUrl(it)
                Coil.imageLoader(this.context).enqueue(
                    ImageRequest
                        .Builder(this.context)
                        .data(imagePath)
                        .target(this).build()
                )
            }
        }

        ToastUtils.setView(root)
        ToastUtils.showCustomLongSafe()
    }

    const val imagePutPath = "https://cdn.example/"

    /**
     * Empty input returns null. Any string starting with "http" (which covers "https") is returned
     * unchanged. Anything else gets the prefix, so "a/b.png" becomes imagePutPath followed by
     * "a/b.png".
     */
    fun resolveImageUrl(url: String): String? {
        return if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http") && !url.startsWith("https")) {
                "$imagePutPath$url"
            } else {
                url
            }
        } else {
            null
        }
    }

}
