/*
 * Room entity holding one archivesPackage row per id.
 */
package com.talletra.goddess.model_bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is val; the other fields can change before an update.
 */
@Entity(tableName = "archivesPackage")
data class ArchivesPackageInfo(
    @PrimaryKey
    val id: Long,
    //名字
    var name: String,
    //图像
    var avatar: String?,
    //数量
    var count: Int,
    var uid: String,
    //状态
    var status: Int
)
