package com.talletra.goddess.model_bean.db

import androidx.room.Entity

//列表对应分类
@Entity(tableName = "listsWithCat", primaryKeys = ["cid", "rid"])
data class ListWithCat(
    val cid: Long,
    val rid: String
)
