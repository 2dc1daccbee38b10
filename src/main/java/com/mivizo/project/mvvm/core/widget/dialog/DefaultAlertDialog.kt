/*
 * The dialog behind the DialogController factories: an AlertDialog whose content is built in code,
 * a title, a message or a list, and a row of up to three buttons (left, center, right). Each
 * setter fills its view and shows it; a view never set stays hidden. initStatusView shows a
 * spinner in place of the message.
 */
package com.mivizo.project.mvvm.core.widget.dialog

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the whole dialog view tree in code once, at construction. The tree is a vertical column
 * of title, message, list and spinner above a row of three buttons, all starting GONE. Each
 * DialogController setter fills one view and makes it VISIBLE, so a caller sets content first and
 * then calls show. show displays the single AlertDialog made from that tree and returns it.
 */
class DefaultAlertDialog(private val context: Context) : DialogController<AlertDialog> {
    /**
     * Base spacing of 16 dp in px, truncated: at density 2.0 it is 32. The column's bottom padding
     * and each button's bottom padding are half of it, 16. It must stay declared above the button
     * properties, because newButton reads it while they initialize.
     */
    private val padding = (16 * context.resources.displayMetrics.density).toInt()
    private val titleView = TextView(context).apply { visibility = View.GONE }
    private val messageView = TextView(context).apply { visibility = View.GONE }
    private val listView = RecyclerView(context).apply { visibility = View.GONE }
    private val statusView = ProgressBar(context).apply { visibility = View.GONE }
    private val leftView = newButton()
    private val centerView = newButton()
    private val rightView = newButton()
    /**
     * Children are added in this order, which fixes their top-to-bottom order on screen. Hidden
     * ones take no space, so a spinner shown without a message sits right under the title.
     */
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding, padding, padding / 2)
        addView(titleView)
        addView(messageView)
        addView(listView)
        addView(statusView)
        // Each button has zero width and weight 1, so the visible buttons share the row equally
        // and GONE ones take no space. With only left and right set, each takes half the row.
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(leftView, buttonParams())
            addView(centerView, buttonParams())
            addView(rightView, buttonParams())
        })
    }
    /**
     * Created once, with root as its view. Setters called after show change these same views in
     * place.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context).setView(root).create()

    private fun newButton() = TextView(context).apply {
        visibility = View.GONE
        gravity = Gravity.CENTER
        setPadding(0, padding, 0, padding / 2)
    }

    private fun buttonParams() = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)

    private fun TextView.fill(text: CharSequence, textSize: Float, textUnit: Int, textColor: Int) {
        this.text = text
        setTextSize(textUnit, textSize)
        setTextColor(textColor)
        visibility = View.VISIBLE
    }

    override fun setTitle(
        title: CharSequence, textSize: Float, textUnit: Int, textColor: Int, typeface: Typeface, gravity: Int
    ) {
        titleView.fill(title, textSize, textUnit, textColor)
        titleView.typeface = typeface
        titleView.gravity = gravity
    }

    override fun setMessage(message: CharSequence, gravity: Int, textSize: Float, textUnit: Int, textColor: Int) {
        messageView.fill(message, textSize, textUnit, textColor)
        messageView.gravity = gravity
    }

    fun setList(layout: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        listView.layoutManager = layout
        listView.adapter = adapter
        listView.visibility = View.VISIBLE
    }

    fun initStatusView() {
        statusView.visibility = View.VISIBLE
    }

    private fun button(view: TextView, text: String, textSize: Float, textUnit: Int, textColor: Int, onClicked: ((View) -> Unit)?) {
        view.fill(text, textSize, textUnit, textColor)
        // With no callback, invoke on null yields null and the elvis falls through to dismiss.
        // With a callback, invoke returns Unit, so the dialog stays open unless the callback
        // dismisses it.
        view.setOnClickListener { onClicked?.invoke(it) ?: dismiss() }
    }

    override fun leftButton(buttonText: String, textSize: Float, textUnit: Int, textColor: Int, onClicked: ((View) -> Unit)?) =
        button(leftView, buttonText, textSize, textUnit, textColor, onClicked)

    override fun centerButton(buttonText: String, textSize: Float, textUnit: Int, textColor: Int, onClicked: ((View) -> Unit)?) =
        button(centerView, buttonText, textSize, textUnit, textColor, onClicked)

    override fun rightButton(buttonText: String, textSize: Float, textUnit: Int, textColor: Int, onClicked: ((View) -> Unit)?) =
        button(rightView, buttonText, textSize, textUnit, textColor, onClicked)

    override fun setCancelable(isCancelable: Boolean) = dialog.setCancelable(isCancelable)

    override fun show(): AlertDialog {
        dialog.show()
        return dialog
    }

    override fun dismiss() = dialog.dismiss()
}
