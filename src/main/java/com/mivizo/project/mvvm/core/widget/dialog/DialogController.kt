/*
 * Sets up a dialog's title, message, up to three buttons and cancelability, and show() returns the
 * dialog as type T. Because T is declared out, a DialogController<AlertDialog> can be passed where
 * DialogController<DialogInterface> is expected. This is how the factory init lambdas receive it.
 */
package com.mivizo.project.mvvm.core.widget.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View

interface DialogController<out T:DialogInterface>{

    fun setTitle(
            title: CharSequence, textSize: Float = 16f, textUnit: Int = TypedValue.COMPLEX_UNIT_SP,
            textColor: Int = 0xFF24252A.toInt(), typeface: Typeface = Typeface.DEFAULT, gravity: Int = Gravity.CENTER
    )

    fun setMessage(
            message: CharSequence, gravity: Int = Gravity.START,
            textSize: Float = 16f, textUnit: Int = TypedValue.COMPLEX_UNIT_SP, textColor: Int = 0xFF24252A.toInt()
    )

    fun leftButton(
            buttonText: String, textSize: Float = 16f, textUnit: Int = TypedValue.COMPLEX_UNIT_SP,
            textColor: Int = 0xFF24252A.toInt(), onClicked: ((View) -> Unit)? = null
    )

    /**
     * The center and right buttons default to one text color, and the left button uses the title
     * and message color. All text sizes default to 16 in SP units.
     */
    fun centerButton(
            buttonText: String, textSize: Float = 16f, textUnit: Int = TypedValue.COMPLEX_UNIT_SP,
            textColor: Int = 0xFF00D8D3.toInt(), onClicked: ((View) -> Unit)? = null
    )

    fun rightButton(
            buttonText: String, textSize: Float = 16f, textUnit: Int = TypedValue.COMPLEX_UNIT_SP,
            textColor: Int = 0xFF00D8D3.toInt(), onClicked: ((View) -> Unit)? = null
    )

    fun setCancelable(isCancelable: Boolean)

    fun show(): T

    fun dismiss()

}
