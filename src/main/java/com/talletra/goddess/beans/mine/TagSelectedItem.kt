package com.talletra.goddess.beans.mine

/** 点选择标签跳转回来的返回值
 */

data class TagSelectedItem(val tyId: Int, val pos: Int, val tagItem: BeldaZoInfo.TagList.TagListItem)
