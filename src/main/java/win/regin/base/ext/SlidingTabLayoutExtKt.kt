/*
 * Restyles the title views of a SlidingTabLayout so the tab at position is larger and bold and the
 * rest are smaller and normal, with sizes applied in dp; the second variant also replaces the
 * titles first.
 */
package win.regin.base.ext

import android.widget.TextView
import com.flyco.tablayout.SlidingTabLayout

/**
 * For position 2 with the defaults, tab 2 gets 16dp bold and every other tab gets 14dp normal; a
 * position outside 0 until tabCount leaves no tab styled as selected.
 */
fun SlidingTabLayout.styleTabs(position: Int, selectTxtSize: Float =16.0f,selectUnTxtSize: Float = 14.0f) {
    for (i in 0 until tabCount) {
        val tv: TextView? = this.getTitleView(i)
        if (i == position) {
            tv?.setTextSizeDp(selectTxtSize)
            tv?.setBoldTypeface() // 选中的tab字体加粗
        } else {
            tv?.setTextSizeDp(selectUnTxtSize)
            tv?.setNormalTypeface() // 未选中的tab字体不加粗
        }
    }
}


fun SlidingTabLayout.styleTabsWithText(position: Int, selectTxtSize: Float = 16.0f, selectUnTxtSize: Float = 14.0f,txt: ArrayList<String>) {
    for (i in 0 until this.tabCount) {
        val tv: TextView? = this.getTitleView(i)
        // txt needs at least tabCount entries, or txt[i] throws.
        tv?.text=txt[i]
        if (i == position) {
            tv?.setTextSizeDp(selectTxtSize)
            tv?.setBoldTypeface() // 选中的tab字体加粗
        } else {
            tv?.setTextSizeDp(selectUnTxtSize)
            tv?.setNormalTypeface() // 未选中的tab字体不加粗
        }
    }
}
