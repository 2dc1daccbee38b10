/*
 * Builds and displays a styled Material Snackbar from the constructor settings. show() creates the
 * bar on anchorView, colours its root view, message TextView and action Button, sets margins and
 * duration, then shows it. Each call to show() builds a fresh Snackbar, so one helper can be shown
 * again with the same styling.
 */
package com.mivizo.project.mvvm.core.util

import android.graphics.drawable.Drawable
import android.print.PrintAttributes
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.mivizo.project.mvvm.core.R

class SnackbarHelper (
    private val anchorView: View,
    private val message: String,
    private val duration: Int = -1,
    private val backgroundColor: Int = 0xFFFF8FAC.toInt(),
    private val textColor: Int = 0xFFFFFFFF.toInt(),
    private val textGravity: Int = Gravity.START,
    private val actionTextColor: Int = 0xFF000000.toInt(),
    private val actionText: String? = null,
    private val actionListener: View.OnClickListener? = null,
    private val alpha: Float = 1f,
    private val callback: Snackbar.Callback? = null,
    private val drawable: Drawable? = null,
    private val drawablePadding: Int = 0,
    private val drawableRight: Boolean = false,
    private val margins: PrintAttributes.Margins = PrintAttributes.Margins.NO_MARGINS,
) {

    fun show() {
        // The duration passed here is always overwritten by the configured one before the bar is
        // shown.
        Snackbar.make(anchorView, message, Snackbar.LENGTH_SHORT).apply {
            view.setBackgroundColor(backgroundColor)
            view.alpha = alpha
            view.findViewById<TextView>(R.id.snackbar_text).apply {
                setTextColor(textColor)
                if (textGravity != Gravity.START && textGravity != Gravity.LEFT) {
                    textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    gravity = textGravity or Gravity.CENTER_VERTICAL
                }

                // Bounds must be set by hand because setCompoundDrawables draws with the
                // drawable's existing bounds; here they become its intrinsic size.
                drawable?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    compoundDrawablePadding = drawablePadding

                    if (drawableRight) setCompoundDrawables(null, null, this, null)
                    else setCompoundDrawables(this, null, null, null)
                }
            }
            view.findViewById<Button>(R.id.snackbar_action).setTextColor(actionTextColor)
            setAction(actionText, actionListener)
            // The cast assumes the Snackbar root uses margin-capable layout params; reassigning
            // them afterwards makes the view pick up the new margins.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(margins.leftMils, margins.topMils, margins.rightMils, margins.bottomMils)
            view.layoutParams = params
            // The qualified label reads the helper's duration field, since inside apply a bare
            // duration would mean the Snackbar's own property.
            this.duration = this@SnackbarHelper.duration
        }.show()
    }
}
