/*
 * Context extension factories that build a DefaultAlertDialog, fill in its title, message, list or
 * buttons through the DialogController setters, and hand it back as a DialogController. None of
 * them call show(), so the caller shows the dialog. Several of them make the dialog non-cancelable
 * and then run an optional init lambda.
 */
package com.mivizo.project.mvvm.core.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

/**
 * init runs after the title, message and setCancelable(false), so it can override any of them,
 * including making the dialog cancelable again.
 */
fun Context.newTitleMessageDialog(
        title: CharSequence, message: CharSequence, init: (DialogController<DialogInterface>.() -> Unit)?
): DialogController<AlertDialog> {
    return DefaultAlertDialog(this).apply {
        setTitle(title)
        setMessage(message)
        setCancelable(false)
        init?.invoke(this)
    }
}

/**
 * 创建 list dialog [DialogController]
 * @param title CharSequence 标题
 * @param layout LayoutManager 布局管理
 * @param adapter Adapter<out ViewHolder> 数据适配器
 * @param init [@kotlin.ExtensionFunctionType] Function1<DialogController<*>, Unit>? dialog 自定义配置
 * @return DialogController<AlertDialog>
 */
fun Context.newListDialog(title: CharSequence,
                          layout: RecyclerView.LayoutManager,
                          adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
                          init: (DialogController<DialogInterface>.() -> Unit)?): DialogController<AlertDialog> {
    // The list is set where a message would go, and init runs last, as in newTitleMessageDialog.
    return DefaultAlertDialog(this).apply {
        setTitle(title)
        setList(layout, adapter)
        setCancelable(false)
        init?.invoke(this)
    }
}

// dialogStatus is not consulted; the dialog always gets the same status setup
fun Context.newStatusDialog(dialogStatus: DialogStatus): DialogController<AlertDialog> {
    return DefaultAlertDialog(this).apply {
        initStatusView()
    }
}

/**
 * Same flow as newTitleMessageDialog but with an 18sp bold title and a fixed message color. Any
 * style argument not passed falls back to the DialogController defaults.
 */
fun Context.newBoldTitleDialog(
        title: CharSequence, message: CharSequence, init: (DialogController<DialogInterface>.() -> Unit)?
): DialogController<AlertDialog> {
    return DefaultAlertDialog(this).apply {
        setTitle(title, textSize = 18f, typeface = Typeface.DEFAULT_BOLD)
        setMessage(message, textColor = 0xFF9FA1AA.toInt())
        setCancelable(false)
        init?.invoke(this)
    }
}

/**
 * This is a single-button alert and leaves cancelability unchanged. A click dismisses the dialog
 * first and then runs centerClick, and a null centerText falls back to the default label.
 */
fun Context.onlyMessageCentAlert(
        title: CharSequence, message: CharSequence,
        centerText: String?, centerClick: (() -> Unit)?
): DialogController<AlertDialog> {
    val dialog = DefaultAlertDialog(this)
    dialog.setTitle(title)
    dialog.setMessage(message)
    dialog.centerButton(centerText ?: "确定", onClicked = {
        dialog.dismiss()
        centerClick?.invoke()
    })
    return dialog
}

fun Context.onlyMessageCentAlert(
        message: CharSequence, centerText: String?, centerClick: (() -> Unit)? = null
): DialogController<AlertDialog> {
    val dialog = DefaultAlertDialog(this)
    // The message goes through the title slot, so this overload sets no separate body text.
    dialog.setTitle(message)
    dialog.centerButton(centerText ?: "确定", onClicked = {
        dialog.dismiss()
        centerClick?.invoke()
    })
    return dialog
}

fun Context.showOnlyMessageChoice(
        message: CharSequence,
        leftText: String? = null,
        cancelClick: (() -> Unit)? = null,
        rightText: String? = null,
        init: (DialogController<DialogInterface>.() -> Unit)? = null,
        ensureClick: (() -> Unit)? = null
): DialogController<AlertDialog> {
    // init runs before the buttons are added, so the left and right buttons set below are always
    // applied after it. Each click dismisses the dialog before calling its callback, and a null
    // text falls back to the default label.
    val dialog = DefaultAlertDialog(this)
    dialog.setTitle(message)
    init?.invoke(dialog)
    dialog.leftButton(leftText ?: "取消", onClicked = {
        dialog.dismiss()
        cancelClick?.invoke()
    })
    dialog.rightButton(rightText ?: "确定", onClicked = {
        dialog.dismiss()
        ensureClick?.invoke()
    })
    return dialog
}

fun Context.newMessageChoiceDialog(
    message: CharSequence,
    leftText: String? = null,
    cancelClick: (() -> Unit)? = null,
    rightText: String? = null,
    init: (DialogController<DialogInterface>.() -> Unit)? = null,
    ensureAction: (() -> Unit)? = null
): DialogController<AlertDialog> = showOnlyMessageChoice(message, leftText, cancelClick, rightText, init, ensureAction)
