package com.talletra.goddess.beans.medutation

/**
 * 描述：冥想
 */
data class GetMeditateList(
    val id : Int,
    val style : Int?,
    val img : String,
    val title : String,
    val desc : MutableList<String>,
    val tag_list : List<TagList>?=null,
    val tip_data : TipData?=null,
    val tab_list : List<TabList>?=null,
    val record_data : RecordData?=null,
    val target:String?=null,
    val link:String?=null)
{
    //课程标签
    data class TagList(val name : String,val bg_color : String,val color : String)

    //课程提示
    data class TipData(val tip : String,val status : Int)

    //课程列表
    data class TabList(val name : String,val type : Int)

    //课程跳转
    data class RecordData(val chapter_id : String,val title : String)
}
