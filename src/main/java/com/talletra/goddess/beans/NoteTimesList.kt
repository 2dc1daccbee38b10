package com.talletra.goddess.beans

/**
 * 笔记日期对象
 */
data class NoteTimesList(val color:String,val time:String)
