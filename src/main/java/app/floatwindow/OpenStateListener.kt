package app.floatwindow

/**
 * Des：悬浮窗的开启回调
 */
interface OpenStateListener {

    /**
     * 开关开启回调
     *
     * @param isOpen 是否开启
     */
    fun onOpenStateChanged(isOpen: Boolean)

}
