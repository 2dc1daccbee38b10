/*
 * Chart marker that shows the highlighted value as a label after content, with a background tinted
 * by the value's band, placed above or below the point by its sign. The chart calls refreshContent
 * with each highlighted entry, which stores it, so getOffset only works after a refresh has run.
 */
package com.talletra.goddess.ui.home.fortune.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talletra.goddess.libbase.view.PointView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.kwad.sdk.R
import app.ui.setShapeBackground
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.components.MarkerView

@SuppressLint("ViewConstructor")
class MyMarkerView(context: Context?, layoutResource: Int, var content: String) :
    MarkerView(context, layoutResource) {

    private val hintText: TextView
    private val pointView: PointView
    private val rootLayout: LinearLayout
    /**
     * Set by refreshContent and read by getOffset; it stays null until the first refresh.
     */
    private var highlightedEntry: Entry? = null

    init {
        hintText = findViewById<TextView>(R.id.hinttext)!!
        hintText.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        pointView = findViewById<PointView>(R.id.pointview)!!
        rootLayout = findViewById<LinearLayout>(R.id.root)!!
        rootLayout.setPadding(16, 4, 16, 4)
        // -2 is WRAP_CONTENT on both sides, so the bubble fits its text; the padding and margin
        // are raw pixels.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = 20
        rootLayout.layoutParams = layoutParams
        pointView.setBgColor(ContextCompat.getColor(context, R.color.white))
    }

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        highlightedEntry = entry
        // toInt truncates toward zero, so 5.7 falls in the 2..5 band and -2.5 in -2..1; values
        // outside -10..10 keep the previous background.
        val newValue = entry.y.toInt()

        when {
            newValue in 6..10 -> {
                rootLayout.setShapeBackground("#00E99C", 10)
            }
            newValue in 2..5 -> {
                rootLayout.setShapeBackground("#00F5E8", 10)
            }
            newValue in -2..1 -> {
                rootLayout.setShapeBackground("#F2EC3C", 10)
            }
            newValue in -6..-3 -> {
                rootLayout.setShapeBackground("#F5A623", 10)
            }
            newValue in -10..-7 -> {
                rootLayout.setShapeBackground("#736FFF", 10)
            }
        }

        if (entry is CandleEntry) {
            hintText.text = Utils.formatNumber(entry.high, 0, true)
        } else {
            // Only positive values get an added plus after content; other values get no added
            // sign.
            hintText.text = if (entry.getY() > 0)
                "$content+${Utils.formatNumber(entry.y, 0, true)}"
            else
                "$content${Utils.formatNumber(entry.y, 0, true)}"
        }

        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        return if (highlightedEntry!!.getY() > 0) // 正值时标记向下偏移
            // Shifting left by half the width centres the marker on the point; a width of 120
            // gives -60.
            MPPointF((-(width / 2)).toFloat(), (210).toFloat())
        else // 非正值时标记向上偏移
            MPPointF((-(width / 2)).toFloat(), (-210).toFloat())
    }
}
