/*
 * Describes one Room table row holding a person's profile: birth date, time and timezone, birth
 * and current place, birth coordinates split into degrees and minutes plus direction flags,
 * avatar, per-planet text fields and list ordering data, keyed by a string id and tied to an
 * owning uid.
 */
package com.talletra.goddess.model_bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room turns each constructor property into a column; only id, name and type are renamed
 * (archivesId, archivesName, sex), and the rest keep their property names. isFirst and firstLetter
 * fall back to false and "~" when callers omit them.
 */
@Entity(tableName = "archives_info")
data class ArchivesInfo (
    // 档案id
    @PrimaryKey @ColumnInfo(name = "archivesId") val id: String,
    // 档案名称
    @ColumnInfo(name = "archivesName") var name: String,
    // 性别
    @ColumnInfo(name = "sex") var type: Int,
    // 出生时间
    var year: Int, var month: Int, var day: Int, var hour: Int, var minute: Int,
    // 出生时间-时区
    var timezone: Int,
    // 出生地点-国家，省份，城市
    var birth_country: String?, var birth_province: String?, var birth_city: String?,
    // 现居地点
    var live_country: String?, var live_province: String?, var live_city: String?,
    // 备注
    val comments: String,
    // 是否是自己
    val isself: Int,
    // 出生地点-经度(度)
    var long_deg: Int,
    // 出生地点-经度(分)
    var long_min: Int,
    // 东西经
    var ew: Int,
    // 出生地点-纬度(度)
    var lat_deg: Int,
    // 出生地点-纬度(分)
    var lat_min: Int,
    // 南北纬
    var ns: Int,
    // 头像
    var avatar: String?,
    // 头像配饰
    var avatar_adorn: String?,
    // 是否开启夏令时
    var is_summer: Int,
    // 档案所属用户id
    val uid: String,
    // 行星
    var sun: String, var moon: String, var merc: String, var venu: String,var mars: String,var jupi: String,var satu: String,
    var non: String, var lili: String, var juno: String, var asc: String,var mc: String,
    // 是否已读
    var is_read: Int,
    // 频道描述
    val channel_des: String?,
    // 排序号
    var orderIndex: Int,
    // 是否第一个
    var isFirst: Boolean = false,
    // 首字母
    var firstLetter: String = "~"
)
