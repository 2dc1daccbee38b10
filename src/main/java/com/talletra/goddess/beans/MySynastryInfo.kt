package com.talletra.goddess.beans

/**
 * 我的合盘的对象
 */
data class MySynastryInfo(val avatar:String,val des: String,val name:String,val ranking_des:String,val score:Int){
}
