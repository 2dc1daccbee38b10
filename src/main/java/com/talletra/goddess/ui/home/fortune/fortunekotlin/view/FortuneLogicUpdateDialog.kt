/*
 * Shows a centered modal with a title and body taken from an optional update entity, a confirm
 * control that runs the caller's callback and then closes, and a cancel button that only closes.
 * The AlertDialog is built once in init and reused. showDialog shows it only if it is not already
 * visible, then widens the window.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.model_bean.report.FortuneLogicUpdateEntity

class FortuneLogicUpdateDialog(
    val context: Context,
    updateEntity: FortuneLogicUpdateEntity?,
    clickBlock: () -> Unit
) {
    /**
     * Created once in init, so every showDialog call reuses this same dialog and its listeners.
     */
    private var dialog: AlertDialog

    init {
        // 初始化View
        val dialogView = LayoutInflater.from(context).inflate(R.layout.fortune_update_logic_dialog_view, null)
        val title = dialogView.findViewById<TextView>(R.id.text_title)!!
        // A null entity sets null text, which leaves both the title and the content empty.
        title.text = updateEntity?.title
        val content = dialogView.findViewById<TextView>(R.id.text_content)!!
        content.text = updateEntity?.content
        val confirmButton = dialogView.findViewById<TextView>(R.id.btn_confirm)!!
        val cancelButton = dialogView.findViewById<ImageButton>(R.id.btn_cancel)!!

        // 创建对话框
        dialog = AlertDialog.Builder(context).setView(dialogView).create()
        // The transparent background replaces the dialog's default frame, so only the inflated
        // layout's own drawing is seen.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 为确认和取消按钮设置监听器
        confirmButton.setOnClickListener { onConfirmClicked(clickBlock, dialog, it) }
        cancelButton.setOnClickListener { onCancelClicked(dialog, it) }
    }

    private fun onConfirmClicked(clickBlock: () -> Unit, dialog: android.app.Dialog?, view: View) {
        // The callback runs before dismissal. The dismiss is skipped if the dialog is already
        // hidden.
        clickBlock()
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun onCancelClicked(dialog: android.app.Dialog?, view: View) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 展示对话框
     */
    fun showDialog() {
        dialog.let {
            // A call while the dialog is visible does nothing, so the width is not applied again.
            if (!it.isShowing) {
                it.show()
                it.window?.apply {
                    val layoutParams = attributes
                    // Width is 95% of the display width, truncated by toInt. For example, a
                    // 1080-pixel display gives 1026.
                    layoutParams.width = (windowManager.defaultDisplay.width * 0.95).toInt()
                    layoutParams.gravity = Gravity.CENTER
                    attributes = layoutParams
                }
            }
        }
    }
}
