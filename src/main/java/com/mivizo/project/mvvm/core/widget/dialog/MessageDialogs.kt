/*
 * Message dialogs that the screens build and then show(): a choice between a cancel and a confirm
 * button, a single centred button, and a titled variant. Each click dismisses the dialog before
 * its callback runs.
 */
package com.mivizo.project.mvvm.core.widget.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

@JvmName("newMessageChoiceDialogFor")
fun newMessageChoiceDialog(
    context: Context,
    message: CharSequence,
    leftText: String? = null,
    cancelClick: (() -> Unit)? = null,
    rightText: String? = null,
    init: (DialogController<DialogInterface>.() -> Unit)? = null,
    onClickPositive: (() -> Unit)? = null
): DialogController<AlertDialog> = context.showOnlyMessageChoice(message, leftText, cancelClick, rightText, init, onClickPositive)

fun Context.newMessageCenterDialog(
    message: CharSequence,
    centerText: String? = null,
    centerClick: (() -> Unit)? = null
): DialogController<AlertDialog> = onlyMessageCentAlert(message, centerText, centerClick)

@JvmName("newMessageCenterDialogFor")
fun newMessageCenterDialog(
    context: Context,
    message: CharSequence,
    centerText: String? = null,
    centerClick: (() -> Unit)? = null
): DialogController<AlertDialog> = context.onlyMessageCentAlert(message, centerText, centerClick)

fun newMessageDialog(
    context: Context,
    message: CharSequence,
    centerText: String? = null,
    centerClick: (() -> Unit)? = null
): DialogController<AlertDialog> = context.onlyMessageCentAlert(message, centerText, centerClick)

fun Context.newTitledCenterDialog(
    title: CharSequence,
    message: CharSequence?,
    centerText: String?,
    centerClick: (() -> Unit)?
): DialogController<AlertDialog> = onlyMessageCentAlert(title, message ?: "", centerText, centerClick)
