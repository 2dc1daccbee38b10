package win.regin.ex

/**
 * 对话框状态
 * @param value Int
 */
enum class DialogStatus(value: Int) {
    /**默认状态*/
    DIALOG_DEFAULT(0),

    /**加载状态*/
    DIALOG_LOADING(1),

    /**结果状态*/
    DIALOG_RESULT(2), ;
}
