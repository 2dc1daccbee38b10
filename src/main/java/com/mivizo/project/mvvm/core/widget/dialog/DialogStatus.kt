/*
 * Enumerates dialog states, each tagged with an integer code.
 */
package com.mivizo.project.mvvm.core.widget.dialog

enum class DialogStatus(value: Int){

    DIALOG_DEFAULT(0),

    DIALOG_LOADING(1),

    DIALOG_RESULT(2)

}
