// Stand-in for the NewbieGuide library (com.github.huburt-Hu:NewbieGuide), which no registry
// serves. show() lays the pages one after another over the activity's content, each its layout
// on its background colour; a tap moves to the next page and the last tap removes the guide. A
// label's guide is shown once: the label is recorded in the app's preferences when the guide is
// shown.
package com.app.hubert.guide

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.hubert.guide.model.GuidePage

object NewbieGuide {
    private const val PREFS = "guide_labels"

    @JvmStatic
    fun with(activity: Activity) = Builder(activity)

    private fun isShown(context: Context, label: String): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(label, false)

    class Builder(private val activity: Activity) {
        private var label = ""
        private val pages = ArrayList<GuidePage>()

        fun setLabel(label: String) = apply { this.label = label }

        fun addGuidePage(page: GuidePage) = apply { pages.add(page) }

        fun show() {
            if (pages.isEmpty() || activity.isFinishing || isShown(activity, label)) return
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(label, true).apply()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val layer = FrameLayout(activity)
            var index = 0
            fun showPage() {
                val page = pages[index]
                layer.removeAllViews()
                layer.setBackgroundColor(page.backgroundColor)
                if (page.layoutRes != 0) LayoutInflater.from(activity).inflate(page.layoutRes, layer, true)
            }
            layer.isClickable = true
            layer.setOnClickListener {
                index++
                if (index < pages.size) showPage() else content.removeView(layer)
            }
            showPage()
            content.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
}
