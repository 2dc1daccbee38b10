/*
 * Holds one user's profile as a mutable data class, with name, sex, birth date and time, timezone,
 * birth and living places, coordinates in degrees and minutes, and contact names.
 */
package com.talletra.goddess.model_bean.mine

/**
 * Only avatar may be null, and is_rectification is the one read-only property, so changing it
 * needs copy().
 */
data class PersonalInfo(
    var name: String,
    var sex: Int,
    var year: Int,
    var month: Int,
    var day: Int,
    var hour: Int,
    var minute: Int,
    var timezone: Int,
    var birth_country: String,
    var birth_province: String,
    var birth_city: String,
    var live_country: String,
    var live_province: String,
    var live_city: String,
    var long_deg: Int,
    var long_min: Int,
    var ew: Int,
    var lat_deg: Int,
    var lat_min: Int,
    var ns: Int,
    var avatar: String?,
    var tel: String,
    var is_temporary_tel: Int,
    var nickname: String,
    val is_rectification: Int,
    var area_code: String,
    var qq_name: String,
    var wb_name: String
)
